/*
 * Click handler for the SMS-login button of the dialog that LoginHandler shows on MSG_COUNTOVER.
 * It closes the dialog and switches the login screen's mode; the login itself is not completed
 * here.
 */
package com.melritix.trip.my.adapter2;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;
import com.melritix.trip.my.LoginActivity;

final class LoginHandler$3 extends OnClickRecordListener {
    LoginHandler val$this$0;
    
    static {
        fixHelper.fixfunc(new int[]{21722, 21723});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
    
    LoginHandler$3(LoginHandler handler, UniqueIdProvider iface, String suffix) {
        super(iface, suffix);
        val$this$0 = handler;
    }
    
    @Override
    public final void click(View v) {
        LoginActivity activity = LoginHandler.access$3000(val$this$0);
        // Dismissed first so that the dialog does not stay over the newly chosen mode.
        activity.dismissChooseDialog();
        // log in with an SMS code instead
        activity.selectLoginMode(1);
    }
}
