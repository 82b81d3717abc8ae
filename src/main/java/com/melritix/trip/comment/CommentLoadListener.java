/*
 * Loads one page of station comments for StationCommentActivity. submitNetParams builds the
 * request from the activity's station, page counter and page size. onComplete frees the activity's
 * in-flight flag, stops both pull indicators, and then either shows the error note or hands the
 * rows to the list adapter. The page counter is shared with the activity, which resets it to 1 on
 * a header pull; this class advances it after each page it accepts, so a failed load asks for the
 * same page again next time.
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

final class CommentLoadListener extends CttripUISeniorListener {

	StationCommentActivity activity;

	// Registers the native method bodies of this class.
	static {
		fixHelper.fixfunc(new int[]{13073, 13074, 13075});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	CommentLoadListener(StationCommentActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onComplete(Object result, NetUtils.NetRequestStatus status) {
		// Cleared first, on every outcome, so the next pull can pass the compareAndSet in
		// loadComments.
		StationCommentActivity.access$3000(activity).set(false);
		PullToRefreshView refresh = StationCommentActivity.access$3600(activity);
		refresh.onHeaderRefreshComplete();
		refresh.onFooterRefreshComplete();
		if (status != NetUtils.NetRequestStatus.SUCCESS) {
			activity.tip(status.getNote());
			StationCommentActivity.access$3700(activity);
			return;
		}
		LineCommentBean bean = (LineCommentBean) result;
		if (!"0".equals(bean.getResult()) || bean.getDetail() == null) {
			activity.tip(bean.getResultNote());
			StationCommentActivity.access$3700(activity);
			return;
		}
		AtomicInteger page = StationCommentActivity.access$3300(activity);
		ArrayList<LineCommentBean.EvaluateMapVo> list = bean.getDetail().getEvaluationlist();
		// Only a later page with no rows counts as the end. Page 1 with no rows goes to
		// setComments, which clears the list so the empty layout shows.
		if (page.get() > 1 && (list == null || list.isEmpty())) {
			activity.tip(activity.getString(R.string.comment_no_more));
		} else {
			// Page 1 replaces the list and later pages append. For example, after a header pull
			// the counter is 1, the rows replace the list, and the counter moves to 2 for the next
			// footer pull.
			StationCommentActivity.access$3400(activity).setComments(list, page.get() > 1);
			page.incrementAndGet();
		}
		StationCommentActivity.access$3700(activity);
	}

	@Override
	public final CommonParamsBean submitNetParams() {
		CommonParamsBean params = new CommonParamsBean();
		params.setAppreType("2");
		params.setStationId(StationCommentActivity.access$3200(activity).getPK_STATION_ID());
		// The counter is read as it stands, so this requests the page after the last accepted one.
		params.setPage(String.valueOf(StationCommentActivity.access$3300(activity).get()));
		params.setRowNum(String.valueOf(StationCommentActivity.access$3500(activity)));
		return params;
	}

	@Override
	public final Type getType() {
		return LineCommentBean.class;
	}
}
