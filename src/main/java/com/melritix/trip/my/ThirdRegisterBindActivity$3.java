/*
 * Network listener for the combined register-and-bind request, which is sent when the user came
 * with a third-party account and the auto-bind box is checked. submitNetParams gathers the phone,
 * code, MD5-converted password and nickname from the form, plus the open account fields from the
 * activity's UserInfo. createUrl points the call at the joint-login bind command, and the answer
 * is parsed as ResponseRegisterBean. onComplete releases the in-flight flag and closes the loading
 * dialog, then either shows the failure note or registers the returned member and starts the
 * profile query.
 */
package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIAdvancedListener;
import com.melritix.trip.utils.net.tools.NetUtils;
import com.melritix.trip.authlogin.bean.UserInfo;
import com.melritix.trip.my.bean.ResponseRegisterBean;
import com.melritix.trip.utils.MD5;
import com.melritix.trip.utils.info.UserInfoManger;
import com.melritix.trip.utils.Constant;
import com.melritix.trip.utils.net.CommonRequestConstants;
import java.lang.reflect.Type;

final class ThirdRegisterBindActivity$3 extends CttripUIAdvancedListener {
    ThirdRegisterBindActivity activity;

    static {
        fixHelper.fixfunc(new int[]{16632, 16633, 16634, 16635});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ThirdRegisterBindActivity$3(ThirdRegisterBindActivity activity) {
        this.activity = activity;
    }

    /** The answer is parsed into ResponseRegisterBean. */
    @Override
    public Type getType() {
        return ResponseRegisterBean.class;
    }

    @Override
    public final void onComplete(Object data, NetUtils.NetRequestStatus requestState) {
        // The flag is cleared first so the submit button can start a new request, even when this
        // one failed.
        activity.requestInFlight.set(false);
        activity.cancelLoadingDialog();
        ResponseRegisterBean bean = requestState == NetUtils.NetRequestStatus.SUCCESS ? (ResponseRegisterBean) data : null;
        // Success needs all three: a successful network status, result "0" and a non-null detail.
        // For example, result "0" with no detail still counts as a failure.
        if (bean == null || !"0".equals(bean.getResult()) || bean.getDetail() == null) {
            // With no bean the message comes from the network status; otherwise it comes from the
            // server's result note.
            activity.tip(bean == null ? requestState.getNote() : bean.getResultNote());
            return;
        }
        // The new member is logged in and remembered, then its profile is read.
        UserInfoManger.register(bean.getDetail());
        ThirdRegisterBindActivity.access$3600(activity);
    }

    @Override
    public final CommonParamsBean submitNetParams() {
        // A new member from the mobile, code and password, bound to the third-party account.
        UserInfo userInfo = ThirdRegisterBindActivity.access$3700(activity);
        CommonParamsBean params = new CommonParamsBean();
        params.setMobile(ThirdRegisterBindActivity.access$3800(activity).getText().toString().trim());
        params.setVerifyCode(ThirdRegisterBindActivity.access$4000(activity).getText().toString().trim());
        // Unlike the other fields, the password is not trimmed before it goes to MD5.convertMD5.
        params.setPassword(MD5.convertMD5(ThirdRegisterBindActivity.access$3500(activity).getText().toString()));
        params.setNickName(ThirdRegisterBindActivity.access$3900(activity).getText().toString().trim());
        params.setOpenId(userInfo.getOpenUserId());
        params.setOpenTypeId(userInfo.getOpenType().code);
        params.setOpenNickName(userInfo.getOpenNickName());
        params.setOpenHead(userInfo.getOpenHead());
        params.setOpenUserSex(userInfo.getOpenUserSex());
        return params;
    }

    @Override
    public final String createUrl() {
        return Constant.TTS_BASE_API + CommonRequestConstants.JOINT_LOGIN_BIND_USER_CMD;
    }
}
