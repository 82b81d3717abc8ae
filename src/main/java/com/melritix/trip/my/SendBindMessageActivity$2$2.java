/*
 * Cancel button of the wrong-code dialog on the bind screen: it closes the dialog and finishes the
 * activity without setting a result.
 */
package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

final class SendBindMessageActivity$2$2 extends OnClickRecordListener {

    SendBindMessageActivity$2 val$a;

    static {
        fixHelper.fixfunc(new int[]{17636, 17637});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SendBindMessageActivity$2$2(SendBindMessageActivity$2 listener, UniqueIdProvider idProvider, String label) {
        super(idProvider, label);
        this.val$a = listener;
    }

    @Override
    public final void click(View view) {
        val$a.val$a.dismissChooseDialog();
        // Because no result is set, the caller receives the activity's default RESULT_CANCELED.
        val$a.val$a.finish();
    }
}
