/*
 * Listener of the joint-login query that follows a third-party sign-in. submitNetParams sends the
 * open id and type of the UserInfo that onLoginComplete stored. onComplete ends the loading state
 * and then either logs in the member the account is bound to or offers to bind it. Logging in
 * means storing the response, the member's user name and a null token, then sending MSG_DONE to
 * the activity's LoginHandler.
 */
package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;
import android.text.TextUtils;
import com.melritix.hybird.R;
import com.melritix.trip.authlogin.bean.UserInfo;
import com.melritix.trip.my.bean.ResponseLoginBean;
import com.melritix.trip.utils.HandlerCASE;
import java.lang.reflect.Type;

final class LoginActivity$5 extends CttripUIListener {
    LoginActivity activity;

    static {
        fixHelper.fixfunc(new int[]{15542, 15543, 15544});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    LoginActivity$5(LoginActivity activity) {
        this.activity = activity;
    }

    /** The answer is parsed into ResponseLoginBean. */
    @Override
    public Type getType() {
        return ResponseLoginBean.class;
    }

    @Override
    public final void onComplete(Object response, NetUtils.NetRequestStatus status) {
        // Cleared first on every path, so a new login or third-party query can start after this
        // answer.
        activity.loading.set(false);
        activity.cancelLoadingDialog();
        // A status other than SUCCESS is handled as no answer and is reported with the status's
        // note.
        ResponseLoginBean bean = status == NetUtils.NetRequestStatus.SUCCESS ? (ResponseLoginBean) response : null;
        if (bean == null) {
            activity.tip(status.getNote());
            return;
        }
        if ("0".equals(bean.getResult()) && bean.getDetail() != null && !TextUtils.isEmpty(bean.getDetail().getUserId())) {
            // The third-party account is bound to a member: that member is logged in.
            LoginActivity.access$3200(activity, bean);
            LoginActivity.access$3500(activity, bean.getDetail().getUserName());
            LoginActivity.access$3300(activity, null);
            LoginActivity.access$3600(activity).sendEmptyMessage(HandlerCASE.MSG_DONE);
            return;
        }
        // Not bound yet: offer to bind it to a member account.
        activity.showChooseDoubleDialog(
                TextUtils.isEmpty(bean.getResultNote()) ? activity.getString(R.string.login_bind_message) : bean.getResultNote(),
                activity.getString(R.string.login_bind_go), new LoginActivity$5$1(this, activity, "DIALOG"),
                activity.getString(R.string.common_cancel), null, true);
    }

    @Override
    public final CommonParamsBean submitNetParams() {
        // onLoginComplete returns before sending this request when the UserInfo is null.
        UserInfo userInfo = LoginActivity.access$3700(activity);
        CommonParamsBean params = new CommonParamsBean();
        params.setOpenId(userInfo.getOpenUserId());
        params.setOpenUserId(userInfo.getOpenUserId());
        params.setOpenTypeId(userInfo.getOpenType().code);
        return params;
    }
}
