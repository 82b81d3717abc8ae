/*
 * Handles the answers to the feedback list's page and delete requests on the fragment's handler,
 * and updates the shared reply list and the adapter. Every message first ends both pull
 * indicators. Page answers and page failures also clear the loading flag so the next load can
 * start.
 */
package com.melritix.trip.my.fragment;

import a.does.not.Exists0;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.my.bean.ResponseQueryAdviceListBean;
import com.melritix.trip.utils.HandlerCASE;
import com.melritix.trip.utils.view.PullToRefreshView;

import java.util.List;

final class FeedbackListFragment$1 extends Handler {
	static {
		fixHelper.fixfunc(new int[] { 18117, 18118 });
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	FeedbackListFragment fragment;
	
	FeedbackListFragment$1(FeedbackListFragment instance) {
	    fragment = instance;
	}

	/**
	 * A page of feedback (MSG_DONE: the first replaces the list, a later one adds to it); one
	 * deleted (MSG_DONE_SECOND); else the note, and a page that failed is asked for again next.
	 */
	@SuppressLint("NewApi")
	@Override
	public final void handleMessage(Message msg) {
		PullToRefreshView refresh = FeedbackListFragment.access$3600(fragment);
		refresh.onHeaderRefreshComplete();
		refresh.onFooterRefreshComplete();
		List<ResponseQueryAdviceListBean.Detail> list = FeedbackListFragment.access$3400(fragment);
		switch (msg.what) {
			case HandlerCASE.MSG_DONE: {
				FeedbackListFragment.access$3300(fragment);
				ResponseQueryAdviceListBean bean = (ResponseQueryAdviceListBean) msg.obj;
				// Page 1 replaces the rows, so a pull-down refresh doesn't duplicate them.
				if (FeedbackListFragment.access$3000(fragment) == 1) {
					list.clear();
				}
				if (bean.getDetail() != null) {
					list.addAll(bean.getDetail());
				}
				String pages = bean.getPages();
				// A pages field that isn't all digits leaves pageCount at the current page; for
				// example "" on page 2 gives 2, so the next pull-up says there is no more.
				FeedbackListFragment.pages(fragment, pages != null && !pages.isEmpty() && TextUtils.isDigitsOnly(pages)
						? Integer.parseInt(pages) : FeedbackListFragment.access$3000(fragment));
				FeedbackListFragment.access$3500(fragment).setDetails(list);
				break;
			}
			case HandlerCASE.MSG_DONE_SECOND: {
				String id = FeedbackListFragment.access$3900(fragment);
				// Walks backwards so a removal doesn't shift rows not yet checked; every row with
				// that id goes.
				for (int i = list.size() - 1; i >= 0; i--) {
					if (id != null && id.equals(list.get(i).getPkAdviceId())) {
						list.remove(i);
					}
				}
				FeedbackListFragment.access$3500(fragment).setDetails(list);
				fragment.tip(fragment.getString(R.string.feedback_deleted));
				break;
			}
			default:
				// A failure whose arg1 is MSG_DONE counts as a failed page load; other failures,
				// such as a delete, leave loading and pageIndex as they are.
				if (msg.arg1 == HandlerCASE.MSG_DONE) {
					FeedbackListFragment.access$3300(fragment);
					FeedbackListFragment.pageFailed(fragment);
				}
				fragment.tip((String) msg.obj);
				break;
		}
	}
}
