package com.melritix.trip.tk.utils.wxpay;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

/**
 * All accessors are native, and every field starts null.
 */
public class AccessTokenBean {
	
	private String openid;
	private String access_token;
	/**
	 * expires_in is a String, not a number, so parse it before any arithmetic.
	 */
	private String expires_in;

    static {
        fixHelper.fixfunc(new int[]{17714, 17715, 17716, 17717, 17718, 17719, 17720});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

	public AccessTokenBean() {
	}
	public native String getOpenid();
	public native void setOpenid(String openid);
	public native String getAccess_token();
	public native void setAccess_token(String access_token);
	public native String getExpires_in();
	public native void setExpires_in(String expires_in);

}
