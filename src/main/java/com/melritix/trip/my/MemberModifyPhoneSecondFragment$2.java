/*
 * Submits the phone change that changePhone starts under its requestInProgress guard. It sends the
 * new number, the SMS code and the login password passed through MD5.convertMD5. onComplete
 * releases the guard and the loading dialog first. Then, on a "0" result, it stores the new number
 * as the checked mobile in UserInfoManger, tells the user and closes the activity; any other
 * outcome only shows a note.
 */
package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;
import com.melritix.hybird.R;
import com.melritix.trip.utils.BaseResponseBean;
import com.melritix.trip.utils.MD5;
import com.melritix.trip.utils.info.UserInfoManger;
import java.lang.reflect.Type;

final class MemberModifyPhoneSecondFragment$2 extends CttripUIListener {
    MemberModifyPhoneSecondFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{15241, 15242, 15243});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public final CommonParamsBean submitNetParams() {
        // the new number, its code, and the login password (MD5) as proof
        CommonParamsBean params = new CommonParamsBean();
        params.setMobile(MemberModifyPhoneSecondFragment.access$3400(fragment).getText().toString().trim());
        params.setVerifyCode(MemberModifyPhoneSecondFragment.access$3200(fragment).getText().toString().trim());
        // Unlike the number and the code, the password is not trimmed, so leading or trailing
        // spaces stay part of it.
        params.setPassword(MD5.convertMD5(MemberModifyPhoneSecondFragment.access$3300(fragment).getText().toString()));
        return params;
    }

    @Override
    public final void onComplete(Object result, NetUtils.NetRequestStatus status) {
        // Cleared before the activity check so that the guard set by changePhone is released on
        // every outcome, including a detached fragment. Otherwise changePhone would ignore later
        // taps.
        fragment.requestInProgress.set(false);
        fragment.cancelLoadingDialog();
        if (fragment.getActivity() == null) {
            return;
        }
        BaseResponseBean bean = status == NetUtils.NetRequestStatus.SUCCESS ? (BaseResponseBean) result : null;
        if (bean == null || !"0".equals(bean.getResult())) {
            fragment.tip(bean == null ? status.getNote() : bean.getResultNote());
            return;
        }
        // The local record changes only after the server accepted the change, and the mobile-check
        // flag is set to "Y" along with it.
        UserInfoManger.changeMobile(MemberModifyPhoneSecondFragment.access$3400(fragment).getText().toString().trim());
        UserInfoManger.changeMobileCheck("Y");
        fragment.tip(fragment.getString(R.string.member_phone_changed));
        // getActivity() is known to be non-null here because of the check above.
        fragment.getActivity().finish();
    }

    MemberModifyPhoneSecondFragment$2(MemberModifyPhoneSecondFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Type getType() {
        return BaseResponseBean.class;
    }
}
