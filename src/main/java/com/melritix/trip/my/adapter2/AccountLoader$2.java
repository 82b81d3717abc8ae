package com.melritix.trip.my.adapter2;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Public listener bound to one phone number, which is fixed at construction and kept for the
 * listener's lifetime.
 */
public final class AccountLoader$2 extends CttripUIListener {
    String val$phone;
    
    AccountLoader this$0;
    
    static {
        fixHelper.fixfunc(new int[]{11921, 11922, 11923});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
    
    public AccountLoader$2(AccountLoader loader, String phone) {
        this$0 = loader;
        val$phone = phone;
    }
    
    @Override
    public final native void onComplete(Object t, NetUtils.NetRequestStatus netRequestStatus);
    
    @Override
    public final native CommonParamsBean submitNetParams();
}
