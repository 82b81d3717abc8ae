/*
 * Listener for the Tenpay URL request. submitNetParams sends the order, the optional pay mode and
 * the hashed account data with action do_sign. The answer, parsed as UrlBean per getType, is
 * passed to the owner's fomatTenPayUrl, which builds the cashier address. All error reporting
 * happens in fomatTenPayUrl, which receives null for any unsuccessful status.
 */
package com.melritix.trip.tk.utils.tenpay;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.tk.bean.pay.AccountPayBean;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;
import com.melritix.trip.utils.MD5;
import java.lang.reflect.Type;
import java.security.NoSuchAlgorithmException;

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

    TxPayUtil$1(TxPayUtil payUtil, AccountPayBean payBean, String orderType, String id, String payModel, String name)
    {
        owner = payUtil;
        accountPayBean = payBean;
        orderClass = orderType;
        orderId = id;
        otherPayModel = payModel;
        payName = name;
    }

    /**
     * action do_sign: the cashier's page for the order; the pay password goes salted and hashed.
     */
    @Override
    public CommonParamsBean submitNetParams() {
        CommonParamsBean params = new CommonParamsBean();
        params.setOrderClass(orderClass);
        // A null pay mode is left unset rather than sent as a value.
        if (otherPayModel != null) {
            params.setOtherPayModel(otherPayModel);
        }
        params.setOrderId(orderId);
        params.setAction("do_sign");
        if (accountPayBean != null) {
            try {
                // A missing MD5 algorithm is swallowed and payPwd stays absent. fomatTenPayUrl
                // builds the same salted hash into the URL.
                params.setPayPwd(MD5.getMD5(accountPayBean.getPayPwd() + "PAY_PWD_SALT_PLACEHOLDER").toLowerCase());
            } catch (NoSuchAlgorithmException e) {
            }
            params.setUseBalance(accountPayBean.getUseBalance());
            params.setUseBalanceFlag(accountPayBean.getUseBalanceFlag());
        }
        return params;
    }
    
    @Override
    public void onComplete(Object result, NetUtils.NetRequestStatus status) {
        // The cast gives the argument the static type UrlBean, so this call resolves to the
        // overload below instead of recursing. Any non-SUCCESS status becomes null.
        onComplete(status == NetUtils.NetRequestStatus.SUCCESS ? (UrlBean) result : null, status);
    }

    /**
     * Overload, not override. A call with static type UrlBean picks this one, and Object picks the
     * other. No answer comes as a null bean; fomatTenPayUrl reports it.
     */
    public void onComplete(UrlBean bean, NetUtils.NetRequestStatus status) {
        // payName only travels on into the handler message's data, while orderId and orderClass go
        // into the URL.
        owner.fomatTenPayUrl(bean, payName, orderId, orderClass);
    }

    @Override
    public Type getType() {
        return UrlBean.class;
    }
}
