/*
 * Personal account screen that loads the account balance and routes the user to pay-password setup
 * or to mobile verification. On every resume it runs the same check as the other account screens:
 * open login once while logged out, and finish if the user is still logged out on the next resume.
 * When the user is logged in, it requests "getAccountBalance" with an AccountBalanceCallback given
 * this activity. Through BonusAccountListener it exposes mobile and opens the pay-password page or
 * a verification dialog, depending on Constant.userMobileCheck. Refund and no-mobile fragments are
 * swapped into layout_refund and layout_main on demand.
 */
package com.melritix.ct_trip.my.bonus_account;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.melritix.ct_trip.TTSActivity;
import com.melritix.ct_trip.my.LoginActivity;
import com.melritix.ct_trip.my.MemberModifyPayPwdActivity;
import com.melritix.ct_trip.my.bonus_account.listener.BonusAccountListener;
import com.melritix.ct_trip.my.bonus_account.refund.ui.MyAccountRefundFragment;
import com.melritix.ct_trip.tk.fragment.redpacket.NoMobileFragment;
import com.melritix.ct_trip.utils.Constant;
import com.melritix.ct_trip.utils.CttripNetExcutor;
import com.melritix.hybird.R;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 个人账户
 */
public class MyAccountInfoActivity extends TTSActivity implements BonusAccountListener,
		MyAccountRefundFragment.RefundListener {
    public AtomicBoolean busy = new AtomicBoolean(false);
	TextView infoText;

	TextView dealView;

	TextView remainingText;

	FrameLayout mainLayout;

	String mobile;

	Fragment noMobileFragment = null;

	Fragment refundFragment = null;

	/**
	 * Each call builds a fresh refund fragment that replaces whatever is in layout_refund;
	 * refundMode reaches it as the "refund_mode" argument.
	 */
	void showRefundFragment(int refundMode) {
		refundFragment = new MyAccountRefundFragment();
		Bundle bundle = new Bundle();
		bundle.putInt("refund_mode", refundMode);
		refundFragment.setArguments(bundle);
		getSupportFragmentManager().beginTransaction().replace(R.id.layout_refund, refundFragment).commit();
	}

	void showNoMobileFragment() {
		noMobileFragment = new NoMobileFragment();
		Bundle bundle = new Bundle();
		bundle.putString("flag", getClass().getName());
		noMobileFragment.setArguments(bundle);
		try {
			// commitAllowingStateLoss lets the swap go through even after the activity state is
			// saved; any exception is swallowed, so a failed commit just leaves the current layout
			// in place.
			getSupportFragmentManager().beginTransaction().replace(R.id.layout_main, noMobileFragment)
					.commitAllowingStateLoss();
		} catch (Exception e) {
			// 提交失败时忽略
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_my_account);

		// 标题的设置
		initTitleBarBack();
		setTitleBarText("个人账户");

		mainLayout = (FrameLayout) findViewById(R.id.layout_main);

		infoText = (TextView) findViewById(R.id.textView2);

		dealView = (TextView) findViewById(R.id.my_account_deal);

		remainingText = (TextView) findViewById(R.id.my_account_remaining);

	}

	final void loadAccountBalance() {
		CttripNetExcutor.executor(this, "getAccountBalance", new AccountBalanceCallback(this));
	}

    private Boolean loginPrompted=true;

    @Override
    protected void onResume() {
        super.onResume();
        if (!Constant.isUserIdExist()){
            if (loginPrompted == true) {
                loginPrompted = false;
                Intent intent = new Intent(MyAccountInfoActivity.this, LoginActivity.class);
                startActivity(intent);
            } else finish();
        }else
        loadAccountBalance();
    }

    @Override
	public final void openPayPwdPage() {
		// The pay-password page opens only for the exact values "0" or "true"; any other value,
		// null included, shows the verification dialog instead.
		if ("0".equals(Constant.userMobileCheck) || "true".equals(Constant.userMobileCheck)) {

			Intent intent = new Intent(this, MemberModifyPayPwdActivity.class);
			this.startActivity(intent);
		} else
			showMobileVerifyDialog();
	}

	@Override
	public final String getMobile() {
		return this.mobile;
	}

	public final void showMobileVerifyDialog() {

		// Two-button dialog: "取消" uses CancelMobileVerifyListener and "立即验证" uses
		// ConfirmMobileVerifyListener, both given this activity.
		showChooseDoubleDialog(2, "为了您的账户安全，请您先验证手机号码", "取消", new CancelMobileVerifyListener(this), "立即验证",
				new ConfirmMobileVerifyListener(this), false);
	}
}
