/*
 * Splash screen: onCreate fades the image in over one second, onAnimationStart copies saved
 * settings into Constant and may start LoginService, and onAnimationEnd shows the countdown text
 * and sends the first message. WelcomeActivity$1 then ticks once a second and finally calls
 * jumpToNextPage. jumpToNextPage opens the guide or home screen, passes on any push message and
 * finishes the splash.
 */
package com.melritix.trip;

import a.does.not.Exists2;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.loadService.LoginService;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.utils.Constant;
import com.melritix.trip.utils.PreferencesUtil;
import com.melritix.trip.utils.info.UserInfoManger;

@PageTitle(titleResId = R.string.welcome_page)
public class WelcomeActivity extends TTSActivity implements Animator.AnimatorListener{
    private ImageView imageView;
    private ObjectAnimator animator;
    /**
     * Set on the first onAnimationEnd so the countdown starts only once.
     */
    private boolean animationFinished;
    /**
     * Seconds left; set to 3 in onCreate and lowered only by access$3000.
     */
    private int countdown;

    private TextView countdownText;

    // 注册热修复的本地方法
    static {
        fixHelper.fixfunc(new int[]{8968, 8969, 8970, 8971, 8972, 8973, 8974, 8975});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * Static accessors let other classes in com.melritix.trip reach private members. This one
     * post-decrements: with countdown 3 it returns 3 and leaves 2.
     */
    static int access$3000(WelcomeActivity activity) {
        return activity.countdown--;
    }

    /**
     * Reads the count without changing it; the handler checks it before each tick.
     */
    static int access$3200(WelcomeActivity activity) {
        return activity.countdown;
    }

    static TextView access$3300(WelcomeActivity activity) {
        return activity.countdownText;
    }

    static Handler access$3400(WelcomeActivity activity) {
        return activity.handler;
    }

    /**
     * Used by the handler once the count reaches 0.
     */
    static void access$3500(WelcomeActivity activity) {
        activity.jumpToNextPage();
    }

    public WelcomeActivity() {
    }

    /**
     * Back does nothing while the splash shows.
     */
    @Override
    public boolean backPress() {
        return true;
    }

    /**
     * Reads the saved settings and, for a remembered user, starts the silent login.
     */
    @Override
    public void onAnimationStart(Animator animation) {
        // Values are copied into static Constant fields, and jumpToNextPage later reads
        // Constant.showGuide.
        Constant.userAllNoticeState = PreferencesUtil.getSharedStringData(this, "userAllNoticeState");
        // 第一次安装时默认展示引导页
        Constant.showGuide = PreferencesUtil.getSharedDefaultBooleanData(this, "showGuide", true);
        Constant.versionCode = PreferencesUtil.getSharedIntData(this, "versionCode");
        Constant.SHARE_STATE = PreferencesUtil.getSharedBooleanData(this, "shareState");
        Constant.userShareTimes = PreferencesUtil.getSharedIntData(this, "shareTimes");
        // A new version shows the guide again.
        if (getPackageVersion() != Constant.versionCode) {
            // Example: a saved versionCode of 5 with package version 6 shows the guide even when
            // showGuide was saved as false.
            Constant.showGuide = true;
        }
        // Called before the account and password getters below are read.
        UserInfoManger.obtainUserAccountAndPwd();
        // Both must be non-empty; one blank value skips the login service.
        if (!TextUtils.isEmpty(UserInfoManger.getAccountName()) && !TextUtils.isEmpty(UserInfoManger.getPassword())) {
            startService(new Intent(this, LoginService.class));
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // A repeated end callback would otherwise send a second message chain and lower the count
        // twice a second.
        if (animationFinished) {
            return;
        }
        animationFinished = true;
        // The countdown starts once the splash has faded in.
        countdownText.setVisibility(View.VISIBLE);
        // The first tick is immediate; the handler schedules the rest itself.
        handler.sendEmptyMessage(0);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        imageView = (ImageView) findViewById(R.id.welcome_image_view);
        countdownText = (TextView) findViewById(R.id.welcome_countdown_text);
        // Hidden until the fade-in ends, so the seconds appear only once counting starts.
        countdownText.setVisibility(View.INVISIBLE);
        countdown = 3;
        // The handler must exist before animator.start, since the end callback sends to it.
        handler = new WelcomeActivity$1(this);
        // Alpha goes from 0.2 to 1.0 over 1000 ms; with the 3-second countdown the page shows for
        // about 4 seconds.
        animator = ObjectAnimator.ofFloat(imageView, "alpha", 0.2f, 1.0f);
        animator.setDuration(1000);
        animator.addListener(this);
        animator.start();
    }

    /**
     * Returns 0 when the package can't be found; that differs from any saved versionCode other
     * than 0, and the guide is then shown.
     */
    private int getPackageVersion() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * First run or a new version: the guide; otherwise home. A push message is handed on.
     */
    private void jumpToNextPage() {
        // A call after finish returns here, so the next page is not started twice.
        if (isFinishing()) {
            return;
        }
        // Drops any queued tick so none fires after the page change.
        handler.removeMessages(0);
        Intent intent = new Intent(this, Constant.showGuide ? GuideActivity.class : HomeActivity.class);
        Intent data = getIntent();
        // Only a non-null push extra is copied, under the same key.
        if (data != null && data.getSerializableExtra("PUSH_MESSAGE_EXTRA") != null) {
            intent.putExtra("PUSH_MESSAGE_EXTRA", data.getSerializableExtra("PUSH_MESSAGE_EXTRA"));
        }
        startActivity(intent);
        // Finishing keeps the splash out of the back stack.
        finish();
    }

    /**
     * Created in onCreate and shared with WelcomeActivity$1 through access$3400; its messages, all
     * with what 0, hold the activity until they run.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler;
}
