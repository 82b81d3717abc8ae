/*
 * Shake-for-a-coupon page. onResume asks the server for a member's shakes left; showCount stores
 * that as shakeCount, re-enables the button and, while the page is resumed and shakes remain,
 * registers ShakeSensorListener on the accelerometer. A shake of the phone or a press of the
 * button runs startShake, which unregisters the sensor, disables the button and swings the hand
 * image. When the swing ends the server draws, and ShakeActivity$7 shows the prize and the new
 * count, which can start listening again. onPause unregisters the sensor, and the resumed flag
 * keeps a late answer from registering it again.
 */
package com.melritix.trip.tk.activity;

import a.does.not.Exists0;
import a.does.not.Exists2;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.events.wxshare.utils.ShareDialog;
import com.melritix.trip.my.adapter2.SpecialDataLoader;
import com.melritix.trip.my.adapter2.SpecialDataLoaderListener1;
import com.melritix.trip.my.adapter2.SpecialDataLoaderListener2;
import com.melritix.trip.statistics.bean.ViewEvent;
import com.melritix.trip.utils.CheckInput;
import com.melritix.trip.utils.info.UserInfoManger;
import com.melritix.trip.utils.net.CommonRequestConstants;
import com.melritix.trip.utils.net.CttripNetExcutor;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.statistics.listener.PopupWindowProvider;

@PageTitle(titleResId = R.string.shake_page)
public class ShakeActivity extends TTSActivity implements Animation.AnimationListener, PopupWindowProvider {
    /**
     * Loader whose answers go to handler; the listeners reach it through access$3800.
     */
    private SpecialDataLoader popupHelper;

    /**
     * A ShakeActivity$7; it must exist before popupHelper, which is built with it.
     */
    Handler handler;

    private TextView titleText;
    /**
     * Line showing the draw's outcome or a failure message.
     */
    private TextView resultText;
    private TextView hintText;
    private TextView countText;
    private TextView timeText;

    private Button shareButton;
    private Button startButton;
    private ShareDialog shareDialog;
    private ImageView couponImage;
    private TextView couponText;

    /**
     * Shakes left today, set by showCount. Both the button and the sensor refuse a shake at 0 or
     * less.
     */
    private int shakeCount;
    /**
     * Sensor delay handed to registerListener; SENSOR_DELAY_NORMAL from onCreate.
     */
    private int shakeRate;
    /**
     * Acceleration in m/s² that a single axis must pass to count as a shake; 15 from onCreate. At
     * rest gravity gives about 9.8 on one axis, so a phone lying still does not trigger it.
     */
    private int shakeThreshold;

    private SensorManager sensorManager;
    private ShakeSensorListener sensorListener;
    private Vibrator vibrator;
    /**
     * True between onResume and onPause; showCount registers the sensor only when it is set, so an
     * answer arriving after onPause does not.
     */
    private boolean resumed;

    /**
     * 摇一摇动画
     */
    ImageView shakeImage;
    /**
     * 摇一摇icon
     */
    private ImageView shakeIcon;
    /**
     * Activity period shown in timeText; the line appears only when both days are non-empty.
     */
    private String startDate;
    private String endDate;

