/*
 * Network callback that fetches the account details and hands the whole parsed ResponseAccountInfo
 * to the loader's handler as MSG_DONE. Any failure goes to the handler as MSG_FAIL with its note
 * instead.
 */
package com.melritix.trip.my.adapter2;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;
import com.melritix.trip.my.bean.ResponseAccountInfo;
import com.melritix.trip.utils.HandlerCASE;
import java.lang.reflect.Type;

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
    public final void onComplete(Object t, NetUtils.NetRequestStatus netRequestStatus) {
        // The cast happens only on SUCCESS, when the body has been parsed into the type that
        // getType names.
        ResponseAccountInfo bean = netRequestStatus == NetUtils.NetRequestStatus.SUCCESS ? (ResponseAccountInfo) t : null;
        if (bean == null || !"0".equals(bean.getResult())) {
            AccountLoader.access$3000(this$0).obtainMessage(HandlerCASE.MSG_FAIL,
                    bean == null ? netRequestStatus.getNote() : bean.getResultNote()).sendToTarget();
            return;
        }
        AccountLoader.access$3000(this$0).obtainMessage(HandlerCASE.MSG_DONE, bean).sendToTarget();
    }
    
    @Override
    public final CommonParamsBean submitNetParams() {
        // No fields are set, so no parameter selects the account here.
        return new CommonParamsBean();
    }

    @Override
    public final Type getType() {
        // Tells the network layer which class to parse the reply into; it must match the cast in
        // onComplete.
        return ResponseAccountInfo.class;
    }
}
