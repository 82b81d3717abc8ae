/*
 * Fetches the clock-in remark for ClockDetailActivity (GET_CHECKRE_MARK) and puts its check
 * description under the clock-in button. It sends an empty CommonParamsBean, and the screen passes
 * NetOptions.APPLAY_CACHE with it.
 */
package com.melritix.trip.my.clock;

import a.does.not.Exists0;

import android.os.Build;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.my.clock.bean.CheckRemarkBean;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUISeniorListener;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.lang.reflect.Type;

final class ClockDetailActivity$4 extends CttripUISeniorListener {
    ClockDetailActivity activity;

    static {
        fixHelper.fixfunc(new int[]{19501, 19502, 19503});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ClockDetailActivity$4(ClockDetailActivity activity) {
        super();
        this.activity = activity;
    }

    /** The answer is parsed into CheckRemarkBean. */
    @Override
    public Type getType() {
        return CheckRemarkBean.class;
    }

    /** What clocking in asks of the traveller, under the button. */
    @Override
    public final void onComplete(Object _result, NetUtils.NetRequestStatus status) {
        CheckRemarkBean bean = status == NetUtils.NetRequestStatus.SUCCESS ? (CheckRemarkBean) _result : null;
        // Only result "0" with a detail changes the text; any failure leaves the remark row as it
        // was, with no tip.
        if (bean != null && "0".equals(bean.getResult()) && bean.getDetail() != null) {
            ((TextView) activity.findViewById(R.id.clock_detail_remark)).setText(bean.getDetail().getCheckDesc());
        }
    }

    @Override
    public final CommonParamsBean submitNetParams() {
        return new CommonParamsBean();
    }
}
