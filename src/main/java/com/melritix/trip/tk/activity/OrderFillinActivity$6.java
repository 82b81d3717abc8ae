/*
 * Counts down on the resend button once a second through the handler it was given. The page holds
 * the task while it runs, and access$5900 starts one only when none is held.
 */
package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Handler;
import android.widget.Button;

import com.ali.fixHelper;
import com.melritix.hybird.R;

final class OrderFillinActivity$6 implements Runnable {
    OrderFillinActivity activity;
    Button button;
    Handler handler;
    int countdown;

    static {
        fixHelper.fixfunc(new int[]{14625, 14626});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    OrderFillinActivity$6(OrderFillinActivity activity, Button button, Handler handler) {
        this.activity = activity;
        this.button = button;
        this.handler = handler;
    }

    @Override
    public final void run() {
        // 60 seconds before the code may be sent again; the first run starts the count
        if (countdown == 0) {
            countdown = 61;
        }
        countdown--;
        if (countdown > 0) {
            button.setClickable(false);
            button.setBackgroundResource(R.drawable.btn_grey);
            button.setText("\u91cd\u65b0\u53d1\u9001(" + countdown + ")");
            handler.postDelayed(this, 1000);
        } else {
            button.setClickable(true);
            button.setBackgroundResource(R.drawable.btn_orange);
            button.setText("\u91cd\u65b0\u53d1\u9001");
            // The page's reference is dropped, so the next popup with sends left may start a new
            // count.
            OrderFillinActivity.access$4700(activity);
        }
    }
}
