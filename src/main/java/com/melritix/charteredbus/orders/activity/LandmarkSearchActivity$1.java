/*
 * Touch listener that LandmarkSearchActivity puts on its result list in onCreate. It reaches the
 * screen's search input through access$3000 and asks the input method service to close the
 * keyboard that belongs to that input's window.
 */
package com.melritix.charteredbus.orders.activity;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.ali.fixHelper;

final class LandmarkSearchActivity$1 implements View.OnTouchListener {
    LandmarkSearchActivity activity;

    static {
        // hands this class's native methods to fixHelper
        fixHelper.fixfunc(new int[]{20880, 20881});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    LandmarkSearchActivity$1(LandmarkSearchActivity activity) {
        this.activity = activity;
    }

    /** Touching the list puts the keyboard away; the list still gets the touch. */
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            // The search input's window token picks the keyboard to close, and flag 0 asks for no
            // special hide mode; with no input method service nothing happens.
            manager.hideSoftInputFromWindow(LandmarkSearchActivity.access$3000(activity).getWindowToken(), 0);
        }
        // False leaves the event unconsumed, which list scrolling and item taps depend on.
        return false;
    }
}
