/*
 * Focus listener that hides the soft keyboard when its view loses focus.
 */
package com.melritix.trip.home;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.ali.fixHelper;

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

    /**
     * A view losing the focus takes the soft keyboard with it.
     */
    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Gaining focus does nothing; the keyboard is only hidden on loss.
        if (!hasFocus) {
            InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // The view's window token names the window to hide the keyboard for; flag 0 hides it
            // however it was opened.
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

}
