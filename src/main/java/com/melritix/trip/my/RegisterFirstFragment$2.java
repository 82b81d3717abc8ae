/*
 * Handles the send-code request of the first registration step. submitNetParams supplies the
 * trimmed phone number and the register SMS function code, and onComplete reads the answer as a
 * SendVerifyResultBean. A result of "0" stores the number and the remaining send count in
 * MyConstants and puts RegisterSecondFragment in place, with both values as arguments. A result of
 * "000035" offers login through a two-button dialog, and any other result is shown in the hint
 * text and as a tip.
 */
package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import com.melritix.hybird.R;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.authlogin.bean.SendVerifyResultBean;
import com.melritix.trip.my.bean.MyConstants;
import com.melritix.trip.utils.Constant;
import java.lang.reflect.Type;

final class RegisterFirstFragment$2 extends CttripUIListener {

    RegisterFirstFragment val$a;
    /** The result the server gives for a number that has an account already. */
    static final String REGISTERED = "000035";

    static {
        fixHelper.fixfunc(new int[]{20398, 20399, 20400});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    RegisterFirstFragment$2(RegisterFirstFragment fragment) {
        this.val$a = fragment;
    }

    /** The answer is parsed into SendVerifyResultBean. */
    @Override
    public Type getType() {
        return SendVerifyResultBean.class;
    }

    @Override
    public final void onComplete(Object data, NetUtils.NetRequestStatus status) {
        // Cleared before any early return, so a detached fragment or a failed request never leaves
        // the next tap blocked by compareAndSet in onClick.
        val$a.pending.set(false);
        val$a.cancelLoadingDialog();
        // With no activity the fragment is detached, and touching its views or the fragment
        // manager would fail, so the answer is dropped.
        if (val$a.getActivity() == null) {
            return;
        }
        // Any status other than SUCCESS is handled like a missing body, and the status note is
        // shown instead.
        SendVerifyResultBean bean = status == NetUtils.NetRequestStatus.SUCCESS ? (SendVerifyResultBean) data : null;
        if (bean == null) {
            val$a.tip(status.getNote());
            return;
        }
        String phone = RegisterFirstFragment.access$3200(val$a).getText().toString().trim();
        if ("0".equals(bean.getResult())) {
            int left = 0;
            try {
                // A missing detail or a count that is not a number throws, and the catch below
                // leaves left at 0; for example "5" gives 5 and an empty count gives 0.
                left = Integer.parseInt(bean.getDetail().getCanSendCount());
            } catch (RuntimeException e) {
                // no count given
            }
            RegisterFirstFragment.access$3000(val$a, left);
            MyConstants.mobileNum = phone;
            MyConstants.remainingMessageNum = left;
            Bundle args = new Bundle();
            args.putString("phone", phone);
            // Reads back the value that access$3000 just stored, so it equals left.
            args.putInt("remaining_num", RegisterFirstFragment.access$3500(val$a));
            RegisterSecondFragment second = new RegisterSecondFragment();
            second.setArguments(args);
            // Replaces this fragment inside fragment_layout_register with step two, using a fade.
            val$a.getFragmentManager().beginTransaction().replace(R.id.fragment_layout_register, second)
                    .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).commit();
        } else if (REGISTERED.equals(bean.getResult())) {
            // The number has an account already: log in with it, or stay.
            TTSActivity activity = val$a.getTTSActivity();
            activity.showChooseDoubleDialog(bean.getResultNote(), activity.getString(R.string.register_go_login),
                    new RegisterFirstFragment$2$1(this, activity, "DIALOG"), activity.getString(R.string.common_cancel),
                    new RegisterFirstFragment$2$2(this, activity, "DIALOG"), true);
        } else {
            // The server's note goes both into the hint under the phone field and into a tip.
            RegisterFirstFragment.access$3400(val$a).setText(bean.getResultNote());
            val$a.tip(bean.getResultNote());
        }
    }

    /**
     * Called to build the request: it sends the trimmed number as it stands when the request is
     * made.
     */
    @Override
    public final CommonParamsBean submitNetParams() {
        CommonParamsBean params = new CommonParamsBean();
        params.setMobile(RegisterFirstFragment.access$3200(val$a).getText().toString().trim());
        params.setFuncCode(String.valueOf(Constant.SMSFUN_REGISTER));
        return params;
    }
}
