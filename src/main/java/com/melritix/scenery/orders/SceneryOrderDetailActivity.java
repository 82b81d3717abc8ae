package com.melritix.scenery.orders;

import a.does.not.Exists2;

import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.scenery.SceneryOrderTicketStatus;
import com.melritix.scenery.common.bean.OrderPayDetailBean;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.orders.adapter.TouristAdapter;
import com.melritix.trip.orders.bean.OrderButtonOperation;
import com.melritix.trip.statistics.annotation.PageTitle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
* <p/>
* <B>类描述：订单详情页</B>
*
*/
@PageTitle(titleResId = R.string.scenery_order_detail_page)
public class SceneryOrderDetailActivity extends TTSActivity {

	/**
	 * 页面布局控件
	 */
	private LinearLayout orderStatusLL;
	private TextView orderStatusTV;
	private TextView personNameTV;
	private TextView personIdTV;
	private TextView remainingTimeMinuteTV;
	private TextView remainingTimeSeconedTV;
	private TextView ticketwayTV;
	private LinearLayout oprationsLL;
	private Button button1;
	private Button button2;
	private Button button3;
	private RelativeLayout accruedDetailRL;
	private TextView amountPayableTV;
	private ImageView amountPayableArrowIV;
	private LinearLayout amountPayableLL;
	private ScrollView scrollView;
	private TextView countDownHint;
	private ListView displayListView;
	private LinearLayout getTicketWayLL;

	/**
	 * One tick is 1000 ms; 60 is the radix between seconds and minutes, so 125 s is 2 × 60 + 5,
	 * shown as 2 minutes and 5 seconds.
	 */
	private final static int INTERNAL_TIME_MS = 1000;
	private final static String ZERO_PREFIX = "0";
	private final static int TIME_RADIX = 60;

	private long id;
	private int[] playymd;
	/**
	 * Kept as a field so the countdown can be stopped; a CountDownTimer keeps calling back until
	 * cancel() is called or the time runs out.
	 */
	private CountDownTimer timer;
	// 优惠券支付金额
	private String yhqPay;

	private TextView productnameTV;
	private TextView playdateTV;
	private TextView personNumTV;
	private String touristName;
	private String touristId;
	private TextView ordercodeTV;
	private TextView orderTimeTV;
	private RelativeLayout paymentCountdownRL;
	// 优惠券使用情况
	private LinearLayout coupBottom;
	private TextView coupMoney;
	private List<OrderPayDetailBean.DetailEntity.OrderBalanceDisplayEntity> orderBalanceList;
	private ArrayList<Button> orderButtons;
	private TouristAdapter accuredDetailAdapter;
	private int lastTimeSecond;
	private String orderPkId;
	private String playDate;
	private String playweek;
	private String ticketPlace;
	private OrderPayDetailBean.DetailEntity.OrderListEntity detailEntity;
	private List<OrderPayDetailBean.DetailEntity.OrderListEntity> detailEntityList;
	private SceneryOrderTicketStatus.OrderStatus orderStatus;
	/**
	 * AtomicBoolean lets one flag be read and switched from different threads without a lock,
	 * using compareAndSet for a single check-and-set.
	 */
	private AtomicBoolean isRunning;
	private int orderStatusNum;

	static {
		// Runs once when the class is initialized, before any instance exists or any method below
		// is called.
		fixHelper.fixfunc(new int[]{2185, 2186, 2187, 2188, 2189, 2190, 2191, 2192, 2193, 2194, 2195, 2196, 2197});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	/**
	 * Every method of this activity is native; calling one before its native implementation is
	 * bound throws UnsatisfiedLinkError.
	 */
	@Override
	protected native void onCreate(Bundle savedInstanceState);

	private native void initView();

	// 初始化数据
	private native void initDate();

	// 设置时间
	private native void setDate();

	private native void getDetail();

	private native void cancelOrder();

	private native void initOrderStatusPage(SceneryOrderTicketStatus.OrderStatus orderStatus);

	// 设置倒计时
	public native void calculateTimeDisplay(long timeMills);

	public native void setErrorShow();

	// 初始化buttons监听
	private native void initButtonOnclickListener(Button button, OrderButtonOperation operation);

	@Override
	public native void onClick(View view);

	private native void displayOrderPaymentInvalid();

}
