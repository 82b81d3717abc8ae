/*
 * Click listener for the notice shown when WeChat is missing; it logs the click with the NBS event
 * trace and then dismisses that notice.
 */
package com.melritix.trip.events.wxshare.utils;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;
import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

class ShareUtil$3 extends OnClickRecordListener {
    ShareUtil this$0;

    static {
        fixHelper.fixfunc(new int[]{23407, 23408});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ShareUtil$3(ShareUtil shareUtil, UniqueIdProvider uniqueIdProvider, String label) {
        super(uniqueIdProvider, label);
        this.this$0 = shareUtil;
    }

    /** The notice that WeChat is missing closes. */
    @Override
    public void click(View view) {
        // The cast requires ShareUtil's context to be a TTSActivity whose chooseDialog is set by
        // the time this button is tapped; otherwise the click throws.
        NBSEventTrace.onClickEvent(view);
        ((TTSActivity) this$0.mContext).chooseDialog.dismiss();
    }
}
