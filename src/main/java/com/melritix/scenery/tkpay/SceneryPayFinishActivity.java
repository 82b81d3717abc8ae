/*
 * Shows the outcome of paying for a ticket order. onCreate binds the views, reads the order id and
 * code from the intent, starts a loading animation and sends the order detail query. The query's
 * callback stores the detail and parses the first order's deal status. It then switches to the
 * result layout with a title, explanation, order summary and two buttons. Status 2 (processing)
 * starts a thread that queries again three seconds later. This repeats until a query returns
 * another status or fails, or until the screen finishes. The AtomicBoolean keeps at most one query
 * in flight. Taps open the order detail, the attraction page to buy again, or the
 * surrounding-sights page, and each closes this screen.
 */
package com.melritix.scenery.tkpay;

import a.does.not.Exists2;

import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.scenery.SceneryActivity;
import com.melritix.scenery.common.SceneryConstant;
import com.melritix.scenery.common.bean.OneContactOrderDetailBean;
import com.melritix.scenery.detail.AttractionDetailActivity;
import com.melritix.scenery.orders.SceneryOrderDetailActivity;
import com.melritix.scenery.recommend.activity.HotSurroundActivity;
import com.melritix.scenery.recommend.activity.SpecialSelectActivity;
import com.melritix.scenery.search.bean.SceneryCityBean;
import com.melritix.scenery.tkpay.bean.SceneryOrderDetailBean;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.utils.BaseResponseBean;
import com.melritix.trip.utils.net.CttripNetExcutor;
import com.melritix.trip.widget.OrderStatusBar;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 门票支付状态Activity
 */
@PageTitle(titleResId = R.string.scenery_order_pay_finish_page)
public class SceneryPayFinishActivity extends SceneryActivity {


    //支付失败
    public int FAIL_ID;
    /**
     * The status ids and texts are assigned in init, not at declaration, so they read 0 and null
     * until onCreate has run.
     */
    public String FAIL_STR;
    //支付成功
    public int SUCCESS_ID;
    public String SUCCESS_STR;
    //支付处理中
    public int PROCESS_ID;
    public String PROCESS_STR;


    @Bind(R.id.tv_loading)
    TextView tvLoading;
    @Bind(R.id.iv_loading)
    ImageView ivLoading;
    /**
     * 加载时显示的界面
     */
    @Bind(R.id.layout_loading)
    RelativeLayout layoutLoading;
    /**
     * 状态栏
     */
    @Bind(R.id.view_order_status_bar)
    OrderStatusBar viewOrderStatusBar;
    /**
     * 实际的界面
     */
    @Bind(R.id.layout_info)
    LinearLayout layoutInfo;

    @Bind(R.id.layout_status_title)
    LinearLayout layoutStatusTitle;
    /**
     * 状态标题
     */
    @Bind(R.id.tv_status_title)
    TextView tvStatusTitle;

    @Bind(R.id.layout_status_detail)
    LinearLayout layoutStatusDetail;
    /**
     * 文字说明
     */
    @Bind(R.id.tv_status_detail)
    TextView tvStatusDetail;
    /**
     * 更多权益
     */
    @Bind(R.id.layout_more_privilege)
    LinearLayout layoutMorePrivilege;

    /**
     * 提示文本
     */
    @Bind(R.id.tv_info)
    TextView tvInfo;
    @Bind(R.id.layout_info_buttons)
    LinearLayout layoutInfoButtons;
    @Bind(R.id.btn_1)
    Button btn1;
    @Bind(R.id.btn_2)
    Button btn2;
    /**
     * 加载状态
     */
    private AnimationDrawable animationDrawable;

    /**
     * 订单ID
     */
    String orderId;
    /**
     * Deal status parsed from the first order. It stays 0 until a detail arrives. onClick treats
     * any value other than SUCCESS_ID or PROCESS_ID as unpaid.
     */
    int dealStatusId;
    /**
     * Stored by initPayResult before it checks the list. order() reads the first entry, so
     * showOrderInfo and the jump methods that call it need a stored detail with a non-empty order
     * list.
     */
    SceneryOrderDetailBean sceneryOrderDetailBean;
    /**
     * 订单状态正在查询
     */
    private AtomicBoolean isRunningOrderDetail;

