/*
 * Shows the details of a paid order. onCreate binds the layout's views, shows a loading animation
 * with the content hidden, and asks an OrderDataManager to load the order named by the "orderId"
 * extra, with results posted to detailHandler. Clicks start a start-city query for rescheduling,
 * load refund info through refundHandler, open the refund apply or refund query screens, or expand
 * and collapse the e-ticket section. updateRefundButtons is static and takes the activity as an
 * argument. It sets the refund, query and reschedule buttons from the loaded detail's order
 * status, pay status, model id and flags. onNewIntent reloads the same order when the intent
 * action is "getOrderDetail".
 */
package com.melritix.ct_trip.orders;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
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
import com.melritix.ct_trip.orders.activity.RefundApplyActivity;
import com.melritix.ct_trip.orders.activity.RefundDetailActivity;
import com.melritix.ct_trip.orders.adapter.AttributeAdapter;
import com.melritix.ct_trip.orders.adapter.DetailAdapter;
import com.melritix.ct_trip.orders.adapter.NoticeAdapter;
import com.melritix.ct_trip.orders.adapter.PageAdapter;
import com.melritix.ct_trip.orders.adapter.RefundAdapter;
import com.melritix.ct_trip.orders.bean.CityRefreshBean;
import com.melritix.ct_trip.orders.bean.OrderDetailBean;
import com.melritix.ct_trip.orders.bean.RefundNoticeBean;
import com.melritix.ct_trip.orders.data.OrderDataManager;
import com.melritix.ct_trip.orders.data.OrderRefundLoader;
import com.melritix.ct_trip.orders.data.RefundInfoLoader;
import com.melritix.ct_trip.tk.bean.BookFormulatReserveBean;
import com.melritix.ct_trip.tk.bean.CityBean;
import com.melritix.ct_trip.tk.bean.PreSaleBean;
import com.melritix.ct_trip.tk.utils.CityOrderHelper;
import com.melritix.hybird.R;

public class MyOrderDetailPaidActivity extends MyOrderDetailBaseActivity implements View.OnClickListener {

    /**
     * updateRefundButtons sets the visibility of the first four buttons, and onCreate attaches
     * this activity as their click listener; btnCreateQrCode is only looked up here.
     */
    Button btnReschedule, btnRefundInfo, btnRefundApply,
            btnRefundQuery, btnCreateQrCode;
    /**
     * Recycled in onDestroy when non-null, so its pixel memory is freed with the screen.
     */
    private Bitmap qrBitmap;
    LinearLayout refundLayout, noticeLayout, tuichaLayout;
    TextView tuichaValue;
    ListView firstList, secondList, thirdList, fourthList, fifthList;	// 详情列表相关
    private ImageView ticketArrowImage;	// 电子票展开/收起的箭头
    ImageView ticketGetImage, ticketGetMsgImage; // 取票凭证里的图标
    private LinearLayout ticketsToggle;	// 电子票显示开关
    private LinearLayout ticketsDetailLayout;	// 电子票控件集合
    LinearLayout ticketGetLayout, ticketGetMsgLayout, upPlaceAddressLayout;
    ScrollView contentScrollView;
    PageAdapter ticketAdapter;
    AttributeAdapter payAdapter;
    /**
     * onCreate and onNewIntent both call loadOrderDetail on it with the same orderId, and it
     * reports to detailHandler.
     */
    public OrderDataManager orderDetailLoader;
    NoticeAdapter noticeAdapter;
    DetailAdapter detailAdapter;
    RefundAdapter refundAdapter;
    CityBean startCity, endCity;
    PreSaleBean preSaleInfo;
    CityOrderHelper cityRequest;
    OrderRefundLoader refundStationLoader;
    RefundInfoLoader refundInfoLoader;
    RefundNoticeBean refundNotice;
    CityRefreshBean cityRefresh;

    public LinearLayout loadingLayout, childrenLayout;	// “加载中”动画页；儿童项
    TextView loadingText;
    GifView loadingGif;
    protected BookFormulatReserveBean bookingReserve;

    TextView orderIdText, orderStatusText, payTypeText, priceText,
            routeText, dateText, timeText, passengerText,
            contactText, seatText, stationText, carText,
            ticketNoText, refundText, feeText, busTypeText, remarkText, upAddressText;

