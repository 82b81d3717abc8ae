package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIAdvancedListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Network callback that builds its own request URL in createUrl and supplies parameters in
 * submitNetParams. onComplete receives the response object and status.
 */
final class LinesSearchBackResultActivity$9 extends CttripUIAdvancedListener {
    LinesSearchBackResultActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{18388, 18389, 18390, 18391});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    LinesSearchBackResultActivity$9(LinesSearchBackResultActivity linesSearchBackResultActivity) {
        this.this$0 = linesSearchBackResultActivity;
    }

    @Override
    public final native String createUrl();

    @Override
    public final native void onComplete(Object obj, NetUtils.NetRequestStatus netRequestStatus);

    @Override
    public final native CommonParamsBean submitNetParams();
}
