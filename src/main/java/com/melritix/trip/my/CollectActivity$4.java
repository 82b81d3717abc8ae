package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.my.bean.CollectionListBean;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIPublicServiceListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Keeps the list entry object itself rather than its id. Only the reference is held, so changes
 * made to that object elsewhere before the callbacks run are visible here.
 */
final class CollectActivity$4 extends CttripUIPublicServiceListener
{

    CollectionListBean.DetailEntity.CurrentListEntity item;
    CollectActivity activity;
    static {
        fixHelper.fixfunc(new int[]{17005, 17006, 17007});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public final native void onComplete(Object jsonObject, NetUtils.NetRequestStatus mNetRequestStatus);

    @Override
    public final native CommonParamsBean submitNetParams();

    CollectActivity$4(CollectActivity activity, CollectionListBean.DetailEntity.CurrentListEntity item)
    {
        this.activity = activity;
        this.item = item;
    }


}
