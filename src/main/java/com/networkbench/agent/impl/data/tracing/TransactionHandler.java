/*
 * HarvestGroup built with a null context whose only added method, handleTransaction, takes an
 * HttpTransaction and is native.
 */
package com.networkbench.agent.impl.data.tracing;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.networkbench.agent.impl.data.request.HttpTransaction;

public class TransactionHandler extends HarvestGroup {
    static {
        fixHelper.fixfunc(new int[]{11554, 11555});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public TransactionHandler() {
        super(null);
    }

    public native void handleTransaction(HttpTransaction transaction);
}
