package com.melritix.trip.my.clock;

import a.does.not.Exists2;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.my.clock.adapter.ClockListAdapter;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.utils.view.PullToRefreshView;

/**
 * 打卡信息
 */
@PageTitle(titleResId = R.string.clock_list_page)
public class MyClockActivity extends TTSActivity implements PullToRefreshView.OnHeaderRefreshListener {

    private PullToRefreshView refreshView;     // 刷新view
    private ListView clockList;                // 打卡列表
    private ClockListAdapter clockAdapter;     // 打卡列表的adapter
    /**
     * isRefreshing and dataLoaded start false for each new instance. Other classes can also change
     * isRefreshing through access$3200.
     */
    private boolean isRefreshing;
    private TextView emptyView;
    private ImageView arrowIcon;
    private boolean dataLoaded;

    static {
        // Runs once at class initialization, before any lifecycle method.
        fixHelper.fixfunc(new int[]{6342, 6343, 6344, 6345, 6346, 6347, 6348});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * Accessors for the request and click listeners. Each returns the field's current value.
     */
    static boolean access$3000(MyClockActivity activity) {
        return activity.isRefreshing;
    }

    /**
     * Writes isRefreshing and returns the value written, not the old one.
     */
    static boolean access$3200(MyClockActivity activity, boolean isRefreshing) {
        activity.isRefreshing = isRefreshing;
        return isRefreshing;
    }

    static ClockListAdapter access$3300(MyClockActivity activity) {
        return activity.clockAdapter;
    }

    static ImageView access$3400(MyClockActivity activity) {
        return activity.arrowIcon;
    }

    static PullToRefreshView access$3500(MyClockActivity activity) {
        return activity.refreshView;
    }

    static TextView access$3600(MyClockActivity activity) {
        return activity.emptyView;
    }

    public MyClockActivity() {
    }

    /**
     * Public final: other classes can call a(), but subclasses cannot override it.
     */
    public final native void a();

    @Override
    public native void onClick(View v);

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    public native void onHeaderRefresh(PullToRefreshView view);

    @Override
    protected native void onResume();

    @Override
    protected native void onStart();
}
