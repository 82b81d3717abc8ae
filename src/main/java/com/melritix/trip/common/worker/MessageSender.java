/*
 * Pairs a context with the Handler that MessageSender$1 countdown threads post to, one message
 * each second.
 */
package com.melritix.trip.common.worker;

import a.does.not.Exists2;

import android.content.Context;
import android.os.Build;
import android.os.Handler;

import com.ali.fixHelper;

public final class MessageSender {

    private Context context;

    /**
     * Package-private so that MessageSender$1 can post to it. Each message has what 0, arg1 set to
     * the seconds left, and obj set to the text.
     */
    Handler handler;

    static {
        // 本类的 native 方法由 fixHelper 提供
        fixHelper.fixfunc(new int[]{3895, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    public MessageSender(Context context, Handler handler) {
        super();
        this.context = context;
        this.handler = handler;
    }

}
