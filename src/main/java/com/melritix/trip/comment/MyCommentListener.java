/*
 * Fetches one page of the user's comments for MyCommentActivity. submitNetParams sends only the
 * page number and the page size. onComplete clears the loading flag and stops both refresh
 * indicators. On success it puts the page into the adapter's list and advances the page; on
 * failure it shows a tip. Every path ends by updating the empty view.
 */
package com.melritix.trip.comment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.comment.adapter.EvaluateListAdapter;
import com.melritix.trip.comment.bean.LineCommentBean;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUISeniorListener;
import com.melritix.trip.utils.net.tools.NetUtils;
import com.melritix.trip.utils.view.PullToRefreshView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Request listener bound to one MyCommentActivity: a page of the member's comments.
 */
final class MyCommentListener extends CttripUISeniorListener {
    MyCommentActivity activity;

    static {
        fixHelper.fixfunc(new int[]{10864, 10865, 10866});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyCommentListener(MyCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(Object result, NetUtils.NetRequestStatus status) {
        // The flag is cleared first, so the user can pull again even after a failure.
        MyCommentActivity.access$3000(activity).set(false);
        PullToRefreshView refresh = MyCommentActivity.access$3500(activity);
        refresh.onHeaderRefreshComplete();
        refresh.onFooterRefreshComplete();
        if (status != NetUtils.NetRequestStatus.SUCCESS) {
            activity.tip(status.getNote());
            MyCommentActivity.access$3600(activity);
            return;
        }
        LineCommentBean bean = (LineCommentBean) result;
        // A reply with no detail block is handled as a refusal.
        if (!"0".equals(bean.getResult()) || bean.getDetail() == null) {
            activity.tip(bean.getResultNote());
            MyCommentActivity.access$3600(activity);
            return;
        }
        AtomicInteger page = MyCommentActivity.access$3200(activity);
        ArrayList<LineCommentBean.EvaluateMapVo> list = bean.getDetail().getEvaluationlist();
        // An empty later page shows "no more" and leaves pageIndex unchanged, so the next pull-up
        // asks for that page again.
        if (page.get() > 1 && (list == null || list.isEmpty())) {
            activity.tip(activity.getString(R.string.comment_no_more));
        } else {
            EvaluateListAdapter adapter = MyCommentActivity.access$3300(activity);
            // Page 1 replaces the list and later pages append. With 10 rows each, loading pages 1
            // then 2 leaves 20 entries, and a pull-down brings it back to the first 10.
            if (page.get() == 1) {
                adapter.evaluateList.clear();
            }
            // A null list on page 1 still clears the list, which lets the empty view show.
            if (list != null) {
                adapter.evaluateList.addAll(list);
            }
            adapter.notifyDataSetChanged();
            // 下一次上拉取下一页
            page.incrementAndGet();
        }
        MyCommentActivity.access$3600(activity);
    }

    @Override
    public final CommonParamsBean submitNetParams() {
        CommonParamsBean params = new CommonParamsBean();
        // The page is read when the request is built, after loadComments has set or kept it.
        params.setPage(String.valueOf(MyCommentActivity.access$3200(activity).get()));
        params.setRowNum(String.valueOf(MyCommentActivity.access$3400(activity)));
        return params;
    }

    @Override
    public final Type getType() {
        return LineCommentBean.class;
    }
}
