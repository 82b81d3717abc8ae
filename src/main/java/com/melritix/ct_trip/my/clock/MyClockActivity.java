/*
 * Shows the signed-in user's clock-in records, with the activity notes in a list footer. onStart
 * asks for the records ("queryCheckRecord") and the remark ("getCheckRemark") only when a user id
 * exists. onResume sends a user without one to LoginActivity once, and finishes the screen if they
 * come back still without one. A header pull reloads only the records, and a tap on the error
 * layout reloads both.
 */
package com.melritix.ct_trip.my.clock;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.melritix.ct_trip.TTSActivity;
import com.melritix.ct_trip.my.LoginActivity;
import com.melritix.ct_trip.my.clock.adapter.ClockRecordAdapter;
import com.melritix.ct_trip.utils.Constant;
import com.melritix.ct_trip.utils.CttripNetExcutor;
import com.melritix.ct_trip.utils.view.PullToRefreshView;
import com.melritix.hybird.R;

public class MyClockActivity extends TTSActivity implements
		PullToRefreshView.OnHeaderRefreshListener {

	PullToRefreshView refreshView;
	private ListView clockList;
	LinearLayout errorLayout;

	ClockRecordAdapter adapter;

	TextView errorText;
	
	TextView instructionsText;

	boolean loading = false;
	
	/**
	 * 是否需要提示登录
	 */
	private boolean loginPrompted = true;

	/**
	 * 按是否有数据切换列表和错误界面
	 */
	static void updateListVisibility(MyClockActivity activity) {
		// An empty adapter hides the pull-to-refresh list and shows the error layout; any item
		// shows the list again.
		boolean empty = activity.adapter.isEmpty();
		activity.refreshView.setVisibility(empty ? View.GONE : View.VISIBLE);
		activity.errorLayout.setVisibility(!empty ? View.GONE : View.VISIBLE);
	}


	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);


		setContentView(R.layout.activity_my_clock);
		initTitleBarBack();
		setTitleBarText("打卡啦");
		setTitleBarRightLayout(View.VISIBLE);
		setTitleBarRightText("我的记录");
		setTitleBarRightTextOnClickListener(this);
		

		refreshView = (PullToRefreshView) findViewById(R.id.clockPR);
		clockList = (ListView) findViewById(R.id.clockLV);
		View view = LayoutInflater.from(this).inflate(R.layout.clock_foot,
				null);
		// The footer is added before setAdapter, which older ListView versions require;
		// instructionsText is looked up in this footer view, not in the activity layout.
		clockList.addFooterView(view);
		errorLayout = (LinearLayout) findViewById(R.id.displayErrorLL);
		errorLayout.setOnClickListener(this);
		errorText = (TextView) findViewById(R.id.errorTextTV);

		adapter = new ClockRecordAdapter(this);
		clockList.setAdapter(adapter);
		
		instructionsText = (TextView) view.findViewById(R.id.activityInstructionsTV);
		
		// Only the header pull is used here; the footer pull is locked.
		refreshView.setLockFootRefresh(true);
		
		refreshView.setOnHeaderRefreshListener(this);
		


	}

	@Override
	public void onClick(View v) {
		NBSEventTrace.onClickEvent(v);

		switch (v.getId()) {

		case R.id.displayErrorLL:
			// A retry from the error layout reloads both the records and the remark, just like
			// onStart.
			queryRecords();
			loadRemark();
			break;

		case R.id.tv_TitleBarRightText:
			Intent intent = new Intent(this, MyClockRecordActivity.class);
			this.startActivity(intent);
			break;
		default:
			break;
		}

	}

	/**
	 * 查询打卡记录
	 */
	public final void queryRecords() {
		CttripNetExcutor.executor(this, "queryCheckRecord", new QueryRecordsCallback(this));
	}

	/**
	 * 加载提示信息
	 */
	private void loadRemark() {
		// Uses the cached executor, unlike queryRecords, which uses the plain one.
		CttripNetExcutor.executorWithCache(this, "getCheckRemark", new LoadRemarkCallback(this));
	}

	@Override
	protected void onStart() {
		super.onStart();

		// onStart runs before onResume, so a user without an id gets no request here, and onResume
		// then handles the login.
		if (Constant.isUserIdExist()) {
			queryRecords();
			loadRemark();
		}
	}


	@Override
	public void onHeaderRefresh(PullToRefreshView view) {
		queryRecords();
	}

	@Override
	protected void onResume() {
		super.onResume();

		if (!Constant.isUserIdExist()) {
			// On the first resume without a user id, this opens login. On a later resume still
			// without one (for example after backing out of login), the screen finishes.
			if (loginPrompted) {
				Intent intent = new Intent(this, LoginActivity.class);
				this.startActivity(intent);
				loginPrompted = false;
			} else {
				this.finish();
			}
		}
	}

}
