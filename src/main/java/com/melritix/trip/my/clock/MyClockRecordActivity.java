package com.melritix.trip.my.clock;

import a.does.not.Exists2;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.my.clock.adapter.RecordExpandableAdapter;
import com.melritix.trip.my.clock.bean.ClockRecordBean;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.utils.net.CommonRequestConstants;
import com.melritix.trip.utils.net.CttripNetExcutor;

import java.util.ArrayList;

/*
* 打卡历史列表页面
*/
@PageTitle(titleResId = R.string.clock_history_page)
public class MyClockRecordActivity extends TTSActivity {
    static {
        // Runs once at class initialization. SDK_INT is at least 1 on any device, so the branch
        // below never runs.
        fixHelper.fixfunc(new int[]{406, 407, 408, 409, 410});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * A year opened: the others close, and its records load the first time (recordHistory,
     * RecordRequestListener).
     */
    @Override
    public void groupExpand(int groupPosition, int childPosition) {
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            if (i != groupPosition) {
                expandableList.collapseGroup(i);
            }
        }
        if (adapter.childRecords.get(groupPosition).isEmpty()) {
            CttripNetExcutor.executor(this, CommonRequestConstants.RECORD_HISTORY,
                    new RecordRequestListener(this, (String) adapter.getGroup(groupPosition), groupPosition));
        }
    }

    private boolean loading;

    private RecordExpandableAdapter adapter;

    private LinearLayout emptyContainer;
    private ExpandableListView expandableList;
    private TextView emptyView;

    /**
     * These static accessors give the package's listener classes access to private fields.
     */
    static RecordExpandableAdapter getAdapter(MyClockRecordActivity activity) {
        return activity.adapter;
    }

    static ExpandableListView getExpandableList(MyClockRecordActivity activity) {
        return activity.expandableList;
    }

    static TextView getEmptyView(MyClockRecordActivity activity) {
        return activity.emptyView;
    }

    // 列表为空时显示空视图，否则显示列表
    static void updateEmptyState(MyClockRecordActivity activity) {
        // Requires adapter, expandableList and emptyContainer to be set. Exactly one of the list
        // and the empty container ends up visible.
        boolean empty = activity.adapter.isEmpty();
        activity.expandableList.setVisibility(empty ? View.GONE : View.VISIBLE);
        activity.emptyContainer.setVisibility(!empty ? View.GONE : View.VISIBLE);
    }

    static void reloadRecords(MyClockRecordActivity activity) {
        // Package classes cannot call the private loadYears, so they go through here.
        activity.loadYears(0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clock_record);
        initTitleBarBack();
        setTitleBarText(R.string.clock_my_records);
        expandableList = (ExpandableListView) findViewById(R.id.clock_record_list);
        emptyContainer = (LinearLayout) findViewById(R.id.clock_record_empty);
        emptyView = (TextView) findViewById(R.id.clock_record_empty_text);
        expandableList.setGroupIndicator(null);
        adapter = new RecordExpandableAdapter(this);
        adapter.setGroupTitles(new ArrayList<String>());
        adapter.childRecords = new ArrayList<ArrayList<ClockRecordBean.ClockRecordDetailBean>>();
        expandableList.setAdapter(adapter);
        expandableList.setOnChildClickListener(new RecordChildClickListener(this));
        addOnOnGroupExpandListener(expandableList);
        emptyContainer.setOnClickListener(this);
    }

    /** The years load again each time the screen comes back. */
    @Override
    protected void onResume() {
        super.onResume();
        loadYears(0);
    }

    /** The empty page loads the years again. */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.clock_record_empty) {
            loadYears(0);
        }
    }

    /**
     * Loads the years with records (checkYearList, RecordReloadListener); direct 0 opens the
     * latest year once they are in. A load already running is not repeated.
     */
    private void loadYears(int direct) {
        if (loading) {
            return;
        }
        loading = true;
        expandAfterLoad = direct;
        CttripNetExcutor.executor(this, CommonRequestConstants.CHECK_YEAR_LIST, new RecordReloadListener(this));
    }

    /** The group to open when the years are in (-1: none). */
    private int expandAfterLoad = -1;

    /** The years are in (RecordReloadListener): the load may run again, the group asked for opens. */
    static void yearsLoaded(MyClockRecordActivity activity) {
        activity.loading = false;
        int group = activity.expandAfterLoad;
        activity.expandAfterLoad = -1;
        if (group >= 0 && group < activity.adapter.getGroupCount()) {
            activity.expandableList.expandGroup(group);
        }
    }

}
