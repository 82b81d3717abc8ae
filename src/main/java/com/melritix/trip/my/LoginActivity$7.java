/*
 * Broadcast receiver for incoming SMS that copies a verification code into the code field.
 * LoginActivity.onCreate registers it for SMS_RECEIVED, and onDestroy unregisters it.
 */
package com.melritix.trip.my;

import a.does.not.Exists0;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.ali.fixHelper;
import android.telephony.SmsMessage;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class LoginActivity$7 extends BroadcastReceiver {
    LoginActivity activity;

    static {
        fixHelper.fixfunc(new int[]{15748, 15749});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    LoginActivity$7(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Fills in the code of an incoming SMS: the first run of 4 to 6 digits in its text.
        Object[] pdus = intent.getExtras() == null ? null : (Object[]) intent.getExtras().get("pdus");
        if (pdus == null) {
            return;
        }
        for (Object pdu : pdus) {
            SmsMessage message = SmsMessage.createFromPdu((byte[]) pdu, intent.getStringExtra("format"));
            // The lookarounds reject a run that is part of a longer number: in "code 123456 sent
            // 10:30" it finds 123456, while "1234567" yields nothing. Each PDU's body is searched
            // on its own, and the first match ends the search.
            Matcher matcher = Pattern.compile("(?<!\\d)\\d{4,6}(?!\\d)").matcher(message.getMessageBody());
            if (matcher.find()) {
                activity.verifyEdit.setText(matcher.group());
                return;
            }
        }
    }
}
