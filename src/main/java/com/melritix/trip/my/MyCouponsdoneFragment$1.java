/*
 * Handles the answers from the done-coupon fragment's CouponLoader and holds the fragment
 * strongly. It drops an answer once the fragment has no activity or view. Otherwise it closes both
 * refresh indicators and then either shows the failure state, or stores the loader's page numbers
 * and list, builds an adapter in mode 1 and switches between the list and the empty view.
 */
package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;
import android.view.View;
import com.melritix.hybird.R;
import com.melritix.trip.my.adapter.CouponListAdapter;
import com.melritix.trip.tk.bean.fillin.CouponListBean;
import com.melritix.trip.utils.HandlerCASE;
import com.melritix.trip.utils.StringUtil;

final class MyCouponsdoneFragment$1 extends Handler {

	MyCouponsdoneFragment fragment;

	static {
		fixHelper.fixfunc(new int[] { 22204, 22205 });
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	MyCouponsdoneFragment$1(final MyCouponsdoneFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public final void handleMessage(Message msg) {
		if (fragment.getActivity() == null || fragment.getView() == null) {
			return;
		}
		// The loading view is hidden only while the fragment's loading flag reads true, and this
		// handler does not change that flag.
		if (MyCouponsdoneFragment.access$3600(fragment)) {
			MyCouponsdoneFragment.access$4300(fragment).setVisibility(View.GONE);
		}
		MyCouponsdoneFragment.access$4200(fragment).onHeaderRefreshComplete();
		MyCouponsdoneFragment.access$4200(fragment).onFooterRefreshComplete();
		// The empty view is looked up again from the fragment's view on each answer.
		View empty = fragment.getView().findViewById(R.id.layout_error);
		if (msg.what != HandlerCASE.MSG_DONE) {
			// failed: the icon asks again
			if (MyCouponsdoneFragment.access$3700(fragment) == null || MyCouponsdoneFragment.access$3700(fragment).isEmpty()) {
				empty.setVisibility(View.VISIBLE);
				MyCouponsdoneFragment.access$4000(fragment).setText(R.string.coupon_load_failed);
			}
			fragment.tip(msg.obj == null ? null : msg.obj.toString());
			return;
		}
		CouponListBean bean = MyCouponsdoneFragment.access$3300(fragment).coupons;
		// Page number and count fall back to 1 when they are not numeric. So pageNo "2" with pages
		// "x" gives page 2 and pageCount 1, and the next footer pull shows the end tip.
		MyCouponsdoneFragment.access$3000(fragment, StringUtil.isNumeric(bean.getPageNo()) ? Integer.parseInt(bean.getPageNo()) : 1);
		MyCouponsdoneFragment.access$3500(fragment, StringUtil.isNumeric(bean.getPages()) ? Integer.parseInt(bean.getPages()) : 1);
		MyCouponsdoneFragment.access$3400(fragment, bean.getDetail().getData());
		// used and expired coupons, greyed
		MyCouponsdoneFragment.access$3200(fragment, new CouponListAdapter(MyCouponsdoneFragment.access$3700(fragment), fragment.getActivity(), 1));
		MyCouponsdoneFragment.access$3800(fragment).setAdapter(MyCouponsdoneFragment.access$3900(fragment));
		boolean none = MyCouponsdoneFragment.access$3700(fragment).isEmpty();
		empty.setVisibility(none ? View.VISIBLE : View.GONE);
		MyCouponsdoneFragment.access$4000(fragment).setText(R.string.coupon_empty_done);
		MyCouponsdoneFragment.access$4200(fragment).setVisibility(none ? View.GONE : View.VISIBLE);
	}
}
