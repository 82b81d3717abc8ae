/*
 * Drives the "userPaysVerify" request for EntryPayPwdFragment. submitNetParams builds the body
 * from the password field, getType tells the executor to parse a BaseResponseBean, and onComplete
 * acts on the answer. A result of "0" hands the plain field text to the host; anything else shows
 * a dialog whose retry button clears the field.
 */
package com.melritix.trip.tk.fragment.orderpay;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUISeniorListener;
import com.melritix.trip.utils.net.tools.NetUtils;
import android.text.TextUtils;
import com.melritix.trip.statistics.bean.ViewEvent;
import com.melritix.trip.utils.BaseResponseBean;
import com.melritix.trip.utils.MD5;
import java.lang.reflect.Type;
import java.security.NoSuchAlgorithmException;

final class PasswordSubmitListener extends CttripUISeniorListener {

    EntryPayPwdFragment fragment;

    // registers this class's native methods with fixHelper
    static {
        fixHelper.fixfunc(new int[]{16371, 16372, 16373});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    PasswordSubmitListener(EntryPayPwdFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The pay password goes salted and hashed, as everywhere the app sends it.
     */
    @Override
    public final CommonParamsBean submitNetParams() {
        CommonParamsBean params = new CommonParamsBean();
        try {
            // The field text with the fixed salt appended is hashed and lowercased; if hashing
            // throws NoSuchAlgorithmException, the params are returned without setPayPwd having
            // been called.
            params.setPayPwd(MD5.getMD5(EntryPayPwdFragment.access$3000(fragment).getText().toString()
                    + "PAY_PWD_SALT_PLACEHOLDER").toLowerCase());
        } catch (NoSuchAlgorithmException e) {
        }
        return params;
    }

    /**
     * A right password goes to the host; a wrong one is said with the server's note.
     */
    @Override
    public final void onComplete(Object responseBean, NetUtils.NetRequestStatus status) {
        fragment.cancelLoadingDialog();
        // Any status other than SUCCESS, or a SUCCESS with no body, leads to the tip with the
        // status note.
        BaseResponseBean bean = status == NetUtils.NetRequestStatus.SUCCESS ? (BaseResponseBean) responseBean : null;
        if (bean == null) {
            fragment.tip(status.getNote());
        } else if ("0".equals(bean.getResult())) {
            if (EntryPayPwdFragment.access$3300(fragment) != null) {
                // The loading dialog is shown again just before the handoff, after being cancelled
                // above; with no callback, as after onDetach, nothing more happens.
                fragment.showLoadingDialog();
                EntryPayPwdFragment.access$3300(fragment)
                        .onPasswordEntered(EntryPayPwdFragment.access$3000(fragment).getText().toString());
            }
        } else {
            fragment.getTTSActivity().showChooseDoubleDialog(1, TextUtils.isEmpty(bean.getResultNote()) ? "支付密码错误"
                    : bean.getResultNote(), "重新输入", new SubmitClickListener(this, fragment, ViewEvent.FROM_DIALOG), "",
                    null, false);
        }
    }

    @Override
    public final Type getType() {
        return BaseResponseBean.class;
    }

}
