/*
 * Network listener that checks the pay password together with the amount of balance to use.
 * submitNetParams sends the hashed password and the amount. On a "0" result onComplete passes both
 * to the host. When the request itself failed it shows a tip; otherwise it opens a two-button
 * dialog with the server's note, whose buttons retry or lead to password recovery.
 */
package com.melritix.trip.tk.fragment.redpacket;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;
import com.melritix.trip.statistics.bean.ViewEvent;
import com.melritix.trip.utils.BaseResponseBean;
import com.melritix.trip.utils.MD5;
import java.lang.reflect.Type;
import java.security.NoSuchAlgorithmException;

final class DefaultFragment$1 extends CttripUIListener {

    static {
        fixHelper.fixfunc(new int[]{10362, 10363, 10364});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Checked: the amount (sign) and the password go to the host. A wrong password or a
     * balance too small is said with the server's note.
     */
    @Override
    public final void onComplete(Object data, NetUtils.NetRequestStatus status) {
        fragment.cancelLoadingDialog();
        // Data is read as a bean only when the request succeeded.
        BaseResponseBean bean = status == NetUtils.NetRequestStatus.SUCCESS ? (BaseResponseBean) data : null;
        if (bean == null) {
            fragment.tip(status.getNote());
        } else if ("0".equals(bean.getResult())) {
            // sign carries the amount as text, e.g. "12.5", and is parsed back to 12.5 for the
            // host.
            DefaultFragment.access$3200(fragment).onValueChanged(Double.parseDouble(sign), password);
        } else {
            // The confirm button is enabled, so the user can submit again once the dialog closes.
            DefaultFragment.access$3300(fragment).setEnabled(true);
            fragment.getTTSActivity().showChooseDoubleDialog(2, bean.getResultNote(), "重新输入",
                    new DefaultFragment$1$1(this, fragment, ViewEvent.FROM_DIALOG), "找回密码",
                    new DefaultFragment$1$2(this, fragment, ViewEvent.FROM_DIALOG), false);
        }
    }

    /**
     * The pay password goes salted and hashed; sign is the amount of the balance to use.
     */
    @Override
    public final CommonParamsBean submitNetParams() {
        CommonParamsBean params = new CommonParamsBean();
        try {
            // The password plus a fixed suffix is MD5 hashed and lowercased.
            // BindMobileAndPayPwdFragment$5 hashes with the same suffix when the password is set,
            // so the two must stay alike.
            params.setPayPwd(MD5.getMD5(password + "PAY_PWD_SALT_PLACEHOLDER").toLowerCase());
        } catch (NoSuchAlgorithmException e) {
        }
        params.setUseBalance(sign);
        return params;
    }

    @Override
    public final Type getType() {
        return BaseResponseBean.class;
    }

    /**
     * Kept as typed, so the host receives the plain password on success.
     */
    String password;

    String sign;

    DefaultFragment fragment;

    DefaultFragment$1(DefaultFragment fragment, String password, String sign) {
        this.fragment = fragment;
        this.password = password;
        this.sign = sign;
    }
}
