/*
 * Runs the hotel order fill-in page. onCreate sets up the form and popup, checks login and starts
 * the "hotelOrderInfo" request; its answer (HotelOrderFillinActivity$4) fills prices, room and
 * arrival choices and the price bar, then applies a room count. Every room-count change goes
 * through setRoomCount, which keeps one guest row per room, recomputes totals, rebuilds the price
 * bar and asks for the member bonus. One shared popup serves rooms, arrival times and saved
 * passengers, and the listener classes reach private state through the static access methods.
 * Submitting runs checkOrder, which stores the validated fields, and then submitOrder sends them.
 */
package com.melritix.hotel.orders.activity;

import a.does.not.Exists2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hotel.orders.adapter.EditableVisitorAdapter;
import com.melritix.hotel.orders.adapter.StringListAdapter;
import com.melritix.hotel.orders.adapter.VisitorListAdapter;
import com.melritix.hotel.orders.bean.HotelSubmitOrderBean;
import com.melritix.hotel.orders.fragment.HotelOrderFillingPriceBarFragment;
import com.melritix.hybird.R;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.my.LoginActivity;
import com.melritix.trip.my.adapter.PassengerAdapter;
import com.melritix.trip.my.adapter2.PassengerLoader;
import com.melritix.trip.my.bean.PassengerFragmentAdapterType;
import com.melritix.trip.my.bean.ResponseCommonVisitorsBean;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.utils.CheckInput;
import com.melritix.trip.utils.info.UserInfoManger;
import com.melritix.trip.utils.net.CttripNetExcutor;
import com.melritix.trip.widget.ListViewInScroll;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 酒店订单填写页Activity
 */
@PageTitle(titleResId = com.melritix.hybird.R.string.hotel_order_fill_page)
public class HotelOrderFillinActivity extends TTSActivity implements HotelOrderFillingPriceBarFragment.PriceBarCallback {
    /**
     * Shows selectedVisitors as the guest rows; it holds that list, so changes to it only need a
     * redraw.
     */
    private EditableVisitorAdapter orderAdapter;
    private PassengerLoader passengerHelper;
    private PassengerFragmentAdapterType passengerType;
    private PassengerFragmentAdapterType listPassengerType;
    private int roomCount;          // 最大可购买房间数
    private boolean hasPendingCheck;
    private List<String> roomNumItems;  // 购买房间数列表
    private List<String> lastTimes; // 最晚到店时间
    private String checkInDateText;
    private String checkOutDateText;
    private String guestName;
    private String guestPhone;
    private String remark;      // 备注
    private String invoiceTitle;
    private String arrivalTime; // 到达时间
    private String contactPhone;
    private ListViewInScroll passengerListView;
    private LinearLayout passengerLayout;
    private LinearLayout contactContainer;
    private TextView summaryView;
    private TextView couponView;
    private TextView priceView;
    private TextView totalView;
    private Button submitButton;    // 提交
    /**
     * The server's full-room flag; "1" blocks submitting and marks the price bar as full.
     */
    private String fullRoomFlag;
    private List<Map<String, String>> datePriceList;    // 每天房费列表
    private Context context;
    /**
     * Set only after the order info answer is applied; checkOrder refuses until then.
     */
    private boolean priceLoaded;
    /**
     * Created in the constructor with the looper of the thread that builds the activity, and given
     * to passengerHelper in onCreate so passenger loads come back through it.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler;
    private PassengerAdapter.OnPassengerActionListener passengerListener;
    private TextView hotelNameView;     // 酒店标题
    private TextView roomNameView;  // 房间名称
    private TextView dateRangeView; //入离店日期
    private TextView totalPriceView;
    private TextView lastTimeView;          // 最晚到店时间
    private TextView roomNumView;           // 房间数
    private LinearLayout roomLayout;
    private LinearLayout lastTimeLayout;
    private EditText mobileEdit;
    private View overlayView;
    private ImageView arrowImage;
    /**
     * Price of one room for the whole stay: the shown and sent totals are this times the rooms,
     * and the nightly average is this over the nights.
     */
    private double totalPrice;      // 总房费
    /**
     * setRoomCount keeps this equal to the size of selectedVisitors; it starts at 1.
     */
    private int selectedRoomNum;    // 当前选中的房间数
    private String selectedLastTime; // 选取的最晚到店时间
    private String contactName;
    /**
     * Nights as text from the server; parsed wherever the average is computed.
     */
    private String stayDays;
    private HotelOrderFillingPriceBarFragment priceBarFragment;
    private PopupWindow popupWindow;
    private LinearLayout popupLayout;
    private TextView popupTitleView;
    private TextView popupHintView;
    /**
     * The saved passengers shown in the guest popup; visitorAdapter was built on this list, and
     * the handler refills it in place.
     */
    private List<ResponseCommonVisitorsBean.VisitorsListItem> allVisitors;
    private VisitorListAdapter visitorAdapter;
    /**
     * One row per room and never empty, since every room count applied is at least 1.
     */
    private List<ResponseCommonVisitorsBean.VisitorsListItem> selectedVisitors;
    private List<ResponseCommonVisitorsBean.VisitorsListItem> pendingVisitors;

