/*
 * Loads the member's account info with no parameters. It uses CttripUISeniorListener as its base,
 * unlike the other callbacks of this util. onComplete stores the AccountInfoBean and then posts
 * MSG_COIN_CT.
 */
package com.melritix.trip.tk.utils;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUISeniorListener;
import com.melritix.trip.utils.net.tools.NetUtils;
import java.lang.reflect.Type;
import com.melritix.trip.tk.bean.AccountInfoBean;

final class OrderFillinUtil$13 extends CttripUISeniorListener {
    OrderFillinUtil util;

    static {
        fixHelper.fixfunc(new int[]{11548, 11549, 11550});
        // never true at runtime
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    OrderFillinUtil$13(OrderFillinUtil util) {
        this.util = util;
    }

    @Override
    public final void onComplete(Object result, NetUtils.NetRequestStatus status) {
        // Goes through the public setAccountInfoBean rather than an access method. A failed
        // request or another result type leaves getAccountInfoBean returning null.
        util.setAccountInfoBean(OrderFillinUtil.answer(result, status, AccountInfoBean.class));
        util.notifyDone(OrderFillinUtil.MSG_COIN_CT, status);
    }

    @Override
    public final CommonParamsBean submitNetParams() {
        return new CommonParamsBean();
    }

    @Override
    public final Type getType() {
        return AccountInfoBean.class;
    }
}
