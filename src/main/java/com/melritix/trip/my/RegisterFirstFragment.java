/*
 * First registration step: the user types a phone number and accepts the agreement, then Next asks
 * the server for an SMS code. initViews runs from onActivityCreated after onCreateView has
 * inflated the layout; it finds the views, links the agreement text and fills in the number saved
 * in MyConstants. onClick checks the number and sends the request, and the pending flag blocks
 * repeat requests until RegisterFirstFragment$2 answers. That listener reads and writes this
 * fragment's fields through the static access methods.
 */
package com.melritix.trip.my;

import a.does.not.Exists2;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.TTSFragment;
import com.melritix.trip.statistics.annotation.PageTitle;

import java.util.concurrent.atomic.AtomicBoolean;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import com.melritix.trip.my.bean.MyConstants;
import com.melritix.trip.utils.CheckInput;
import com.melritix.trip.utils.net.CommonRequestConstants;
import com.melritix.trip.utils.net.CttripNetExcutor;

/**
 * 注册 - 发送短信获取验证码界面
 */
@PageTitle(titleResId = R.string.register_get_sms_code_page)
public class RegisterFirstFragment extends TTSFragment {
    /**
     * The sends left for this number as reported by the server; the send-code listener sets it,
     * and it is passed on to step two.
     */
    private int countdown;
    /**
     * True while a send-code request is in flight; it is public so the listener can clear it.
     */
    public AtomicBoolean pending;
    private View rootView;
    private EditText phoneEdit;
    private Button nextButton;
    private CheckBox agreeCheckBox;
    private TextView agreementText;
    private EditText codeEdit;
    private TextView codeHintText;

    static {
        // binds the native method bodies of this class
        fixHelper.fixfunc(new int[]{8913, 8914, 8915, 8916, 8917, 8918});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * Stores the count and returns it, so the listener can set it and use it in one expression.
     */
    static int access$3000(RegisterFirstFragment fragment, int countdown) {
        fragment.countdown = countdown;
        return countdown;
    }

    static EditText access$3200(RegisterFirstFragment fragment) {
        return fragment.phoneEdit;
    }

    static EditText access$3300(RegisterFirstFragment fragment) {
        return fragment.codeEdit;
    }

    static TextView access$3400(RegisterFirstFragment fragment) {
        return fragment.codeHintText;
    }

    static int access$3500(RegisterFirstFragment fragment) {
        return fragment.countdown;
    }

    static Button access$3600(RegisterFirstFragment fragment) {
        return fragment.nextButton;
    }

    public RegisterFirstFragment() {
        pending = new AtomicBoolean(false);
    }

    /**
     * Must run after onCreateView, because every lookup goes through rootView.
     */
    private void initViews() {
        phoneEdit = (EditText) rootView.findViewById(R.id.et_phone);
        nextButton = (Button) rootView.findViewById(R.id.btn_getCodeBtn);
        agreeCheckBox = (CheckBox) rootView.findViewById(R.id.iv_isagree);
        agreementText = (TextView) rootView.findViewById(R.id.notic_regist);
        codeHintText = (TextView) rootView.findViewById(R.id.register_first_hint);
        nextButton.setOnClickListener(this);
        agreeCheckBox.setOnClickListener(this);
        addTextChangedListener(phoneEdit);
        String agreement = getString(R.string.register_agreement);
        SpannableString text = new SpannableString(agreement);
        // The span covers the agreement's name, after the lead-in words.
        int start = agreement.indexOf(getString(R.string.register_agreement_name));
        // If the name is not found, indexOf gives -1 and Math.max turns it into 0, so the whole
        // text becomes the link; for example, a name at index 5 in a 20-character text gives a
        // link from 5 to 20.
        text.setSpan(new RegisterFirstFragment$1(this), Math.max(start, 0), agreement.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        agreementText.setText(text);
        agreementText.setMovementMethod(LinkMovementMethod.getInstance());
        String mobile = MyConstants.mobileNum;
        // Puts back the number saved by an earlier successful first step; the saved number is
        // emptied again once registration succeeds.
        if (!TextUtils.isEmpty(mobile)) {
            phoneEdit.setText(mobile);
        }
        // Sets the initial state of the Next button, including the case of an empty field where no
        // text change has happened.
        onTextChanged(R.id.et_phone, phoneEdit.getText(), 0, 0, 0);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_isagree) {
            // Checking or unchecking the agreement reruns the same test as a text change, so the
            // Next button follows the box.
            onTextChanged(R.id.et_phone, phoneEdit.getText(), 0, 0, 0);
        } else if (id == R.id.btn_getCodeBtn) {
            String phone = phoneEdit.getText().toString().trim();
            // The button already requires 11 characters; CheckInput is an extra check before any
            // request is made.
            if (!CheckInput.isPhoneNumberOK(phone)) {
                tip(getString(R.string.login_phone_invalid));
                return;
            }
            // Only one request runs at a time: a tap while pending is true is ignored, with no
            // tip.
            if (!pending.compareAndSet(false, true)) {
                return;
            }
            showLoadingDialog();
            CttripNetExcutor.executor(getTTSActivity(), CommonRequestConstants.GET_SEND_VERIFY_CMD, new RegisterFirstFragment$2(this));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_register_first, container, false);
        return rootView;
    }

    @Override
    public void onTextChanged(int viewId, CharSequence s, int start, int before, int count) {
        // Next needs an 11-digit number and the accepted agreement.
        boolean enabled = s != null && s.toString().trim().length() == 11 && agreeCheckBox.isChecked();
        // Null text, or a trimmed length other than 11 (for example 10 digits, or 11 digits with a
        // space inside), leaves Next disabled.
        nextButton.setEnabled(enabled);
    }
}
