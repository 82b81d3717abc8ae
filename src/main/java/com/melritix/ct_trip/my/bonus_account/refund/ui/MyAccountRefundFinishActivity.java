/*
 * Confirms a submitted refund application and tells the user within how many working days the
 * money returns. The day count and the refund id arrive as the "dealDayNum" and "refundBankId"
 * intent extras. The single button cancels the application by sending "cancelApplyRefundBank" with
 * a CancelFinishCallback that holds this activity.
 */
package com.melritix.ct_trip.my.bonus_account.refund.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.melritix.ct_trip.TTSActivity;
import com.melritix.ct_trip.utils.CttripNetExcutor;
import com.melritix.hybird.R;

import java.util.concurrent.atomic.AtomicBoolean;

public class MyAccountRefundFinishActivity extends TTSActivity implements
		View.OnClickListener {
	private Button cancelButton;
	private TextView returnNoticeView;
	private String dealDayNum;
	String refundBankId;
	public AtomicBoolean busy = new AtomicBoolean(false);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_account_refund_i_want_to_finish);
		initTitleBarBack();
		setTitleBarText(("退款申请成功"));

		if (getIntent() != null) {
			dealDayNum = getIntent().getExtras().getString("dealDayNum");
			refundBankId = getIntent().getExtras().getString("refundBankId");
		}

		cancelButton = (Button) findViewById(R.id.btn_i_want_to_refund_finish_cancel);
		returnNoticeView = (TextView) findViewById(R.id.tv_i_want_to_refund_return_money);
		// If the "dealDayNum" extra is missing, string concatenation puts the text null into the
		// notice.
		returnNoticeView.setText("审核处理完成后将在" + dealDayNum
				+ "个工作日内返回到您的账户中，请注意查收。");
		// The cancel button gets its orange background and white text here in code.
		cancelButton.setBackgroundResource(R.drawable.btn_orange);
		cancelButton.setTextColor(getResources().getColor(R.color.white));

		cancelButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		NBSEventTrace.onClickEvent(v);
		switch (v.getId()) {
		case R.id.btn_i_want_to_refund_finish_cancel:
			CttripNetExcutor.executor(this, "cancelApplyRefundBank",
					new CancelFinishCallback(this));

			break;

		default:
			break;
		}
	}
}
