/*
 * Shows the detail of one order that the order list opens here, with a cancel action and a query
 * action that looks up the departure city. initViews reads the order id from the intent, shows the
 * loading panel while hiding the content, binds the many detail views and sends the detail request
 * through OrderDetailRequest right away. Answers to that request, to the cancel call and to
 * CityQueryHelper all go to one DetailHandler, which holds this activity. The query button
 * dereferences orderDetail, so that field must be set before the button is tapped.
 */
package com.melritix.ct_trip.orders;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ant.liao.GifImageType;
import com.ant.liao.GifView;
import com.melritix.ct_trip.orders.bean.CityRefreshBean;
import com.melritix.ct_trip.orders.bean.OrderDetailBean;
import com.melritix.ct_trip.orders.helper.DetailHelper;
import com.melritix.ct_trip.orders.helper.OrderActionHelper;
import com.melritix.ct_trip.orders.helper.OrderDataHelper;
import com.melritix.ct_trip.orders.request.CancelOrderRequest;
import com.melritix.ct_trip.orders.request.OrderDetailRequest;
import com.melritix.ct_trip.tk.bean.BookFormulatReserveBean;
import com.melritix.ct_trip.tk.bean.CityBean;
import com.melritix.ct_trip.tk.bean.PreSaleBean;
import com.melritix.ct_trip.tk.utils.CityQueryHelper;
import com.melritix.ct_trip.utils.BaseResponseBean;
import com.melritix.hybird.R;

