/*
 * Shows the details of an order awaiting payment, together with a payment countdown. onCreate
 * binds the views, shows a loading overlay, loads the order named by the "orderId" extra through
 * an OrderDataManager that reports to the PaymentsHandler, and registers CountdownReceiver for the
 * "orderpayments" broadcast. Each broadcast's seconds become a minutes-and-seconds label, and once
 * the time reaches zero the receiver sends message 99 to the same handler. button2 asks for
 * confirmation in a two-choice dialog, and button1 runs an OrderCancelTask with a new
 * CancelOrderLoader. releaseOrder sends a "releaseOrder" request through CttripNetExcutor, and
 * onDestroy unregisters the receiver.
 */
package com.melritix.ct_trip.orders;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ant.liao.GifView;
import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.melritix.ct_trip.orders.adapter.AttributeAdapter;
import com.melritix.ct_trip.orders.adapter.NoticeAdapter;
import com.melritix.ct_trip.orders.adapter.PageAdapter;
import com.melritix.ct_trip.orders.bean.OrderDetailBean;
import com.melritix.ct_trip.orders.bean.OrderStatusBean;
import com.melritix.ct_trip.orders.data.CancelOrderLoader;
import com.melritix.ct_trip.orders.data.OrderCancelTask;
import com.melritix.ct_trip.orders.data.OrderDataManager;
import com.melritix.ct_trip.orders.data.OrderRefundLoader;
import com.melritix.ct_trip.tk.bean.CityBean;
import com.melritix.ct_trip.tk.bean.fillin.FilterOneSchBean;
import com.melritix.ct_trip.tk.bean.line.LineItemBean;
import com.melritix.ct_trip.utils.CttripNetExcutor;
import com.melritix.ct_trip.utils.NetUtils;
import com.melritix.hybird.R;

public class MyOrderDetailPaymentsActivity extends MyOrderDetailBaseActivity implements View.OnClickListener {

    /**
     * These are static, so their values are shared by every instance of this activity and persist
     * for as long as the process lives.
     */
    static int payCountdownState = -1;
    static int ticketIndex = -1;
    static int refundIndex = -1;
    private Button btnCancelOrder, btnRefresh;
    ListView firstList, secondList, thirdList;						// 详情页面相关列表
    private ImageView ticketArrowImage;								// 电子票展开/收起的箭头
    ImageView payTimeImage;
    private LinearLayout ticketsToggle, ticketsDetailLayout;		// 电子票相关的控件
    LinearLayout payTimeLayout;										// 倒计时部分的控件
    ScrollView contentScrollView;
    PageAdapter pageAdapter;
    AttributeAdapter feeAdapter;
    NoticeAdapter noticeAdapter;
    String orderId;
    String[] paymentSteps;
    OrderRefundLoader refundLoader;
    LineItemBean lineItemBean;
    FilterOneSchBean filterSchedule;
    CityBean fromCity, toCity;
    OrderStatusBean orderStatus;
    public OrderDataManager orderLoader;
    public OrderDetailBean.Detail detail;
    public LinearLayout loadingLayout, childrenLayout;				// “加载中”控件，儿童项控件
    public CancelOrderLoader cancelOrderLoader;
    TextView loadingText;
    GifView loadingGif;
    /**
     * This single handler serves order loading, cancel loading and countdown expiry (message 99).
     * As a field initializer it exists before onCreate passes it to the loaders.
     */
    Handler handler = new PaymentsHandler(MyOrderDetailPaymentsActivity.this);

    TextView orderIdText, orderStatusText, payTypeText, priceText,
            routeText, dateText, timeText,
            seatText, stationText, carText, passengerText,
            feeText, upAddressText, busTypeText;
    private TextView countdownText;									// 支付倒计时

    /**
     * The receiver's filter matches this action, and onCreate registers only while it is non-null.
     */
    String countdownAction = "orderpayments";
    private CountdownReceiver receiver2;

    /**
     * This is static and takes the activity explicitly, so it can be called without an instance
     * reference, and ReleaseOrderCallback gets that same activity.
     */
    static void releaseOrder(MyOrderDetailPaymentsActivity activity) {
        CttripNetExcutor.executor(activity, "releaseOrder", new ReleaseOrderCallback(activity));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myorderdetail_payments);

        initTitleBarBack();
        setTitleBarText("订单详情");

        // There is no null check here, so a missing extra passes null on to loadOrderDetail.
        orderId = getIntent().getStringExtra("orderId");

        loadingLayout = (LinearLayout) findViewById(R.id.lin_loading);
        loadingLayout.setVisibility(View.VISIBLE);
        loadingGif = (GifView) findViewById(R.id.gif1);
        loadingGif.setGifImage(R.drawable.icon_loading);
        loadingGif.setGifImageType(GifView.GifImageType.COVER);
        loadingText = (TextView) findViewById(R.id.tv_loading);
        loadingText.setText("努力加载中，请稍等...");

