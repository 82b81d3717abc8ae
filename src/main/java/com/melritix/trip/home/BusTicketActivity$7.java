/*
 * Asks whether the chosen route can be booked as a round trip and shows or hides the round-trip
 * box to match. It also stores the last outbound day sold with a return. setCities sends one
 * request for each new pair of cities. The answer is applied only while those cities are still the
 * ones on the form.
 */
package com.melritix.trip.home;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.CheckBox;

import com.ali.fixHelper;
import com.melritix.trip.home.bean.ReturnToggleBean;
import com.melritix.trip.tk.bean.CityBean;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;
import java.lang.reflect.Type;

final class BusTicketActivity$7 extends CttripUIListener {
    /**
     * Cities this request was sent for, compared by identity with the form's current cities.
     */
    CityBean fromCity;
    CityBean toCity;
    /**
     * True from the swap button and the history fill, so a checked round trip stays checked when
     * the new route also allows it.
     */
    boolean keepDate;
    /**
     * Ensures an answer is applied at most once.
     */
    boolean handled;
    BusTicketActivity activity;

    static {
        fixHelper.fixfunc(new int[]{18623, 18624, 18625});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    BusTicketActivity$7(BusTicketActivity instance, CityBean from, CityBean to, boolean keep) {
        activity = instance;
        fromCity = from;
        toCity = to;
        keepDate = keep;
    }

    /**
     * Round trips are offered when both cities take them; the last outbound day sold with a return
     * is kept. An answer for cities no longer shown is dropped; without keepDate the round trip
     * is chosen again.
     */
    @Override
    public final void onComplete(Object result, NetUtils.NetRequestStatus status) {
        if (handled || fromCity != activity.departureCity || toCity != BusTicketActivity.access$4100(activity)) {
            return;
        }
        handled = true;
        CheckBox roundTrip = BusTicketActivity.access$4400(activity);
        ReturnToggleBean bean = (ReturnToggleBean) result;
        // Both cities' open flags must be "Y"; any failed or refused answer counts as closed.
        boolean open = status == NetUtils.NetRequestStatus.SUCCESS && "0".equals(bean.getResult())
                && bean.getDetail() != null && "Y".equals(bean.getDetail().getStartCityOpenFlag())
                && "Y".equals(bean.getDetail().getEndCityOpenFlag());
        // A closed route always unchecks the box; an open one unchecks it only when keepDate is
        // false.
        if (!open || !keepDate) {
            roundTrip.setChecked(false);
        }
        roundTrip.setVisibility(open ? View.VISIBLE : View.GONE);
        if (open) {
            try {
                // pendingDate goes to the round-trip date picker as maxCanSellDate and to the
                // round-trip search. An unreadable day clears it.
                BusTicketActivity.access$4500(activity,
                        BusTicketActivity.access$5200().parse(bean.getDetail().getMaxGoBackSellDay()));
            } catch (Exception e) {
                BusTicketActivity.access$4500(activity, null);
            }
        }
    }

    @Override
    public final CommonParamsBean submitNetParams() {
        CommonParamsBean params = new CommonParamsBean();
        // The start id comes from the start city; the end id and end type id come from the end
        // city.
        params.setStartCityId(fromCity.getCityId());
        params.setEndId(toCity.getCityId());
        params.setEndTypeId(toCity.getEndTypeId());
        return params;
    }

    @Override
    public final Type getType() {
        return ReturnToggleBean.class;
    }
}
