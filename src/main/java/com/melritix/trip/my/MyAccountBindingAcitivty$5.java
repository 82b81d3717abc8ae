/*
 * Sends the unbind request started by $2 and applies its answer. The platform code comes from
 * pendingOpenType, which $2 sets just before. onComplete frees unbindingInProgress and the loading
 * dialog. On a "0" result it marks the row with flag "0" via access$3300; otherwise it shows the
 * note.
 */
package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;
import com.melritix.trip.utils.BaseResponseBean;
import java.lang.reflect.Type;

final class MyAccountBindingAcitivty$5 extends CttripUIListener {
    MyAccountBindingAcitivty activity;

    static {
        fixHelper.fixfunc(new int[]{9971, 9972, 9973});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public final CommonParamsBean submitNetParams() {
        CommonParamsBean params = new CommonParamsBean();
        params.setOpenTypeId(MyAccountBindingAcitivty.access$3700(activity).code);
        return params;
    }

    @Override
    public final void onComplete(Object result, NetUtils.NetRequestStatus status) {
        // Cleared first, whatever the result, so later unbind taps and loadBindings are not
        // blocked.
        MyAccountBindingAcitivty.access$3800(activity).set(false);
        activity.cancelLoadingDialog();
        if (activity.isOver()) {
            return;
        }
        BaseResponseBean bean = status == NetUtils.NetRequestStatus.SUCCESS ? (BaseResponseBean) result : null;
        if (bean == null || !"0".equals(bean.getResult())) {
            activity.tip(bean == null ? status.getNote() : bean.getResultNote());
            return;
        }
        // The row is updated in place without a fresh query.
        MyAccountBindingAcitivty.access$3300(activity, MyAccountBindingAcitivty.access$3700(activity), "0");
    }

    MyAccountBindingAcitivty$5(MyAccountBindingAcitivty activity) {
        this.activity = activity;
    }

    @Override
    public final Type getType() {
        return BaseResponseBean.class;
    }
}
