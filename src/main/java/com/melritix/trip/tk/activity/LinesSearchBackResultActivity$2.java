package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Network callback bound to the activity. submitNetParams supplies request parameters, and
 * onComplete receives the response object along with its NetUtils status.
 */
final class LinesSearchBackResultActivity$2 extends CttripUIListener {
    LinesSearchBackResultActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{18068, 18069, 18070});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    LinesSearchBackResultActivity$2(LinesSearchBackResultActivity linesSearchBackResultActivity) {
        this.this$0 = linesSearchBackResultActivity;
    }

    @Override
    public final native void onComplete(Object obj, NetUtils.NetRequestStatus netRequestStatus);

    @Override
    public final native CommonParamsBean submitNetParams();
}
