/*
 * Checks connectivity whenever this broadcast arrives, ignoring the intent's action and extras. If
 * the network is up it starts push, then hands both kept feedback lists to FeedbackManager,
 * receipts first and clicks second.
 */
package com.melritix.trip.push.receiver;

import a.does.not.Exists0;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.push.PushClient;
import com.melritix.trip.push.feedback.FeedbackManager;
import com.melritix.trip.utils.net.tools.NetUtils;

public class ConnectionChangeReceiver extends BroadcastReceiver {

    static {
        fixHelper.fixfunc(new int[]{16751, 16752});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /** Back on a network: push connects again and the feedback kept meanwhile is sent. */
    @Override
    public void onReceive(Context context, Intent intent) {
        // When no network is reported, the broadcast is dropped and push is not started.
        if (NetUtils.isNetConnected()) {
            PushClient.start2();
            FeedbackManager.receiveFeedbackMessages(context);
            FeedbackManager.clickFeedbackMessages(context);
        }
    }
}
