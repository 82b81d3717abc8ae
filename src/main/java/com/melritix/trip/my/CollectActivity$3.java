/*
 * Removes the chosen favourites on the server through SAVECOLLECTION with action "0", then brings
 * the screen up to date. deleteCollection shows the loading dialog and builds this listener with
 * the chosen ids joined by commas. onComplete closes the dialog and drops those ids from the
 * adapter's items. It then recounts the choice and reloads the current kind from its first page,
 * so the counts and paging follow the server.
 */
package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.my.bean.CollectionListBean;
import com.melritix.trip.utils.BaseResponseBean;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIPublicServiceListener;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.List;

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

    /** The answer is parsed into BaseResponseBean. */
    @Override
    public Type getType() {
        return BaseResponseBean.class;
    }

    /** The favourites are out: the list loads again (the kinds' counts too); a refusal is told. */
    @Override
    public final void onComplete(Object jsonObject, NetUtils.NetRequestStatus mNetRequestStatus) {
        activity.cancelLoadingDialog();
        BaseResponseBean bean = mNetRequestStatus == NetUtils.NetRequestStatus.SUCCESS ? (BaseResponseBean) jsonObject : null;
        if (bean == null || !"0".equals(bean.getResult())) {
            activity.tip(bean == null ? mNetRequestStatus.getNote() : bean.getResultNote());
            return;
        }
        // Splits the same comma list onDeleteSelected built; for example "12,15" gives two ids,
        // and both are removed below.
        List<String> ids = Arrays.asList(id.split(","));
        List<CollectionListBean.DetailEntity.CurrentListEntity> items = CollectActivity.access$4700(activity).items;
        // Walks from the end, so removing index i does not shift the items still to be visited.
        for (int i = items.size() - 1; i >= 0; i--) {
            if (ids.contains(items.get(i).getPkCollectionId())) {
                items.remove(i);
            }
        }
        // The list redraws and refreshState recounts the choice before the reload replaces the
        // items.
        CollectActivity.access$4700(activity).notifyDataSetChanged();
        CollectActivity.access$4900(activity);
        activity.tip(activity.getString(R.string.collect_deleted));
        CollectActivity.access$3300(activity, CollectActivity.access$3600(activity));
    }

    /** Favourites by their ids; action "0" takes them out. */
    @Override
    public final CommonParamsBean submitNetParams() {
        CommonParamsBean params = new CommonParamsBean();
        params.setPkCollectionIds(id);
        params.setActionType("0");
        return params;
    }

    CollectActivity$3(CollectActivity activity, String id)
    {
        this.activity = activity;
        this.id = id;
    }


}
