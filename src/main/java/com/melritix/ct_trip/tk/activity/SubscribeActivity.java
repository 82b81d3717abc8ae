/*
 * Runs an SMS subscription form for one start city. The user types a phone number and asks for a
 * check code, then submits that code to subscribe. Both actions go through one LineSearchRequester
 * built with this activity's handler, and each shows a loading dialog after its request call. The
 * "isbreak" extra switches both requests into a second mode, which takes its id from the
 * LineTotalBean extra. Text watchers enable the send and submit buttons only while their fields
 * hold text. The send button also needs its label to read one of two fixed captions.
 */
package com.melritix.ct_trip.tk.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.melritix.ct_trip.TTSActivity;
import com.melritix.ct_trip.tk.bean.CityBean;
import com.melritix.ct_trip.tk.bean.line.CheckCodeBean;
import com.melritix.ct_trip.tk.bean.line.LineTotalBean;
import com.melritix.ct_trip.tk.utils.LineSearchRequester;
import com.melritix.ct_trip.utils.BaseResponseBean;
import com.melritix.ct_trip.utils.CheckInput;
import com.melritix.hybird.R;

public class SubscribeActivity extends TTSActivity {
    private TextView cityNameView;
    private TextView noticeView;
    EditText phoneEdit;
    EditText codeEdit;
    Button sendCodeButton;
    private Button submitButton;
    private CityBean startCity;
    /**
     * Created once in onCreate and shared by both click cases, so code requests and subscribe
     * requests report through the same handler.
     */
    LineSearchRequester subscribeRequest;//短信订阅的请求
    BaseResponseBean responseBean;//短信订阅的结果
    CheckCodeBean checkCodeResult;//验证码的相关结果
    /**
     * Starts empty. The submit case compares it with the current phone text, so a code is only
     * submitted when the two match exactly.
     */
    String sentPhone = "";//验证码已发送的电话号码
    /**
     * Read from the "isbreak" extra, default false. When it is true, both click cases dereference
     * lineTotal's detail, so the "linetotal" extra must be present.
     */
    private boolean isBreak = false;
    private LineTotalBean lineTotal;

    /**
     * Builds a new CountDownThread for the given activity and starts it straight away, so each
     * call starts a separate thread.
     */
    static void startCountDown(SubscribeActivity activity) {
        new CountDownThread(activity).start();
    }

