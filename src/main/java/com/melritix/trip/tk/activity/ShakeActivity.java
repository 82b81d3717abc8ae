package com.melritix.trip.tk.activity;

import a.does.not.Exists0;
import a.does.not.Exists2;

import android.annotation.SuppressLint;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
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
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.statistics.listener.PopupWindowProvider;

/**
 * Shake page. It implements Animation.AnimationListener, and also PopupWindowProvider, whose popup
 * comes from getMyPopupWindow.
 */
@PageTitle(titleResId = R.string.shake_page)
public class ShakeActivity extends TTSActivity implements Animation.AnimationListener, PopupWindowProvider {
    private SpecialDataLoader popupHelper;

    Handler handler;

    private TextView titleText;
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
     * These three counters are written from package code only through the static setters below.
     * shakeRate has no getter here.
     */
    private int shakeCount;
    private int shakeRate;
    private int shakeThreshold;

    private SensorManager sensorManager;
    private ShakeSensorListener sensorListener;
    private Vibrator vibrator;

    /**
     * 摇一摇动画
     */
    ImageView shakeImage;
    /**
     * 摇一摇icon
     */
    private ImageView shakeIcon;
    private String startDate;
    private String endDate;

    static {
        // Runs once when the class is first loaded, before any instance or native method of it is
        // used.
        fixHelper.fixfunc(new int[]{967, 968, 969, 970, 971, 972, 973, 974, 975, 976});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * Stores the value and returns it, so a caller can assign and test in one expression. The int
     * and String setters below work the same way.
     */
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
        activity.a();
    }

    public ShakeActivity() {
    }

    private native void a();

    @Override
    public native PopupWindow getMyPopupWindow();

    @Override
    public native void onAnimationEnd(Animation p0);

    @Override
    public native void onAnimationRepeat(Animation p0);

    @Override
    public native void onAnimationStart(Animation p0);

    @Override
    public native void onClick(View p0);

    @Override
    protected native void onCreate(Bundle p0);

    @Override
    protected native void onPause();

    @Override
    protected native void onResume();

    /**
     * Custom Animation. Each frame, applyTransformation receives the interpolated time, from 0 to
     * 1, and the Transformation it may change.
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

        @Override
        protected final native void applyTransformation(float p0, Transformation p1);
    }

    /**
     * SensorManager unregisters by listener identity. The same instance held in sensorListener
     * must be used both to register and to unregister.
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
        public final native void onAccuracyChanged(Sensor p0, int p1);

        /**
         * The ShowToast lint check, which flags a Toast that is built but never shown, is
         * suppressed for this callback.
         */
        @Override
        @SuppressLint("ShowToast")
        public final native void onSensorChanged(SensorEvent p0);
    }
}
