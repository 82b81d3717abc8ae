package com.melritix.trip.widget.cal;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.bean.FindPathBean;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

import java.util.LinkedList;

/**
 * Click handler for one grid cell. Row and column are fixed when it is built, so each instance
 * serves exactly one cell.
 */
final class CalendarCard$1 extends OnClickRecordListener {
    int val$row;
    int val$column;
    CalendarCard val$card;

    static {
        // binds the natively implemented method bodies
        fixHelper.fixfunc(new int[]{26176, 26177, 26178});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    CalendarCard$1(CalendarCard card, UniqueIdProvider listener, String className, int row, int column) {
        // The listener and class name go to OnClickRecordListener before the cell fields are set.
        super(listener, className);
        this.val$card = card;
        this.val$row = row;
        this.val$column = column;
    }

    @Override
    public final native void click(View v);

    @Override
    public final native LinkedList<FindPathBean> recordPath();
}
