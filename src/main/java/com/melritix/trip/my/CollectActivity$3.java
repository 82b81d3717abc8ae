package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIPublicServiceListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Carries only the collection id fixed at construction. Both callbacks refer to that one entry
 * even if the list on screen changes in the meantime.
 */
final class CollectActivity$3 extends CttripUIPublicServiceListener
{

    String id;
    CollectActivity activity;
    static {
        fixHelper.fixfunc(new int[]{16948, 16949, 16950});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public final native void onComplete(Object jsonObject, NetUtils.NetRequestStatus mNetRequestStatus);

    @Override
    public final native CommonParamsBean submitNetParams();

    CollectActivity$3(CollectActivity activity, String id)
    {
        this.activity = activity;
        this.id = id;
    }


}
