package com.melritix.trip.tk.utils;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.os.Handler;

import com.ali.fixHelper;
import com.melritix.trip.tk.bean.fillin.PromotionOrderFillinIconBean;
import com.melritix.trip.tk.bean.fillin.SubmitOrderSuccessBean;
import com.melritix.trip.tk.bean.line.LineItemBean;
import com.melritix.trip.tk.bean.pay.NoNeedPayBean;
import com.melritix.trip.tk.bean.pay.new_pay_bean.NewOrderPayInfoBean;
import com.melritix.trip.utils.BaseResponseBean;
import com.melritix.trip.utils.JsonParseBaseUtil;
import com.melritix.trip.utils.net.CommonRequestConstants;
import com.melritix.trip.utils.net.CttripNetExcutor;

/**
 * 下单
 */
public final class OrderSubmitLoader extends JsonParseBaseUtil {

    /**
     * Private; code outside the class reaches it only through access$3700.
     */
    private Handler handler;

    public Context context;

    public BaseResponseBean response;
    public NewOrderPayInfoBean payInfo;
    public NoNeedPayBean noNeedPay;
    public SubmitOrderSuccessBean submitSuccess;
    public PromotionOrderFillinIconBean promotionIcon;

    static {
        // Runs once when the class is initialised, before the constructor or any method can
        // run.
        fixHelper.fixfunc(new int[]{12908, 12909, 12910, 12911});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }


    /**
     * Both references are stored as passed, with no null check.
     */
    public OrderSubmitLoader(Context context, Handler handler) {
        super();
        this.context = context;
        this.handler = handler;
    }

    /**
     * Setter-style accessors store the value and return it, so the call can be used as an
     * expression.
     */
    static PromotionOrderFillinIconBean access$3000(OrderSubmitLoader loader, PromotionOrderFillinIconBean value) {
        loader.promotionIcon = value;
        return value;
    }

    static SubmitOrderSuccessBean access$3200(OrderSubmitLoader loader, SubmitOrderSuccessBean value) {
        loader.submitSuccess = value;
        return value;
    }

    static NoNeedPayBean access$3300(OrderSubmitLoader loader, NoNeedPayBean value) {
        loader.noNeedPay = value;
        return value;
    }

    /**
     * Reads payInfo; access$3500 below is the matching write.
     */
    static NewOrderPayInfoBean access$3400(OrderSubmitLoader loader) {
        return loader.payInfo;
    }

    static NewOrderPayInfoBean access$3500(OrderSubmitLoader loader, NewOrderPayInfoBean value) {
        loader.payInfo = value;
        return value;
    }

    static BaseResponseBean access$3600(OrderSubmitLoader loader, BaseResponseBean value) {
        loader.response = value;
        return value;
    }

    static Handler access$3700(OrderSubmitLoader loader) {
        return loader.handler;
    }


    /**
     * The legs' promotions on the pay page (getMemberActions). SubmitOrderListener's
     * constructor takes the same values in a different order.
     */
    public final void queryMemberActions(LineItemBean fromItem, LineItemBean endItem, String orderCountGo,
                               double ticketMoneyGo, double premiumMoneyGo, String orderCountBack,
                               double ticketMoneyBack, double premiumMoneyBack, String orderId) {
        // the promotions of the pay page for the order's legs (getMemberActions): ticket count,
        // price and insurance of each
        CttripNetExcutor.executor(context, CommonRequestConstants.GET_MEMBER_ACTIONS, new SubmitOrderListener(this,
                orderId, fromItem, orderCountGo, ticketMoneyGo, premiumMoneyGo, endItem, orderCountBack, ticketMoneyBack, premiumMoneyBack));
    }


    /**
     * The page that completes an order with nothing left to pay (PayInfoListener).
     */
    public final void queryNoNeedPay(String orderId) {
        CttripNetExcutor.executor(context, CommonRequestConstants.GETTXPAY, new PayInfoListener(this, orderId));
    }


    /**
     * The pay information of the order(s) (NoNeedPayListener); cityId is the start city's id.
     */
    public final void queryPayInfo(String orderId, String cityId) {
        CttripNetExcutor.executor(context, CommonRequestConstants.GETORDERPAYINFONEW, new NoNeedPayListener(this, orderId, cityId));
    }

}
