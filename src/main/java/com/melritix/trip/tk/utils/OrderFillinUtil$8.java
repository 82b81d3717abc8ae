/*
 * Requests the free insurance for one passenger. doGiveFreePremium passes the code, name, mobile
 * and card code, and submitNetParams sends the four as given. onComplete keeps the FreePremiumBean
 * on the util and posts MSG_FREE_PREMIUM.
 */
package com.melritix.trip.tk.utils;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;
import java.lang.reflect.Type;
import com.melritix.trip.tk.bean.fillin.FreePremiumBean;

final class OrderFillinUtil$8 extends CttripUIListener {
    String firstValue;
    String secondValue;
    String thirdValue;
    String fourthValue;
    OrderFillinUtil util;

    static {
        fixHelper.fixfunc(new int[]{18159, 18160, 18161});
        // never true at runtime
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    OrderFillinUtil$8(OrderFillinUtil util, String firstValue, String secondValue, String thirdValue, String fourthValue) {
        this.util = util;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
    }

    @Override
    public final void onComplete(Object result, NetUtils.NetRequestStatus status) {
        OrderFillinUtil.access$3700(util, OrderFillinUtil.answer(result, status, FreePremiumBean.class));
        // Shares the freePremiumBean field and the MSG_FREE_PREMIUM message with $9, so the
        // message alone does not tell the two answers apart. The caller has to track which request
        // it made.
        util.notifyDone(OrderFillinUtil.MSG_FREE_PREMIUM, status);
    }

    @Override
    public final CommonParamsBean submitNetParams() {
        // the code sent to the mobile, name, mobile, card code
        CommonParamsBean params = new CommonParamsBean();
        // None of the four values is checked here; null ones go into the request as given.
        params.setVerifyCode(firstValue);
        params.setName(secondValue);
        params.setMobile(thirdValue);
        params.setCardCode(fourthValue);
        return params;
    }

    @Override
    public final Type getType() {
        return FreePremiumBean.class;
    }
}
