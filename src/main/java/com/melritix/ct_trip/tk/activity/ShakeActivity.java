/*
 * Runs a shake-for-coupon screen driven by the accelerometer. When Constant.userId is non-empty,
 * onResume starts a ShakeCountTask through shakeRequester and registers ShakeSensorListener;
 * otherwise it only wires the login button. A reading above 15 on any axis plays a one-second
 * horizontal wobble on the hand image, and the phone vibrates as the wobble starts. When the
 * wobble ends, either a ShakePrizeTask runs or the result dialog appears, depending on how
 * shakeCount compares with dailyLimit. showResultDialog stops sensor listening and picks its
 * message, button text and face from shakeCount, dailyLimit, prizeFlag and remainingChances.
 */
package com.melritix.ct_trip.tk.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.pm.ActivityInfo;
import android.graphics.Matrix;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.Transformation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.melritix.ct_trip.TTSActivity;
import com.melritix.ct_trip.events.wxshare.utils.ShareDialog;
import com.melritix.ct_trip.my.utils.ShakeCountTask;
import com.melritix.ct_trip.my.utils.ShakePrizeTask;
import com.melritix.ct_trip.my.utils.ShakeRequester;
import com.melritix.ct_trip.utils.Constant;
import com.melritix.ct_trip.utils.NetUtils;
import com.melritix.hybird.R;

import java.util.ArrayList;

/**
 * 摇一摇有礼 摇优惠
 */
public class ShakeActivity extends TTSActivity implements Animation.AnimationListener {
    /**
     * 手机震动服务
     */
    private Vibrator vibrator;
    /**
     * 传感器管理器
     */
    SensorManager sensorManager;
    /**
     * ImageView hand.
     */
    ImageView handImage, shakeImage;

    private Button loginButton;
    TextView shakeTimesText, shakeCountText;
    /**
     * 每日摇中奖的次数
     */
    int dailyLimit = 0;
    /**
     * 普通摇的有效次数
     */
    int remainingChances = 1;
    /**
     * a shake count
     */
    int shakeCount = 0;

    /**
     * handler
     */
    Handler shakeHandler = new ShakeHandler(this);

    /**
     * ShakeRequester
     */
    ShakeRequester shakeRequester;

    /**
     * 结果提示弹出框
     */
    AlertDialog resultDialog;

    /**
     * 摇一摇传感器监听
     */
    ShakeSensorListener sensorListener;
    /**
     * These dialog views are looked up again on every showResultDialog call, because that call
     * sets the dialog's content view afresh.
     */
    private ImageView dialogFaceImage;
    private TextView dialogText;
    private Button dialogButton;
    /**
     * Configured once in onCreate with the share title, description, URL and picture taken from
     * the intent extras.
     */
    ShareDialog shareDialog;

