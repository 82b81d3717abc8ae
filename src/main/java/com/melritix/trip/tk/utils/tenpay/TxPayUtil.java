/*
 * Builds a Tenpay cashier page address for an order. doGetTxPayUrl records the account and pay
 * mode in fields and then sends a GETTXPAY request through TxPayUtil$1, whose answer comes back to
 * fomatTenPayUrl. That method checks the answer, concatenates the query string and posts it as
 * MSG_TENPAY_DONE with payName in the message data, or posts MSG_TENPAY_ERROR. Because account,
 * txPayModel and hasPayMode are read from fields when the answer arrives, changing them before
 * then changes the address that gets built.
 */
package com.melritix.trip.tk.utils.tenpay;

import a.does.not.Exists0;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Handler;

import com.ali.fixHelper;
import com.melritix.trip.tk.bean.pay.AccountPayBean;
import com.melritix.trip.utils.JsonParseBaseUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import com.melritix.trip.utils.Constant;
import com.melritix.trip.utils.HandlerCASE;
import com.melritix.trip.utils.MD5;
import com.melritix.trip.utils.net.CommonRequestConstants;
import com.melritix.trip.utils.net.CttripNetExcutor;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/** 
 *  财付通支付
 *
 */
@SuppressLint("DefaultLocale")
public class TxPayUtil extends JsonParseBaseUtil {
	
	
	private static final String txErrorCode_sign = "4001";
	private static final String txErrorCode_iner = "4002";
	private static final String txErrorCode_token = "4003";
	private static final String txErrorCode_url = "4004";

	private Context context;
	
    private Handler handler;
    
    private String txPayModel = "";
    
    private String tokenString;
    
    private UrlBean urlBean;
    
    private AccountPayBean account = null;

    /**
     * Set by the caller. When false, the pay mode is left out of the URL even if doGetTxPayUrl
     * received one.
     */
    public boolean hasPayMode = false;

    static {
        fixHelper.fixfunc(new int[]{20037, 20038, 20039, 20040});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public TxPayUtil(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
    }
	
	
	public UrlBean getUrlBean() {
		return urlBean;
	}
	
	/**
	 * True if any character lies in U+4E00 to U+9FA5. The pattern is compiled on every call, and a
	 * null str throws NullPointerException from matcher.
	 */
	public static boolean isChineseChar(String str) {
	    Pattern p = Pattern.compile("[\u4E00-\u9FA5]");
	    Matcher m = p.matcher(str);
	    return m.find();
	}
	
	/**
	 * Asks the cashier (wapPay) for its page: otherPayModel the pay mode (none when the balance
	 * pays it all), payName the page's title. The page goes to the handler (MSG_TENPAY_DONE).
	 */
	public void doGetTxPayUrl(String orderClass, String otherPayModel, String orderId, AccountPayBean accountPayBean, String payName) {
		// Stored for fomatTenPayUrl, which reads these fields rather than values passed along with
		// the answer.
		account = accountPayBean;
		txPayModel = otherPayModel;
		CttripNetExcutor.executor(context, CommonRequestConstants.GETTXPAY,
				new TxPayUtil$1(this, accountPayBean, orderClass, orderId, otherPayModel, payName));
	}
	
	/**
	 * The cashier page's address with the order, the pay mode and the account's part; its return
	 * address is what the pay page waits for (Constant.url_checkSign). No answer (null) or a
	 * refused one goes to the handler as MSG_TENPAY_ERROR.
	 */
	public void fomatTenPayUrl(UrlBean bean, String payName, String orderId, String orderClass) {
		// A missing answer or detail reports the fixed URL error code, and a result other than "0"
		// reports the server's note. In both cases urlBean keeps its previous value.
		if (bean == null || bean.getDetail() == null) {
			handler.obtainMessage(HandlerCASE.MSG_TENPAY_ERROR, "错误代码：" + txErrorCode_url).sendToTarget();
			return;
		}
		if (!"0".equals(bean.getResult())) {
			handler.obtainMessage(HandlerCASE.MSG_TENPAY_ERROR, bean.getResultNote()).sendToTarget();
			return;
		}
		urlBean = bean;
		// Every part up to notifyUrl ends with its own '&'. The later parts add their separators
		// as needed.
		String url = bean.getDetail().getWapUrl() + "?";
		url += "userId=" + bean.getDetail().getUserId() + "&";
		url += "orderId=" + orderId + "&";
		try {
			url += "returnUrl=" + URLEncoder.encode(bean.getDetail().getReturnUrl(), "utf-8") + "&";
			url += "notifyUrl=" + URLEncoder.encode(bean.getDetail().getNotifyUrl(), "utf-8") + "&";
			// Only returnUrl and notifyUrl are URL-encoded; every other value is appended as it
			// is. The global url_checkSign is set after both encodings, so it changes only when
			// they succeed.
			Constant.url_checkSign = bean.getDetail().getReturnUrl();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		if (hasPayMode) {
			url += "otherPayModel=" + txPayModel;
		}
		if (account != null) {
			// The '&' before payPwd is needed only when otherPayModel came just before, since
			// notifyUrl already ended with '&'.
			if (hasPayMode) {
				url += "&";
			}
			try {
				// Any failure here is swallowed, and whatever was appended before it stays in the
				// URL.
				url += "payPwd=" + MD5.getMD5(account.getPayPwd() + "PAY_PWD_SALT_PLACEHOLDER").toLowerCase() + "&";
				url += "useBalance=" + account.getUseBalance() + "&";
				url += "useBalanceFlag=" + account.getUseBalanceFlag();
			} catch (Exception e) {
			}
		}
		if (!TextUtils.isEmpty(orderClass)) {
			url += "&orderClass=" + orderClass;
		}
		url += "&orderSourceId=4033&";
		url += "orderChannel=7";
		url += "&appVersionName=5.0.5";
		// tokenString keeps the last address built.
		tokenString = url;
		// obtainMessage sets what and obj to the address; payName goes in the Bundle, and
		// sendMessage queues it on this util's handler.
		Message message = handler.obtainMessage(HandlerCASE.MSG_TENPAY_DONE, url);
		Bundle data = new Bundle();
		data.putString("payName", payName);
		message.setData(data);
		handler.sendMessage(message);
	}
	
}
