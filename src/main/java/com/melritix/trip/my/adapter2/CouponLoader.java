/*
 * Starts requests for a member's coupon pages and keeps their results in two public fields. The
 * nested callback updates these fields before it messages the handler passed in here.
 */
package com.melritix.trip.my.adapter2;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.os.Handler;

import com.ali.fixHelper;
import com.melritix.trip.tk.bean.fillin.CouponListBean;
import com.melritix.trip.utils.JsonParseBaseUtil;
import com.melritix.trip.utils.net.CttripNetExcutor;

public final class CouponLoader extends JsonParseBaseUtil {
	private Context context;
	private Handler handler;
	/**
	 * Read by the screen after MSG_DONE; it stays null until the first successful reply.
	 */
	public CouponListBean coupons;
	public CouponListBean cachedCoupons;

	static {
		fixHelper.fixfunc(new int[]{14234, 14235});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	/**
	 * Gives the callback class access to the private handler.
	 */
	static Handler access$3000(CouponLoader loader) {
		return loader.handler;
	}

	public CouponLoader(Context context, Handler handler) {
		this.context = context;
		this.handler = handler;
	}

	public final void requestCoupons(String url, String couponType, boolean refresh) {
		// url is the command (getMemberCoupon); refresh asks for page 1 again
		CttripNetExcutor.executor(context, url, new CouponLoader$1(this, url, couponType, refresh));
	}

}
