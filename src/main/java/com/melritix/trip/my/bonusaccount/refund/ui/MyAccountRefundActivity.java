/*
 * Refund form for the account balance passed in as "refund_cash". Below MIN_REFUND the whole
 * balance is filled in and locked; otherwise the user types an amount, which submitRefund checks
 * before sending a single APPLY_REFUND_BANK request. The checked amount is kept in maxAmount for
 * the response listener. The listener stores the returned bank id and day through the static
 * access methods and then opens the finish screen. The submit button stays disabled while the
 * input is empty.
 */
package com.melritix.trip.my.bonusaccount.refund.ui;

import a.does.not.Exists2;

import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.statistics.annotation.PageTitle;

import java.math.BigDecimal;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;
import android.text.TextUtils;
import com.melritix.trip.utils.StringUtil;
import com.melritix.trip.utils.net.CommonRequestConstants;
import com.melritix.trip.utils.net.CttripNetExcutor;

/**
 * @Description 退款页
 */
@PageTitle(titleResId = R.string.personal_account_refund_page)
public class MyAccountRefundActivity extends TTSActivity implements View.OnClickListener
{
    private LinearLayout container;

    private EditText amountInput;

    /**
     * balance is what can go back; maxAmount is the amount of the current request, set just before
     * it is sent.
     */
    private BigDecimal balance, maxAmount;

    /**
     * Filled from the server's answer and then passed on to the finish screen.
     */
    private String refundBankId, refundDay;

    // 是否正在提交退款请求
    public AtomicBoolean isSubmitting = new AtomicBoolean(false);
    /** Less than this goes back as a whole; more, in amounts of at least this. */
    private static final BigDecimal MIN_REFUND = new BigDecimal(100);

    private TextView balanceText;

    private Button submitButton;

    private Pattern amountPattern;

    static
    {
        fixHelper.fixfunc(new int[] {7036, 7037, 7038, 7039, 7040, 7041, 7042});
        if (Build.VERSION.SDK_INT <= 0)
        {
            Exists2.class.toString();
        }
    }

    /**
     * Setter for the response listener; it returns the value it stores.
     */
    static String access$3000(final MyAccountRefundActivity activity, final String refundDay)
    {
        activity.refundDay = refundDay;
        return refundDay;
    }

    static BigDecimal access$3200(final MyAccountRefundActivity activity)
    {
        return activity.maxAmount;
    }

    static String access$3300(final MyAccountRefundActivity activity)
    {
        return activity.refundDay;
    }

    /**
     * Same pattern as access$3000, for the bank id.
     */
    static String access$3400(final MyAccountRefundActivity activity, final String refundBankId)
    {
        activity.refundBankId = refundBankId;
        return refundBankId;
    }

    static String access$3500(final MyAccountRefundActivity activity)
    {
        return activity.refundBankId;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_account_refund);
        initTitleBarBack();
        setTitleBarText(R.string.refund_title);
        // what can go back, as the account screen gave it
        try {
            // A missing extra (null) or a malformed one makes BigDecimal throw, and the balance
            // falls back to zero, which later stops submitRefund.
            balance = new BigDecimal(getIntent().getStringExtra("refund_cash"));
        } catch (RuntimeException e) {
            balance = BigDecimal.ZERO;
        }
        // an optional plus, no leading zero, at most two decimals: "150.5" yes, "150.555" and "0150" no
        amountPattern = Pattern.compile("^[+]?(([1-9]\\d*[.]?)|(0.))(\\d{0,2})?$");
        container = (LinearLayout) findViewById(R.id.refund_amount_layout);
        amountInput = (EditText) findViewById(R.id.refund_amount);
        balanceText = (TextView) findViewById(R.id.refund_balance);
        submitButton = (Button) findViewById(R.id.refund_submit);
        balanceText.setText(getString(R.string.account_money, StringUtil.appendFloat(balance.toPlainString(), 2)));
        // below the minimum everything goes back at once: the amount is fixed
        if (balance.compareTo(MIN_REFUND) < 0) {
            amountInput.setText(StringUtil.appendFloat(balance.toPlainString(), 2));
            amountInput.setEnabled(false);
            container.setBackgroundColor(getResources().getColor(R.color.member_page_bg));
        }
        addTextChangedListener(amountInput);
        submitButton.setOnClickListener(this);
        // Sets the button for the initial text before any edit: enabled only when the balance was
        // filled in above.
        updateSubmitButton();
    }

    private void submitRefund()
    {
        // the checks, in order: something to refund, a number, at least the minimum, not above what
        // can go back, at most two decimals
        if (balance.signum() <= 0) {
            // A zero or negative balance stops here, including the fallback zero from a bad extra.
            tip(getString(R.string.refund_nothing));
            return;
        }
        BigDecimal amount;
        if (balance.compareTo(MIN_REFUND) < 0) {
            // Below the minimum the input is ignored and the whole balance is sent, so a balance
            // of 45.50 goes back as 45.50.
            amount = balance;
        } else {
            try {
                amount = new BigDecimal(amountInput.getText().toString().trim());
            } catch (NumberFormatException e) {
                // Reached for text such as "abc" or an empty string.
                tip(getString(R.string.refund_amount_invalid));
                return;
            }
            // With a balance of 500: "99" fails here, "600" fails the balance check, and "150.555"
            // passes both checks and is refused by the pattern.
            if (amount.compareTo(MIN_REFUND) < 0) {
                tip(getString(R.string.refund_amount_invalid));
                return;
            }
            if (amount.compareTo(balance) > 0) {
                tip(getString(R.string.refund_over_balance));
                return;
            }
            // Run on the raw text after the numeric checks; with a balance of at least 1000, "1e3"
            // parses as 1000 but fails here.
            if (!amountPattern.matcher(amountInput.getText().toString().trim()).matches()) {
                tip(getString(R.string.refund_amount_invalid));
                return;
            }
        }
        // isSubmitting stays true until the listener's onComplete, so a second tap while a request
        // is running does nothing.
        if (!isSubmitting.compareAndSet(false, true)) {
            return;
        }
        // Stored only after all checks and the flag, so the listener sends and passes on the
        // amount that passed.
        maxAmount = amount;
        showLoadingDialog();
        CttripNetExcutor.executor(this, CommonRequestConstants.APPLY_REFUND_BANK, new MyAccountRefundActivity$1(this));
    }

    private void updateSubmitButton()
    {
        // Only emptiness counts here, and whitespace alone counts as empty; the value itself is
        // checked on submit.
        boolean enabled = !TextUtils.isEmpty(amountInput.getText().toString().trim());
        submitButton.setClickable(enabled);
        submitButton.setEnabled(enabled);
    }

    @Override
    public void afterTextChanged(final int viewId, final Editable text)
    {
        updateSubmitButton();
    }

    @Override
    public void onClick(final View v)
    {
        super.onClick(v);
        if (v.getId() == R.id.refund_submit) {
            submitRefund();
        }
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
    }

}