    static {
        // Runs once when the class is first loaded, before any instance or method of it is
        // used.
        fixHelper.fixfunc(new int[]{967, 968, 969, 970, 971, 972, 973, 974, 975, 976});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    static int access$3000(ShakeActivity activity, int shakeCount) {
        activity.shakeCount = shakeCount;
        return shakeCount;
    }

    static ShareDialog access$3200(ShakeActivity activity) {
        return activity.shareDialog;
    }

    static String access$3300(ShakeActivity activity, String startDate) {
        activity.startDate = startDate;
        return startDate;
    }

    static int access$3400(ShakeActivity activity, int shakeRate) {
        activity.shakeRate = shakeRate;
        return shakeRate;
    }

    static ShakeSensorListener access$3500(ShakeActivity activity) {
        return activity.sensorListener;
    }

    static int access$3600(ShakeActivity activity, int shakeThreshold) {
        activity.shakeThreshold = shakeThreshold;
        return shakeThreshold;
    }

    static SensorManager access$3700(ShakeActivity activity) {
        return activity.sensorManager;
    }

    static SpecialDataLoader access$3800(ShakeActivity activity) {
        return activity.popupHelper;
    }

    static int access$3900(ShakeActivity activity) {
        return activity.shakeThreshold;
    }

    static int access$4000(ShakeActivity activity) {
        return activity.shakeCount;
    }

    static TextView access$4200(ShakeActivity activity) {
        return activity.resultText;
    }

    static void access$4300(ShakeActivity activity) {
        activity.startShake();
    }

    public ShakeActivity() {
    }

    /**
     * A shake: the hand swings (1 s); the sensor rests until the draw has answered.
     */
    private void startShake() {
        // Unregistering first keeps further readings from starting a second shake while this one
        // runs; showCount registers the listener again.
        sensorManager.unregisterListener(sensorListener);
        // The button cannot start a shake either until showCount enables it.
        startButton.setEnabled(false);
        ShakeAnimation animation = new ShakeAnimation();
        animation.outerActivity = this;
        // 25 dp in pixels, the widest swing; at density 2 that is 50 px.
        animation.offsetX = (int) (25 * getResources().getDisplayMetrics().density);
        animation.setDuration(1000);
        // This activity's callbacks vibrate as the swing starts and start the draw when it ends.
        animation.setAnimationListener(this);
        shakeImage.startAnimation(animation);
    }

    @Override
    public PopupWindow getMyPopupWindow() {
        // The share dialog's popup, given out as the PopupWindowProvider's window.
        return shareDialog.getShareBody();
    }

    /** The swing over: the server draws (getMemberShakeActions). */
    @Override
    public void onAnimationEnd(Animation animation) {
        // The loading dialog is closed by ShakeActivity$7 on the draw's answer or failure.
        showLoadingDialog();
        CttripNetExcutor.executor(this, CommonRequestConstants.GET_MEMBER_SHAKEACTIONS,
                new SpecialDataLoaderListener2(popupHelper));
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // getSystemService can return null for the vibrator; when present it buzzes for 200 ms as
        // the swing starts.
        if (vibrator != null) {
            vibrator.vibrate(200);
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
    }

    /**
     * Shake for a coupon: the share values come with the intent (sharePicture, shareUrl,
     * shareTitle, shareDesc), the activity's days with startDate and endDate.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shake);
        handler = new ShakeActivity$7(this);
        popupHelper = new SpecialDataLoader(this, handler);
        // Defaults for the sensor: a 15 m/s² threshold and the normal delay.
        shakeThreshold = 15;
        shakeRate = SensorManager.SENSOR_DELAY_NORMAL;
        Intent intent = getIntent();
        // ShakeActivity$3 refreshes the shakes left when the dialog's refresh is clicked.
        shareDialog = new ShareDialog(this, new ShakeActivity$3(this), false);
        shareDialog.setParams(intent.getStringExtra("shareUrl"), intent.getStringExtra("shareTitle"),
                intent.getStringExtra("shareDesc"), intent.getStringExtra("sharePicture"));
        startDate = intent.getStringExtra("startDate");
        endDate = intent.getStringExtra("endDate");

        initTitleBarBackBtn(new ShakeActivity$1(this, this, ViewEvent.FROM_ACTIVITY));
        setTitleBarText("摇出优惠摇您所要");
        setTitleBarRightBtnVisibility(View.VISIBLE);
        setTitleBarRightBtnSrc(R.drawable.changtu_share);
        setTitleBarRightBtnOnClickListener(new ShakeActivity$2(this, this, ViewEvent.FROM_ACTIVITY));

        titleText = (TextView) findViewById(R.id.tv_shake_title);
        hintText = (TextView) findViewById(R.id.tv_shake_hint);
        countText = (TextView) findViewById(R.id.tv_shake_count);
        timeText = (TextView) findViewById(R.id.tv_shake_time);
        resultText = (TextView) findViewById(R.id.tv_shake_result);
        shakeImage = (ImageView) findViewById(R.id.iv_shake_hand);
        shakeIcon = (ImageView) findViewById(R.id.iv_shake_icon);
        couponImage = (ImageView) findViewById(R.id.iv_shake_coupon);
        couponText = (TextView) findViewById(R.id.tv_shake_coupon);
        startButton = (Button) findViewById(R.id.btn_shake_start);
        shareButton = (Button) findViewById(R.id.btn_shake_share);

        // The markup colors and bolds the amount in the hint.
        hintText.setText(Html.fromHtml("摇一摇，轻松获<font color='#F58000'><b> 5元 </b></font>优惠券"));
        // The period line shows only when both days came with the intent; otherwise it is removed
        // from the layout.
        if (!TextUtils.isEmpty(startDate) && !TextUtils.isEmpty(endDate)) {
            timeText.setText("活动时间：" + startDate + " 至 " + endDate);
        } else {
            timeText.setVisibility(View.GONE);
        }
        startButton.setOnClickListener(new ShakeActivity$4(this, this, ViewEvent.FROM_ACTIVITY));
        shareButton.setOnClickListener(new ShakeActivity$5(this, this, ViewEvent.FROM_ACTIVITY));
        couponText.setOnClickListener(new ShakeActivity$6(this, this, ViewEvent.FROM_ACTIVITY));

        // The listener needs outerActivity before it is registered, which happens only later in
        // showCount.
        sensorListener = new ShakeSensorListener();
        sensorListener.outerActivity = this;
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
    }

    /** A member's shakes left today; the phone shakes for them. A guest logs in first. */
    @Override
    protected void onResume() {
        // Portrait is requested before super.onResume; a change of orientation can recreate the
        // activity.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        super.onResume();
        // Set before the request, so its answer may register the sensor.
        resumed = true;
        if (UserInfoManger.isLogin()) {
            startButton.setText("摇一摇");
            CttripNetExcutor.executor(this, CommonRequestConstants.GET_MEMBER_SHAKEACTIONS,
                    new SpecialDataLoaderListener1(popupHelper));
        } else {
            startButton.setText("登录后摇一摇");
            // A guest sees no count and no request is sent.
            countText.setText("");
        }
    }

    @Override
    protected void onPause() {
        resumed = false;
        // The accelerometer stops here, and with resumed false showCount does not register it
        // again until onResume.
        sensorManager.unregisterListener(sensorListener);
        super.onPause();
    }

    /** The sensor listens while shakes are left. */
    void listen() {
        // The delay used is shakeRate.
        sensorManager.registerListener(sensorListener, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                shakeRate);
    }

    /** The shakes left today. */
    void showCount(String sumCount) {
        // Text that CheckInput.isDigit rejects counts as 0.
        shakeCount = CheckInput.isDigit(sumCount) ? Integer.parseInt(sumCount) : 0;
        countText.setText("今天还有" + shakeCount + "次机会");
        // The button is enabled for every count, even 0, so a press can still show the none-left
        // tip.
        startButton.setEnabled(true);
        // Listens only while shakes remain and the page is resumed.
        if (shakeCount > 0 && resumed) {
            listen();
        }
    }

    /** What the draw gave: a coupon to look at and share, or another try. */
    void showPrize(String bonus) {
        // A win needs a positive number: "5" wins, "0" does not, and neither does text that
        // isDigit rejects.
        boolean won = CheckInput.isDigit(bonus) && Integer.parseInt(bonus) > 0;
        resultText.setText(won ? "恭喜您摇中" + bonus + "元优惠券！" : "差一点就中了，再摇一次吧");
        couponImage.setVisibility(won ? View.VISIBLE : View.GONE);
        couponText.setVisibility(won ? View.VISIBLE : View.GONE);
        // The coupon text is set on every call but is visible only after a win.
        couponText.setText(bonus + "元优惠券已放入“我的优惠券” 去看看");
        shareButton.setVisibility(won ? View.VISIBLE : View.GONE);
    }

    /**
     * Animation that moves its view sideways along a sine; offsetX is the amplitude in pixels and
     * offsetY a fixed vertical shift, 0 unless set.
     */
    static final class ShakeAnimation extends Animation {
        private int offsetX;
        ShakeActivity outerActivity;
        private int offsetY;

        static {
            fixHelper.fixfunc(new int[]{14381, 14382});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        public ShakeAnimation() {
        }

        /** Five half swings sideways, back where it started. */
        @Override
        protected final void applyTransformation(float interpolatedTime, Transformation t) {
            // sin(t·5π) with offsetX 50: t 0.1 gives 50, t 0.2 gives 0, t 0.3 gives -50 and t 1
            // gives 0 again; the int cast truncates toward zero.
            int value = (int) (offsetX * Math.sin(interpolatedTime * Math.PI * 5));
            t.getMatrix().setTranslate(value, offsetY);
        }
    }

    /**
     * Accelerometer listener; outerActivity must be set before registration, as onCreate does.
     */
    public static final class ShakeSensorListener implements SensorEventListener {
        ShakeActivity outerActivity;

        static {
            fixHelper.fixfunc(new int[]{14441, 14442, 14443});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        public ShakeSensorListener() {
        }

        @Override
        public final void onAccuracyChanged(Sensor sensor, int accuracy) {
        }

        /** A shake of the phone (any axis past the threshold) while shakes are left. */
        @Override
        @SuppressLint("ShowToast")
        public final void onSensorChanged(SensorEvent event) {
            // Readings are ignored when no shakes are left, a second guard after the one in
            // showCount.
            if (event.sensor.getType() != Sensor.TYPE_ACCELEROMETER || access$4000(outerActivity) <= 0) {
                return;
            }
            int threshold = access$3900(outerActivity);
            float[] values = event.values;
            // Each axis alone must pass the threshold: with 15, a reading of (3, 16, 9) starts a
            // shake, while (10, 10, 10) does not, though its magnitude is about 17.
            if (Math.abs(values[0]) > threshold || Math.abs(values[1]) > threshold || Math.abs(values[2]) > threshold) {
                // startShake unregisters this listener, so further readings from the same movement
                // do not start another shake.
                access$4300(outerActivity);
            }
        }
    }
}
