/*
 * Splash screen that drives start-up through the callbacks of its fade animation. onCreate runs
 * the app and cache initialisers and starts the animation with this activity as its listener. When
 * the animation starts, stored user and settings values are copied from preferences into Constant,
 * and a login request is sent. When it ends, the first-use flag is set and HomeActivity is opened
 * with any push message passed along. The activity then finishes.
 */
package com.melritix.ct_trip;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.melritix.ct_trip.cache.CacheInitializer;
import com.melritix.ct_trip.init.AppInitializer;
import com.melritix.ct_trip.push.util.PushPreferences;
import com.melritix.ct_trip.utils.Constant;
import com.melritix.ct_trip.utils.CttripNetExcutor;
import com.melritix.ct_trip.utils.PreferencesUtil;
import com.melritix.ct_trip.utils.SystemInfoUtil;
import com.melritix.hybird.R;

import java.io.Serializable;

public class WelcomeActivity extends TTSActivity implements Animation.AnimationListener {

    private ImageView welcomeImage = null;
    private Animation fadeAnimation = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        AppInitializer.init(getApplicationContext());
        getApplicationContext();
        CacheInitializer.init();
        welcomeImage = (ImageView) findViewById(R.id.welcome_image_view);
        fadeAnimation = AnimationUtils.loadAnimation(this, R.anim.welcome_alpha);
        // Fill-after keeps the image at its final alpha when the animation ends instead of
        // snapping back.
        fadeAnimation.setFillEnabled(true);
        fadeAnimation.setFillAfter(true);
        welcomeImage.setAnimation(fadeAnimation);
        // setAnimation only schedules the animation for a later draw, so a listener registered
        // afterwards still receives onAnimationStart.
        fadeAnimation.setAnimationListener(this);
        com.h.a.f.c(this);
    }

    @Override
    public void onAnimationStart(Animation animation) {

        Constant.userName = PreferencesUtil.getSharedStringData(WelcomeActivity.this, "userName");
        Constant.userPwd = PreferencesUtil.getSharedStringData(WelcomeActivity.this, "userPwd");
        Constant.userAllNoticeState = PreferencesUtil.getSharedStringData(WelcomeActivity.this, "userAllNoticeState");//通知状态

        // The default of true applies when nothing has been stored yet, as on first install.
        Constant.showGuide = PreferencesUtil.getSharedDefaultBooleanData(WelcomeActivity.this, "showGuide", true);// 此处默认用于第一次安装时时展示引导页的控制标志
        Constant.versionCode = PreferencesUtil.getSharedIntData(WelcomeActivity.this, "versionCode");//版本号
        Constant.SHARE_STATE = PreferencesUtil.getSharedBooleanData(WelcomeActivity.this, "shareState");
        Constant.userShareTimes = PreferencesUtil.getSharedIntData(WelcomeActivity.this, "shareTimes");


        int packageVersion = 0;
        try {
            packageVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // For example, a stored 0 (nothing saved, or a failed lookup in GuideActivity.enterHome)
        // against an installed 12 forces showGuide to true. Equal values keep the stored flag.
        if (packageVersion != Constant.versionCode) {
            Constant.showGuide = true;
        }
        // 获取屏幕宽高像素
        try {
            // Expects a string of the form WIDTHxHEIGHT; "1080x1920" gives 1080 and 1920. A value
            // without an x, or with a non-numeric part, throws and is caught, and the screen size
            // in Constant is left as it was.
            String displaySize = SystemInfoUtil.getInstance(this).getScreenDisplay(this);
            Constant.screenWidth = Integer.parseInt(displaySize.split("x")[0]);
            Constant.screenHeight = Integer.parseInt(displaySize.split("x")[1]);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Any userId left from earlier in this process is cleared before the login call.
        Constant.userId = "";
        CttripNetExcutor.executor(this, "login", new LoginCallback(this));



    }

    /**
     * 获取本app版本号
     */

    private static int getVersionCode(Context context) {
        int versionCode = 0;
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionCode = packInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    @Override
    public void onAnimationEnd(Animation animation) {

        boolean isFirstUse;
        String currentVersionCode = String.valueOf(getVersionCode(this));
        // True only when IS_FIRST_USE is stored as "Y" and the stored VERSION_CODE string equals
        // the installed code, e.g. "Y" and "25" with version 25 installed. The defaults are the
        // key names themselves, so missing values never match.
        isFirstUse = "Y".equals(PushPreferences.getString(this, "IS_FIRST_USE", "IS_FIRST_USE"))
                && currentVersionCode.equals(PushPreferences.getString(this, "VERSION_CODE", "VERSION_CODE"));
        Constant.isNotFirstUse.set(isFirstUse);
        Intent intent = new Intent(WelcomeActivity.this, HomeActivity.class);
        Intent data = getIntent();
        // When the launch intent has no push extra, null is put under the same key.
        if (data != null) {
            Serializable pushMessage = getIntent().getSerializableExtra("PUSH_MESSAGE_EXTRA");
            intent.putExtra("PUSH_MESSAGE_EXTRA", pushMessage);
        }
        startActivity(intent);
        // Finishing after the start removes the splash from the back stack.
        finish();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false without calling super skips the default key handling, so Back cannot
        // leave the splash while the animation runs.
        return false;
    }

}
