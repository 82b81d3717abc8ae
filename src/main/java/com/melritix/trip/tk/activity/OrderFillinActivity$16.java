/*
 * Asks for the ticket fee of the line shown and feeds it into the price. submitNetParams gives the
 * request its parameters and getType the type the answer is read as; onComplete then stores the
 * fee per ticket and the coin share on the page, sets up the fee link and recalculates the price.
 */
package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUISeniorListener;
import com.melritix.trip.utils.net.tools.NetUtils;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import com.melritix.trip.tk.bean.TicketFeeBean;
import com.melritix.trip.tk.bean.line.LineItemBean;
import java.lang.reflect.Type;

final class OrderFillinActivity$16 extends CttripUISeniorListener {
    OrderFillinActivity activity;

    static {
        fixHelper.fixfunc(new int[]{21574, 21575, 21576});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    OrderFillinActivity$16(OrderFillinActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(Object result, NetUtils.NetRequestStatus status) {
        // the ticket fee of each ticket and the share of the amount coin may pay
        TicketFeeBean bean = status == NetUtils.NetRequestStatus.SUCCESS && result instanceof TicketFeeBean
                ? (TicketFeeBean) result : null;
        if (bean == null || !"0".equals(bean.getResult()) || bean.getDetail() == null) {
            return;
        }
        TicketFeeBean.DetailBean detail = bean.getDetail();
        // Fee text that is missing or not a number counts as 0; e.g. "2" with three passengers
        // makes refreshPrice charge a fee of 6.
        OrderFillinActivity.access$6200(activity, parse(detail.getFeeMoney(), 0));
        // The share of the amount that coin may cover falls back to 0.1 when missing or not a
        // number, e.g. "0.2" gives 0.2 and "x" gives 0.1.
        OrderFillinActivity.access$4800(activity, parse(detail.getIntDeductionRatio(), 0.1));
        TextView feeText = OrderFillinActivity.access$4200(activity);
        // The link shows only for a fee above 0 with a name: the name plus a fixed suffix as text
        // and the description in its tag for the click listener; otherwise it is hidden.
        if (parse(detail.getFeeMoney(), 0) > 0 && !TextUtils.isEmpty(detail.getFeeName())) {
            feeText.setText(detail.getFeeName() + "\u8bf4\u660e");
            feeText.setTag(detail.getFeeDesc());
            feeText.setVisibility(View.VISIBLE);
        } else {
            feeText.setVisibility(View.GONE);
        }
        OrderFillinActivity.access$8100(activity);
    }

    @Override
    public final CommonParamsBean submitNetParams() {
        LineItemBean line = OrderFillinActivity.access$7100(activity);
        CommonParamsBean params = new CommonParamsBean();
        // The request is keyed by the departure city, the line's station map and carrying station,
        // and its driving date.
        params.setStartCityId(OrderFillinActivity.access$6700(activity).getCityId());
        params.setStationMapId(line.getStationMapId());
        params.setCarryStaId(line.getCarryStaId());
        params.setPlanDate(line.getDrvDate());
        return params;
    }

    @Override
    public final Type getType() {
        return TicketFeeBean.class;
    }

    private static double parse(String value, double otherwise) {
        try {
            return value == null ? otherwise : Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }
}
