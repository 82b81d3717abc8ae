/*
 * Follows the same flow as the undone coupon fragment but requests coupon type "3", and it
 * inflates the same fragment_my_coupons_undone layout. onCreateView inflates that layout, and
 * onActivityCreated then calls initView, which wires the views and starts a page-1 load. Pull-down
 * reloads page 1, pull-up advances query_num up to total_num, and the retry icon hides the error
 * panel and reloads. The handler is created with this fragment at field initialization, so it
 * exists before initView hands it to CouponsLoader.
 */
package com.melritix.ct_trip.my;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.melritix.ct_trip.TTSActivity;
import com.melritix.ct_trip.my.adapter.CouponsAdapter;
import com.melritix.ct_trip.my.bean.ResponseMyCouponsBean;
import com.melritix.ct_trip.my.bean.ResponseMyCouponsBean.MyCouponsBean;
import com.melritix.ct_trip.my.utils.CouponsLoader;
import com.melritix.ct_trip.utils.Constant;
import com.melritix.ct_trip.utils.view.PullToRefreshView;
import com.melritix.ct_trip.utils.view.PullToRefreshView.OnFooterRefreshListener;
import com.melritix.ct_trip.utils.view.PullToRefreshView.OnHeaderRefreshListener;
import com.melritix.ct_trip.widget.ads.WebViewActivity;
import com.melritix.hybird.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Suppresses the lint warnings for the non-static handler subclass and for the null-parent footer
 * inflation.
 */
@SuppressLint({"HandlerLeak", "InflateParams"})
public class MyCouponsdoneFragment extends Fragment implements OnClickListener, OnFooterRefreshListener, OnHeaderRefreshListener {

	/** view */
	private View view;
	private View footerView;
	TextView textView1;
	private ImageView img_refresh;
	LinearLayout layout_error;

	private TextView layout_introduce_coupons;
	private TextView tv_introduce;

	ListView listView;
	PullToRefreshView mPullToRefreshView;
	List<MyCouponsBean> couponsList;
	CouponsLoader couponsLoader;
	CouponsAdapter couponsAdapter;
	int query_num;
	// Read only in onFooterRefresh and never assigned in this class; at its default of 0 no
	// further page is ever requested.
	int total_num;
	boolean isRefresh;
	// Unlike the undone fragment's handler, this one receives only the fragment and no activity.
	private Handler mHandler = new DoneCouponsHandler(this);

	private void initView() {
		textView1 = (TextView) view.findViewById(R.id.textView1);
		img_refresh = (ImageView) view.findViewById(R.id.img_refresh);
		layout_error = (LinearLayout) view.findViewById(R.id.layout_error);
		layout_introduce_coupons = (TextView) view.findViewById(R.id.layout_introduce_coupons);

		listView = (ListView) view.findViewById(R.id.listView1);
		mPullToRefreshView = (PullToRefreshView) view
				.findViewById(R.id.pullToRefreshView1);

		couponsLoader = new CouponsLoader(getActivity(), mHandler);

		// The footer's TextView shares the id R.id.layout_introduce_coupons with the main
		// layout's, so both are handled by one onClick case.
		footerView = LayoutInflater.from(getActivity()).inflate(
				R.layout.view_coupons_footer, null);
		tv_introduce = (TextView) footerView
				.findViewById(R.id.layout_introduce_coupons);
		mPullToRefreshView.setOnHeaderRefreshListener(this);
		mPullToRefreshView.setOnFooterRefreshListener(this);
		layout_introduce_coupons.setOnClickListener(this);
		tv_introduce.setOnClickListener(this);
		listView.addFooterView(footerView);
		listView.setFooterDividersEnabled(false);
		img_refresh.setOnClickListener(this);

		// A new list is created on each initView, so entries from an earlier view go away with the
		// old list object.
		couponsList = new ArrayList<ResponseMyCouponsBean.MyCouponsBean>();
		getCouponsList();
	}

	// Full reload: page 1, loading dialog shown, isRefresh set to true, and then the type "3"
	// request for page "1".
	private void getCouponsList() {
		query_num = 1;
		((TTSActivity) getActivity()).showLoadingDialog();
		isRefresh = true;
		couponsLoader.myCoupons(Constant.userId, "3", "1", true);
	}

	// initView must run here, after onCreateView has set view; the host activity must be a
	// TTSActivity for the casts to succeed.
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initView();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.layout_introduce_coupons:
			Intent intent = new Intent(getActivity(), WebViewActivity.class);
			// 传递给url界面标题
			intent.putExtra("title", "优惠券说明");
			intent.putExtra("content_flag", 3);
			startActivity(intent);
			break;

		// Retry: makes the list visible again, hides the error panel and reloads from page 1.
		case R.id.img_refresh:
			mPullToRefreshView.setVisibility(View.VISIBLE);
			layout_error.setVisibility(View.GONE);
			getCouponsList();

			break;
		default:
			break;
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.fragment_my_coupons_undone, container,
				false);
		return view;
	}

	@Override
	public void onFooterRefresh(PullToRefreshView view) {
		// Example: with total_num 2 and query_num 1, page "2" is requested; the next pull-up finds
		// 2 > 2 false, shows the tip and ends the footer spinner directly.
		if (total_num > query_num) {
			query_num += 1;
			couponsLoader.myCoupons(Constant.userId, "3",
					query_num + "", false);

		} else {
			((TTSActivity) getActivity()).tip("已到底部");
			mPullToRefreshView.onFooterRefreshComplete();
		}
	}

	@Override
	public void onHeaderRefresh(PullToRefreshView view) {
		// A pull-down restarts at page 1 without the loading dialog and marks isRefresh false.
		isRefresh = false;
		query_num = 1;
		couponsLoader.myCoupons(Constant.userId, "3", "1", true);
	}
}
