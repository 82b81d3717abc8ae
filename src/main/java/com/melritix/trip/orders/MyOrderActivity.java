package com.melritix.trip.orders;

import a.does.not.Exists2;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hotel.orders.fragment.HotelOrderFragment;
import com.melritix.hybird.R;
import com.melritix.scenery.orders.fragment.SceneryOrderFragment;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.orders.adapter.OrderFragmentAdapter;
import com.melritix.trip.orders.adapter.OrderStatusAdapter;
import com.melritix.trip.orders.bean.OrderStatusClasses;
import com.melritix.trip.orders.fragment.order.OrderFragment;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.utils.view.IndicatorView;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

@PageTitle(titleResId = R.string.order_page)
public class MyOrderActivity extends TTSActivity {

    protected CheckBox selectAllBox;
    protected ListView orderList;
    protected LinearLayout contentLayout;
    protected TextView titleView;

    private OrderStatusAdapter statusAdapter;

    private HashMap<String, List<OrderStatusClasses.OrderStatusClassedDetail>> ordersByStatus;

    private OrderFragment allOrdersFragment;
    private SceneryOrderFragment sceneryFragment;
    private HotelOrderFragment hotelFragment;

    private String[] tabTitles;
    private RadioButton tabAll;
    private RadioButton tabPending;
    private RadioButton tabCompleted;
    private IndicatorView indicator;
    private LinearLayout tabLayout;
    private ViewPager viewPager;
    OrderFragmentAdapter pagerAdapter;
    /**
     * Shared with the listener classes through access$3600. Because it is atomic, a check-and-set
     * on it cannot interleave with another thread's.
     */
    private AtomicBoolean requestFlag;

    static {
        fixHelper.fixfunc(new int[]{1004, 1005, 1006, 1007, 1008, 1009, 1010, 1011});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * These static accessors let the listener classes in this package reach private members. Each
     * returns the live field, so changes made through it show in the activity.
     */
    static HashMap access$3000(MyOrderActivity activity) {
        return activity.ordersByStatus;
    }

    // 移动指示器、记录订单类型并同步选中对应的标签
    static void access$3200(MyOrderActivity activity, int position) {
        activity.indicator.moveIndicator(position);
        // Stores the page index, boxed as an Integer, under "order_type" in the application
        // object.
        activity.getCtTripApplication().putData("order_type", Integer.valueOf(position));
        // Only positions 0, 1 and 2 check a tab; any other value moves the indicator but leaves
        // all three tabs unchecked.
        activity.tabAll.setChecked(position == 0);
        activity.tabPending.setChecked(1 == position);
        activity.tabCompleted.setChecked(2 == position);
    }

    static void access$3300(MyOrderActivity activity, String type) {
        activity.loadOrdersByType(type);
    }

    static String[] access$3400(MyOrderActivity activity) {
        return activity.tabTitles;
    }

    static OrderStatusAdapter access$3500(MyOrderActivity activity) {
        return activity.statusAdapter;
    }

    static AtomicBoolean access$3600(MyOrderActivity activity) {
        return activity.requestFlag;
    }

    static ViewPager access$3700(MyOrderActivity activity) {
        return activity.viewPager;
    }

    static void access$3800(MyOrderActivity activity) {
        // Always returns to the first tab, index 0.
        activity.selectTab(0);
    }

    /**
     * Native methods get their body bound at runtime; calling one before it is bound throws
     * UnsatisfiedLinkError.
     */
    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onResume();

    private native void loadOrdersByType(String type);

    private native void selectTab(int position);

    @Override
    public native void onItemClick(AdapterView<?> parent, View view, int position, long id);

    @Override
    public native void onCheckedChanged(CompoundButton arg0, boolean arg1);

    @Override
    public native void onClick(View v);
}
