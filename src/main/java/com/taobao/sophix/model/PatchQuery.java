/*
 * Public fields for a patch query: url, app secret, token, app id and mode. With no declared
 * constructor, the default one leaves the strings null and mode 0.
 */
package com.taobao.sophix.model;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

public class PatchQuery {
    public String url;
    public String appSecret;
    public String token;
    public String appId;
    public int mode;

    static {
        fixHelper.fixfunc(new int[]{17520, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
}
