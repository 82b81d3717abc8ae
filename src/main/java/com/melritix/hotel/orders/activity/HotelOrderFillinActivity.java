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
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hotel.orders.adapter.EditableVisitorAdapter;
import com.melritix.hotel.orders.adapter.VisitorListAdapter;
import com.melritix.hotel.orders.bean.HotelSubmitOrderBean;
import com.melritix.hotel.orders.fragment.HotelOrderFillingPriceBarFragment;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.my.adapter.PassengerAdapter;
import com.melritix.trip.my.adapter2.PassengerLoader;
import com.melritix.trip.my.bean.PassengerFragmentAdapterType;
import com.melritix.trip.my.bean.ResponseCommonVisitorsBean;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.utils.net.CttripNetExcutor;
import com.melritix.trip.widget.ListViewInScroll;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 酒店订单填写页Activity
 */
@PageTitle(titleResId = com.melritix.hybird.R.string.hotel_order_fill_page)
public class HotelOrderFillinActivity extends TTSActivity implements HotelOrderFillingPriceBarFragment.PriceBarCallback {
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
    private String fullRoomFlag;
    private List<Map<String, String>> datePriceList;    // 每天房费列表
    private Context context;
    private boolean priceLoaded;
    @SuppressLint("HandlerLeak")
    private Handler handler;
    private PassengerAdapter.OnPassengerActionListener passengerAdapter;
    private TextView hotelNameView;     // 酒店标题
    private TextView roomNameView;  // 房间名称
    private TextView dateRangeView; //入离店日期
    private TextView totalPriceView;
    private TextView lastTimeView;          // 最晚到店时间
    private TextView roomNumView;           // 房间数
    private LinearLayout roomLayout;
    private LinearLayout lastTimeLayout;
    private EditText nameEdit;
    private View overlayView;
    private ImageView arrowImage;
    private double totalPrice;      // 总房费
    private int selectedRoomNum;    // 当前选中的房间数
    private String selectedLastTime; // 选取的最晚到店时间
    private String contactName;
    private String stayDays;
    private HotelOrderFillingPriceBarFragment priceBarFragment;
    private PopupWindow popupWindow;
    private LinearLayout popupLayout;
    private TextView popupTitleView;
    private TextView popupHintView;
    private List<ResponseCommonVisitorsBean.VisitorsListItem> allVisitors;
    private VisitorListAdapter visitorAdapter;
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
     * These static accessors let the numbered helper classes in this package read and set this
     * activity's private state. Each takes the activity it acts on, and each setter returns the
     * value it stored.
     */
    static EditableVisitorAdapter access$3000(HotelOrderFillinActivity activity) {
        return activity.orderAdapter;
    }

    static TextView access$3200(HotelOrderFillinActivity activity) {
        return activity.lastTimeView;
    }

    /**
     * This text also fills roomNumView when the order detail is applied.
     */
    static String access$3300(HotelOrderFillinActivity activity) {
        return activity.c();
    }

    static TextView access$3400(HotelOrderFillinActivity activity) {
        return activity.roomNumView;
    }

