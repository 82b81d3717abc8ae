/*
 * Data holder for an access-token answer with openid, access_token and expires_in. All three are
 * kept as strings, including the expiry, so callers must convert it themselves.
 */
package com.melritix.trip.tk.utils.wxpay;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

/**
 * Plain accessors; every field starts null.
 */
public class AccessTokenBean {
	
	private String openid;
	private String access_token;
	/**
	 * Kept as text; no parsing or range check is done here.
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
	public String getOpenid() {
		return openid;
	}
	public void setOpenid(String openid) {
		this.openid = openid;
	}
	public String getAccess_token() {
		return access_token;
	}
	public void setAccess_token(String access_token) {
		this.access_token = access_token;
	}
	public String getExpires_in() {
		return expires_in;
	}
	public void setExpires_in(String expires_in) {
		this.expires_in = expires_in;
	}

}
