package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIAdvancedListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Network callback that holds the activity strongly. createUrl, submitNetParams and onComplete are
 * all native, so calling one before it is bound throws UnsatisfiedLinkError.
 */
final class LinesSearchResultActivity$6 extends CttripUIAdvancedListener
{

    static
    {
        fixHelper.fixfunc(new int[]{17638, 17639, 17640, 17641});
        if (Build.VERSION.SDK_INT <= 0)
        {
            Exists0.class.toString();
        }
    }

    @Override
    public final native void onComplete(Object obj, NetUtils.NetRequestStatus netrequeststatus);

    @Override
    public final native String createUrl();

    @Override
    public final native CommonParamsBean submitNetParams();

    LinesSearchResultActivity$6(LinesSearchResultActivity linesSearchResultActivity)
    {
        super();
        activity = linesSearchResultActivity;
    }

    LinesSearchResultActivity activity;
}
