/*
 * Handles the register request of the second step. submitNetParams sends the number from step one,
 * the trimmed code, and the password field passed through MD5.convertMD5; onComplete then checks
 * the ResponseRegisterBean. A "0" result with a detail registers the member through
 * UserInfoManger, empties the saved number and starts the user info query, whose listener closes
 * the screen. Any other answer is shown as a tip.
 */
package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;
import com.melritix.trip.my.bean.MyConstants;
import com.melritix.trip.my.bean.ResponseRegisterBean;
import com.melritix.trip.utils.MD5;
import com.melritix.trip.utils.info.UserInfoManger;
import java.lang.reflect.Type;

final class RegisterSecondFragment$1 extends CttripUIListener {

    /**
     * The second-step fragment whose fields, read through the access methods, fill the request.
     */
    RegisterSecondFragment val$a;

    static {
        fixHelper.fixfunc(new int[]{17751, 17752, 17753});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    RegisterSecondFragment$1(RegisterSecondFragment fragment) {
        this.val$a = fragment;
    }

    /** The answer is parsed into ResponseRegisterBean. */
    @Override
    public Type getType() {
        return ResponseRegisterBean.class;
    }

    @Override
    public final void onComplete(Object data, NetUtils.NetRequestStatus status) {
        // Cleared first, so every outcome, even a detached fragment, lets the submit button send
        // again.
        val$a.pending.set(false);
        val$a.cancelLoadingDialog();
        if (val$a.getActivity() == null) {
            return;
        }
        ResponseRegisterBean bean = status == NetUtils.NetRequestStatus.SUCCESS ? (ResponseRegisterBean) data : null;
        if (bean == null || !"0".equals(bean.getResult()) || bean.getDetail() == null) {
            // A failed status shows its own note; a server reply, including a "0" reply with no
            // detail, shows the server's note.
            val$a.tip(bean == null ? status.getNote() : bean.getResultNote());
            return;
        }
        // The new member is logged in and remembered (mobile and password hash), then the profile is read.
        UserInfoManger.register(bean.getDetail());
        // Emptied so the first step does not fill in this number next time.
        MyConstants.mobileNum = "";
        RegisterSecondFragment.access$4000(val$a);
    }

    @Override
    public final CommonParamsBean submitNetParams() {
        CommonParamsBean params = new CommonParamsBean();
        params.setMobile(RegisterSecondFragment.access$3200(val$a));
        params.setVerifyCode(RegisterSecondFragment.access$3800(val$a).getText().toString().trim());
        // The password field is read without trimming, to match the 6 to 20 length rule checked in
        // onClick.
        params.setPassword(MD5.convertMD5(RegisterSecondFragment.access$3900(val$a).getText().toString()));
        return params;
    }
}
