/*
 * Turns any broadcast it receives into a connected-or-not flag read from ConnectivityManager, and
 * hands that flag to a StateListener. The listener field is used first; when it is null, the
 * receiving context is used if it implements StateListener. With neither, the broadcast is
 * ignored.
 */
package com.melritix.trip.common.receiver;

import a.does.not.Exists0;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import com.ali.fixHelper;

public final class StateReceiver extends BroadcastReceiver {

    /**
     * Takes priority over the context; when it is null, the receiving context is tried instead.
     */
    StateListener listener;

    static {
        // 本类的 native 方法由 fixHelper 提供
        fixHelper.fixfunc(new int[]{20049, 20050});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public StateReceiver() {
    }
    
    public static interface StateListener {
        public abstract void onStateChanged(boolean isConnected);
    }

    /**
     * Tells the listener, or else a receiving context that is a StateListener, whether a network
     * is connected now.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        StateListener target = listener;
        if (target == null && context instanceof StateListener) {
            target = (StateListener) context;
        }
        if (target == null) {
            // With no target, the connectivity service is never queried.
            return;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network gives false. isConnected is also false while a network is still
        // connecting.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        target.onStateChanged(info != null && info.isConnected());
    }
}