    static {
        // registers the methods whose bodies are supplied by the hot-fix runtime
        fixHelper.fixfunc(new int[]{5093, 5094, 5095, 5096, 5097, 5098, 5099, 5100, 5101, 5102, 5103, 5104, 5105, 5106,
                5107, 5108});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * The static access methods below let the listener classes read and set this activity's
     * private fields and call its private methods; a setter returns the value it set.
     */
    static EditableVisitorAdapter access$3000(HotelOrderFillinActivity activity) {
        return activity.orderAdapter;
    }

    static TextView access$3200(HotelOrderFillinActivity activity) {
        return activity.lastTimeView;
    }

    static String access$3300(HotelOrderFillinActivity activity) {
        return activity.roomCountText();
    }

    static TextView access$3400(HotelOrderFillinActivity activity) {
        return activity.roomNumView;
    }

    /**
     * Sets the count alone, without resizing the guest rows that setRoomCount keeps in step.
     */
    static int access$3500(HotelOrderFillinActivity activity, int selectedRoomNum) {
        activity.selectedRoomNum = selectedRoomNum;
        return selectedRoomNum;
    }

    static PassengerLoader access$3600(HotelOrderFillinActivity activity) {
        return activity.passengerHelper;
    }

    static List access$3700(HotelOrderFillinActivity activity, List allVisitors) {
        activity.allVisitors = allVisitors;
        return allVisitors;
    }

    /**
     * Applies the order info answer. It stores the full-room flag, nightly prices, one-room total,
     * room limit, nights and arrival times, then fills the header and builds the price bar.
     */
    static void access$3800(HotelOrderFillinActivity activity, HotelSubmitOrderBean.Detail detail) {
        activity.fullRoomFlag = detail.getFullRoomFlag();
        // A full room only shows a warning here; checkOrder is what blocks the order.
        if (activity.fullRoomFlag.equals("1")) {
            activity.tip("\u5df2\u6ee1\u623f\uff0c\u8bf7\u91cd\u65b0\u9009\u62e9");
        }
        activity.datePriceList = detail.getDatePriceList();
        // Double.valueOf and Integer.valueOf throw on text that is not a number.
        activity.totalPrice = Double.valueOf(detail.getTotalPrice());
        activity.roomCount = Integer.valueOf(detail.getRoomNum());
        activity.stayDays = detail.getDays();
        activity.lastTimes = detail.getLastTimeList();
        activity.roomNumItems = new ArrayList<>();
        // One choice per room up to the limit, e.g. a limit of 3 gives three entries. A limit of 0
        // gives none, which showRoomPopup reports as full.
        for (int i = 1; i <= activity.roomCount; i++) {
            activity.roomNumItems.add(i + "\u95f4");
        }
        activity.hotelNameView.setText(detail.getHotelName());
        String roomName = detail.getRoomName();
        String ratePlanName = detail.getRatePlanName();
        // The view is shown first and hidden again only
        // when both names are empty.
        activity.roomNameView.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(roomName) && !TextUtils.isEmpty(ratePlanName)) {
            // Both names give "Room(Plan)"; a plan name alone gives "(Plan)".
            activity.roomNameView.setText(roomName + String.format("(%s)", ratePlanName));
        } else if (!TextUtils.isEmpty(roomName)) {
            activity.roomNameView.setText(roomName);
        } else if (!TextUtils.isEmpty(ratePlanName)) {
            activity.roomNameView.setText(String.format("(%s)", ratePlanName));
        } else {
            activity.roomNameView.setVisibility(View.GONE);
        }
        String checkInDate = detail.getCheckInDate();
        String checkOutDate = detail.getCheckOutDate();
        activity.dateRangeView.setText(String.format("%s\u5165\u4f4f\u2014\u2014%s\u79bb\u5e97  \u5171%s\u665a", checkInDate,
                checkOutDate, activity.stayDays));
        // The answer's own bonus shows until the per-count bonus request answers.
        activity.showBonus(detail.getJiangjin());
        if (activity.lastTimes != null && activity.lastTimes.size() > 0) {
            // The first arrival time is preselected, so checkOrder has one whenever the list is
            // not empty.
            activity.selectedLastTime = activity.lastTimes.get(0);
            activity.lastTimeView.setText(activity.selectedLastTime);
        } else {
            // With no arrival times the row is hidden; showLastTimePopup would return early
            // anyway.
            activity.lastTimeLayout.setVisibility(View.GONE);
        }
        activity.roomNumView.setText(activity.roomCountText());
        Bundle bundle = new Bundle();
        bundle.putDouble("currentPrice", activity.totalPrice);
        // selectedRoomNum is still the count from before the answer; the caller then runs
        // setRoomCount, which rebuilds the bar with the capped count.
        bundle.putInt("roomNum", activity.selectedRoomNum);
        bundle.putSerializable("roomPriceList", (Serializable) activity.datePriceList);
        bundle.putBoolean("isFullRoom", activity.fullRoomFlag.equals("1"));
        FragmentTransaction transaction = activity.fragmentManager.beginTransaction();
        activity.priceBarFragment = new HotelOrderFillingPriceBarFragment();
        activity.priceBarFragment.setArguments(bundle);
        transaction.replace(com.melritix.hybird.R.id.layout_totalprice, activity.priceBarFragment, "totalprice");
        // commitAllowingStateLoss() adds the bar even after the activity state is saved. Any other
        // error is printed and the new bar is not added.
        try {
            transaction.commitAllowingStateLoss();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    static void access$3900(HotelOrderFillinActivity activity, String s) {
        activity.showBonus(s);
    }

    static List access$4000(HotelOrderFillinActivity activity) {
        return activity.pendingVisitors;
    }

    static void access$4200(HotelOrderFillinActivity activity, String s) {
        // Starts the bonus request for s rooms; the answer lands in
        // HotelOrderFillinActivity$3.onComplete.
        CttripNetExcutor.executor(activity.context, "huiYuanPrice", new HotelOrderFillinActivity$3(activity, s));
    }

    static String access$4300(HotelOrderFillinActivity activity, String selectedLastTime) {
        activity.selectedLastTime = selectedLastTime;
        return selectedLastTime;
    }

    static List access$4400(HotelOrderFillinActivity activity) {
        return activity.allVisitors;
    }

    static TextView access$4500(HotelOrderFillinActivity activity) {
        return activity.popupHintView;
    }

    static VisitorListAdapter access$4600(HotelOrderFillinActivity activity) {
        return activity.visitorAdapter;
    }

    static PopupWindow access$4700(HotelOrderFillinActivity activity) {
        return activity.popupWindow;
    }

    /**
     * Shows the dimmed cover.
     */
    static void access$4800(HotelOrderFillinActivity activity) {
        // The popup's dismiss listener hides the cover again.
        activity.overlayView.setVisibility(View.VISIBLE);
    }

    static Context access$4900(HotelOrderFillinActivity activity) {
        return activity.context;
    }

    static int access$5000(HotelOrderFillinActivity activity) {
        return activity.selectedRoomNum;
    }

    static String access$5100(HotelOrderFillinActivity activity) {
        return activity.checkOutDateText;
    }

    static String access$5200(HotelOrderFillinActivity activity) {
        return activity.checkInDateText;
    }

    static String access$5300(HotelOrderFillinActivity activity) {
        return activity.contactPhone;
    }

    static List access$5600(HotelOrderFillinActivity activity) {
        return activity.selectedVisitors;
    }

    static String access$5700(HotelOrderFillinActivity activity) {
        return activity.guestName;
    }

    static String access$5800(HotelOrderFillinActivity activity) {
        return activity.guestPhone;
    }

    static String access$5900(HotelOrderFillinActivity activity) {
        return activity.arrivalTime;
    }

    static String access$6000(HotelOrderFillinActivity activity) {
        return activity.remark;
    }

    static String access$6100(HotelOrderFillinActivity activity) {
        return activity.invoiceTitle;
    }

    static String access$6200(HotelOrderFillinActivity activity) {
        return activity.selectedLastTime;
    }

    static String access$6300(HotelOrderFillinActivity activity) {
        return activity.contactName;
    }

    static double access$6400(HotelOrderFillinActivity activity) {
        return activity.totalPrice;
    }

    static boolean access$6500(HotelOrderFillinActivity activity) {
        // Called once, right after the order info answer is applied.
        activity.priceLoaded = true;
        return true;
    }

    static void access$6600(HotelOrderFillinActivity activity) {
        activity.submitOrder();
    }

    static TextView access$6700(HotelOrderFillinActivity activity) {
        return activity.totalPriceView;
    }

    static HotelOrderFillingPriceBarFragment access$6800(HotelOrderFillinActivity activity) {
        return activity.priceBarFragment;
    }

    static void access$6900(HotelOrderFillinActivity activity) {
        activity.closePopupCover();
    }

    /**
     * The handler and passenger listener are made here so they exist before onCreate hands them to
     * the loader and the adapter.
     */
    public HotelOrderFillinActivity() {
        handler = new HotelOrderFillinActivity$1(this);
        passengerListener = new HotelOrderFillinActivity$2(this);
    }

    /**
     * Sets the number of rooms: one guest row a room, the total for them, the price bar and the
     * member's bonus for them.
     */
    private void setRoomCount(int value) {
        selectedRoomNum = value;
        // Growing adds empty rows and shrinking drops rows from the end along with their names.
        // Going from 1 to 3 adds two empty rows; going from 3 to 1 drops rows 1 and 2.
        while (selectedVisitors.size() < value) {
            selectedVisitors.add(new ResponseCommonVisitorsBean.VisitorsListItem());
        }
        while (selectedVisitors.size() > value) {
            selectedVisitors.remove(selectedVisitors.size() - 1);
        }
        orderAdapter.notifyDataSetChanged();
        roomNumView.setText(roomCountText());
        // Example: 398 for the stay with 2 rooms shows 796.
        totalPriceView.setText("\u00a5" + formatMoney(totalPrice * value));
        summaryView.setText(String.format("\u5171%s\u95f4 %s\u665a", value, stayDays));
        // The average only shows for a positive whole number of nights, which also keeps the
        // division away from zero. For example, 398 over 2 nights gives 199 a night for one room.
        if (!TextUtils.isEmpty(stayDays) && Integer.parseInt(stayDays) > 0) {
            priceView.setText("\u5747\u4ef7\u00a5" + formatMoney(totalPrice / Integer.parseInt(stayDays)) + "/\u665a");
        }
        // The bar is rebuilt with the new count, then the bonus is requested for it.
        showPriceBar();
        access$4200(this, String.valueOf(value));
    }

    static String formatMoney(double money) {
        // At most two decimals with no trailing zeros, rounded half-even: 796.0 gives "796" and
        // 199.333 gives "199.33".
        return new DecimalFormat("##0.##").format(money);
    }

    /** The price bar with each night's price for the rooms chosen. */
    private void showPriceBar() {
        Bundle bundle = new Bundle();
        bundle.putDouble("currentPrice", totalPrice);
        bundle.putInt("roomNum", selectedRoomNum);
        bundle.putSerializable("roomPriceList", (Serializable) datePriceList);
        bundle.putBoolean("isFullRoom", "1".equals(fullRoomFlag));
        priceBarFragment = new HotelOrderFillingPriceBarFragment();
        priceBarFragment.setArguments(bundle);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(com.melritix.hybird.R.id.layout_totalprice, priceBarFragment, "totalprice");
        try {
            // commit() throws once the activity state is saved; the catch prints the error and the
            // old bar stays.
            transaction.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The member's bonus ("jiangjin", yuan) for the booking; none hides it.
     */
    private void showBonus(String text) {
        // Empty text and "0" both hide the bonus line.
        if (TextUtils.isEmpty(text) || "0".equals(text)) {
            couponView.setVisibility(View.GONE);
            return;
        }
        couponView.setVisibility(View.VISIBLE);
        // The bonus text fills the format argument of the member-bonus string.
        couponView.setText(getString(R.string.hotel_member_bonus, text));
    }

    /** The room count popup. */
    private void showRoomPopup() {
        // roomNumItems is null until the order info arrives and empty when the server allows no
        // rooms; both cases report the room as full.
        if (roomNumItems == null || roomNumItems.isEmpty()) {
            tip(R.string.hotel_room_full);
            return;
        }
        showPopup(0, getString(R.string.hotel_choose_rooms), null,
                new StringListAdapter(this, roomNumItems, R.layout.item_hotel_popup_text));
    }

    /** "2间". */
    private String roomCountText() {
        return selectedRoomNum + "\u95f4";
    }

    /** The latest arrival time popup. */
    private void showLastTimePopup() {
        // With no arrival times the tap does nothing.
        if (lastTimes == null || lastTimes.isEmpty()) {
            return;
        }
        showPopup(1, getString(R.string.hotel_last_time), null,
                new StringListAdapter(this, lastTimes, R.layout.item_hotel_popup_text));
    }

    /**
     * A popup closed: the dimmed cover goes.
     */
    private void closePopupCover() {
        overlayView.setVisibility(View.GONE);
        // Rotation 0 is the closed state that call() also uses.
        arrowImage.setRotation(0);
    }

    /**
     * The guests (one name a room), a valid mobile, rooms not full and prices loaded; a missing
     * entry is refused with its message.
     */
    private boolean checkOrder() {
        // The checks stop at the first failure and show its message; the fields below are stored
        // only when all of them pass.
        if (!priceLoaded) {
            tip(R.string.hotel_price_loading);
            return false;
        }
        if ("1".equals(fullRoomFlag)) {
            tip(R.string.hotel_room_full);
            return false;
        }
        StringBuilder names = new StringBuilder();
        // Reads selectedRoomNum rows; selectedVisitors holds exactly that many because
        // setRoomCount keeps the two equal.
        for (int i = 0; i < selectedRoomNum; i++) {
            String name = selectedVisitors.get(i).getName();
            // An isHotelName result of -1 is read as empty, any other non-zero result as a bad
            // name, and 0 as good.
            int check = CheckInput.isHotelName(name == null ? null : name.trim());
            if (check == -1) {
                tip(R.string.hotel_guest_name_empty);
                return false;
            }
            if (check != 0) {
                tip(R.string.hotel_guest_name_wrong);
                return false;
            }
            // Names join with commas in row order, e.g. "Li,Wang" for two rooms.
            names.append(i > 0 ? "," : "").append(name.trim());
        }
        String mobile = mobileEdit.getText().toString().trim();
        if (!CheckInput.isPhoneNumberOK(mobile)) {
            tip(R.string.hotel_mobile_wrong);
            return false;
        }
        guestName = names.toString();
        guestPhone = mobile;
        // The first guest's name is sent as the contact.
        contactName = selectedVisitors.get(0).getName().trim();
        arrivalTime = selectedLastTime;
        remark = ((EditText) findViewById(R.id.et_hotel_fill_remark)).getText().toString().trim();
        return true;
    }

    /** Sends the order. */
    private void submitOrder() {
        showLoadingDialog();
        // HotelOrderFillinActivity$5 handles the answer and closes the dialog shown above.
        CttripNetExcutor.executor(context, "saveHotelOrder", new HotelOrderFillinActivity$5(this));
    }

    /**
     * The price bar was tapped: the nights' prices open or close over a dimmed cover.
     */
    @Override
    public final void call() {
        // The list lives in the price bar fragment's view, so the bar must already be shown.
        View list = priceBarFragment.getView().findViewById(com.melritix.hybird.R.id.price_bar_list_view);
        // A tap opens the list if it is hidden and closes it if it is shown; the cover and arrow
        // follow the list.
        boolean open = list.getVisibility() != View.VISIBLE;
        list.setVisibility(open ? View.VISIBLE : View.GONE);
        overlayView.setVisibility(open ? View.VISIBLE : View.GONE);
        arrowImage.setRotation(open ? 180 : 0);
    }

    /**
     * 51 login (nobody signed in: the page closes), 1101 a guest edited: the list again.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 51 is the login started in onCreate; if nobody is logged in after it, the
        // page ends.
        if (requestCode == 51 && !UserInfoManger.isLogin()) {
            finish();
        } else if (requestCode == 1101 && resultCode == RESULT_OK) {
            passengerHelper.loadPassengerType(PassengerFragmentAdapterType.TYPE_LIST_PASSENGERS);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.btn_hotel_fill_submit) {
            // Only a passed check sends the order, since the request reads the fields checkOrder
            // stores.
            if (checkOrder()) {
                submitOrder();
            }
        } else if (id == R.id.layout_hotel_fill_rooms) {
            showRoomPopup();
        } else if (id == R.id.layout_hotel_fill_last_time) {
            showLastTimePopup();
        } else if (id == R.id.layout_hotel_fill_guests) {
            // Loads the saved passengers; the handler opens the guest popup on MSG_DONE.
            passengerHelper.loadPassengerType(PassengerFragmentAdapterType.TYPE_LIST_PASSENGERS);
        }
    }

    /**
     * Extras "hotelId", "cityId", "roomId", "ratePlanId", "checkInDate", "checkOutDate",
     * "hotelName": the room, the stay and its nights' prices from the server, the rooms, one
     * guest a room, a mobile, the latest arrival; a member only.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotel_order_fill);
        initTitleBarBack();
        setTitleBarText(R.string.hotel_fill_title);
        context = this;
        Intent intent = getIntent();
        // The dates are read once here and sent as given in every request.
        checkInDateText = intent.getStringExtra("checkInDate");
        checkOutDateText = intent.getStringExtra("checkOutDate");
        // The account's mobile prefills the mobile field when one is present.
        contactPhone = UserInfoManger.getMobile();
        hotelNameView = (TextView) findViewById(R.id.tv_hotel_fill_hotel);
        roomNameView = (TextView) findViewById(R.id.tv_hotel_fill_room);
        dateRangeView = (TextView) findViewById(R.id.tv_hotel_fill_dates);
        roomLayout = (LinearLayout) findViewById(R.id.layout_hotel_fill_rooms);
        roomNumView = (TextView) findViewById(R.id.tv_hotel_fill_rooms);
        passengerLayout = (LinearLayout) findViewById(R.id.layout_hotel_fill_guests);
        passengerListView = (ListViewInScroll) findViewById(R.id.lv_hotel_fill_guests);
        contactContainer = (LinearLayout) findViewById(R.id.layout_hotel_fill_contact);
        mobileEdit = (EditText) findViewById(R.id.et_hotel_fill_mobile);
        lastTimeLayout = (LinearLayout) findViewById(R.id.layout_hotel_fill_last_time);
        lastTimeView = (TextView) findViewById(R.id.tv_hotel_fill_last_time);
        couponView = (TextView) findViewById(R.id.tv_hotel_fill_bonus);
        summaryView = (TextView) findViewById(R.id.tv_hotel_fill_summary);
        priceView = (TextView) findViewById(R.id.tv_hotel_fill_average);
        totalView = (TextView) findViewById(R.id.tv_hotel_fill_total_label);
        totalPriceView = (TextView) findViewById(R.id.tv_hotel_fill_total);
        arrowImage = (ImageView) findViewById(R.id.iv_hotel_fill_arrow);
        submitButton = (Button) findViewById(R.id.btn_hotel_fill_submit);
        overlayView = findViewById(R.id.v_hotel_fill_overlay);
        hotelNameView.setText(intent.getStringExtra("hotelName"));
        if (!TextUtils.isEmpty(contactPhone)) {
            mobileEdit.setText(contactPhone);
        }
        // The activity's onClick serves these rows and the submit button by view id.
        roomLayout.setOnClickListener(this);
        lastTimeLayout.setOnClickListener(this);
        passengerLayout.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        // Taps on the cover are recorded under "ACTIVITY" and handled by
        // HotelOrderFillinActivity$6.
        overlayView.setOnClickListener(new HotelOrderFillinActivity$6(this, this, "ACTIVITY"));
        popupLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.popup_hotel_fill, null);
        popupTitleView = (TextView) popupLayout.findViewById(R.id.tv_hotel_fill_popup_title);
        popupHintView = (TextView) popupLayout.findViewById(R.id.tv_hotel_fill_popup_hint);
        // One focusable popup serves all three kinds; showPopup swaps its title, hint and list
        // adapter.
        popupWindow = new PopupWindow(popupLayout, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOnDismissListener(new HotelOrderFillinActivity$7(this));
        // The single empty guest row matches the selectedRoomNum of 1 set below, keeping one row
        // per room before the info arrives.
        selectedVisitors = new ArrayList<ResponseCommonVisitorsBean.VisitorsListItem>();
        selectedVisitors.add(new ResponseCommonVisitorsBean.VisitorsListItem());
        pendingVisitors = new ArrayList<ResponseCommonVisitorsBean.VisitorsListItem>();
        allVisitors = new ArrayList<ResponseCommonVisitorsBean.VisitorsListItem>();
        selectedRoomNum = 1;
        // The adapters are built on the lists just made, so later in-place changes to those lists
        // reach them.
        orderAdapter = new EditableVisitorAdapter(this, selectedVisitors, 0, true);
        passengerListView.setAdapter(orderAdapter);
        listPassengerType = PassengerFragmentAdapterType.TYPE_LIST_PASSENGERS;
        passengerType = PassengerFragmentAdapterType.TYPE_PASSENGERS_SELECTED;
        visitorAdapter = new VisitorListAdapter(this, "ACTIVITY", allVisitors, listPassengerType);
        visitorAdapter.setOnPassengerActionListener(passengerListener);
        // The loader gets the handler, so its results arrive through HotelOrderFillinActivity$1.
        passengerHelper = new PassengerLoader(handler, this);
        roomNumView.setText(roomCountText());
        // The login screen opens with request code 51, but the order info request below still
        // starts.
        if (!UserInfoManger.isLogin()) {
            startActivityForResult(new Intent(this, LoginActivity.class), 51);
        }
        CttripNetExcutor.executor(this, "hotelOrderInfo", new HotelOrderFillinActivity$4(this));
    }

    /**
     * Shows the popup list (kind 0 rooms, 1 arrival times, 2 guests) over a dimmed cover.
     */
    final void showPopup(int kind, String title, String hint, ListAdapter adapter) {
        popupTitleView.setText(title);
        // A null or empty hint hides the hint line.
        popupHintView.setVisibility(TextUtils.isEmpty(hint) ? View.GONE : View.VISIBLE);
        popupHintView.setText(hint);
        ListView list = (ListView) popupLayout.findViewById(R.id.lv_hotel_fill_popup);
        list.setAdapter(adapter);
        // Guest picks come through the adapter's passenger listener, so the guest list (kind 2)
        // gets no item listener. Kinds 0 and 1 each get one that knows its kind.
        list.setOnItemClickListener(kind == 2 ? null : new HotelOrderFillinActivity$8(this, this, "ACTIVITY", kind));
        // The popup sits at the bottom of the content view; the cover is shown after it.
        popupWindow.showAtLocation((View) findViewById(android.R.id.content), Gravity.BOTTOM, 0, 0);
        access$4800(this);
    }

    /** The rooms chosen in the popup: guests, totals and bonus follow. */
    static void roomsChosen(HotelOrderFillinActivity activity, int rooms) {
        // Static so the listener classes can set the count through it.
        activity.setRoomCount(rooms);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closing the popup on pause also hides the cover through its dismiss listener.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws the guest rows from selectedVisitors each time the page comes back.
        orderAdapter.notifyDataSetChanged();
    }
}
