/*
 * A one-shot background thread that waits three seconds and then asks the payment screen to query
 * its order again, unless the screen is already finishing. The screen starts a new one each time
 * the order shows as still being processed.
 */
package com.melritix.scenery.tkpay;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

class SceneryPayFinishActivity$1 extends Thread {
    SceneryPayFinishActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{15473, 15474});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SceneryPayFinishActivity$1(SceneryPayFinishActivity this$0) {
        this.this$0 = this$0;
    }

    /**
     * A paid order being ticketed: its state is asked for again after a few seconds.
     */
    @Override
    public void run() {
        try {
            Thread.sleep(3000);
        } catch (InterruptedException e) {
            // An interrupt cancels the retry without querying again.
            return;
        }
        // Skipping a closing screen keeps a late retry from starting a request for a screen that
        // is going away.
        if (!this$0.isFinishing()) {
            SceneryPayFinishActivity.refresh(this$0);
        }
    }
}
