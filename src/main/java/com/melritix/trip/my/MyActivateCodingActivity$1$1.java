/*
 * Handles the single button of the success dialog shown after a code is accepted. It closes the
 * dialog, sets RESULT_OK with the success text under the "message" extra, and finishes
 * MyActivateCodingActivity. It reaches the activity through the $1 callback that created it.
 */
package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;
import android.app.Activity;
import android.content.Intent;

/**
 * 激活码
 */
final class MyActivateCodingActivity$1$1 extends OnClickRecordListener {
    String message;
    MyActivateCodingActivity$1 callback;

    static {
        fixHelper.fixfunc(new int[]{21044, 21045});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public final void click(View v) {
        // back to the list the code went to
        callback.activity.dismissChooseDialog();
        // The result is set before finish() so that it is the one delivered back to the starting
        // activity.
        callback.activity.setResult(Activity.RESULT_OK, new Intent().putExtra("message", message));
        callback.activity.finish();
    }

    MyActivateCodingActivity$1$1(MyActivateCodingActivity$1 callback, UniqueIdProvider provider, String name, String message) {
        super(provider, name);
        this.callback = callback;
        this.message = message;
    }

}
