package com.melritix.trip.tk.fragment.orderpay;

import a.does.not.Exists2;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.TTSFragment;
import com.melritix.trip.statistics.annotation.PageTitle;

/**
 * 输入支付密码
 */
@PageTitle(titleResId = R.string.input_paypassword_page)
public class EntryPayPwdFragment extends TTSFragment
{

    private PasswordCallback passwordCallback;

    private EditText passwordEdit;
    private Button payButton;

    /**
     * FingerprintManager exists only from API 23, so any code that uses this field must run only
     * on devices at that level or above.
     */
    private FingerprintManager fingerprintManager;
    private CancellationSignal cancellationSignal;

    // registers this class's native methods with fixHelper
    static {
        // A static initializer runs once, when the class is first initialized, so it always
        // completes before any instance method of this fragment can be called.
        fixHelper.fixfunc(new int[]{8895, 8896, 8897, 8898, 8899, 8900});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * This single-method callback is the only route declared here for the entered password to
     * leave the fragment.
     */
    public interface PasswordCallback {
        void onPasswordEntered(String password);
    }

    @Override
    public native void onAttach(Context context) ;

    @Override
    public native void onClick(View v);

    @Override
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public native void onDetach();

    @Override
    public native void onViewCreated(View view, Bundle savedInstanceState);

}
