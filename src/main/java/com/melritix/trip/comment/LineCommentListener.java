/*
 * Fetches one page of comments for LineCommentActivity's line and feeds it back. submitNetParams
 * reads the line's departure station, the end city, the current page and the page size. onComplete
 * clears the loading flag and stops both refresh indicators. It then either shows a tip or hands
 * the list to the adapter and advances the page. Every path ends by updating the empty view.
 */
package com.melritix.trip.comment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.comment.bean.LineCommentBean;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUISeniorListener;
import com.melritix.trip.utils.net.tools.NetUtils;
import com.melritix.trip.utils.view.PullToRefreshView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Request listener bound to one LineCommentActivity: a page of the line's comments.
 */
final class LineCommentListener extends CttripUISeniorListener {
    LineCommentActivity activity;

    static {
        fixHelper.fixfunc(new int[]{17727, 17728, 17729});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    LineCommentListener(LineCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(Object result, NetUtils.NetRequestStatus status) {
        // The flag is cleared first, so a new pull is accepted even when this reply is a failure.
        LineCommentActivity.access$3000(activity).set(false);
        PullToRefreshView refresh = LineCommentActivity.access$3800(activity);
        refresh.onHeaderRefreshComplete();
        refresh.onFooterRefreshComplete();
        if (status != NetUtils.NetRequestStatus.SUCCESS) {
            activity.tip(status.getNote());
            LineCommentActivity.access$3900(activity);
            return;
        }
        LineCommentBean bean = (LineCommentBean) result;
        // A missing detail block is treated as a refusal and shows the server's note.
        if (!"0".equals(bean.getResult()) || bean.getDetail() == null) {
            activity.tip(bean.getResultNote());
            LineCommentActivity.access$3900(activity);
            return;
        }
        AtomicInteger page = LineCommentActivity.access$3500(activity);
        ArrayList<LineCommentBean.EvaluateMapVo> list = bean.getDetail().getEvaluationlist();
        // An empty later page means no more comments: a tip is shown and pageIndex stays put, so
        // the next pull-up asks for that page again. An empty first page still goes to the
        // adapter.
        if (page.get() > 1 && (list == null || list.isEmpty())) {
            activity.tip(activity.getString(R.string.comment_no_more));
        } else {
            // The second argument is true for any page after the first. For example, once page 1
            // loads, pageIndex becomes 2, and the next pull-up's list is passed with true.
            LineCommentActivity.access$3600(activity).setComments(list, page.get() > 1);
            // 下一次上拉取下一页
            page.incrementAndGet();
        }
        LineCommentActivity.access$3900(activity);
    }

    @Override
    public final CommonParamsBean submitNetParams() {
        CommonParamsBean params = new CommonParamsBean();
        // 线路：发车站到到达城市
        params.setAppreType("1");
        // The request needs both lineItem and endCity from the intent, and rowNum is the
        // activity's page size of 10.
        params.setCarrayStaId(LineCommentActivity.access$3200(activity).getCarryStaId());
        params.setEndCityId(LineCommentActivity.access$3400(activity).getCityId());
        params.setPage(String.valueOf(LineCommentActivity.access$3500(activity).get()));
        params.setRowNum(String.valueOf(LineCommentActivity.access$3700(activity)));
        return params;
    }

    @Override
    public final Type getType() {
        return LineCommentBean.class;
    }
}
