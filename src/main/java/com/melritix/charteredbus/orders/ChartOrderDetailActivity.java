/*
 * Order-detail screen for a chartered-bus order. onCreate reads the order id and wires the views
 * and title-bar handlers, and onResume asks for the detail through updateLoading. That request's
 * callback, ChartOrderDetailActivity$6, stores the detail and the time left to pay and calls
 * showOrderDetail to fill the views. showOrderDetail hands the mapped status to applyOrderStatus,
 * which sets the status text and picture and gives the three bottom buttons their operations and
 * handlers; for an unpaid order, showOrderDetail then starts the pay countdown. The static
 * accessors give the separate listener and timer classes access to private state. Two
 * AtomicBoolean flags guard the detail load and the cancel click against repeats.
 */
package com.melritix.charteredbus.orders;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.charteredbus.OrderStatusMapper;
import com.melritix.charteredbus.buslist.bean.ChartBusDetailBean;
import com.melritix.charteredbus.orders.adapter.DetailAdapter;
import com.melritix.hybird.R;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.my.adapter2.MaskUtil;
import com.melritix.trip.orders.bean.OrderButtonOperation;
import com.melritix.trip.statistics.bean.ViewEvent;
import com.melritix.trip.utils.StringUtil;
import com.melritix.trip.utils.net.CttripNetExcutor;
import com.melritix.trip.utils.net.NetOptions;
import com.melritix.ui.TextViewHelper;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Extends TTSActivity, which supplies the dialog, loading, tip and title-bar helpers called here.
 * Each click listener receives this activity both as its target and as its UniqueIdProvider.
 */
public class ChartOrderDetailActivity extends TTSActivity {
    private TextView countDownText;
    TextView firstText;
    TextView secondText;
    private TextView orderCodeText;
    private TextView moneyText;
    private ListView detailList;
    private TextView orderDateText;
    private TextView startDateText;
    private TextView commodityTitle;
    private TextView commodityText;
    private TextView carCountText;
    private TextView startPlaceText;
    private TextView endPlaceText;
    private TextView receiverName;
    private TextView receiverMobile;
    private TextView remarkText;
    private TextView hintText;
    private ImageView statusImage;
    private TextView priceDetailText;
    private Button leftButton;
    private Button middleButton;
    private Button rightButton;
    private LinearLayout bottomLayout;
    private LinearLayout payLayout;
    private RelativeLayout countDownLayout;
    private LinearLayout dispatchLayout;
    private LinearLayout actionLayout;
    private TextView dispatchHint;
    private RelativeLayout waitLayout;
    private ScrollView contentScroll;

    /**
     * Only one timer is kept. showOrderDetail cancels the previous one before starting another,
     * applyOrderStatus cancels it for every state but WAIT_PAY, and onDestroy cancels it.
     */
    private CountDownTimer countDownTimer;
    /**
     * Milliseconds left to pay, taken from the response and then overwritten on each tick. It is 0
     * once the timer finishes or when the response value does not parse.
     */
    private int remainingMillis;

    /**
     * Null until the first successful load; onResume relies on that to show the wait layout only
     * for the first request.
     */
    private ChartBusDetailBean.DetailEntity.OrderDetailEntity orderDetail;
    /**
     * useDay, distBus and distDriver are copied from orderDetail at the start of showOrderDetail;
     * useDay "0.5" switches the price line to the half-day form.
     */
    private String useDay;
    private String distBus;
    /**
     * Read from the launching intent's "orderId" extra, so it is null when that extra is missing.
     * It is the only parameter of both the detail and the cancel request.
     */
    private String orderId;
    private String distDriver;

    /**
     * Holds left, middle and right in that order. applyOrderStatus gives button i the operation at
     * index i of a three-slot array, so the list must hold exactly these three.
     */
    private ArrayList<Button> orderButtons = new ArrayList<>();

    /**
     * Set by updateLoading and cleared by the detail callback on every outcome, so at most one
     * detail request is in flight.
     */
    private AtomicBoolean refreshing = new AtomicBoolean(false);
    /**
     * Set by the confirm-cancel handler to reject a repeated click, and cleared by releaseOrder.
     */
    private AtomicBoolean releasing = new AtomicBoolean(false);

