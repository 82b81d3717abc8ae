/*
 * Listener for the profile query that follows a successful registration. Its request sends empty
 * common parameters, and its answer is parsed as ResponseMyMemberInfoBean. A valid detail is
 * stored as the member info. Whatever the outcome, the screen, if still open, shows the success
 * message, returns RESULT_OK and finishes.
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
import com.melritix.trip.my.bean.ResponseMyMemberInfoBean;
import com.melritix.trip.utils.info.UserInfoManger;
import java.lang.reflect.Type;

final class ThirdRegisterBindActivity$5 extends CttripUIListener {
    ThirdRegisterBindActivity activity;

    static {
        fixHelper.fixfunc(new int[]{16705, 16706, 16707});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ThirdRegisterBindActivity$5(ThirdRegisterBindActivity activity) {
        this.activity = activity;
    }

    /** The answer is parsed into ResponseMyMemberInfoBean. */
    @Override
    public Type getType() {
        return ResponseMyMemberInfoBean.class;
    }

    @Override
    public final void onComplete(Object data, NetUtils.NetRequestStatus requestState) {
        ResponseMyMemberInfoBean bean = requestState == NetUtils.NetRequestStatus.SUCCESS ? (ResponseMyMemberInfoBean) data : null;
        // A failed profile query is not treated as an error here: registration already succeeded,
        // so the member info is simply not updated.
        if (bean != null && "0".equals(bean.getResult()) && bean.getDetail() != null) {
            UserInfoManger.setMemberInfo(bean.getDetail());
        }
        // The screen may have been closed while the query ran; in that case tip, setResult and
        // finish are skipped.
        if (!activity.isFinishing()) {
            activity.tip(R.string.register_success);
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }

    @Override
    public final CommonParamsBean submitNetParams() {
        return new CommonParamsBean();
    }
}
