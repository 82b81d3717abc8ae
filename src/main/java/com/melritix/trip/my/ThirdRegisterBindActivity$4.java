/*
 * Network listener for a plain registration without binding, sent when there is no third-party
 * account or the auto-bind box is unchecked. It posts the phone, verification code, MD5-converted
 * password and nickname, with no open-account fields. On success it follows the same path as the
 * bind listener: it registers the member locally and then queries the profile.
 */
package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;
import com.melritix.trip.my.bean.ResponseRegisterBean;
import com.melritix.trip.utils.MD5;
import com.melritix.trip.utils.info.UserInfoManger;
import java.lang.reflect.Type;

final class ThirdRegisterBindActivity$4 extends CttripUIListener {
    ThirdRegisterBindActivity activity;

    static {
        fixHelper.fixfunc(new int[]{16598, 16599, 16600});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ThirdRegisterBindActivity$4(ThirdRegisterBindActivity activity) {
        this.activity = activity;
    }

    /** The answer is parsed into ResponseRegisterBean. */
    @Override
    public Type getType() {
        return ResponseRegisterBean.class;
    }

    @Override
    public final void onComplete(Object data, NetUtils.NetRequestStatus requestState) {
        // Released before any other step, so a failure leaves the form ready to submit again. The
        // loading dialog closed next was opened by onClick right before this request.
        activity.requestInFlight.set(false);
        activity.cancelLoadingDialog();
        ResponseRegisterBean bean = requestState == NetUtils.NetRequestStatus.SUCCESS ? (ResponseRegisterBean) data : null;
        // Failure covers a non-success status, a result other than "0", or a missing detail.
        if (bean == null || !"0".equals(bean.getResult()) || bean.getDetail() == null) {
            activity.tip(bean == null ? requestState.getNote() : bean.getResultNote());
            return;
        }
        UserInfoManger.register(bean.getDetail());
        // access$3600 runs the profile query, whose listener closes this screen.
        ThirdRegisterBindActivity.access$3600(activity);
    }

    @Override
    public final CommonParamsBean submitNetParams() {
        CommonParamsBean params = new CommonParamsBean();
        params.setMobile(ThirdRegisterBindActivity.access$3800(activity).getText().toString().trim());
        params.setVerifyCode(ThirdRegisterBindActivity.access$4000(activity).getText().toString().trim());
        // The password is taken untrimmed, so leading or trailing spaces reach MD5.convertMD5.
        params.setPassword(MD5.convertMD5(ThirdRegisterBindActivity.access$3500(activity).getText().toString()));
        params.setNickName(ThirdRegisterBindActivity.access$3900(activity).getText().toString().trim());
        return params;
    }
}
