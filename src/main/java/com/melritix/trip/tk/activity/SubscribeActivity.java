package com.melritix.trip.tk.activity;

import a.does.not.Exists2;

import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.tk.bean.CityBean;
import com.melritix.trip.tk.bean.line.CheckCodeBean;
import com.melritix.trip.tk.bean.line.LineTotalBean;
import com.melritix.trip.tk.utils.LineOrderLoader;
import com.melritix.trip.utils.BaseResponseBean;

/**
 * Screen title resource read by the PageTitle statistics annotation.
 */
@PageTitle(titleResId = R.string.ticket_sms_subscribe_page)
public class SubscribeActivity extends TTSActivity {
    private TextView hintView;
    private EditText nameEdit;
    private EditText phoneEdit;
    private EditText codeEdit;
    private TextView titleView;
    private TextView tipView;
    Button sendCodeButton;
    private Button submitButton;
    private boolean agreed;
    private ImageView clearImage;

    private CityBean cityBean;
    private LineTotalBean lineTotalBean;
    private CheckCodeBean checkCodeBean;
    private BaseResponseBean responseBean;

    CountDownTimer countDownTimer;
    private Handler uiHandler;

    /**
     * Boxed Boolean, so the accessor takes and returns Boolean. It starts false, so the timer
     * counts as not running.
     */
    Boolean timerRunning = false;
    int retryCount = 0;
    private LineOrderLoader requestHelper;
    private String verifyToken;

    static {
        // Registers this class's method ids with fixHelper
        fixHelper.fixfunc(new int[]{4706, 4707, 4708, 4709, 4710});
        // Runs only when SDK_INT is zero or below. Otherwise Exists2 is not touched here.
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * Setter accessors like this assign the private field and return that same value, so callers
     * can use the result as an assignment expression.
     */
    static int access$3000(SubscribeActivity activity, int value) {
        activity.retryCount = value;
        return value;
    }

    /**
     * Getter accessors hand the live field to nested classes, not a copy.
     */
    static ImageView access$3200(SubscribeActivity activity) {
        return activity.clearImage;
    }

    static CheckCodeBean access$3300(SubscribeActivity activity, CheckCodeBean value) {
        activity.checkCodeBean = value;
        return value;
    }

    static BaseResponseBean access$3400(SubscribeActivity activity, BaseResponseBean value) {
        activity.responseBean = value;
        return value;
    }

    static Boolean access$3500(SubscribeActivity activity, Boolean value) {
        activity.timerRunning = value;
        return value;
    }

    static String access$3600(SubscribeActivity activity, String value) {
        activity.verifyToken = value;
        return value;
    }

    static LineOrderLoader access$3700(SubscribeActivity activity) {
        return activity.requestHelper;
    }

    static CheckCodeBean access$3800(SubscribeActivity activity) {
        return activity.checkCodeBean;
    }

    static EditText access$3900(SubscribeActivity activity) {
        return activity.phoneEdit;
    }

    static TextView access$4000(SubscribeActivity activity) {
        return activity.tipView;
    }

    static Button access$4200(SubscribeActivity activity) {
        return activity.sendCodeButton;
    }

    static BaseResponseBean access$4300(SubscribeActivity activity) {
        return activity.responseBean;
    }

    /**
     * Countdown length by retry count. For example, 0, 1 or a negative value gives 120000 ms, and
     * 2 or more gives 60000 ms.
     */
    public static int countdownMillis(int retry) {
        return retry > 1 ? 60000 : 120000;
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    public native void onClick(View v);

    private native void sendVerifyCode();

    @Override
    public native void afterTextChanged(int i, Editable editable);

}