    /**
     * onClick reads this for the reschedule and refund-info requests and sends it as an extra to
     * both refund screens, so it must be set before those buttons are pressed.
     */
    public OrderDetailBean.Detail detail;	// 当前订单对象
    /**
     * Starts as an empty string and is replaced only when the launching intent carries a non-null
     * "orderId" extra, so the loader receives "" rather than null when the extra is missing.
     */
    String orderId = "";
    private String startCityName = "";
    private String endCityName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myorderdetail_paid);

        initTitleBarBack();		// 标题栏左侧按钮，“返回”
        setTitleBarText("订单详情");

        // refundHandler is a field initializer, so it is already built when onCreate runs and is
        // non-null here.
        refundInfoLoader = new RefundInfoLoader(context, refundHandler);

        if (getIntent().getStringExtra("orderId") != null){
            orderId = getIntent().getStringExtra("orderId");
        }

        loadingLayout = (LinearLayout) findViewById(R.id.lin_loading);
        // The overlay stays up and the scroll view stays gone until the loaded detail is shown;
        // onNewIntent raises the overlay again for a reload.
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
        passengerText = (TextView) findViewById(R.id.textView41);
        contactText = (TextView) findViewById(R.id.textView37);
        seatText = (TextView) findViewById(R.id.textView16);
        stationText = (TextView) findViewById(R.id.textView18);
        carText = (TextView) findViewById(R.id.textView20);
        ticketNoText = (TextView) findViewById(R.id.textView12);
        refundText = (TextView) findViewById(R.id.textView22);
        feeText = (TextView) findViewById(R.id.textView24);
        remarkText = (TextView) findViewById(R.id.textView43);
        upAddressText = (TextView) findViewById(R.id.tv_upplaceaddress);
        busTypeText = (TextView) findViewById(R.id.tv_busType);

        btnReschedule = (Button) findViewById(R.id.button1);
        noticeLayout = (LinearLayout) findViewById(R.id.layout_notice);
        btnRefundApply = (Button) findViewById(R.id.btn_refund_apply);
        btnRefundInfo = (Button) findViewById(R.id.btn_refund_info);
        btnRefundQuery = (Button) findViewById(R.id.btn_refund_query);
        refundLayout = (LinearLayout) findViewById(R.id.layout_refund);
        noticeLayout = (LinearLayout) findViewById(R.id.layout_notice);

        btnRefundInfo.setOnClickListener(this);
        btnRefundApply.setOnClickListener(this);
        btnRefundQuery.setOnClickListener(this);

        tuichaLayout = (LinearLayout) findViewById(R.id.layout_tuicha);
        tuichaValue = (TextView) findViewById(R.id.tv_tuicha_value);

        ticketsToggle = (LinearLayout) findViewById(R.id.lin_tickets);
        ticketsDetailLayout = (LinearLayout) findViewById(R.id.lin_tickets_detail);
        ticketGetLayout = (LinearLayout) findViewById(R.id.lin_ticket_get);
        ticketGetMsgLayout = (LinearLayout) findViewById(R.id.lin_ticket_get_msg);
        upPlaceAddressLayout = (LinearLayout) findViewById(R.id.lin_upplaceaddress);
        childrenLayout = (LinearLayout) findViewById(R.id.layout_with_children);

        ticketArrowImage = (ImageView) findViewById(R.id.imageView2);
        ticketGetImage = (ImageView) findViewById(R.id.img_ticket_get);
        ticketGetMsgImage = (ImageView) findViewById(R.id.img_ticket_get_msg);

        btnCreateQrCode = (Button) findViewById(R.id.create_zxing);
        firstList = (ListView) findViewById(R.id.listView1);
        secondList = (ListView) findViewById(R.id.listView2);
        thirdList = (ListView) findViewById(R.id.listView3);
        fourthList = (ListView) findViewById(R.id.listView4);
        fifthList = (ListView) findViewById(R.id.listView5);
        // Loading begins only after every view field above is bound, so results arriving on
        // detailHandler never find an unbound view.
        orderDetailLoader = new OrderDataManager(detailHandler);	// 订单详情加载器
        orderDetailLoader.loadOrderDetail(orderId);	// 当前订单编号加载详情

        btnReschedule.setOnClickListener(this);
        ticketsToggle.setOnClickListener(this);

        // The reschedule button uses this for its start-city lookup, and its results share
        // detailHandler with the order loader.
        cityRequest = new CityOrderHelper(detailHandler);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only an intent with the "getOrderDetail" action reloads the order, and it reloads the
        // orderId kept from onCreate rather than one from the new intent.
        if ("getOrderDetail".equals(intent.getAction())) {
            orderDetailLoader.loadOrderDetail(orderId);
            loadingLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The bitmap is recycled only if it was ever assigned; a second recycle is never
        // attempted, because the activity is destroyed once.
        if (qrBitmap != null) qrBitmap.recycle();	// 释放图片
    }

    @SuppressLint("HandlerLeak")
    Handler detailHandler = new DetailHandler(MyOrderDetailPaidActivity.this);

    @SuppressLint("HandlerLeak")
    private Handler refundHandler = new RefundHandler(MyOrderDetailPaidActivity.this);

    @Override
    public void onClick(View v) {
        // Every click is reported to the NBSEventTrace agent before the switch handles it.
        NBSEventTrace.onClickEvent( v);
        switch (v.getId()) {
            case R.id.button1:
                // Rescheduling first needs the start city. A loading dialog is shown and
                // cityRequest is queried with the request's start-city id, and the answer comes
                // back through detailHandler.
                showLoadingDialog(true);
                cityRequest.queryStartCity(detail.getRequestDetail().getFkStartCityId());
                break;
            case R.id.lin_tickets:// 控制电子票显示与隐藏
                // isShown is false when any ancestor is hidden, not just this layout, so in that
                // case the click opens the list and sets the other arrow.
                if (ticketsDetailLayout.isShown()) {
                    ticketsDetailLayout.setVisibility(View.GONE);
                    ticketArrowImage.setBackgroundResource(R.drawable.icon_arrowx);
                } else {
                    ticketsDetailLayout.setVisibility(View.VISIBLE);
                    ticketArrowImage.setBackgroundResource(R.drawable.icon_arrows);
                }
                break;
            case R.id.btn_refund_info:
                // Refund rules are fetched for the order's local carry station id, and the result
                // goes to refundHandler.
                refundInfoLoader.loadRefundInfo(detail.getRequestDetail().getLocalCarrayStaId());

                break;
            case R.id.btn_refund_apply:// 退票
                Intent goRefund = new Intent(this, RefundApplyActivity.class);
                // putExtra accepts only Serializable or Parcelable values, so Detail must be one
                // of them to be sent this way.
                goRefund.putExtra("detail", detail);
                startActivity(goRefund);
                break;
            case R.id.btn_refund_query:// 退票查询
                Intent goRefundDetail = new Intent(this, RefundDetailActivity.class);
                // The query screen gets both the bare id and the whole detail, so it has the id
                // even without unpacking the detail.
                goRefundDetail.putExtra("orderId", orderId);
                goRefundDetail.putExtra("orderDetail", detail);
                startActivity(goRefundDetail);
                break;
            default:
                break;
        }
    }

    // 根据订单状态和退票标记设置退票、查询、改签按钮的显示
    static void updateRefundButtons(MyOrderDetailPaidActivity activity, OrderDetailBean.Detail detail) {
        // The three values are read once and passed to getStatusType for each check. Calling the
        // result t: a t of 2, 5 or 6 shows all four buttons; a t of 1 shows apply, info and
        // reschedule and hides query; a t of 3, 4, 7 or 8 hides apply and shows the other three.
        // Any other t leaves all four buttons as they were.
        String orderStatus = detail.getOrderVoMap().getOrderStatus();
        String payStatus = detail.getOrderVoMap().getPayStatus();
        String orderModelId = detail.getOrderVoMap().getOrderModelId();
        if (2 != OrderStatusUtil.getStatusType(orderStatus, payStatus, orderModelId)
                && 5 != OrderStatusUtil.getStatusType(orderStatus, payStatus, orderModelId)
                && 6 != OrderStatusUtil.getStatusType(orderStatus, payStatus, orderModelId)) {
            if (1 == OrderStatusUtil.getStatusType(orderStatus, payStatus, orderModelId)) {
                activity.btnRefundApply.setVisibility(View.VISIBLE);
                activity.btnRefundInfo.setVisibility(View.VISIBLE);
                activity.btnRefundQuery.setVisibility(View.INVISIBLE);
                activity.btnReschedule.setVisibility(View.VISIBLE);
            } else if (3 == OrderStatusUtil.getStatusType(orderStatus, payStatus, orderModelId)
                    || 4 == OrderStatusUtil.getStatusType(orderStatus, payStatus, orderModelId)
                    || 7 == OrderStatusUtil.getStatusType(orderStatus, payStatus, orderModelId)
                    || 8 == OrderStatusUtil.getStatusType(orderStatus, payStatus, orderModelId)) {
                activity.btnRefundApply.setVisibility(View.INVISIBLE);
                activity.btnRefundInfo.setVisibility(View.VISIBLE);
                activity.btnRefundQuery.setVisibility(View.VISIBLE);
                activity.btnReschedule.setVisibility(View.VISIBLE);
            }
        } else {
            activity.btnRefundApply.setVisibility(View.VISIBLE);
            activity.btnRefundInfo.setVisibility(View.VISIBLE);
            activity.btnRefundQuery.setVisibility(View.VISIBLE);
            activity.btnReschedule.setVisibility(View.VISIBLE);
        }
        // These flag checks run after the status checks, so they override them. For example, a t
        // of 1 with the order map's refund flag set to "false" leaves only info and reschedule
        // visible.
        if ("false".equals(detail.getRequestDetail().getRefundFlag())
                || "false".equals(detail.getOrderVoMap().getRefundFlag())) {
            activity.btnRefundApply.setVisibility(View.INVISIBLE);
        }
        // An extra flag of "1" hides apply and forces query on, but the refund-count check below
        // can still hide query again.
        if ("1".equals(detail.getRequestDetail().getExtraFlag())) {
            activity.btnRefundApply.setVisibility(View.INVISIBLE);
            activity.btnRefundQuery.setVisibility(View.VISIBLE);
        }
        "-1".equals(detail.getRequestDetail().getChildRefundFlag());
        // This check runs last, so it wins. A count of "0" hides query even when the extra flag
        // forced it on. A null or non-numeric count makes parseInt throw NumberFormatException,
        // which is caught, leaving query as the earlier steps set it.
        String refundDetailNum = detail.getOrderVoMap().getRefundDetailNum();
        try {
            if (Integer.parseInt(refundDetailNum) <= 0) {
                activity.btnRefundQuery.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
            // A failed parse is only printed; the method still returns normally.
            e.printStackTrace();
        }
    }

}
