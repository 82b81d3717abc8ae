package com.melritix.trip.my;

import a.does.not.Exists2;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.my.adapter.VisitorsAdapter;
import com.melritix.trip.my.bean.ResponseCommonVisitorsBean;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.utils.net.CttripNetExcutor;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 常用旅客
 */
@SuppressLint({"InflateParams", "HandlerLeak"})
@PageTitle(titleResId = R.string.common_passenger_page)
public class CommonVisitorsListActivity extends TTSActivity {
    // Page counter for the visitor list, starting at 1; access$3500 hands its current value to
    // other classes.
    private int pageNo = 1;
    // Starts false. As an AtomicBoolean it can be tested and set in one step, so two callers
    // cannot both claim the loading flag.
    public AtomicBoolean loading = new AtomicBoolean();
    private ListView visitorListView;
    private LinearLayout headerLayout, emptyLayout;
    private List<ResponseCommonVisitorsBean.VisitorsListItem> visitorsList;
    private VisitorsAdapter visitorsAdapter;
    private Button addButton;
    // Boxed Boolean with no initial value, so it is null until assigned; unboxing it before then
    // throws NullPointerException.
    private Boolean editMode;
    private List<ResponseCommonVisitorsBean.VisitorsListItem> selectedVisitors;
    private int position;

    // Binds the native method bodies; the class reference below is never reached.
    static {
        fixHelper.fixfunc(new int[]{2335, 2336, 2337, 2338, 2339});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    // Returns the activity's own list, not a copy, so changes made through it are seen by this
    // activity.
    static List access$3000(CommonVisitorsListActivity activity) {
        return activity.visitorsList;
    }

    // Starts the removeOftenContact request. CommonVisitorsListActivity$3 carries the visitor id
    // and receives the request result.
    static void access$3200(CommonVisitorsListActivity activity, String visitorId) {
        CttripNetExcutor.executor(activity, "removeOftenContact", new CommonVisitorsListActivity$3(activity, visitorId));
    }

    static VisitorsAdapter access$3300(CommonVisitorsListActivity activity) {
        return activity.visitorsAdapter;
    }

    static LinearLayout access$3400(CommonVisitorsListActivity activity) {
        return activity.emptyLayout;
    }

    static int access$3500(CommonVisitorsListActivity activity) {
        return activity.pageNo;
    }

    static List access$3600(CommonVisitorsListActivity activity) {
        return activity.selectedVisitors;
    }

    static ListView access$3700(CommonVisitorsListActivity activity) {
        return activity.visitorListView;
    }

    static void access$3800(CommonVisitorsListActivity activity) {
        // The click listener is set first, so the error display already has its handler when it is
        // shown with argument 0.
        activity.setErrorDisplayClickListener(new CommonVisitorsListActivity$4(activity, activity, "ACTIVITY"));
        activity.setErrorDisplay(0);
    }

    static void access$3900(CommonVisitorsListActivity activity) {
        activity.loadVisitors();
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onResume();

    private native void loadVisitors();

    @Override
    public native void onClick(View view);
}
