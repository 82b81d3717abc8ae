/*
 * Lists the user's orders with pull-to-refresh paging and sends a tapped order to a detail screen
 * or to a payment request, depending on its status. onResume drives loading: when
 * Constant.ORDERREFRESH or needsRefresh is set, it creates a fresh OrderListRequest bound to
 * messageHandler and requests page 1. The header and footer refresh callbacks reuse that request,
 * so they depend on orderAdapter having been created there first. Paging state lives in
 * pageNumber, which the footer advances and the header and resume paths reset to 1.
 */
package com.melritix.ct_trip.orders;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ant.liao.GifImageType;
import com.ant.liao.GifView;
import com.melritix.ct_trip.TTSActivity;
import com.melritix.ct_trip.orders.bean.OrderListBean;
import com.melritix.ct_trip.orders.bean.OrderStatusBean;
import com.melritix.ct_trip.orders.request.OrderListRequest;
import com.melritix.ct_trip.orders.request.PayOrderRequest;
import com.melritix.ct_trip.tk.bean.CityBean;
import com.melritix.ct_trip.tk.bean.fillin.FilterOneSchBean;
import com.melritix.ct_trip.tk.bean.line.LineItemBean;
import com.melritix.ct_trip.utils.Constant;
import com.melritix.ct_trip.utils.view.PullToRefreshView;
import com.melritix.ct_trip.utils.view.PullToRefreshView.OnFooterRefreshListener;
import com.melritix.ct_trip.utils.view.PullToRefreshView.OnHeaderRefreshListener;
import com.melritix.hybird.R;

import java.util.List;

