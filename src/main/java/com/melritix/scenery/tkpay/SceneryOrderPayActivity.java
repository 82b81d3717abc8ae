package com.melritix.scenery.tkpay;

import a.does.not.Exists0;
import a.does.not.Exists2;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.scenery.SceneryActivity;
import com.melritix.scenery.common.bean.OneContactOrderDetailBean;
import com.melritix.scenery.tkpay.adapter.SceneryOrderPayPickupsAdapter;
import com.melritix.scenery.tkpay.bean.SceneryOrderDetailBean;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.statistics.listener.OnClickRecordListener;
import com.melritix.trip.tk.adapter.PayModelAdapter;
import com.melritix.trip.tk.bean.fillin.RedPacketBean;
import com.melritix.trip.tk.bean.fillin.RedPacketPayBean;
import com.melritix.trip.tk.bean.pay.AccountPayBean;
import com.melritix.trip.tk.bean.pay.new_pay_bean.PayModelDetailBean;
import com.melritix.trip.tk.utils.alipay.AliPayUtil;
import com.melritix.trip.tk.utils.OrderSubmitLoader;
import com.melritix.trip.tk.utils.tenpay.TxPayUtil;
import com.melritix.trip.tk.utils.wxpay.WXPayUtil;
import com.melritix.trip.utils.BaseResponseBean;
import com.melritix.trip.widget.ListViewInScroll;
import com.melritix.trip.widget.TextViewAlwaysFocus;

import java.io.Serializable;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 门票订单支付页面
 */
@PageTitle(titleResId = R.string.scenery_order_pay_page)
public class SceneryOrderPayActivity extends SceneryActivity {

	@Bind(R.id.layout_main_content)
	RelativeLayout layoutMainContent;

	@Bind(R.id.lv_pickups)
	ListViewInScroll lvPickups;

	@Bind(R.id.layout_pay_model)
	LinearLayout layoutPayModel;
	@Bind(R.id.lv_pay_model)
	ListViewInScroll lvPayModel;
	@Bind(R.id.tv_notice)
	TextView tvNotice;
	@Bind(R.id.layout_scenery_detail)
	RelativeLayout layoutSceneryDetail;
	@Bind(R.id.tv_scenery_name)
	TextView tvSceneryName;
	@Bind(R.id.tv_ticket_type)
	TextView tvTicketType;
	@Bind(R.id.tv_piece)
	TextView tvPiece;
	@Bind(R.id.tv_whole_price)
	TextView tvWholePrice;
	@Bind(R.id.tv_ticket_count)
	TextView tvTicketCount;
	@Bind(R.id.tv_account)
	TextView tvAccount;

	@Bind(R.id.layout_personal_account)
	LinearLayout layoutPersonalAccount;
	@Bind(R.id.layout_need_pay_detail)
	LinearLayout layoutNeedPayDetail;
	@Bind(R.id.tv_need_pay_key)
	TextView tvNeedPayKey;
	@Bind(R.id.tv_need_pay)
	TextView tvNeedPay;
	// 支付现金
	@Bind(R.id.layout_need_pay)
	LinearLayout layoutNeedPay;

	@Bind(R.id.layout_still_need_pay)
	LinearLayout layoutStillNeedPay;
	@Bind(R.id.tv_still_need_pay)
	TextView tvStillNeedPay;
	@Bind(R.id.tv_date)
	TextView tvDate;
	@Bind(R.id.tv_remain_time)
	TextViewAlwaysFocus tvRemainTime;

	@Bind(R.id.layout_paynow)
	LinearLayout layoutPaynow;

	private OnClickRecordListener onBackListener;
	private OnClickRecordListener onVerifyMobileListener;
	private OnClickRecordListener onWxPayListener;
	private List<PayModelDetailBean> payModelList;
	private SceneryOrderPayPickupsAdapter sceneryOrderPayPickupsAdapter;
	private PayModelAdapter payModeAdapter;
	private List<OneContactOrderDetailBean> contactOrderDetailList;
	private String orderId;

	// 以下为支付方式
	@Bind(R.id.cb_need_pay)
	CheckBox cbNeedPay;
	@Bind(R.id.imageView11)
	ImageView imageView11;
	@Bind(R.id.linear_coup_bottom)
	LinearLayout coupVisible;
	@Bind(R.id.tv_coup_bottom)
	TextView coupMoney;

	private AliPayUtil aliPayUtil;

	private WXPayUtil wxPayUtil;

	private TxPayUtil txPayUtil;

