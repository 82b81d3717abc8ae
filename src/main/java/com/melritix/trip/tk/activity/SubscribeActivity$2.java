/*
 * Handler for the answers LineOrderLoader sends to SubscribeActivity. It closes the loading
 * dialog, then chooses by msg.what. A sent code records the code and number and starts the resend
 * countdown. A subscription records the response and closes the screen. A refusal shows the
 * server's note, and anything else shows the network error note. It reads the loader's checkCode
 * and response fields, so their values must be in place when the message arrives.
 */
package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.tk.utils.LineOrderLoader;
import com.melritix.trip.utils.HandlerCASE;
import com.melritix.trip.utils.net.tools.NetUtils;

final class SubscribeActivity$2 extends Handler {
    SubscribeActivity activity;

    static {
        // Registers this class's method ids with fixHelper
        fixHelper.fixfunc(new int[]{16357, 16358});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SubscribeActivity$2(SubscribeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        // Runs for every message, unknown ones included, because each request opened the dialog
        // with showLoadingDialog(true).
        activity.cancelLoadingDialog();
        LineOrderLoader loader = SubscribeActivity.access$3700(activity);
        switch (msg.what) {
            case HandlerCASE.MSG_DONE_FIFTH: {
                // Code sent: it holds for this number; sending again waits for the countdown.
                SubscribeActivity.access$3300(activity, loader.checkCode);
                String phone = SubscribeActivity.access$3900(activity).getText().toString().trim();
                // The trimmed number becomes verifyToken. The submit path compares the field with
                // it, so editing the number after sending blocks submit until a new code is sent.
                SubscribeActivity.access$3600(activity, phone);
                SubscribeActivity.access$4000(activity).setText("\u6821\u9a8c\u7801\u5df2\u53d1\u9001\u81f3" + phone);
                activity.findViewById(R.id.editText2).setEnabled(true);
                // retry is read before the increment, so countdownMillis gets the earlier count.
                // For example, the first send uses 0 and waits 120000 ms, the second uses 1 and
                // waits 120000 ms, and the third uses 2 and waits 60000 ms.
                int retry = activity.retryCount;
                SubscribeActivity.access$3000(activity, retry + 1);
                // timerRunning goes true before the timer starts, so afterTextChanged keeps the
                // send button off while the number is edited during the countdown.
                SubscribeActivity.access$3500(activity, true);
                SubscribeActivity.access$4200(activity).setEnabled(false);
                activity.countDownTimer = new SubscribeActivity$3(activity, SubscribeActivity.countdownMillis(retry));
                activity.countDownTimer.start();
                break;
            }
            case HandlerCASE.MSG_DONE_SIXTH:
                // Subscribed
                SubscribeActivity.access$3400(activity, loader.response);
                activity.tip("\u8ba2\u9605\u6210\u529f\uff0c\u6211\u4eec\u5c06\u77ed\u4fe1\u901a\u77e5\u60a8");
                activity.finish();
                break;
            case HandlerCASE.MSG_FAIL:
                // Refused: the server's note
                SubscribeActivity.access$3400(activity, loader.response);
                // access$4300 returns the response stored one line above, so the note shown is the
                // one just received.
                SubscribeActivity.access$4000(activity).setText(SubscribeActivity.access$4300(activity).getResultNote());
                break;
            // Any other what value, a network failure included, ends here.
            default:
                SubscribeActivity.access$4000(activity).setText(NetUtils.NetRequestStatus.NET_ERROR.getNote());
                break;
        }
    }
}
