/*
 * Listens for page changes in the guide pager, passing the provider, view and page id it is given
 * to OnPageChangeRecordListener, and on each selected page highlights the matching dot in the dots
 * container.
 */
package com.melritix.trip;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnPageChangeRecordListener;

final class GuideActivity$1 extends OnPageChangeRecordListener {

     /**
      * The guide activity this listener belongs to.
      */
     final GuideActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{19900, 19901});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * GuideActivity passes itself as the UniqueIdProvider, the dots layout as view and "ACTIVITY"
     * as the page id; the superclass receives all three.
     */
    GuideActivity$1(GuideActivity this$0, UniqueIdProvider uniqueIdProv, View view, String pageId) {
        super(uniqueIdProv, view, pageId);
        this.this$0 = this$0;
    }

    /**
     * view is the dots container: the dot of the shown page is selected.
     */
    @Override
    public final void pageSelected(View view, int position) {
        // The cast requires the view given to the superclass to be a ViewGroup. For example, with
        // three dots and position 2, dots 0 and 1 are cleared and dot 2 is selected.
        ViewGroup dots = (ViewGroup) view;
        for (int i = 0; i < dots.getChildCount(); i++) {
            dots.getChildAt(i).setSelected(i == position);
        }
    }
}
