/*
 * Ties CommentImageActivity's pager to its page counter: each selected page is passed to the
 * activity's showPage, which updates currentIndex and the "n/total" text. The base class receives
 * the id provider, the pager view and the source label.
 */
package com.melritix.trip.comment;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnPageChangeRecordListener;

final class CommentPageListener extends OnPageChangeRecordListener {
    CommentImageActivity activity;

    static {
        fixHelper.fixfunc(new int[]{13831, 13832});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    CommentPageListener(CommentImageActivity activity,UniqueIdProvider uniqueIdProvider,View container,String source) {
        super(uniqueIdProvider,container,source);
        this.activity = activity;
    }

    @Override
    public final void pageSelected(View view,int position) {
        // This keeps deletes and saves acting on the page on screen rather than on the page the
        // viewer opened at.
        CommentImageActivity.access$3200(activity, position);
    }
}
