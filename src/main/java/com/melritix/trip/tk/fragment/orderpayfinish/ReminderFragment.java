package com.melritix.trip.tk.fragment.orderpayfinish;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.trip.TTSFragment;
import com.melritix.trip.orders.bean.NewOrderDetailBean;
import com.melritix.trip.orders.bean.PromotionOrderFinishIconBean;

public class ReminderFragment extends TTSFragment {

    static {
        // Runs once at class load and passes these ids to fixHelper.fixfunc.
        fixHelper.fixfunc(new int[]{17033, 17034, 17035, 17036, 17037});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public ReminderFragment() {
    }

    /**
     * Runs after onCreateView, so the views built there already exist here.
     */
    @Override
    public native void onActivityCreated(Bundle savedInstanceState);

    @Override
    public native void onCreate(Bundle savedInstanceState);

    @Override
    public native View onCreateView(LayoutInflater inflater, ViewGroup container,
                                    Bundle savedInstanceState);

    private String reminderTitle;
    private String reminderContent;

    private LinearLayout reminderLayout;

    private ListView reminderList;

    /**
     * Public and final, so outside code can push icon data in and subclasses cannot override it.
     */
    public final native void bindIcon(PromotionOrderFinishIconBean data);

    TextView titleText;

    TextView tipText;

    /**
     * Two separate details are kept; either may be set without the other.
     */
    NewOrderDetailBean.DetailEntity detailOne;

    NewOrderDetailBean.DetailEntity detailTwo;
}
