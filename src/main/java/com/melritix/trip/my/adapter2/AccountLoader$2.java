/*
 * Network callback that sends an SMS verification code with the purpose fixed to
 * Constant.SMSFUN_SETPAYPWD; AccountLoader uses it when the caller passes no positive purpose. The
 * reply reaches the loader's handler as MSG_DONE_SECOND with the remaining send count, or as
 * MSG_FAIL_SECOND with a note.
 */
package com.melritix.trip.my.adapter2;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;
import com.melritix.trip.authlogin.bean.SendVerifyResultBean;
import com.melritix.trip.utils.Constant;
import com.melritix.trip.utils.HandlerCASE;
import java.lang.reflect.Type;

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
    public final void onComplete(Object t, NetUtils.NetRequestStatus netRequestStatus) {
        // A failure is either a non-SUCCESS status or a reply whose result is not "0"; the note
        // comes from the network status in the first case and from the server in the second.
        SendVerifyResultBean bean = netRequestStatus == NetUtils.NetRequestStatus.SUCCESS ? (SendVerifyResultBean) t : null;
        if (bean == null || !"0".equals(bean.getResult())) {
            AccountLoader.access$3000(this$0).obtainMessage(HandlerCASE.MSG_FAIL_SECOND,
                    bean == null ? netRequestStatus.getNote() : bean.getResultNote()).sendToTarget();
            return;
        }
        // A missing detail still counts as success, and the message then carries null instead of a
        // count.
        AccountLoader.access$3000(this$0).obtainMessage(HandlerCASE.MSG_DONE_SECOND,
                bean.getDetail() == null ? null : bean.getDetail().getCanSendCount()).sendToTarget();
    }
    
    @Override
    public final CommonParamsBean submitNetParams() {
        CommonParamsBean params = new CommonParamsBean();
        params.setMobile(val$phone);
        params.setFuncCode(String.valueOf(Constant.SMSFUN_SETPAYPWD));
        return params;
    }

    @Override
    public final Type getType() {
        return SendVerifyResultBean.class;
    }
}
