package com.melritix.trip.common.fragment;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

final class SettingBarFragment$1 extends Handler {

    SettingBarFragment fragment;

    static {
        // 本类的 native 方法由 fixHelper 提供
        fixHelper.fixfunc(new int[]{19479, 19480});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * The no-argument Handler constructor binds to the calling thread's Looper and throws if that
     * thread has none.
     */
    SettingBarFragment$1(SettingBarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void handleMessage(Message msg);
}
