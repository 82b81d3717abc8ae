/*
 * Network callback for the order status classes of one order type. submitNetParams sends the type,
 * and getType makes the executor parse the reply as OrderStatusClasses. onComplete clears the
 * activity's in-flight flag and caches a good reply under the type. It shows the reply in the
 * status list only while the pager still shows that type's page.
 */
package com.melritix.trip.orders;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.orders.bean.OrderStatusClasses;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.lang.reflect.Type;
import java.util.List;

final class MyOrderActivity$2 extends CttripUIListener {
    String type;

    MyOrderActivity activity;

    static {
        fixHelper.fixfunc(new int[]{13914, 13915, 13916});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyOrderActivity$2(MyOrderActivity activity, String type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void onComplete(Object apiResponse, NetUtils.NetRequestStatus statusCode) {
        // Reset before any early return, so a failed or rejected reply still lets loadOrdersByType
        // send the next request.
        MyOrderActivity.access$3600(activity).set(false);
        if (statusCode != NetUtils.NetRequestStatus.SUCCESS) {
            return;
        }
        OrderStatusClasses classes = (OrderStatusClasses) apiResponse;
        // Success needs result "0" and a detail list; anything else shows the server note as a tip
        // and caches nothing, so the next visit to the page asks again.
        if (!"0".equals(classes.getResult()) || classes.getDetail() == null) {
            activity.tip(classes.getResultNote());
            return;
        }
        List<OrderStatusClasses.OrderStatusClassedDetail> details = classes.getDetail();
        // Cached even when another page is now shown, so a later switch back to this type uses it
        // without a new request.
        MyOrderActivity.access$3000(activity).put(type, details);
        // only the statuses of the page shown go into the list
        int current = MyOrderActivity.access$3700(activity).getCurrentItem();
        // Compares this reply's type with the type of the current page; for example, a reply for
        // "1" that arrives while page 2 ("3") is shown stops here.
        if (!type.equals(MyOrderActivity.access$3400(activity)[current])) {
            return;
        }
        MyOrderActivity.access$3500(activity).setData(details);
        // Sets the title to the last checked status name, as the page listener does.
        for (OrderStatusClasses.OrderStatusClassedDetail detail : details) {
            if (detail.isChecked()) {
                activity.titleView.setText(detail.getOrderStatusName());
            }
        }
    }

    @Override
    public final CommonParamsBean submitNetParams() {
        CommonParamsBean params = new CommonParamsBean();
        params.setOrderType(type);
        return params;
    }

    @Override
    public final Type getType() {
        return OrderStatusClasses.class;
    }
}
