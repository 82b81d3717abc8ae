/*
 * Network callback that sends an SMS verification code for a purpose number chosen by the caller.
 * The request carries the phone and the purpose as funcCode. On completion it posts one message to
 * the loader's handler: MSG_DONE_SECOND with the number of sends the server still allows (null if
 * the reply has no detail), or MSG_FAIL_SECOND with the network note or the server's result note.
 */
package com.melritix.trip.my.adapter2;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;
import com.melritix.trip.authlogin.bean.SendVerifyResultBean;
import com.melritix.trip.utils.HandlerCASE;
import java.lang.reflect.Type;

final class AccountLoader$1 extends CttripUIListener {
    int val$type;
    
    String val$phone;
    
    AccountLoader this$0;
    
    static {
        fixHelper.fixfunc(new int[]{11991, 11992, 11993});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
    
    AccountLoader$1(AccountLoader loader, int type, String phone) {
        this$0 = loader;
        val$type = type;
        val$phone = phone;
    }
    
    @Override
    public final void onComplete(Object t, NetUtils.NetRequestStatus netRequestStatus) {
        // Any status other than SUCCESS is treated as no reply, whatever t holds; a result other
        // than "0" counts as a refusal by the server.
        SendVerifyResultBean bean = netRequestStatus == NetUtils.NetRequestStatus.SUCCESS ? (SendVerifyResultBean) t : null;
        if (bean == null || !"0".equals(bean.getResult())) {
            AccountLoader.access$3000(this$0).obtainMessage(HandlerCASE.MSG_FAIL_SECOND,
                    bean == null ? netRequestStatus.getNote() : bean.getResultNote()).sendToTarget();
            return;
        }
        AccountLoader.access$3000(this$0).obtainMessage(HandlerCASE.MSG_DONE_SECOND,
                bean.getDetail() == null ? null : bean.getDetail().getCanSendCount()).sendToTarget();
    }
    
    @Override
    public final CommonParamsBean submitNetParams() {
        CommonParamsBean params = new CommonParamsBean();
        params.setMobile(val$phone);
        // The purpose is sent as its decimal string, e.g. 3 becomes "3".
        params.setFuncCode(String.valueOf(val$type));
        return params;
    }

    @Override
    public final Type getType() {
        return SendVerifyResultBean.class;
    }
}