    private TextView shakeText;
    private TextView activityTipsText, activityDetailText;
    /**
     * prizeFlag
     */
    String prizeFlag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shake);

        shakeRequester = new ShakeRequester(shakeHandler);

        //分享
        shareDialog = new ShareDialog(this);
        String picture = getIntent().getStringExtra("sharePicture");
        String url = getIntent().getStringExtra("shareUrl");
        String title = getIntent().getStringExtra("shareTitle");
        String desc = getIntent().getStringExtra("shareDesc");
        shareDialog.setParams(title, desc, url, picture);
        setTitleBarRightBtnVisibility(View.VISIBLE);
        setTitleBarRightBtnSrc(R.drawable.changtu_share);
        setTitleBarRightBtnOnClickListener(new ShareClickListener(this));

        initTitleBarBackBtn(new BackClickListener2(this));
        setTitleBarText("摇出优惠摇您所要");
        handImage = (ImageView) findViewById(R.id.hand);

        loginButton = (Button) findViewById(R.id.login);
        shakeTimesText = (TextView) findViewById(R.id.shakeTimes);
        activityDetailText = (TextView) findViewById(R.id.activityDetail);
        activityTipsText = (TextView) findViewById(R.id.activityTips);
        shakeText = (TextView) findViewById(R.id.shakeText);
        shakeText.setText(Html.fromHtml("摇一摇，轻松获<font color='#FFF92F'><b> 5元 </b></font>优惠券"));
        activityTipsText.setOnClickListener(new TipsClickListener(this));
        activityDetailText.setOnClickListener(new DetailClickListener(this));
        sensorListener = new ShakeSensorListener();
        // 初始化摇奖结果对话框
        resultDialog = new AlertDialog.Builder(this).create();
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
    }

    @Override
    protected void onResume() {
        // Forces portrait on every resume, before the base class resumes.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // A ShakeCountTask is queued on each resume while userId is non-empty, and the listener is
        // registered at SENSOR_DELAY_NORMAL, the slowest predefined rate. With an empty userId the
        // sensor is never registered, so shaking does nothing and only the login button responds.
        if (!Constant.userId.isEmpty()) {
            NetUtils.executeMutipleRunnbale(new ShakeCountTask(shakeRequester));
            loginButton.setVisibility(View.GONE);
            // 注册监听器
            sensorManager.registerListener(sensorListener,
                    sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                    // 传感器灵敏度
                    SensorManager.SENSOR_DELAY_NORMAL);
        } else {
            loginButton.setOnClickListener(new LoginClickListener(this));
        }

        super.onResume();
    }

    /**
     * Unregisters the listener on every pause; onResume registers it again if userId is still
     * non-empty.
     */
    @Override
    protected void onPause() {
        // 取消监听器
        sensorManager.unregisterListener(sensorListener);
        super.onPause();
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // Runs at the start of every wobble, so each detected shake vibrates once.
        vibrator.vibrate(200);// 震动 200 毫秒
    }


    /**
     * 动画结束后的步骤
     *
     * @param animation Animation
     */
    @Override
    public void onAnimationEnd(Animation animation) {
        // With both fields at their initial 0 this test holds, so the first shake runs
        // ShakePrizeTask rather than the dialog. showResultDialog is called from here only while
        // shakeCount is below dailyLimit, and it then takes its last branch.
        if (shakeCount >= dailyLimit) {

            NetUtils.executeMutipleRunnbale(new ShakePrizeTask(shakeRequester));
        } else {
            showResultDialog();
        }

    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    /**
     * 摇动动画
     */
    final class ShakeAnimation extends Animation {
        /**
         * Counts half-waves: sin(t·π·5) crosses zero at t = 0, 0.2, 0.4, 0.6, 0.8 and 1, so the
         * image ends where it started.
         */
        private int cycles = 5;// 抖动次数
        /**
         * Peak horizontal offset in pixels. For example, t = 0.1 gives 50·sin(0.5π) = 50, and t =
         * 0.3 gives −50.
         */
        private int amplitude = 50;// 幅度 振幅

        @Override
        protected final void applyTransformation(float interpolatedTime,
                                                 Transformation t) {
            final Matrix matrix = t.getMatrix();
            // The int cast truncates toward zero, and only x is translated; y stays 0.
            final int value = (int) (amplitude * Math.sin(interpolatedTime
                    * Math.PI * cycles));
            matrix.setTranslate(value, 0);
        }
    }


    /**
     * 摇一摇传感器监听
     */
    public final class ShakeSensorListener implements SensorEventListener {
        @SuppressLint("ShowToast")
        @Override
        public final void onSensorChanged(SensorEvent sensorEvent) {
            // Readings are in m/s², so a phone lying still shows about 9.8 on one axis from
            // gravity and stays below the 15 threshold.
            if (sensorEvent.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
                float[] values = sensorEvent.values;
                // 振动条件：SensorEvent.values x,y,z 三个方向的数值大于15 就算有效摇一摇
                if ((Math.abs(values[0]) > 15)
                        || (Math.abs(values[1]) > 15)
                        || (Math.abs(values[2]) > 15)) {
                    // Each qualifying reading builds a new animation and starts it on handImage,
                    // so readings that arrive during a wobble start it over. This activity is the
                    // animation listener, which routes the start and end callbacks above.
                    AnimationSet animationSet = new AnimationSet(true);
                    ShakeAnimation shakeAnimation = new ShakeAnimation();
                    shakeAnimation.setDuration(1000);
                    shakeAnimation
                            .setAnimationListener(ShakeActivity.this);
                    animationSet.addAnimation(shakeAnimation);
                    // 动画开始
                    handImage.startAnimation(animationSet);
                }
            }

        }

        @Override
        public final void onAccuracyChanged(Sensor sensor, int accuracy) {
            // 传感器精度发生改变时调用
        }
    }

    /**
     * 摇一摇对话框
     */
    final void showResultDialog() {
        //不可用备用号键取消，
        resultDialog.setCancelable(false);
        // The same resultDialog created in onCreate is reused on every call.
        resultDialog.setCanceledOnTouchOutside(false);
        resultDialog.show();
        //取消监听器
        sensorManager.unregisterListener(sensorListener);
        // The content view is set after show() because an AlertDialog installs its own layout the
        // first time it is shown, which would replace a view set earlier.
        final Window window = resultDialog.getWindow();
        window.setContentView(R.layout.dialog_shake_view);
        dialogFaceImage = (ImageView) window.findViewById(R.id.shake_pop_face1);
        dialogText = (TextView) window.findViewById(R.id.dialog_textView);
        dialogButton = (Button) window.findViewById(R.id.dialog_button);
        // 给Button设置的点击事件
        dialogButton.setOnClickListener(new DialogClickListener(this));

        // Three message pools: retry lines, come-back-tomorrow lines and win lines. The branch
        // below picks which pool is used.
        ArrayList<String> contentStrings = new ArrayList<String>();
        contentStrings.add("不信邪？再来一次");
        contentStrings.add("慢点“我晕”，再试一次");
        contentStrings.add("换一只手，试一试");
        contentStrings.add("别气馁，好运还在后头");
        contentStrings.add("死了都要摇，再来一次");
        contentStrings.add("摇劲不够，再猛烈一些");
        ArrayList<String> contentStrings2 = new ArrayList<String>();
        contentStrings2.add("哭了，小编你个坑货！明天再来吧");
        contentStrings2.add("多做好事积攒RP，明天再来吧！");
        contentStrings2.add("再摇，再努力！明天继续");
        contentStrings2.add("至少还有明天~~");
        contentStrings2.add("生命不息，摇奖不止");
        ArrayList<String> contentStrings3 = new ArrayList<String>();
        contentStrings3.add("摇劲足矣，5元给您！快去“我的优惠券”查看吧");
        contentStrings3.add("运气来了，挡也挡不住！5元给您！");
        contentStrings3.add("哟，恭喜获得5元“票”子，快去“我的优惠券”查看");
        // Branches are tested in order. prizeFlag must be non-null whenever shakeCount is at least
        // dailyLimit, since equalsIgnoreCase is then called on it. Example: with shakeCount 3,
        // dailyLimit 3 and prizeFlag "0", the second branch runs when remainingChances is 1 and
        // the fourth when it is 0. If no branch matches, such as prizeFlag "1" with shakeCount
        // equal to dailyLimit, the layout's default text stays.
        if (shakeCount > dailyLimit && prizeFlag.equalsIgnoreCase("1")) {
            // The index is (random × 100) mod size, truncated, so it always falls between 0 and
            // size − 1. For example, a random value of 0.57 gives 57 mod 3 = 0, the first win
            // line. This branch leaves the face image as the layout sets it.
            dialogText.setText(contentStrings3.get(((int) ((Math
                    .random() * 100) % contentStrings3.size()))));
            dialogButton.setText("立即前往");
        } else if (shakeCount >= dailyLimit && prizeFlag.equalsIgnoreCase("0") && remainingChances > 0) {
            dialogText.setText("亲，留点机会给别人吧！");
            dialogButton.setText("知道了");
            dialogFaceImage.setImageResource(R.drawable.shake_pop_face5);
        } else if (shakeCount > dailyLimit && prizeFlag.equalsIgnoreCase("0") && remainingChances == 0) {
            dialogText.setText(contentStrings.get(((int) ((Math
                    .random() * 100) % contentStrings.size()))));
            dialogButton.setText("再来一次");
            dialogFaceImage.setImageResource(R.drawable.shake_pop_face2);
        } else if (shakeCount == dailyLimit && prizeFlag.equalsIgnoreCase("0") && remainingChances == 0) {
            dialogText.setText(contentStrings2.get(((int) ((Math
                    .random() * 100) % contentStrings2.size()))));
            dialogButton.setText("明天再来吧");
            dialogFaceImage.setImageResource(R.drawable.shake_pop_face3);
        } else if (shakeCount < dailyLimit) {
            dialogText.setText("亲，每天只有三次机会哦~");
            dialogButton.setText("知道了");
            dialogFaceImage.setImageResource(R.drawable.shake_pop_face4);
        }
    }
}
