/*
 * Lets the user pay part of an order from a red packet balance that needs a payment password.
 * onCreate reads the saved selection and the order price, creates OrderFillinUtil and
 * MemberInfoLoader with the same Handler, starts the member info query and shows the loading area.
 * checkPayPwdAndLoad then either sends the user to MemberInfoModifyActivity, or shows
 * NoPayPwdFragment, or marks the password as set; in the last two cases it also queries red
 * packets. onPayPwdSetSuccess swaps in DefaultFragment, and returnRedPacket hands the chosen
 * amount back as result code 51.
 */
package com.melritix.ct_trip.tk.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.melritix.ct_trip.TTSActivity;
import com.melritix.ct_trip.common.fragment.LoadingFragment;
import com.melritix.ct_trip.my.MemberInfoModifyActivity;
import com.melritix.ct_trip.my.bean.ResponseMyMemberInfoBean;
import com.melritix.ct_trip.my.bonus_account.MyBounsActivity;
import com.melritix.ct_trip.my.utils.MemberInfoLoader;
import com.melritix.ct_trip.tk.listener.AccountPayCallback;
import com.melritix.ct_trip.tk.listener.RedPacketPayListener;
import com.melritix.ct_trip.tk.bean.fillin.RedPacketBean;
import com.melritix.ct_trip.tk.bean.fillin.RedPacketPayBean;
import com.melritix.ct_trip.tk.fragment.redpacket.DefaultFragment;
import com.melritix.ct_trip.tk.fragment.redpacket.NoPayPwdFragment;
import com.melritix.ct_trip.tk.utils.OrderFillinUtil;
import com.melritix.ct_trip.utils.Constant;
import com.melritix.hybird.R;

