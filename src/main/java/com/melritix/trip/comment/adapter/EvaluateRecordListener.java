/*
 * Click listener for the add button of one row in EvaluateListAdapter. click opens
 * AddCommentActivity from the adapter's host activity, with the row's comment as the "comment"
 * extra and request code 1225, so that activity receives the outcome in its onActivityResult.
 * recordPath adds the row position to the inherited click path.
 */
package com.melritix.trip.comment.adapter;

import a.does.not.Exists0;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import com.ali.fixHelper;
import com.melritix.trip.comment.AddCommentActivity;
import com.melritix.trip.comment.bean.LineCommentBean;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.bean.FindPathBean;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

import java.util.LinkedList;

final class EvaluateRecordListener extends OnClickRecordListener {

    EvaluateListAdapter adapter;
    LineCommentBean.EvaluateMapVo evaluate;
    int position;
    ViewGroup parent;

    // Registers the native method bodies of this class.
    static {
        fixHelper.fixfunc(new int[]{18954, 18955, 18956});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    EvaluateRecordListener(EvaluateListAdapter adapter, UniqueIdProvider idProvider, String resultFromName,
                           LineCommentBean.EvaluateMapVo evaluate, int position, ViewGroup parent) {
        // idProvider and resultFromName go to OnClickRecordListener; the other four are kept here.
        super(idProvider, resultFromName);
        this.adapter = adapter;
        this.evaluate = evaluate;
        this.position = position;
        this.parent = parent;
    }

    @Override
    public final void click(View view) {
        // 追加评价
        Activity activity = adapter.getTtsActivity();
        Intent intent = new Intent(activity, AddCommentActivity.class);
        intent.putExtra("comment", evaluate);
        // The host activity, not the tapped view's context, starts the screen, so the result comes
        // back to that activity under 1225.
        activity.startActivityForResult(intent, 1225);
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
