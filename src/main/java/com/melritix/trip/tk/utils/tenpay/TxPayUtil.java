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

/** 
 *  财付通支付
 *
 */
@SuppressLint("DefaultLocale")
public class TxPayUtil extends JsonParseBaseUtil {
	
	
	/**
	 * Error codes 4001 to 4004 are Strings, so compare them with equals, not ==.
	 */
	private static final String txErrorCode_sign = "4001";
	private static final String txErrorCode_iner = "4002";
	private static final String txErrorCode_token = "4003";
	private static final String txErrorCode_url = "4004";

	private Context context;
	
    private Handler handler;
    
    /**
     * Starts as an empty string, not null.
     */
    private String txPayModel = "";
    
    private String tokenString;
    
    private UrlBean urlBean;
    
    private AccountPayBean account = null;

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
	
	
	/**
	 * Null until urlBean is assigned.
	 */
	public UrlBean getUrlBean() {
		return urlBean;
	}
	
	/**
	 * True if str contains at least one character in U+4E00..U+9FA5 anywhere, because find is
	 * used, not matches. For example, "ab中" gives true and "abc" gives false. A null str throws
	 * NullPointerException.
	 */
	public static boolean isChineseChar(String str) {
	    Pattern p = Pattern.compile("[\u4E00-\u9FA5]");
	    Matcher m = p.matcher(str);
	    return m.find();
	}
	
	public native void doGetTxPayUrl(String orderId, String orderClass, String payName, AccountPayBean accountPayBean, String otherPayModel);
	
	public native void fomatTenPayUrl(UrlBean bean, String otherPayModel, String orderId, String orderClass);
	
}
