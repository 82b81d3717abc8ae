/*
 * Asks the server to sign a payment for an order and turns the reply into a WAP payment URL for
 * the caller's handler. doGetTxPayUrl posts a do_sign wapPay request through
 * NetUtils.executeMutipleRunnbale, parses the reply into urlBean and passes it to fomatTenPayUrl.
 * That method assembles the URL and sends a WapPayBean as message 120. An empty reply sends empty
 * message 102, and any exception in that runnable sends 109. txPayModel, urlBean and account live
 * on the instance and are shared by both steps.
 */
package com.melritix.ct_trip.tk.utils.tenpay;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.melritix.ct_trip.tk.bean.pay.AccountPayBean;
import com.melritix.ct_trip.tk.bean.pay.WapPayBean;
import com.melritix.ct_trip.utils.CommonParamsBean;
import com.melritix.ct_trip.utils.Constant;
import com.melritix.ct_trip.utils.JsonParseBaseUtil;
import com.melritix.ct_trip.utils.MD5;
import com.melritix.ct_trip.utils.NetUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@SuppressLint("DefaultLocale")
public class TxPayUtil extends JsonParseBaseUtil {
	Handler handler;
	private Context context;

	/**
	 * Default pay model for the URL; a non-null otherPayModel overwrites it, and the new value
	 * stays for later calls on this instance.
	 */
	String txPayModel = "325";

	private static final String txErrorCode_sign = "4001";
	private static final String txErrorCode_iner = "4002";
	private static final String txErrorCode_token = "4003";
	private static final String txErrorCode_url = "4004";
	private String tokenString;
	UrlBean urlBean;
	AccountPayBean account;

	/**
	 * Public switch: when false the otherPayModel parameter is left out of the URL, along with the
	 * & that would precede payPwd.
	 */
	public boolean hasPayMode = true;

	public TxPayUtil(Context context, Handler handler) {
		this.context = context;
		this.handler = handler;
	}

	public void doGetTxPayUrl(final String orderClass,
			final String otherPayModel, final String in_userid,
			final String pkOrderId, final AccountPayBean account,
			final String myPhone) {
		NetUtils.executeMutipleRunnbale(new Runnable() {
			public void run() {
				try {

					String s = null;
					// Kept on the instance so fomatTenPayUrl can add the balance fields later.
					TxPayUtil.this.account = account;
					CommonParamsBean commonParamsBean = new CommonParamsBean();
					commonParamsBean.setOrderClass(orderClass);
					if (otherPayModel != null) {
						commonParamsBean.setOtherPayModel(otherPayModel);
					}
					commonParamsBean.setOrderId(pkOrderId);
					commonParamsBean.setAction("do_sign");
					if (account != null) {
						// The pay password is sent as a lowercase MD5 of the password plus a fixed
						// suffix, the same value later placed in the URL.
						commonParamsBean.setPayPwd(MD5.getMD5(
								account.getPayPwd()
										+ "<PASSWORD_SALT>").toLowerCase());
						commonParamsBean.setUseBalance(account.getUseBalance());
						commonParamsBean.setUseBalanceFlag(account
								.getUseBalanceFlag());
					}
					s = NetUtils.requestByPost(Constant.BASE_TEST_URL,
							commonParamsBean.createNameValuePair("wapPay"));

					// Only the empty message 102 reaches the handler on this path.
					if (TextUtils.isEmpty(s)) {
						Message message = new Message();
						message.what = 121;
						message.obj = "错误代码：" + txErrorCode_url;
						handler.sendEmptyMessage(102);
					} else {
						if (otherPayModel != null) {
							txPayModel = otherPayModel;
						}
						urlBean = getGson().fromJson(s,
								UrlBean.class);

						fomatTenPayUrl(urlBean, pkOrderId, myPhone, orderClass);
					}
				} catch (Exception e) {
					Message message = new Message();
					message.what = 121;
					message.obj = "错误代码：" + txErrorCode_iner;
					handler.sendEmptyMessage(109);
				}
			}
		});
	}

	public UrlBean getUrlBean() {
		return urlBean;
	}

	public void fomatTenPayUrl(UrlBean urlBean, String pkOrderId,
			String myPhone, String orderClass) {
		// Parameters are appended in a fixed order, each followed by & except otherPayModel; e.g.
		// no account and hasPayMode true gives
		// ...&notifyUrl=N&otherPayModel=325&orderClass=X&orderSourceId=4033&orderChannel=7&appVersionName=V.
		String wapUrl = urlBean.getDetail().getWapUrl() + "?";
		wapUrl += "userId=" + urlBean.getDetail().getUserId() + "&";
		wapUrl += "orderId=" + pkOrderId + "&";
		try {
			wapUrl += "returnUrl="
					+ URLEncoder
							.encode(urlBean.getDetail().getReturnUrl(), "utf-8")
					+ "&";
			wapUrl += "notifyUrl="
					+ URLEncoder
							.encode(urlBean.getDetail().getNotifyUrl(), "utf-8")
					+ "&";
			// The return URL is also stored in the static Constant.url_checkSign, and only if both
			// encodings succeed.
			Constant.url_checkSign = urlBean.getDetail().getReturnUrl();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		if (hasPayMode) {
			wapUrl += "otherPayModel=" + txPayModel;
		}
		if (account != null) {
			if (hasPayMode) {
				wapUrl += "&";
			}
			try {
				wapUrl += "payPwd="
						+ MD5.getMD5(
								account.getPayPwd()
										+ "<PASSWORD_SALT>").toLowerCase()
						+ "&";
				wapUrl += "useBalance=" + account.getUseBalance() + "&";
				wapUrl += "useBalanceFlag=" + account.getUseBalanceFlag();
			} catch (Exception e) {
			}
		}
		if (!TextUtils.isEmpty(orderClass)) {
			wapUrl += "&orderClass=" + orderClass;
		}
		wapUrl += "&orderSourceId=4033&";
		wapUrl += "orderChannel=7";
		wapUrl += "&appVersionName=" + Constant.getAppVersionName();
		WapPayBean wapPayBean = new WapPayBean();
		wapPayBean.setWapUrl(wapUrl);
		if (myPhone != null)
			wapPayBean.setPayName(myPhone);
		Message message = new Message();
		message.what = 120;
		message.obj = wapPayBean;
		// When called from doGetTxPayUrl this runs on the worker thread; the handler delivers
		// message 120 on its own thread.
		handler.sendMessage(message);

	}

	/**
	 * True when any character in U+4E00–U+9FA5 occurs anywhere, because find is used rather than
	 * matches: "ab中" -> true, "abc" -> false; a null s throws.
	 */
	public static boolean isChineseChar(String s) {
		boolean temp = false;
		Pattern p = Pattern.compile("[\u4e00-\u9fa5]");
		Matcher m = p.matcher(s);
		if (m.find()) {
			temp = true;
		}
		return temp;
	}

}
