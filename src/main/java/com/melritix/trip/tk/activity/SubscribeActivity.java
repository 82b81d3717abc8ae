/*
 * Screen for subscribing to SMS notices about a line, by phone number and verification code.
 * onCreate reads the cities and the line from the Intent and wires the fields. sendVerifyCode
 * checks the number and asks for a code, and onClick submits the number with the typed code. Both
 * requests go through subscribe to LineOrderLoader, whose answers reach the SubscribeActivity$2
 * handler. That handler sets verifyToken, retryCount and timerRunning and starts a
 * SubscribeActivity$3 countdown; the access$ methods give these helpers the private fields.
 */
package com.melritix.trip.tk.activity;

import a.does.not.Exists2;

import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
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
import com.melritix.trip.tk.bean.line.LineItemBean;
import com.melritix.trip.tk.bean.line.LineTotalBean;
import com.melritix.trip.tk.utils.LineOrderLoader;
import com.melritix.trip.utils.BaseResponseBean;
import com.melritix.trip.utils.CheckInput;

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

    /**
     * Set by the handler after each sent code, and cancelled in onDestroy.
     */
    CountDownTimer countDownTimer;
    private Handler uiHandler;

    /**
     * Boxed flag, true from a sent code until the countdown finishes. It is unboxed in
     * afterTextChanged to keep the send button off.
     */
    Boolean timerRunning = false;
    /**
     * Number of codes sent so far. It picks the next countdown length through countdownMillis.
     */
    int retryCount = 0;
    private LineOrderLoader requestHelper;
    /**
     * Number the last code was sent to. It stays null until a code is sent, so phone.equals(null)
     * is false and submit shows the mismatch tip.
     */
    private String verifyToken;

    static {
        // Registers this class's method ids with fixHelper
        fixHelper.fixfunc(new int[]{4706, 4707, 4708, 4709, 4710});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * Static accessors for the numbered helper classes. Each setter stores its value and returns
     * it, and each getter returns the field.
     */
    static int access$3000(SubscribeActivity activity, int value) {
        activity.retryCount = value;
        return value;
    }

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
     * Countdown length in milliseconds. For example, retry 0 or 1 gives 120000 (120 s), 2 or more
     * gives 60000, and a negative value gives 120000.
     */
    public static int countdownMillis(int retry) {
        return retry > 1 ? 60000 : 120000;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscribe);
        initTitleBarBack();
        setTitleBarText("\u77ed\u4fe1\u8ba2\u9605");
        // "startcity" is required; "linetotal" comes with a stopped line, "lineitem" with a sold-out one.
        cityBean = (CityBean) getIntent().getSerializableExtra("startcity");
        lineTotalBean = (LineTotalBean) getIntent().getSerializableExtra("linetotal");
        // The handler is made first because the loader takes it and posts its answers to it.
        uiHandler = new SubscribeActivity$2(this);
        requestHelper = new LineOrderLoader(this, uiHandler);
        titleView = (TextView) findViewById(R.id.textView3);
        hintView = (TextView) findViewById(R.id.tv_head);
        tipView = (TextView) findViewById(R.id.tv_subscribe_tip);
        nameEdit = (EditText) findViewById(R.id.et_subscribe_name);
        phoneEdit = (EditText) findViewById(R.id.editText1);
        codeEdit = (EditText) findViewById(R.id.editText2);
        clearImage = (ImageView) findViewById(R.id.iv_subscribe_clear);
        sendCodeButton = (Button) findViewById(R.id.button1);
        submitButton = (Button) findViewById(R.id.button2);
        CityBean endCity = (CityBean) getIntent().getSerializableExtra("endcity");
        // With an end city the title reads "start-end", otherwise just the start city name.
        titleView.setText(endCity == null ? cityBean.getCityName() : cityBean.getCityName() + "-" + endCity.getCityName());
        LineItemBean line = (LineItemBean) getIntent().getSerializableExtra("lineitem");
        // A sold-out line shows its date and time in the hint. Otherwise the isbreak extra picks
        // subscribe_notice2 over subscribe_notice.
        if (line != null) {
            hintView.setText("\u8be5\u73ed\u6b21(" + line.getDrvDate() + " " + line.getDrvTime()
                    + ")\u5df2\u552e\u5b8c\uff0c\u6709\u4f59\u7968\u65f6\u77ed\u4fe1\u901a\u77e5\u60a8");
        } else {
            hintView.setText(getResources().getString(getIntent().getBooleanExtra("isbreak", false)
                    ? R.string.subscribe_notice2 : R.string.subscribe_notice));
        }
        // The code and both buttons start off; typing turns each button on.
        codeEdit.setEnabled(false);
        sendCodeButton.setEnabled(false);
        submitButton.setEnabled(false);
        // Registers the two fields whose changes afterTextChanged handles by view id.
        addTextChangedListener(phoneEdit);
        addTextChangedListener(codeEdit);
        sendCodeButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        // The clear icon works through a touch listener, not a click listener.
        clearImage.setOnTouchListener(new SubscribeActivity$1(this));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // button1 asks for a code, and button2 submits the number with the code.
        if (v.getId() == R.id.button1) {
            sendVerifyCode();
        } else if (v.getId() == R.id.button2) {
            String phone = phoneEdit.getText().toString().trim();
            String code = codeEdit.getText().toString().trim();
            // The code holds only for the number it was sent to.
            if (!phone.equals(verifyToken)) {
                tipView.setText("\u5f53\u524d\u586b\u5199\u7684\u624b\u673a\u53f7\u4e0e\u63a5\u6536\u9a8c\u8bc1\u7801\u7684\u624b\u673a\u4e0d\u7b26");
            } else if (TextUtils.isEmpty(code)) {
                tipView.setText("\u8bf7\u8f93\u5165\u6821\u9a8c\u7801");
            } else {
                // The handler closes this dialog when the answer arrives.
                showLoadingDialog(true);
                subscribe(phone, code);
            }
        }
    }

    private void sendVerifyCode() {
        // The number is trimmed here, as in the handler and in onClick, so all three compare the
        // same text.
        String phone = phoneEdit.getText().toString().trim();
        // An empty number and a wrong one get different tips.
        if (!CheckInput.isPhoneNumberOK(phone)) {
            tipView.setText(TextUtils.isEmpty(phone) ? "\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u624b\u673a\u53f7\u7801"
                    : "\u624b\u673a\u53f7\u7801\u683c\u5f0f\u9519\u8bef\uff0c\u8bf7\u91cd\u65b0\u8f93\u5165");
            return;
        }
        // Clears any earlier tip before the request.
        tipView.setText("");
        showLoadingDialog(true);
        // A null code makes the request one for a verification code.
        subscribe(phone, null);
    }

    /**
     * Without a code the request for one, with it the subscription: of the line's opening (type
     * "1"), of a stopped line's recovery ("2", with its break id) or of seats on a sold-out line
     * ("3", with its plan id).
     */
    private void subscribe(String phone, String code) {
        // The name may be empty; it is sent as typed and trimmed.
        String name = nameEdit.getText().toString().trim();
        // The line is read again from the Intent on each call instead of being kept in a field.
        LineItemBean line = (LineItemBean) getIntent().getSerializableExtra("lineitem");
        if (line != null) {
            requestHelper.subscribeLine(phone, cityBean, "3", line.getId(), name, code, this, null);
        } else if (getIntent().getBooleanExtra("isbreak", false) && lineTotalBean != null) {
            // The break id comes from the detail when its BreakFalg is "Y", otherwise from its
            // tipVo. With no tipVo it is null and is still sent.
            String breakId = "Y".equals(lineTotalBean.getDetail().getBreakFalg()) ? lineTotalBean.getDetail().getBreakId()
                    : lineTotalBean.getDetail().getTipVo() != null ? lineTotalBean.getDetail().getTipVo().getBreakId() : null;
            requestHelper.subscribeLine(phone, cityBean, "2", breakId, name, code, this, null);
        } else {
            requestHelper.subscribeLine(phone, cityBean, "1", null, name, code, this, null);
        }
    }

    @Override
    public void afterTextChanged(int viewId, Editable s) {
        // Send is on while there is a number and no countdown runs; submit while there is a code.
        if (viewId == R.id.editText1) {
            boolean hasPhone = s.length() > 0;
            clearImage.setVisibility(hasPhone ? View.VISIBLE : View.GONE);
            // Both conditions are needed, so a number typed during the countdown does not
            // re-enable sending early.
            sendCodeButton.setEnabled(hasPhone && !timerRunning);
        } else if (viewId == R.id.editText2) {
            // Submit only needs text in the code field; onClick checks the number against
            // verifyToken.
            submitButton.setEnabled(s.length() > 0);
        }
    }

    @Override
    protected void onDestroy() {
        // The timer is null if no code was sent. Cancelling stops ticks from touching the views
        // after the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

}
