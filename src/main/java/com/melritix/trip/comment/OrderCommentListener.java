package com.melritix.trip.comment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUISeniorListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * 订单评论
 */
final class OrderCommentListener extends CttripUISeniorListener {
    /**
     * Bound to one OrderCommentActivity; param assembly, including the background step, submission
     * and reply handling are native.
     */
    OrderCommentActivity activity;

    static {
        fixHelper.fixfunc(new int[]{12924, 12925, 12926, 12927});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    OrderCommentListener(OrderCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void assembleCommonParamsBeanBackground();

    @Override
    public final native void onComplete(Object result, NetUtils.NetRequestStatus status);

	@Override
	public final native CommonParamsBean submitNetParams();
}
