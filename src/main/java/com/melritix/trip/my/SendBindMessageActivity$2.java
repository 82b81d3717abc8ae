/*
 * Handles the bind request of the bind screen. submitNetParams sends the mobile login type, the
 * number, the trimmed code and, when present, the open account details; onComplete reads a
 * ResponseLoginBean. A "0" reply with a detail hands the bean and the number back with
 * RESULT_BIND_LOGIN and finishes. Any other answer uses up one try and either offers retry or
 * cancel, or, with no tries left, disables sending.
 */
package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;
import android.content.Intent;
import com.melritix.hybird.R;
import com.melritix.trip.authlogin.bean.UserInfo;
import com.melritix.trip.my.bean.ResponseLoginBean;
import java.lang.reflect.Type;

final class SendBindMessageActivity$2 extends CttripUIListener {

    SendBindMessageActivity val$a;

    static {
        fixHelper.fixfunc(new int[]{15010, 15011, 15012});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SendBindMessageActivity$2(SendBindMessageActivity activity) {
        this.val$a = activity;
    }

    /** The answer is parsed into ResponseLoginBean. */
    @Override
    public Type getType() {
        return ResponseLoginBean.class;
    }

    @Override
    public final void onComplete(Object data, NetUtils.NetRequestStatus status) {
        // Cleared first, so both success and failure let the next tap send.
        val$a.pending.set(false);
        val$a.cancelLoadingDialog();
        ResponseLoginBean bean = status == NetUtils.NetRequestStatus.SUCCESS ? (ResponseLoginBean) data : null;
        if (bean != null && "0".equals(bean.getResult()) && bean.getDetail() != null) {
            // Bound to the member of this number: the login screen logs it in.
            Intent result = new Intent();
            // The whole bean goes back to the caller, with the number under "userName".
            result.putExtra(LoginActivity.RESPONSE_LOGIN_BEAN_INTENT_KEY, bean);
            result.putExtra("userName", SendBindMessageActivity.access$3500(val$a));
            val$a.setResult(LoginActivity.RESULT_BIND_LOGIN, result);
            val$a.finish();
            return;
        }
        String note = bean == null ? status.getNote() : bean.getResultNote();
        // Lowers the try count and keeps the new value; for example, 3 tries become 2 and the
        // dialog still appears, while after the third failure left is 0.
        int left = SendBindMessageActivity.access$3000(val$a, SendBindMessageActivity.access$3300(val$a) - 1);
        if (left > 0) {
            val$a.showChooseDoubleDialog(note, val$a.getString(R.string.send_bind_retry), new SendBindMessageActivity$2$1(this, val$a, "DIALOG"),
                    val$a.getString(R.string.common_cancel), new SendBindMessageActivity$2$2(this, val$a, "DIALOG"), false);
        } else {
            // With no tries left the send button stays off, and afterTextChanged keeps it off,
            // since it also needs a positive count.
            SendBindMessageActivity.access$3600(val$a).setEnabled(false);
            val$a.tip(note);
        }
    }

    @Override
    public final CommonParamsBean submitNetParams() {
        // Read when the request is built; it may be null.
        UserInfo userInfo = SendBindMessageActivity.access$3400(val$a);
        CommonParamsBean params = new CommonParamsBean();
        params.setType(BindingLoginActivity.LOGIN_TYPE_MOBILE);
        params.setMobile(SendBindMessageActivity.access$3500(val$a));
        params.setVerifyCode(SendBindMessageActivity.access$3200(val$a).getText().toString().trim());
        // Without open account info, only the type, mobile number and code are sent.
        if (userInfo != null) {
            params.setOpenId(userInfo.getOpenUserId());
            params.setOpenTypeId(userInfo.getOpenType().code);
            params.setOpenNickName(userInfo.getOpenNickName());
            params.setOpenHead(userInfo.getOpenHead());
        }
        return params;
    }
}
