/*
 * Shows the user's coupons of request type "2" in a pull-to-refresh list, with an error panel that
 * has a retry icon. onCreateView inflates the layout, and onActivityCreated then runs initView,
 * which finds the views, builds the handler and the CouponsLoader, wires the click and pull
 * listeners, and starts the first load from page 1. Pulling down restarts at page 1 without the
 * loading dialog. Pulling up asks for the next page only while query_num is below total_num. The
 * page counters and isRefresh live on the fragment, which is also passed to the handler.
 */
package com.melritix.ct_trip.my;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.util.Log;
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
 * Suppresses the lint warnings for a non-static Handler subclass and for inflating with a null
 * parent; the footer inflation in initView is the null-parent case.
 */
@SuppressLint({"HandlerLeak", "InflateParams"})
public class MyCouponsUndoneFragment extends Fragment implements OnClickListener, OnFooterRefreshListener, OnHeaderRefreshListener {

	/** view */
	private View view;
	private View footerView;
	TextView textView1;
	private ImageView img_refresh;
	LinearLayout layout_error;

	private TextView layout_introduce_coupons;

	ListView listView;
	PullToRefreshView mPullToRefreshView;
	List<MyCouponsBean> couponsList;
	CouponsLoader couponsLoader;
	CouponsAdapter couponsAdapter;
	private TextView introduce;
	// The 1-based page last requested; it is reset to 1 on every full reload or pull-down and
	// raised only in onFooterRefresh.
	int query_num;
	// The page bound checked before loading more. No code in this class assigns it, so it stays 0
	// unless it is set from outside, and at 0 every pull-up ends at the tip.
	int total_num;
	// Set to true by a full reload and to false by a pull-down, always before the request is sent.
	boolean isRefresh;
	private Handler mHandler;

	@SuppressLint("InflateParams")
	private void initView() {
		textView1 = (TextView) view.findViewById(R.id.textView1);
		img_refresh = (ImageView) view.findViewById(R.id.img_refresh);
		layout_error = (LinearLayout) view.findViewById(R.id.layout_error);
		layout_introduce_coupons = (TextView) view
				.findViewById(R.id.layout_introduce_coupons);

		listView = (ListView) view.findViewById(R.id.listView1);
		mPullToRefreshView = (PullToRefreshView) view
				.findViewById(R.id.pullToRefreshView1);

		// The handler needs the activity, so it is built here rather than at field initialization.
		// It must exist before the loader that is constructed with it.
		mHandler = new UndoneCouponsHandler(this,
				(TTSActivity) getActivity());
		couponsLoader = new CouponsLoader(getActivity(), mHandler);

		mPullToRefreshView.setOnHeaderRefreshListener(this);
		mPullToRefreshView.setOnFooterRefreshListener(this);

		// The footer's TextView has the same id, R.id.layout_introduce_coupons, as the one in the
		// main layout. Clicks on either therefore land in the same onClick case.
		footerView = LayoutInflater.from(getActivity()).inflate(
				R.layout.view_coupons_footer, null);
		introduce = (TextView) footerView
				.findViewById(R.id.layout_introduce_coupons);
		introduce.setOnClickListener(this);
		layout_introduce_coupons.setOnClickListener(this);
		listView.addFooterView(footerView);
		listView.setFooterDividersEnabled(false);

		img_refresh.setOnClickListener(this);

		// An existing list is cleared rather than replaced, so anything still holding that object
		// sees it emptied instead of keeping the old entries.
		if (couponsList == null) {
			couponsList = new ArrayList<ResponseMyCouponsBean.MyCouponsBean>();
		} else {
			couponsList.clear();
		}
		getCouponsList();

	}

	// Resets to page 1, shows the activity's loading dialog and sets isRefresh before requesting
	// page "1" of type "2".
	private void getCouponsList() {
		query_num = 1;
		((TTSActivity) getActivity()).showLoadingDialog();
		isRefresh = true;
		couponsLoader.myCoupons(Constant.userId, "2", "1", true);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initView();
		Log.d("coupons", "undone_onActivityCreated");
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		Log.d("coupons", "undone_onAttach");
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
		// Retry path: shows the list again, hides the error panel and does a full reload with the
		// loading dialog.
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
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.d("coupons", "undone_onCreate");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.fragment_my_coupons_undone, container,
				false);
		Log.d("coupons", "undone_onCreateView");
		return view;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		Log.d("coupons", "undone_onDestroy");
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		Log.d("coupons", "undone_onDestroyView");
	}

	@Override
	public void onFooterRefresh(PullToRefreshView view) {
		// Example: with total_num 3 and query_num 1, page "2" is requested. Once query_num reaches
		// 3, 3 > 3 is false, so the tip is shown and the footer spinner is closed here, because no
		// request will close it.
		if (total_num > query_num) {
			query_num += 1;
			couponsLoader.myCoupons(Constant.userId, "2",
					query_num + "", false);

		} else {
			((TTSActivity)getActivity()).tip("已到底部");
			mPullToRefreshView.onFooterRefreshComplete();
		}
	}

	@Override
	public void onHeaderRefresh(PullToRefreshView view) {
		// Unlike getCouponsList, this shows no loading dialog and leaves isRefresh false.
		isRefresh = false;
		query_num = 1;
		couponsLoader.myCoupons(Constant.userId, "2", "1", true);
	}

	@Override
	public void onPause() {
		super.onPause();
		Log.d("coupons", "done_onPauses");
	}

	@Override
	public void onResume() {
		super.onResume();
		Log.d("coupons", "undone_onResume");
	}

	@Override
	public void onStart() {
		super.onStart();
		Log.d("coupons", "undone_onStart");
	}
}
