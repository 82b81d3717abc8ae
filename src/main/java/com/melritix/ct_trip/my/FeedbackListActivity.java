/*
 * Pages through the user's complaints or suggestions, chosen by the "type" extra (1 or 2), in a
 * swipe-enabled CustomListView. Three FrameLayouts (loading, error and content) share the screen,
 * and onCreate leaves only the loading one visible. Requests go through AdviceTypeLoader, built on
 * handler (a FeedbackListHandler for this activity), with the type as text and pageIndex. Both
 * onResume and errorViewClick reset to page 1 with firstPageLoad set before loading. A logged-out
 * user is sent to LoginActivity once, and the page finishes on the next resume.
 */
package com.melritix.ct_trip.my;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentTransaction;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.melritix.ct_trip.TTSActivity;
import com.melritix.ct_trip.common.fragment.ErrorViewClickListener;
import com.melritix.ct_trip.common.fragment.LoadingErrorFragment;
import com.melritix.ct_trip.common.fragment.LoadingFragment;
import com.melritix.ct_trip.my.adapter.FeedbackListAdapter;
import com.melritix.ct_trip.my.bean.ResponseQueryAdviceListBean.Detail;
import com.melritix.ct_trip.my.utils.AdviceTypeLoader;
import com.melritix.ct_trip.utils.Constant;
import com.melritix.ct_trip.widget.swipeListView.CustomListView;
import com.melritix.ct_trip.widget.swipeListView.SwipeListViewListener;
import com.melritix.hybird.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 投诉或建议列表
 * 
 */
public class FeedbackListActivity extends TTSActivity implements
		ErrorViewClickListener{
	CustomListView listView;
	FeedbackListAdapter adapter;

	/** 加载 */
	FrameLayout loadingLayout;
	/** 错误提示 */
	FrameLayout errorLayout;
	/** 主界面 */
	FrameLayout contentLayout;
	
	/** 错误提示 */
	private LoadingErrorFragment errorFragment;
	/** 加载 */
	private LoadingFragment loadingFragment;
	
	private TextView emptyView;

	/**  类型 ：1投诉 2 建议 */
	int feedbackType;

	AdviceTypeLoader loader;

	/** 当前查询的页码，从1开始 */
	 int pageIndex = 1;
	
	/** 刷新 */
	boolean firstPageLoad = true;
	
	/** 投诉或建议内容：List */
	List<  Detail> feedbacks = new ArrayList<Detail>();

	
	/**
	 * 在未登录的状态下，跳转到登录页面前为true，之后为false<br/>
	 * 再次回到本页面时：false =&gt; finish()
	 */
	private Boolean loginPrompted = true;
	
	@SuppressLint("HandlerLeak")
	private Handler handler = new FeedbackListHandler(this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_feedback_list);
		
		loadingLayout = (FrameLayout) findViewById(R.id.layout_loading);
		loadingFragment = new LoadingFragment();
		Bundle bundle = new Bundle();
		bundle.putString("msg", "努力加载中，请稍等...");
		loadingFragment.setArguments(bundle);
		
		errorLayout = (FrameLayout) findViewById(R.id.layout_errordisplay);
		errorFragment = new LoadingErrorFragment();
		Bundle errorBundle = new Bundle();
		errorBundle.putString("msg", "前方遇到障碍，正在清理！ 再试试看");
		errorFragment.setArguments(errorBundle);
		
		// The loading and error fragments are placed in their frames in a single transaction.
		FragmentTransaction loadTransaction = fragmentManager.beginTransaction();
		
		loadTransaction.replace(R.id.layout_loading, loadingFragment);
		loadTransaction.replace(R.id.layout_errordisplay, errorFragment);
		// A failure in commit is caught and ignored, so onCreate still goes on to set up the list.
		try{
			loadTransaction.commit();
		}catch(Exception e){}
		
		contentLayout = (FrameLayout) findViewById(R.id.content);
		
		
		emptyView = (TextView) findViewById(R.id.swipe_empty);
		listView = (CustomListView) findViewById(R.id.swipelistview);
		listView.setEmptyView(emptyView);
		
		String title= getIntent().getStringExtra("title");
		// The "title" extra is applied first but is replaced when the type is 1 or 2; other types
		// keep it.
		setTitleBarText(title);
		initTitleBarBack();

		feedbackType = getIntent().getIntExtra("type", 0);
		// 投诉 1，建议 2
		switch (feedbackType) {
		case 1:
			emptyView.setText(R.string.swipelist_empty_complain);
			setTitleBarText("我的投诉");
			break;
		case 2:
			emptyView.setText(R.string.swipelist_empty_suggestion);
			setTitleBarText("我的建议");
			break;
		}

		loader = new AdviceTypeLoader(handler);

		adapter = new FeedbackListAdapter(FeedbackListActivity.this, feedbacks);

		// swipeListener is declared further down, but field initializers run when the instance is
		// created, before onCreate, so it is already set here.
		listView.setSwipeListViewListener(swipeListener);
		listView.setAdapter(adapter);
		// 下拉刷新
		listView.setonRefreshListener(new FeedbackRefreshListener(this));
		// 刷新完成
		listView.setOnRefreshEnd(new FeedbackRefreshEndListener(this));

		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		// Example: on a 1080-pixel-wide screen where dp2px(70f) gives 210, the offset passed is
		// 870.
		listView.setOffsetLeft(dm.widthPixels - dp2px(70f));
		
		
		loadingLayout.setVisibility(View.VISIBLE);
		errorLayout.setVisibility(View.GONE);
		contentLayout.setVisibility(View.GONE);
	}

	@Override
	protected void onResume() {
		super.onResume();

		if (!Constant.isUserIdExist()) {
			if (loginPrompted) {
				loginPrompted = false;
				Intent intent = new Intent(this, LoginActivity.class);
				startActivity(intent);
			} else {
				finish();
			}
		} else {
			pageIndex = 1;
			firstPageLoad = true;
			// The type is sent as text, so 2 becomes "2"; pageIndex is 1 here.
			loader.loadAdviceList(feedbackType + "", pageIndex);
		}
	}

	private SwipeListViewListener swipeListener = new FeedbackSwipeListener(this);
	
	@Override
	public void errorViewClick() {
		// Switches back to the loading view and hides error and content before retrying from page
		// 1.
		loadingLayout.setVisibility(View.VISIBLE);
		errorLayout.setVisibility(View.GONE);
		contentLayout.setVisibility(View.GONE);
		
		pageIndex = 1;
		firstPageLoad = true;
		loader.loadAdviceList(feedbackType + "", pageIndex);
	}
	
}
