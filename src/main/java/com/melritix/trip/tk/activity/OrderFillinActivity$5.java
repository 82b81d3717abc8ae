/*
 * Resend button of the code popup: it shows a loading dialog and asks for the member check again
 * with the contact mobile.
 */
package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

final class OrderFillinActivity$5 extends OnClickRecordListener {
    OrderFillinActivity activity;

    static {
        fixHelper.fixfunc(new int[]{11198, 11199});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    OrderFillinActivity$5(OrderFillinActivity activity, UniqueIdProvider uniqueIdProvider, String eventName) {
        super(uniqueIdProvider, eventName);
        this.activity = activity;
    }

    @Override
    public final void click(View view) {
        // a new SMS code: the check is asked for again and sends it
        activity.showLoadingDialog(true);
        // The answer goes through onFraudMember, which calls access$5900 again with the new check,
        // so the send count and the countdown update in the same popup.
        OrderFillinActivity.access$7700(activity).doQueryFraudMember(OrderFillinActivity.access$7500(activity).getPhoneNumber());
    }
}
