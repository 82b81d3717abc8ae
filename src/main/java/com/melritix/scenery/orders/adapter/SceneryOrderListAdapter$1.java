/*
 * Handles taps on the buttons of one order row and records a click path for statistics. The
 * adapter creates one per button each time it binds a row, passing the row position and the list
 * view. click either asks the owning fragment to release the order, or forwards the tap as an item
 * click so the fragment opens the order detail. recordPath extends the inherited path with the row
 * position.
 */
package com.melritix.scenery.orders.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.scenery.orders.bean.SceneryOrderListBean;
import com.melritix.scenery.orders.fragment.SceneryOrderFragment;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.bean.FindPathBean;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

import java.util.LinkedList;

class SceneryOrderListAdapter$1 extends OnClickRecordListener {
    SceneryOrderListAdapter this$0;
    ViewGroup val$parent; int val$position;
    static{ fixHelper.fixfunc(new int[]{23300,23301,23302});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
    SceneryOrderListAdapter$1(SceneryOrderListAdapter sceneryOrderListAdapter, UniqueIdProvider pageName, String clickEventName,
			int position2, ViewGroup parent2) {
		super(pageName, clickEventName);
		this.this$0 = sceneryOrderListAdapter;
		this.val$parent = parent2;
		this.val$position=position2;
	}

	@Override
    public void click(View v) {
        SceneryOrderListBean.orderData order = this$0.getOrderListBean(val$position);
        // Only the cancel button, and only while the adapter's fragment is a SceneryOrderFragment,
        // releases the order. The pay and comment buttons, or any button under another fragment,
        // fall through to the item click.
        if (v.getId() == R.id.btn_cancel && this$0.getTtsFragment() instanceof SceneryOrderFragment) {
            ((SceneryOrderFragment) this$0.getTtsFragment()).doReleaseOrder(order.getPkTouristOrderId());
        } else {
            // 去支付、去评价：先看订单详情
            ((AdapterView<?>) val$parent).performItemClick(v, val$position, val$position);
        }
    }

    @Override
    public LinkedList<FindPathBean> recordPath() {
        LinkedList<FindPathBean> path = super.recordPath();
        // Starts a fresh path when the base class returns none, so the row position is appended in
        // every case.
        if (path == null) {
            path = new LinkedList<FindPathBean>();
        }
        path.addLast(new FindPathBean(val$position));
        setFindPath(path);
        return path;
    }
}
