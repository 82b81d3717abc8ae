/*
 * Sends one "useful" vote for a comment row and applies the new count from the server.
 * CommentRecordListener creates it after taking the adapter's shared loading flag. submitNetParams
 * names the comment and the praise type. onComplete releases that flag before anything else, so a
 * failed or rejected vote does not block later taps.
 */
package com.melritix.trip.comment.adapter;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.comment.bean.LineCommentBean;
import com.melritix.trip.comment.bean.UsefulBean;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUISeniorListener;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.lang.reflect.Type;

final class CommentLikeListener extends CttripUISeniorListener {

    CommentListAdapter adapter;
    String commentId;
    int position;
    private final LineCommentBean.EvaluateMapVo evaluate;

    // Registers the native method bodies of this class.
    static {
        fixHelper.fixfunc(new int[]{21142, 21143, 21144});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * commentId and the liked entry are captured once, so the count goes to that entry even if the
     * list is refreshed before the request completes.
     */
    CommentLikeListener(CommentListAdapter adapter, String commentId, int position) {
        this.adapter = adapter;
        this.commentId = commentId;
        this.position = position;
        this.evaluate = (LineCommentBean.EvaluateMapVo) CommentListAdapter.access$3000(adapter).get(position);
    }

    @Override
    public final void onComplete(Object result, NetUtils.NetRequestStatus status) {
        adapter.loading.set(false);
        if (status != NetUtils.NetRequestStatus.SUCCESS) {
            return;
        }
        UsefulBean bean = (UsefulBean) result;
        if (!"0".equals(bean.getResult())) {
            // The adapter may have no host activity, and then a rejection passes silently, as
            // network failures do.
            if (adapter.getTtsActivity() != null) {
                adapter.getTtsActivity().tip(bean.getResultNote());
            }
            return;
        }
        // The count is written to the entry captured at construction, and the whole list is
        // redrawn to show it.
        evaluate.setUsefulNum(bean.getDetail().getUsefulNum());
        adapter.notifyDataSetChanged();
    }

    @Override
    public final CommonParamsBean submitNetParams() {
        CommonParamsBean params = new CommonParamsBean();
        params.setAppreId(commentId);
        params.setPraiseType("1");
        return params;
    }

    @Override
    public final Type getType() {
        return UsefulBean.class;
    }
}
