/*
 * Confirm button of the dialog shown when the phone already has an account. It closes the dialog,
 * hands the third-party user info and the phone to SendBindMessageActivity, and closes this
 * screen.
 */
package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;
import android.content.Intent;

final class ThirdRegisterBindActivity$6$1 extends OnClickRecordListener {
    ThirdRegisterBindActivity$6 activity;

    static {
        fixHelper.fixfunc(new int[]{15136, 15137});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ThirdRegisterBindActivity$6$1(ThirdRegisterBindActivity$6 activity, UniqueIdProvider uniqueIdProviderParam, String thridTypeParam) {
        super(uniqueIdProviderParam, thridTypeParam);
        this.activity = activity;
    }

    @Override
    public final void click(View view) {
        // The field holds the send-code listener, so the activity is reached through that
        // listener's own activity field.
        ThirdRegisterBindActivity screen = activity.activity;
        screen.dismissChooseDialog();
        // The code is sent already; the next screen takes it and binds. Its result goes to the login screen.
        Intent intent = new Intent(screen, SendBindMessageActivity.class);
        intent.putExtra(BindingLoginActivity.OPEN_USER_INFO_KEY, ThirdRegisterBindActivity.access$3700(screen));
        intent.putExtra("phone", ThirdRegisterBindActivity.access$3800(screen).getText().toString().trim());
        // FLAG_ACTIVITY_FORWARD_RESULT makes the next screen's result go to whoever started this
        // screen. The finish right after is part of that hand-over, so this screen does not stay
        // on the stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
        screen.startActivity(intent);
        screen.finish();
    }
}
