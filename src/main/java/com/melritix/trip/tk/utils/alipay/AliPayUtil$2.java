/*
 * Runnable that makes the Alipay payment call with the stored order info and posts the SDK's
 * result string, unparsed, through the owner's handler.
 */
package com.melritix.trip.tk.utils.alipay;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.tk.bean.alipay.AlipaySignBean;
import android.app.Activity;
import com.alipay.sdk.app.PayTask;
import com.melritix.trip.utils.HandlerCASE;

final class AliPayUtil$2 implements Runnable {

	AlipaySignBean signBean;
	AliPayUtil owner;
	
    static {
        fixHelper.fixfunc(new int[]{14805, 14806});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    AliPayUtil$2(AliPayUtil payUtil, AlipaySignBean sign) {
		owner = payUtil;
		signBean = sign;
    }

    /**
     * Hands the signed order to the Alipay SDK and its answer to the handler (MSG_ALIPAY_DONE).
     */
    @Override
    public final void run() {
        // PayTask needs an Activity, so the owner's Context must be one or the cast throws. The
        // detail was checked non-null in AliPayUtil$1 before this runnable was created.
        String result = new PayTask((Activity) AliPayUtil.access$3000(owner)).pay(signBean.getDetail().getOrderInfo(), true);
        AliPayUtil.access$3200(owner).obtainMessage(HandlerCASE.MSG_ALIPAY_DONE, result).sendToTarget();
    }
}