    static {
        // 注册由本地代码实现的方法
        fixHelper.fixfunc(new int[]{8087, 8088, 8089, 8090, 8091, 8092, 8093, 8094, 8095, 8096, 8097, 8098, 8099});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * These static accessors let the callback in SceneryPayFinishActivity$2 reach the private
     * in-flight flag, the private initPayResult and the private animation.
     */
    static AtomicBoolean access$000(SceneryPayFinishActivity activity) {
        return activity.isRunningOrderDetail;
    }

    static void access$100(SceneryPayFinishActivity activity, SceneryOrderDetailBean bean) {
        activity.initPayResult(bean);
    }

    static AnimationDrawable access$200(SceneryPayFinishActivity activity) {
        return activity.animationDrawable;
    }

    public SceneryPayFinishActivity() {
    }

    /**
     * Extras "pkTouristOrderId" and "touristOrderCode": the order whose payment this shows.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scenery_pay_finish);
        // Binding must come before initView and initViewFromStatus, since both use the bound view
        // fields.
        ButterKnife.bind(this);
        // init must run before initAfter, because the query there reads orderId, orderCode and the
        // flag that init sets up.
        init();
        initView();
        initAfter();
    }

    private void init() {
        SUCCESS_ID = 1;
        SUCCESS_STR = "支付成功";
        PROCESS_ID = 2;
        PROCESS_STR = "支付处理中";
        FAIL_ID = 3;
        FAIL_STR = "订单未支付";
        // A missing extra leaves null, which is passed into the request unchanged.
        orderId = getIntent().getStringExtra("pkTouristOrderId");
        orderCode = getIntent().getStringExtra("touristOrderCode");
        // The flag is created here, before the first query, and stays false whenever no request is
        // outstanding.
        isRunningOrderDetail = new AtomicBoolean(false);
    }

    private void initView() {
        setTitleBarText("支付结果");
        initTitleBarBack();
        layoutInfo.setVisibility(View.GONE);
        layoutLoading.setVisibility(View.VISIBLE);
        tvLoading.setText("正在查询订单状态…");
        // The image is animated only if the layout gives it an AnimationDrawable. Otherwise
        // animationDrawable stays null, and the later stop calls are skipped.
        if (ivLoading.getDrawable() instanceof AnimationDrawable) {
            animationDrawable = (AnimationDrawable) ivLoading.getDrawable();
            animationDrawable.start();
        }
    }

    private void initAfter() {
        doGetOrderDetail(orderId, orderCode);
    }

    /**
     * btn_1 the order's detail; btn_2 buys again (not paid) or looks around (paid); the privileges
     * row looks around.
     */
    @Override
    @OnClick({R.id.btn_1, R.id.btn_2, R.id.layout_more_privilege})
    public void onClick(View v) {
        // The base activity sees every click first; the switch then handles this screen's three
        // ids.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.btn_1:
                jumpToOrderDetail(orderId);
                break;
            case R.id.btn_2:
                // Rebuy is offered only for statuses other than success and processing. For
                // example, deal status "3", "5" or an unparseable value opens the attraction page;
                // "1" or "2" opens the surrounding-sights page.
                if (dealStatusId != SUCCESS_ID && dealStatusId != PROCESS_ID) {
                    jumpToRebuy();
                } else {
                    jumpToHotTravel();
                }
                break;
            case R.id.layout_more_privilege:
                jumpToHotTravel();
                break;
            default:
                break;
        }
    }

    /**
     * 跳转到订单详情
     *
     * @param orderId
     */
    private void jumpToOrderDetail(String orderId) {
        Intent intent = new Intent(this, SceneryOrderDetailActivity.class);
        intent.putExtra("pkTouristOrderId", orderId);
        startActivity(intent);
        // The next screen is started first and this one is then finished, so Back from it skips
        // the payment result.
        finish();
    }

    /**
     * 跳转到重新购买
     */
    private void jumpToRebuy() {
        Intent intent = new Intent(this, AttractionDetailActivity.class);
        intent.putExtra(AttractionDetailActivity.EXTRA_TOURIST_ID, order().getPkTouristId());
        startActivity(intent);
        finish();
    }

    /**
     * 跳转至逛逛
     */
    private void jumpToHotTravel() {
        Intent intent = new Intent(this, HotSurroundActivity.class);
        SceneryCityBean city = new SceneryCityBean();
        // The city id is set only when it is all digits, so "310" becomes 310. An empty or
        // non-numeric id leaves the city bean at its default.
        if (!TextUtils.isEmpty(order().getCityId()) && TextUtils.isDigitsOnly(order().getCityId())) {
            city.setCityId(Integer.valueOf(order().getCityId()));
        }
        intent.putExtra(SpecialSelectActivity.CICTY, city);
        startActivity(intent);
        finish();
    }

    private OneContactOrderDetailBean order() {
        // Always reads the first order. A null detail or an empty list makes this throw, so
        // callers depend on initPayResult having passed its list check.
        return sceneryOrderDetailBean.getOrderList().get(0);
    }

