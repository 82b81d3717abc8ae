/*
 * Binds the platform account just signed into to the current member; onLoginComplete starts this
 * request after claiming bindingInProgress. submitNetParams reads the stored UserInfo for the
 * platform code, open user id, nickname and head. onComplete releases the flag and the loading
 * dialog. On a "0" result it then marks that platform's row with flag "1" through access$3300.
 */
package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;
import com.melritix.trip.authlogin.bean.UserInfo;
import com.melritix.trip.utils.BaseResponseBean;
import java.lang.reflect.Type;

final class MyAccountBindingAcitivty$4 extends CttripUIListener {
    MyAccountBindingAcitivty activity;

    static {
        fixHelper.fixfunc(new int[]{10057, 10058, 10059});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public final CommonParamsBean submitNetParams() {
        // the platform's account goes to the signed-in member
        UserInfo info = MyAccountBindingAcitivty.access$3900(activity);
        CommonParamsBean params = new CommonParamsBean();
        // userInfo is non-null here because onLoginComplete returns before sending when it is
        // null.
        params.setOpenTypeId(info.getOpenType().code);
        params.setOpenId(info.getOpenUserId());
        params.setOpenNickName(info.getOpenNickName());
        params.setOpenHead(info.getOpenHead());
        return params;
    }

    @Override
    public final void onComplete(Object result, NetUtils.NetRequestStatus status) {
        // Released before the isOver check so the flag is cleared on every outcome; otherwise
        // loadBindings would stay blocked.
        MyAccountBindingAcitivty.access$3200(activity).set(false);
        activity.cancelLoadingDialog();
        if (activity.isOver()) {
            return;
        }
        BaseResponseBean bean = status == NetUtils.NetRequestStatus.SUCCESS ? (BaseResponseBean) result : null;
        if (bean == null || !"0".equals(bean.getResult())) {
            activity.tip(bean == null ? status.getNote() : bean.getResultNote());
            return;
        }
        // The row is found by the open type of the UserInfo from sign-in, not by pendingOpenType,
        // and it is updated in place without a fresh query.
        MyAccountBindingAcitivty.access$3300(activity, MyAccountBindingAcitivty.access$3900(activity).getOpenType(), "1");
    }

    MyAccountBindingAcitivty$4(MyAccountBindingAcitivty activity) {
        this.activity = activity;
    }

    @Override
    public final Type getType() {
        return BaseResponseBean.class;
    }
}
