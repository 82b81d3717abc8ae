/*
 * Click handler for the go-bind button of the dialog shown to a member without a mobile number. It
 * closes the dialog, opens the mobile binding screen, then completes the login through the
 * handler's onLoginSuccess, so the login screen closes behind the binding screen.
 */
package com.melritix.trip.my.adapter2;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;
import android.content.Intent;
import com.melritix.trip.authlogin.BindingMobileActivity;
import com.melritix.trip.my.LoginActivity;

final class LoginHandler$1 extends OnClickRecordListener {
    LoginHandler val$this$0;
    
    static {
        fixHelper.fixfunc(new int[]{21906, 21907});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
    
    LoginHandler$1(LoginHandler handler, UniqueIdProvider iface, String suffix) {
        super(iface, suffix);
        val$this$0 = handler;
    }
    
    @Override
    public final void click(View v) {
        LoginActivity activity = LoginHandler.access$3000(val$this$0);
        activity.dismissChooseDialog();
        activity.startActivity(new Intent(activity, BindingMobileActivity.class));
        // The binding screen is started before the login screen finishes, so the user lands on it.
        LoginHandler.access$3200(val$this$0);
    }
}
