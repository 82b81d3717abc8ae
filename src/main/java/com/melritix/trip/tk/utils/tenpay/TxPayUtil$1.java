package com.melritix.trip.tk.utils.tenpay;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.tk.bean.pay.AccountPayBean;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

class TxPayUtil$1 extends CttripUIListener
{

	AccountPayBean accountPayBean;
	String orderClass;
    String orderId;
    String otherPayModel;
    String payName;
    TxPayUtil owner;
    
    static {
        fixHelper.fixfunc(new int[]{18381, 18382, 18383, 18384});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Argument order differs from doGetTxPayUrl. Here the account comes second and the name last,
     * so check positions when calling.
     */
    TxPayUtil$1(TxPayUtil payUtil, AccountPayBean payBean, String orderType, String id, String payModel, String name)
    {
        owner = payUtil;
        accountPayBean = payBean;
        orderClass = orderType;
        orderId = id;
        otherPayModel = payModel;
        payName = name;
    }

    @Override
    public native CommonParamsBean submitNetParams();
    
    @Override
    public native void onComplete(Object result, NetUtils.NetRequestStatus status);

    /**
     * Overload, not override. A call with static type UrlBean picks this one, and Object picks the
     * other.
     */
    public native void onComplete(UrlBean bean, NetUtils.NetRequestStatus status);
}
