/*
 * Sends one activation code and handles the reply for MyActivateCodingActivity. submitNetParams
 * carries the code given to the constructor. onComplete first calls onActivated so that another
 * code may be sent. It then shows the server or status note on failure, or on success a dialog
 * whose button ($1$1) ends the activity with RESULT_OK.
 */
package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUISeniorListener;
import com.melritix.trip.utils.net.tools.NetUtils;
import com.melritix.hybird.R;
import com.melritix.trip.utils.BaseResponseBean;
import java.lang.reflect.Type;

/**
 * 激活码请求回调
 */
final class MyActivateCodingActivity$1 extends CttripUISeniorListener {
    String code;
    MyActivateCodingActivity activity;

    static {
        fixHelper.fixfunc(new int[]{15925, 15926, 15927});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public final CommonParamsBean submitNetParams() {
        CommonParamsBean params = new CommonParamsBean();
        // code is already trimmed and non-empty, because onClick checks it before creating this
        // listener.
        params.setActiveCode(code);
        return params;
    }

    @Override
    public final void onComplete(Object result, NetUtils.NetRequestStatus status) {
        // Called before the isOver check, so the submit guard and the loading dialog are reset on
        // every outcome.
        activity.onActivated();
        if (activity.isOver()) {
            return;
        }
        BaseResponseBean bean = status == NetUtils.NetRequestStatus.SUCCESS ? (BaseResponseBean) result : null;
        if (bean == null || !"0".equals(bean.getResult())) {
            // unknown or used codes come back with the server's note
            activity.tip(bean == null ? status.getNote() : bean.getResultNote());
            return;
        }
        String message = activity.getString(R.string.activate_coding_done);
        // Only the confirm button has a listener; the second label is empty and its listener is
        // null.
        activity.showChooseDoubleDialog(1, message, activity.getString(R.string.member_pay_pwd_ok),
                new MyActivateCodingActivity$1$1(this, activity, "DIALOG", message), "", null, false);
    }

    MyActivateCodingActivity$1(MyActivateCodingActivity activity, String code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public final Type getType() {
        return BaseResponseBean.class;
    }
}