    /**
     * 订阅点击事件
     */
    private final class SubscribeClickListener implements View.OnClickListener {
        @Override
        public final void onClick(android.view.View v) {
            NBSEventTrace.onClickEvent(v);
            // Separate listener instances serve the send button and the submit button, so the case
            // is chosen by view id.
            switch (v.getId()) {
                case R.id.dialog_common_choose_single:
                    finish();
                    break;
                case R.id.button1:
                    String phoneNo = phoneEdit.getText().toString();
                    if (CheckInput.isPhoneNumberOK(phoneNo)) {
                        // In break mode the id is picked in order. A detail breakId whose flag is
                        // exactly "Y" is sent with last argument "1". Otherwise a TipVo breakId is
                        // sent with "2". If neither exists, no request is made.
                        if (isBreak) {
                            if (lineTotal.getDetail().getBreakId() != null
                                    && lineTotal.getDetail().getBreakFalg() != null && "Y".equals(lineTotal.getDetail().getBreakFalg())) {
                                subscribeRequest.sendCheckCode(phoneNo, startCity, "2", lineTotal.getDetail().getBreakId(), "1");
                            } else if (lineTotal.getDetail().getTipVo() != null &&
                                    lineTotal.getDetail().getTipVo().getBreakId() != null) {
                                subscribeRequest.sendCheckCode(phoneNo, startCity, "2", lineTotal.getDetail().getTipVo().getBreakId(), "2");
                            } else {
                                // This break leaves the whole switch, not just the if, so no
                                // request is sent and no loading dialog is shown when no break id
                                // is available.
                                break;
                            }
                        } else {
                            // Normal mode passes "1" and no break id, with "2" as the last
                            // argument.
                            subscribeRequest.sendCheckCode(phoneNo, startCity, "1", null, "2");
                        }
                        showLoadingDialog(true);
                    } else {
                        // Both toasts follow a failed CheckInput.isPhoneNumberOK. Empty input gets
                        // its own message, separate from malformed input.
                        if ("".equals(phoneNo)) {
                            Toast.makeText(SubscribeActivity.this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(SubscribeActivity.this, "手机号码格式错误，请重新输入", Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
                case R.id.button2:
                    String sendedCodeStr = codeEdit.getText().toString();
                    // Stops a code from being submitted for a different number. For example, if a
                    // code went to one number and the field was then edited, this shows a toast
                    // and sends no request.
                    if (!sentPhone.equals(phoneEdit.getText().toString())) {
                        Toast.makeText(SubscribeActivity.this, "当前填写的手机号与接收验证码的手机不符", Toast.LENGTH_SHORT).show();
                    } else if ("".equals(sendedCodeStr)) {
                        Toast.makeText(SubscribeActivity.this, "请输入校验码", Toast.LENGTH_SHORT).show();
                    } else {

                        // Uses the same three-way id selection as the send case. While lineTotal
                        // is unchanged, the subscribe call carries the same mode, id and flag as
                        // the code request.
                        if (isBreak) {
                            //break交易订阅
                            if (lineTotal.getDetail().getBreakId() != null
                                    && lineTotal.getDetail().getBreakFalg() != null && "Y".equals(lineTotal.getDetail().getBreakFalg())) {
                                subscribeRequest.subscribe(sentPhone, sendedCodeStr, startCity, "2", lineTotal.getDetail().getBreakId(), "1");
                            } else if (lineTotal.getDetail().getTipVo() != null &&
                                    lineTotal.getDetail().getTipVo().getBreakId() != null) {
                                subscribeRequest.subscribe(sentPhone, sendedCodeStr, startCity, "2", lineTotal.getDetail().getTipVo().getBreakId(), "2");
                            } else {
                                break;
                            }
                        } else {
                            subscribeRequest.subscribe(sentPhone, sendedCodeStr, startCity, "1", null, "2");
                        }
                        showLoadingDialog(true);
                    }
                    break;

                default:
                    break;
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscribe);
        // Reads three extras: "isbreak", "linetotal" and "startcity". startCity is dereferenced a
        // few lines below, so "startcity" must always be supplied.
        isBreak = getIntent().getBooleanExtra("isbreak", false);
        lineTotal = (LineTotalBean) getIntent().getSerializableExtra("linetotal");
        // handler is set by a field initializer, and field initializers run during construction,
        // before onCreate. So the requester receives a non-null handler here.
        subscribeRequest = new LineSearchRequester(this, handler);//订阅短信的请求
        startCity = (CityBean) getIntent().getSerializableExtra("startcity");
        initTitleBarBack();
        setTitleBarText("短信订阅");
        cityNameView = (TextView) findViewById(R.id.textView3);
        cityNameView.setText(startCity.getCityName());
        noticeView = (TextView) findViewById(R.id.tv_head);
        if (isBreak) {
            noticeView.setText(getResources().getString(R.string.subscribe_notice2));
        } else {
            noticeView.setText(getResources().getString(R.string.subscribe_notice));
        }

        phoneEdit = (EditText) findViewById(R.id.editText1);
        phoneEdit.addTextChangedListener(new PhoneTextWatcher());
        codeEdit = (EditText) findViewById(R.id.editText2);
        // The code field and both buttons start disabled. The buttons become usable only after
        // their watchers see text.
        codeEdit.setEnabled(false);
        codeEdit.addTextChangedListener(new CodeTextWatcher());
        sendCodeButton = (Button) findViewById(R.id.button1);
        sendCodeButton.setOnClickListener(new SubscribeClickListener());
        sendCodeButton.setEnabled(false);
        submitButton = (Button) findViewById(R.id.button2);
        submitButton.setOnClickListener(new SubscribeClickListener());
        submitButton.setEnabled(false);
    }

    /**
     * 手机号码监听
     */
    private final class PhoneTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before,
                                  int count) {

        }

        @Override
        public final void afterTextChanged(Editable editable) {
            // While the button label shows anything other than these two captions, typing in the
            // phone field keeps the button grey and disabled.
            if ((phoneEdit.getText().length() > 0) && ("发送校验码".equals(sendCodeButton.getText().toString()) || "重新发送".equals(sendCodeButton.getText().toString()))) {
                sendCodeButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_orange));
                sendCodeButton.setEnabled(true);
            } else {
                sendCodeButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_grey));
                sendCodeButton.setEnabled(false);
            }
        }

    }

    /**
     * 验证码监听
     */
    private final class CodeTextWatcher implements TextWatcher {

        @Override
        public final void afterTextChanged(Editable editable) {
            // Any non-empty code enables submit. Length and format are not checked here.
            if (codeEdit.getText().length() > 0) {
                submitButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_orange));
                submitButton.setEnabled(true);
            } else {
                submitButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_grey));
                submitButton.setEnabled(false);
            }
        }

        @Override
        public final void beforeTextChanged(CharSequence s, int start, int count,
                                            int after) {

        }

        @Override
        public final void onTextChanged(CharSequence s, int start, int before,
                                        int count) {

        }

    }

    /**
     * The SubscribeHandler receives this activity and is passed to the requester in onCreate.
     */
    Handler handler = new SubscribeHandler(this);
}
