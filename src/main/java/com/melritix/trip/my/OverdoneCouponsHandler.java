/*
 * Takes the result message of the expired coupon load and updates the fragment's views and fields
 * directly. If the fragment has lost its activity or view, it does nothing. Otherwise it closes
 * the loading views and both refresh ends first, then branches. A message other than MSG_DONE
 * shows a tip, plus the error layout when nothing is listed yet. MSG_DONE copies the loader's
 * coupons and page numbers into the fragment's shared list and counters.
 */
package com.melritix.trip.my;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.melritix.hybird.R;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.my.adapter.CouponListAdapter;
import com.melritix.trip.tk.bean.fillin.CouponListBean;
import com.melritix.trip.utils.HandlerCASE;
import com.melritix.trip.utils.StringUtil;

/**
 * The answers of the expired coupons' CouponLoader: the pages so far go into the list (greyed), the
 * page numbers into query_num and total_num; with none, or on a failure before any, the error view
 * shows its text and its icon asks again.
 */
final class OverdoneCouponsHandler extends Handler {

	private final MyCouponsOverdoneFragment fragment;

	OverdoneCouponsHandler(MyCouponsOverdoneFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void handleMessage(Message msg) {
		// The message can arrive after the fragment is detached or its view destroyed, and the
		// views below would then be missing.
		if (fragment.getActivity() == null || fragment.getView() == null) {
			return;
		}
		TTSActivity activity = (TTSActivity) fragment.getActivity();
		if (fragment.isRefresh) {
			activity.cancelLoadingDialog();
		}
		fragment.getView().findViewById(R.id.coupon_loading).setVisibility(View.GONE);
		fragment.mPullToRefreshView.onHeaderRefreshComplete();
		fragment.mPullToRefreshView.onFooterRefreshComplete();
		if (msg.what != HandlerCASE.MSG_DONE) {
			// Coupons already on screen stay visible after a failed later load; only an empty list
			// is replaced by the failure text.
			if (fragment.couponsList.isEmpty()) {
				fragment.mPullToRefreshView.setVisibility(View.GONE);
				fragment.layout_error.setVisibility(View.VISIBLE);
				fragment.textView1.setText(R.string.coupon_load_failed);
			}
			activity.tip(msg.obj == null ? null : msg.obj.toString());
			return;
		}
		CouponListBean coupons = fragment.couponsLoader.coupons;
		// Any value isNumeric rejects falls back to 1: pageNo "3" gives query_num 3, while "x"
		// gives 1. The same rule applies to total_num.
		fragment.query_num = StringUtil.isNumeric(coupons.getPageNo()) ? Integer.parseInt(coupons.getPageNo()) : 1;
		fragment.total_num = StringUtil.isNumeric(coupons.getPages()) ? Integer.parseInt(coupons.getPages()) : 1;
		// The list is refilled in place because the adapter holds this same list object, so
		// notifyDataSetChanged alone shows the new rows.
		fragment.couponsList.clear();
		fragment.couponsList.addAll(coupons.getDetail().getData());
		if (fragment.couponsAdapter == null) {
			fragment.couponsAdapter = new CouponListAdapter(fragment.couponsList, activity, 1);
			fragment.listView.setAdapter(fragment.couponsAdapter);
		} else {
			fragment.couponsAdapter.notifyDataSetChanged();
		}
		boolean none = fragment.couponsList.isEmpty();
		fragment.layout_error.setVisibility(none ? View.VISIBLE : View.GONE);
		// The empty text is set even while the error layout is hidden, so the failure text does
		// not linger after a successful load.
		fragment.textView1.setText(R.string.coupon_empty_overdone);
		fragment.mPullToRefreshView.setVisibility(none ? View.GONE : View.VISIBLE);
	}
}
