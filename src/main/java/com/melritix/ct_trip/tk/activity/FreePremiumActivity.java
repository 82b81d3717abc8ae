/*
 * Lets the user claim free accident insurance by checking a phone number, optionally together with
 * an SMS code. onCreate reads flag, mobile, cardCode and name from the intent extras, then chooses
 * which check layouts show and the matching title. It also wires the submit and verify listeners;
 * both receive this activity, and submit also gets the card code and name. OrderFillinUtil gets
 * this activity's handler. startButtonCountdown and showCommonDialog are helpers that other
 * classes can call to lock a button during a countdown and to show a one-button notice.
 */
package com.melritix.ct_trip.tk.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melritix.ct_trip.TTSActivity;
import com.melritix.ct_trip.tk.bean.fillin.FreePremiumBean;
import com.melritix.ct_trip.tk.utils.OrderFillinUtil;
import com.melritix.hybird.R;

public class FreePremiumActivity extends TTSActivity {

	FreePremiumBean freePremiumBean;
	
	LinearLayout successLayout;
	LinearLayout mobileCheckLayout;
	LinearLayout smsCheckLayout;
	TextView tipText;
	TextView rulesText;
	EditText phoneEdit;
	EditText verifyEdit;
	Button verifyRequestButton;
	Button submitButton;
	
	OrderFillinUtil orderFillinUtil;
	Handler handler =new FreePremiumHandler(this);
	
	// 按钮置灰并设为不可点击，随后交给 FreePremiumCountdownRunnable 处理
	static void startButtonCountdown(FreePremiumActivity activity, Button button) {
		// Static so that listeners holding only the activity can call it; nothing here makes the
		// button clickable again, which is left to FreePremiumCountdownRunnable.
		button.setBackgroundResource(R.drawable.btn_grey);
		button.setClickable(false);
		// new Handler() binds to the calling thread's Looper, so this must run on a thread that
		// has one, such as the UI thread.
		new Handler().post(new FreePremiumCountdownRunnable(activity, button));
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_free_premium);
		initTitleBarBack();
		successLayout = (LinearLayout) findViewById(R.id.lv_success);
		mobileCheckLayout = (LinearLayout) findViewById(R.id.mobile_check_layout);
		smsCheckLayout = (LinearLayout) findViewById(R.id.sms_check_layout);
		
		tipText = (TextView) findViewById(R.id.freePremium_tip_text);
		rulesText = (TextView) findViewById(R.id.rules_text);
		phoneEdit = (EditText) findViewById(R.id.phone_edit);
		verifyEdit = (EditText) findViewById(R.id.verify_edit);
		verifyRequestButton = (Button) findViewById(R.id.verify_request_btn);
		submitButton = (Button) findViewById(R.id.submit_btn);
		
		orderFillinUtil = new OrderFillinUtil( handler, this);
		
		// getExtras() must not be null, since every extra read below goes through it.
		int showView = getIntent().getExtras().getInt("flag");
		String mobile = (String)getIntent().getExtras().get("mobile");
		final String cardCode = (String)getIntent().getExtras().get("cardCode");
		final String name = (String)getIntent().getExtras().get("name");
		
		
		// Flag 1 shows only the phone check and flag 2 adds the SMS check; any other value leaves
		// layout visibility as inflated.
		switch (showView) {
		case 1:
			successLayout.setVisibility(View.GONE);
			mobileCheckLayout.setVisibility(View.VISIBLE);
			smsCheckLayout.setVisibility(View.GONE);
			break;
		case 2:
			successLayout.setVisibility(View.GONE);
			mobileCheckLayout.setVisibility(View.VISIBLE);
			smsCheckLayout.setVisibility(View.VISIBLE);
			break;

		default:
			break;
		}
		
		// A known mobile number is shown but locked against editing; otherwise the field starts
		// empty and editable.
		if (!TextUtils.isEmpty(mobile)) {
			phoneEdit.setText(mobile);
			phoneEdit.setEnabled(false);
		} else {
			phoneEdit.setText("");
			phoneEdit.setEnabled(true);
		}
		
		// The title follows the SMS layout's actual visibility after the switch, so for an
		// unlisted flag it depends on the layout file.
		if(smsCheckLayout.getVisibility() == View.VISIBLE){
			setTitleBarText("短信校验");
		} else {
			setTitleBarText("手机校验");
		}
		
		rulesText.setText("点击“免费领取”即有机会获得最高保额30万的意外险，保障60天。");
		
		submitButton.setOnClickListener( new FreePremiumSubmitListener(this, cardCode, name ));
		verifyRequestButton.setOnClickListener(new FreePremiumVerifyListener(this));
		
	}
	
	
	/**
	 * 提示对话框
	 * 
	 * @param selectedColor
	 *            标题颜色
	 * @param title
	 *            标题
	 * @param hint
	 *            提示内容
	 * @param singleOrDouble
	 *            底部单个按钮的文字
	 * @param clickListener
	 *            底部单个按钮的点击事件，为空时使用默认点击事件
	 */
	public final void showCommonDialog(int selectedColor,String title,String hint,String singleOrDouble,View.OnClickListener clickListener) {
		// chooseDialog, context and onDefaultClickListener are not declared in this class and come
		// from the superclass; each call replaces chooseDialog with a new dialog.
		chooseDialog = new Dialog(context, R.style.HintDialog);
		LayoutInflater inflater = LayoutInflater.from(context);
		View layout = inflater.inflate(R.layout.dialog_common_with_title,
				null);

		chooseDialog.setContentView(layout);
		TextView titleText = (TextView) layout.findViewById(R.id.dialog_common_title);
		TextView hintText = (TextView) layout.findViewById(R.id.dialog_common_content);
		layout.findViewById(R.id.dialog_common_choose_first);
		layout.findViewById(R.id.dialog_common_choose_second);
		LinearLayout twoClickLayout=(LinearLayout) layout.findViewById(R.id.dialog_common_choose_layout);
		TextView singleClickText=(TextView) layout.findViewById(R.id.dialog_common_choose_single);
		
		titleText.setText(title);
		titleText.setTextColor(selectedColor);
		hintText.setText(hint);

		// 只显示底部单个按钮
		twoClickLayout.setVisibility(View.GONE);
		
		singleClickText.setText(singleOrDouble);
		
		// A null listener falls back to the inherited default listener.
		if(clickListener == null){
			singleClickText.setOnClickListener(onDefaultClickListener);
		}else {
			singleClickText.setOnClickListener(clickListener);
		}
		

		// Touching outside does not close the dialog, and key presses go through
		// FreePremiumDialogKeyListener.
		chooseDialog.setCanceledOnTouchOutside(false);
		chooseDialog.setOnKeyListener(new FreePremiumDialogKeyListener(this));
		if (chooseDialog != null) {
			chooseDialog.show();
		}
		// The window attributes are adjusted after show(), changing only the width.
		WindowManager.LayoutParams lp = chooseDialog.getWindow()
				.getAttributes();
		
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		
		// Integer math: a screen 1080 pixels wide gives 1080 * 3 / 4 = 810 pixels.
		lp.width = metrics.widthPixels * 3 / 4;
		chooseDialog.getWindow().setAttributes(lp);
	}
	
}
