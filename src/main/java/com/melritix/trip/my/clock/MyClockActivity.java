/*
 * Lists the trips a member can clock in for, with the clock-in instructions as the list footer. On
 * each onStart with a logged-in user, it reloads the trips through loadTrips and
 * MyClockActivity$1, and the instructions through MyClockActivity$2. onResume sends a logged-out
 * user to LoginActivity and closes the screen. isRefreshing allows one trip load at a time, and
 * dataLoaded limits the loading dialog to the first load; MyClockActivity$1 resets both through
 * the static accessors and markLoaded. Pulling the list down loads again, and the footer's title
 * folds the instructions.
 */
package com.melritix.trip.my.clock;

import a.does.not.Exists2;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.my.LoginActivity;
import com.melritix.trip.my.clock.adapter.ClockListAdapter;
import com.melritix.trip.my.clock.bean.ClockResponseBean;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.statistics.bean.ViewEvent;
import com.melritix.trip.utils.info.UserInfoManger;
import com.melritix.trip.utils.net.CommonRequestConstants;
import com.melritix.trip.utils.net.CttripNetExcutor;
import com.melritix.trip.utils.net.NetOptions;
import com.melritix.trip.utils.view.PullToRefreshView;

import java.util.ArrayList;

/**
 * 打卡信息
 */
@PageTitle(titleResId = R.string.clock_list_page)
public class MyClockActivity extends TTSActivity implements PullToRefreshView.OnHeaderRefreshListener {

    private PullToRefreshView refreshView;     // 刷新view
    private ListView clockList;                // 打卡列表
    private ClockListAdapter clockAdapter;     // 打卡列表的adapter
    /**
     * True from loadTrips until MyClockActivity$1 answers; a load asked for in the meantime is
     * dropped.
     */
    private boolean isRefreshing;
    private TextView emptyView;
    /**
     * Rotated to 180 while the instructions are open, and 0 while they are folded.
     */
    private ImageView arrowIcon;
    /**
     * False until the first answer, success or failure.
     */
    private boolean dataLoaded;

    static {
        fixHelper.fixfunc(new int[]{6342, 6343, 6344, 6345, 6346, 6347, 6348});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    static boolean access$3000(MyClockActivity activity) {
        return activity.isRefreshing;
    }

    /**
     * Sets the flag and returns the value set.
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
     * Loads the trips to clock in for (queryCheckRecord); a load already running is not repeated.
     * Public final: other classes can call loadTrips(), but subclasses cannot override it.
     */
    public final void loadTrips() {
        if (isRefreshing) {
            return;
        }
        isRefreshing = true;
        // A previous error page is hidden before the new request.
        setErrorDisplay(View.GONE);
        // Only the first load shows the dialog; later loads run without it.
        if (!dataLoaded) {
            showLoadingDialog();
        }
        CttripNetExcutor.executor(this, CommonRequestConstants.QUERY_CHECK_RECORD, new MyClockActivity$1(this));
    }

    /**
     * The title bar's right text opens the clock-in history; the instructions' title folds them.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_TitleBarRightText:
                startActivity(new Intent(this, MyClockRecordActivity.class));
                break;
            case R.id.clock_remark_title:
                View remark = findViewById(R.id.clock_remark_text);
                // Open instructions fold and the arrow returns to 0; folded ones open with the
                // arrow at 180.
                boolean show = remark.getVisibility() != View.VISIBLE;
                remark.setVisibility(show ? View.VISIBLE : View.GONE);
                arrowIcon.setRotation(show ? 180f : 0f);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_clock);
        initTitleBarBack();
        setTitleBarText(R.string.clock_title);
        setTitleBarRightText(getString(R.string.clock_my_records));
        setTitleBarRightTextOnClickListener(this);
        refreshView = (PullToRefreshView) findViewById(R.id.clock_refresh);
        clockList = (ListView) findViewById(R.id.clock_list);
        emptyView = (TextView) findViewById(R.id.clock_empty);
        // The instructions follow the trips, as the list's footer.
        View footer = LayoutInflater.from(this).inflate(R.layout.clock_foot, null);
        arrowIcon = (ImageView) footer.findViewById(R.id.clock_remark_arrow);
        footer.findViewById(R.id.clock_remark_title).setOnClickListener(this);
        // Added before setAdapter, which older platform versions require; false makes the footer
        // unselectable, so it takes no item clicks.
        clockList.addFooterView(footer, null, false);
        clockAdapter = new ClockListAdapter(this, ViewEvent.FROM_ACTIVITY);
        // The list object lasts as long as the screen; MyClockActivity$1 clears and refills it.
        clockAdapter.clockDetails = new ArrayList<ClockResponseBean.ClockDetail>();
        clockList.setAdapter(clockAdapter);
        refreshView.setOnHeaderRefreshListener(this);
    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        // While a load runs, nothing new is sent, and the running load's answer ends the pull
        // animation.
        loadTrips();
    }

    /**
     * Clock-in is a member's: without one the login screen comes first.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // A screen already finishing doesn't open the login screen again.
        if (!UserInfoManger.isLogin() && !isFinishing()) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        }
    }

    /**
     * The trips and the instructions load each time the screen comes back (after a clock-in too).
     */
    @Override
    protected void onStart() {
        super.onStart();
        // Without a login nothing is sent; onResume, which follows onStart, then opens the login
        // screen.
        if (UserInfoManger.isLogin()) {
            loadTrips();
            CttripNetExcutor.executor(this, CommonRequestConstants.GET_CHECKRE_MARK, NetOptions.APPLAY_CACHE,
                    new MyClockActivity$2(this));
        }
    }

    /**
     * Called by MyClockActivity$1 on every answer.
     */
    static void markLoaded(MyClockActivity activity) {
        // The first answer is in: later loads go without the loading dialog.
        activity.dataLoaded = true;
        activity.cancelLoadingDialog();
    }
}
