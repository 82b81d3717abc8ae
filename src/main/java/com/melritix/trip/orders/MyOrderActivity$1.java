/*
 * Reacts to a page change of the order ViewPager. It moves the indicator and tab buttons to the
 * new page and closes the status panel. It then fills the status list from the activity's per-type
 * cache, or on a cache miss starts a status request for that page's order type. The pager and a
 * from-page id go to the recording superclass.
 */
package com.melritix.trip.orders;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.RadioButton;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.orders.bean.OrderStatusClasses;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnPageChangeRecordListener;

import java.util.List;

final class MyOrderActivity$1 extends OnPageChangeRecordListener {
    MyOrderActivity activity;

    static {
        fixHelper.fixfunc(new int[]{13848, 13849});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyOrderActivity$1(MyOrderActivity activity, UniqueIdProvider uniqueIdProvider, View viewPager, String fromPageId) {
        super(uniqueIdProvider, viewPager, fromPageId);
        this.activity = activity;
    }

    @Override
    public final void pageSelected(View view, int selectedPageIndex) {
        MyOrderActivity.access$3200(activity, selectedPageIndex);
        // Index 3 is the charter page; its button is checked here because access$3200 syncs only
        // the first three buttons.
        if (selectedPageIndex == 3) {
            ((RadioButton) activity.findViewById(R.id.rb_order_charter)).setChecked(true);
        }
        activity.selectAllBox.setChecked(false);
        // tabTitles maps a page index to an order type; for example page 1 gives "2", which is the
        // key for both the cache and the request.
        String type = MyOrderActivity.access$3400(activity)[selectedPageIndex];
        List<OrderStatusClasses.OrderStatusClassedDetail> details =
                (List<OrderStatusClasses.OrderStatusClassedDetail>) MyOrderActivity.access$3000(activity).get(type);
        // No cached statuses for this type yet, so they are requested; MyOrderActivity$2 fills the
        // list when the reply arrives, and only if this page is still shown.
        if (details == null) {
            MyOrderActivity.access$3300(activity, type);
            return;
        }
        MyOrderActivity.access$3500(activity).setData(details);
        // The title takes the name of the checked status; if several are checked the last one
        // wins, and if none is checked the title is left as it was.
        for (OrderStatusClasses.OrderStatusClassedDetail detail : details) {
            if (detail.isChecked()) {
                activity.titleView.setText(detail.getOrderStatusName());
            }
        }
    }
}
