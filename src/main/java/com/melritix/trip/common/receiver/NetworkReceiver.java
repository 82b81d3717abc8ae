package com.melritix.trip.common.receiver;

import a.does.not.Exists0;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.ali.fixHelper;

public final class NetworkReceiver extends BroadcastReceiver {

    public ReceiverListener listener;

    static {
        // 本类的 native 方法由 fixHelper 提供
        fixHelper.fixfunc(new int[]{19983, 19984});
        // SDK_INT is never 0 or below on a device, so this body is always skipped.
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * The system creates a manifest-declared receiver through a public no-argument constructor.
     */
    public NetworkReceiver() {
    }

    public static interface ReceiverListener {
        
    }

    /**
     * Registered by a screen (TTSActivity.localFinishReciever) with itself as the listener: the
     * broadcast closes that screen.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        if (listener instanceof Activity) {
            ((Activity) listener).finish();
        }
    }
}