public class MyOrderActivity extends TTSActivity implements
        OnFooterRefreshListener, OnHeaderRefreshListener {
    private boolean needsRefresh;
    private boolean fromOrderFillin;
    GifView loadingGif;
    TextView loadingText;
    Handler messageHandler = new OrderListHandler(this);
    public List<OrderListBean.OrderList> orders;
    public List<OrderListBean.OrderList> historyOrders;
    public List<OrderListBean.OrderList> pendingOrders;
    public LinearLayout loadingLayout;
    public ListView orderListView;
    /**
     * 1-based index of the last requested page; onFooterRefresh compares it against the server's
     * total page count.
     */
    int pageNumber = 1;
    PullToRefreshView refreshView;
    boolean refreshing = true;
    public OrderListRequest orderAdapter;
    com.melritix.ct_trip.orders.helper.OrderHelper orderHelper;
    PayOrderRequest payRequest;
    OrderStatusBean orderStatus;
    LineItemBean lineItem;
    FilterOneSchBean filterSchedule;
    CityBean fromCity;
    CityBean toCity;
    int selectedIndex;

    private void showLoading() {
        loadingGif.setGifImage(R.drawable.icon_loading);
        loadingGif.setGifImageType(GifImageType.COVER);
    }

    // 初始化view
    public void initViews() {
        fromOrderFillin = this.getIntent().getBooleanExtra(
                "from_order_fillin", false);
        orderListView = (ListView) this.findViewById(R.id.listView1);
        loadingLayout = (LinearLayout) findViewById(R.id.lin_loading);
        // The loading panel and animated GIF are shown before any request goes out, so progress is
        // visible from the start.
        loadingLayout.setVisibility(View.VISIBLE);
        loadingGif = (GifView) findViewById(R.id.gif1);
        showLoading();
        loadingText = (TextView) findViewById(R.id.tv_TitleBarRightText);
        loadingText.setText("努力加载中，请稍等...");
        refreshView = (PullToRefreshView) findViewById(R.id.pullToRefreshView1);
        refreshView.setOnHeaderRefreshListener(this);
        refreshView.setOnFooterRefreshListener(this);
        orderListView.setOnItemClickListener(new OrderItemClickListener(this));
    }



    // 订单详情页面
    public void openOrder(int index, boolean needRefresh) {
        // The trimmed status and pay status, together with the order model id, map to a numeric
        // code through OrderStatusUtil. Either that code's display text or its raw value picks the
        // branch below.
        String status = orders.get(index).getOrderStatus().toString().trim();
        String payStatus = orders.get(index).getPayStatus().toString().trim();
        // The first three branches all open MyOrderDetailPaidActivity with only the order id; they
        // differ only in which status text matched.
        if ("订单成功" == OrderStatusUtil.getStatusText(OrderStatusUtil.getStatusCode(status,payStatus,orders.get(index).getOrderModelId()))) {
            Intent intent = new Intent(this,
                    MyOrderDetailPaidActivity.class);
            intent.putExtra("orderId", orders.get(index).getOrderId());
            startActivity(intent);
        } else if ("退款处理中" == OrderStatusUtil.getStatusText(OrderStatusUtil.getStatusCode(status,payStatus,orders.get(index).getOrderModelId()))) {
            Intent intent = new Intent(this,
                    MyOrderDetailPaidActivity.class);
            intent.putExtra("orderId", orders.get(index).getOrderId());
            startActivity(intent);
        } else if ("已退款" == OrderStatusUtil.getStatusText(OrderStatusUtil.getStatusCode(status,payStatus,orders.get(index).getOrderModelId()))) {
            Intent intent = new Intent(this,
                    MyOrderDetailPaidActivity.class);
            intent.putExtra("orderId", orders.get(index).getOrderId());
            startActivity(intent);
        } else if(9==OrderStatusUtil.getStatusCode(status,payStatus,orders.get(index).getOrderModelId())){
            if (orders.get(index).getCanPayFlag().equals("Y")) {
                showLoadingDialog(false);
                payRequest = new PayOrderRequest(context,
                        messageHandler, needRefresh);
                payRequest.requestPayment(orders.get(index).getOrderId());
            } else {//订单中的保险不支持手机支付
                showPcPayDialog();
            }
        }
        else if(12 ==OrderStatusUtil.getStatusCode(status,payStatus,orders.get(index).getOrderModelId())){
            Intent intent = new Intent(this,
                    MyOrderDetailFailToPayActivity.class);
            intent.putExtra("orderId", orders.get(index).getOrderId());
            intent.putExtra("isAppoint", true);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this,
                    MyOrderDetailFailToPayActivity.class);
            intent.putExtra("orderId", orders.get(index).getOrderId());
            intent.putExtra("isAppoint", false);
            startActivity(intent);
        }
    }
    
    public void showCancelledDialog() {
        // Only the first button gets a listener, CancelledDialogListener; the second button is
        // given an empty label and none.
        showChooseDoubleDialog(1, "该订单状态已取消，请重新下单",
                "知道了", new CancelledDialogListener(this),
                "", null, false);
    }
    /*
     * 支付时，订单中存在保险，不支持手机端支付
     *
     */
     public void showPcPayDialog() {
        showChooseDoubleDialog(1,"订单中的保险不支持手机端支付，请在电脑端支付",
                "知道了", new UnsupportedPayDialogListener(this),
                "", null, false);
    }
    // 生命周期函数
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews looks up views in this layout, so setContentView must come first.
        setContentView(R.layout.activity_order);
        initViews();
    }

    // 上拉加载更多订单
    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        // fetch more data from server
        pageNumber += 1;
        // getPages() comes from the last list response, so one must already exist. parseInt throws
        // NumberFormatException if the value is not numeric.
        int allPages = Integer.parseInt(orderAdapter.getResponse()
                .getPages());
        if (pageNumber > allPages) {
            tip("没有更多订单");
            refreshView.onFooterRefreshComplete();
        } else
            orderAdapter.requestOrderList(pageNumber + "", false,
                    null);
    }

    // 下拉刷新
    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        refreshing = false;
        pageNumber = 1;
        orderAdapter.requestOrderList("1", true, null);
    }

    // 需要时重新加载订单列表
    @Override
    protected void onResume() {
        super.onResume();
        if (Constant.ORDERREFRESH || needsRefresh) {
            // The global flag is cleared before reloading, so later resumes skip the reload unless
            // something sets it again. needsRefresh is not cleared here.
            Constant.ORDERREFRESH = false;
            // 订单列表刷新
            orderAdapter = new OrderListRequest(this, messageHandler);
            pageNumber = 1;
            orderAdapter.requestOrderList("1", true, null);
        }
    }
}
