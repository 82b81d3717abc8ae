/*
 * Handles the "go to login" button of the dialog shown for an already-registered number. It closes
 * the dialog, passes the trimmed phone number back to the calling screen under the "phone" extra,
 * and ends the hosting activity.
 */
package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;
import com.melritix.trip.TTSActivity;
import android.app.Activity;
import android.content.Intent;

final class RegisterFirstFragment$2$1 extends OnClickRecordListener {

    /**
     * The server listener that opened the dialog; its own field reaches the registration fragment.
     */
    RegisterFirstFragment$2 val$a;

    static {
        fixHelper.fixfunc(new int[]{16693, 16694});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    RegisterFirstFragment$2$1(RegisterFirstFragment$2 listener, UniqueIdProvider idProvider, String label) {
        super(idProvider, label);
        this.val$a = listener;
    }

    @Override
    public final void click(View view) {
        // Back to the login screen, with the number filled in.
        TTSActivity activity = val$a.val$a.getTTSActivity();
        activity.dismissChooseDialog();
        Intent data = new Intent();
        data.putExtra("phone", RegisterFirstFragment.access$3200(val$a.val$a).getText().toString().trim());
        // The result is RESULT_CANCELED, so a caller that checks for RESULT_OK sees no new
        // account, but it still gets the number in the data intent.
        activity.setResult(Activity.RESULT_CANCELED, data);
        activity.finish();
    }
}
