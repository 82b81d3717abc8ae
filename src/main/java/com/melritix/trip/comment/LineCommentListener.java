package com.melritix.trip.comment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUISeniorListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Request listener bound to one LineCommentActivity; building the params and handling the reply
 * are native.
 */
final class LineCommentListener extends CttripUISeniorListener {
    LineCommentActivity activity;

    static {
        fixHelper.fixfunc(new int[]{17727, 17728, 17729});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    LineCommentListener(LineCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onComplete(Object result, NetUtils.NetRequestStatus status);

    @Override
    public final native CommonParamsBean submitNetParams();

}
