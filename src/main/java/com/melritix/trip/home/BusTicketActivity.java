package com.melritix.trip.home;

import a.does.not.Exists2;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.home.bean.AdsBean;
import com.melritix.trip.home.bean.HomeFloorBean;
import com.melritix.trip.home.bean.NoticeDetailBean;
import com.melritix.trip.home.bean.QuickEntryAndTabNameBean;
import com.melritix.trip.home.deeplink.FloorItemBinder;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.statistics.listener.OnPageChangeRecordListener;
import com.melritix.trip.tk.bean.CityBean;
import com.melritix.trip.tk.bean.PreSaleBean;
import com.melritix.trip.utils.info.PhoneInfoManager;
import com.melritix.trip.utils.net.CttripNetExcutor;
import com.melritix.trip.utils.view.MyScrollView;
import com.melritix.trip.utils.view.PullToRefreshView;
import com.melritix.trip.widget.FloorView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Bus ticket home screen. Most lifecycle and UI handlers are native; the Java methods here build
 * floors, set up the notice animation and track outstanding refresh requests.
 */
@PageTitle(titleResId = R.string.home_page)
public class BusTicketActivity extends TTSActivity {

    public static CityBean defaultCity = null;
    private static SimpleDateFormat dateFormat = null;
    private static SimpleDateFormat chineseDateFormat = null;
    private int leftViewWidth;
    private int rightViewWidth;
    private int tabIndex;
    private Date selectedDate;
    private Date pendingDate;
    private Date departureDate;
    private Date returnDate;
    private CityBean lastCity;
    private List<PreSaleBean.Detail.Holiday> holidays;
    private List<NoticeDetailBean> notices;
    private int bannerIndex;
    private ValueAnimator scrollAnimator;
    @SuppressLint("HandlerLeak")
    private Handler uiHandler;
    private FloorItemBinder floorAdapter;
    private int pageIndex;
    private int quickEntryCount;
    private OnPageChangeRecordListener pageChangeListener;
    private BroadcastReceiver receiver;
    private PullToRefreshView refreshView;
    /**
     * Counts outstanding refresh requests. onRequestFinished closes the pull-to-refresh header
     * when the count reaches zero.
     */
    private AtomicInteger pendingRequests;
    public ViewPager bannerPager;
    public CityBean departureCity;
    public List<QuickEntryAndTabNameBean.DetailBean> quickEntries;

    //===========View===========
    private RelativeLayout headerLayout;
    private LinearLayout fromLayout;
    private TextView titleText;
    private TextView departureText;
    private TextView arrivalText;
    private ImageView arrowIcon;
    private TextView dateText;
    private TextView returnDateText;
    private TextView noticeText;
    private TextView hintText;
    private TextView priceText;
    private TextView tipText;
    private LinearLayout holidayLayout;
    private CheckBox roundTripCheck;
    private LinearLayout noticeLayout;
    private LinearLayout floorContainer;
    private RadioGroup tabGroup;
    private ImageView bannerImage;
    private ImageView swapIcon;
    private MyScrollView scrollView;

