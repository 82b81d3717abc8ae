package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUISceneryListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * The keyword and the refresh flag are captured at construction, so a later search on the screen
 * does not change them. refresh is a primitive boolean and cannot be null.
 */
final class CollectActivity$5 extends CttripUISceneryListener
{

    String keyword;
    boolean refresh;
    CollectActivity activity;
    static {
        fixHelper.fixfunc(new int[]{16834, 16835, 16836});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public final native void onComplete(Object response, NetUtils.NetRequestStatus mNetRequestStatus);

    @Override
    public final native CommonParamsBean submitNetParams();

    CollectActivity$5(CollectActivity activity, String keyword, boolean refresh)
    {
        this.activity = activity;
        this.keyword = keyword;
        this.refresh = refresh;
    }


}
