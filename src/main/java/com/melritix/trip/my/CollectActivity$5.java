/*
 * Fetches one page of favourites of a kind through GETCOLLECTIONLIST and merges it into the list.
 * loadByKeyword builds it with the kind and whether the load restarts. submitNetParams reads the
 * activity's page number when the parameters are built. onComplete clears the loading flags and
 * ends both pull animations. It then replaces or extends the adapter's items, renames the kinds
 * with their counts, and lets CollectActivity.listed decide whether more pages remain.
 */
package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.my.adapter.CollectionListAdapter;
import com.melritix.trip.my.bean.CollectionListBean;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUISceneryListener;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.lang.reflect.Type;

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

    /** The answer is parsed into CollectionListBean. */
    @Override
    public Type getType() {
        return CollectionListBean.class;
    }

    /**
     * A page of the kind: the first replaces the list, a later one adds to it; the kinds' counts
     * and the title follow. A failure is told.
     */
    @Override
    public final void onComplete(Object response, NetUtils.NetRequestStatus mNetRequestStatus) {
        // loading goes false before any refreshState call, so the empty view can appear when
        // nothing came back.
        CollectActivity.access$4400(activity);
        CollectActivity.access$3400(activity).set(false);
        CollectActivity.access$5000(activity).onHeaderRefreshComplete();
        CollectActivity.access$5000(activity).onFooterRefreshComplete();
        CollectionListBean bean = mNetRequestStatus == NetUtils.NetRequestStatus.SUCCESS ? (CollectionListBean) response : null;
        // A missing detail counts as a failure too; refreshState still runs, so the choice count
        // and the empty view match the list as it stands.
        if (bean == null || !"0".equals(bean.getResult()) || bean.getDetail() == null) {
            activity.tip(bean == null ? mNetRequestStatus.getNote() : bean.getResultNote());
            CollectActivity.access$4900(activity);
            return;
        }
        CollectionListBean.DetailEntity entity = bean.getDetail();
        CollectionListAdapter adapter = CollectActivity.access$4700(activity);
        // refresh is true when the load restarted at page one, so the old items go; a later page
        // is appended.
        if (refresh) {
            adapter.items.clear();
        }
        if (entity.getCurrentList() != null) {
            adapter.items.addAll(entity.getCurrentList());
        }
        adapter.notifyDataSetChanged();
        CollectActivity.access$3200(activity, entity);
        // Picks the total of the shown kind; A or any unknown keyword uses the all-favourites
        // total. With a total of 23 and 20 items held, listed leaves hasMore true.
        int total = "T".equals(keyword) ? entity.getTTotalNum() : "S".equals(keyword) ? entity.getSTotalNum()
                : "H".equals(keyword) ? entity.getHTotalNum() : entity.getATotalNum();
        CollectActivity.listed(activity, total);
    }

    /** The kind (A all, T sights, S bus stations, H hotels) and the page. */
    @Override
    public final CommonParamsBean submitNetParams() {
        CommonParamsBean params = new CommonParamsBean();
        params.setQueryType(keyword);
        // Read from the activity when the parameters are built, so onFooterRefresh must raise
        // pageNum before loadByKeyword.
        params.setPage(String.valueOf(CollectActivity.access$3700(activity)));
        params.setPageSize("10");
        return params;
    }

    CollectActivity$5(CollectActivity activity, String keyword, boolean refresh)
    {
        this.activity = activity;
        this.keyword = keyword;
        this.refresh = refresh;
    }


}