@SuppressLint("HandlerLeak")
public class MyOrderDetailFailToPayActivity extends MyOrderDetailBaseActivity implements
        View.OnClickListener {

    Button cancelButton;
    private Button queryButton;
    CityBean departCity;
    CityBean arriveCity;
    DetailHelper detailLoader;
    OrderDataHelper orderDataHelper;
    OrderActionHelper orderActionHelper;
    ScrollView contentScroll;
    LinearLayout tuichaLayout;
    TextView tuichaValue;
    ListView itemListView;
    ListView secondListView;
    ListView thirdListView;
    BaseResponseBean baseResponse;
    private LinearLayout ticketsLayout;
    private LinearLayout ticketsDetailLayout;
    private ImageView arrowImage;
    com.melritix.ct_trip.tk.utils.CityQueryHelper cityChecker;
    private boolean detailLoaded = false;
    CancelOrderRequest cancelRequest;
    PreSaleBean preSale;
    CityRefreshBean cityRefresh;
    /**
     * One instance serves both loadDetail and cancelOrder, and both answer on messageHandler.
     */
    public OrderDetailRequest orderRequest;
    /**
     * Not assigned in this class; the query button reads it, so it has to be filled before that
     * button is used.
     */
    public OrderDetailBean.Detail orderDetail;
    private String orderId;
    public LinearLayout loadingLayout;
    public LinearLayout childrenLayout;
    TextView loadingText;
    GifView loadingGif;

    /**
     * Created during field initialization, before onCreate, so it already exists when initViews
     * hands it to the requests.
     */
    Handler messageHandler = new DetailHandler(this);
    protected BookFormulatReserveBean reserveBean;
    TextView detailText2;
    TextView detailText3;
    TextView detailText4;
    TextView detailText5;
    TextView detailText6;
    TextView detailText8;
    TextView detailText9;
    TextView detailText16;
    TextView detailText20;
    TextView detailText18;
    TextView detailText12;
    TextView detailText22;
    TextView detailText24;
    TextView busTypeText;

    private void showLoadingIndicator() {
        loadingGif.setGifImage(R.drawable.icon_loading);
        loadingGif.setGifImageType(GifImageType.COVER);
    }

    public void initViews() {
        initTitleBarBack();
        this.setTitleBarText("订单详情");
        orderId = getIntent().getStringExtra("orderId");
        loadingLayout = (LinearLayout) findViewById(R.id.lin_loading);
        // The loading panel goes visible and the content scroll view is hidden before the detail
        // request is sent.
        loadingLayout.setVisibility(View.VISIBLE);
        loadingGif = (GifView) findViewById(R.id.gif1);
        showLoadingIndicator();
        loadingText = (TextView) findViewById(R.id.tv_loading);
        loadingText.setText("努力加载中，请稍等...");
        contentScroll = (ScrollView) findViewById(R.id.scrollView1);
        contentScroll.setVisibility(View.GONE);

        // Each detailTextN field matches the layout id R.id.textViewN, so the numbers follow the
        // layout rather than any order on screen.
        detailText2 = (TextView) findViewById(R.id.textView2);
        detailText3 = (TextView) findViewById(R.id.textView3);
        detailText4 = (TextView) findViewById(R.id.textView4);
        detailText5 = (TextView) findViewById(R.id.textView5);
        detailText6 = (TextView) findViewById(R.id.textView6);
        detailText8 = (TextView) findViewById(R.id.textView8);
        detailText9 = (TextView) findViewById(R.id.textView9);
        detailText16 = (TextView) findViewById(R.id.textView16);
        detailText18 = (TextView) findViewById(R.id.textView18);
        detailText20 = (TextView) findViewById(R.id.textView20);
        detailText12 = (TextView) findViewById(R.id.textView12);
        detailText22 = (TextView) findViewById(R.id.textView22);
        detailText24 = (TextView) findViewById(R.id.textView24);
        busTypeText = (TextView) findViewById(R.id.tv_busType);
        queryButton = (Button) findViewById(R.id.button1);
        cancelButton = (Button) findViewById(R.id.button2);
        tuichaLayout = (LinearLayout) findViewById(R.id.layout_tuicha);
        tuichaValue = (TextView) findViewById(R.id.tv_tuicha_value);
        ticketsLayout = (LinearLayout) findViewById(R.id.lin_tickets);
        ticketsDetailLayout = (LinearLayout) findViewById(R.id.lin_tickets_detail);
        childrenLayout = (LinearLayout) findViewById(R.id.layout_with_children);
        arrowImage = (ImageView) findViewById(R.id.imageView2);

        itemListView = (ListView) this.findViewById(R.id.listView1);
        secondListView = (ListView) this.findViewById(R.id.listView2);
        thirdListView = (ListView) this.findViewById(R.id.listView3);

        // orderId must already be read from the intent at this point; if the "orderId" extra is
        // missing, orderId is null when it is passed to loadDetail.
        orderRequest = new OrderDetailRequest(this, messageHandler);
        orderRequest.loadDetail(orderId);
        ticketsLayout.setOnClickListener(this);
        queryButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        // Shares messageHandler with the detail request, so city lookup results arrive in the same
        // handler as the detail and cancel answers.
        cityChecker = new CityQueryHelper(this, messageHandler);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button1:
                // Each button first shows the loading dialog and then sends a request whose answer
                // goes to messageHandler.
                showLoadingDialog(true);
                // Looks up the start city using the id from the order's request detail; throws
                // NullPointerException if orderDetail has not been set.
                cityChecker.queryCity(orderDetail.getRequestDetail().getFkStartCityId());
                break;
            case R.id.button2:
                showLoadingDialog(true);
                orderRequest.cancelOrder(orderId);
                break;
            case R.id.lin_tickets:
                // The toggle is driven by current visibility. isShown is true only when the view
                // and all of its ancestors are visible, so a hidden parent makes the tap expand,
                // and the arrow icon swaps along with it.
                if (ticketsDetailLayout.isShown()) {
                    ticketsDetailLayout.setVisibility(View.GONE);
                    arrowImage.setBackgroundResource(R.drawable.icon_arrowx);
                } else {
                    ticketsDetailLayout.setVisibility(View.VISIBLE);
                    arrowImage.setBackgroundResource(R.drawable.icon_arrows);
                }
                break;

            default:
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews looks up views in this layout, so the layout must be set first.
        setContentView(R.layout.activity_myorderdetail_failtopay);
        initViews();
    }

}
