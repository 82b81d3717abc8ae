/*
 * Lists coupons of request type "4" in the same pull-to-refresh screen as the ct_trip fragments,
 * but it loads through CouponLoader.requestCoupons with CommonRequestConstants.GET_MEMBER_COUPON,
 * and its rows are CouponListBean.Detail.Data entries. onActivityCreated runs initView after
 * onCreateView has inflated the layout, and initView wires the views and starts a page-1 load.
 * Pull-down, pull-up and the retry icon all call the same requestCoupons entry point with
 * different boolean flags. query_num, total_num and isRefresh sit on the fragment, which is also
 * given to the handler.
 */
package com.melritix.trip.my;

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

import com.melritix.hybird.R;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.my.adapter.CouponListAdapter;
import com.melritix.trip.my.adapter2.CouponLoader;
import com.melritix.trip.tk.bean.fillin.CouponListBean;
import com.melritix.trip.tk.bean.fillin.CouponListBean.Detail.Data;
import com.melritix.trip.utils.net.CommonRequestConstants;
import com.melritix.trip.utils.view.PullToRefreshView;
import com.melritix.trip.utils.view.PullToRefreshView.OnFooterRefreshListener;
import com.melritix.trip.utils.view.PullToRefreshView.OnHeaderRefreshListener;
import com.melritix.trip.widget.ads.WebViewActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Same screen as the undone and done coupon fragments; only the couponType of requestCoupons
 * differs, "4" (expired) here. OverdoneCouponsHandler shows the answers.
 */
@SuppressLint({"InflateParams", "HandlerLeak"})
public class MyCouponsOverdoneFragment extends Fragment implements
		OnClickListener, OnFooterRefreshListener, OnHeaderRefreshListener {

	/** view */
	private View view;
	private View footerView;
	TextView textView1;
	private ImageView img_refresh;
	LinearLayout layout_error;

	private TextView layout_introduce_coupons;
	private TextView introduce;

	ListView listView;
	PullToRefreshView mPullToRefreshView;
	// Holds a different bean type from the ct_trip coupon fragments, so their adapter and loader
	// cannot fill it.
	List<Data> couponsList;
	CouponLoader couponsLoader;
	CouponListAdapter couponsAdapter;
	int query_num;
	// Checked only in onFooterRefresh and never written in this class.
	int total_num;
	boolean isRefresh;

	// Built at field initialization so that it already exists when initView passes it to
	// CouponLoader.
	private Handler mHandler = new OverdoneCouponsHandler(this);

	private void initView() {
		textView1 = (TextView) view.findViewById(R.id.textView1);
		img_refresh = (ImageView) view.findViewById(R.id.img_refresh);
		layout_error = (LinearLayout) view.findViewById(R.id.layout_error);
		layout_introduce_coupons = (TextView) view
				.findViewById(R.id.layout_introduce_coupons);

		listView = (ListView) view.findViewById(R.id.listView1);
		mPullToRefreshView = (PullToRefreshView) view
				.findViewById(R.id.pullToRefreshView1);

		couponsLoader = new CouponLoader(getActivity(), mHandler);

		// The footer is inflated with a null parent and added before any listener is set. Its
		// TextView shares the id R.id.layout_introduce_coupons, so both introduction views share
		// one onClick case.
		footerView = LayoutInflater.from(getActivity()).inflate(
				R.layout.view_coupons_footer, null);
		introduce = (TextView) footerView
				.findViewById(R.id.layout_introduce_coupons);
		listView.addFooterView(footerView);
		listView.setFooterDividersEnabled(false);

		mPullToRefreshView.setOnHeaderRefreshListener(this);
		mPullToRefreshView.setOnFooterRefreshListener(this);

		layout_introduce_coupons.setOnClickListener(this);
		introduce.setOnClickListener(this);
		img_refresh.setOnClickListener(this);

		// A fresh list on each initView, so a recreated view starts empty.
		couponsList = new ArrayList<CouponListBean.Detail.Data>();

		getCouponsList();
	}

	// The host must be a TTSActivity for the loading-dialog cast; isRefresh is set to true before
	// the request goes out.
	private void getCouponsList() {
		query_num = 1;
		((TTSActivity) getActivity()).showLoadingDialog();
		isRefresh = true;
		couponsLoader.requestCoupons(CommonRequestConstants.GET_MEMBER_COUPON, "4", true);
	}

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
		// The page count is kept only in query_num: requestCoupons receives the request constant,
		// the type and a flag, but no page value.
		if (total_num > query_num) {
			query_num += 1;
			couponsLoader.requestCoupons(CommonRequestConstants.GET_MEMBER_COUPON, "4",
					false);
		} else {
			((TTSActivity) getActivity()).tip("已到底部");
			mPullToRefreshView.onFooterRefreshComplete();
		}
	}

	@Override
	public void onHeaderRefresh(PullToRefreshView view) {
		// A pull-down resets to page 1 and marks isRefresh false, with no loading dialog.
		isRefresh = false;
		query_num = 1;
		couponsLoader.requestCoupons(CommonRequestConstants.GET_MEMBER_COUPON, "4", true);
	}

	// Only calls super; the fragment does nothing on resume.
	@Override
	public void onResume() {
		super.onResume();
	}
}
