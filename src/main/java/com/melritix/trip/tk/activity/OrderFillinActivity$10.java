/*
 * Click listener behind the sign-in entries, the title bar button and the button of the
 * not-signed-in dialog: it calls hideChooseDialog and opens the login page under request 51.
 */
package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;
import android.content.Intent;
import com.melritix.trip.my.LoginActivity;

final class OrderFillinActivity$10 extends OnClickRecordListener {
    OrderFillinActivity activity;

    static {
        fixHelper.fixfunc(new int[]{22152, 22153});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    OrderFillinActivity$10(OrderFillinActivity activity, UniqueIdProvider uniqueIdProvider, String eventName) {
        super(uniqueIdProvider, eventName);
        this.activity = activity;
    }

    @Override
    public final void click(View view) {
        // sign in: the page goes on with the member
        activity.hideChooseDialog();
        // When this request comes back with no data and the member is now signed in,
        // onActivityResult calls onStateChanged, which loads passengers, coupons, red packet and
        // coin.
        activity.startActivityForResult(new Intent(activity, LoginActivity.class), 51);
    }
}
