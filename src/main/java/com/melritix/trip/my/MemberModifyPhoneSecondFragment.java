package com.melritix.trip.my;

import a.does.not.Exists2;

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
import com.melritix.hybird.R;
import com.melritix.trip.TTSFragment;
import com.melritix.trip.common.TextWatcherAdapter;
import com.melritix.trip.statistics.annotation.PageTitle;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Only the page title resource is given here; the class does not set any title text itself.
 */
@PageTitle(titleResId = R.string.change_phone_number_page)
public class MemberModifyPhoneSecondFragment extends TTSFragment {

    static {
        fixHelper.fixfunc(new int[]{4470, 4471, 4472, 4473, 4474, 4475, 4476});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    public MemberModifyPhoneSecondFragment() {
    }

    /**
     * Static accessors like this let the listener classes in this package reach private fields.
     * This one sets countdownSeconds and returns the same value, as an assignment would.
     */
    static int access$3000(MemberModifyPhoneSecondFragment fragment, int countdownSeconds) {
        fragment.countdownSeconds = countdownSeconds;
        return countdownSeconds;
    }

    static EditText access$3200(MemberModifyPhoneSecondFragment fragment) {
        return fragment.codeEdit;
    }

    static EditText access$3300(MemberModifyPhoneSecondFragment fragment) {
        return fragment.inputEdit;
    }

    static EditText access$3400(MemberModifyPhoneSecondFragment fragment) {
        return fragment.phoneEdit;
    }

    static Button access$3500(MemberModifyPhoneSecondFragment fragment) {
        return fragment.submitButton;
    }

    // Disables the code button and restarts the countdown timer
    static void access$3600(MemberModifyPhoneSecondFragment fragment) {
        fragment.getCodeButton.setClickable(false);
        fragment.getCodeButton.setEnabled(false);
        // Cancel any earlier timer first, so the old countdown does not keep ticking alongside the
        // new one.
        if (fragment.countDownTimer != null) {
            fragment.countDownTimer.cancel();
        }
        // countdownSeconds is passed unchanged as the timer's total length in milliseconds. Ticks
        // come every 1000 ms.
        fragment.countDownTimer = new MemberModifyPhoneSecondFragment$3(fragment, fragment.countdownSeconds);
        fragment.countDownTimer.start();
    }

    static TextView access$3700(MemberModifyPhoneSecondFragment fragment) {
        return fragment.countdownText;
    }

    static Button access$3800(MemberModifyPhoneSecondFragment fragment) {
        return fragment.getCodeButton;
    }

    static void access$3900(MemberModifyPhoneSecondFragment fragment) {
        fragment.changePhone();
    }

    static void access$4000(MemberModifyPhoneSecondFragment fragment) {
        fragment.checkInput();
    }

    @Override
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public native void onActivityCreated(Bundle savedInstanceState);

    @Override
    public native void onDestroy();

    @Override
    public native void onClick(View v);

    private native void changePhone();

    private native void checkInput();

    private Button getCodeButton;

    private Button submitButton;

    private EditText codeEdit;

    private TextView countdownText;

    private int countdownSeconds;

    private CountDownTimer countDownTimer;

    /**
     * Public, so code outside this class can read or change it. AtomicBoolean allows a check and
     * set in one step.
     */
    public AtomicBoolean requestInProgress;

    private TextWatcherAdapter textWatcher;

    private EditText phoneEdit;

    private View rootView;

    private EditText inputEdit;


    /**
     * Any value above 1 gives 60000 ms. A value of 1, 0 or below gives 120000 ms. For example,
     * timeoutFor(2) = 60000 and timeoutFor(1) = 120000.
     */
    public static int timeoutFor(int seconds) {
        return (seconds > 1) ? (60 * 1000) : (2 * 60 * 1000);
    }
}
