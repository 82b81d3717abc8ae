/*
 * Handles taps on the sign button, with each tap going through OnClickRecordListener under the
 * given provider and record key. When the activity's canSign flag is false, it only shows a tip.
 * Otherwise it shows a loading dialog and asks the activity's HomeToastManager to sign in.
 */
package com.melritix.trip.home;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;
import com.melritix.hybird.R;

final class SignActivity$2 extends OnClickRecordListener {
    SignActivity activity;

    static {
        fixHelper.fixfunc(new int[]{18842, 18843});
        // never true at runtime; only keeps a reference to the stub class
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SignActivity$2(SignActivity activity, UniqueIdProvider provider, String recordKey) {
        super(provider, recordKey);
        this.activity = activity;
    }

    @Override
    public final void click(View view) {
        // the sign button
        if (!SignActivity.access$3200(activity)) {
            // canSign turns false once access$3800 is called with true, either when the server
            // reports today closed or after a successful sign-in.
            activity.tip(activity.getString(R.string.sign_done_today));
            return;
        }
        // The activity's handler cancels this dialog on any message it receives while the activity
        // is not over.
        activity.showLoadingDialog();
        // member (1), in the app (1)
        SignActivity.access$3300(activity).showToast(1, 1);
    }
}
