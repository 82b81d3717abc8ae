/*
 * Text watcher on a passenger row's e-mail box. After each edit it reports the row's position and
 * the box's full text to the adapter's pickup listener. It also appends the position to the
 * statistics path. getView removes a recycled box's previous watcher before adding a new one, so
 * only the watcher for the current position reacts.
 */
package com.melritix.scenery.tkpay.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.bean.FindPathBean;
import com.melritix.trip.statistics.listener.TextWatcherRecordListener;

import java.util.LinkedList;

class SceneryPickupsAdapter$2 extends TextWatcherRecordListener {
    SceneryPickupsAdapter this$0;
    ViewGroup val$parent;
    int val$position;

    static {
        fixHelper.fixfunc(new int[]{14708, 14709, 14710, 14711, 14712});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SceneryPickupsAdapter$2(SceneryPickupsAdapter this$0, UniqueIdProvider idProvider, View view, String pageName, int position, ViewGroup parent) {
        super(idProvider, view, pageName);
        this.this$0 = this$0;
        this.val$position = position;
        this.val$parent = parent;
    }

    /**
     * The e-mail typed for the passenger goes to the screen.
     */
    @Override
    public void afterTextChanged(int viewId, Editable s) {
        if (SceneryPickupsAdapter.access$000(this$0) != null) {
            // The whole current text is sent, not the change. For example, typing "a" after "b@"
            // sends "b@a".
            SceneryPickupsAdapter.access$000(this$0).emailContentChange(val$position, s.toString());
        }
    }

    /**
     * Only the after-change hook does work; the other two callbacks stay empty.
     */
    @Override
    public void beforeTextChanged(int viewId, CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(int viewId, CharSequence s, int start, int before, int count) {
    }

    @Override
    public LinkedList<FindPathBean> recordPath() {
        // The base path may be null. The position is appended so the record identifies which row's
        // box was edited.
        LinkedList<FindPathBean> path = super.recordPath();
        if (path == null) {
            path = new LinkedList<FindPathBean>();
        }
        path.addLast(new FindPathBean(val$position));
        setFindPath(path);
        return path;
    }
}
