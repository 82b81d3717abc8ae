/*
 * Callback for the server-time request that the bridge's setStartAndEndCity starts through
 * getSystemTime. It sets the activity's travel date and stores the server's time values in the
 * activity and in Constant. It then starts the sale-period request on the PreSaleLoader that
 * setStartAndEndCity created, and WebViewActivityHandler, which that loader was given, continues
 * the route search. On failure the chain stops here: the loading dialog closes and a tip shows.
 */
package com.melritix.trip.widget.ads;

import a.does.not.Exists0;

import android.os.Build;
import android.text.TextUtils;

import com.ali.fixHelper;
import com.melritix.trip.home.bean.SystemTimeBean;
import com.melritix.trip.utils.Constant;
import com.melritix.trip.utils.DateUtil;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class SystemTimeCallback extends CttripUIListener {

    static {
        fixHelper.fixfunc(new int[]{25632, 25633, 25634, 25635});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    WebViewActivity activity;
    SystemTimeCallback(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public CommonParamsBean submitNetParams() {
        return new CommonParamsBean();
    }

    @Override
    public Type getType() {
        // The cast in the untyped onComplete below relies on the reply being parsed to this type.
        return SystemTimeBean.class;
    }

    /**
     * The day after the server's today is the day searched; then the start city's sale period.
     */
    public void onComplete(SystemTimeBean result, NetUtils.NetRequestStatus rsStatus) {
        // The device's own date in yyyy-MM-dd is set first so drvDate has a value even when the
        // request fails. It is replaced only when the server sends a non-empty now time.
        activity.drvDate = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        if (rsStatus != NetUtils.NetRequestStatus.SUCCESS || result == null) {
            activity.cancelLoadingDialog();
            activity.tip(rsStatus.getNote());
            return;
        }
        if (!"0".equals(result.getResult()) || result.getDetail() == null) {
            activity.cancelLoadingDialog();
            activity.tip(result.getResultNote());
            return;
        }
        // The whole answer is kept on the activity; todayDate stays as it was when nowtime is
        // empty.
        activity.timebean = result;
        SystemTimeBean.Detail detail = result.getDetail();
        if (!TextUtils.isEmpty(detail.getNowtime())) {
            activity.todayDate = detail.getNowtime().trim();
            // drvDate becomes one day after the trimmed server date, so the search starts from
            // tomorrow.
            activity.drvDate = DateUtil.getSpecifiedDayAfterX(activity.todayDate, 1);
        }
        // These Constant values are copied even when nowtime is empty, so they may be null.
        Constant.NOWTIME = detail.getNowtime();
        Constant.NEXTTIME = detail.getNexttime();
        Constant.NEXTNEXTTIME = detail.getSecondDay();
        // The loading dialog stays open; WebViewActivityHandler closes it when the sale-period or
        // reservation answer arrives.
        activity.preSaleUtil.requestPreSale(activity.todayDate);
    }

    @Override
    public void onComplete(Object result, NetUtils.NetRequestStatus rsStatus) {
        onComplete((SystemTimeBean) result, rsStatus);
    }
}
