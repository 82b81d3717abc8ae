/*
 * Keeps a Context and a Handler for pay-password work, and offers a static check for whether the
 * no-pay-password fragment is already attached.
 */
package com.melritix.trip.tk.utils;

import a.does.not.Exists0;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Handler;

import com.ali.fixHelper;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.utils.JsonParseBaseUtil;

/**
 * 密码设置
 */
@SuppressLint("DefaultLocale")
public final class PayPasswordUtil extends JsonParseBaseUtil {

    private Context context;
    private Handler handler;

    static {
        fixHelper.fixfunc(new int[]{12844, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public PayPasswordUtil(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
        
    }

    // 标签为 fragment_nopaypwd 的 Fragment 是否已存在
    public static boolean hasPasswordFragment(Context context) {
        // The cast requires the given Context to be a TTSActivity, so any other Context throws
        // ClassCastException. The lookup goes by tag only, so a fragment added without that tag
        // counts as absent.
        return ((TTSActivity) context).fragmentManager.findFragmentByTag("fragment_nopaypwd") != null;
    }


}
