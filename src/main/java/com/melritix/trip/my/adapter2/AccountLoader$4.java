/*
 * Network callback that submits a new pay password together with the phone, its SMS code and the
 * login-password flag. On success it sends MSG_DONE_THIRD to the loader's handler with no payload.
 * On failure it sends MSG_FAIL with the network note or the server note.
 */
package com.melritix.trip.my.adapter2;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;
import com.melritix.trip.utils.BaseResponseBean;
import com.melritix.trip.utils.HandlerCASE;
import java.lang.reflect.Type;

final class AccountLoader$4 extends CttripUIListener {
    String val$phone;
    
    /**
     * The password as passed by the caller, set on the request unchanged.
     */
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
    public final void onComplete(Object t, NetUtils.NetRequestStatus netRequestStatus) {
        // Parsed only as BaseResponseBean, so nothing beyond the result and its note is read from
        // the reply.
        BaseResponseBean bean = netRequestStatus == NetUtils.NetRequestStatus.SUCCESS ? (BaseResponseBean) t : null;
        if (bean == null || !"0".equals(bean.getResult())) {
            AccountLoader.access$3000(this$0).obtainMessage(HandlerCASE.MSG_FAIL,
                    bean == null ? netRequestStatus.getNote() : bean.getResultNote()).sendToTarget();
            return;
        }
        // No payload: the handler only learns that the password was accepted.
        AccountLoader.access$3000(this$0).sendEmptyMessage(HandlerCASE.MSG_DONE_THIRD);
    }
    
    @Override
    public final CommonParamsBean submitNetParams() {
        // touch: "1" when the password came from the login password screen
        CommonParamsBean params = new CommonParamsBean();
        params.setMobile(val$phone);
        params.setPayPwd(val$password);
        params.setVerifyCode(val$verifyCode);
        params.setIsLoginPwd(val$touch);
        return params;
    }

    @Override
    public final Type getType() {
        return BaseResponseBean.class;
    }
}