    /**
     * 根据订单状态显示内容
     *
     * @param statusId
     */
    private void initViewFromStatus(int statusId) {
        // The animation is stopped before the loading layout is hidden. It is null when the image
        // had no AnimationDrawable.
        if (animationDrawable != null) {
            animationDrawable.stop();
        }
        layoutLoading.setVisibility(View.GONE);
        layoutInfo.setVisibility(View.VISIBLE);
        btn1.setText("查看订单");
        // This method may run several times for one screen, once per query result, and each run
        // resets every text.
        if (statusId == SUCCESS_ID) {
            viewOrderStatusBar.setText(SUCCESS_STR);
            tvStatusTitle.setText(SUCCESS_STR);
            tvStatusDetail.setText("门票已预订成功，入园凭证将以短信发送至取票人手机");
            btn2.setText("再逛逛");
        } else if (statusId == PROCESS_ID) {
            // Processing shows the same layout as success but starts a delayed re-query. A later
            // success or failure result then replaces these texts.
            viewOrderStatusBar.setText(PROCESS_STR);
            tvStatusTitle.setText(PROCESS_STR);
            tvStatusDetail.setText("订单已支付，正在为您出票，请稍候");
            btn2.setText("再逛逛");
            // asked again in a moment
            new SceneryPayFinishActivity$1(this).start();
        } else {
            // Any other id shows the unpaid texts. This includes unparseable statuses, which
            // initPayResult maps to FAIL_ID.
            viewOrderStatusBar.setText(FAIL_STR);
            tvStatusTitle.setText(FAIL_STR);
            tvStatusDetail.setText("支付未完成，订单仍待支付；超过支付时间订单将自动取消");
            btn2.setText("重新购买");
        }
    }

    /**
     * 获取订单信息
     * @param pkTouristOrderId
     * @param touristOrderCode
     */
    private void doGetOrderDetail(String pkTouristOrderId, String touristOrderCode) {
        // Only the caller that flips the flag from false to true sends a request. A call made
        // while one is in flight is dropped, not queued, and the callback clears the flag.
        if (isRunningOrderDetail.compareAndSet(false, true)) {
            CttripNetExcutor.executor(this, SceneryConstant.GET_ORDER_DETAIL,
                    new SceneryPayFinishActivity$2(this, pkTouristOrderId, touristOrderCode));
        }
    }

    /**
     * 初始化界面
     *
     * @param orderDetailBean
     */
    private void initPayResult(final SceneryOrderDetailBean orderDetailBean) {
        sceneryOrderDetailBean = orderDetailBean;
        // A missing or empty order list shows a not-found message in the loading layout. The
        // result layout stays hidden, and dealStatusId keeps its old value.
        if (orderDetailBean.getOrderList() == null || orderDetailBean.getOrderList().isEmpty()) {
            tvLoading.setText("订单不存在");
            return;
        }
        try {
            // The deal status arrives as a string. "2" gives PROCESS_ID, while a null or
            // non-numeric value falls back to FAIL_ID.
            dealStatusId = Integer.parseInt(order().getDealStatus());
        } catch (NumberFormatException e) {
            dealStatusId = FAIL_ID;
        }
        initViewFromStatus(dealStatusId);
        // The summary is filled after the status layout is shown. It reads the same first order.
        showOrderInfo();
    }

    public void showOrderInfo() {
        OneContactOrderDetailBean order = order();
        // Null order fields appear as the text "null", because string concatenation converts them
        // that way.
        tvInfo.setText("景点：" + order.getTouristName() + "\n门票：" + order.getProductNmae() + " ×" + order.getOrderCount()
                + "\n游玩日期：" + order.getPlayDate() + "\n取票人：" + order.getContactPersonName() + " "
                + order.getContactPersonMobile() + "\n订单金额：¥" + order.getArMoney() + "（" + order.getPayStatusName() + "）");
    }

    /**
     * Order code from the intent. It is kept beside orderId so that refresh can repeat the same
     * query.
     */
    private String orderCode;

    /**
     * Asks for the order again (the payment being handled).
     */
    static void refresh(SceneryPayFinishActivity activity) {
        // Called from the delayed retry thread. If a query is already running, the flag check in
        // doGetOrderDetail turns this call into a no-op.
        activity.doGetOrderDetail(activity.orderId, activity.orderCode);
    }

    /**
     * 解析报文
     */
    class SceneryOrderDetailResponseBean extends BaseResponseBean implements Serializable {
        /**
         * Filled from the response body. The callback requires it to be non-null before it shows a
         * result.
         */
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
}
