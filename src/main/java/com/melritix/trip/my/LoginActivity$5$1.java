/*
 * Action of the dialog's bind button for an unbound third-party account. It closes the dialog and
 * opens BindingLoginActivity with the third-party UserInfo, for result REQUEST_BIND.
 * LoginActivity.onActivityResult then finishes on RESULT_OK or logs the member in on
 * RESULT_BIND_LOGIN.
 */
package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;
import android.content.Intent;

final class LoginActivity$5$1 extends OnClickRecordListener {
    LoginActivity$5 listener;

    static {
        fixHelper.fixfunc(new int[]{19140, 19141});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    LoginActivity$5$1(LoginActivity$5 listener, UniqueIdProvider provider, String tag) {
        super(provider, tag);
        this.listener = listener;
    }

    @Override
    public final void click(View view) {
        LoginActivity activity = listener.activity;
        activity.dismissChooseDialog();
        Intent intent = new Intent(activity, BindingLoginActivity.class);
        // The UserInfo was stored by onLoginComplete before the joint-login query ran.
        intent.putExtra(BindingLoginActivity.OPEN_USER_INFO_KEY, LoginActivity.access$3700(activity));
        activity.startActivityForResult(intent, LoginActivity.REQUEST_BIND);
    }
}
