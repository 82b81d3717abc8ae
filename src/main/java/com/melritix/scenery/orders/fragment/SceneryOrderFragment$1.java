/*
 * Callback for one page of the order list request. submitNetParams sends the fragment's current
 * page number and status filter. onComplete clears the fragment's running flag, ends whichever
 * refresh indicator the pull mode started, then either rolls back the page number and shows a
 * message, or hands the orders to the adapter. It ends by letting the fragment switch between the
 * empty hint and the list.
 */
package com.melritix.scenery.orders.fragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.scenery.orders.bean.SceneryOrderListBean;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUISceneryListener;
import com.melritix.trip.utils.net.tools.NetUtils;
import com.melritix.hybird.R;
import com.melritix.trip.orders.bean.OrderStatusClasses;

class SceneryOrderFragment$1 extends CttripUISceneryListener<SceneryOrderListBean> {
    SceneryOrderFragment this$0;
	static{ fixHelper.fixfunc(new int[]{19693,19694,19695,19696});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
    SceneryOrderFragment$1(SceneryOrderFragment sceneryOrderFragment) {
		this$0=sceneryOrderFragment;
	}

	@Override
    public void onComplete(SceneryOrderListBean response, NetUtils.NetRequestStatus status) {
        // Cleared first, so a later pull can start a new request whatever this one returned.
        SceneryOrderFragment.access$000(this$0).set(false);
        // The switch map gives FOOTER the value 2. A load-more pull ends the footer indicator, and
        // every other mode ends the header one.
        switch (SceneryOrderFragment$3.$SwitchMap$com$tts$trip$my$bean$PullMode[SceneryOrderFragment.access$300(this$0).ordinal()]) {
            case 2:
                this$0.pullToRefreshView.onFooterRefreshComplete();
                break;
            default:
                this$0.pullToRefreshView.onHeaderRefreshComplete();
                break;
        }
        // A network failure and a result code other than "0" both count as failure.
        if (status != NetUtils.NetRequestStatus.SUCCESS || !"0".equals(response.getResult())) {
            // Undoes the raise made by onFooterRefresh, so the next pull asks for the same page
            // again. Page 1 is never lowered: a failed pull for page 3 goes back to 2, and the
            // next pull asks for 3 again.
            if (this$0.currentPageNum > 1) {
                this$0.currentPageNum--;
            }
            // With no response at all, the generic network message is shown instead of the server
            // note.
            this$0.tip(response == null ? this$0.getString(R.string.order_list_net_error) : response.getResultNote());
        } else if (this$0.currentPageNum > 1 && (response.getDetail() == null || response.getDetail().isEmpty())) {
            this$0.currentPageNum--;
            this$0.tip(this$0.getString(R.string.order_list_no_more));
        } else {
            // Page 1 replaces the rows; later pages are appended.
            this$0.adapter.updateData(response.getDetail(), this$0.currentPageNum == 1);
        }
        SceneryOrderFragment.access$400(this$0);
    }

    @Override
    public CommonParamsBean submitNetParams() {
        CommonParamsBean params = new CommonParamsBean();
        params.setPage(String.valueOf(this$0.currentPageNum));
        OrderStatusClasses.OrderStatusClassedDetail status = SceneryOrderFragment.access$100(this$0);
        // With no status chosen, "-1" is sent as the status.
        params.setOrderStatus(status == null ? "-1" : status.getOrderStatusId());
        return params;
    }
}
