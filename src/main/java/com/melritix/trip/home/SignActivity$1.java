package com.melritix.trip.home;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;
import com.melritix.trip.manager.bean.QuerySignBean;
import com.melritix.trip.utils.StringUtil;

final class SignActivity$1 extends Handler {
    SignActivity activity;

    static {
        fixHelper.fixfunc(new int[]{18816, 18817});
        // never true at runtime; only keeps a reference to the stub class
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * The implicit no-argument Handler constructor binds to the looper of the thread that
     * constructs the activity.
     */
    SignActivity$1(SignActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        if (activity.isOver()) {
            return;
        }
        activity.cancelLoadingDialog();
        switch (msg.what) {
            case 1:
                // the sign state: days this month, and whether today is still open
                QuerySignBean.Detail detail = ((QuerySignBean) msg.obj).getDetail();
                if (detail == null) {
                    return;
                }
                SignActivity.access$3000(activity, StringUtil.isNumeric(detail.getMonthSignDays())
                        ? Integer.parseInt(detail.getMonthSignDays()) : 0);
                SignActivity.access$3400(activity, SignActivity.access$3500(activity));
                SignActivity.access$3800(activity, !"1".equals(detail.getIsCanSignFlag()));
                break;
            case 2:
                // signed in now: one day more
                SignActivity.access$3700(activity);
                SignActivity.access$3400(activity, SignActivity.access$3500(activity));
                SignActivity.access$3800(activity, true);
                break;
            default:
                // refused (e.g. signed already today) or failed
                activity.tip(msg.obj == null ? null : msg.obj.toString());
                break;
        }
    }
}
