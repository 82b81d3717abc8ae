package com.melritix.trip.tk.utils.alipay;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.tk.bean.pay.AccountPayBean;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Listener for one request. It keeps that call's order id, order class, pay name and account, so
 * submitNetParams and onComplete work with the values fixed at construction.
 */
final class AliPayUtil$1 extends CttripUIListener {

	String orderId;
	String orderClass;
	String payName;
	AccountPayBean accountPayBean;
	AliPayUtil owner;
	
    static {
        fixHelper.fixfunc(new int[]{14729, 14730, 14731});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    AliPayUtil$1(AliPayUtil payUtil, String id, String orderType, String name, AccountPayBean payBean) {
		owner = payUtil;
		orderId = id;
		orderClass = orderType;
		payName = name;
		accountPayBean = payBean;
    }

    @Override
    public final native void onComplete(Object result, NetUtils.NetRequestStatus status);

    @Override
    public final native CommonParamsBean submitNetParams();
}
