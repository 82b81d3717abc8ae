package com.melritix.hotel.detail;

import a.does.not.Exists2;

import android.annotation.SuppressLint;
import android.content.Intent;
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
import com.melritix.hotel.home.bean.HotelLocalCityBean;
import com.melritix.hotel.widgetForHotel.ads.AdBanner;
import com.melritix.hotel.widgetForHotel.ads.AdGallery;
import com.melritix.hotel.widgetForHotel.ads.AdGallery$2;
import com.melritix.hotel.widgetForHotel.ads.AdItem;
import com.melritix.hotel.widgetForHotel.ads.DisplayUtil;
import com.melritix.hybird.R;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.utils.Constant;
import com.melritix.trip.utils.DateUtil;
import com.melritix.trip.utils.net.CttripNetExcutor;
import com.melritix.trip.utils.net.NetOptions;
import com.melritix.trip.widget.ListViewInScroll;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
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
    private String checkInDate;
    private String checkOutDate;
    private Boolean isCollected;
    private String collectionHotelId;
    private String hotelId;
    private String cityCode;
    private String cityName;
    private String cityId;
    private String searchKeyword;
    private List<HotelPicBean.PicType> picTypes;
    private HotelLocalCityBean.CityDetail cityDetail;
    private HotelInfoBean.Detail hotelDetail;
    private TextView ratingTextView;

    static {
        fixHelper.fixfunc(new int[]{8551, 8552, 8553, 8554, 8555, 8556, 8557, 8558, 8559, 8560});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    static void queryHotelInfo(HotelDetailActivity activity) {
        CttripNetExcutor.executor(activity.context, "queryHotelInfo", new HotelInfoListener(activity));
    }

    static void saveOrCancelCollections(HotelDetailActivity activity, String hotelId) {
        CttripNetExcutor.executor(activity, "saveOrCancelCollections", new CollectionListener(activity, hotelId));
    }

    static void getHotelPics(HotelDetailActivity activity) {
        CttripNetExcutor.executor(activity, "getHotelPics", NetOptions.APPLAY_CACHE,
                new HotelPicsListener(activity));
    }

    // 用酒店图片生成可自动轮播的广告栏
    static void showHotelPics(HotelDetailActivity activity, List<HotelPicBean.PicType> list) {
        activity.picTypes.clear();
        if (list != null && !list.isEmpty()) {
            activity.picTypes.addAll(list);
            activity.picLayout.setBackgroundDrawable(null);
            AdItem[] items = new AdItem[activity.picTypes.size()];
            int index = 0;
            for (HotelPicBean.PicType type : activity.picTypes) {
                items[index] = new AdItem(type.getPic500(), type.getTittle());
                index++;
            }
            AdBanner banner = new AdBanner(activity, items);
            banner.qrButton.setImageResource(R.drawable.btn_homepage_qr);
            banner.qrButton.setVisibility(View.GONE);
            banner.callButton.setImageResource(R.drawable.btn_homepage_call);
            banner.callButton.setVisibility(View.GONE);
            activity.picLayout.addView(banner.rootView);
            banner.gallery.setRunFlag(true);
            AdGallery gallery = banner.gallery;
            gallery.timer.schedule(new AdGallery$2(gallery), gallery.interval, gallery.interval);
            PicItemClickListener listener = new PicItemClickListener(activity, activity, "ACTIVITY");
            banner.gallery.setOnItemClickListener(listener);
        }
    }

    static void showHotelInfo(HotelDetailActivity activity, HotelInfoBean.Detail detail) {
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
            String decorateText = zhuangxiuDate.split("-")[0] + "";
            activity.decorateDateView.setText(decorateText);
            activity.serviceLayout.setVisibility(View.VISIBLE);
        } else {
            activity.decorateDateView.setVisibility(View.GONE);
        }
        List<String> serviceImage = detail.getServiceImage();
        if (serviceImage != null && serviceImage.size() > 0) {
            activity.serviceLayout.setVisibility(View.VISIBLE);
            activity.serviceImageLayout.setVisibility(View.VISIBLE);
            activity.serviceImageLayout.removeAllViews();
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.rightMargin = DisplayUtil.dip2px(activity.context, 5);
            // 最多显示4个设施图标
            for (int i = 0; i < serviceImage.size() && i < 4; i++) {
                ImageView view = new ImageView(activity.context);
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
        if (Constant.NOWTIME != null && !"".equals(Constant.NOWTIME)) {
            calendar = DateUtil.stringToCalendar(Constant.NOWTIME);
        }
        activity.todayDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendar.getTime());
        if (activity.checkInDate == null) {
            // 未选日期时默认今天入住、明天离店
            activity.checkInDate = activity.todayDate;
            activity.loadRoomPrices(true, activity.checkInDate);
            calendar.add(Calendar.DATE, 1);
            activity.checkOutDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendar.getTime());
            activity.loadRoomPrices(false, activity.checkOutDate);
        } else {
            activity.loadRoomPrices(true, activity.checkInDate);
            activity.loadRoomPrices(false, activity.checkOutDate);
        }
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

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

    private native boolean hasDateRange();

    private native String formatText(String string);


    @SuppressLint("HandlerLeak")
    private Handler uiHandler;

    @Override
    protected native void onResume();

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    private native void loadRoomPrices(final boolean refresh, String response);

    private native void setLoading(final boolean loading);

    @Override
    public native void onItemClick(AdapterView<?> parent, View view, int position, long id);

    @Override
    public native void onClick(View v);

}
