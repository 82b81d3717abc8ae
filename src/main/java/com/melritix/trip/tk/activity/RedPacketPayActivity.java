/*
 * Screen where the user applies a red packet balance to an order and returns the amount and a pay
 * password to the caller. onCreate starts loading the member profile; RedPacketPayActivity$1
 * stores it and calls access$4700. access$4700 sends a user without a mobile, or with an
 * unverified one, to MemberInfoModifyActivity and closes. It shows NoPayPwdFragment when there is
 * no pay password and otherwise allows paying; in both of those cases it then shows a loading
 * fragment and requests the red packets. When the red packets arrive, refresh() puts
 * DefaultFragment into layout_main. onValueChanged and refresh are the ValueListener and
 * RefreshListener callbacks this class implements, and onValueChanged ends the screen with result
 * 51.
 */
package com.melritix.trip.tk.activity;

import a.does.not.Exists2;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.common.fragment.LoadingFragment;
import com.melritix.trip.my.MemberInfoModifyActivity;
import com.melritix.trip.my.adapter2.MemberInfoLoader;
import com.melritix.trip.my.bean.ResponseMyMemberInfoBean;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.tk.bean.fillin.RedPacketBean;
import com.melritix.trip.tk.bean.fillin.RedPacketPayBean;
import com.melritix.trip.tk.callback.RefreshListener;
import com.melritix.trip.tk.callback.ValueListener;
import com.melritix.trip.tk.fragment.redpacket.DefaultFragment;
import com.melritix.trip.tk.fragment.redpacket.NoPayPwdFragment;
import com.melritix.trip.tk.utils.OrderFillinUtil;
import com.melritix.trip.utils.info.UserInfoManger;
import com.melritix.trip.my.bonusaccount.MyBounsActivity;

@PageTitle(titleResId = R.string.ticket_red_package_pay_page)
public class RedPacketPayActivity extends TTSActivity implements ValueListener, RefreshListener {

	/**
	 * Created in the constructor, before onCreate, so onCreate can pass it to both loaders.
	 */
	@SuppressLint("HandlerLeak")
	private Handler handler;
	
	/**
	 * Set by the handler's MSG_DONE_SECOND case through access$3000.
	 */
	private ResponseMyMemberInfoBean memberInfo;
	/**
	 * The earlier choice from the "redpacketpay" extra, replaced by onValueChanged; refresh()
	 * passes it on to DefaultFragment when it is non-null.
	 */
	private RedPacketPayBean redPacketPayBean;
	/**
	 * True only after access$4700 finds a mobile, a verified mobile and a pay password, or after
	 * refresh(); decides whether the red packet reply opens the form.
	 */
	private boolean canPay;
	/**
	 * The mobile, read once in onCreate.
	 */
	private String phoneNumber;
	private LinearLayout couponLayout;
	/**
	 * The layout_loading container that holds LoadingFragment; shown in onCreate and hidden when a
	 * reply or an error arrives.
	 */
	private FrameLayout fragmentContainer;
	/**
	 * Built anew by every refresh(); onCheckedChanged reaches its confirmButton.
	 */
	private DefaultFragment defaultFragment;
	/**
	 * Non-null only while the no-pay-password fragment is in place; refresh() removes it and
	 * clears this field.
	 */
	private NoPayPwdFragment noPayPwdFragment;
	private OrderFillinUtil orderFillinUtil;
	private MemberInfoLoader memberInfoRequest;
	/**
	 * The latest red packet reply; refresh() reads its balance as the "due" argument, or "0" when
	 * there is none.
	 */
	private RedPacketBean redPacketBean;
	private LoadingFragment loadingFragment;
	private LinearLayout payTypeLayout;
    /**
     * From the "redPacketUsed" extra, 0 when missing; read only through access$3800.
     */
    private Double payAmount;
	private LinearLayout payPasswordLayout;
    /**
     * Package-private so the $1 handler can write the balance into it directly.
     */
    TextView priceTextView;
	/**
	 * The linear_empty notice; hidden on creation and shown only for a balance of 0 or less.
	 */
	private LinearLayout payLayout;
	/**
	 * The "do not use red packets" box; its state is what isReady() reports and what setEnabled()
	 * sets.
	 */
	private CheckBox agreeCheckBox;

