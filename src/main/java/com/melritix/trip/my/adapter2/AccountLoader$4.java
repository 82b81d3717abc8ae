package com.melritix.trip.my.adapter2;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Listener whose four strings match the phone, password, check number and touch arguments of
 * submitForm. The password stays in a String field while this object is reachable.
 */
final class AccountLoader$4 extends CttripUIListener {
    String val$phone;
    
    String val$password;
    
    String val$verifyCode;
    
    String val$touch;
    
    AccountLoader this$0;
    
    static {
        fixHelper.fixfunc(new int[]{11788, 11789, 11790});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
    
    AccountLoader$4(AccountLoader loader, String phone, String password, String verifyCode, String touch) {
        this$0 = loader;
        val$phone = phone;
        val$password = password;
        val$verifyCode = verifyCode;
        val$touch = touch;
    }
    
    @Override
    public final native void onComplete(Object t, NetUtils.NetRequestStatus netRequestStatus);
    
    @Override
    public final native CommonParamsBean submitNetParams();
}