    static {
        fixHelper.fixfunc(new int[]{3198, 3199, 3200, 3201, 3202, 3203, 3204, 3205, 3206, 3207, 3208, 3209, 3210, 3211,
                3212, 3213, 3214, 3215, 3216, 3217});
        // Static initializers run in source order, so the null initializers above run first and
        // this call then assigns the real values. If this block were moved above those fields, the
        // nulls would overwrite them.
        initStaticFields();
        // Never true at runtime; only keeps a reference to Exists2
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    @Override
    protected native void onActivityResult(int requestCode, int resultCode,
            Intent data);

    @Override
    public native void onCheckedChanged(CompoundButton buttonView,
            boolean isChecked);

    @Override
    public native void onClick(View v);

    private native void setCities(CityBean fromCity, CityBean toCity, boolean keepDate);

    /**
     * The two-argument form always passes keepDate as false.
     */
    private void setCities(CityBean fromCity, CityBean toCity) {
        setCities(fromCity, toCity, false);
    }

    private native void setDate(Date date, boolean isEnd);

    private native void setBanners(List<AdsBean.ImgUrlList> ads);

    private native void setQuickEntries(List<QuickEntryAndTabNameBean.DetailBean> quickEntryBeans);

    private native void resetData();

    private native void setupViews();

    private native void loadJsMapping();

    private void loadMappingCity() {
        CttripNetExcutor.executor(this, "getMappingCity", new BusTicketActivity$10(this));
    }

    private native void loadAds();

    private void loadQuickEntries() {
        // Passes the base context rather than the activity itself, unlike loadMappingCity.
        CttripNetExcutor.executor(getBaseContext(), "getQuickEntrys", new BusTicketActivity$4(this));
    }

    private native void loadHolidays();

    private native void loadNotices();

    public final native void startBusList(String ActionKey, int type, boolean isDephtha,
                                          boolean isRoundTrip);

    @Override
    public native boolean isAllViewsReady();

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onResume();

    @Override
    protected native void onStart();

    @Override
    protected native void onDestroy();

    /**
     * Builds the notice animator without starting it: 500 ms from 0 to 1, easing in and out. Start
     * position and height are read now, so titleText must already be measured, otherwise height is
     * 0.
     */
    private void startNoticeAnimation() {
        float startY = titleText.getY();
        float height = titleText.getMeasuredHeight();
        scrollAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
        scrollAnimator.setDuration(500L);
        scrollAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        scrollAnimator.setEvaluator(new BusTicketActivity$15(this));
        scrollAnimator.addUpdateListener(new BusTicketActivity$16(this, startY, height));
        // Posts message 10000 after 3 seconds; uiHandler must already exist.
        uiHandler.sendEmptyMessageDelayed(10000, 3000L);
    }

    /**
     * Rebuilds container from scratch, one view per floor, chosen by the tag of the floor's first
     * detail. A null container does nothing. floors and every inner list must be non-null and
     * non-empty. Unknown tags add nothing.
     */
    private void addFloors(LinearLayout container, List<List<HomeFloorBean.Detail>> floors) {
        if (container != null) {
            container.removeAllViews();
            for (int i = 0; i < floors.size(); i++) {
                // Each floor gets its own click listener carrying its index in floors, not its
                // child position in container.
                BusTicketActivity$20 listener = new BusTicketActivity$20(this, (UniqueIdProvider) context, "ACTIVITY",
                        container, i);
                FloorItemBinder binder = floorAdapter;
                List<HomeFloorBean.Detail> details = floors.get(i);
                RelativeLayout floorLayout;
                switch (details.get(0).getFloorTag()) {
                    case "1": {
                        // With a null root the view has no parent yet, and the layout_ attributes
                        // on its root element are not applied.
                        floorLayout = (RelativeLayout) LayoutInflater.from(binder.context)
                                .inflate(R.layout.floor_super_benefits, null, false);
                        LinearLayout items = (LinearLayout) floorLayout.getChildAt(1);
                        // At most three details are bound; extra details are ignored. The item
                        // views sit at child indexes 0, 2 and 4.
                        for (int j = 0; j < details.size() && j < 3; j++) {
                            FloorItemBinder.bindFloorView((FloorView) items.getChildAt(j * 2), details.get(j), listener);
                        }
                        break;
                    }
                    case "2": {
                        floorLayout = (RelativeLayout) LayoutInflater.from(binder.context)
                                .inflate(R.layout.floor_vip_plus, null, false);
                        LinearLayout items = (LinearLayout) floorLayout.getChildAt(1);
                        for (int j = 0; j < details.size() && j < 3; j++) {
                            FloorItemBinder.bindFloorView((FloorView) items.getChildAt(j * 2), details.get(j), listener);
                        }
                        break;
                    }
                    case "3": {
                        floorLayout = (RelativeLayout) LayoutInflater.from(binder.context)
                                .inflate(R.layout.floor_bus_tickets, null, false);
                        ((TextView) floorLayout.findViewById(R.id.title_name_tv))
                                .setText(details.get(0).getFloorName());
                        LinearLayout items = (LinearLayout) floorLayout.getChildAt(1);
                        for (int j = 0; j < details.size() && j < 3; j++) {
                            FloorItemBinder.bindFloorView((FloorView) items.getChildAt(j * 2), details.get(j), listener);
                        }
                        break;
                    }
                    case "4": {
                        floorLayout = (RelativeLayout) LayoutInflater.from(binder.context)
                                .inflate(R.layout.floor_hotel, null, false);
                        ((TextView) floorLayout.findViewById(R.id.title_name_tv))
                                .setText(details.get(0).getFloorName());
                        LinearLayout items = (LinearLayout) floorLayout.getChildAt(1);
                        int spacing = 0;
                        LinearLayout.LayoutParams params = null;
                        for (int j = 0; j < details.size() && j < 3; j++) {
                            // Unlike the other floors, items here are consecutive children 0 to 2;
                            // spacers are inserted afterwards.
                            FloorView floorView = (FloorView) items.getChildAt(j);
                            FloorItemBinder.bindFloorView(floorView, details.get(j), listener);
                            // Computed once, from the first bound image width, and then reused.
                            // Four gaps surround three images. For example, a width of 1080 and an
                            // image of 300 give (1080 - 900) / 4 + 0.5 = 45.5, cast to 45.
                            if (spacing <= 0) {
                                // Spread three item images evenly across the screen width
                                spacing = (int) ((PhoneInfoManager.getWidthPixels() - floorView.getImgWidth() * 3) / 4.0F
                                        + 0.5F);
                                params = new LinearLayout.LayoutParams(spacing, LinearLayout.LayoutParams.WRAP_CONTENT);
                            }
                        }
                        // Inserting in ascending order lets each index count the spacers already
                        // added, giving spacer, item, spacer, item, spacer, item, spacer. Index 6
                        // is only valid if three items were present.
                        items.addView(new View(binder.context), 0, params);
                        items.addView(new View(binder.context), 2, params);
                        items.addView(new View(binder.context), 4, params);
                        items.addView(new View(binder.context), 6, params);
                        break;
                    }
                    case "5":
                        floorLayout = binder.createFloorLayout(details, listener);
                        break;
                    case "8": {
                        floorLayout = (RelativeLayout) LayoutInflater.from(binder.context)
                                .inflate(R.layout.floor_advs, null, false);
                        FloorView adsView = (FloorView) floorLayout.findViewById(R.id.fv_ads);
                        // Only the first detail is shown, with its title hidden.
                        FloorItemBinder.bindFloorView(adsView, details.get(0), listener);
                        adsView.setTitleLayoutVisible(View.GONE);
                        break;
                    }
                    default:
                        floorLayout = null;
                        break;
                }
                if (floorLayout != null) {
                    container.addView(floorLayout);
                }
            }
        }
    }

    /**
     * Caps both city labels to the gap between the side views less 40 px. For example, 600 and 200
     * give 360. Does nothing until both widths are non-zero.
     */
    private void updateCityTextWidth() {
        if (leftViewWidth != 0 && rightViewWidth != 0) {
            int maxWidth = rightViewWidth - leftViewWidth - 40;
            departureText.setMaxWidth(maxWidth);
            arrivalText.setMaxWidth(maxWidth);
        }
    }

    private void onRequestFinished() {
        // Using <= 0 means calls made after the count reaches zero still close the header.
        if (pendingRequests.decrementAndGet() <= 0) {
            refreshView.onHeaderRefreshComplete();
        }
    }

    /**
     * Both formats follow the default locale. SimpleDateFormat is not thread-safe, so these shared
     * instances should be used from one thread only.
     */
    static void initStaticFields() {
        dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        chineseDateFormat = new SimpleDateFormat("MM月dd日", Locale.getDefault());
        defaultCity = new CityBean("390073", "南京", "2");
    }

    /**
     * Set text or hint for a given textView.
     *
     * @param textView
     * @param text
     */
    private static void setTextOrHint(TextView textView, String text) {
        // Null counts as empty: the text is cleared and the hint shown.
        if (TextUtils.isEmpty(text)) {
            textView.setText("");
            textView.setHint("请选择");
        } else {
            textView.setText(text);
            textView.setHint("");
        }
    }

    /**
     * Returns the text before the first full-width comma, or "" for null or empty input. "A，B"
     * gives "A" and "，B" gives "". "A，" gives "A", because split drops trailing empty strings and
     * replace then removes the comma.
     */
    private static String firstSegment(String in) {
        String result = "";

        if (!TextUtils.isEmpty(in)) {
            String[] segments = in.split("，");
            if (segments.length > 1) {
                result = segments[0];
            } else {
                result = in.replace("，", "");
            }
        }

        return result;
    }
}
