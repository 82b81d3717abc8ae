/*
 * Network listener for the request that binds the mobile and sets the pay password using the SMS
 * code. It sends the mobile, the code and a hashed password. On a "0" result it records the new
 * mobile and password state in UserInfoManger and tells the host through its callback. Any other
 * outcome only shows a tip and leaves the form as it is.
 */
package com.melritix.trip.tk.fragment.redpacket;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;
import com.melritix.trip.utils.BaseResponseBean;
import com.melritix.trip.utils.MD5;
import com.melritix.trip.utils.info.UserInfoManger;
import java.lang.reflect.Type;
import java.security.NoSuchAlgorithmException;

final class BindMobileAndPayPwdFragment$5 extends CttripUIListener {

    static {
        fixHelper.fixfunc(new int[]{20009, 20010, 20011});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * The pay password is set on the mobile: the member has both now, the host goes on.
     */
    @Override
    public final void onComplete(Object data, NetUtils.NetRequestStatus status) {
        // Dismisses the dialog that onClick showed, before any branch runs.
        fragment.cancelLoadingDialog();
        BaseResponseBean bean = status == NetUtils.NetRequestStatus.SUCCESS ? (BaseResponseBean) data : null;
        if (bean == null) {
            fragment.tip(status.getNote());
        } else if (!"0".equals(bean.getResult())) {
            fragment.tip(bean.getResultNote());
        } else {
            // Stores the mobile currently in the field and marks it as checked with "Y".
            UserInfoManger.changeMobile(BindMobileAndPayPwdFragment.access$3000(fragment).getText().toString());
            UserInfoManger.changeMobileCheck("Y");
            // "0" is the flag of a member with a pay password.
            UserInfoManger.changeUserHasPayPwd("0");
            // The callback is null after onDetach, so a reply that arrives once the host is gone
            // updates the stored state but calls nothing.
            if (BindMobileAndPayPwdFragment.access$3900(fragment) != null) {
                BindMobileAndPayPwdFragment.access$3900(fragment).onResult();
            }
        }
    }

    @Override
    public final CommonParamsBean submitNetParams() {
        CommonParamsBean params = new CommonParamsBean();
        params.setMobile(BindMobileAndPayPwdFragment.access$3000(fragment).getText().toString());
        params.setVerifyCode(BindMobileAndPayPwdFragment.access$3300(fragment).getText().toString());
        try {
            // Only the first password field is sent, since onClick already required it to equal
            // the confirmation. The text plus a fixed suffix is MD5 hashed and lowercased.
            params.setPayPwd(MD5.getMD5(BindMobileAndPayPwdFragment.access$3400(fragment).getText().toString()
                    + "PAY_PWD_SALT_PLACEHOLDER").toLowerCase());
        } catch (NoSuchAlgorithmException e) {
        }
        return params;
    }

    @Override
    public final Type getType() {
        return BaseResponseBean.class;
    }

    BindMobileAndPayPwdFragment fragment;

    BindMobileAndPayPwdFragment$5(BindMobileAndPayPwdFragment fragment) {
        this.fragment = fragment;
    }
}
