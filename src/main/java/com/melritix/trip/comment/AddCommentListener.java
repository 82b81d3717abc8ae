package com.melritix.trip.comment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUISeniorListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Request listener bound to one AddCommentActivity; param assembly, including the background step,
 * and result handling are native.
 */
final class AddCommentListener extends CttripUISeniorListener {
    AddCommentActivity activity;

    static {
        fixHelper.fixfunc(new int[]{12633, 12634, 12635, 12636});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    AddCommentListener(AddCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void assembleCommonParamsBeanBackground();

    @Override
    public final native void onComplete(Object result, NetUtils.NetRequestStatus status);

    @Override
    public final native CommonParamsBean submitNetParams();

}
