/*
 * First password-recovery step: a phone field and a next button. Clicking the button sends a
 * "getSendVerify" request through CttripNetExcutor with the fragment's net parameters, and the
 * answer goes to a FirstSendVerifyCallback that holds this fragment. The views are looked up in
 * onActivityCreated, after onCreateView has inflated rootView.
 */
package com.melritix.ct_trip.my;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.melritix.ct_trip.TTSActivity;
import com.melritix.ct_trip.TTSFragment;
import com.melritix.ct_trip.my.utils.InputButtonBinder;
import com.melritix.ct_trip.utils.CttripNetExcutor;
import com.melritix.hybird.R;

import java.util.concurrent.atomic.AtomicBoolean;

public class RefindPwdFirstFragment extends TTSFragment implements View.OnClickListener {

    private View rootView;
    public AtomicBoolean requestRunning = new AtomicBoolean(false);
    EditText phoneEdit;
    Button nextButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_forget_password_first, container, false);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((TTSActivity) getActivity()).initTitleBarBack();
        nextButton = (Button) rootView.findViewById(R.id.button1);
        phoneEdit = (EditText) rootView.findViewById(R.id.editText1);
        nextButton.setOnClickListener(this);

        InputButtonBinder.bind(getActivity(), phoneEdit, nextButton);
    }

    @Override
    public void onClick(View view) {
        NBSEventTrace.onClickEvent(view);

        // No view id is checked: only the next button has this listener, so every click here sends
        // a request.
        CttripNetExcutor.executor(getNetParams(), "getSendVerify", new FirstSendVerifyCallback(this));
    }
}
