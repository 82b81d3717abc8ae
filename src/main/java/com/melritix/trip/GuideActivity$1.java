package com.melritix.trip;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnPageChangeRecordListener;

final class GuideActivity$1 extends OnPageChangeRecordListener {

     final GuideActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{19900, 19901});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * this$0 is assigned only after super returns, so it is still null while the superclass
     * constructor runs.
     */
    GuideActivity$1(GuideActivity this$0, UniqueIdProvider uniqueIdProv, View view, String pageId) {
        super(uniqueIdProv, view, pageId);
        this.this$0 = this$0;
    }

    @Override
    public final native void pageSelected(View view, int position) ;
}
