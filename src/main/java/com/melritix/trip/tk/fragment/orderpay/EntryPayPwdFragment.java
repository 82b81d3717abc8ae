/*
 * Collects the pay password and has the server check it before handing it to the host activity.
 * onViewCreated wires the field, the pay button and the forgot-password link. PasswordTextWatcher
 * keeps the button enabled only while the field has text, and a click on it runs the
 * "userPaysVerify" request through PasswordSubmitListener. That listener reads the field and the
 * host callback through the static accessors and passes the password on only if the server accepts
 * it. onAttach requires the host to implement PasswordCallback, and onDetach clears it so a late
 * reply hands nothing on.
 */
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
import com.melritix.trip.statistics.bean.ViewEvent;
import com.melritix.trip.utils.net.CttripNetExcutor;

/**
 * 输入支付密码
 */
@PageTitle(titleResId = R.string.input_paypassword_page)
public class EntryPayPwdFragment extends TTSFragment
{

    /**
     * Set in onAttach and cleared in onDetach; PasswordSubmitListener checks it for null before
     * using it.
     */
    private PasswordCallback passwordCallback;

    private EditText passwordEdit;
    private Button payButton;

    private FingerprintManager fingerprintManager;
    private CancellationSignal cancellationSignal;

    // registers this class's native methods with fixHelper
    static {
        fixHelper.fixfunc(new int[]{8895, 8896, 8897, 8898, 8899, 8900});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * Implemented by the host activity, which receives the field's text once the server has
     * accepted it.
     */
    public interface PasswordCallback {
        void onPasswordEntered(String password);
    }

    /**
     * These accessors give the listener classes in this package the private password field, the
     * pay button and the callback.
     */
    static EditText access$3000(EntryPayPwdFragment fragment) {
        return fragment.passwordEdit;
    }

    static Button access$3200(EntryPayPwdFragment fragment) {
        return fragment.payButton;
    }

    static PasswordCallback access$3300(EntryPayPwdFragment fragment) {
        return fragment.passwordCallback;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any other host fails at attach time with a RuntimeException, so later code can count on
        // a callback until onDetach.
        if (context instanceof PasswordCallback) {
            passwordCallback = (PasswordCallback) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement PasswordCallback");
        }
    }

    /**
     * The pay button: the server checks the pay password (userPaysVerify) before it is handed on.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.btn_confirm) {
            // The loading dialog stays up until PasswordSubmitListener.onComplete cancels it.
            showLoadingDialog();
            CttripNetExcutor.executor(getTTSActivity(), "userPaysVerify", new PasswordSubmitListener(this));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_entry_pay_pwd, container, false);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Stops any fingerprint operation still tied to this signal before the fragment leaves its
        // host.
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
        }
        passwordCallback = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        payButton = (Button) view.findViewById(R.id.btn_confirm);
        passwordEdit = (EditText) view.findViewById(R.id.tv_pay_pwd);
        // Disabled while the field is empty.
        payButton.setEnabled(false);
        passwordEdit.addTextChangedListener(new PasswordTextWatcher(this));
        view.findViewById(R.id.tv_forget_pwd).setOnClickListener(new PageClickListener(this, this, ViewEvent.FROM_FRAGMENT));
        payButton.setOnClickListener(this);
    }

}