	// 余额账户金额，红包账户金额详情实体类
	private RedPacketPayBean accontSelectBean;

	OrderSubmitLoader orderPayUtil;

	/**
	 * Public, so classes in this package that hold only an activity reference can reach these
	 * flags; making them private would cut that access.
	 */
	public AtomicBoolean isRunning;

	public AtomicBoolean isRunningAccout;

	public AtomicBoolean isRunningTimeOut;

	private int selectId;
	// 定时器
	private Handler remaidTimeHandler;
	// 剩余时间
	private boolean isRemainTimeOver;
	/**
	 * HandlerLeak is suppressed. A handler that refers to the activity keeps it in memory for as
	 * long as any of its messages are still queued.
	 */
	@SuppressLint("HandlerLeak")
	private Handler handler;
	// 账户实体类数据
	private RedPacketBean accountBean;
	private IntentFilter filter;

	private MyBroadcastReceiver receiver;
	private AtomicBoolean isRunningOrderDetail;

	private AccountPayBean accountPayBean;

	private double needPayMoney;

	public int ACTION_NORMAL;

	public int ACTION_OVER;

	// 注册由热修复框架提供实现的方法
	static {
		// Runs once when the class is initialised, before any instance exists, so this
		// registration always precedes onCreate and every other call below.
		fixHelper.fixfunc(new int[]{9513, 9514, 9515, 9516, 9517, 9518, 9519, 9520, 9521, 9522, 9523, 9524, 9525, 9526,
				9527, 9528, 9529, 9530, 9531, 9532, 9533, 9534, 9535, 9536});
		// SDK_INT is at least 1 on every device, so this branch never runs. The class is only
		// referenced here, never loaded.
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	/**
	 * Native methods have no Java body. Calling one before an implementation is bound throws
	 * UnsatisfiedLinkError.
	 */
	private native void initAfter();

	/**
	 * 广播接收者类
	 * 
	 */
	private static class MyBroadcastReceiver extends BroadcastReceiver {

		static {
			fixHelper.fixfunc(new int[]{21077, 21078, 21079});
			if (Build.VERSION.SDK_INT <= 0) {
				Exists0.class.toString();
			}
		}

		@Override
		public native void onReceive(Context context, Intent intent);
	}

	private native void init();

	private native void initView();

	@Override
	protected native void onCreate(Bundle savedInstanceState);

	@Override
	protected native void onActivityResult(int requestCode, int resultCode, Intent data);

	private native void gotoPayFinish();

	/**
	 * The view binder routes clicks on these three views here. Each id must exist in the layout
	 * when binding.
	 */
	@Override
	@OnClick({ R.id.layout_paynow, R.id.cb_need_pay, R.id.layout_personal_account })
	public native void onClick(View v);

	/**
	 * 执行个人账户支付
	 */
	public native void personalPay();

	/**
	 * 立即支付
	 */
	private native void payNow();

	@Override
	public native void finishView();

	/**
	 * Non-static inner class with a private constructor. new works only inside this activity, and
	 * every instance refers to an enclosing activity.
	 */
	class SceneryOrderDetailResponseBean extends BaseResponseBean implements Serializable {
		private SceneryOrderDetailBean detail;

		private SceneryOrderDetailResponseBean() {
		}

		public SceneryOrderDetailBean getDetail() {
			return detail;
		}

		public void setDetail(SceneryOrderDetailBean detail) {
			this.detail = detail;
		}
	}

	private native void doGetOrderDetail(String pkTouristOrderId, String touristOrderCode, boolean want2Pay);

	private native void initOrderInfo(SceneryOrderDetailResponseBean response);

	// 初始化帐号信息
	private native void initAccountView(RedPacketBean accountData);

	private native void refreshOrderPayView(List<PayModelDetailBean> payModeList);

	private native void checkPersonalPay();

	private native void doGetAccountInfo();

	private native void formatContactDetailList(List<OneContactOrderDetailBean> contactOrderDetailList);

	private native void doSubmitOrder();

	private native void initRemainTime(int remainTime, int personInvalidSec);

	/**
	 * A true result consumes the key event and stops default handling such as back navigation.
	 */
	@Override
	public native boolean onKeyDown(int keyCode, KeyEvent event);

	@Override
	public native void onCheckedChanged(CompoundButton buttonView, boolean isChecked);

	@Override
	public native void onItemClick(AdapterView<?> parent, View view, int position, long id);

	@Override
	protected native void onDestroy();

}
