package com.melritix.trip.tk.utils.alipay;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.tk.bean.alipay.AlipaySignBean;

/**
 * Runnable holding one AlipaySignBean and its owner, fixed at construction. A later run uses the
 * sign bean captured then.
 */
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

    @Override
    public final native void run();
}
