/*
 * Activates an activation code. A non-empty code is sent with an activate request through
 * CttripNetExcutor and an ActivateHandler that holds the code, while an empty one only shows a
 * toast. onResume sends a user without a stored id to LoginActivity once, and finishes the screen
 * if there is still no id on a later resume.
 */
package com.melritix.ct_trip.my;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.melritix.ct_trip.TTSActivity;
import com.melritix.ct_trip.utils.Constant;
import com.melritix.ct_trip.utils.CttripNetExcutor;
import com.melritix.ct_trip.utils.ToastUtil;
import com.melritix.hybird.R;

/**
 * 我的-激活码激活
 * 
 */
public class MyActivateCodingActivity extends TTSActivity {

	private EditText codeEdit;
	private Button activateButton;
	/**
	 * True until the first redirect; after that, a resume with no user id finishes the activity
	 * instead of opening login again.
	 */
	private boolean shouldRedirectToLogin = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_activate_coding);
		initTitleBarBack();
		setTitleBarText(R.string.activate_coding_title);
		codeEdit = (EditText) findViewById(R.id.activateCodingET);
		activateButton = (Button) findViewById(R.id.activateCodingBT);
		// The activity itself is the listener; onClick calls super.onClick before handling the
		// activate button.
		activateButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		NBSEventTrace.onClickEvent(v);
		super.onClick(v);
		switch (v.getId()) {
		case R.id.activateCodingBT: // 激活按钮
			// The text is sent exactly as typed; whitespace-only input passes the emptiness test
			// below.
			String code = codeEdit.getText().toString();
			if (TextUtils.isEmpty(code)) {
				ToastUtil.showMessage("激活码不能为空！");
				return;
			}

			CttripNetExcutor.executor(this, "activate", new ActivateHandler(this, code));

			break;

		default:
			break;
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// For example, the first resume with no id opens login; coming back from login still
		// without an id resumes with the flag false and closes this screen.
		if (!Constant.isUserIdExist()) {
			if (shouldRedirectToLogin) {
				shouldRedirectToLogin = false;
				startActivity(new Intent(this, LoginActivity.class));
			} else {
				finish();
			}
		}
	}
}
