/*
 * Lets the user claim free insurance for a passenger by sending a code to a mobile number and then
 * confirming with name, mobile and code. onCreate fills the form from the intent extras and builds
 * an OrderFillinUtil with the handler field, so the answers to both requests arrive in
 * FreePremiumActivity$1. On success, that handler swaps the form for the result layout. The code
 * button also starts a 60-second countdown through access$3200.
 */
package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.tk.bean.fillin.FreePremiumBean;
import com.melritix.trip.tk.utils.OrderFillinUtil;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.ImageView;
import com.melritix.trip.utils.CheckInput;

public class FreePremiumActivity extends TTSActivity {
    OrderFillinUtil orderFillinUtil;
    /**
     * Set by the handler once an answer has result "0" and a detail.
     */
    FreePremiumBean freePremiumBean;
    LinearLayout firstLayout;
    LinearLayout secondLayout;
    /**
     * Hidden in onCreate; it is shown, with rows added through setupItemView, after the insurance
     * is given.
     */
    LinearLayout thirdLayout;
    TextView titleView;
    WebView webView;
    EditText nameEditText;

    EditText phoneEditText;

    Button cancelButton;
    Button confirmButton;
    /**
     * Passed to OrderFillinUtil in onCreate, so the network answers come back here on the main
     * thread.
     */
    private Handler handler = new FreePremiumActivity$1(this);
    private String ticketUrl;
    private String ticketNo;
    private String ticketTitle;

    static {
        // Binds the native methods of this class through fixHelper
        fixHelper.fixfunc(new int[]{20094, 20095, 20096, 20097});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    static Handler access$3000(FreePremiumActivity activity) {
        return activity.handler;
    }

    /**
     * The button is disabled before the countdown is posted, so another tap cannot send a second
     * code until FreePremiumActivity$3 re-enables it 60 seconds later.
     */
    static void access$3200(FreePremiumActivity activity, Button button) {
        // Greys out and disables the button before posting the follow-up runnable
        button.setBackgroundResource(R.drawable.btn_grey);
        button.setClickable(false);
        new Handler().post(new FreePremiumActivity$3(activity, button));
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_free_premium);
        initTitleBarBack();
        setTitleBarText("\u514d\u8d39\u9886\u53d6\u4fdd\u9669");
        // the passenger the free insurance is for; a code to the mobile confirms it
        ticketTitle = getIntent().getStringExtra("name");
        // The "cardCode" extra is kept and sent as the last argument of the confirm request.
        ticketUrl = getIntent().getStringExtra("cardCode");
        orderFillinUtil = new OrderFillinUtil(handler, this);
        firstLayout = (LinearLayout) findViewById(R.id.layout_free_intro);
        secondLayout = (LinearLayout) findViewById(R.id.layout_free_form);
        thirdLayout = (LinearLayout) findViewById(R.id.layout_free_success);
        titleView = (TextView) findViewById(R.id.tv_free_tip);
        webView = (WebView) findViewById(R.id.wv_free_rules);
        nameEditText = (EditText) findViewById(R.id.et_free_name);
        phoneEditText = (EditText) findViewById(R.id.et_free_phone);
        cancelButton = (Button) findViewById(R.id.btn_free_code);
        confirmButton = (Button) findViewById(R.id.btn_free_confirm);
        String tips = getIntent().getStringExtra("insure");
        // Without an "insure" extra, a fixed tip text is shown instead.
        titleView.setText(TextUtils.isEmpty(tips)
                ? "\u70b9\u51fb\u201c\u514d\u8d39\u9886\u53d6\u201d\u5373\u6709\u673a\u4f1a\u83b7\u5f97\u6700\u9ad8\u4fdd\u989d30\u4e07\u7684\u610f\u5916\u9669\uff0c\u4fdd\u969c60\u5929\u3002"
                : tips);
        // The rules web view is hidden from the start.
        webView.setVisibility(View.GONE);
        nameEditText.setText(ticketTitle);
        String mobile = getIntent().getStringExtra("mobile");
        phoneEditText.setText(mobile);
        thirdLayout.setVisibility(View.GONE);
        cancelButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
    }

    public final void setupItemView(int iconResId, String title, String text, String hint,
                                           View.OnClickListener onClickListener, int textColor) {
        // one row of what was given: icon, title and text (the hint when there is none)
        View row = LayoutInflater.from(this).inflate(R.layout.item_free_premium_row, thirdLayout, false);
        ImageView icon = (ImageView) row.findViewById(R.id.img_free_row);
        if (iconResId != 0) {
            icon.setImageResource(iconResId);
        } else {
            icon.setVisibility(View.GONE);
        }
        ((TextView) row.findViewById(R.id.tv_free_row_title)).setText(title);
        TextView value = (TextView) row.findViewById(R.id.tv_free_row_text);
        // An empty or null text shows the hint instead; with the handler's empty hint, such a
        // row's value is blank.
        value.setText(TextUtils.isEmpty(text) ? hint : text);
        value.setTextColor(textColor);
        // The handler passes a null listener, so its rows do nothing when tapped.
        row.setOnClickListener(onClickListener);
        thirdLayout.addView(row);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // The mobile is read once for both buttons, trimmed of surrounding spaces.
        String mobile = phoneEditText.getText().toString().trim();
        switch (view.getId()) {
            case R.id.btn_free_code:
                // a code to the mobile
                if (!CheckInput.isPhoneNumberOK(mobile)) {
                    tip("\u8bf7\u8f93\u5165\u6b63\u786e\u624b\u673a\u53f7\u7801");
                    return;
                }
                // The send request goes out before the countdown starts; no loading dialog is
                // shown for it, though its answer still cancels one in the handler.
                orderFillinUtil.doSendFreePremium(mobile);
                access$3200(this, cancelButton);
                break;
            case R.id.btn_free_confirm:
                String name = nameEditText.getText().toString().trim();
                // The code field is looked up on each tap rather than kept in a field, and its
                // text is kept in ticketNo.
                ticketNo = ((EditText) findViewById(R.id.et_free_code)).getText().toString().trim();
                // Checks run in the order name, mobile, code; the first failure shows its tip and
                // returns, so no request is sent.
                if (TextUtils.isEmpty(name)) {
                    tip("\u8bf7\u8f93\u5165\u6b63\u786e\u59d3\u540d");
                    return;
                }
                if (!CheckInput.isPhoneNumberOK(mobile)) {
                    tip("\u8bf7\u8f93\u5165\u6b63\u786e\u624b\u673a\u53f7\u7801");
                    return;
                }
                if (TextUtils.isEmpty(ticketNo)) {
                    tip("\u8bf7\u8f93\u5165\u6821\u9a8c\u7801");
                    return;
                }
                // The loading dialog covers only the confirm request and is cancelled by the
                // handler on any answer.
                showLoadingDialog(false);
                orderFillinUtil.doGiveFreePremium(ticketNo, name, mobile, ticketUrl);
                break;
            default:
                break;
        }
    }
}
