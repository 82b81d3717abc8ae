/*
 * Requests an SMS verification code for the new phone number typed into
 * MemberModifyPhoneSecondFragment and handles the reply. submitNetParams sends the trimmed number
 * with the change-mobile function code. On failure, onComplete turns the send button back on and
 * shows a note; on success it starts the resend countdown and shows a hint with the masked number.
 * getType has the reply parsed as SendVerifyResultBean.
 */
package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;
import com.melritix.hybird.R;
import com.melritix.trip.authlogin.bean.SendVerifyResultBean;
import com.melritix.trip.my.adapter2.MaskUtil;
import com.melritix.trip.utils.Constant;
import java.lang.reflect.Type;

final class MemberModifyPhoneSecondFragment$1 extends CttripUIListener {
    MemberModifyPhoneSecondFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{15184, 15185, 15186});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public final CommonParamsBean submitNetParams() {
        // a code for a new number: the server wants one nobody uses
        CommonParamsBean params = new CommonParamsBean();
        params.setMobile(MemberModifyPhoneSecondFragment.access$3400(fragment).getText().toString().trim());
        params.setFuncCode(String.valueOf(Constant.SMSFUN_CHANGEMOBILE));
        return params;
    }

    @Override
    public final void onComplete(Object result, NetUtils.NetRequestStatus status) {
        // The reply can arrive after the fragment has left its activity. Views and getString would
        // then fail, so the callback stops here.
        if (fragment.getActivity() == null) {
            return;
        }
        SendVerifyResultBean bean = status == NetUtils.NetRequestStatus.SUCCESS ? (SendVerifyResultBean) result : null;
        // A non-success status, or any result other than "0", counts as failure. The send button
        // that onClick disabled is turned back on so the user can retry, and the server's note or
        // the status note is shown.
        if (bean == null || !"0".equals(bean.getResult())) {
            MemberModifyPhoneSecondFragment.access$3800(fragment).setEnabled(true);
            fragment.tip(bean == null ? status.getNote() : bean.getResultNote());
            return;
        }
        // left is the number of sends the server still allows. A missing detail or a non-numeric
        // count throws and leaves it at 0, which timeoutFor turns into the longer 120,000 ms wait.
        int left = 0;
        try {
            left = Integer.parseInt(bean.getDetail().getCanSendCount());
        } catch (RuntimeException e) {
            // no count given
        }
        // The length is stored before access$3600 builds the timer from it. For example, a count
        // of 3 gives 60,000 ms and a count of 1 gives 120,000 ms.
        MemberModifyPhoneSecondFragment.access$3000(fragment, MemberModifyPhoneSecondFragment.timeoutFor(left));
        MemberModifyPhoneSecondFragment.access$3600(fragment);
        // The hint shows the number masked by MaskUtil together with the remaining send count.
        MemberModifyPhoneSecondFragment.access$3700(fragment).setText(fragment.getString(R.string.member_phone_code_sent,
                MaskUtil.maskPhoneNumber(MemberModifyPhoneSecondFragment.access$3400(fragment).getText().toString().trim()), left));
    }

    MemberModifyPhoneSecondFragment$1(MemberModifyPhoneSecondFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Type getType() {
        return SendVerifyResultBean.class;
    }
}
