/*
 * Hosts the pay-password screen. onCreate sets the layout and title, then starts a
 * MemberInfoLoader that reports through a PayPwdHandler bound to this activity. showPayPwdResult,
 * from AccountPayCallback, shows a one-button dialog whose wording depends on isModifying, and
 * tapping that button closes the activity.
 */
package com.melritix.ct_trip.my;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.melritix.ct_trip.TTSActivity;
import com.melritix.ct_trip.my.utils.MemberInfoLoader;
import com.melritix.ct_trip.tk.callback.AccountPayCallback;
import com.melritix.ct_trip.utils.Constant;
import com.melritix.hybird.R;

@SuppressLint("HandlerLeak")
public class MemberModifyPayPwdActivity extends TTSActivity implements

AccountPayCallback{
	MemberInfoLoader payPwdHelper;
	
	boolean isModifying;


	FragmentTransaction transaction = null;
	Fragment currentFragment = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_modify_pay_pwd);
		initTitleBarBack();
		setTitleBarText("支付密码");

		// handler is a field initializer, so it is already built when onCreate passes it to the
		// loader.
		payPwdHelper = new MemberInfoLoader(handler);
		try {
			String userId = Constant.userId;
			// An exception thrown by load is caught and ignored, so onCreate still completes and
			// the screen stays open.
			payPwdHelper.load();
		} catch (Exception e) {
		}

	}

	@Override
	public final void showPayPwdResult() {
		// isModifying picks the "modified successfully" wording over the "set successfully"
		// wording; otherwise both dialogs are built the same, with an empty second label and a
		// null second listener.
		if (isModifying)
			this.showChooseDoubleDialog(1, "支付密码修改成功",
					"知道了", new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							MemberModifyPayPwdActivity.this.finish();

						}
					}, "", null, true);
		else {
			this.showChooseDoubleDialog(1, "支付密码设置成功",
					"知道了", new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							MemberModifyPayPwdActivity.this.finish();

						}
					}, "", null, true);
		}
	}


	Handler handler = new PayPwdHandler(this);
}