	static {
		fixHelper.fixfunc(new int[]{4765, 4766, 4767, 4768, 4769, 4770, 4771, 4772});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	/**
	 * Store-and-return accessors such as this one let the handler assign a field and use the value
	 * in one expression.
	 */
	static ResponseMyMemberInfoBean access$3000(RedPacketPayActivity activity, ResponseMyMemberInfoBean memberInfo) {
		activity.memberInfo = memberInfo;
		return memberInfo;
	}

	static RedPacketBean access$3200(RedPacketPayActivity activity, RedPacketBean redPacketBean) {
		activity.redPacketBean = redPacketBean;
		return redPacketBean;
	}

	static DefaultFragment access$3300(RedPacketPayActivity activity, DefaultFragment defaultFragment) {
		activity.defaultFragment = defaultFragment;
		return defaultFragment;
	}

	static OrderFillinUtil access$3400(RedPacketPayActivity activity) {
		return activity.orderFillinUtil;
	}

	static RedPacketBean access$3500(RedPacketPayActivity activity) {
		return activity.redPacketBean;
	}

	static LoadingFragment access$3600(RedPacketPayActivity activity) {
		return activity.loadingFragment;
	}

	static FrameLayout access$3700(RedPacketPayActivity activity) {
		return activity.fragmentContainer;
	}

	static Double access$3800(RedPacketPayActivity activity) {
		return activity.payAmount;
	}

	static LinearLayout access$3900(RedPacketPayActivity activity) {
		return activity.payLayout;
	}

	static boolean access$4000(RedPacketPayActivity activity) {
		return activity.canPay;
	}

	static RedPacketPayBean access$4200(RedPacketPayActivity activity) {
		return activity.redPacketPayBean;
	}

	static String access$4300(RedPacketPayActivity activity) {
		return activity.phoneNumber;
	}

	static DefaultFragment access$4400(RedPacketPayActivity activity) {
		return activity.defaultFragment;
	}

	static MemberInfoLoader access$4500(RedPacketPayActivity activity) {
		return activity.memberInfoRequest;
	}

	static ResponseMyMemberInfoBean access$4600(RedPacketPayActivity activity) {
		return activity.memberInfo;
	}

	/**
	 * 检查手机号与支付密码，显示加载界面并请求红包信息
	 */
	static void access$4700(RedPacketPayActivity activity) {
		// An empty mobile sends the user to MemberInfoModifyActivity with jumpflag 2 and closes
		// this screen; no red packet request is made.
		if (TextUtils.isEmpty(UserInfoManger.getMobile())) {
			activity.canPay = false;
			Intent intent = new Intent();
			intent.setClass(activity, MemberInfoModifyActivity.class);
			intent.putExtra("jumpflag", 2);
			activity.startActivity(intent);
			activity.finish();
			return;
		} else if (!UserInfoManger.isMobileCheck()) {
			activity.canPay = false;
			Intent intent = new Intent();
			intent.setClass(activity, MemberInfoModifyActivity.class);
			intent.putExtra("jumpflag", 2);
			activity.startActivity(intent);
			activity.finish();
			return;
		} else if (!UserInfoManger.isHavePayPwd()) {
			// No pay password: NoPayPwdFragment takes layout_main with the mobile as its "phone"
			// argument. The red packets are still requested below, but their arrival does not open
			// the form, because canPay is false.
			activity.canPay = false;
			FragmentTransaction transaction = activity.fragmentManager.beginTransaction();
			activity.noPayPwdFragment = new NoPayPwdFragment();
			Bundle bundle = new Bundle();
			bundle.putString("phone", UserInfoManger.getMobile());
			activity.noPayPwdFragment.setArguments(bundle);
			transaction.replace(R.id.layout_main, activity.noPayPwdFragment, "fragment_nopaypwd");
			transaction.commitAllowingStateLoss();
		} else {
			// Every check passed, so the handler's red packet case will call refresh() when the
			// reply comes.
			activity.canPay = true;
		}
		// Runs after the branches that keep this screen open; the two that call finish() return
		// before it.
		FragmentTransaction transaction = activity.fragmentManager.beginTransaction();
		activity.loadingFragment = new LoadingFragment();
		Bundle bundle = new Bundle();
		bundle.putString("msg", "\u52aa\u529b\u52a0\u8f7d\u4e2d\uff0c\u8bf7\u7a0d\u7b49...");
		activity.loadingFragment.setArguments(bundle);
		// A separate container from layout_main, so loading does not replace NoPayPwdFragment.
		// commitAllowingStateLoss() is asynchronous and does not throw after the state is saved.
		transaction.replace(R.id.layout_loading, activity.loadingFragment, "fragment_loading");
		transaction.commitAllowingStateLoss();
		// The reply comes back through the handler that was created in the constructor.
		activity.orderFillinUtil.doGetRedPacket();
	}

	public RedPacketPayActivity() {
		// Built at construction, so it exists before onCreate hands it to OrderFillinUtil and
		// MemberInfoLoader.
		handler = new RedPacketPayActivity$1(this);
	}

	/**
	 * Extras: "redpacketpay" (chosen before), "currentOrderPrice" (what is left to pay),
	 * "redPacketUsed". The member's profile comes first (RedPacketPayActivity$1), then the red
	 * packets.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_redpacketpay);
		redPacketPayBean = (RedPacketPayBean) getIntent().getSerializableExtra("redpacketpay");
		// getDoubleExtra returns a primitive, which is boxed into the Double field; 0 when the
		// extra is missing.
		payAmount = getIntent().getDoubleExtra("redPacketUsed", 0);
		phoneNumber = UserInfoManger.getMobile();
		orderFillinUtil = new OrderFillinUtil(handler, this);
		memberInfoRequest = new MemberInfoLoader(this, handler);
		setTitleBarText("红包支付");
		initTitleBarBack();
		priceTextView = (TextView) findViewById(R.id.textView2);
		fragmentContainer = (FrameLayout) findViewById(R.id.layout_loading);
		couponLayout = (LinearLayout) findViewById(R.id.layout_avaliable_due);
		couponLayout.setOnClickListener(this);
		payLayout = (LinearLayout) findViewById(R.id.linear_empty);
		// Starts hidden; the handler shows it only for a balance of 0 or less.
		payLayout.setVisibility(View.GONE);
		payTypeLayout = (LinearLayout) findViewById(R.id.layout_not_use);
		payTypeLayout.setOnClickListener(this);
		agreeCheckBox = (CheckBox) findViewById(R.id.cb_not_use);
		agreeCheckBox.setOnCheckedChangeListener(this);
		payPasswordLayout = (LinearLayout) findViewById(R.id.notice_redpacket);
		payPasswordLayout.setOnClickListener(this);
		// Starts the chain; the answer arrives on the handler as MSG_DONE_SECOND or as one of its
		// error cases.
		memberInfoRequest.loadMemberInfo();
		// The loading container is visible while the profile loads; the handler hides it on a
		// reply or an error.
		fragmentContainer.setVisibility(View.VISIBLE);
	}

	/**
	 * "Do not use red packets": the confirm button then answers without any.
	 */
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		super.onCheckedChanged(buttonView, isChecked);
		// Only ticking does anything here, and only once a form exists: unticking does not disable
		// the button, and before refresh() defaultFragment is null.
		if (defaultFragment != null && defaultFragment.confirmButton != null && isChecked) {
			defaultFragment.confirmButton.setEnabled(true);
		}
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.layout_avaliable_due:
			startActivity(new Intent(this, MyBounsActivity.class));
			break;
		case R.id.layout_not_use:
			// The whole row toggles the box; setChecked then calls onCheckedChanged when the state
			// changes.
			agreeCheckBox.setChecked(!agreeCheckBox.isChecked());
			break;
		case R.id.notice_redpacket:
			// An information dialog with one button and no listener, so tapping the button only
			// closes it.
			showChooseDoubleDialog(1, "红包可抵扣订单金额，使用时需验证支付密码", "知道了", null, "", null, true);
			break;
		default:
			break;
		}
	}

	/**
	 * The red packet amount and the pay password, both checked by the server, go back (result
	 * 51).
	 */
	@Override
	public final void onValueChanged(double actualPrice, String phone) {
		// A new bean replaces any earlier choice; the amount is stored in its String form, e.g. an
		// actualPrice of 5.0 becomes "5.0".
		redPacketPayBean = new RedPacketPayBean();
		redPacketPayBean.setPayPwd(phone);
		redPacketPayBean.setRedPacketValue(String.valueOf(actualPrice));
		Intent data = new Intent();
		data.putExtra("redpacket", redPacketPayBean);
		// The result code is 51, not RESULT_OK, so the caller has to test for 51.
		setResult(51, data);
		finish();
	}

	/**
	 * Parameter named disabled; its meaning is set by the ValueListener/RefreshListener contract.
	 * Without an amount chosen before, "do not use" starts ticked.
	 */
	@Override
	public final void setEnabled(boolean disabled) {
		// Sets the box directly; when the state changes, setChecked calls onCheckedChanged, which
		// may enable the confirm button.
		agreeCheckBox.setChecked(disabled);
	}

	@Override
	public final Boolean isReady() {
		// Boxed from the box's primitive state, so the value returned is never null.
		return agreeCheckBox.isChecked();
	}

	/**
	 * The red packet form (DefaultFragment): after the red packets came back, and after a pay
	 * password was set.
	 */
	@Override
	public final void refresh() {
		// Set here as well because refresh() can also arrive through RefreshListener after a pay
		// password is set, while canPay is still false.
		canPay = true;
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		// The no-pay-password fragment is removed in the same transaction that adds the form, so
		// the two never show together.
		if (noPayPwdFragment != null) {
			transaction.remove(noPayPwdFragment);
			noPayPwdFragment = null;
		}
		defaultFragment = new DefaultFragment();
		Bundle bundle = new Bundle();
		// The balance string is passed as it stands, or "0" when no reply with a detail has been
		// stored.
		bundle.putString("due", redPacketBean != null && redPacketBean.getDetail() != null
				? redPacketBean.getDetail().getCbBal() : "0");
		if (redPacketPayBean != null) {
			bundle.putSerializable("redpacketpay", redPacketPayBean);
		}
		// Forwarded only when the caller supplied it; otherwise DefaultFragment gets no such key.
		if (getIntent().getStringExtra("currentOrderPrice") != null) {
			bundle.putString("currentOrderPrice", getIntent().getStringExtra("currentOrderPrice"));
		}
		defaultFragment.setArguments(bundle);
		// replace swaps out any earlier DefaultFragment in layout_main.
		transaction.replace(R.id.layout_main, defaultFragment, "fragment_main_redpacket");
		transaction.commitAllowingStateLoss();
	}
}
