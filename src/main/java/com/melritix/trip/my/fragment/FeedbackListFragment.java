package com.melritix.trip.my.fragment;

import a.does.not.Exists2;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.TTSFragment;
import com.melritix.trip.my.adapter.AdviceListAdapter;
import com.melritix.trip.my.adapter2.AccountLoader;
import com.melritix.trip.my.bean.ResponseQueryAdviceListBean;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.utils.view.PullToRefreshView;

import java.util.List;

/**
 * 意见反馈-查看回复Fragment
 * 
 */
@PageTitle(titleResId = R.string.view_reply_list_page)
public class FeedbackListFragment extends TTSFragment {
	static {
		fixHelper.fixfunc(new int[] { 1169, 1170, 1171, 1172, 1173, 1174 });
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	private PullToRefreshView refreshView;

	private AdviceListAdapter adapter;

	/**
	 * Pages are numbered from 1. access$3800 resets this to 1 and access$4300 advances it.
	 */
	private int pageIndex;

	private int pageCount;

	/**
	 * Callbacks read this through access$4200 and clear it through access$3300.
	 */
	private boolean loading;

	private List<ResponseQueryAdviceListBean.Detail> replyList;

	private String adviceId;

	private AccountLoader feedbackApi;

	/**
	 * The handler subclass holds a strong reference to this fragment, so queued messages keep the
	 * fragment reachable until they are handled.
	 */
	@SuppressLint("HandlerLeak")
	private Handler handler;

	// 以下方法供回调类访问私有成员

	static int access$3000(FeedbackListFragment fragment) {
		return fragment.pageIndex;
	}

	static List access$3200(FeedbackListFragment fragment, List replyList) {
		// Stores the caller's list itself, not a copy, and returns it so the call works as an
		// expression.
		fragment.replyList = replyList;
		return replyList;
	}

	static boolean access$3300(FeedbackListFragment fragment) {
		// Always returns false, the value just stored.
		fragment.loading = false;
		return false;
	}

	static List access$3400(FeedbackListFragment fragment) {
		return fragment.replyList;
	}

	static AdviceListAdapter access$3500(FeedbackListFragment fragment) {
		return fragment.adapter;
	}

	static PullToRefreshView access$3600(FeedbackListFragment fragment) {
		return fragment.refreshView;
	}

	static int access$3700(FeedbackListFragment fragment) {
		return fragment.pageCount;
	}

	static int access$3800(FeedbackListFragment fragment) {
		fragment.pageIndex = 1;
		return 1;
	}

	static String access$3900(FeedbackListFragment fragment) {
		return fragment.adviceId;
	}

	static AccountLoader access$4000(FeedbackListFragment fragment) {
		return fragment.feedbackApi;
	}

	static boolean access$4200(FeedbackListFragment fragment) {
		return fragment.loading;
	}

	static int access$4300(FeedbackListFragment fragment) {
		// Post-increment returns the old index. For example, 2 returns 2 and leaves pageIndex at
		// 3.
		return fragment.pageIndex++;
	}

	@Override
	public native void onViewCreated(View view, Bundle savedInstanceState);

	@Override
	public native boolean onContextItemSelected(MenuItem item);

	@Override
	public native View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState);

	@Override
	public native void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenu.ContextMenuInfo menuInfo);

	@Override
	public native void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
			long arg3);

}
