package com.melritix.trip;

import a.does.not.Exists2;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.statistics.annotation.PageTitle;

@PageTitle(titleResId = R.string.welcome_page)
public class WelcomeActivity extends TTSActivity implements Animator.AnimatorListener{
    private ImageView imageView;
    private ObjectAnimator animator;
    private boolean animationFinished;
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

    static int access$3200(WelcomeActivity activity) {
        return activity.countdown;
    }

    static TextView access$3300(WelcomeActivity activity) {
        return activity.countdownText;
    }

    static Handler access$3400(WelcomeActivity activity) {
        return activity.handler;
    }

    static void access$3500(WelcomeActivity activity) {
        activity.jumpToNextPage();
    }

    public WelcomeActivity() {
    }

    @Override
    public native boolean backPress();

    @Override
    public native void onAnimationStart(Animator animation);

    /**
     * After cancel(), ObjectAnimator calls onAnimationCancel and then onAnimationEnd, so this also
     * runs for a cancelled animation.
     */
    @Override
    public native void onAnimationEnd(Animator animation);

    @Override
    public native void onAnimationCancel(Animator animation);

    @Override
    public native void onAnimationRepeat(Animator animation);

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    private native void jumpToNextPage();

    /**
     * Lint's HandlerLeak check is off. A queued message keeps its handler reachable until it is
     * handled, along with any activity that handler holds.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler;
}
