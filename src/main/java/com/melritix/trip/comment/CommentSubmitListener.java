package com.melritix.trip.comment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUISeniorListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Holds the activity passed in, unchecked for null, so the activity stays reachable while this
 * listener is.
 */
final class CommentSubmitListener extends CttripUISeniorListener {

    WriteStationCommentActivity activity;

    // Registers the native method bodies of this class.
    static {
        fixHelper.fixfunc(new int[]{15786, 15787, 15788, 15789});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * The activity is stored as given; each listener is tied to the one activity it was built
     * with.
     */
    CommentSubmitListener(WriteStationCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void assembleCommonParamsBeanBackground();

    @Override
    public final native CommonParamsBean submitNetParams();

    @Override
    public final native void onComplete(Object result, NetUtils.NetRequestStatus status);

}
