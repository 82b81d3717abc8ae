/*
 * Shows one hotel: its pictures in a turning banner, its facts and its rooms priced for a stay,
 * and lets the user book a room or toggle the hotel as a favourite. onCreate reads the extras,
 * wires the views and sends the info and picture requests; the listener classes call back into the
 * static helpers here, passing the activity. The info answer sets the stay's days, and a valid
 * check-out sends the room request; its answer goes to showRooms, then to HotelDetailHandler,
 * which ends the loading dialog. Request codes 1 to 4 tie startActivityForResult to
 * onActivityResult.
 */
package com.melritix.hotel.detail;

import a.does.not.Exists2;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hotel.detail.adapter.RoomPriceAdapter;
import com.melritix.hotel.detail.bean.HotelInfoBean;
import com.melritix.hotel.detail.bean.HotelPicBean;
import com.melritix.hotel.detail.bean.RoomPriceBean;
import com.melritix.hotel.home.HotelHomeActivity;
import com.melritix.hotel.home.bean.HotelLocalCityBean;
import com.melritix.hotel.orders.activity.HotelOrderFillinActivity;
import com.melritix.hotel.widgetForHotel.ads.AdBanner;
import com.melritix.hotel.widgetForHotel.ads.AdGallery;
import com.melritix.hotel.widgetForHotel.ads.AdGallery$2;
import com.melritix.hotel.widgetForHotel.ads.AdItem;
import com.melritix.hotel.widgetForHotel.ads.DisplayUtil;
import com.melritix.hybird.R;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.my.LoginActivity;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.utils.Constant;
import com.melritix.trip.utils.DateUtil;
import com.melritix.trip.utils.info.UserInfoManger;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.CttripNetExcutor;
import com.melritix.trip.utils.net.NetOptions;
import com.melritix.trip.widget.ListViewInScroll;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 酒店详情
 */
@PageTitle(titleResId = R.string.hotel_detail_page)
public class HotelDetailActivity extends TTSActivity implements View.OnClickListener {

    private List<HotelPicBean.PicType> facilities;
    /**
     * Set by setLoading together with the dialog.
     */
    private AtomicBoolean loadingFlag;
    private TextView hotelNameView;
    private TextView addressView;
    private TextView cityView;
    private TextView priceView;
    private TextView phoneView;
    private ListViewInScroll roomListView;

    private LinearLayout picLayout;
    private LinearLayout serviceLayout;
    private LinearLayout serviceImageLayout;
    private LinearLayout adContainer;
    private LinearLayout addressLayout;
    private LinearLayout ratingLayout;

    private RoomPriceAdapter adapter;
    private List<RoomPriceBean.Rooms> rooms;
    private TextView decorateDateView;
    private String todayDate;
    /**
     * Days as yyyy-MM-dd; null until the extras or showHotelInfo fill them, and changed through
     * loadRoomPrices.
     */
    private String checkInDate;
    private String checkOutDate;
    /**
     * Favourite state, FALSE until a favourites query answers; readers compare it with
     * Boolean.TRUE.
     */
    private Boolean isCollected;
    private String collectionHotelId;
    private String hotelId;
    private String cityCode;
    private String cityName;
    private String cityId;
    private String searchKeyword;
    /**
     * Pictures from the last picture answer; copied into the intents that open HotelPicsActivity.
     */
    private List<HotelPicBean.PicType> picTypes;
    private HotelLocalCityBean.CityDetail cityDetail;
    /**
     * Null until the info answer arrives; the service and phone clicks and openFillin check it.
     */
    private HotelInfoBean.Detail hotelDetail;
    private TextView ratingTextView;

