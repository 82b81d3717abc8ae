/*
 * Lists the user's feedback of one kind, chosen by the "type" argument, in a pull-to-refresh list
 * ten at a time; a tap opens an item and a long-press menu deletes one. load sends a page request
 * for pageIndex, and the answer reaches the handler (FeedbackListFragment$1). The handler fills
 * replyList, the same list the adapter was built on, and resets loading. The pull-down and pull-up
 * listeners move pageIndex and call load, reaching private state through the static access
 * methods. onCreateView must run before load, since it creates the handler, adapter and list.
 */
package com.melritix.trip.my.fragment;

import a.does.not.Exists2;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.TTSFragment;
import com.melritix.trip.my.FeedbackContentActivity;
import com.melritix.trip.my.adapter.AdviceListAdapter;
import com.melritix.trip.my.adapter2.AccountLoader;
import com.melritix.trip.my.bean.ResponseQueryAdviceListBean;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.utils.BaseResponseBean;
import com.melritix.trip.utils.HandlerCASE;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.CommonRequestConstants;
import com.melritix.trip.utils.net.CttripNetExcutor;
import com.melritix.trip.utils.view.PullToRefreshView;

import java.util.ArrayList;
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
	 * Pages are numbered from 1. access$3800 resets this to 1, access$4300 advances it and
	 * pageFailed steps it back.
	 */
	private int pageIndex;

	/**
	 * Pages the server reports; it is 0 until the first answer, so a pull-up before then says
	 * there is no more.
	 */
	private int pageCount;

	/**
	 * True from load until the handler gets a page answer or failure; while it is true, load sends
	 * nothing.
	 */
	private boolean loading;

	private List<ResponseQueryAdviceListBean.Detail> replyList;

	/**
	 * Id of the row last long-pressed; the delete request sends it and the handler uses it to drop
	 * that row.
	 */
	private String adviceId;

	private AccountLoader feedbackApi;

	@SuppressLint("HandlerLeak")
	private Handler handler;

	// 以下方法供回调类访问私有成员

	static int access$3000(FeedbackListFragment fragment) {
		return fragment.pageIndex;
	}

	static List access$3200(FeedbackListFragment fragment, List replyList) {
		fragment.replyList = replyList;
		return replyList;
	}

	/**
	 * Always returns false, the value just stored.
	 */
	static boolean access$3300(FeedbackListFragment fragment) {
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
		// Post-increment: returns the old page, for example 2, and leaves pageIndex at 3.
		return fragment.pageIndex++;
	}

	/** The first page loads with the view. */
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Page 1 comes first; the view and handler exist by now because onCreateView has run.
		access$3800(this);
		load(this);
	}

	/** Delete: the feedback long pressed goes (delAdvice). */
	@Override
	public boolean onContextItemSelected(MenuItem item) {
		// Context item calls can reach every fragment until one returns true, so the call is
		// passed on when this fragment isn't shown to the user, the item is another one or no row
		// was chosen.
		if (!getUserVisibleHint() || item.getItemId() != MENU_DELETE || TextUtils.isEmpty(adviceId)) {
			return super.onContextItemSelected(item);
		}
		CommonParamsBean params = new CommonParamsBean();
		params.setPkAdviceId(adviceId);
		CttripNetExcutor.executor(getActivity(), CommonRequestConstants.DEL_ADVICE,
				new AdviceRequestListener(handler, HandlerCASE.MSG_DONE_SECOND, params, BaseResponseBean.class));
		return true;
	}

	/** The feedback of one kind ("type": 1 complaints, 2 suggestions), ten a page. */
	@Override
	public View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_feedback_list, container, false);
		refreshView = (PullToRefreshView) view.findViewById(R.id.feedback_refresh);
		ListView list = (ListView) view.findViewById(R.id.feedback_list);
		list.setEmptyView(view.findViewById(R.id.feedback_empty));
		replyList = new ArrayList<ResponseQueryAdviceListBean.Detail>();
		adapter = new AdviceListAdapter(getActivity(), replyList);
		list.setAdapter(adapter);
		list.setOnItemClickListener(this);
		// Enables the long-press menu built in onCreateContextMenu.
		registerForContextMenu(list);
		handler = new FeedbackListFragment$1(this);
		refreshView.setOnHeaderRefreshListener(new FeedbackListFragment$2(this));
		refreshView.setOnFooterRefreshListener(new FeedbackListFragment$3(this));
		return view;
	}

	@Override
	public void onCreateContextMenu(ContextMenu menu, View v,
			ContextMenu.ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);
		// The menu was registered on the ListView, so its info is an AdapterContextMenuInfo whose
		// position indexes replyList.
		int position = ((AdapterView.AdapterContextMenuInfo) menuInfo).position;
		adviceId = replyList.get(position).getPkAdviceId();
		menu.add(0, MENU_DELETE, 0, R.string.feedback_delete);
	}

	/** A feedback opens with its reply. */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		super.onItemClick(parent, view, position, id);
		Intent intent = new Intent(getActivity(), FeedbackContentActivity.class);
		intent.putExtra("content", replyList.get(position));
		// Only "1" maps to 1; any other value, including no "type", gives 2. Arguments must be
		// set.
		intent.putExtra("type", "1".equals(getArguments().getString("type")) ? 1 : 2);
		startActivity(intent);
	}

	/** The context menu's delete. */
	private static final int MENU_DELETE = 1;

	/** The page pageIndex (queryAdviceList), unless one is loading. */
	static void load(FeedbackListFragment fragment) {
		if (fragment.loading) {
			// A pull while a request is out only stops the indicators.
			fragment.refreshView.onHeaderRefreshComplete();
			fragment.refreshView.onFooterRefreshComplete();
			return;
		}
		// Set before sending, so a second pull in the meantime is turned away.
		fragment.loading = true;
		CommonParamsBean params = new CommonParamsBean();
		params.setAdviceType(fragment.getArguments().getString("type"));
		params.setPage(String.valueOf(fragment.pageIndex));
		params.setPageSize("10");
		// Each page answer comes back to the handler as MSG_DONE.
		CttripNetExcutor.executor(fragment.getActivity(), CommonRequestConstants.QUERY_ADVICELIST,
				new AdviceRequestListener(fragment.handler, HandlerCASE.MSG_DONE, params, ResponseQueryAdviceListBean.class));
	}

	/** A next page that failed: the next pull-up asks for it again. */
	static void pageFailed(FeedbackListFragment fragment) {
		// Page 1 stays; for example a failed page 3 goes back to 2.
		if (fragment.pageIndex > 1) {
			fragment.pageIndex--;
		}
	}

	/** How many pages there are (from the answer). */
	static void pages(FeedbackListFragment fragment, int pageCount) {
		fragment.pageCount = pageCount;
	}

}
