/*
 * Loads the notice list, stores it on the activity and shows the first notice in the notice bar,
 * hiding the bar when there is none. The first non-empty answer also builds the notice animator,
 * which then rotates the stored list. Each answer counts down the reload counter.
 */
package com.melritix.trip.home;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.trip.home.bean.NoticeBean;
import com.melritix.trip.home.bean.NoticeDetailBean;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

final class BusTicketActivity$11 extends CttripUIListener {
    BusTicketActivity activity;

    static {
        fixHelper.fixfunc(new int[]{15753, 15754, 15755});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    BusTicketActivity$11(BusTicketActivity instance) {
        activity = instance;

    }

    /**
     * The notices scroll one after the other in the notice bar; none hides it.
     */
    @Override
    public final void onComplete(Object result, NetUtils.NetRequestStatus status) {
        NoticeBean bean = (NoticeBean) result;
        // Starts empty, so a failed answer clears the notices and hides the bar instead of keeping
        // the old ones.
        List<NoticeDetailBean> notices = new ArrayList<NoticeDetailBean>();
        if (status == NetUtils.NetRequestStatus.SUCCESS && "0".equals(bean.getResult()) && bean.getDetail() != null
                && bean.getDetail().getData() != null) {
            for (NoticeBean.Notice notice : bean.getDetail().getData()) {
                notices.add(new NoticeDetailBean(notice.getNOTICE_NAME(), notice.getPK_NOTICE_ID(), notice.getPUTDATE()));
            }
        }
        // Replaces the activity's list. The animator reads it through the bridge on every frame,
        // so a reload takes effect without rebuilding.
        BusTicketActivity.access$3400(activity, notices);
        // The notice line's parent is the whole bar, which is hidden when there are no notices.
        TextView title = BusTicketActivity.access$3200(activity);
        ((View) title.getParent()).setVisibility(notices.isEmpty() ? View.GONE : View.VISIBLE);
        if (!notices.isEmpty()) {
            title.setText(notices.get(0).getNoticeStr());
            // The animator is built only once; later reloads reuse it. Building it also schedules
            // the first turn three seconds ahead.
            if (BusTicketActivity.access$3100(activity) == null) {
                BusTicketActivity.access$5100(activity);
            }
        }
        // One of the six counted reload answers, counted down on every outcome.
        BusTicketActivity.access$3800(activity);
    }


    @Override
    public final CommonParamsBean submitNetParams() {
        return new CommonParamsBean();
    }

    @Override
    public final Type getType() {
        return NoticeBean.class;
    }
}
