/*
 * Loads the searched routes on each resume and puts the newest under the form in the history line.
 * The route object is kept on the view's tag, so a tap can fill the form from it.
 */
package com.melritix.trip.home;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.trip.home.bean.HomeHistoryBean;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;
import java.lang.reflect.Type;

final class BusTicketActivity$19 extends CttripUIListener {
    BusTicketActivity activity;

    static {
        fixHelper.fixfunc(new int[]{16290, 16291, 16292});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    BusTicketActivity$19(BusTicketActivity instance) {
        activity = instance;
    }

    /**
     * The newest searched route shows under the form; a tap fills it in.
     */
    @Override
    public final void onComplete(Object result, NetUtils.NetRequestStatus status) {
        HomeHistoryBean bean = (HomeHistoryBean) result;
        TextView hint = BusTicketActivity.access$4900(activity);
        if (status == NetUtils.NetRequestStatus.SUCCESS && "0".equals(bean.getResult()) && bean.getDetail() != null
                && !bean.getDetail().isEmpty()) {
            // The first entry is taken as the newest.
            HomeHistoryBean.Detail route = bean.getDetail().get(0);
            // onClick reads this tag for the history line.
            hint.setTag(route);
            hint.setText("\u6700\u8fd1\u641c\u7d22\uff1a" + route.getRouteName());
            hint.setVisibility(View.VISIBLE);
        } else if (status == NetUtils.NetRequestStatus.SUCCESS) {
            // Only a successful answer with no route hides the line; a network failure leaves the
            // last route shown.
            hint.setTag(null);
            hint.setVisibility(View.GONE);
        }
    }

    @Override
    public final CommonParamsBean submitNetParams() {
        return new CommonParamsBean();
    }

    @Override
    public final Type getType() {
        return HomeHistoryBean.class;
    }
}
