/*
 * Retry button of the wrong-code dialog on the bind screen: it closes the dialog, empties the code
 * field and puts focus on it so a new code can be typed.
 */
package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;
import android.widget.EditText;

final class SendBindMessageActivity$2$1 extends OnClickRecordListener {

    /**
     * The listener that showed the dialog; its field is the bind activity.
     */
    SendBindMessageActivity$2 val$a;

    static {
        fixHelper.fixfunc(new int[]{17604, 17605});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SendBindMessageActivity$2$1(SendBindMessageActivity$2 listener, UniqueIdProvider idProvider, String label) {
        super(idProvider, label);
        this.val$a = listener;
    }

    @Override
    public final void click(View view) {
        // try another code
        val$a.val$a.dismissChooseDialog();
        EditText codeEdit = SendBindMessageActivity.access$3200(val$a.val$a);
        // The listener has already lowered the try count; this only resets the input.
        codeEdit.setText("");
        codeEdit.requestFocus();
    }
}
