/*
 * Shows one hotel order. onCreate binds the views, hides the content and bottom areas, and calls
 * loadOrderDetail, which starts a network request that OrderDetailsNetListener handles. The
 * listener passes its outcome to the static show, which clears the loading flag and dialog. show
 * then either displays a note, or stores detail and order and fills the views through
 * showOrderDetail. showOrderDetail also saves cityId and hotelId, which bookAgain puts into the
 * HotelDetailActivity intent when the book-again button is tapped.
 */
package com.melritix.hotel.orders.activity;

import a.does.not.Exists2;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hotel.detail.HotelDetailActivity;
import com.melritix.hotel.orders.bean.HotelOrderDetailBean;
import com.melritix.hotel.orders.bean.HotelOrderStatus;
import com.melritix.hybird.R;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.my.bean.MyNotificationBean;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.utils.net.CttripNetExcutor;

import java.text.DecimalFormat;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 订酒店中-订单详情页
 */
@PageTitle(titleResId = R.string.hotel_order_detail_page)
public class HotelOrderDetailsActivity extends TTSActivity  {

    private ImageView icon;
    private TextView statusText;

    private LinearLayout statusLayout;
    private LinearLayout contentLayout;
    private TextView hotelName;
    private TextView address;
    private TextView roomName;
    private TextView dateRange;
    private TextView stayInfo;
    private TextView guestName;
    private TextView telephone;
    private TextView lateReachTime;
    private TextView price;
    private TextView orderCode;
    private TextView orderDate;
    private LinearLayout detailLayout;
    private RelativeLayout topLayout;
    private RelativeLayout bottomLayout;
    private ListView listView;

    private String hotelId;
    private String currentRequestTag;
    private String orderStatusCode;
    private String cityId;

    /**
     * Set by show just before showOrderDetail runs, which reads both detail and order; they stay
     * null until a complete answer arrives.
     */
    private HotelOrderDetailBean.Detail detail;
    private HotelOrderDetailBean.Detail.OrderListEntity order;
    /**
     * True while a detail request is in flight. loadOrderDetail sets it and only show clears it,
     * so repeated calls before an answer start no second request.
     */
    private AtomicBoolean loading = new AtomicBoolean(false);
    private CopyOnWriteArrayList<MyNotificationBean> notifications = null;
    private HotelOrderStatus.OrderStatus orderStatus;

