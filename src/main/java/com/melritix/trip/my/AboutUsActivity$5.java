/*
 * Network listener for the unread-announcement check that AboutUsActivity.onResume starts. It asks
 * for a ResponseNewNotice and stores in mLoaded whether its detail list is non-empty. It then
 * posts mRunnable (AboutUsActivity$1) on the activity's handler to update the mark.
 */
package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.my.bean.ResponseNewNotice;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.lang.reflect.Type;

final class AboutUsActivity$5 extends CttripUIListener {
    AboutUsActivity val$activity;

    static {
        // 绑定本类 native 方法的实现
        fixHelper.fixfunc(new int[]{21346, 21347, 21348});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    AboutUsActivity$5(AboutUsActivity activity) {
        this.val$activity = activity;
    }

    /** The answer is parsed into ResponseNewNotice. */
    @Override
    public Type getType() {
        return ResponseNewNotice.class;
    }

    /** Announcements not yet read: the mark shows (AboutUsActivity$1). */
    @Override
    public final void onComplete(Object object, NetUtils.NetRequestStatus netRequestStatus) {
        // Cleared first, on every outcome, so the next onResume can start a new check.
        val$activity.mLoading.set(false);
        ResponseNewNotice bean = netRequestStatus == NetUtils.NetRequestStatus.SUCCESS ? (ResponseNewNotice) object : null;
        // Only a SUCCESS status with result "0" goes on; anything else returns and leaves the mark
        // as it was.
        if (bean == null || !"0".equals(bean.getResult())) {
            return;
        }
        AboutUsActivity.access$3200(val$activity, bean.getDetail() != null && !bean.getDetail().isEmpty());
        // The view is not changed here but through a post, so onPause can drop a pending update
        // with removeCallbacks.
        AboutUsActivity.access$3500(val$activity).post(AboutUsActivity.access$3400(val$activity));
    }

    @Override
    public final CommonParamsBean submitNetParams() {
        // The check sends no extra parameters, only an empty CommonParamsBean.
        return new CommonParamsBean();
    }
}
