package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;

/**
 * This Handler is constructed without a Looper argument, so it uses the looper of the thread that
 * creates it.
 */
final class AnnouncementListActivity$1 extends Handler {
    AnnouncementListActivity val$activity;

    static {
        // 绑定本类 native 方法的实现
        fixHelper.fixfunc(new int[]{10867, 10868});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    AnnouncementListActivity$1(AnnouncementListActivity activity) {
        this.val$activity = activity;
    }

    @Override
    public final native void handleMessage(Message message);
}
