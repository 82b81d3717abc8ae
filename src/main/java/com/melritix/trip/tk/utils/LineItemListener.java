/*
 * Confirms one line plan: submitNetParams sends the plan's id, start city, city id, drive date,
 * carry station and schedule source from a LineItemBean, and onComplete stores the confirmed
 * FilterOneSchBean in loader.response and posts MSG_DONE_FOUTH with the row position and the
 * booking flag to the loader's handler.
 */
package com.melritix.trip.tk.utils;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.tk.bean.CityBean;
import com.melritix.trip.tk.bean.fillin.FilterOneSchBean;
import com.melritix.trip.tk.bean.line.LineItemBean;
import com.melritix.trip.utils.HandlerCASE;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Holds the inputs for one request (comfirmSch).
 */
public final class LineItemListener extends CttripUIListener {

    LineItemBean item;
    /**
     * Carries the list row as decimal text; anything that is not an integer becomes -1 in the
     * message.
     */
    String remark;
    CityBean city;
    /**
     * Copied from the constructor's lineReturn and sent as arg2, 1 for true and 0 for false.
     */
    boolean flag;

    /**
     * 向上引用,回调时使用到其成员
     */
    LineOrderLoader loader;

    static {
        fixHelper.fixfunc(new int[]{15090, 15091, 15092});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public LineItemListener(LineOrderLoader loader, LineItemBean item, CityBean city, String remark, boolean lineReturn) {
        this.loader = loader;
        this.item = item;
        this.city = city;
        this.remark = remark;
        this.flag = lineReturn;
    }

    /**
     * The confirmed plan (a FilterOneSchBean) lands in response; MSG_DONE_FOUTH with the row and
     * whether booking follows, or MSG_NET_ERROR for a failed request.
     */
    @Override
    public final void onComplete(Object response, NetUtils.NetRequestStatus status) {
        FilterOneSchBean confirmed = LineOrderLoader.toBean(response, FilterOneSchBean.class);
        if (status != NetUtils.NetRequestStatus.SUCCESS || confirmed == null) {
            LineOrderLoader.access$3000(loader).sendEmptyMessage(HandlerCASE.MSG_NET_ERROR);
            return;
        }
        // access$3900 takes a BaseResponseBean, so FilterOneSchBean has to be one of its subtypes.
        LineOrderLoader.access$3900(loader, confirmed);
        // arg1: the row (remark), arg2: 1 when booking follows
        int position;
        try {
            // Example: remark "3" gives arg1 3; null, "" or "3a" make parseInt throw
            // NumberFormatException, which gives -1.
            position = Integer.parseInt(remark);
        } catch (NumberFormatException e) {
            position = -1;
        }
        LineOrderLoader.access$3000(loader).obtainMessage(HandlerCASE.MSG_DONE_FOUTH, position, flag ? 1 : 0)
                .sendToTarget();
    }

    @Override
    public final CommonParamsBean submitNetParams() {
        CommonParamsBean params = new CommonParamsBean();
        params.setPlanId(item.getId());
        // With no city given, the plan's own city id doubles as the start city id; item itself
        // must be non-null.
        params.setStartCityId(city != null ? city.getCityId() : item.getCityId());
        params.setCityId(item.getCityId());
        params.setPlanDate(item.getDrvDate());
        params.setCarryStaId(item.getCarryStaId());
        params.setSchSource(item.getSchSource());
        return params;
    }

}
