/*
 * Network listener for the request that sends an SMS code to the entered mobile. It builds the
 * request from the mobile field and releases the one-send-at-a-time flag when the answer arrives.
 * On a success result it only shows a tip. On any failure it shows the reason and ends the
 * countdown early.
 */
package com.melritix.trip.tk.fragment.redpacket;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;
import com.melritix.trip.utils.BaseResponseBean;
import java.lang.reflect.Type;

final class BindMobileAndPayPwdFragment$4 extends CttripUIListener {

    static {
        fixHelper.fixfunc(new int[]{18998, 18999, 19000});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * A code that could not be sent ends the countdown at once.
     */
    @Override
    public final void onComplete(Object data, NetUtils.NetRequestStatus status) {
        // Cleared first on every outcome, so the get-code button can start a new send.
        fragment.smsSending.set(false);
        // The result is read only when the request itself succeeded; otherwise bean stays null and
        // the status note is shown.
        BaseResponseBean bean = status == NetUtils.NetRequestStatus.SUCCESS ? (BaseResponseBean) data : null;
        if (bean != null && "0".equals(bean.getResult())) {
            fragment.tip("验证码已发送");
            return;
        }
        fragment.tip(bean == null ? status.getNote() : bean.getResultNote());
        // cancel alone does not call onFinish, so onFinish is called directly to clear the text
        // and re-enable the button.
        BindMobileAndPayPwdFragment.access$3700(fragment).cancel();
        BindMobileAndPayPwdFragment.access$3700(fragment).onFinish();
    }

    /**
     * funcCode 5: the code of a pay password.
     */
    @Override
    public final CommonParamsBean submitNetParams() {
        CommonParamsBean params = new CommonParamsBean();
        // The mobile is read when the request is built, not when the button was tapped.
        params.setMobile(BindMobileAndPayPwdFragment.access$3000(fragment).getText().toString());
        params.setFuncCode("5");
        return params;
    }

    @Override
    public final Type getType() {
        return BaseResponseBean.class;
    }

    BindMobileAndPayPwdFragment fragment;

    BindMobileAndPayPwdFragment$4(BindMobileAndPayPwdFragment fragment) {
        this.fragment = fragment;
    }
}
