/*
 * Starts an Alipay payment. requestAccountPay sends a GETALIPAYSIGN request whose listener,
 * AliPayUtil$1, builds the parameters and checks the answer; AliPayUtil$2 then calls the SDK.
 * Those helpers reach the private context and handler through the static access methods, and
 * access$3300 writes signBean once a sign arrives. Every outcome reaches the caller only as a
 * message on the handler.
 */
package com.melritix.trip.tk.utils.alipay;

import a.does.not.Exists0;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Handler;

import com.ali.fixHelper;
import com.melritix.trip.tk.bean.alipay.AlipaySignBean;
import com.melritix.trip.tk.bean.pay.AccountPayBean;
import com.melritix.trip.utils.JsonParseBaseUtil;
import com.melritix.trip.utils.net.CommonRequestConstants;
import com.melritix.trip.utils.net.CttripNetExcutor;

/** 
 *  支付宝支付
 *
 */
@SuppressLint("DefaultLocale")
public final class AliPayUtil extends JsonParseBaseUtil {
	
	private Context context;
	private Handler handler;
	private AlipaySignBean signBean; 

    static {
        fixHelper.fixfunc(new int[]{22220, 22221});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Stores context and handler unchecked. requestAccountPay takes order id, order class, pay name
     * and account as separate arguments.
     */
    public AliPayUtil(Context context, Handler handler) {
    	this.context = context;
    	this.handler = handler;
    }

    /**
     * The static accessors let the helper classes read and write the private fields.
     */
    static Context access$3000(AliPayUtil util) {
        return util.context;
    }

    static Handler access$3200(AliPayUtil util) {
        return util.handler;
    }

    /**
     * Returns its argument so the call can be used as an expression. Each successful sign replaces
     * the previous bean.
     */
    static AlipaySignBean access$3300(AliPayUtil util, AlipaySignBean signBean) {
        util.signBean = signBean;
        return signBean;
    }

    // 订单id、订单类型、支付类型、支付帐号信息
    public final void requestAccountPay(String orderId, String orderClass, String payName, AccountPayBean accountPayBean) {
        // Returns at once; the result arrives later as a handler message.
        CttripNetExcutor.executor(context, CommonRequestConstants.GETALIPAYSIGN,
                new AliPayUtil$1(this, orderId, orderClass, payName, accountPayBean));
    }
   
}
