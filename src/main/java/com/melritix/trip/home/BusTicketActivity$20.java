package com.melritix.trip.home;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;

import com.ali.fixHelper;
import com.melritix.trip.statistics.bean.FindPathBean;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

import java.util.LinkedList;

/**
 * Click listener created for each floor in addFloors. index is the floor's position in the floors
 * list, which differs from its child position in layout once a floor with an unknown tag has been
 * skipped.
 */
final class BusTicketActivity$20 extends OnClickRecordListener {
    LinearLayout layout;
    int index;
    BusTicketActivity activity;

    static {
        fixHelper.fixfunc(new int[]{17236, 17237, 17238});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    BusTicketActivity$20(BusTicketActivity instance, UniqueIdProvider uniqueidprovider, String s, LinearLayout linearlayout,
            int i) {
        super(uniqueidprovider, s);
        activity = instance;
        layout = linearlayout;
        index = i;
    }

    @Override
    public final native void click(View view);

    @Override
    public final native LinkedList<FindPathBean> recordPath();

}
