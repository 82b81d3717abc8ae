/*
 * Screen for activating a coupon by code. The code field and the activate button are handed to
 * InputButtonBinder, and the activity itself listens for button clicks. A click sends the typed
 * text as an "activeCoupon" request through CttripNetExcutor, with a CouponActivateCallback that
 * holds this activity and the code.
 */
package com.melritix.ct_trip.my;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.melritix.ct_trip.TTSActivity;
import com.melritix.ct_trip.my.utils.InputButtonBinder;
import com.melritix.ct_trip.utils.CttripNetExcutor;
import com.melritix.hybird.R;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 优惠券激活码
 **/
public class MyCouponsActiviteActivity extends TTSActivity implements View.OnClickListener {

	private EditText codeInput;
	private Button activateButton;
    public AtomicBoolean activatingFlag = new AtomicBoolean(false);
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_coupons_activate);
		initTitleBarBack();
		setTitleBarText("优惠券激活");
		// 4 is the value of View.INVISIBLE, so the right title button keeps its space but is not
		// shown.
		setTitleBarRightBtnVisibility(4);
		activateButton = (Button) findViewById(R.id.button1);
		codeInput = (EditText) findViewById(R.id.editText1);
		InputButtonBinder.bindEnableState(this, codeInput, activateButton);
		activateButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
		switch (v.getId()) {
		case R.id.button1:
			// The text is sent exactly as typed, without trimming; the binder call in onCreate is
			// the only link between the field's content and the button.
			String code = codeInput.getText().toString();
            CttripNetExcutor.executor(this,"activeCoupon",new CouponActivateCallback(this,code));
			break;
		}
	}
}
