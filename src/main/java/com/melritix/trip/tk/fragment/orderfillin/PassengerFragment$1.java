package com.melritix.trip.tk.fragment.orderfillin;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;
import com.melritix.trip.utils.HandlerCASE;

/**
 * Handler that keeps a reference to the fragment. The no-argument constructor binds it to the
 * Looper of the thread that creates it.
 */
final class PassengerFragment$1 extends Handler {

    PassengerFragment fragment;

    static {
        // Registers the bodies of the native methods
        fixHelper.fixfunc(new int[]{21691, 21692});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    PassengerFragment$1(PassengerFragment fragment)
    {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void dispatchMessage(Message msg) {
        // the passengers' free insurance answered (the list in obj): they are drawn again (a
        // child for no one changes nothing else)
        if (msg.what == HandlerCASE.MSG_DONE_SECOND && fragment.getActivity() != null) {
            fragment.addChild(null, null);
        }
    }
}
