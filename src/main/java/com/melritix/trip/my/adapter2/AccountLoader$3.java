package com.melritix.trip.my.adapter2;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Listener holding only its loader. It captures no request values of its own.
 */
final class AccountLoader$3 extends CttripUIListener {
    AccountLoader this$0;
    
    static {
        fixHelper.fixfunc(new int[]{11859, 11860, 11861});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
    
    AccountLoader$3(AccountLoader loader) {
        this$0 = loader;
    }
    
    @Override
    public final native void onComplete(Object t, NetUtils.NetRequestStatus netRequestStatus);
    
    @Override
    public final native CommonParamsBean submitNetParams();
}
