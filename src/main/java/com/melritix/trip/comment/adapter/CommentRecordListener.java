/*
 * Click listener for the useful button of one comment row, built by CommentListAdapter.getView. A
 * tap starts a CommentLikeListener vote only when it can take the adapter's shared loading flag.
 * recordPath adds the row position to the path kept by OnClickRecordListener.
 */
package com.melritix.trip.comment.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import com.ali.fixHelper;
import com.melritix.trip.comment.bean.LineCommentBean;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.bean.FindPathBean;
import com.melritix.trip.statistics.listener.OnClickRecordListener;
import com.melritix.trip.utils.net.CommonRequestConstants;
import com.melritix.trip.utils.net.CttripNetExcutor;

import java.util.LinkedList;
import java.util.concurrent.atomic.AtomicBoolean;

final class CommentRecordListener extends OnClickRecordListener {

    CommentListAdapter adapter;
    LineCommentBean.EvaluateMapVo evaluate;
    int position;
    ViewGroup parent;

    // Registers the native method bodies of this class.
    static {
        fixHelper.fixfunc(new int[]{20977, 20978, 20979});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    CommentRecordListener(CommentListAdapter adapter, UniqueIdProvider idProvider, String resultFromName, int position,
            LineCommentBean.EvaluateMapVo evaluate, ViewGroup parent) {
        super(idProvider, resultFromName);
        this.adapter = adapter;
        this.position = position;
        this.evaluate = evaluate;
        this.parent = parent;
    }

    @Override
    public final void click(View view) {
        // 有用：一人一次
        if (adapter.loading == null) {
            adapter.loading = new AtomicBoolean(false);
        }
        // While a vote is in flight, taps on any row are dropped; CommentLikeListener.onComplete
        // clears the flag.
        if (adapter.loading.compareAndSet(false, true)) {
            CttripNetExcutor.executor(view.getContext(), CommonRequestConstants.ADD_USEFUL, new CommentLikeListener(adapter, evaluate.getAppreId(), position));
        }
    }

    @Override
    public final LinkedList<FindPathBean> recordPath() {
        LinkedList<FindPathBean> path = super.recordPath();
        // A null path from the parent starts a new list, so the position is still recorded.
        if (path == null) {
            path = new LinkedList<FindPathBean>();
        }
        path.addLast(new FindPathBean(position));
        setFindPath(path);
        return path;
    }

}
