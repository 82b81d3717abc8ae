/*
 * First registration step: the user enters a phone number and ticks an agreement box, and
 * refreshButtonState enables the get-code button only while the phone field is non-empty and the
 * box is checked. The phone watcher and the checkbox listener are each constructed with this
 * fragment. The notice below the form shows the agreement title as a blue span, with an
 * AgreementSpan over the same range. A tap on the button sends a getSendVerify request through
 * CttripNetExcutor, whose result goes to a SendVerifyCallback holding this fragment.
 */
package com.melritix.ct_trip.my;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.melritix.ct_trip.TTSFragment;
import com.melritix.ct_trip.common.InputTextWatcher;
import com.melritix.ct_trip.utils.CttripNetExcutor;
import com.melritix.hybird.R;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 注册的第一步，输入手机号
 */
public class RegisterFirstFragment extends TTSFragment implements View.OnClickListener {
    EditText phoneInput;
    Button getCodeButton;
    private View rootView;
    int unusedCount;
    private CheckBox agreeCheckBox;

    private TextView noticeText;
    public AtomicBoolean busy = new AtomicBoolean(false);
    private InputTextWatcher phoneWatcher = new RegisterFirstWatcher(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept in a field because onActivityCreated runs after this method and looks up every
        // child view through it.
        rootView = inflater.inflate(R.layout.fragment_register_first, container, false);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getTTSActivity().initTitleBarBack();
        phoneInput = (EditText) rootView.findViewById(R.id.et_phone);
        getCodeButton = (Button) rootView.findViewById(R.id.btn_getCodeBtn);
        agreeCheckBox = (CheckBox) rootView.findViewById(R.id.iv_isagree);
        noticeText = (TextView) rootView.findViewById(R.id.notic_regist);
        getCodeButton.setOnClickListener(this);
        phoneInput.addTextChangedListener(phoneWatcher);
        agreeCheckBox.setOnClickListener(new AgreeClickListener(this));
        // Run once after the views are bound, so an empty field and an unchecked box leave the
        // button disabled from the start.
        refreshButtonState();
        String getStr = "我已同意《示例出行用户注册协议》";
        SpannableString str = new SpannableString(getStr);
        // The string has 16 characters; start 5 skips 我已同意《 and end str.length() - 1 = 15 stops
        // before the closing 》, so both spans cover only the ten title characters between the
        // brackets.
        str.setSpan(new ForegroundColorSpan(Color.BLUE), 5, str.length() - 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        str.setSpan(new AgreementSpan(this), 5, str.length() - 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        noticeText.setText(str);
        // LinkMovementMethod passes touches on the TextView to any ClickableSpan in its text;
        // without it such spans never get clicks.
        noticeText.setMovementMethod(LinkMovementMethod.getInstance());
    }

    final void refreshButtonState() {
        // The text is not trimmed, so a phone field holding only spaces counts as filled; both
        // conditions must hold for the button to be enabled.
        boolean clickState = !TextUtils.isEmpty(phoneInput.getText().toString()) && agreeCheckBox.isChecked() ? true : false;
        getCodeButton.setClickable(clickState);
        getCodeButton.setEnabled(clickState);
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        // Only the get-code button is handled; any other view id falls through and does nothing.
        switch (v.getId()) {
            case R.id.btn_getCodeBtn:
                CttripNetExcutor.executor(getTTSActivity(), "getSendVerify", new SendVerifyCallback(this));
                break;
        }
    }
}
