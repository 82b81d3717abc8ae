/*
 * Listener for the Alipay sign request. submitNetParams builds the request body from the order and
 * account values captured at construction, and getType tells the network layer to parse the answer
 * as AlipaySignBean. onComplete then either posts an error message to the owner's handler or
 * starts payment. On a good answer it first stores the sign bean on the owner and then starts
 * AliPayUtil$2 on a new thread for the SDK call.
 */
package com.melritix.trip.tk.utils.alipay;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.tk.bean.pay.AccountPayBean;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;
import android.os.Handler;
import com.melritix.trip.tk.bean.alipay.AlipaySignBean;
import com.melritix.trip.utils.HandlerCASE;
import com.melritix.trip.utils.MD5;
import java.lang.reflect.Type;
import java.security.NoSuchAlgorithmException;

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

    /**
     * The signed order goes to the Alipay SDK on a thread of its own (AliPayUtil$2).
     */
    @Override
    public final void onComplete(Object result, NetUtils.NetRequestStatus status) {
        // Any status other than SUCCESS is treated as no answer even when result is non-null, so
        // every failed request reports MSG_NET_ERROR with the status note.
        AlipaySignBean bean = status == NetUtils.NetRequestStatus.SUCCESS ? (AlipaySignBean) result : null;
        Handler handler = AliPayUtil.access$3200(owner);
        if (bean == null) {
            handler.obtainMessage(HandlerCASE.MSG_NET_ERROR, status.getNote()).sendToTarget();
        } else if (!"0".equals(bean.getResult()) || bean.getDetail() == null) {
            handler.obtainMessage(HandlerCASE.MSG_FAIL, bean.getResultNote()).sendToTarget();
        } else {
            // The bean is stored before the thread starts, so the owner's signBean is already set
            // while the payment runs.
            AliPayUtil.access$3300(owner, bean);
            new Thread(new AliPayUtil$2(owner, bean)).start();
        }
    }

    /**
     * payName is the pay model id; the account's part goes with the pay password salted and
     * hashed.
     */
    @Override
    public final CommonParamsBean submitNetParams() {
        CommonParamsBean params = new CommonParamsBean();
        params.setOrderId(orderId);
        params.setOrderClass(orderClass);
        params.setOtherPayModel(payName);
        // Without an account, only order id, order class and pay model are sent.
        if (accountPayBean != null) {
            try {
                // If MD5 is unavailable, the exception is swallowed and the request goes without
                // payPwd, while the balance fields below are still set.
                params.setPayPwd(MD5.getMD5(accountPayBean.getPayPwd() + "PAY_PWD_SALT_PLACEHOLDER").toLowerCase());
            } catch (NoSuchAlgorithmException e) {
            }
            params.setUseBalance(accountPayBean.getUseBalance());
            params.setUseBalanceFlag(accountPayBean.getUseBalanceFlag());
        }
        return params;
    }

    @Override
    public final Type getType() {
        return AlipaySignBean.class;
    }
}
