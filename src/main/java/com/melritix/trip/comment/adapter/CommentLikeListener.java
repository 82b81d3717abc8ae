package com.melritix.trip.comment.adapter;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUISeniorListener;
import com.melritix.trip.utils.net.tools.NetUtils;

final class CommentLikeListener extends CttripUISeniorListener {

    CommentListAdapter adapter;
    String commentId;
    int position;

    // Registers the native method bodies of this class.
    static {
        fixHelper.fixfunc(new int[]{21142, 21143, 21144});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * commentId and position are captured once; position is not updated if rows move before the
     * request completes.
     */
    CommentLikeListener(CommentListAdapter adapter, String commentId, int position) {
        this.adapter = adapter;
        this.commentId = commentId;
        this.position = position;
    }

    @Override
    public final native void onComplete(Object result, NetUtils.NetRequestStatus status);

    @Override
    public final native CommonParamsBean submitNetParams();

}
