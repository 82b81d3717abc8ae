/*
 * Handles the user info query that follows a successful registration. A "0" reply with a detail is
 * saved through UserInfoManger.setMemberInfo. In every case the hosting activity, if it is still
 * open, shows the success tip, returns RESULT_OK and finishes. A failed query therefore does not
 * undo the registration; the member just has no profile stored yet.
 */
package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;
import android.app.Activity;
import com.melritix.hybird.R;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.my.bean.ResponseMyMemberInfoBean;
import com.melritix.trip.utils.info.UserInfoManger;
import java.lang.reflect.Type;

final class RegisterSecondFragment$3 extends CttripUIListener {

    RegisterSecondFragment val$a;

    static {
        fixHelper.fixfunc(new int[]{18105, 18106, 18107});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    RegisterSecondFragment$3(RegisterSecondFragment fragment) {
        this.val$a = fragment;
    }

    /** The answer is parsed into ResponseMyMemberInfoBean. */
    @Override
    public Type getType() {
        return ResponseMyMemberInfoBean.class;
    }

    @Override
    public final void onComplete(Object data, NetUtils.NetRequestStatus status) {
        ResponseMyMemberInfoBean bean = status == NetUtils.NetRequestStatus.SUCCESS ? (ResponseMyMemberInfoBean) data : null;
        // The profile is stored only when the reply is complete; otherwise the closing steps still
        // run.
        if (bean != null && "0".equals(bean.getResult()) && bean.getDetail() != null) {
            UserInfoManger.setMemberInfo(bean.getDetail());
        }
        // Registered and logged in, with or without the profile.
        TTSActivity activity = val$a.getTTSActivity();
        // The fragment may be detached or its activity closing by the time the answer arrives;
        // then nothing is shown and no result is set.
        if (activity != null && !activity.isFinishing()) {
            activity.tip(R.string.register_success);
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }

    @Override
    public final CommonParamsBean submitNetParams() {
        // Sets no fields: the request carries only what a new CommonParamsBean holds.
        return new CommonParamsBean();
    }
}
