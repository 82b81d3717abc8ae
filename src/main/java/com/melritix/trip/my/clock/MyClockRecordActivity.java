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
import com.melritix.trip.statistics.annotation.PageTitle;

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

    @Override
    public native void groupExpand(int groupPosition, int childPosition);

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
        // Package classes cannot call the private a, so they go through here.
        activity.a(0);
    }

    @Override
    native protected void onCreate(Bundle savedInstanceState);

    @Override
    native protected void onResume();

    private native void a(int direct);

}
