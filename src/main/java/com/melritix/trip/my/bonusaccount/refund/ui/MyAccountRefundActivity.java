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

/**
 * @Description 退款页
 */
@PageTitle(titleResId = R.string.personal_account_refund_page)
public class MyAccountRefundActivity extends TTSActivity implements View.OnClickListener
{
    private LinearLayout container;

    private EditText amountInput;

    /**
     * BigDecimal keeps money exact: 0.1 plus 0.2 gives 0.3 here, where double would give
     * 0.30000000000000004.
     */
    private BigDecimal balance, maxAmount;

    private String refundBankId, refundDay;

    // 是否正在提交退款请求
    public AtomicBoolean isSubmitting = new AtomicBoolean(false);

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
     * Sets refundDay and returns the same value, so a caller can assign it and use it in one
     * expression. access$3400 does the same for refundBankId.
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
    protected native void onCreate(final Bundle savedInstanceState);

    private native void a();

    private native void b();

    @Override
    public native void afterTextChanged(final int beforeAfterTextChange, final Editable text);

    @Override
    public native void onClick(final View v);

    @Override
    protected native void onDestroy();

}
