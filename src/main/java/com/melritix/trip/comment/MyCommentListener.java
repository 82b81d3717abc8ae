package com.melritix.trip.comment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUISeniorListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Request listener bound to one MyCommentActivity; building the params and handling the reply are
 * native.
 */
final class MyCommentListener extends CttripUISeniorListener {
    MyCommentActivity activity;

    static {
        fixHelper.fixfunc(new int[]{10864, 10865, 10866});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyCommentListener(MyCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onComplete(Object result, NetUtils.NetRequestStatus status);

    @Override
    public final native CommonParamsBean submitNetParams();
}
