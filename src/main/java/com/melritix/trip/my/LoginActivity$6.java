/*
 * Listener of the phone login request, for both the password mode and the SMS mode. The
 * constructor takes the trimmed phone, the hashed password and the code. A null code selects the
 * user-name/password body; otherwise the mobile/code body is sent. onComplete ends the loading
 * state and turns the answer into a LoginHandler message: MSG_FAIL or MSG_COUNTOVER with a note,
 * or MSG_DONE after the response, user name and token are stored and the login record
 * LoginActivity$3 is sent.
 */
package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;
import com.melritix.trip.my.adapter2.LoginHandler;
import com.melritix.trip.my.bean.ResponseLoginBean;
import com.melritix.trip.utils.HandlerCASE;
import java.lang.reflect.Type;
import com.melritix.trip.utils.net.CommonRequestConstants;
import com.melritix.trip.utils.net.CttripNetExcutor;

final class LoginActivity$6 extends CttripUIListener {
    String phone;
    String password;
    String verifyCode;
    LoginActivity activity;

    static {
        fixHelper.fixfunc(new int[]{15756, 15757, 15758});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    LoginActivity$6(LoginActivity activity, String phone, String password, String verifyCode) {
        this.activity = activity;
        this.phone = phone;
        this.password = password;
        this.verifyCode = verifyCode;
    }

    /** The answer is parsed into ResponseLoginBean. */
    @Override
    public Type getType() {
        return ResponseLoginBean.class;
    }

    @Override
    public final void onComplete(Object response, NetUtils.NetRequestStatus status) {
        activity.loading.set(false);
        activity.cancelLoadingDialog();
        ResponseLoginBean bean = status == NetUtils.NetRequestStatus.SUCCESS ? (ResponseLoginBean) response : null;
        LoginHandler handler = LoginActivity.access$3600(activity);
        if (bean == null) {
            handler.obtainMessage(HandlerCASE.MSG_FAIL, status.getNote()).sendToTarget();
        } else if (!"0".equals(bean.getResult()) || bean.getDetail() == null) {
            // From the third wrong password on, the member is offered the SMS login.
            int failCount = 0;
            try {
                // A null detail throws NullPointerException and a non-number throws
                // NumberFormatException; both leave failCount at 0. A count of "3" gives
                // MSG_COUNTOVER, and "2" gives MSG_FAIL.
                failCount = Integer.parseInt(bean.getDetail().getFailCount());
            } catch (RuntimeException e) {
                // no detail or no count
            }
            handler.obtainMessage(failCount >= 3 ? HandlerCASE.MSG_COUNTOVER : HandlerCASE.MSG_FAIL,
                    bean.getResultNote()).sendToTarget();
        } else {
            LoginActivity.access$3200(activity, bean);
            // Stored before the record request starts, because LoginActivity$3 sends this user
            // name.
            LoginActivity.access$3500(activity, phone);
            // A password login is remembered by the password's hash; an SMS login has none to keep.
            LoginActivity.access$3300(activity, password);
            CttripNetExcutor.executor(activity, CommonRequestConstants.INSERT_CHECK_PATH, new LoginActivity$3(activity));
            handler.sendEmptyMessage(HandlerCASE.MSG_DONE);
        }
    }

    @Override
    public final CommonParamsBean submitNetParams() {
        CommonParamsBean params = new CommonParamsBean();
        // login() passes a null code exactly in password mode and a null password exactly in SMS
        // mode.
        if (verifyCode == null) {
            params.setUserName(phone);
            params.setPassword(password);
        } else {
            params.setMobile(phone);
            params.setVerifyCode(verifyCode);
        }
        return params;
    }
}