    static {
        fixHelper.fixfunc(new int[]{8551, 8552, 8553, 8554, 8555, 8556, 8557, 8558, 8559, 8560});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * HotelInfoListener sends the hotel id and passes a good answer to showDetail, which starts
     * the room loading.
     */
    static void queryHotelInfo(HotelDetailActivity activity) {
        CttripNetExcutor.executor(activity.context, "queryHotelInfo", new HotelInfoListener(activity));
    }

    static void saveOrCancelCollections(HotelDetailActivity activity, String hotelId) {
        CttripNetExcutor.executor(activity, "saveOrCancelCollections", new CollectionListener(activity, hotelId));
    }

    /**
     * HotelPicsListener passes the head pictures to showHotelPics.
     */
    static void getHotelPics(HotelDetailActivity activity) {
        CttripNetExcutor.executor(activity, "getHotelPics", NetOptions.APPLAY_CACHE,
                new HotelPicsListener(activity));
    }

    // 用酒店图片生成可自动轮播的广告栏
    static void showHotelPics(HotelDetailActivity activity, List<HotelPicBean.PicType> list) {
        // Cleared first so that a second answer replaces the pictures. A null or empty list leaves
        // picTypes empty, keeps the placeholder background and makes the picture click in onClick
        // do nothing.
        activity.picTypes.clear();
        if (list != null && !list.isEmpty()) {
            activity.picTypes.addAll(list);
            activity.picLayout.setBackgroundDrawable(null);
            // One AdItem per picture, in picTypes order, built from its getPic500 address and its
            // title.
            AdItem[] items = new AdItem[activity.picTypes.size()];
            int index = 0;
            for (HotelPicBean.PicType type : activity.picTypes) {
                items[index] = new AdItem(type.getPic500(), type.getTittle());
                index++;
            }
            AdBanner banner = new AdBanner(activity, items);
            // The banner's QR and call buttons get icons but stay hidden.
            banner.qrButton.setImageResource(R.drawable.btn_homepage_qr);
            banner.qrButton.setVisibility(View.GONE);
            banner.callButton.setImageResource(R.drawable.btn_homepage_call);
            banner.callButton.setVisibility(View.GONE);
            activity.picLayout.addView(banner.rootView);
            // Timer.schedule runs AdGallery$2 after one interval and then once every interval,
            // which turns the banner.
            banner.gallery.setRunFlag(true);
            AdGallery gallery = banner.gallery;
            gallery.timer.schedule(new AdGallery$2(gallery), gallery.interval, gallery.interval);
            // Tapping a banner picture opens the picture list at that position.
            banner.gallery.setOnItemClickListener(new PicItemClickListener(activity, activity, "ACTIVITY"));
        }
    }

    static void showHotelInfo(HotelDetailActivity activity, HotelInfoBean.Detail detail) {
        // An empty or null name hides the view.
        if (!TextUtils.isEmpty(detail.getHotelname())) {
            activity.hotelNameView.setVisibility(View.VISIBLE);
            activity.hotelNameView.setText(detail.getHotelname());
        } else {
            activity.hotelNameView.setVisibility(View.GONE);
        }
        String zhuangxiuDate = detail.getZhuangxiuDate();
        if (!TextUtils.isEmpty(zhuangxiuDate)) {
            activity.decorateDateView.setVisibility(View.VISIBLE);
            // 装修日期只取年份
            activity.decorateDateView.setText(zhuangxiuDate.split("-")[0] + "");
            // The service row shows when either the decoration year or the icons below are
            // present; otherwise it keeps its layout visibility.
            activity.serviceLayout.setVisibility(View.VISIBLE);
        } else {
            activity.decorateDateView.setVisibility(View.GONE);
        }
        List<String> serviceImage = detail.getServiceImage();
        if (serviceImage != null && serviceImage.size() > 0) {
            activity.serviceLayout.setVisibility(View.VISIBLE);
            activity.serviceImageLayout.setVisibility(View.VISIBLE);
            // Emptied first so that a repeated answer does not stack icons.
            activity.serviceImageLayout.removeAllViews();
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.rightMargin = DisplayUtil.dip2px(activity.context, 5);
            // 最多显示4个设施图标
            for (int i = 0; i < serviceImage.size() && i < 4; i++) {
                ImageView view = new ImageView(activity.context);
                // Codes "1" to "7" each pick an icon. Any other code still adds an empty ImageView
                // and uses up one of the four places.
                switch (serviceImage.get(i)) {
                    case "1":
                        view.setImageResource(R.drawable.icon_wifi);
                        break;
                    case "2":
                        view.setImageResource(R.drawable.icon_park);
                        break;
                    case "3":
                        view.setImageResource(R.drawable.icon_restaurant);
                        break;
                    case "4":
                        view.setImageResource(R.drawable.icon_meeting_room);
                        break;
                    case "5":
                        view.setImageResource(R.drawable.icon_swimming_pool);
                        break;
                    case "6":
                        view.setImageResource(R.drawable.icon_exercise);
                        break;
                    case "7":
                        view.setImageResource(R.drawable.icon_other);
                        break;
                    default:
                        break;
                }
                activity.serviceImageLayout.addView(view, params);
            }
        } else {
            activity.serviceImageLayout.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(detail.getAddress())) {
            activity.addressLayout.setVisibility(View.VISIBLE);
            activity.addressView.setText(detail.getAddress());
        } else {
            activity.addressLayout.setVisibility(View.GONE);
        }
        Calendar calendar = Calendar.getInstance();
        // Uses the server time when Constant.NOWTIME parses, else the device clock; todayDate is
        // taken from that day.
        if (Constant.NOWTIME != null && !"".equals(Constant.NOWTIME) && DateUtil.stringToCalendar(Constant.NOWTIME) != null) {
            calendar = DateUtil.stringToCalendar(Constant.NOWTIME);
        }
        activity.todayDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendar.getTime());
        // The check-in call only sets and shows the day; the check-out call then sees both days
        // and sends the room request. Adding one DATE rolls over months and years, e.g. 2017-12-31
        // becomes 2018-01-01.
        if (activity.checkInDate == null) {
            // 未选日期时默认今天入住、明天离店
            activity.checkInDate = activity.todayDate;
            activity.loadRoomPrices(true, activity.checkInDate);
            calendar.add(Calendar.DATE, 1);
            activity.checkOutDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendar.getTime());
            activity.loadRoomPrices(false, activity.checkOutDate);
        } else {
            // Check-in goes first so that hasDateRange in the check-out call compares the current
            // pair. Rooms are therefore requested only once the info answer has arrived.
            activity.loadRoomPrices(true, activity.checkInDate);
            activity.loadRoomPrices(false, activity.checkOutDate);
        }
    }

    /**
     * Extras "cityId" and "pkHotelId" (the hotel), "checkInDate"/"checkOutDate" (the stay; today
     * and tomorrow when absent), "selectcity": the hotel's pictures, facts and its rooms priced
     * for the stay.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotel_detail);
        initTitleBarBack();
        setTitleBarText(R.string.hotel_detail_title);
        Intent intent = getIntent();
        cityId = intent.getStringExtra("cityId");
        hotelId = intent.getStringExtra("pkHotelId");
        checkInDate = intent.getStringExtra("checkInDate");
        checkOutDate = intent.getStringExtra("checkOutDate");
        searchKeyword = intent.getStringExtra("key");
        cityDetail = (HotelLocalCityBean.CityDetail) intent.getSerializableExtra("selectcity");
        if (cityDetail != null) {
            cityName = cityDetail.getCityName();
            cityCode = cityDetail.getCityId();
        }
        // The lists, the flag and the handler are made before the requests below, because their
        // answers write into them and showRooms posts to uiHandler.
        collectionHotelId = hotelId;
        isCollected = Boolean.FALSE;
        loadingFlag = new AtomicBoolean(false);
        picTypes = new ArrayList<HotelPicBean.PicType>();
        facilities = new ArrayList<HotelPicBean.PicType>();
        rooms = new ArrayList<RoomPriceBean.Rooms>();
        uiHandler = new HotelDetailHandler(this);
        adContainer = (LinearLayout) findViewById(R.id.layout_hotel_detail_top);
        picLayout = (LinearLayout) findViewById(R.id.layout_hotel_detail_pics);
        hotelNameView = (TextView) findViewById(R.id.tv_hotel_detail_name);
        decorateDateView = (TextView) findViewById(R.id.tv_hotel_detail_decorate);
        ratingLayout = (LinearLayout) findViewById(R.id.layout_hotel_detail_rating);
        ratingTextView = (TextView) findViewById(R.id.tv_hotel_detail_rating);
        priceView = (TextView) findViewById(R.id.tv_hotel_detail_price);
        serviceLayout = (LinearLayout) findViewById(R.id.layout_hotel_detail_service);
        serviceImageLayout = (LinearLayout) findViewById(R.id.layout_hotel_detail_service_icons);
        addressLayout = (LinearLayout) findViewById(R.id.layout_hotel_detail_address);
        addressView = (TextView) findViewById(R.id.tv_hotel_detail_address);
        cityView = (TextView) findViewById(R.id.tv_hotel_detail_city);
        phoneView = (TextView) findViewById(R.id.tv_hotel_detail_phone);
        roomListView = (ListViewInScroll) findViewById(R.id.lv_hotel_detail_rooms);
        // The adapter holds the rooms list itself; showRooms changes that list in place and then
        // notifies.
        adapter = new RoomPriceAdapter(this, rooms);
        roomListView.setAdapter(adapter);
        roomListView.setOnItemClickListener(this);
        // cityName is null when there is no "selectcity" extra.
        cityView.setText(cityName);
        serviceLayout.setOnClickListener(this);
        phoneView.setOnClickListener(this);
        picLayout.setOnClickListener(this);
        findViewById(R.id.tv_hotel_detail_checkin).setOnClickListener(this);
        findViewById(R.id.tv_hotel_detail_checkout).setOnClickListener(this);
        findViewById(R.id.tv_hotel_detail_collect).setOnClickListener(new HotelCollectClickListener(this, this, "ACTIVITY"));
        // Info goes first; its answer fills the dates and starts the room request.
        queryHotelInfo(this);
        getHotelPics(this);
    }

    /**
     * The answer of queryHotelInfo: the facts shown (showHotelInfo), then the telephone, the
     * rating and the lowest price.
     */
    static void showDetail(HotelDetailActivity activity, HotelInfoBean.Detail detail) {
        // Stored first so that later clicks and openFillin can use it.
        activity.hotelDetail = detail;
        showHotelInfo(activity, detail);
        activity.phoneView.setText(detail.getTel());
        if (!TextUtils.isEmpty(detail.getScore())) {
            activity.ratingLayout.setVisibility(View.VISIBLE);
            // The score is shown with a suffix; no score hides the row.
            activity.ratingTextView.setText(detail.getScore() + "\u5206");
        } else {
            activity.ratingLayout.setVisibility(View.GONE);
        }
        // Without a low price, the view keeps its previous text.
        if (!TextUtils.isEmpty(detail.getLowPrice())) {
            activity.priceView.setText("\u00a5" + detail.getLowPrice() + "\u8d77");
        }
    }

    /** The rooms of the stay (null: the request failed, note shown). */
    static void showRooms(HotelDetailActivity activity, List<RoomPriceBean.Rooms> rooms, String note) {
        // Cleared on both paths, so a failure empties the list and shows the note.
        activity.rooms.clear();
        if (rooms != null) {
            activity.rooms.addAll(rooms);
        } else {
            activity.tip(note);
        }
        activity.adapter.notifyDataSetChanged();
        // Message 0 reaches HotelDetailHandler, which ends the loading dialog. It is sent after
        // success and failure alike, so every room answer closes the dialog.
        activity.uiHandler.sendEmptyMessage(0);
    }

    /** The room request: the hotel and the stay. */
    static CommonParamsBean roomParams(HotelDetailActivity activity) {
        // Built when the request is submitted, so it sends the days current at that moment.
        CommonParamsBean params = new CommonParamsBean();
        params.setHotelId(activity.hotelId);
        params.setCityId(activity.cityId);
        params.setStartDate(activity.checkInDate);
        params.setEndDate(activity.checkOutDate);
        return params;
    }

    static String hotelIdOf(HotelDetailActivity activity) {
        return activity.hotelId;
    }

    static Boolean isCollected(HotelDetailActivity activity) {
        return activity.isCollected;
    }

    /**
     * The flag and the button label change together.
     */
    static void setCollected(HotelDetailActivity activity, boolean collected) {
        activity.isCollected = Boolean.valueOf(collected);
        ((TextView) activity.findViewById(R.id.tv_hotel_detail_collect)).setText(
                collected ? R.string.hotel_collected : R.string.hotel_collect);
    }

    static List<HotelPicBean.PicType> picsOf(HotelDetailActivity activity) {
        return activity.picTypes;
    }

    static void stopLoading(HotelDetailActivity activity) {
        activity.setLoading(false);
    }

    /** The room chosen before a login was asked for (-1 none). */
    private int pendingRoom = -1;

    /**
     * True only when day1 is strictly before day2, so ("2017-03-05", "2017-03-05") is false; a
     * null or unparsable day also gives false. The format is lenient by default, so "2017-02-30"
     * parses as 2017-03-02.
     */
    private static Boolean isDateBefore(String day1, String day2) {
        if (day1 == null || day2 == null)
            return false;
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        Date dt1 = null;
        Date dt2 = null;
        try {
            dt1 = df.parse(day1);
            dt2 = df.parse(day2);
            if (dt1.getTime() < dt2.getTime()) {
                return true;
            } else {
                return false;
            }
        } catch (ParseException exception) {
            exception.printStackTrace();
            return false;
        }
    }

    private boolean hasDateRange() {
        // A stay needs both days and at least one night; a check-out on or before the check-in
        // sends no request.
        return checkInDate != null && checkOutDate != null && isDateBefore(checkInDate, checkOutDate);
    }

    /** "2017-03-05" shows as "03月05日". */
    private String formatText(String string) {
        // Expects yyyy-MM-dd; fewer than three dash-separated parts throws, and so does null.
        String[] parts = string.split("-");
        return parts[1] + "\u6708" + parts[2] + "\u65e5";
    }


    /**
     * HotelDetailHandler, made in onCreate; showRooms posts to it.
     */
    @SuppressLint("HandlerLeak")
    private Handler uiHandler;

    /**
     * A member sees whether the hotel is a favourite.
     */
    @Override
    protected void onResume() {
        // Runs on every return to the screen, including after a login, and sets isCollected from
        // the answer. With nobody signed in, the flag is left as it is.
        super.onResume();
        if (UserInfoManger.isLogin()) {
            CttripNetExcutor.executor(this, "queryCollectionList", new HotelDetailPublicListener(this));
        }
    }

    /**
     * 1 check-in (a check-out not after it moves to the next day), 2 check-out, 3 login to book
     * the room chosen, 4 login to collect.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Login codes 3 and 4 are handled before the result check, so they act on the login state
        // whatever LoginActivity returns.
        super.onActivityResult(requestCode, resultCode, data);
        // Bounds are checked again because rooms may have been reloaded during the login.
        if (requestCode == 3 && UserInfoManger.isLogin() && pendingRoom >= 0 && pendingRoom < rooms.size()) {
            openFillin(rooms.get(pendingRoom));
            // Cleared so that a later login does not reopen the same room.
            pendingRoom = -1;
            return;
        }
        if (requestCode == 4 && UserInfoManger.isLogin()) {
            // HotelDetailServiceListener adds the hotel when it is not already a favourite.
            CttripNetExcutor.executor(this, "queryCollectionList", new HotelDetailServiceListener(this));
            return;
        }
        // Date picks need RESULT_OK and an intent carrying the "date" extra.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        String date = data.getStringExtra("date");
        if (requestCode == 1) {
            loadRoomPrices(true, date);
            // For example, with check-out 2017-03-12, a new check-in of 2017-03-10 keeps that
            // check-out. A new check-in of 2017-03-13 moves the check-out to 2017-03-14.
            loadRoomPrices(false, isDateBefore(date, checkOutDate) ? checkOutDate : DateUtil.getSpecifiedDayAfterX(date, 1));
        } else if (requestCode == 2) {
            loadRoomPrices(false, date);
        }
    }

    /**
     * Sets the check-in (refresh) or check-out day and shows it; with both days of a stay the
     * rooms are asked for again.
     */
    private void loadRoomPrices(final boolean refresh, String response) {
        // The check-in path returns without a request; callers follow it with a check-out call,
        // which sends the request.
        if (refresh) {
            checkInDate = response;
            ((TextView) findViewById(R.id.tv_hotel_detail_checkin)).setText(formatText(response));
            return;
        }
        checkOutDate = response;
        ((TextView) findViewById(R.id.tv_hotel_detail_checkout)).setText(formatText(response));
        // Only a valid range shows the nights from HotelHomeActivity.nights and asks for rooms.
        if (hasDateRange()) {
            ((TextView) findViewById(R.id.tv_hotel_detail_nights)).setText(
                    "\u5171" + HotelHomeActivity.nights(checkInDate, checkOutDate) + "\u665a");
            // Loading goes on before the request; HotelDetailHandler turns it off once showRooms
            // has run.
            setLoading(true);
            CttripNetExcutor.executor(this, "queryHotelRoomPrice", new HotelPriceListener(this, refresh));
        }
    }

    private void setLoading(final boolean loading) {
        loadingFlag.set(loading);
        if (loading) {
            showLoadingDialog(true);
        } else {
            cancelLoadingDialog();
        }
    }

    /**
     * A room that is not full opens the fill-in, after a login when nobody is signed in.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A getFullFlag of "1" means the room is full, and the click only shows a tip.
        super.onItemClick(parent, view, position, id);
        RoomPriceBean.Rooms room = rooms.get(position);
        if ("1".equals(room.getFullFlag())) {
            tip(R.string.hotel_room_full);
            return;
        }
        if (!UserInfoManger.isLogin()) {
            // The position is kept so that onActivityResult code 3 can open this room after the
            // login.
            pendingRoom = position;
            startActivityForResult(new Intent(this, LoginActivity.class), 3);
            return;
        }
        openFillin(room);
    }

    private void openFillin(RoomPriceBean.Rooms room) {
        Intent intent = new Intent(this, HotelOrderFillinActivity.class);
        intent.putExtra("hotelId", hotelId);
        intent.putExtra("cityId", cityId);
        intent.putExtra("roomId", room.getRoomId());
        intent.putExtra("ratePlanId", room.getRatePlanId());
        intent.putExtra("checkInDate", checkInDate);
        intent.putExtra("checkOutDate", checkOutDate);
        // Before the info answer arrives, the name goes as null.
        intent.putExtra("hotelName", hotelDetail != null ? hotelDetail.getHotelname() : null);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        // Both day views open HotelSelectDateActivity: checkType 0 for the check-in, 1 for the
        // check-out, with 90 bookable days. The answer returns under code 1 or 2.
        if (id == R.id.tv_hotel_detail_checkin || id == R.id.tv_hotel_detail_checkout) {
            boolean checkIn = id == R.id.tv_hotel_detail_checkin;
            Intent intent = new Intent(this, HotelSelectDateActivity.class);
            intent.putExtra("checkType", checkIn ? 0 : 1);
            intent.putExtra("maxBookDays", 90);
            intent.putExtra("checkInDate", checkInDate);
            intent.putExtra("date", checkIn ? checkInDate : checkOutDate);
            startActivityForResult(intent, checkIn ? 1 : 2);
        } else if (id == R.id.layout_hotel_detail_service && hotelDetail != null) {
            Intent intent = new Intent(this, HotelInfoActivity.class);
            intent.putExtra("pkHotelId", hotelId);
            intent.putExtra("detail", hotelDetail);
            startActivity(intent);
        } else if (id == R.id.tv_hotel_detail_phone && hotelDetail != null && !TextUtils.isEmpty(hotelDetail.getTel())) {
            // ACTION_DIAL only opens the dialler with the number filled in.
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + hotelDetail.getTel())));
        } else if (id == R.id.layout_hotel_detail_pics && !picTypes.isEmpty()) {
            Intent intent = new Intent(this, HotelPicsActivity.class);
            // Copied into a new ArrayList, a serializable snapshot of the list at tap time.
            intent.putExtra("pics", new ArrayList<HotelPicBean.PicType>(picTypes));
            startActivity(intent);
        }
    }

}
