/*
 * Shows a message dialog as an activity. The message comes from the "tishi" extra, and the intent
 * action picks the buttons and their result codes. Each button sets its code, finishes and plays
 * the back animation, so the caller reads the choice in onActivityResult. Pressing back sets no
 * result, so the caller gets RESULT_CANCELED, which is 0. That is the same code as the exit
 * dialog's left button.
 */
package com.melritix.hybird.comm;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.melritix.hybird.R;

public class CommDialogActivity extends BaseActivity {
	// 消息内容
	TextView messageText;
	// 左按钮
	Button leftButton;
	// 右按钮
	Button rightButton;

	@Override
	public void onBackPressed() {
		// No setResult call here, so the default RESULT_CANCELED reaches the caller.
		Log.d("Act999_commDialog", "退出对话框，不给返回码！");
		overridePendingTransition(R.anim.back_left_in, R.anim.back_right_out);
		super.onBackPressed();
	}

	@Override
	public void onClick(View v) {
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before setContentView, because the platform rejects window feature requests
		// once content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_comm);
		Window window = getWindow();
		window.setFeatureInt(Window.FEATURE_NO_TITLE, 0);
		window.setBackgroundDrawableResource(R.drawable.bg_common_dialog);
		messageText = ((TextView) findViewById(R.id.dialogcomm_text));
		leftButton = ((Button) findViewById(R.id.dialogcomm_leftBtn));
		rightButton = ((Button) findViewById(R.id.dialogcomm_rightBtn));

		Intent intent = getIntent();
		String action = intent.getAction();
		String message = intent.getStringExtra("tishi");
		messageText.setText(message);

		// Exit confirmation: the left button returns 0 and the right button returns 1.
		if ("com.melritix.ui.exitApplication".equals(action)) {
			// 退出应用的确认对话框
			leftButton.setText("");
			rightButton.setText("");
			leftButton.setOnClickListener(new View.OnClickListener() {
				public final void onClick(View v) {
					// setResult must run before finish so the code is delivered with the closing
					// activity.
					setResult(0, null);
					finish();
					// Called right after finish so this transition replaces the default exit
					// animation.
					overridePendingTransition(R.anim.back_left_in,
							R.anim.back_right_out);
				}
			});

			this.rightButton.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					setResult(1, null);
					finish();
					overridePendingTransition(R.anim.back_left_in,
							R.anim.back_right_out);
				}
			});

		} else if ("".equals(action)) {
			leftButton.setText("");
			rightButton.setText("");
			rightButton.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					setResult(4, null);
					finish();
					overridePendingTransition(R.anim.back_left_in,
							R.anim.back_right_out);
				}
			});

			leftButton.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					setResult(5, null);
					finish();
					overridePendingTransition(R.anim.back_left_in,
							R.anim.back_right_out);
				}
			});

		} else if ("".equals(action)) {
			leftButton.setText("");
			rightButton.setText("");
			leftButton.setOnClickListener(new View.OnClickListener() {
				public final void onClick(View v) {
					setResult(11, null);
					finish();
					overridePendingTransition(R.anim.back_left_in,
							R.anim.back_right_out);
				}
			});

			rightButton.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					setResult(10, null);
					finish();
					overridePendingTransition(R.anim.back_left_in,
							R.anim.back_right_out);
				}
			});

		} else {
			// 只显示一个按钮的消息对话框
			this.leftButton.setVisibility(View.GONE);
			this.rightButton.setText("");
			// Every other action, including null, gets a single button that returns 1.
			rightButton.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {
					setResult(1, null);
					finish();
					overridePendingTransition(R.anim.back_left_in,
							R.anim.back_right_out);
				}
			});

		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

}
