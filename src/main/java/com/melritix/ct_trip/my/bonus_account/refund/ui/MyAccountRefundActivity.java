/*
 * Lets the user ask for a refund of their account balance, confirmed by an SMS verification code.
 * The refundable balance comes from the "refund_cash" extra. If it is below minRefundAmount, the
 * amount field is filled with the whole balance and locked. Otherwise the user types an amount,
 * which onClick checks before applyRefund sends "applyRefundBank". The send-code button issues
 * "getSendVerify", and a content observer on the SMS provider gets the code field. onDestroy
 * removes the observer and cancels any countdown.
 */
package com.melritix.ct_trip.my.bonus_account.refund.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.melritix.ct_trip.TTSActivity;
import com.melritix.ct_trip.common.InputTextWatcher;
import com.melritix.ct_trip.my.utils.SmsCodeObserver;
import com.melritix.ct_trip.utils.CttripNetExcutor;
import com.melritix.ct_trip.utils.StringUtil;
import com.melritix.ct_trip.utils.ToastUtil;
import com.melritix.hybird.R;

import java.math.BigDecimal;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MyAccountRefundActivity extends TTSActivity implements
		View.OnClickListener {
	EditText verifyCodeInput;
	Button sendCodeButton;
	TextView countdownView;
	CountDownTimer countDownTimer;
	private TextView returnableMoneyView;
	private EditText moneyInput;
	private Button commitButton;
	private LinearLayout moneyLayout;
	public AtomicBoolean submitting = new AtomicBoolean(false);

	private InputTextWatcher inputWatcher = new RefundAmountWatcher(this);
	private SmsCodeObserver smsObserver;
	/**
	 * Splits the two modes: balances under 100 are refunded whole, and typed amounts must be at
	 * least 100.
	 */
	private BigDecimal minRefundAmount = new BigDecimal(100);
	/**
	 * Accepts a whole number or a number with at most two decimals: 150 and 150.25 match, 150.255
	 * does not. It is applied to BigDecimal.toString of the parsed amount, not to the raw text.
	 */
	private Pattern amountPattern = Pattern
			.compile("^[+]?(([1-9]\\d*[.]?)|(0.))(\\d{0,2})?$");

	BigDecimal refundableBalance = new BigDecimal(0);

	String phoneNumber;

	String pendingCode;

	// restarts the verify code countdown and locks the send button meanwhile
	void startCountDown() {
		// Cancels a running timer first, so an earlier countdown cannot keep ticking alongside the
		// new one.
		if (countDownTimer != null) {
			countDownTimer.cancel();
		}
		countDownTimer = new VerifyCodeCountDownTimer(this);
		sendCodeButton.setClickable(false);
		sendCodeButton.setEnabled(false);
		countDownTimer.start();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_account_refund_i_want_to_refund);
		initTitleBarBack();
		setTitleBarText(("退款申请"));

		Intent intent = getIntent();
		if (intent != null) {
			String refundCash = intent.getStringExtra("refund_cash");
			if (!TextUtils.isEmpty(refundCash)) {
				try {
					// A malformed extra falls back to a zero balance, which then takes the
					// full-refund path below.
					refundableBalance = new BigDecimal(refundCash);
				} catch (Exception e) {
					refundableBalance = new BigDecimal(0);
				}
			}
		}

		returnableMoneyView = (TextView) findViewById(R.id.tv_returnable_money);
		moneyLayout = (LinearLayout) findViewById(R.id.layout_i_want_to_refund_money);
		moneyInput = (EditText) findViewById(R.id.et_i_want_to_refund_money);
		verifyCodeInput = (EditText) findViewById(R.id.et_i_want_to_refund_verify_code);
		sendCodeButton = (Button) findViewById(R.id.btn_i_want_to_refund_send_verify_code);
		countdownView = (TextView) findViewById(R.id.tv_i_want_to_refund_count);
		commitButton = (Button) findViewById(R.id.btn_i_want_to_refund_commit);

		sendCodeButton.setOnClickListener(this);
		commitButton.setOnClickListener(this);

		returnableMoneyView.setText("¥"
				+ StringUtil.appendFloat("" + refundableBalance, 2));

		// compareTo is used rather than equals, so scale does not matter. "99.50" is below 100 and
		// locks the field, while "100.00" compares equal and leaves it editable.
		if (refundableBalance.compareTo(minRefundAmount) < 0) {// 全额退款，退款金额框为该账户的所有的可退款金额
			moneyLayout.setBackgroundResource(R.drawable.shape_i_want_to_refund_bg);
			moneyInput.setText(""
					+ StringUtil.appendFloat("" + refundableBalance, 2));
			moneyInput.setBackgroundResource(0);
			// 不可编辑
			moneyInput.setClickable(false);
			moneyInput.setFocusable(false);
			moneyInput.setEnabled(false);
		}

		moneyInput.addTextChangedListener(inputWatcher);
		verifyCodeInput.addTextChangedListener(inputWatcher);

		// Sets the button state once, after the watchers are attached. In the full-refund case the
		// amount is already filled, so only the code field decides.
		updateCommitState();

		Handler handler = new Handler();
		//监听短信数据库
		smsObserver = new SmsCodeObserver(this, handler, verifyCodeInput);
		// The observer watches the SMS provider and its descendants. The matching unregister call
		// is in onDestroy.
		getContentResolver().registerContentObserver(
				Uri.parse("content://sms/"), true, smsObserver);
	}

	final void updateCommitState() {
		// The button is enabled only while both the amount field and the code field hold text.
		boolean isEnabled = !(TextUtils.isEmpty(moneyInput.getText().toString()) || TextUtils
				.isEmpty(verifyCodeInput.getText().toString()));
		commitButton.setClickable(isEnabled);
		commitButton.setEnabled(isEnabled);
		commitButton.setFocusable(isEnabled);
	}

	@Override
	public void onClick(View v) {
		NBSEventTrace.onClickEvent(v);
		switch (v.getId()) {
		case R.id.btn_i_want_to_refund_send_verify_code:
			CttripNetExcutor.executor(this, "getSendVerify",
					new SendVerifyCallback(this));

			break;
		case R.id.btn_i_want_to_refund_commit:
			// A full refund skips every check and submits at once, because the amount is fixed to
			// the balance.
			if (refundableBalance.compareTo(minRefundAmount) < 0) {// 全额退款
				applyRefund();
			} else {// 部分退款
				BigDecimal refundAmount;
				try {
					// The checks run in this order: parse, at least minRefundAmount, at most
					// refundableBalance, then the decimal pattern. With a balance of 500, "80" is
					// too small, "600" exceeds the balance, "120.456" fails the pattern and
					// "120.45" is submitted.
					refundAmount = new BigDecimal(moneyInput.getText()
							.toString());
				} catch (NumberFormatException e) {
					ToastUtil.showMessage(context, "请输入大于100的整数或2位小数的金额",
							Toast.LENGTH_SHORT);
					// Leaves the switch, so no further checks run on an amount that cannot be
					// parsed.
					break;
				}
				if (refundAmount.compareTo(minRefundAmount) < 0) {
					ToastUtil.showMessage(context, "请输入大于100的整数或2位小数的金额",
							Toast.LENGTH_SHORT);
				} else {
					if (refundAmount.compareTo(refundableBalance) > 0) {
						ToastUtil.showMessage(context, "账户余额不足，请重新输入",
								Toast.LENGTH_SHORT);
					} else {
						String refundAmountString = refundAmount.toString();
						Matcher amountMatcher = amountPattern
								.matcher(refundAmountString);
						if (amountMatcher.matches()) {
							applyRefund();
						} else {
							ToastUtil.showMessage(context,
									"请输入大于100的整数或2位小数的金额", Toast.LENGTH_SHORT);
						}
					}

				}
			}

			break;
		default:
			break;
		}
	}

	private void applyRefund() {
		CttripNetExcutor.executor(this, "applyRefundBank",
				new ApplyRefundCallback(this));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		getContentResolver().unregisterContentObserver(smsObserver);
		// Cancelling the timer stops its ticks from reaching the views of a destroyed screen.
		if (countDownTimer != null) {
			countDownTimer.cancel();
		}
	}

}
