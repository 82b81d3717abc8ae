/*
 * Listener of the send-verification-code request. submitNetParams sends the trimmed phone number,
 * and onComplete either starts the code countdown or reports the failure. LoginActivity.onClick
 * disables the send button before it starts this request, so the failure path has to enable it
 * again.
 */
package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;
import android.view.View;
import com.melritix.hybird.R;
import com.melritix.trip.authlogin.bean.SendVerifyResultBean;
import java.lang.reflect.Type;

final class LoginActivity$4 extends CttripUIListener {
    LoginActivity activity;

    static {
        fixHelper.fixfunc(new int[]{15627, 15628, 15629});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    LoginActivity$4(LoginActivity activity) {
        this.activity = activity;
    }

    /** The answer is parsed into SendVerifyResultBean. */
    @Override
    public Type getType() {
        return SendVerifyResultBean.class;
    }

    @Override
    public final void onComplete(Object response, NetUtils.NetRequestStatus status) {
        // Any status other than SUCCESS is treated like a missing answer, and the tip then shows
        // the status's own note.
        SendVerifyResultBean bean = status == NetUtils.NetRequestStatus.SUCCESS ? (SendVerifyResultBean) response : null;
        if (bean != null && "0".equals(bean.getResult())) {
            activity.findViewById(R.id.login_hint_layout).setVisibility(View.VISIBLE);
            // The countdown is given the number the code went to, read again from the field. The
            // send button stays disabled on this path.
            activity.countdown.startCountdown(LoginActivity.access$3800(activity).getText().toString().trim());
            activity.verifyEdit.requestFocus();
            return;
        }
        activity.findViewById(R.id.login_send_code).setEnabled(true);
        activity.tip(bean == null ? status.getNote() : bean.getResultNote());
    }

    @Override
    public final CommonParamsBean submitNetParams() {
        CommonParamsBean params = new CommonParamsBean();
        params.setMobile(LoginActivity.access$3800(activity).getText().toString().trim());
        return params;
    }
}
