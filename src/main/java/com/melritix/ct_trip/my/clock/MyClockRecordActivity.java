/*
 * Shows the user's clock-in records by group in an expandable list. onCreate asks for
 * "checkYearList" to fill the groups. queryRecordHistory fetches "recordHistory" for one group,
 * passing the year and group position to its callback so that group can be filled.
 * collapseOtherGroups keeps only one group open at a time, and updateListVisibility switches
 * between the list and the error layout.
 */
package com.melritix.ct_trip.my.clock;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melritix.ct_trip.TTSActivity;
import com.melritix.ct_trip.my.clock.adapter.ExpandableRecordAdapter;
import com.melritix.ct_trip.utils.CttripNetExcutor;
import com.melritix.hybird.R;

public class MyClockRecordActivity extends TTSActivity{
	
	ExpandableListView recordList;
	
	ExpandableRecordAdapter adapter;
	
	TextView errorText;
	LinearLayout errorLayout;

	/**
	 * 收起除指定分组外的所有分组
	 */
	static void collapseOtherGroups(MyClockRecordActivity activity, int groupPosition) {
		// For example, with three groups and groupPosition 1, groups 0 and 2 are collapsed and
		// group 1 is left as it is.
		int groupCount = activity.adapter.getGroupCount();
		for (int index = 0; index < groupCount; index++) {
			if (index != groupPosition) {
				activity.recordList.collapseGroup(index);
			}
		}
	}

	/**
	 * 查询指定分组的打卡记录
	 */
	static void queryRecordHistory(MyClockRecordActivity activity, int groupPosition, String year) {
		CttripNetExcutor.executor(activity, "recordHistory", new RecordHistoryCallback(activity, year, groupPosition));
	}

	/**
	 * 按是否有数据切换列表和错误界面
	 */
	static void updateListVisibility(MyClockRecordActivity activity) {
		boolean empty = activity.adapter.isEmpty();
		activity.recordList.setVisibility(empty ? View.GONE : View.VISIBLE);
		activity.errorLayout.setVisibility(!empty ? View.GONE : View.VISIBLE);
	}

	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);


		setContentView(R.layout.activity_clock_record);
		
		initTitleBarBack();
		setTitleBarText("我的记录");
		setTitleBarRightLayout(View.VISIBLE);
		

		recordList = (ExpandableListView) findViewById(R.id.locationRecordEL);
		// Passing null removes the default expand arrow from every group row.
		recordList.setGroupIndicator(null);
		
		adapter = new ExpandableRecordAdapter(this);
		recordList.setAdapter(adapter);
		recordList.setOnGroupExpandListener(new GroupExpandListener(this));
		
		errorText = (TextView) findViewById(R.id.errorTextTV);
		errorLayout = (LinearLayout) findViewById(R.id.displayErrorLL);
		errorLayout.setOnClickListener(this);
		

		CttripNetExcutor.executor(this, "checkYearList", new CheckYearListCallback(this));
	
	}
	
}