public class RedPacketPayActivity extends TTSActivity
		implements View.OnClickListener, RedPacketPayListener, AccountPayCallback {

	/**
	 * Passed to both OrderFillinUtil and MemberInfoLoader in onCreate; RedPacketPayHandler is
	 * given this activity.
	 */
	@SuppressLint("HandlerLeak")
	private Handler handler = new RedPacketPayHandler(this);

	/**
	 * Holds the red packet query result; onPayPwdSetSuccess reads its cbBal as the available
	 * balance.
	 */
	RedPacketBean redPacketBean;
	// 当前订单价格
	String currentOrderPrice;
	// 已使用的红包
	Double redPacketUsed;

	RedPacketPayBean redPacketPayBean;

	DefaultFragment defaultFragment;
	NoPayPwdFragment noPayPwdFragment;

	LinearLayout emptyLayout;

	MemberInfoLoader userInfoLoader;

	// 查询订单红包
	OrderFillinUtil orderFillinUtil;

	// 是否已设置支付密码
	boolean payPwdVerified = false;

	// 可用余额
	TextView valueView;
	// 加载页
	FrameLayout loadingLayout;
	// 可用余额布局
	private LinearLayout availableDueLayout;
	// 不使用布局
	private LinearLayout notUseLayout;
	// 不使用选框
	CheckBox notUseCheckBox;
	// 提示布局
	private LinearLayout noticeLayout;

	LoadingFragment loadingFragment;

	ResponseMyMemberInfoBean memberInfo;

	/**
	 * 检查手机号及支付密码状态，然后显示加载页并查询红包
	 */
	static void checkPayPwdAndLoad(RedPacketPayActivity activity) {
		// An empty mobile number, or a mobile check value other than "0" or "true", sends the user
		// to MemberInfoModifyActivity with jumpflag 2 and closes this screen. The method returns
		// before the loading step.
		if ("".equals(Constant.userMobile)) {
			activity.payPwdVerified = false;
			Intent intent = new Intent();
			intent.setClass(activity, MemberInfoModifyActivity.class);
			intent.putExtra("jumpflag", 2);
			activity.startActivity(intent);
			activity.finish();
			return;
		} else if (!"0".equals(Constant.userMobileCheck) && !"true".equals(Constant.userMobileCheck)) {
			activity.payPwdVerified = false;
			Intent intent = new Intent();
			intent.setClass(activity, MemberInfoModifyActivity.class);
			intent.putExtra("jumpflag", 2);
			activity.startActivity(intent);
			activity.finish();
			return;
		} else if (!Constant.isHavePayPwd) {
			// NoPayPwdFragment goes into layout_main with the phone number as its argument.
			// Execution then falls through, so the loading fragment and the red packet query still
			// run.
			activity.payPwdVerified = false;
			// 显示设置支付密码界面
			FragmentTransaction transaction = activity.fragmentManager.beginTransaction();
			activity.noPayPwdFragment = new NoPayPwdFragment();
			Bundle bundle = new Bundle();
			bundle.putString("phone", Constant.userMobile);
			activity.noPayPwdFragment.setArguments(bundle);
			transaction.replace(R.id.layout_main, activity.noPayPwdFragment, "fragment_nopaypwd");
			transaction.commit();
		} else {
			// Only this branch sets payPwdVerified to true.
			activity.payPwdVerified = true;
		}
		// Unless a branch above closed this screen, the loading page is put up and the red packet
		// query is started.
		FragmentTransaction transaction = activity.fragmentManager.beginTransaction();
		activity.loadingFragment = new LoadingFragment();
		Bundle bundle = new Bundle();
		bundle.putString("msg", "努力加载中，请稍等...");
		activity.loadingFragment.setArguments(bundle);
		transaction.replace(R.id.layout_loading, activity.loadingFragment, "fragment_loading");
		transaction.commit();
		activity.orderFillinUtil.doGetRedPacket();
	}

	@Override
	public final void returnRedPacket(double value, String payPwd) {
		// Builds a new RedPacketPayBean and stores the amount as text; for example, 12.5 becomes
		// "12.5".
		redPacketPayBean = new RedPacketPayBean();
		redPacketPayBean.setPayPwd(payPwd);
		redPacketPayBean.setRedPacketValue(String.valueOf(value));

		Intent intent = new Intent();
		intent.putExtra("redpacket", redPacketPayBean);
		// The caller receives result code 51 together with the redpacket extra.
		setResult(51, intent);
		finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_redpacketpay);
		if (getIntent() != null && getIntent().getSerializableExtra("redpacketpay") != null) {
			redPacketPayBean = (RedPacketPayBean) getIntent().getSerializableExtra("redpacketpay");
		}
		if (getIntent() != null && getIntent().getStringExtra("currentOrderPrice") != null) {
			currentOrderPrice = getIntent().getStringExtra("currentOrderPrice");
		}

		// Defaults to 0 when no redPacketUsed extra was sent.
		redPacketUsed = getIntent().getDoubleExtra("redPacketUsed", 0);

		// 初始化查询红包加载类
		orderFillinUtil = new OrderFillinUtil(handler, this);
		// 查询用户信息
		userInfoLoader = new MemberInfoLoader(handler);

		setTitleBarText("红包支付");
		initTitleBarBack();

		valueView = (TextView) findViewById(R.id.textView2);

		loadingLayout = (FrameLayout) findViewById(R.id.layout_loading);

		availableDueLayout = (LinearLayout) findViewById(R.id.layout_avaliable_due);
		availableDueLayout.setOnClickListener(this);

		emptyLayout = (LinearLayout) findViewById(R.id.linear_empty);
		emptyLayout.setVisibility(View.GONE);

		notUseLayout = (LinearLayout) findViewById(R.id.layout_not_use);
		notUseCheckBox = (CheckBox) findViewById(R.id.cb_not_use);
		notUseLayout.setOnClickListener(new RedPacketNotUseClickListener(this));
		notUseCheckBox.setOnCheckedChangeListener(new RedPacketNotUseCheckListener(this));

		noticeLayout = (LinearLayout) findViewById(R.id.notice_redpacket);
		noticeLayout.setOnClickListener(new RedPacketNoticeClickListener(this));

		// 查询会员信息
		userInfoLoader.queryMemberInfo();
		// The loading area becomes visible at once, but the loading fragment is only placed in it
		// by checkPayPwdAndLoad.
		loadingLayout.setVisibility(View.VISIBLE);
	}

	@Override
	public void onClick(View v) {
		// Reports the click to the NBSEventTrace instrumentation before handling it.
		NBSEventTrace.onClickEvent(v);
		switch (v.getId()) {
			case R.id.layout_avaliable_due:
				startActivity(new Intent(this, MyBounsActivity.class));
				break;
			default:
				break;
		}
	}

	@Override
	public final void onPayPwdSetSuccess() {
		tip("设置成功");

		// NoPayPwdFragment is removed and its field cleared, so a second call does not remove it
		// again; DefaultFragment then takes layout_main.
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		if (noPayPwdFragment != null) {
			transaction.remove(noPayPwdFragment);
			noPayPwdFragment = null;
		}
		defaultFragment = new DefaultFragment();
		Bundle bundle = null;

		// Any exception while reading cbBal, such as redPacketBean or its detail still being null,
		// falls back to a due amount of "0".
		try {
			bundle = new Bundle();
			bundle.putString("due", redPacketBean.getDetail().getCbBal());
		} catch (Exception e) {
			bundle = new Bundle();
			bundle.putString("due", "0");
		}
		if (redPacketPayBean != null) {
			bundle.putSerializable("redpacketpay", redPacketPayBean);
		}
		if (currentOrderPrice != null) {
			bundle.putString("currentOrderPrice", currentOrderPrice);
		}
		defaultFragment.setArguments(bundle);
		transaction.replace(R.id.layout_main, defaultFragment, "fragment_main_redpacket");
		// commitAllowingStateLoss lets the swap go through even after the activity state was
		// saved. executePendingTransactions then runs it immediately, before redPacketValueView is
		// checked below.
		transaction.commitAllowingStateLoss();
		fragmentManager.executePendingTransactions();
		// The saved amount is written directly only when the fragment's value view already exists;
		// the redpacketpay argument carries it as well.
		if (redPacketPayBean != null && defaultFragment.redPacketValueView != null) {
			defaultFragment.redPacketValueView.setText(redPacketPayBean.getRedPacketValue());
		}
	}

	@Override
	public final void setNotUseChecked(boolean checked) {
		// Exposes the state of the "not use" CheckBox through RedPacketPayListener.
		notUseCheckBox.setChecked(checked);
	}

	@Override
	public final Boolean isNotUseChecked() {
		return notUseCheckBox.isChecked();
	}

}
