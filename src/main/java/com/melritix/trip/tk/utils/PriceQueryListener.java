/*
 * Queries line prices from one city to another on a date for LineOrderLoader: submitNetParams
 * sends the five stored strings as start city id, end id, plan date, ticket type and schedule
 * source, and onComplete records the answer in the loader's private last-response slot and signals
 * the loader's handler.
 */
package com.melritix.trip.tk.utils;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;
import android.os.Handler;
import com.melritix.trip.utils.BaseResponseBean;
import com.melritix.trip.utils.HandlerCASE;
import java.lang.reflect.Type;

/**
 * Holds five string inputs.
 */
public final class PriceQueryListener extends CttripUIListener {
    String from;
    String to;
    String date;
    String type;
    String source;

    /**
     * 向上引用,回调时使用到其成员
     */
    LineOrderLoader loader;

    static {
        fixHelper.fixfunc(new int[]{15790, 15791, 15792});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public PriceQueryListener(LineOrderLoader loader, String from, String to, String date, String type, String source) {
        this.loader = loader;
        this.from = from;
        this.to = to;
        this.date = date;
        this.type = type;
        this.source = source;
    }

    @Override
    public final void onComplete(Object response, NetUtils.NetRequestStatus status) {
        BaseResponseBean bean = status == NetUtils.NetRequestStatus.SUCCESS && response instanceof BaseResponseBean
                ? (BaseResponseBean) response : null;
        // Written before the null test, so a failed request overwrites the previous answer with
        // null.
        LineOrderLoader.access$3700(loader, bean);
        Handler handler = LineOrderLoader.access$3000(loader);
        if (bean == null) {
            handler.obtainMessage(HandlerCASE.MSG_NET_ERROR, status.getNote()).sendToTarget();
        } else {
            // The result is not tested here; any BaseResponseBean leads to MSG_DONE.
            handler.sendEmptyMessage(HandlerCASE.MSG_DONE);
        }
    }

    @Override
    public final CommonParamsBean submitNetParams() {
        // the price of the lines from one city to another on a date
        CommonParamsBean params = new CommonParamsBean();
        // The strings go out unchanged, with no null or empty check.
        params.setStartCityId(from);
        params.setEndId(to);
        params.setPlanDate(date);
        params.setTicketType(type);
        params.setSchSource(source);
        return params;
    }

    /**
     * Declares BaseResponseBean as the answer type, the only class onComplete accepts.
     */
    @Override
    public final Type getType() {
        return BaseResponseBean.class;
    }
}
