/*
 * Shows how many days the user has signed in this month and lets them sign in once a day. onCreate
 * builds the views, attaches a calendar and sets canSign to true. onResume sends users who are not
 * logged in to LoginActivity and closes this screen; otherwise it hands the shared
 * HomeToastManager this activity and its handler. The handler (SignActivity$1) and the click
 * listener (SignActivity$2) read and change signDays, canSign, signButton and the manager only
 * through the static access$ methods, which also redraw the count and the button. onDestroy
 * releases the manager.
 */
package com.melritix.trip.home;

import a.does.not.Exists2;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.manager.HomeToastManager;
import com.melritix.trip.statistics.annotation.PageTitle;
import android.content.Intent;
import android.widget.FrameLayout;
import com.melritix.trip.my.LoginActivity;
import com.melritix.trip.my.bonusaccount.CoinCtDetailActivity;
import com.melritix.trip.utils.info.UserInfoManger;
import com.melritix.widget.SignInCalendarView;
import java.util.Date;

/**
 * 签到送礼
 *
 */
@PageTitle(titleResId = R.string.sign_gift_page)
public class SignActivity extends TTSActivity {

    private TextView signTip, signTitle;
    private Button signButton, giftButton;
    private int signDays;// 已签到天数
    private boolean canSign;// 是否可以签到
    private Boolean signedState;
    /**
     * Shared instance from HomeToastManager.getInstance(), set in onCreate, given the handler in
     * onResume and released in onDestroy.
     */
    private HomeToastManager signManager;

    static {
        fixHelper.fixfunc(new int[]{7587, 7588, 7589, 7590, 7591});
        // never true at runtime; only keeps a reference to the stub class
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * Stores the month's count as reported by the server; callers then redraw it with access$3400
     * and access$3500.
     */
    static int access$3000(SignActivity activity, int days) {
        activity.signDays = days;
        return days;
    }

    static boolean access$3200(SignActivity activity) {
        return activity.canSign;
    }

    static HomeToastManager access$3300(SignActivity activity) {
        return activity.signManager;
    }

    static void access$3400(SignActivity activity, int day) {
        activity.refreshSignDays(day);
    }

    static int access$3500(SignActivity activity) {
        return activity.signDays;
    }

    static Button access$3600(SignActivity activity) {
        return activity.signButton;
    }

    /**
     * Post-increment returns the old count (6 returned, 7 stored), so callers read the new value
     * through access$3500.
     */
    static int access$3700(SignActivity activity) {
        return activity.signDays++;
    }

    // switches the sign button between its signed and unsigned look
    static void access$3800(SignActivity activity, boolean signed) {
        if (signed) {
            activity.signButton.setText(R.string.signed);
            activity.signButton.setTextColor(activity.context.getResources().getColor(R.color.grey_text_home));
            activity.signButton.setBackgroundResource(R.drawable.bg_btn_signed);
            // Each look writes canSign to match it.
            activity.canSign = false;
        } else {
            activity.signButton.setText(R.string.sign);
            activity.signButton.setTextColor(activity.context.getResources().getColor(R.color.orange_main_v2));
            activity.signButton.setBackgroundResource(R.drawable.bg_btn_sign);
            activity.canSign = true;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign);
        initTitleBarBack();
        setTitleBarText(R.string.sign_title);
        signTitle = (TextView) findViewById(R.id.sign_title);
        signTip = (TextView) findViewById(R.id.sign_tip);
        signButton = (Button) findViewById(R.id.sign_button);
        giftButton = (Button) findViewById(R.id.sign_gift_button);
        ((FrameLayout) findViewById(R.id.sign_calendar)).addView(new SignInCalendarView(this, new Date()));
        signManager = HomeToastManager.getInstance();
        // until the server tells otherwise, today may be signed
        canSign = true;
        // Passing this as the UniqueIdProvider makes clicks recorded under the key "ACTIVITY"
        // carry this activity's id.
        signButton.setOnClickListener(new SignActivity$2(this, this, "ACTIVITY"));
        // With this activity as the listener, gift button taps reach onClick below, which calls
        // super.onClick first.
        giftButton.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, so the sign query is only made for a logged-in user.
        if (!UserInfoManger.isLogin()) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
            return;
        }
        // the month's sign-ins and whether today is still open (message 1)
        signManager.init(this, handler);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.sign_gift_button) {
            // the gifts of signing in are coins
            startActivity(new Intent(this, CoinCtDetailActivity.class));
        }
    }

    private void refreshSignDays(int day) {
        // For example, day 3 shows the gift tip with 4 days left; day 7 or later shows the
        // gift-got text instead.
        signTitle.setText(getString(R.string.sign_month_days, day));
        // a red packet on the 7th sign-in of a month
        signTip.setText(day < 7 ? getString(R.string.sign_gift_tip, 7 - day) : getString(R.string.sign_gift_got));
    }

    /**
     * Field initializers run at construction, before onCreate, so handler is already set when
     * onResume passes it to the manager.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new SignActivity$1(this);

    @Override
    protected void onDestroy() {
        // later answers go nowhere
        signManager.release();
        super.onDestroy();
    }
}
