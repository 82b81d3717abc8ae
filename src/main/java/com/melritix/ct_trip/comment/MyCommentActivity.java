/*
 * Shows the signed-in user's own comments in a pull-to-refresh list and reloads them from the
 * network. Every load goes through loadEvaluations, which takes no arguments, so each caller sets
 * refreshMode, and pageIndex too when restarting, before calling it. A header pull, a tap on the
 * empty hint, or a 1111 result for request 1225 restarts at page 1 in RESET mode. A footer pull
 * keeps the page index and asks for APPEND. onStart starts the first load only once, and only when
 * a user id exists. onResume sends a user without an id to login once and closes the activity on a
 * later resume.
 */
package com.melritix.ct_trip.comment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.melritix.ct_trip.TTSActivity;
import com.melritix.ct_trip.comment.adapter.MyCommentAdapter;
import com.melritix.ct_trip.comment.bean.LineCommentBean;
import com.melritix.ct_trip.my.LoginActivity;
import com.melritix.ct_trip.utils.Constant;
import com.melritix.ct_trip.utils.CttripNetExcutor;
import com.melritix.ct_trip.utils.view.PullToRefreshView;
import com.melritix.hybird.R;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class MyCommentActivity extends TTSActivity implements PullToRefreshView.OnFooterRefreshListener,PullToRefreshView.OnHeaderRefreshListener{
	
	private ListView commentList;
	
	MyCommentAdapter commentAdapter;
	LinearLayout noCommentLayout;
	PullToRefreshView refreshView;
	
	AtomicBoolean loading = new AtomicBoolean(false);
	
	private ArrayList<LineCommentBean.EvaluateMapVo> evaluateList = new ArrayList<LineCommentBean.EvaluateMapVo>();
	
	/**
	 * Starts at 1 and is only ever set back to 1 here; this class never increments it, so a footer
	 * pull reuses whatever value it currently holds.
	 */
	AtomicInteger pageIndex = new AtomicInteger(1);
	
	/**
	 * Starts as RESET so the first load from onStart counts as a fresh list from page 1.
	 */
	int refreshMode = CommentRefreshMode.RESET;
	
	/**
	 * Goes from 0 to 1 on the first onStart that finds a user id, so later starts do not reload
	 * automatically; the empty-hint click below also reads and clears it.
	 */
	private int startLoadCount = 0;
	
	/**
	 * True until LoginActivity has been opened once; afterwards a resume without a user id
	 * finishes the activity.
	 */
	private Boolean loginPrompted = true;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_comment_my);
		noCommentLayout = (LinearLayout) findViewById(R.id.linear_no_comment);
		initTitleBarBack();
		setTitleBarText(R.string.my_comment);
		commentList = (ListView) findViewById(R.id.commentLV);
		commentAdapter = new MyCommentAdapter(context);
		refreshView = (PullToRefreshView) findViewById(R.id.commentPR);
		
		commentList.setAdapter(commentAdapter);
		refreshView.setOnHeaderRefreshListener(this);
		refreshView.setOnFooterRefreshListener(this);
		
		noCommentLayout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The first tap after the automatic load only clears the counter; the next tap
				// reloads. For example, onStart sets the count to 1, tap one sets it to 0 with no
				// request, and tap two loads page 1.
				if(startLoadCount == 0){
					refreshMode = CommentRefreshMode.RESET;
					pageIndex.set(1);
					loadEvaluations();
				}else{
					startLoadCount = 0;
				}
			}
		});
	}
	
	/**
	 * Values for refreshMode: RESET (1) goes with pageIndex set back to 1, and APPEND (2) keeps
	 * the current page index.
	 */
	static final class CommentRefreshMode {
		public static final int RESET = 1;
		public static final int APPEND = 2;
		
		private static final int[] MODES = { RESET, APPEND };

		protected CommentRefreshMode() {
		}
	}
	
	final void loadEvaluations(){
		// Runs the "getMyEvaluateList" request through CttripNetExcutor, handing this activity to
		// the task.
		CttripNetExcutor.executor(this, "getMyEvaluateList", new GetMyEvaluateListTask(this));
	}

	// 列表为空时显示无评论提示
	void refreshNoCommentHint(){
		// A count of zero or less shows the hint; otherwise GONE removes it from the layout so the
		// list gets the space.
		if(commentAdapter.getCount() <= 0){
			noCommentLayout.setVisibility(View.VISIBLE);
		}else{
			noCommentLayout.setVisibility(View.GONE);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		// Only result code 1111 for this request triggers a reload from page 1; any other result
		// leaves the list as it is.
		case 1225:
			if(1111 == resultCode){
				refreshMode = CommentRefreshMode.RESET;
				pageIndex.set(1);
				loadEvaluations();
			}
			break;
		default:
			break;
		}
	}
	
	@Override
	public void onClick(View v) {
		NBSEventTrace.onClickEvent(v);
		super.onClick(v);
		v.getId();
	}

	/**
	 * Loads in APPEND mode without touching pageIndex.
	 */
	@Override
	public void onFooterRefresh(PullToRefreshView view) {
		refreshMode = CommentRefreshMode.APPEND;
		loadEvaluations();
	}

	@Override
	public void onHeaderRefresh(PullToRefreshView view) {
		refreshMode = CommentRefreshMode.RESET;
		pageIndex.set(1);
		loadEvaluations();
	}
	
	/**
	 * onStart runs every time the activity becomes visible. If no user id exists on the first
	 * start, the counter stays 0, so the automatic load can still happen on a later start after
	 * login.
	 */
	@Override
	protected void onStart() {
		super.onStart();
		if(startLoadCount == 0 && Constant.isUserIdExist()){
			startLoadCount++;
			loadEvaluations();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if(!Constant.isUserIdExist()){
			// First resume without a user id opens LoginActivity. If the user comes back still
			// without an id, the flag is false and the activity finishes.
			if(loginPrompted){
				Intent intentLogin = new Intent(this, LoginActivity.class);
				startActivity(intentLogin);
				loginPrompted = false;
			}else{
				finish();
			}
		}
	}
	
}
