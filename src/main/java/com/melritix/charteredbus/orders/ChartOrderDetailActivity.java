package com.melritix.charteredbus.orders;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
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
import com.melritix.trip.utils.StringUtil;
import com.melritix.trip.utils.net.CttripNetExcutor;
import com.melritix.trip.utils.net.NetOptions;
import com.melritix.ui.TextViewHelper;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Order detail screen for a chartered-bus order. The visibility values used below are Android
 * constants: 0 shows a view, 8 hides it and frees its space.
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

    private CountDownTimer countDownTimer;
    /**
     * Milliseconds left to pay. It is read once when the countdown starts, so it must be set
     * before showOrderDetail runs in the wait-pay state.
     */
    private int remainingMillis;

    private ChartBusDetailBean.DetailEntity.OrderDetailEntity orderDetail;
    private String useDay;
    private String distBus;
    private String orderId;
    private String distDriver;

    private ArrayList<Button> orderButtons = new ArrayList<>();

    /**
     * Shared flags that the listener classes read and set through the static accessors below.
     */
    private AtomicBoolean refreshing = new AtomicBoolean(false);
    private AtomicBoolean releasing = new AtomicBoolean(false);

    private OrderStatusMapper.OrderStatus orderStatus;
    private long countDownStart;

    static {
        fixHelper.fixfunc(new int[]{19890, 19891, 19892, 19893, 19894, 19895});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Package-private static accessors let the separate listener classes in this package reach
     * private state. This setter returns the value it stored.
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
     * Hides the countdown before showing the single-button timeout dialog. The dialog's click
     * handler is ChartOrderDetailActivity$5.
     */
    static void showTimeoutDialog(ChartOrderDetailActivity activity) {
        activity.countDownLayout.setVisibility(8);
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
     * Requires orderDetail to be set, because every getter below dereferences it without a null
     * check.
     */
    static void showOrderDetail(ChartOrderDetailActivity activity) {
        activity.distBus = activity.orderDetail.getDistBus();
        activity.distDriver = activity.orderDetail.getDistDriver();
        activity.useDay = activity.orderDetail.getUseDay();
        if ("\u8ba2\u5355\u6210\u529f".equals(activity.orderDetail.getOthOrderStatus())
                || "\u670d\u52a1\u5df2\u5b8c\u6210".equals(activity.orderDetail.getOthOrderStatus())) {
            activity.dispatchLayout.setVisibility(0);
            // The dispatch list is filled only when both the bus and driver values are "1" and the
            // list is non-empty. Otherwise the hint replaces the list.
            if ("1".equals(activity.distBus) && "1".equals(activity.distDriver)
                    && activity.orderDetail.getDetailList() != null
                    && activity.orderDetail.getDetailList().size() > 0) {
                DetailAdapter adapter = new DetailAdapter();
                activity.detailList.setAdapter(adapter);
                adapter.items = activity.orderDetail.getDetailList();
                adapter.notifyDataSetChanged();
            } else {
                activity.dispatchHint.setVisibility(0);
                activity.detailList.setVisibility(8);
                activity.dispatchHint.setText("\u6682\u672a\u5206\u914d\uff0c\u5206\u914d\u540e\u4f1a\u4ee5\u77ed\u4fe1\u5f62\u5f0f\u901a\u77e5\u60a8");
            }
        }
        activity.commodityTitle.setText(activity.orderDetail.getCommondityName());
        activity.startDateText.setText(activity.orderDetail.getStartUseDate() + "\u5f00\u59cb");
        activity.carCountText.setText("\u7528\u8f66" + activity.orderDetail.getOrderCount() + "\u8f86"
                + activity.orderDetail.getUseDay() + "\u5929");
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
        // The full-day text is written first and overwritten below only when useDay is exactly
        // "0.5"; a value of "0.50" keeps the full-day text.
        activity.priceDetailText.setText("\u65e5\u79df\u4ef7 \u00a5" + StringUtil.formatPrice(activity.orderDetail.getFullPrice())
                + "x" + activity.orderDetail.getUseDay() + "\u5929x" + activity.orderDetail.getOrderCount() + "\u8f86");
        // half-day rental shows the half-day price instead
        if ("0.5".equals(activity.useDay)) {
            TextViewHelper.setTextOrEmpty(activity.priceDetailText,
                    "\u534a\u65e5\u79df\u4ef7 \u00a5" + StringUtil.formatPrice(activity.orderDetail.getHalfPrice()) + "x"
                    + activity.orderDetail.getOrderCount() + "\u8f86");
        }
        // Resolve the status first, because the pay layout, refund total and countdown checks
        // below all read it.
        activity.orderStatus = OrderStatusMapper.fromStatus(activity.orderDetail.getOthOrderStatus());
        activity.applyOrderStatus(activity.orderStatus);
        if (activity.orderStatus == OrderStatusMapper.OrderStatus.WAIT_PAY) {
            activity.payLayout.setVisibility(0);
        } else {
            activity.payLayout.setVisibility(8);
        }
        activity.moneyText.setText("\u00a5" + StringUtil.formatPrice(activity.orderDetail.getArMoney()));
        // Refund states show the paid amount plus the returned amount, so 100 and 20.5 display as
        // 120.50. Both values must parse as doubles, or Double.valueOf throws.
        if (OrderStatusMapper.OrderStatus.REFUNDING == activity.orderStatus
                || OrderStatusMapper.OrderStatus.REFUNDED == activity.orderStatus) {
            // The pattern keeps two decimals and at least one integer digit, so 0.5 formats as
            // "0.50".
            String total = new DecimalFormat("##0.00")
                    .format(Double.valueOf(activity.orderDetail.getArMoney()).doubleValue()
                    + Double.valueOf(activity.orderDetail.getReturnMoney()).doubleValue());
            activity.moneyText.setText("\u00a5" + total);
        }
        activity.orderCodeText.setText(activity.orderDetail.getOrderCode());
        activity.orderDateText.setText(activity.orderDetail.getOrderDate());
        if (activity.orderStatus == OrderStatusMapper.OrderStatus.WAIT_PAY) {
            String hint = activity.getResources().getString(R.string.count_down_hint);
            // Integer division truncates and then one is added, so partial minutes round up.
            // 125000 ms shows 3, and an exact 120000 ms also shows 3.
            int minutes = activity.remainingMillis / 60000 + 1;
            activity.countDownText.setText(String.format(hint, String.valueOf(minutes)));
            activity.countDownStart = System.currentTimeMillis();
            // Cancel any earlier timer so that two timers never tick against the same views.
            if (activity.countDownTimer != null) {
                activity.countDownTimer.cancel();
            }
            // Ticks every 1000 ms. A remainingMillis of zero or less makes CountDownTimer call
            // onFinish at once.
            activity.countDownTimer = new ChartOrderDetailActivity$4(activity, activity.remainingMillis);
            activity.countDownTimer.start();
            activity.countDownLayout.setVisibility(0);
        }
    }

    static AtomicBoolean getReleasing(ChartOrderDetailActivity activity) {
        return activity.releasing;
    }

    /**
     * releasing is cleared right after the request is handed to the executor. The completion
     * callback is ChartOrderDetailActivity$7.
     */
    static void releaseOrder(ChartOrderDetailActivity activity) {
        CttripNetExcutor.executor(activity, "releaseOrder", NetOptions.APPLAY_CACHE,
                new ChartOrderDetailActivity$7(activity));
        activity.releasing.set(false);
    }

    private native void applyOrderStatus(OrderStatusMapper.OrderStatus status);

    private native void updateLoading(Boolean loading);

    @Override
    protected native void onResume();

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    public final native void initViews();
}
