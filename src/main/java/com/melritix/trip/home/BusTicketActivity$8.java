/*
 * Loads a start city's pre-sale period: its first and last sellable days and its holidays. The
 * answer stores the holidays for dayLabel, shows the first holiday under the form, and moves the
 * outbound day into the period. setCities sends it uncounted when the start city changes.
 * loadHolidays sends it as one of the six counted reload requests, marked by isRefresh.
 */
package com.melritix.trip.home;

import a.does.not.Exists0;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.trip.tk.bean.PreSaleBean;
import com.melritix.trip.utils.DateUtil;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

final class BusTicketActivity$8 extends CttripUIListener {
    /**
     * Id of the start city the request was made for, sent as the request parameter.
     */
    String city;
    boolean isDeparture;
    int type;
    /**
     * True only when loadHolidays sent the request; decides whether the answer counts down the
     * reload counter.
     */
    boolean isRefresh;
    BusTicketActivity activity;

    static {
        fixHelper.fixfunc(new int[]{18276, 18277, 18278});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    BusTicketActivity$8(BusTicketActivity instance, String cityId, boolean departure, int kind, boolean refresh) {
        activity = instance;
        city = cityId;
        isDeparture = departure;
        type = kind;
        isRefresh = refresh;
    }

    /**
     * The start city's pre-sale period: its holidays label the days, and an outbound day outside
     * it is reset (to the first day when the period is one day, else to the day after).
     */
    @Override
    public final void onComplete(Object result, NetUtils.NetRequestStatus status) {
        PreSaleBean bean = (PreSaleBean) result;
        // Result "000062" is accepted like "0". The answer is dropped when the start city has
        // changed since the request was sent.
        if (status == NetUtils.NetRequestStatus.SUCCESS && bean.getDetail() != null
                && ("0".equals(bean.getResult()) || "000062".equals(bean.getResult()))
                && activity.departureCity != null && city.equals(activity.departureCity.getCityId())) {
            PreSaleBean.Detail detail = bean.getDetail();
            BusTicketActivity.access$4600(activity, detail.getHoliday());
            showNextHoliday(detail.getHoliday());
            SimpleDateFormat format = BusTicketActivity.access$5200();
            try {
                // Without a start day, the current day opens the period.
                Date first = format.parse(TextUtils.isEmpty(detail.getStDate()) ? detail.getCurrentDay() : detail.getStDate());
                Date last = format.parse(detail.getMaxSellDay());
                Date day = BusTicketActivity.access$4300(activity);
                // A day past the last sellable day is refused with a message and then treated like
                // a missing day.
                if (isDeparture && day != null && day.after(last)) {
                    activity.tip("\u65e5\u671f\u8d85\u8fc7\u57ce\u5e02\u9884\u552e\u671f\uff0c\u8bf7\u91cd\u9009");
                    day = null;
                }
                if (isDeparture && (day == null || day.before(first))) {
                    // With a period from day 10 to day 40, a missing or too-early day becomes day
                    // 11; a one-day period gives its only day.
                    day = last.equals(first) ? first : format.parse(DateUtil.getSpecifiedDayAfterX(format.format(first), 1));
                }
                // An unchanged day is also set again, so its label picks up the new holidays.
                // setDate ignores a null day.
                BusTicketActivity.access$4200(activity, day, false);
            } catch (Exception e) {
                // A period that cannot be read leaves the day as it is.
            }
        }
        // Only the counted request counts down, which keeps each reload at exactly six
        // count-downs.
        if (isRefresh) {
            BusTicketActivity.access$3800(activity);
        }
    }

    /**
     * The first holiday of the period under the form; none hides the row.
     */
    private void showNextHoliday(List<PreSaleBean.Detail.Holiday> holidays) {
        LinearLayout row = BusTicketActivity.access$4700(activity);
        // With no holidays the holiday row is hidden.
        if (holidays == null || holidays.isEmpty()) {
            row.setVisibility(View.GONE);
            return;
        }
        // The row's first child shows the name and date of the first holiday.
        PreSaleBean.Detail.Holiday holiday = holidays.get(0);
        ((TextView) row.getChildAt(0)).setText(holiday.getHOLIDAY_RULE_NAME() + " " + holiday.getHOLIDAY_DATE());
        row.setVisibility(View.VISIBLE);
    }

    @Override
    public final CommonParamsBean submitNetParams() {
        CommonParamsBean params = new CommonParamsBean();
        params.setStartCityId(city);
        return params;
    }

    @Override
    public final Type getType() {
        return PreSaleBean.class;
    }
}
