/*
 * Shows the logged-in member's common visitors, with the visitors passed in as already chosen
 * shown checked. onResume either sends the user to login or calls loadVisitors, and
 * CommonVisitorsListActivity$2 answers that load by refilling visitorsList. Row taps go through
 * CommonVisitorsListActivity$1, and deletes go through CommonVisitorsListActivity$3. The static
 * access methods let those classes reach the private fields, and the loading flag keeps at most
 * one list request running.
 */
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
import android.content.Intent;
import com.melritix.trip.tk.bean.fillin.PassengerListBean;
import com.melritix.trip.utils.info.UserInfoManger;
import com.melritix.trip.utils.net.CommonRequestConstants;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * 常用旅客
 */
@SuppressLint({"InflateParams", "HandlerLeak"})
@PageTitle(titleResId = R.string.common_passenger_page)
public class CommonVisitorsListActivity extends TTSActivity {
    // Page sent with each list request; loadVisitors resets it to 1, and nothing in this class
    // sets any other value.
    private int pageNo = 1;
    // Set by loadVisitors before a request and cleared by CommonVisitorsListActivity$2 when the
    // request ends; compareAndSet makes a second call during a running load return at once.
    public AtomicBoolean loading = new AtomicBoolean();
    private ListView visitorListView;
    private LinearLayout headerLayout, emptyLayout;
    // Backing list of the adapter, shared with the listener classes; it is filled in place and
    // only assigned in onCreate, so the adapter always sees the current rows.
    private List<ResponseCommonVisitorsBean.VisitorsListItem> visitorsList;
    private VisitorsAdapter visitorsAdapter;
    private Button addButton;
    private Boolean editMode;
    // Visitors chosen before this screen opened, from the "data_list" extra; after each load they
    // decide which rows are checked.
    private List<ResponseCommonVisitorsBean.VisitorsListItem> selectedVisitors;
    private int position;

    // Binds the native method bodies; the class reference below is never reached.
    static {
        fixHelper.fixfunc(new int[]{2335, 2336, 2337, 2338, 2339});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    static List access$3000(CommonVisitorsListActivity activity) {
        return activity.visitorsList;
    }

    static void access$3200(CommonVisitorsListActivity activity, String visitorId) {
        // Not guarded by the loading flag, so a delete can run while a list load is in progress.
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
        activity.setErrorDisplayClickListener(new CommonVisitorsListActivity$4(activity, activity, "ACTIVITY"));
        // 0 is the value of View.VISIBLE, so this shows the error page; tapping it
        // (CommonVisitorsListActivity$4) calls loadVisitors again.
        activity.setErrorDisplay(0);
    }

    static void access$3900(CommonVisitorsListActivity activity) {
        activity.loadVisitors();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_visitors_list);
        initTitleBarBack();
        setTitleBarText(R.string.visitors_title);
        setTitleBarRightText(getString(R.string.visitors_edit));
        setTitleBarRightTextOnClickListener(this);
        visitorListView = (ListView) findViewById(R.id.visitors_list);
        headerLayout = (LinearLayout) findViewById(R.id.visitors_add_child);
        emptyLayout = (LinearLayout) findViewById(R.id.visitors_empty);
        addButton = (Button) findViewById(R.id.visitors_add);
        headerLayout.setOnClickListener(this);
        addButton.setOnClickListener(this);

        visitorsList = new ArrayList<ResponseCommonVisitorsBean.VisitorsListItem>();
        selectedVisitors = new ArrayList<ResponseCommonVisitorsBean.VisitorsListItem>();
        // Passengers chosen before (fill-in) come checked.
        Serializable chosen = getIntent().getSerializableExtra("data_list");
        // Anything other than a PassengerListBean with a passenger list, including a missing
        // extra, leaves the selection empty.
        if (chosen instanceof PassengerListBean && ((PassengerListBean) chosen).getPassengers() != null) {
            selectedVisitors.addAll(((PassengerListBean) chosen).getPassengers());
        }
        editMode = false;
        visitorsAdapter = new VisitorsAdapter(this, "ACTIVITY", visitorsList, getIntent().getIntExtra("commonflag", 1));
        visitorsAdapter.listener = new CommonVisitorsListActivity$1(this);
        // Rows start without their delete control; the title bar's right text toggles it.
        visitorsAdapter.checked = editMode;
        visitorListView.setAdapter(visitorsAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Passengers are a member's: without one the login screen comes first.
        if (!UserInfoManger.isLogin()) {
            // finish removes this screen, so the user does not come back to it from the login
            // screen, and the return skips the load.
            startActivity(new Intent(this, LoginActivity.class));
            finish();
            return;
        }
        // also after an add or an edit
        loadVisitors();
    }

    private void loadVisitors() {
        if (!loading.compareAndSet(false, true)) {
            return;
        }
        // Reset before the request, because submitNetParams reads pageNo when the request is
        // built.
        pageNo = 1;
        // Hides an error page left over from an earlier failed load.
        setErrorDisplay(View.GONE);
        CttripNetExcutor.executor(this, CommonRequestConstants.GET_COMMON_VISITOR, new CommonVisitorsListActivity$2(this));
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int id = view.getId();
        if (id == R.id.visitors_add) {
            startActivity(new Intent(this, CommonVisitorsAddActivity.class));
        } else if (id == R.id.visitors_add_child) {
            startActivity(new Intent(this, ChildrenAssociatedActivity.class));
        } else if (id == R.id.tv_TitleBarRightText) {
            // edit mode: each row gets its delete
            editMode = !editMode;
            // Entering or leaving edit mode clears every row's deleted flag, so each row starts
            // the new mode with the flag cleared.
            for (ResponseCommonVisitorsBean.VisitorsListItem item : visitorsList) {
                item.setDeleted(false);
            }
            visitorsAdapter.checked = editMode;
            visitorsAdapter.notifyDataSetChanged();
            setTitleBarRightText(getString(editMode ? R.string.visitors_done : R.string.visitors_edit));
        }
    }
}
