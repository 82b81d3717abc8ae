package com.melritix.trip.home;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

/**
 * onFocusChange is called with the view and with true when it gains focus, or false when it loses
 * it.
 */
final class BusTicketActivity$24 implements View.OnFocusChangeListener {
    BusTicketActivity activity;

    static {
        fixHelper.fixfunc(new int[]{17434, 17435});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    BusTicketActivity$24(BusTicketActivity instance) {
        activity = instance;
    }

    @Override
    public final native void onFocusChange(View view, boolean flag);

}
