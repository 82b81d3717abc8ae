package com.melritix.trip.tk.fragment.redpacket;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.trip.TTSFragment;
import com.melritix.trip.common.TextWatcherAdapter;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 绑定手机号和设置支付密码
 */
public class BindMobileAndPayPwdFragment extends TTSFragment {

    static {
        // Runs once at class load and passes nine ids to fixHelper.fixfunc.
        fixHelper.fixfunc(new int[]{13472, 13473, 13474, 13475, 13476, 13477, 13478, 13479, 13480});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * The access$ methods below let the nested $1 to $5 classes reach private fields and methods
     * of this fragment.
     */
    static EditText access$3000(BindMobileAndPayPwdFragment fragment) {
        return fragment.mobileInput;
    }

    /**
     * Always asks for the countdown to start along with the code request.
     */
    static void access$3200(BindMobileAndPayPwdFragment fragment, String telephone) {
        fragment.sendVerifyCode(true, telephone);
    }

    static EditText access$3300(BindMobileAndPayPwdFragment fragment) {
        return fragment.codeInput;
    }

    static EditText access$3400(BindMobileAndPayPwdFragment fragment) {
        return fragment.payPwdInput;
    }

    static EditText access$3500(BindMobileAndPayPwdFragment fragment) {
        return fragment.confirmPwdInput;
    }

    static Button access$3600(BindMobileAndPayPwdFragment fragment) {
        return fragment.submitButton;
    }

    static CountDownTimer access$3700(BindMobileAndPayPwdFragment fragment) {
        return fragment.countDownTimer;
    }

    static Button access$3800(BindMobileAndPayPwdFragment fragment) {
        return fragment.getCodeButton;
    }

    static ResultCallback access$3900(BindMobileAndPayPwdFragment fragment) {
        return fragment.callback;
    }

    // locks the code button and restarts the countdown
    static void access$4000(BindMobileAndPayPwdFragment fragment) {
        fragment.getCodeButton.setClickable(false);
        fragment.getCodeButton.setEnabled(false);
        // Cancel the old timer so two timers never tick into countdownText at once; a cancelled
        // timer does not call onFinish.
        if (fragment.countDownTimer != null) {
            fragment.countDownTimer.cancel();
        }
        // Each restart gives a fresh 60-second countdown.
        fragment.countDownTimer = new BindMobileAndPayPwdFragment$3(fragment);
        fragment.countDownTimer.start();
    }

    static TextView access$4200(BindMobileAndPayPwdFragment fragment) {
        return fragment.countdownText;
    }

    public BindMobileAndPayPwdFragment() {
    }

    @Override
    public native View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState);

    private EditText mobileInput;

    private EditText codeInput;

    private EditText payPwdInput;

    private EditText confirmPwdInput;

    @Override
    public native void onViewCreated(View view, Bundle savedInstanceState);

    private Button getCodeButton;

    @Override
    public native void onClick(View v);

    private TextWatcherAdapter textWatcher;

    /**
     * Starts false; an atomic check-and-set lets one step test and claim the flag without a lock.
     */
    public AtomicBoolean smsSending = new AtomicBoolean(false);

    private Button submitButton;

    private CountDownTimer countDownTimer;

    private TextView countdownText;

    /**
     * When startCountDown is true, the countdown is requested as part of sending the code.
     */
    private native void sendVerifyCode(final boolean startCountDown, final String telephone);

    /**
     * Fragment结束的回调
     */
    public interface ResultCallback {
        public void onResult();
    }

    private ResultCallback callback;

    /**
     * Runs before onCreate, so anything taken from the activity here is available for the rest of
     * the lifecycle.
     */
    @Override
    public native void onAttach(Activity activity);

    /**
     * Runs after onDestroy; the activity is no longer reachable after this.
     */
    @Override
    public native void onDetach();

    @Override
    public native void onDestroyView();

    @Override
    public native void onDestroy();

}
