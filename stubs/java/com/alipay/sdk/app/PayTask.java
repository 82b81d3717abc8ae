// Stand-in for the Alipay SDK's PayTask (payment SDK, not served). There is no Alipay app or cashier
// here: every payment ends unpaid (resultStatus 6001, the user left the cashier).
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

    public PayTask(Activity activity) {
    }

    /** The SDK's answer for the signed order: never paid. */
    public String pay(String orderInfo, boolean isShowPayLoading) {
        return "resultStatus={6001};memo={支付未完成};result={}";
    }
}