    /**
     * Mapped from the order's status string on each showOrderDetail call. It drives the buttons,
     * the pay layout, the refund total and the countdown.
     */
    private OrderStatusMapper.OrderStatus orderStatus;
    private long countDownStart;

    static {
        fixHelper.fixfunc(new int[]{19890, 19891, 19892, 19893, 19894, 19895});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Static helpers like this one give the listener and timer classes access to private fields
     * and methods; the setters return the value they store.
     */
    static int setRemainingMillis(ChartOrderDetailActivity activity, int millis) {
        activity.remainingMillis = millis;
        return millis;
    }

    static RelativeLayout getWaitLayout(ChartOrderDetailActivity activity) {
        return activity.waitLayout;
    }

    static ChartBusDetailBean.DetailEntity.OrderDetailEntity setOrderDetail(ChartOrderDetailActivity activity,
            ChartBusDetailBean.DetailEntity.OrderDetailEntity detail) {
        activity.orderDetail = detail;
        return detail;
    }

    static void callUpdateLoading(ChartOrderDetailActivity activity, Boolean loading) {
        activity.updateLoading(loading);
    }

    static ImageView getStatusImage(ChartOrderDetailActivity activity) {
        return activity.statusImage;
    }

    /**
     * Hides the countdown row and opens a dialog whose only handler, ChartOrderDetailActivity$5,
     * reloads the order. The second label is empty and has no handler.
     */
    static void showTimeoutDialog(ChartOrderDetailActivity activity) {
        activity.countDownLayout.setVisibility(View.GONE);
        activity.showChooseDoubleDialog(1, activity.getString(R.string.time_terminated_please_reorder),
                activity.getString(R.string.i_know), new ChartOrderDetailActivity$5(activity, activity, "DIALOG"), "",
                null, false);
    }

    static AtomicBoolean getRefreshing(ChartOrderDetailActivity activity) {
        return activity.refreshing;
    }

    static String getOrderId(ChartOrderDetailActivity activity) {
        return activity.orderId;
    }

    static LinearLayout getPayLayout(ChartOrderDetailActivity activity) {
        return activity.payLayout;
    }

    static ScrollView getContentScroll(ChartOrderDetailActivity activity) {
        return activity.contentScroll;
    }

    /**
     * Needs orderDetail set first, as ChartOrderDetailActivity$6 does. It copies the dispatch
     * fields, fills the text views from the detail and applies the mapped status. For an unpaid
     * order it also starts the pay countdown.
     */
    static void showOrderDetail(ChartOrderDetailActivity activity) {
        activity.distBus = activity.orderDetail.getDistBus();
        activity.distDriver = activity.orderDetail.getDistDriver();
        activity.useDay = activity.orderDetail.getUseDay();
        // The dispatch section is made visible only for two particular status strings; for other
        // states this method leaves its visibility as it was.
        if ("\u8ba2\u5355\u6210\u529f".equals(activity.orderDetail.getOthOrderStatus())
                || "\u670d\u52a1\u5df2\u5b8c\u6210".equals(activity.orderDetail.getOthOrderStatus())) {
            activity.dispatchLayout.setVisibility(View.VISIBLE);
            // The per-vehicle list shows only when distBus and distDriver are both "1" and the
            // detail list is non-empty. Any other mix shows a fixed hint instead.
            if ("1".equals(activity.distBus) && "1".equals(activity.distDriver)
                    && activity.orderDetail.getDetailList() != null
                    && activity.orderDetail.getDetailList().size() > 0) {
                activity.dispatchHint.setVisibility(View.GONE);
                activity.detailList.setVisibility(View.VISIBLE);
                // A fresh adapter is made on every call. Its items are set after it is attached,
                // and notifyDataSetChanged makes the list draw them.
                DetailAdapter adapter = new DetailAdapter();
                activity.detailList.setAdapter(adapter);
                adapter.items = activity.orderDetail.getDetailList();
                adapter.notifyDataSetChanged();
            } else {
                activity.dispatchHint.setVisibility(View.VISIBLE);
                activity.detailList.setVisibility(View.GONE);
                activity.dispatchHint.setText("\u6682\u672a\u5206\u914d\uff0c\u5206\u914d\u540e\u4f1a\u4ee5\u77ed\u4fe1\u5f62\u5f0f\u901a\u77e5\u60a8");
            }
        }
        activity.commodityTitle.setText(activity.orderDetail.getCommondityName());
        activity.startDateText.setText(activity.orderDetail.getStartUseDate() + "\u5f00\u59cb");
        activity.carCountText.setText("\u7528\u8f66" + activity.orderDetail.getOrderCount() + "\u8f86"
                + activity.orderDetail.getUseDay() + "\u5929");
        // TextUtils.isEmpty treats null and empty alike, so either one shows a fixed placeholder.
        if (!TextUtils.isEmpty(activity.orderDetail.getOrderRemark())) {
            activity.remarkText.setText(activity.orderDetail.getOrderRemark());
        } else {
            activity.remarkText.setText("\u65e0");
        }
        activity.receiverName.setText(activity.orderDetail.getReceUserName());
        activity.receiverMobile.setText(MaskUtil.maskPhoneNumber(activity.orderDetail.getReceUserMobile()));
        activity.commodityText.setText(activity.orderDetail.getCommondityName());
        activity.startPlaceText.setText(activity.orderDetail.getStPlace());
        activity.endPlaceText.setText(activity.orderDetail.getEnPlace());
        // The default line combines the full daily price, formatted by StringUtil.formatPrice,
        // with the day count and the vehicle count.
        activity.priceDetailText.setText("\u65e5\u79df\u4ef7 \u00a5" + StringUtil.formatPrice(activity.orderDetail.getFullPrice())
                + "x" + activity.orderDetail.getUseDay() + "\u5929x" + activity.orderDetail.getOrderCount() + "\u8f86");
        // half-day rental shows the half-day price instead
        if ("0.5".equals(activity.useDay)) {
            TextViewHelper.setTextOrEmpty(activity.priceDetailText,
                    "\u534a\u65e5\u79df\u4ef7 \u00a5" + StringUtil.formatPrice(activity.orderDetail.getHalfPrice()) + "x"
                    + activity.orderDetail.getOrderCount() + "\u8f86");
        }
        // applyOrderStatus runs before the pay-layout and countdown decisions below, and it
        // already cancels the timer for any state but WAIT_PAY.
        activity.orderStatus = OrderStatusMapper.fromStatus(activity.orderDetail.getOthOrderStatus());
        activity.applyOrderStatus(activity.orderStatus);
        if (activity.orderStatus == OrderStatusMapper.OrderStatus.WAIT_PAY) {
            activity.payLayout.setVisibility(View.VISIBLE);
        } else {
            activity.payLayout.setVisibility(View.GONE);
        }
        // The amount shown is arMoney, except for refunding or refunded orders, where it becomes
        // arMoney plus returnMoney.
        activity.moneyText.setText("\u00a5" + StringUtil.formatPrice(activity.orderDetail.getArMoney()));
        if (OrderStatusMapper.OrderStatus.REFUNDING == activity.orderStatus
                || OrderStatusMapper.OrderStatus.REFUNDED == activity.orderStatus) {
            // Formatted to two decimals with at least one integer digit. For example, arMoney
            // "100" and returnMoney "20.5" give "120.50", and a sum of 0.5 gives "0.50".
            String total = new DecimalFormat("##0.00")
                    .format(Double.valueOf(activity.orderDetail.getArMoney()).doubleValue()
                    + Double.valueOf(activity.orderDetail.getReturnMoney()).doubleValue());
            activity.moneyText.setText("\u00a5" + total);
        }
        activity.orderCodeText.setText(activity.orderDetail.getOrderCode());
        activity.orderDateText.setText(activity.orderDetail.getOrderDate());
        if (activity.orderStatus == OrderStatusMapper.OrderStatus.WAIT_PAY) {
            String hint = activity.getResources().getString(R.string.count_down_hint);
            // One is added so a part minute counts: 90000 ms gives 1 + 1 = 2, and 30000 ms gives
            // 1. The label is set here so it shows before the first tick.
            int minutes = activity.remainingMillis / 60000 + 1;
            activity.countDownText.setText(String.format(hint, String.valueOf(minutes)));
            activity.countDownStart = System.currentTimeMillis();
            // Cancelling the old timer keeps a refresh from leaving two timers writing the label
            // and both opening the timeout dialog.
            if (activity.countDownTimer != null) {
                activity.countDownTimer.cancel();
            }
            // With remainingMillis at 0, for example after an unparsable countDownTime, the timer
            // finishes on start and the timeout dialog appears at once.
            activity.countDownTimer = new ChartOrderDetailActivity$4(activity, activity.remainingMillis);
            activity.countDownTimer.start();
            activity.countDownLayout.setVisibility(View.VISIBLE);
        }
    }

    static AtomicBoolean getReleasing(ChartOrderDetailActivity activity) {
        return activity.releasing;
    }

    /**
     * Sends the cancel request with ChartOrderDetailActivity$7 as its callback. It then clears
     * releasing right after the executor call returns, not in the callback.
     */
    static void releaseOrder(ChartOrderDetailActivity activity) {
        CttripNetExcutor.executor(activity, "releaseOrder", NetOptions.APPLAY_CACHE,
                new ChartOrderDetailActivity$7(activity));
        activity.releasing.set(false);
    }

    /**
     * The state's words and picture and the buttons it offers: an unpaid order can be cancelled or
     * paid, a failed or cancelled one booked anew, the others booked again.
     */
    private void applyOrderStatus(OrderStatusMapper.OrderStatus status) {
        firstText.setText(orderDetail.getOthOrderStatus());
        // Defaults for left, middle and right: only the right button offers buying again. The
        // branches overwrite slots; for example, WAIT_PAY makes middle cancel and right pay.
        // PROCESSING, SUCCESS, FINISHED and the refund states keep the defaults.
        OrderButtonOperation[] operations = {OrderButtonOperation.NONE, OrderButtonOperation.NONE,
                OrderButtonOperation.AGAIN_BUY};
        // No switch on the enum here: javac would add a switch-map class named like the listeners.
        if (status == OrderStatusMapper.OrderStatus.WAIT_PAY) {
            secondText.setText("\u8bf7\u5c3d\u5feb\u5b8c\u6210\u652f\u4ed8\uff0c\u903e\u65f6\u8ba2\u5355\u5c06\u81ea\u52a8\u53d6\u6d88");
            statusImage.setImageResource(R.drawable.order_status_checked);
            operations[1] = OrderButtonOperation.CANCEL_APPOINT_ORDER;
            operations[2] = OrderButtonOperation.TO_PAY_FOR;
        } else if (status == OrderStatusMapper.OrderStatus.PROCESSING) {
            secondText.setText("\u8ba2\u5355\u6b63\u5728\u5904\u7406\u4e2d\uff0c\u8bf7\u8010\u5fc3\u7b49\u5f85");
            statusImage.setImageResource(R.drawable.order_status_checked);
        } else if (status == OrderStatusMapper.OrderStatus.SUCCESS) {
            secondText.setText("\u7528\u8f66\u524d12\u5c0f\u65f6\u5185\u5c06\u4ee5\u77ed\u4fe1\u544a\u77e5\u8f66\u8f86\u53ca\u53f8\u673a\u4fe1\u606f");
            statusImage.setImageResource(R.mipmap.smiley);
        } else if (status == OrderStatusMapper.OrderStatus.FINISHED) {
            secondText.setText("\u670d\u52a1\u5df2\u5b8c\u6210\uff0c\u611f\u8c22\u60a8\u7684\u4f7f\u7528");
            statusImage.setImageResource(R.mipmap.smiley);
        } else if (status == OrderStatusMapper.OrderStatus.REFUNDING || status == OrderStatusMapper.OrderStatus.REFUNDED) {
            secondText.setText("\u9000\u6b3e\u5c06\u9000\u81f3\u539f\u652f\u4ed8\u8d26\u6237");
            statusImage.setImageResource(R.drawable.order_status_checked);
        } else if (status == OrderStatusMapper.OrderStatus.FAIL) {
            secondText.setText("\u9884\u8ba2\u5931\u8d25\uff0c\u7968\u6b3e\u5c06\u9000\u81f3\u60a8\u7684\u4e2a\u4eba\u8d26\u6237");
            statusImage.setImageResource(R.mipmap.unsmily);
            operations[2] = OrderButtonOperation.AFRESH_BUY;
        } else if (status == OrderStatusMapper.OrderStatus.CANCELED) {
            secondText.setText("\u8ba2\u5355\u5df2\u53d6\u6d88\uff0c\u53ef\u91cd\u65b0\u9884\u8ba2");
            statusImage.setImageResource(R.mipmap.unsmily);
            operations[2] = OrderButtonOperation.AFRESH_BUY;
        } else {
            secondText.setText("");
            operations[2] = OrderButtonOperation.NONE;
        }
        hintText.setText(secondText.getText());
        // Any state other than unpaid stops the countdown and hides its row, for example when a
        // reload reports that the order has left WAIT_PAY.
        if (status != OrderStatusMapper.OrderStatus.WAIT_PAY) {
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            countDownLayout.setVisibility(View.GONE);
        }
        boolean any = false;
        for (int i = 0; i < orderButtons.size(); i++) {
            Button button = orderButtons.get(i);
            OrderButtonOperation operation = operations[i];
            // Label, colours and visibility all come from the operation, and the tag keeps the
            // operation on the button.
            button.setTag(operation);
            button.setText(operation.getName());
            button.setTextColor(getResources().getColor(operation.getTextColorRes()));
            button.setBackgroundResource(operation.getBackgroundColorRes());
            button.setVisibility(operation.getVisiable());
            // Case numbers come from the ChartOrderDetailActivity$3 table: 1 cancel, 2 and 3 buy
            // again or anew, 4 pay. NONE (5) and any unlisted operation land in default, which
            // removes the handler.
            switch (ChartOrderDetailActivity$3.$SwitchMap$com$tts$trip$orders$bean$OrderButtonOperation[operation.ordinal()]) {
                case 1:
                    button.setOnClickListener(new ChartOrderDetailActivity$8(this, this, ViewEvent.FROM_ACTIVITY));
                    break;
                case 2:
                case 3:
                    button.setOnClickListener(new ChartOrderDetailActivity$2(this, this, ViewEvent.FROM_ACTIVITY));
                    break;
                case 4:
                    button.setOnClickListener(new ChartOrderDetailActivity$1(this, this, ViewEvent.FROM_ACTIVITY));
                    break;
                default:
                    button.setOnClickListener(null);
                    break;
            }
            // The bar is shown if any slot holds an operation other than NONE. For example,
            // PROCESSING keeps AGAIN_BUY on the right, so its bar stays visible.
            any |= operation != OrderButtonOperation.NONE;
        }
        bottomLayout.setVisibility(any ? View.VISIBLE : View.GONE);
    }

    /**
     * The order's detail (cbsOrderDetail), once at a time; loading shows the wait layout.
     */
    private void updateLoading(Boolean loading) {
        // getAndSet returns the old value, so a call while a request is still out returns at once;
        // ChartOrderDetailActivity$6.onComplete clears the flag.
        if (refreshing.getAndSet(true)) {
            return;
        }
        // Boolean.TRUE.equals also accepts null, which loads without the wait layout.
        if (Boolean.TRUE.equals(loading)) {
            waitLayout.setVisibility(View.VISIBLE);
        }
        CttripNetExcutor.executor(this, "cbsOrderDetail", new ChartOrderDetailActivity$6(this, loading));
    }

    /**
     * The order is read anew each time the screen shows (after paying, for one).
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The wait layout appears only on the first load, while orderDetail is still null; later
        // resumes reload behind the content already shown.
        updateLoading(orderDetail == null);
    }

    @Override
    protected void onDestroy() {
        // Stops further ticks and the timeout dialog once the screen is being destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Extra "orderId" (orders tab, pay screens, deep link D00008).
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chart_order_detail);
        // Read before initViews and before onResume's first load, which sends this id.
        orderId = getIntent().getStringExtra("orderId");
        initViews();
        initTitleBarBackBtn(new ChartOrderDetailActivity$11(this, this, ViewEvent.FROM_ACTIVITY));
        setTitleBarText("\u8ba2\u5355\u8be6\u60c5");
        setTitleBarRightText("\u5237\u65b0");
        setTitleBarRightTextOnClickListener(new ChartOrderDetailActivity$10(this, this, ViewEvent.FROM_ACTIVITY));
    }

    /**
     * Must run after setContentView, since every lookup reads the current layout. The content,
     * countdown, dispatch section and button bar start hidden until a successful load reveals
     * them.
     */
    public final void initViews() {
        contentScroll = (ScrollView) findViewById(R.id.sv_chart_order_detail);
        waitLayout = (RelativeLayout) findViewById(R.id.layout_chart_order_wait);
        countDownLayout = (RelativeLayout) findViewById(R.id.layout_chart_order_countdown);
        countDownText = (TextView) findViewById(R.id.tv_chart_order_countdown);
        statusImage = (ImageView) findViewById(R.id.iv_chart_order_status);
        firstText = (TextView) findViewById(R.id.tv_chart_order_status);
        secondText = (TextView) findViewById(R.id.tv_chart_order_status_desc);
        hintText = (TextView) findViewById(R.id.tv_chart_order_hint);
        payLayout = (LinearLayout) findViewById(R.id.layout_chart_order_pay);
        moneyText = (TextView) findViewById(R.id.tv_chart_order_money);
        priceDetailText = (TextView) findViewById(R.id.tv_chart_order_price_detail);
        orderCodeText = (TextView) findViewById(R.id.tv_chart_order_code);
        orderDateText = (TextView) findViewById(R.id.tv_chart_order_date);
        commodityTitle = (TextView) findViewById(R.id.tv_chart_order_title);
        startDateText = (TextView) findViewById(R.id.tv_chart_order_start);
        carCountText = (TextView) findViewById(R.id.tv_chart_order_count);
        commodityText = (TextView) findViewById(R.id.tv_chart_order_commodity);
        startPlaceText = (TextView) findViewById(R.id.tv_chart_order_from);
        endPlaceText = (TextView) findViewById(R.id.tv_chart_order_to);
        receiverName = (TextView) findViewById(R.id.tv_chart_order_contact);
        receiverMobile = (TextView) findViewById(R.id.tv_chart_order_mobile);
        remarkText = (TextView) findViewById(R.id.tv_chart_order_remark);
        dispatchLayout = (LinearLayout) findViewById(R.id.layout_chart_order_dispatch);
        dispatchHint = (TextView) findViewById(R.id.tv_chart_order_dispatch_hint);
        detailList = (ListView) findViewById(R.id.lv_chart_order_dispatch);
        actionLayout = (LinearLayout) findViewById(R.id.layout_chart_order_service);
        bottomLayout = (LinearLayout) findViewById(R.id.layout_chart_order_buttons);
        leftButton = (Button) findViewById(R.id.btn_chart_order_left);
        middleButton = (Button) findViewById(R.id.btn_chart_order_middle);
        rightButton = (Button) findViewById(R.id.btn_chart_order_right);
        // Cleared first so a repeated call still leaves exactly three buttons for
        // applyOrderStatus.
        orderButtons.clear();
        orderButtons.add(leftButton);
        orderButtons.add(middleButton);
        orderButtons.add(rightButton);
        // The whole service row is clickable and opens the dialer through
        // ChartOrderDetailActivity$9.
        actionLayout.setOnClickListener(new ChartOrderDetailActivity$9(this, this, ViewEvent.FROM_ACTIVITY));
        contentScroll.setVisibility(View.GONE);
        countDownLayout.setVisibility(View.GONE);
        dispatchLayout.setVisibility(View.GONE);
        bottomLayout.setVisibility(View.GONE);
    }
}
