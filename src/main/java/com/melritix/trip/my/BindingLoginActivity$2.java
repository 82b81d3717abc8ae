/*
 * Listener for the request that binds a third-party login to an existing account. submitNetParams
 * gathers the open-account data from UserInfo, plus the phone, converted password and verify code
 * that BindingLoginActivity.onClick stored. onComplete either puts the form back with a tip or, on
 * success, starts the nickname and picture merge (BindingLoginActivity$3). It then returns the
 * login answer to the caller with RESULT_BIND_LOGIN.
 */
package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;
import android.content.Intent;
import com.melritix.trip.authlogin.bean.UserInfo;
import com.melritix.trip.my.bean.ResponseLoginBean;
import com.melritix.trip.utils.net.CommonRequestConstants;
import com.melritix.trip.utils.net.CttripNetExcutor;
import java.lang.reflect.Type;

final class BindingLoginActivity$2 extends CttripUIListener {
    BindingLoginActivity val$activity;

    static {
        // 绑定本类 native 方法的实现
        fixHelper.fixfunc(new int[]{10935, 10936, 10937});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    BindingLoginActivity$2(BindingLoginActivity activity) {
        this.val$activity = activity;
    }

    /** The answer is parsed into ResponseLoginBean. */
    @Override
    public Type getType() {
        return ResponseLoginBean.class;
    }

    @Override
    public final void onComplete(Object object, NetUtils.NetRequestStatus netRequestStatus) {
        val$activity.cancelLoadingDialog();
        // A non-SUCCESS status turns into a null bean, so the tip then shows the status note.
        ResponseLoginBean bean = netRequestStatus == NetUtils.NetRequestStatus.SUCCESS ? (ResponseLoginBean) object : null;
        // Result "0" with a detail is success. Any other answer tips the server's result note and,
        // through access$3400, shows the form again with its buttons refreshed.
        if (bean == null || !"0".equals(bean.getResult()) || bean.getDetail() == null) {
            val$activity.tip(bean == null ? netRequestStatus.getNote() : bean.getResultNote());
            BindingLoginActivity.access$3400(val$activity);
            return;
        }
        // Bound: the member is logged in by the login screen; its nickname and picture are merged in.
        CttripNetExcutor.executor(val$activity, CommonRequestConstants.UP_MEREGE_MEMBER, new BindingLoginActivity$3(val$activity));
        Intent data = new Intent();
        // The caller gets the parsed bean, the phone as userName and the password as stored, which
        // is the MD5.convertMD5 output rather than the typed text.
        data.putExtra(LoginActivity.RESPONSE_LOGIN_BEAN_INTENT_KEY, bean);
        data.putExtra("userName", BindingLoginActivity.access$3800(val$activity));
        data.putExtra("userPwd", BindingLoginActivity.access$4000(val$activity));
        val$activity.setResult(LoginActivity.RESULT_BIND_LOGIN, data);
        // The merge request above is not waited for; the screen closes right after starting it.
        val$activity.finish();
    }

    @Override
    public final CommonParamsBean submitNetParams() {
        UserInfo userInfo = BindingLoginActivity.access$3700(val$activity);
        CommonParamsBean params = new CommonParamsBean();
        params.setOpenId(userInfo.getOpenUserId());
        params.setOpenTypeId(userInfo.getOpenType().code);
        params.setOpenNickName(BindingLoginActivity.access$3500(val$activity));
        params.setOpenHead(userInfo.getOpenHead());
        // LOGIN_TYPE_ACCOUNT is "1", set in BindingLoginActivity's static initializer.
        params.setType(BindingLoginActivity.LOGIN_TYPE_ACCOUNT);
        params.setUserName(BindingLoginActivity.access$3800(val$activity));
        params.setPassword(BindingLoginActivity.access$4000(val$activity));
        // The verify code is null here, because onClick clears it before each request.
        params.setVerifyCode(BindingLoginActivity.access$3900(val$activity));
        return params;
    }
}
