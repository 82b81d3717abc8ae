/*
 * Listener on the popup's cancel view. It passes the view to PassengerFragment.onClick, which for
 * tv_cancel only dismisses the popup, leaving the order unchanged. The OnClickRecordListener base
 * is built with the popup event name passed in by the fragment.
 */
package com.melritix.trip.tk.fragment.orderfillin;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

final class PassengerFragment$5 extends OnClickRecordListener {

    PassengerFragment fragment;

    static {
        // Registers the bodies of the native methods
        fixHelper.fixfunc(new int[]{22474, 22475});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    PassengerFragment$5(PassengerFragment fragment, UniqueIdProvider idProvider, String eventName)
    {
        super(idProvider, eventName);
        this.fragment = fragment;
    }

    @Override
    public final void click(View view) {
        fragment.onClick(view);
    }
}
