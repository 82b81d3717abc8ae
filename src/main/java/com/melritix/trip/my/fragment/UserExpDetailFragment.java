/*
 * Shows the member's experience records in a pull-to-refresh list, page by page. loadData sends a
 * request whose listener (UserExpDetailFragment$3) reads pageIndex for the page. On the answer,
 * that listener writes expList and pageCount and updates the adapter. The pull-down and pull-up
 * listeners reset or advance pageIndex and call loadData. onViewCreated builds the list and
 * adapter before onResume sends the first request, so the answer finds them.
 */
package com.melritix.trip.my.fragment;

import a.does.not.Exists2;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.TTSFragment;
import com.melritix.trip.my.adapter.UserExpAdapter;
import com.melritix.trip.my.bean.UserExpDetailBean;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.utils.view.PullToRefreshView;

import java.util.List;
import android.widget.ListView;
import com.melritix.trip.utils.net.CommonRequestConstants;
import com.melritix.trip.utils.net.CttripNetExcutor;
import java.util.ArrayList;

/**
 * 我的-经验记录Fragment
 * 
 */
@PageTitle(titleResId = R.string.member_exp_detail_page)
public class UserExpDetailFragment extends TTSFragment {
	static {
		fixHelper.fixfunc(new int[] { 2163, 2164, 2165, 2166, 2167, 2168 });
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	private PullToRefreshView refreshView;

	private UserExpAdapter expAdapter;

	private List<UserExpDetailBean.DetailBean> expList;

	/**
	 * Page to request next, counted from 1; access$3000 resets it and access$3400 advances it.
	 */
	private int pageIndex;

	/**
	 * Page count from the last answer with a numeric pages; 0 before any.
	 */
	private int pageCount;

	// 以下方法供回调类访问私有成员

	static int access$3000(UserExpDetailFragment fragment) {
		fragment.pageIndex = 1;
		return 1;
	}

	static List access$3200(UserExpDetailFragment fragment, List expList) {
		fragment.expList = expList;
		return expList;
	}

	static void access$3300(UserExpDetailFragment fragment) {
		fragment.loadData();
	}

	static int access$3400(UserExpDetailFragment fragment) {
		// Post-increment: returns the old page and leaves the next one, for example 1 then 2.
		return fragment.pageIndex++;
	}

	static int access$3500(UserExpDetailFragment fragment) {
		return fragment.pageIndex;
	}

	static int access$3600(UserExpDetailFragment fragment) {
		return fragment.pageCount;
	}

	static PullToRefreshView access$3700(UserExpDetailFragment fragment) {
		return fragment.refreshView;
	}

	static List access$3800(UserExpDetailFragment fragment) {
		return fragment.expList;
	}

	static UserExpAdapter access$3900(UserExpDetailFragment fragment) {
		return fragment.expAdapter;
	}

	/** The page count of the server's answer (UserExpDetailFragment$3). */
	final void setPageCount(int pages) {
		pageCount = pages;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Starts at 1 before any listener or load reads it.
		pageIndex = 1;
	}

	@Override
	public View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_userexpdetail_list, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		refreshView = (PullToRefreshView) view.findViewById(R.id.user_exp_refresh);
		ListView listView = (ListView) view.findViewById(R.id.user_exp_list);
		// the list shows the empty text while there are no rows
		listView.setEmptyView(view.findViewById(R.id.user_exp_empty));
		// Shared with the adapter; the request listener changes it and then notifies the adapter.
		expList = new ArrayList<UserExpDetailBean.DetailBean>();
		expAdapter = new UserExpAdapter(getActivity(), expList);
		listView.setAdapter(expAdapter);
		refreshView.setOnHeaderRefreshListener(new UserExpDetailFragment$1(this));
		refreshView.setOnFooterRefreshListener(new UserExpDetailFragment$2(this));
	}

	@Override
	public void onResume() {
		super.onResume();
		// each return starts again at page 1
		pageIndex = 1;
		// Reloads on every resume, so once the answer clears the rows, page 1's rows are shown.
		loadData();
	}

	/**
	 * 进行网络数据请求
	 */
	private void loadData() {
		// Each call sends one request with a new listener that supplies the parameters and takes
		// the answer.
		CttripNetExcutor.executor(getActivity(), CommonRequestConstants.MEMBEREXPLIST, new UserExpDetailFragment$3(this));
	}
}