        contentScrollView = (ScrollView) findViewById(R.id.scrollView1);
        contentScrollView.setVisibility(View.GONE);
        orderIdText = (TextView) findViewById(R.id.textView2);
        orderStatusText = (TextView) findViewById(R.id.textView3);
        payTypeText = (TextView) findViewById(R.id.textView4);
        priceText = (TextView) findViewById(R.id.textView5);
        routeText = (TextView) findViewById(R.id.textView6);
        dateText = (TextView) findViewById(R.id.textView8);
        timeText = (TextView) findViewById(R.id.textView9);
        seatText = (TextView) findViewById(R.id.textView16);
        stationText = (TextView) findViewById(R.id.textView18);
        carText = (TextView) findViewById(R.id.textView20);
        passengerText = (TextView) findViewById(R.id.textView12);
        feeText = (TextView) findViewById(R.id.textView22);
        upAddressText = (TextView) findViewById(R.id.textView24);
        countdownText = (TextView) findViewById(R.id.textView13);
        busTypeText = (TextView) findViewById(R.id.tv_busType);
        btnCancelOrder = (Button) findViewById(R.id.button2);
        btnRefresh = (Button) findViewById(R.id.button1);
        ticketsToggle = (LinearLayout) findViewById(R.id.lin_tickets);
        ticketsDetailLayout = (LinearLayout) findViewById(R.id.lin_tickets_detail);
        childrenLayout = (LinearLayout) findViewById(R.id.layout_with_children);
        payTimeLayout = (LinearLayout) findViewById(R.id.pay_time_lin);
        ticketArrowImage = (ImageView) findViewById(R.id.imageView2);
        payTimeImage = (ImageView) findViewById(R.id.pay_time_img);
        firstList = (ListView) findViewById(R.id.listView1);
        secondList = (ListView) findViewById(R.id.listView2);
        thirdList = (ListView) findViewById(R.id.listView3);

        orderLoader = new OrderDataManager(handler);
        orderLoader.loadOrderDetail(orderId);

        ticketsToggle.setOnClickListener(this);
        btnCancelOrder.setOnClickListener(this);
        btnRefresh.setOnClickListener(this);
        // The receiver listens for the countdownAction broadcast and is registered again each time
        // onCreate runs; onDestroy unregisters it.
        if (countdownAction != null) {
            receiver2 = new CountdownReceiver();

            IntentFilter filter = new IntentFilter();
            filter.addAction(countdownAction);

            // The highest priority makes this receiver run first among receivers of an ordered
            // broadcast; for normal broadcasts priority has no effect.
            filter.setPriority(Integer.MAX_VALUE);
            // From API 33, RECEIVER_NOT_EXPORTED keeps other apps from delivering this action to
            // the receiver; older versions use the two-argument form, which has no such flag.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(receiver2, filter, Context.RECEIVER_NOT_EXPORTED); // 注册receiver对象
            } else {
                registerReceiver(receiver2, filter); // 注册receiver对象
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // receiver2 stays null only when countdownAction was null. Skipping unregister then avoids
        // the IllegalArgumentException thrown for a receiver that was never registered.
        if (null != receiver2) {
            unregisterReceiver(receiver2);
        }
    }

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent( v);
        switch (v.getId()) {
            case R.id.button1:
                // Each press builds a new CancelOrderLoader reporting to handler, and NetUtils
                // runs the OrderCancelTask with it for this orderId.
                showLoadingDialog(true);
                cancelOrderLoader = new CancelOrderLoader(context, handler);
                NetUtils.executeRunnbale(new OrderCancelTask(cancelOrderLoader, orderId));
                break;
            case R.id.button2:// “取消订单”
                // The dialog's yes and no listeners each receive this activity; the leading 2 and
                // the trailing false are passed through as they are.
                showChooseDoubleDialog(2, "是否确定取消订单", "是", new ConfirmCancelListener(this),
                        "否", new DeclineCancelListener(this), false);
                break;
            case R.id.lin_tickets:// 电子票展开与收起
                // This behaves the same as the paid screen's toggle: a shown list collapses with
                // one arrow, otherwise it expands with the other.
                if (ticketsDetailLayout.isShown()) {
                    ticketsDetailLayout.setVisibility(View.GONE);
                    ticketArrowImage.setBackgroundResource(R.drawable.icon_arrowx);
                } else {
                    ticketsDetailLayout.setVisibility(View.VISIBLE);
                    ticketArrowImage.setBackgroundResource(R.drawable.icon_arrows);
                }
                break;
            default:
                break;
        }
    }

    // 倒计时广播接受者
    public final class CountdownReceiver extends BroadcastReceiver {
        @Override
        public final void onReceive(final Context context,
                                    final Intent intent) {
            // The extra carries the remaining seconds as a string. A missing or non-numeric value
            // makes parseInt throw NumberFormatException (null included), and that broadcast is
            // ignored.
            int time;
            try {
                time = Integer
                        .parseInt(intent.getStringExtra("time"));
            } catch (NumberFormatException e) {
                return;
            }

            // Message 99 is sent for every broadcast at or below zero, not just the first one.
            if (time <= 0) {
                handler.sendEmptyMessage(99);
            } else {

                // For example, 125 seconds becomes 2 minutes and 5 seconds, shown as 2分5秒. Seconds
                // are not zero-padded, so 65 shows as 1分5秒.
                int minutes = time / 60;
                int seconds = time % 60;
                countdownText.setText(minutes + "分" + seconds + "秒");
            }
        }
    }
}