    /**
     * Stores the chosen room count and returns it, so a caller can set the field and use the value
     * in one expression.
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
     * Applies a loaded order detail to the page: prices, room limits, names, dates and arrival
     * times, then installs a fresh price bar.
     */
    static void access$3800(HotelOrderFillinActivity activity, HotelSubmitOrderBean.Detail detail) {
        activity.fullRoomFlag = detail.getFullRoomFlag();
        // Only the exact string "1" counts as full, and the same test sets isFullRoom for the
        // price bar. The flag is compared without a null check, so the detail must carry it.
        if (activity.fullRoomFlag.equals("1")) {
            activity.tip("\u5df2\u6ee1\u623f\uff0c\u8bf7\u91cd\u65b0\u9009\u62e9");
        }
        activity.datePriceList = detail.getDatePriceList();
        // Both values are parsed from text, so they must hold numbers. Any other text throws here,
        // before the views below are updated.
        activity.totalPrice = Double.valueOf(detail.getTotalPrice());
        activity.roomCount = Integer.valueOf(detail.getRoomNum());
        activity.stayDays = detail.getDays();
        activity.lastTimes = detail.getLastTimeList();
        // The list is rebuilt each time, with one entry per count from 1 to roomCount. For
        // example, 3 gives three entries for 1, 2 and 3 rooms, and 0 or less gives an empty list.
        activity.roomNumItems = new ArrayList<>();
        for (int i = 1; i <= activity.roomCount; i++) {
            activity.roomNumItems.add(i + "\u95f4");
        }
        activity.hotelNameView.setText(detail.getHotelName());
        String roomName = detail.getRoomName();
        String ratePlanName = detail.getRatePlanName();
        // 0 and 8 are View.VISIBLE and View.GONE. The view is shown first and hidden again only
        // when both names are empty.
        activity.roomNameView.setVisibility(0);
        if (!TextUtils.isEmpty(roomName) && !TextUtils.isEmpty(ratePlanName)) {
            // Room "A" with plan "B" shows as "A(B)", and a plan alone shows as "(B)".
            String s = roomName + String.format("(%s)", ratePlanName);
            activity.roomNameView.setText(s);
        } else if (!TextUtils.isEmpty(roomName)) {
            activity.roomNameView.setText(roomName);
        } else if (!TextUtils.isEmpty(ratePlanName)) {
            activity.roomNameView.setText(String.format("(%s)", ratePlanName));
        } else {
            activity.roomNameView.setVisibility(8);
        }
        String checkInDate = detail.getCheckInDate();
        String checkOutDate = detail.getCheckOutDate();
        // Shows the check-in and check-out dates from the detail along with stayDays.
        activity.dateRangeView.setText(String.format("%s\u5165\u4f4f\u2014\u2014%s\u79bb\u5e97  \u5171%s\u665a", checkInDate,
                checkOutDate, activity.stayDays));
        activity.a(detail.getJiangjin());
        // The first arrival time is preselected. With no list, or an empty one, the whole row is
        // hidden and selectedLastTime keeps its previous value.
        if (activity.lastTimes != null && activity.lastTimes.size() > 0) {
            activity.selectedLastTime = activity.lastTimes.get(0);
            activity.lastTimeView.setText(activity.selectedLastTime);
        } else {
            activity.lastTimeLayout.setVisibility(8);
        }
        activity.roomNumView.setText(activity.c());
        Bundle bundle = new Bundle();
        bundle.putDouble("currentPrice", activity.totalPrice);
        // selectedRoomNum is sent as it stands now and is not reset here, so it is 0 until
        // something sets it.
        bundle.putInt("roomNum", activity.selectedRoomNum);
        bundle.putSerializable("roomPriceList", (Serializable) activity.datePriceList);
        bundle.putBoolean("isFullRoom", activity.fullRoomFlag.equals("1"));
        FragmentTransaction transaction = activity.fragmentManager.beginTransaction();
        activity.priceBarFragment = new HotelOrderFillingPriceBarFragment();
        activity.priceBarFragment.setArguments(bundle);
        // replace() removes any earlier bar in this container, so loading the detail again does
        // not stack price bars.
        transaction.replace(com.melritix.hybird.R.id.layout_totalprice, activity.priceBarFragment, "totalprice");
        // commit() throws IllegalStateException once the activity state is saved. If that happens,
        // the error is printed and the new bar is not added.
        try {
            transaction.commit();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    static void access$3900(HotelOrderFillinActivity activity, String s) {
        activity.a(s);
    }

    static List access$4000(HotelOrderFillinActivity activity) {
        return activity.pendingVisitors;
    }

    static void access$4200(HotelOrderFillinActivity activity, String s) {
        // Each call starts a new request with its own HotelOrderFillinActivity$3, which carries s
        // as its value.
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
     * 0 is View.VISIBLE.
     */
    static void access$4800(HotelOrderFillinActivity activity) {
        activity.overlayView.setVisibility(0);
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

    /**
     * This is the only place in this class that sets priceLoaded, and it always sets it to true.
     */
    static boolean access$6500(HotelOrderFillinActivity activity) {
        activity.priceLoaded = true;
        return true;
    }

    static void access$6600(HotelOrderFillinActivity activity) {
        activity.g();
    }

    static TextView access$6700(HotelOrderFillinActivity activity) {
        return activity.totalPriceView;
    }

    static HotelOrderFillingPriceBarFragment access$6800(HotelOrderFillinActivity activity) {
        return activity.priceBarFragment;
    }

    static void access$6900(HotelOrderFillinActivity activity) {
        activity.e();
    }

    /**
     * The handler and passenger listener are created once per activity, and each keeps a reference
     * to this instance.
     */
    public HotelOrderFillinActivity() {
        handler = new HotelOrderFillinActivity$1(this);
        passengerAdapter = new HotelOrderFillinActivity$2(this);
    }

    /**
     * The methods below are declared native, so their bodies are not in Java.
     */
    private native void a(int value);

    private native void a(String text);

    private native void b();

    private native String c();

    private native void d();

    private native void e();

    private native boolean f();

    private native void g();

    @Override
    public final native void call();

    @Override
    public native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    public native void onClick(View v);

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    public native void onItemClick(AdapterView<?> parent, View view, int position, long id);

    @Override
    public native void onPause();

    @Override
    public native void onResume();
}
