/*
 * Click listener for a matched route's button, built on OnClickRecordListener. click sends the
 * row's item to the adapter's handler, and recordPath adds the row position to the path that the
 * superclass returns.
 */
package com.melritix.trip.tk.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.bean.FindPathBean;
import com.melritix.trip.statistics.listener.OnClickRecordListener;
import com.melritix.trip.utils.HandlerCASE;

import java.util.LinkedList;

final class MatchCityAdapter$1 extends OnClickRecordListener {
    int position;
    ViewGroup parent;
    MatchCityAdapter adapter;

    static {
        fixHelper.fixfunc(new int[]{20189, 20190, 20191});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MatchCityAdapter$1(MatchCityAdapter outer, UniqueIdProvider uniqueIdProvider, String viewFrom, int position, ViewGroup parent) {
        super(uniqueIdProvider, viewFrom);
        this.adapter = outer;
        this.position = position;
        this.parent = parent;
    }

    /**
     * The picked route goes to the adapter's handler (MSG_DONE_NINE, the row in obj and arg1).
     */
    @Override
    public final void click(View v) {
        // obtainMessage(what, arg1, arg2, obj) puts the position in arg1, 0 in arg2 and the
        // MatchCityDetail in obj. sendToTarget queues the message on the handler's looper, so the
        // receiver runs after this click returns, not inside it.
        adapter.handler.obtainMessage(HandlerCASE.MSG_DONE_NINE, position, 0, adapter.getItem(position)).sendToTarget();
    }


    @Override
    public final LinkedList<FindPathBean> recordPath() {
        LinkedList<FindPathBean> path = super.recordPath();
        // A null path from the superclass is replaced by an empty list, so the position is still
        // recorded. For row 2 the path ends with FindPathBean(2), which is also stored through
        // setFindPath.
        if (path == null) {
            path = new LinkedList<FindPathBean>();
        }
        path.addLast(new FindPathBean(position));
        setFindPath(path);
        return path;
    }

}
