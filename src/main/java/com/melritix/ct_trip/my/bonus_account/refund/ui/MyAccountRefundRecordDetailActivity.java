/*
 * Shows the details of one refund application. Its amount comes from the
 * "INTENT_EXTRA_ACTION_MONEY" extra, and its records fill an expandable list backed by
 * RefundRecordAdapter. The "queryRetBankDetails" request is sent once, at creation, with a
 * RecordDetailCallback that holds this activity. A cancel button sends "cancelApplyRefundBank"
 * with a CancelRecordCallback, and the back arrow in the title bar closes the screen.
 */
package com.melritix.ct_trip.my.bonus_account.refund.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.melritix.ct_trip.TTSActivity;
import com.melritix.ct_trip.my.bonus_account.refund.adapter.RefundRecordAdapter;
import com.melritix.ct_trip.utils.CttripNetExcutor;
import com.melritix.hybird.R;

import java.util.concurrent.atomic.AtomicBoolean;

public class MyAccountRefundRecordDetailActivity extends TTSActivity implements
		android.view.View.OnClickListener {
	AtomicBoolean busy = new AtomicBoolean(false);
	String refundBankId = "";

	private TextView refundMoneyView;
	private String refundMoney = "";
	private ExpandableListView recordListView;
	RefundRecordAdapter recordAdapter;
	Button cancelButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_myaccount_refund_detail);
		Intent i = getIntent();
		if (i != null) {
			// getStringExtra returns null for a missing extra and replaces the empty defaults. A
			// missing amount then shows as null after the currency sign.
			refundBankId = i.getStringExtra("INTENT_EXTRA_PK_RETBANKID");
			refundMoney = i.getStringExtra("INTENT_EXTRA_ACTION_MONEY");
		}
		// set textview title
		TextView txt = (TextView) findViewById(R.id.tv_TitleBarText);
		txt.setText(R.string.refundRecordDetailTtile);
		ImageView back = (ImageView) findViewById(R.id.iv_TitleBarBack);
		back.setVisibility(View.VISIBLE);
		back.setOnClickListener(this);

		refundMoneyView = (TextView) findViewById(R.id.refundMoneyTV);
		refundMoneyView.setText(" ¥ " + refundMoney);
		cancelButton = (Button) findViewById(R.id.cancelRefundBT);
		// The cancel button starts hidden, and this class never shows it again. Its field is
		// package-visible, unlike the other views.
		cancelButton.setVisibility(View.GONE);

		recordListView = (ExpandableListView) findViewById(R.id.refundRecordEL);
		// Passing null removes the default expand/collapse arrow from the group rows.
		recordListView.setGroupIndicator(null);
		recordAdapter = new RefundRecordAdapter(this);
		recordListView.setAdapter(recordAdapter);
		cancelButton.setOnClickListener(this);
		// The details are requested only here, so returning to the screen without recreating it
		// does not reload them.
		CttripNetExcutor.executor(this, "queryRetBankDetails",
				new RecordDetailCallback(this));
	}

	@Override
	public void onClick(View v) {
		NBSEventTrace.onClickEvent(v);
		switch (v.getId()) {
		case R.id.iv_TitleBarBack:
			finish();
			break;
		case R.id.cancelRefundBT:
			CttripNetExcutor.executor(this, "cancelApplyRefundBank",
					new CancelRecordCallback(this));
			break;
		}
	}
}
