/*
 * Click handler for the later button of the bind-mobile dialog: it closes the dialog and completes
 * the login without binding, through the handler's onLoginSuccess.
 */
package com.melritix.trip.my.adapter2;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

final class LoginHandler$2 extends OnClickRecordListener {
    LoginHandler val$this$0;
    
    static {
        fixHelper.fixfunc(new int[]{21782, 21783});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
    
    LoginHandler$2(LoginHandler handler, UniqueIdProvider iface, String suffix) {
        super(iface, suffix);
        val$this$0 = handler;
    }
    
    @Override
    public final void click(View v) {
        LoginHandler.access$3000(val$this$0).dismissChooseDialog();
        // The login stands even though no mobile number is bound.
        LoginHandler.access$3200(val$this$0);
    }
}
