/*
 * Integer message codes shared across the app, grouped by the request or screen event they report
 * (retry rounds, network errors, dialogs, orders, payments, behaviour statistics). Each constant
 * has its own value between 84 and 150, so a receiver switching on a code can always tell the
 * cases apart.
 */
package com.melritix.ct_trip.utils;

/**
 * Handler 消息码
 */
public class HandlerCASE {
	// 九次,八次,七次,六次,五次,四次,三次,二次以及一次完成请求回调
	public static final int MSG_DONE_EIGHT = 85;
	/**
	 * MSG_DONE_NINE (84) sits below MSG_DONE_EIGHT (85), so the values do not follow the count
	 * order in the names.
	 */
	public static final int MSG_DONE_NINE = 84;
	public static final int MSG_DONE_SEVENTH = 86;
	public static final int MSG_DONE_SIXTH = 114;
	public static final int MSG_DONE_FIFTH = 113;
	public static final int MSG_DONE_FOUTH = 112;
	public static final int MSG_DONE_THIRD = 110;
	/**
	 * MSG_SECOND_DONE (111) and MSG_DONE_SECOND (107) are separate codes, so swapping the word
	 * order selects a different case.
	 */
	public static final int MSG_SECOND_DONE = 111;
	public static final int MSG_DONE_SECOND = 107;

	// 请求异常回调
	public static final int MSG_NET_ERROR_SECOND = 91;
	/**
	 * MSG_NET_ERROR_SECOND (91), MSG_SECOND_FAIL (92) and MSG_FAIL_SECOND (108) are three distinct
	 * failure codes despite their similar names.
	 */
	public static final int MSG_SECOND_FAIL = 92;
	public static final int MSG_FAIL_SECOND = 108;

	public static final int MSG_FAIL = 104;

	public static final int MSG_DONE = 103;

	// 错误返回码ERROR
	public static final int MSG_ERROR = 109;

	public static final int MSG_FRISTNOTICE_SHOW = 97;

	public static final int MSG_LOCAL_SHOW = 96;
	public static final int MSG_SYSTEMTIME_SHOW = 95;
	public static final int MSG_LASTTIME_SHOW = 99;
	public static final int MSG_COUNTOVER = 106;
	public static final int MSG_NODATA = 105;
	public static final int MSG_DIALOG_SHOW = 100;
	public static final int MSG_DIALOG_CANL = 101;
	public static final int MSG_CANLORDER_SHOW = 98;
	public static final int MSG_CANLORDER_REPEAT = 93;
	public static final int MSG_SAVESEARCH_DONE = 94;
	public static final int MSG_NET_ERROR = 102;
	public static final int MSG_ORDERSTATUS_DONE = 90;
	public static final int MSG_ORDERSTATUS_FAIL = 89;
	public static final int MSG_ORDERADAPTER_RETURN = 88;
	public static final int MSG_ORDERADAPTER_RETURN_N = 87;
	public static final int MSG_GETACCINFOCOUNT_DONE = 134;
	/**
	 * 微信支付
	 */
	public static final int MSG_WXPAY_CHECKWXPAY = 131;
	public static final int MSG_WXPAY_DONE = 133;
	public static final int MSG_WXPAY_ERROR = 132;

	/**
	 * 支付宝支付
	 */
	public static final int MSG_ALIPAY_DONE = 115;
	/**
	 * MSG_LOCAL_SHOW_NEW (145) is its own code, distinct from MSG_LOCAL_SHOW (96), even though it
	 * is declared among the payment codes.
	 */
	public static final int MSG_LOCAL_SHOW_NEW = 145;
	/**
	 * 财付通
	 */
	public static final int MSG_TENPAY_DONE = 120;
	public static final int MSG_TENPAY_ERROR = 121;

	public static final int MSG_COIN_CT_GET = 135;

	/**
	 * 行为统计
	 */
	public static final int MSG_BEHAVIOR_DONE = 140;
	public static final int MSG_BEHAVIOR_NETERROR = 141;
	public static final int MSG_BEHAVIOR_ERROR = 142;
	public static final int MSG_BEHAVIOR_DONE2 = 143;
	
	/**
	 * Any new constant has to avoid every value used above; the highest so far is 150.
	 */
	public static final int MSG_ZX_DONE = 150;
}
