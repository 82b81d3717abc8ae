/*
 * Reloads one schedule from the server. doGetFilterOneSch passes the line item, and
 * submitNetParams sends its schedule fields and ticket type. onComplete stores the
 * FilterOneSchBean. When the answer has a detail, it also stores that detail's schedule map as the
 * util's lineItemBean, then posts MSG_FILTER_ONE_SCH.
 */
package com.melritix.trip.tk.utils;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.tk.bean.line.LineItemBean;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;
import java.lang.reflect.Type;
import com.melritix.trip.tk.bean.fillin.FilterOneSchBean;

final class OrderFillinUtil$7 extends CttripUIListener {
    LineItemBean lineItemBean;
    OrderFillinUtil util;

    static {
        fixHelper.fixfunc(new int[]{17985, 17986, 17987});
        // never true at runtime
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Same fields and constructor as $6 and $10; only the callbacks differ.
     */
    OrderFillinUtil$7(OrderFillinUtil util, LineItemBean lineItemBean) {
        this.util = util;
        this.lineItemBean = lineItemBean;
    }

    @Override
    public final void onComplete(Object result, NetUtils.NetRequestStatus status) {
        FilterOneSchBean bean = OrderFillinUtil.answer(result, status, FilterOneSchBean.class);
        // Stored even when null, so a failed load clears the earlier schedule. The stored
        // lineItemBean keeps its old value in that case, since the block below is skipped.
        OrderFillinUtil.access$3600(util, bean);
        // the line as the server has it now, for updateNewField
        if (bean != null && bean.getDetail() != null) {
            // The map may itself be null, which makes updateNewField return its argument
            // unchanged.
            OrderFillinUtil.access$4300(util, bean.getDetail().getSchMap());
        }
        util.notifyDone(OrderFillinUtil.MSG_FILTER_ONE_SCH, status);
    }

    @Override
    public final CommonParamsBean submitNetParams() {
        CommonParamsBean params = new CommonParamsBean();
        params.setPlanId(lineItemBean.getSchId());
        params.setStationMapId(lineItemBean.getStationMapId());
        params.setPlanDate(lineItemBean.getDrvDate());
        params.setPlanTime(lineItemBean.getDrvTime());
        params.setCityId(lineItemBean.getCityId());
        params.setGetModel(lineItemBean.getGetModel());
        // Worked cases: a ticket type string of "0,1" sends "0", while "1,0" or an empty string
        // sends "1".
        params.setTicketType(OrderFillinUtil.access$4600(lineItemBean));
        params.setSchSource(lineItemBean.getSchSource());
        return params;
    }

    @Override
    public final Type getType() {
        return FilterOneSchBean.class;
    }
}
