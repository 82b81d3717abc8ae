package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

/**
 * Click handling goes through OnClickRecordListener; the override point is click, not onClick.
 */
final class HelpWebViewActivity$1 extends OnClickRecordListener {
    HelpWebViewActivity activity;

    static {
        fixHelper.fixfunc(new int[]{14879, 14880});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HelpWebViewActivity$1(HelpWebViewActivity activity, UniqueIdProvider provider, String tag) {
        super(provider, tag);
        // Assigned only after super returns, so activity is still null while the superclass
        // constructor runs.
        this.activity = activity;
    }

    @Override
    public final native void click(View view);
}