    static {
        fixHelper.fixfunc(new int[]{7023, 7024, 7025, 7026, 7027, 7028});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    // 将订单数据填充到页面
    void showOrderDetail() {
        // cityId and hotelId are assigned only here, and bookAgain reads them, so they hold values
        // only after a successful load.
        cityId = order.getCityId();
        hotelId = order.getHotelId();
        orderStatusCode = order.getOrderStatus();
        // The raw code is mapped through HotelOrderStatus; the result's name fills the status text
        // and its colour resource fills the status background.
        orderStatus = HotelOrderStatus.getOrderStatus(orderStatusCode);
        HotelOrderStatus.OrderStatus status = orderStatus;
        statusText.setText(status.getName());
        statusLayout.setBackgroundResource(status.getColorRes());
        hotelName.setText(order.getHotelName());
        address.setText("\u5730\u5740\uff1a" + order.getAddress());
        // 只显示日期部分的月和日
        String inDate = order.getInDate();
        // The part before the first space is split on hyphens and items 1 and 2 are kept, so a
        // year-month-day value with a time shows as month-day. The first token needs at least two
        // hyphens, or the indexing throws.
        String inMonth = inDate.split(" ")[0].split("-")[1];
        String inDay = inDate.split(" ")[0].split("-")[2];
        String leaveDate = order.getLeaveDate();
        String leaveMonth = leaveDate.split(" ")[0].split("-")[1];
        String leaveDay = leaveDate.split(" ")[0].split("-")[2];
        dateRange.setText(inMonth + "-" + inDay + " \u81f3 " + leaveMonth + "-" + leaveDay);
        // Joins the night count and the room count, each followed by its unit label.
        stayInfo.setText(order.getDays() + "\u665a/" + order.getOrderCount() + "\u95f4");
        guestName.setText(order.getGuestName());
        // Only numbers of 7 or more characters are masked; shorter or empty ones leave the view's
        // text as it was.
        if (!TextUtils.isEmpty(order.getTelephone()) && order.getTelephone().length() > 6) {
            // 隐藏电话号码第 4 至 7 位
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < order.getTelephone().length(); i++) {
                char charAt = order.getTelephone().charAt(i);
                // Indices 3 to 6 become '*', so 12345678901 shows as 123****8901, and a
                // 7-character number keeps only its first three characters.
                if (i >= 3 && i <= 6) {
                    builder.append('*');
                } else {
                    builder.append(charAt);
                }
            }
            telephone.setText(builder.toString());
        }
        lateReachTime.setText(order.getLateReachTime());
        // The "##0" pattern prints no decimals and uses DecimalFormat's default half-even
        // rounding, so 268.5 becomes 268 and 269.5 becomes 270. The yuan sign is then prefixed.
        String formattedMoney = new DecimalFormat("##0").format(Double.valueOf(order.getArMoney()));
        price.setText("\u00a5" + formattedMoney);
        orderCode.setText(order.getOrderCode());
        orderDate.setText(order.getOrderDate());
        // The rate plan name is added in brackets after the room name; a null room name hides the
        // row instead.
        if (detail.getRoomName() != null) {
            roomName.setText(detail.getRoomName() + "[" + detail.getRatePlanName() + "]");
            roomName.setVisibility(View.VISIBLE);
        } else {
            roomName.setVisibility(View.GONE);
        }
        // Shown only now, after every field has been filled, because onCreate hid it.
        contentLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Asks for the order's detail (once at a time).
     */
    public final void loadOrderDetail() {
        // compareAndSet lets exactly one caller flip the flag from false, so this returns at once
        // while a request is already in flight.
        if (!loading.compareAndSet(false, true)) {
            return;
        }
        // Records the order code from the launching intent; OrderDetailsNetListener reads the same
        // extra again to build the request parameters.
        currentRequestTag = getIntent().getStringExtra("hotelOrderCode");
        showLoadingDialog();
        CttripNetExcutor.executor(this, "hotelOrderDetail", new OrderDetailsNetListener(this));
    }

    /** The answer of the detail request: shown, or its note. */
    static void show(HotelOrderDetailsActivity activity, HotelOrderDetailBean bean, String note) {
        // The flag and dialog are reset before the result is checked, so a failed answer also lets
        // loadOrderDetail run again.
        activity.loading.set(false);
        activity.cancelLoadingDialog();
        // A missing bean, detail or order counts as failure: the note is shown and the content and
        // bottom areas stay hidden.
        if (bean == null || bean.getDetail() == null || bean.getDetail().getOrder() == null) {
            activity.tip(note);
            return;
        }
        // Both fields must be set before showOrderDetail, which reads them.
        activity.detail = bean.getDetail();
        activity.order = bean.getDetail().getOrder();
        activity.showOrderDetail();
        // The bottom area appears only after a successful fill.
        activity.bottomLayout.setVisibility(View.VISIBLE);
    }

    /** The same hotel again: its detail page. */
    static void bookAgain(HotelOrderDetailsActivity activity) {
        // Opens the hotel's page with the ids that showOrderDetail saved from the shown order.
        Intent intent = new Intent(activity, HotelDetailActivity.class);
        intent.putExtra("cityId", activity.cityId);
        intent.putExtra("pkHotelId", activity.hotelId);
        activity.startActivity(intent);
    }

    @Override
    public void initTitleBarBack() {
        View back = findViewById(R.id.iv_TitleBarBack);
        back.setVisibility(View.VISIBLE);
        // this serves both as the activity and as the UniqueIdProvider for the listener, which is
        // tagged "ACTIVITY".
        back.setOnClickListener(new OrderDetailsRecordClickListener(this, this, "ACTIVITY"));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    /**
     * Extra "hotelOrderCode": the order's status, hotel, stay, guests, mobile (masked), arrival,
     * amount, code and date; the hotel can be booked again.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views exist only after setContentView, so every findViewById below must follow it.
        setContentView(R.layout.activity_hotel_order_detail);
        initTitleBarBack();
        setTitleBarText(R.string.hotel_order_detail_title);
        topLayout = (RelativeLayout) findViewById(R.id.layout_hotel_order_top);
        statusLayout = (LinearLayout) findViewById(R.id.layout_hotel_order_status);
        icon = (ImageView) findViewById(R.id.iv_hotel_order_status);
        statusText = (TextView) findViewById(R.id.tv_hotel_order_status);
        contentLayout = (LinearLayout) findViewById(R.id.layout_hotel_order_content);
        detailLayout = (LinearLayout) findViewById(R.id.layout_hotel_order_detail);
        hotelName = (TextView) findViewById(R.id.tv_hotel_order_hotel);
        address = (TextView) findViewById(R.id.tv_hotel_order_address);
        roomName = (TextView) findViewById(R.id.tv_hotel_order_room);
        dateRange = (TextView) findViewById(R.id.tv_hotel_order_dates);
        stayInfo = (TextView) findViewById(R.id.tv_hotel_order_stay);
        guestName = (TextView) findViewById(R.id.tv_hotel_order_guests);
        telephone = (TextView) findViewById(R.id.tv_hotel_order_mobile);
        lateReachTime = (TextView) findViewById(R.id.tv_hotel_order_arrival);
        price = (TextView) findViewById(R.id.tv_hotel_order_money);
        orderCode = (TextView) findViewById(R.id.tv_hotel_order_code);
        orderDate = (TextView) findViewById(R.id.tv_hotel_order_date);
        bottomLayout = (RelativeLayout) findViewById(R.id.layout_hotel_order_bottom);
        // Both areas stay hidden until show receives a complete answer.
        contentLayout.setVisibility(View.GONE);
        bottomLayout.setVisibility(View.GONE);
        findViewById(R.id.btn_hotel_order_again).setOnClickListener(new OrderDetailsClickListener(this, this, "ACTIVITY"));
        // Called last, after all views are bound, because the answer fills them.
        loadOrderDetail();
    }
}
