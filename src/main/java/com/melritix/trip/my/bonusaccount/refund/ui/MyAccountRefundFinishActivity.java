/*
 * Screen shown after a refund application. It shows the day value from the "dealDayNum" extra and
 * closes on the done button. The cancel button sends CANCEL_REFUND_FROM_ACCOUNT, with only one
 * request running at a time. The response listener clears isSubmitting and reads the amount
 * through access$3000 for its result dialog.
 */
package com.melritix.trip.my.bonusaccount.refund.ui;

import a.does.not.Exists2;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.statistics.annotation.PageTitle;

import java.util.concurrent.atomic.AtomicBoolean;
import com.melritix.trip.utils.net.CommonRequestConstants;
import com.melritix.trip.utils.net.CttripNetExcutor;

/**
 * @Description 退款完成页
 */
@PageTitle(titleResId = R.string.personal_account_refund_success_page)
public class MyAccountRefundFinishActivity extends TTSActivity implements View.OnClickListener
{
    private Button doneButton;

    private TextView messageText;

    private String refundDay, refundAmount;

    /**
     * Public so the listener and its retry path can release it; true while a cancel request runs.
     */
    public AtomicBoolean isSubmitting = new AtomicBoolean(false);

    static
    {
        fixHelper.fixfunc(new int[] {1394, 1395, 1396});
        if (Build.VERSION.SDK_INT <= 0)
        {
            Exists2.class.toString();
        }
    }

    static String access$3000(final MyAccountRefundFinishActivity activity)
    {
        return activity.refundAmount;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_account_refund_finish);
        initTitleBarBack();
        setTitleBarText(R.string.refund_done_title);
        // Both extras are read once here, while the bank id is read from the intent when the
        // request is built.
        refundDay = getIntent().getStringExtra("dealDayNum");
        refundAmount = getIntent().getStringExtra("refundAmount");
        messageText = (TextView) findViewById(R.id.refund_finish_message);
        doneButton = (Button) findViewById(R.id.refund_finish_done);
        messageText.setText(getString(R.string.refund_done_message, refundDay));
        doneButton.setOnClickListener(this);
        // The cancel button has no field; the retry listener finds it again by id.
        findViewById(R.id.refund_finish_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(final View v)
    {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.refund_finish_done) {
            finish();
        } else if (id == R.id.refund_finish_cancel && isSubmitting.compareAndSet(false, true)) {
            // take the request back
            showLoadingDialog();
            // Reached only when compareAndSet wins, so a tap while a cancel is running falls
            // through and does nothing.
            CttripNetExcutor.executor(this, CommonRequestConstants.CANCEL_REFUND_FROM_ACCOUNT, new MyAccountRefundFinishActivity$1(this));
        }
    }

}
