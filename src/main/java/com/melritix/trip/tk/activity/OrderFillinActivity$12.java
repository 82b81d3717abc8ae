/*
 * Click listener of the grey shade laid over the page: a tap on it dismisses the passenger part's
 * popup when that popup is showing.
 */
package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;
import com.melritix.trip.tk.fragment.orderfillin.PassengerFragment;

final class OrderFillinActivity$12 extends OnClickRecordListener {
    OrderFillinActivity activity;

    static {
        fixHelper.fixfunc(new int[]{21963, 21964});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    OrderFillinActivity$12(OrderFillinActivity activity, UniqueIdProvider uniqueIdProvider, String eventName) {
        super(uniqueIdProvider, eventName);
        this.activity = activity;
    }

    @Override
    public final void click(View view) {
        // the grey layer under the passengers' popup closes it
        PassengerFragment fragment = OrderFillinActivity.access$7500(activity);
        // Each link is checked because the passenger part, its popup or the showing state may be
        // absent; a tap with nothing open does nothing.
        if (fragment != null && fragment.popupWindow != null && fragment.popupWindow.isShowing()) {
            fragment.popupWindow.dismiss();
        }
    }
}
