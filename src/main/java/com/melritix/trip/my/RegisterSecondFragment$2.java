/*
 * Handles a resend of the verification code from the second step. It submits the step-one number
 * with the register SMS function code, and on a "0" result it stores the new send count and
 * restarts the countdown. On failure it re-enables the resend button that onClick disabled and
 * shows a tip. It does not clear the pending flag or a loading dialog.
 */
package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;
import com.melritix.trip.authlogin.bean.SendVerifyResultBean;
import com.melritix.trip.my.bean.MyConstants;
import com.melritix.trip.utils.Constant;
import java.lang.reflect.Type;

final class RegisterSecondFragment$2 extends CttripUIListener {

    RegisterSecondFragment val$a;

    static {
        fixHelper.fixfunc(new int[]{18151, 18152, 18153});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    RegisterSecondFragment$2(RegisterSecondFragment fragment) {
        this.val$a = fragment;
    }

    /** The answer is parsed into SendVerifyResultBean. */
    @Override
    public Type getType() {
        return SendVerifyResultBean.class;
    }

    @Override
    public final void onComplete(Object data, NetUtils.NetRequestStatus status) {
        // With the fragment detached, the resend button keeps the disabled state that onClick gave
        // it.
        if (val$a.getActivity() == null) {
            return;
        }
        SendVerifyResultBean bean = status == NetUtils.NetRequestStatus.SUCCESS ? (SendVerifyResultBean) data : null;
        if (bean != null && "0".equals(bean.getResult())) {
            int left = 0;
            try {
                // A missing or non-numeric count falls back to 0; for example "2" gives 2.
                left = Integer.parseInt(bean.getDetail().getCanSendCount());
            } catch (RuntimeException e) {
                // no count given
            }
            RegisterSecondFragment.access$3000(val$a, left);
            MyConstants.remainingMessageNum = left;
            // startCountdown disables the button again and takes the timer length from the new
            // count through timeoutFor.
            RegisterSecondFragment.access$3500(val$a);
            return;
        }
        // Lets the user try again at once after a failed resend.
        RegisterSecondFragment.access$3700(val$a).setEnabled(true);
        val$a.tip(bean == null ? status.getNote() : bean.getResultNote());
    }

    @Override
    public final CommonParamsBean submitNetParams() {
        CommonParamsBean params = new CommonParamsBean();
        params.setMobile(RegisterSecondFragment.access$3200(val$a));
        params.setFuncCode(String.valueOf(Constant.SMSFUN_REGISTER));
        return params;
    }
}
