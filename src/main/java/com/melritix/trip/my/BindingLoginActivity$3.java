/*
 * Listener for the member-merge request that BindingLoginActivity$2 fires after a successful bind.
 * It supplies its own full address, the base API plus UP_MEREGE_MEMBER. Its parameters are the
 * phone, the stored password and the open account's id, type code, nickname, picture and sex. Its
 * onComplete ignores the answer.
 */
package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIAdvancedListener;
import com.melritix.trip.utils.net.tools.NetUtils;
import com.melritix.trip.authlogin.bean.UserInfo;
import com.melritix.trip.utils.Constant;
import com.melritix.trip.utils.net.CommonRequestConstants;

final class BindingLoginActivity$3 extends CttripUIAdvancedListener {
    BindingLoginActivity val$activity;

    static {
        // 绑定本类 native 方法的实现
        fixHelper.fixfunc(new int[]{10974, 10975, 10976, 10977});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    BindingLoginActivity$3(BindingLoginActivity activity) {
        this.val$activity = activity;
    }

    @Override
    public final String createUrl() {
        // BindingLoginActivity$2 also passes this same command constant to CttripNetExcutor.
        return Constant.TTS_BASE_API + CommonRequestConstants.UP_MEREGE_MEMBER;
    }

    @Override
    public final void onComplete(Object object, NetUtils.NetRequestStatus netRequestStatus) {
        // The merge of nickname and picture changes nothing on the screen.
    }

    @Override
    public final CommonParamsBean submitNetParams() {
        UserInfo userInfo = BindingLoginActivity.access$3700(val$activity);
        CommonParamsBean params = new CommonParamsBean();
        params.setUserName(BindingLoginActivity.access$3800(val$activity));
        params.setPassword(BindingLoginActivity.access$4000(val$activity));
        params.setOpenId(userInfo.getOpenUserId());
        params.setOpenTypeId(userInfo.getOpenType().code);
        params.setOpenNickName(BindingLoginActivity.access$3500(val$activity));
        params.setOpenHead(userInfo.getOpenHead());
        // Unlike the bind request, the merge sends the sex and sends no login type or verify code.
        params.setOpenUserSex(userInfo.getOpenUserSex());
        return params;
    }
}
