/*
 * Listener for the request that sends a verification code to the entered phone. submitNetParams
 * sends the trimmed phone and the verify-mobile function code, and the answer is parsed as
 * SendVerifyResultBean. On failure it re-enables the send button that onClick disabled and shows
 * the reason. On success it records the send count, sets the next countdown length from it and
 * restarts the countdown. If the server also reports an existing user for that phone while a
 * third-party account is present, it offers a dialog to bind to that account instead.
 */
package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;
import android.text.TextUtils;
import com.melritix.hybird.R;
import com.melritix.trip.authlogin.bean.SendVerifyResultBean;
import com.melritix.trip.utils.Constant;
import java.lang.reflect.Type;

final class ThirdRegisterBindActivity$6 extends CttripUIListener {
    ThirdRegisterBindActivity activity;

    static {
        fixHelper.fixfunc(new int[]{16683, 16684, 16685});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ThirdRegisterBindActivity$6(ThirdRegisterBindActivity activity) {
        this.activity = activity;
    }

    /** The answer is parsed into SendVerifyResultBean. */
    @Override
    public Type getType() {
        return SendVerifyResultBean.class;
    }

    @Override
    public final void onComplete(Object data, NetUtils.NetRequestStatus requestState) {
        SendVerifyResultBean bean = requestState == NetUtils.NetRequestStatus.SUCCESS ? (SendVerifyResultBean) data : null;
        if (bean == null || !"0".equals(bean.getResult())) {
            // onClick disabled the button before sending, so without this line a failed send would
            // leave the button disabled for good.
            ThirdRegisterBindActivity.access$4500(activity).setEnabled(true);
            activity.tip(bean == null ? requestState.getNote() : bean.getResultNote());
            return;
        }
        // The fallback count is the local one plus one; for example, 0 before the first send gives
        // 1.
        int sent = ThirdRegisterBindActivity.access$4200(activity) + 1;
        if (bean.getDetail() != null && bean.getDetail().getSendNum() != null) {
            try {
                // The server's count wins when it parses as a number: "3" gives 3, while a
                // non-numeric value keeps the local count.
                sent = Integer.parseInt(bean.getDetail().getSendNum());
            } catch (NumberFormatException e) {
                // keep the local count
            }
        }
        ThirdRegisterBindActivity.access$3000(activity, sent);
        // Order matters: the count is stored first, then resendDelayFor turns it into the
        // countdown length, which access$4300 reads when it starts the timer. For example, sent=1
        // gives 120000 ms and sent=2 gives 60000 ms.
        ThirdRegisterBindActivity.access$3400(activity, ThirdRegisterBindActivity.resendDelayFor(sent));
        ThirdRegisterBindActivity.access$4300(activity);
        if (bean.getDetail() != null && !TextUtils.isEmpty(bean.getDetail().getUserId())
                && ThirdRegisterBindActivity.access$3700(activity) != null) {
            // The number has an account already: the third-party account may be bound to it instead.
            activity.showChooseDoubleDialog(activity.getString(R.string.third_register_bind_existing),
                    activity.getString(R.string.third_register_bind_go), new ThirdRegisterBindActivity$6$1(this, activity, "DIALOG"),
                    activity.getString(R.string.common_cancel), new ThirdRegisterBindActivity$6$2(this, activity, "DIALOG"), true);
        }
    }

    @Override
    public final CommonParamsBean submitNetParams() {
        CommonParamsBean params = new CommonParamsBean();
        params.setMobile(ThirdRegisterBindActivity.access$3800(activity).getText().toString().trim());
        params.setFuncCode(String.valueOf(Constant.SMSFUN_VERIFYMOBILE));
        return params;
    }
}
