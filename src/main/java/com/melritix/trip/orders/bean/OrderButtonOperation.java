/*
 * Lists the actions an order button can present, each constant bundling label text, a text colour
 * resource id, a background drawable resource id and an Android visibility value. Every constant
 * except NONE uses the three-argument constructor, which sets VISIBLE; NONE passes INVISIBLE, so a
 * view styled from it keeps its layout space but shows nothing.
 */
package com.melritix.trip.orders.bean;

import android.view.View;

import com.melritix.hybird.R;

/**
 * 描述：当前订单的可操作对象
 */
public enum OrderButtonOperation {
	REFUND_NOTE("退票说明", R.color.black_text_v2, R.drawable
			.btn_operation),
	CANCEL_ORDER("取消订单", R.color.black_text_v2, R.drawable
			.btn_operation),
	/**
	 * Carries the same label as CANCEL_ORDER, so getName cannot tell the two apart; callers must
	 * compare the constants themselves.
	 */
	CANCEL_APPOINT_ORDER("取消订单", R.color.black_text_v2, R
			.drawable.btn_operation),
	AGAIN_BUY("再次购买", R.color.orange_main_v2, R.drawable
			.btn_orange_hollow),
	AFRESH_BUY("重新购买", R.color.black_text_v2, R.drawable
			.btn_operation),
	TO_PAY_FOR("去支付", R.color.white_main_v2, R.drawable.btn_detail_orange),
	APPLY_FOR_REFUND("申请退票", R.color.black_text_v2, R.drawable.btn_operation),
	REFUND_INQUIRY("退票查询", R.color.black_text_v2, R.drawable.btn_operation),
	/**
	 * The only constant using the four-argument constructor, with R.color.text instead of the
	 * colours the others use.
	 */
	NONE("无操作", R.color.text, R.drawable.btn_operation,
			View.INVISIBLE);
	/**
	 * Both constructors assign this again, so the initializer value is always replaced.
	 */
	private int visiable = View.VISIBLE;
	private String name;
	private int textColorRes;
	/**
	 * Despite the name, every constant passes an R.drawable id here, so callers receive a drawable
	 * resource.
	 */
	private int backgroundColorRes;

	OrderButtonOperation(String name, int textColorRes, int
			backgroundColorRes) {
		this.name = name;
		this.textColorRes = textColorRes;
		this.backgroundColorRes = backgroundColorRes;
		this.visiable = View.VISIBLE;
	}

	OrderButtonOperation(String name, int textColorRes, int
			backgroundColorRes, int visiable) {
		this.name = name;
		this.textColorRes = textColorRes;
		this.backgroundColorRes = backgroundColorRes;
		this.visiable = visiable;
	}

	/**
	 * Returns the label text, not the constant's identifier, which Enum.name() still gives.
	 */
	public final String getName() {
		return name;
	}

	public final int getTextColorRes() {
		return textColorRes;
	}

	public final int getBackgroundColorRes() {
		return backgroundColorRes;
	}

	public final int getVisiable() {
		return visiable;
	}
}
