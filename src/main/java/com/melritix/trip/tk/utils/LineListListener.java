/*
 * Asks the server to match a pair of cities for LineOrderLoader.matchCity: submitNetParams sends
 * the start city's name and id and the destination's name and id, and onComplete stores the parsed
 * MatchCityBean in loader.matchCity and signals the loader, or posts MSG_NET_ERROR when the
 * request failed or gave no bean.
 */
package com.melritix.trip.tk.utils;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.tk.bean.CityBean;
import com.melritix.trip.tk.bean.line.MatchCityBean;
import com.melritix.trip.utils.HandlerCASE;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

final class LineListListener extends CttripUIListener {
    CityBean from;
    CityBean to;

    /**
     * 向上引用,回调时使用到其成员
     */
    LineOrderLoader loader;

    static {
        fixHelper.fixfunc(new int[]{15238, 15239, 15240});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    LineListListener(LineOrderLoader loader, CityBean from, CityBean to) {
        this.loader = loader;
        this.from = from;
        this.to = to;
    }

    /**
     * The matched cities land in matchCity; MSG_DONE_THIRD, or MSG_NET_ERROR for a failed request.
     */
    @Override
    public final void onComplete(Object response, NetUtils.NetRequestStatus status) {
        // A null response gives null here and ends in the error branch even when the status is
        // SUCCESS.
        MatchCityBean matchCity = LineOrderLoader.toBean(response, MatchCityBean.class);
        if (status != NetUtils.NetRequestStatus.SUCCESS || matchCity == null) {
            LineOrderLoader.access$3000(loader).sendEmptyMessage(HandlerCASE.MSG_NET_ERROR);
            return;
        }
        LineOrderLoader.access$3500(loader, matchCity);
        loader.sendEmptyMessage(loader.context, LineOrderLoader.access$3000(loader), HandlerCASE.MSG_DONE_THIRD);
    }

    @Override
    public final CommonParamsBean submitNetParams() {
        CommonParamsBean params = new CommonParamsBean();
        // Both cities must be non-null; the destination's id goes in the plain cityId field and
        // not in an end-city id field.
        params.setStartCityName(from.getCityName());
        params.setStartCityId(from.getCityId());
        params.setEndCityName(to.getCityName());
        params.setCityId(to.getCityId());
        return params;
    }
}
