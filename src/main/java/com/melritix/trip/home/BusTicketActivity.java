/*
 * Home screen of the bus ticket search. It holds a form with start city, end city, outbound day
 * and an optional return day, plus a notice bar, a banner, paged quick entries and floors that the
 * server describes. onCreate builds the views, sets the start city and calls resetData. resetData
 * sends six counted requests whose answers each call onRequestFinished once, so the pull-down
 * header closes after the last one. setCities and setDate hold the form's rules: new cities ask
 * for the round-trip flag ($7) and the start city's pre-sale period ($8), and those answers feed
 * back into setDate. The numbered listener classes reach this class's private state through the
 * static bridges below.
 */
package com.melritix.trip.home;

import a.does.not.Exists2;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.melritix.hybird.R;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.home.adapter.QuickEntryAdapter;
import com.melritix.trip.home.adapter.QuickEntryViewPagerAdapter;
import com.melritix.trip.home.bean.AdsBean;
import com.melritix.trip.home.bean.HomeFloorBean;
import com.melritix.trip.home.bean.HomeHistoryBean;
import com.melritix.trip.home.bean.NoticeDetailBean;
import com.melritix.trip.home.bean.QuickEntryAndTabNameBean;
import com.melritix.trip.home.data.BusLineSearcher;
import com.melritix.trip.home.deeplink.FloorItemBinder;
import com.melritix.trip.my.AnnouncementDetailActivity;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.statistics.listener.OnPageChangeRecordListener;
import com.melritix.trip.tk.activity.SelectCityListActivity;
import com.melritix.trip.tk.activity.SelectDateActivity;
import com.melritix.trip.tk.activity.SelectReturnDateActivity;
import com.melritix.trip.tk.bean.CityBean;
import com.melritix.trip.tk.bean.PreSaleBean;
import com.melritix.trip.utils.Constant;
import com.melritix.trip.utils.info.LocationInfoManager;
import com.melritix.trip.utils.info.PhoneInfoManager;
import com.melritix.trip.utils.net.CttripNetExcutor;
import com.melritix.trip.utils.view.MyScrollView;
import com.melritix.trip.utils.view.PullToRefreshView;
import com.melritix.trip.widget.FloorView;
import com.melritix.trip.widget.ads.WebViewActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

@PageTitle(titleResId = R.string.home_page)
public class BusTicketActivity extends TTSActivity {

    /**
     * Shared default start city built in initStaticFields. Listeners compare departureCity with it
     * by identity to decide whether a located city may replace it, so it must remain this one
     * instance.
     */
    public static CityBean defaultCity = null;
    /**
     * "yyyy-MM-dd" format for every day exchanged with the pickers, the server and the search; the
     * listener classes reach it through access$5200.
     */
    private static SimpleDateFormat dateFormat = null;
    /**
     * Format for the days shown on the form.
     */
    private static SimpleDateFormat chineseDateFormat = null;
    /**
     * Set by access$5300 after layout: the swap icon's width, and half of the city row plus the
     * icon. Both are zero until then, which keeps updateCityTextWidth from acting.
     */
    private int leftViewWidth;
    private int rightViewWidth;
    private int tabIndex;
    /**
     * Outbound day. It is null until the server's today or a picker sets it, and while it is null,
     * startBusList asks for the server's today.
     */
    private Date selectedDate;
    /**
     * Last outbound day that can be sold with a return, from the round-trip answer; may be null.
     */
    private Date pendingDate;
    /**
     * The server's today, base for the today, tomorrow and day-after labels. While it is null,
     * only holidays and weekdays are shown.
     */
    private Date departureDate;
    /**
     * Return day; cleared when the round-trip box is turned off, and setDate never accepts one
     * before selectedDate.
     */
    private Date returnDate;
    /**
     * End city; null until chosen.
     */
    private CityBean lastCity;
    /**
     * Holidays of the start city's pre-sale period, checked first by dayLabel.
     */
    private List<PreSaleBean.Detail.Holiday> holidays;
    /**
     * Rotated in place by the notice animator; index 0 is the notice shown and the one a tap
     * opens.
     */
    private List<NoticeDetailBean> notices;
    private int bannerIndex;
    /**
     * Built once by startNoticeAnimation after the first notices arrive; null before that.
     */
    private ValueAnimator scrollAnimator;
    /**
     * Created in onCreate; carries message 10000, one turn of the notice bar.
     */
    @SuppressLint("HandlerLeak")
    private Handler uiHandler;
    private FloorItemBinder floorAdapter;
    private int pageIndex;
    private int quickEntryCount;
    private OnPageChangeRecordListener pageChangeListener;
    private BroadcastReceiver receiver;
    private PullToRefreshView refreshView;
    /**
     * Reload answers still outstanding: resetData sets it to six, and onRequestFinished counts it
     * down.
     */
    private AtomicInteger pendingRequests;
    /**
     * Holds the quick-entry grid pages (vp_home_entries), not the banner picture.
     */
    public ViewPager bannerPager;
    /**
     * Start city: onCreate sets it to a handed-over city or to defaultCity.
     */
    public CityBean departureCity;
    public List<QuickEntryAndTabNameBean.DetailBean> quickEntries;

    //===========View===========
    private RelativeLayout headerLayout;
    private LinearLayout fromLayout;
    /**
     * The notice line (tv_home_notice), moved and rewritten by the notice animator.
     */
    private TextView titleText;
    private TextView departureText;
    private TextView arrivalText;
    private ImageView arrowIcon;
    private TextView dateText;
    private TextView returnDateText;
    private TextView noticeText;
    /**
     * The newest searched route (tv_home_history); its tag holds the route object.
     */
    private TextView hintText;
    /**
     * Label of the return day (tv_home_return_label), shown together with the round-trip box.
     */
    private TextView priceText;
    /**
     * Label of the outbound day (tv_home_date_label).
     */
    private TextView tipText;
    private LinearLayout holidayLayout;
    private CheckBox roundTripCheck;
    private LinearLayout noticeLayout;
    private LinearLayout floorContainer;
    /**
     * One radio button per quick-entry page, with ids counted from 1.
     */
    private RadioGroup tabGroup;
    /**
     * Banner picture; its tag holds the ad that a tap opens.
     */
    private ImageView bannerImage;
    private ImageView swapIcon;
    private MyScrollView scrollView;

    static {
        fixHelper.fixfunc(new int[]{3198, 3199, 3200, 3201, 3202, 3203, 3204, 3205, 3206, 3207, 3208, 3209, 3210, 3211,
                3212, 3213, 3214, 3215, 3216, 3217});
        // Builds the formats and the default city before any instance exists, since onCreate reads
        // defaultCity at once.
        initStaticFields();
        // Never true at runtime; only keeps a reference to Exists2
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * Static bridges for the listener classes of this screen, which cannot reach its private
     * members.
     */
    static Handler access$3000(BusTicketActivity activity) {
        return activity.uiHandler;
    }

    static ValueAnimator access$3100(BusTicketActivity activity) {
        return activity.scrollAnimator;
    }

    static TextView access$3200(BusTicketActivity activity) {
        return activity.titleText;
    }

    static List<NoticeDetailBean> access$3300(BusTicketActivity activity) {
        return activity.notices;
    }

    /**
     * The setter bridges return the value they store.
     */
    static List<NoticeDetailBean> access$3400(BusTicketActivity activity, List<NoticeDetailBean> notices) {
        activity.notices = notices;
        return notices;
    }

    static RelativeLayout access$3500(BusTicketActivity activity) {
        return activity.headerLayout;
    }

    static void access$3600(BusTicketActivity activity) {
        activity.resetData();
    }

    static void access$3700(BusTicketActivity activity, List<QuickEntryAndTabNameBean.DetailBean> entries) {
        activity.setQuickEntries(entries);
    }

    static void access$3800(BusTicketActivity activity) {
        activity.onRequestFinished();
    }

    static void access$3900(BusTicketActivity activity, List<AdsBean.ImgUrlList> ads) {
        activity.setBanners(ads);
    }

    static void access$4000(BusTicketActivity activity, CityBean fromCity, CityBean toCity, boolean keepDate) {
        activity.setCities(fromCity, toCity, keepDate);
    }

    static CityBean access$4100(BusTicketActivity activity) {
        return activity.lastCity;
    }

    static void access$4200(BusTicketActivity activity, Date date, boolean isEnd) {
        activity.setDate(date, isEnd);
    }

    static Date access$4300(BusTicketActivity activity) {
        return activity.selectedDate;
    }

    static CheckBox access$4400(BusTicketActivity activity) {
        return activity.roundTripCheck;
    }

    static Date access$4500(BusTicketActivity activity, Date pendingDate) {
        activity.pendingDate = pendingDate;
        return pendingDate;
    }

    static List<PreSaleBean.Detail.Holiday> access$4600(BusTicketActivity activity,
            List<PreSaleBean.Detail.Holiday> holidays) {
        activity.holidays = holidays;
        return holidays;
    }

    static LinearLayout access$4700(BusTicketActivity activity) {
        return activity.holidayLayout;
    }

    static void access$4800(BusTicketActivity activity, List<List<HomeFloorBean.Detail>> floors) {
        activity.addFloors(activity.floorContainer, floors);
    }

    static TextView access$4900(BusTicketActivity activity) {
        return activity.hintText;
    }

    static Date access$5000(BusTicketActivity activity, Date departureDate) {
        activity.departureDate = departureDate;
        return departureDate;
    }

    static void access$5100(BusTicketActivity activity) {
        activity.startNoticeAnimation();
    }

    /**
     * One static format shared by every listener and by the activity.
     */
    static SimpleDateFormat access$5200() {
        return dateFormat;
    }

    /**
     * Each city label gets half the row beside the swap icon.
     */
    static void access$5300(BusTicketActivity activity) {
        activity.leftViewWidth = activity.swapIcon.getWidth();
        // With a 600 px row and a 60 px icon, left is 60 and right is 330, so updateCityTextWidth
        // gives each label 330 − 60 − 40 = 230 px.
        activity.rightViewWidth = (activity.fromLayout.getWidth() + activity.swapIcon.getWidth()) / 2;
        activity.updateCityTextWidth();
    }

    static void access$5400(BusTicketActivity activity, int pageIndex) {
        activity.pageIndex = pageIndex;
        // Dot ids start at 1, so page 0 checks dot 1.
        activity.tabGroup.check(pageIndex + 1);
    }

    static PullToRefreshView access$5500(BusTicketActivity activity) {
        return activity.refreshView;
    }

    static MyScrollView access$5600(BusTicketActivity activity) {
        return activity.scrollView;
    }

    static ImageView access$5700(BusTicketActivity activity) {
        return activity.swapIcon;
    }

    /**
     * City pickers answer with their request type as result code (201 start, 198 end) and the
     * city under "city"; the date pickers with 202 ("date") or, for a round trip, 201 ("godate",
     * "backdate").
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode,
            Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker closed without a choice returns no data and changes nothing.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case 201:
                if (resultCode == 201) {
                    CityBean city = (CityBean) data.getSerializableExtra("city");
                    // Keeps only the text before a full-width comma; see firstSegment.
                    city.setCityName(firstSegment(city.getCityName()));
                    // The end city is kept; keepDate false unchecks the round-trip box.
                    setCities(city, lastCity);
                }
                break;
            case 198:
                if (resultCode == 198) {
                    CityBean city = (CityBean) data.getSerializableExtra("city");
                    city.setCityName(firstSegment(city.getCityName()));
                    // The start city is kept; the new end city triggers a new round-trip check.
                    setCities(departureCity, city);
                }
                break;
            case 199:
                if (resultCode == 202) {
                    setDate(parseDate(data.getStringExtra("date")), false);
                } else if (resultCode == 201) {
                    // Outbound day first, so the return day is checked against the new outbound
                    // day rather than the old one.
                    setDate(parseDate(data.getStringExtra("godate")), false);
                    setDate(parseDate(data.getStringExtra("backdate")), true);
                }
                break;
            case 200:
                if (resultCode == 202) {
                    setDate(parseDate(data.getStringExtra("date")), true);
                }
                break;
            default:
                break;
        }
    }

    /**
     * "yyyy-MM-dd" as a day; null for null or unreadable text.
     */
    private static Date parseDate(String text) {
        try {
            // Trims before parsing. SimpleDateFormat is lenient by default, so an out-of-range day
            // rolls over instead of failing.
            return text == null ? null : dateFormat.parse(text.trim());
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * The round-trip box shows the return day; off, the return day is forgotten.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView,
            boolean isChecked) {
        if (buttonView == roundTripCheck) {
            returnDateText.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            priceText.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            if (!isChecked) {
                // A later round trip must pick its return day again.
                returnDate = null;
                setTextOrHint(returnDateText, null);
                priceText.setText("");
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The base class sees every click first.
        super.onClick(v);
        Intent intent;
        switch (v.getId()) {
            case R.id.tv_home_from:
                intent = new Intent(this, SelectCityListActivity.class);
                // The type extra equals the request code; the picker sends it back as its result
                // code, which onActivityResult checks.
                intent.putExtra("type", 201);
                if (departureCity != null) {
                    intent.putExtra("startcity", departureCity);
                }
                startActivityForResult(intent, 201);
                break;
            case R.id.tv_home_to:
                // The end-city picker needs the start city.
                if (departureCity == null) {
                    tip("\u8bf7\u9009\u62e9\u51fa\u53d1\u57ce\u5e02");
                    return;
                }
                intent = new Intent(this, SelectCityListActivity.class);
                intent.putExtra("type", 198);
                intent.putExtra("startcity", departureCity);
                if (lastCity != null) {
                    intent.putExtra("endcity", lastCity);
                }
                startActivityForResult(intent, 198);
                break;
            case R.id.iv_home_swap:
                // Both cities must be there to swap.
                if (departureCity != null && lastCity != null) {
                    // The cities are swapped with keepDate true, so a checked round trip stays
                    // checked when the swapped route also allows it.
                    setCities(lastCity, departureCity, true);
                }
                break;
            case R.id.layout_home_date:
                if (departureCity == null) {
                    tip("\u8bf7\u9009\u62e9\u51fa\u53d1\u57ce\u5e02");
                    return;
                }
                if (roundTripCheck.isChecked()) {
                    intent = new Intent(this, SelectReturnDateActivity.class);
                    // The round-trip picker gets the last outbound day sold with a return and the
                    // current return day; either may be null.
                    intent.putExtra("maxCanSellDate", pendingDate == null ? null : dateFormat.format(pendingDate));
                    intent.putExtra("backdate", returnDate == null ? null : dateFormat.format(returnDate));
                    intent.putExtra("title", "\u9009\u62e9\u53bb\u7a0b\u65e5\u671f");
                } else {
                    intent = new Intent(this, SelectDateActivity.class);
                    intent.putExtra("title", "\u9009\u62e9\u65e5\u671f");
                }
                intent.putExtra("startcity", departureCity);
                intent.putExtra("endcity", lastCity);
                // Both day pickers answer to request 199; onActivityResult tells single from round
                // trip by the result code.
                intent.putExtra("date", selectedDate == null ? null : dateFormat.format(selectedDate));
                startActivityForResult(intent, 199);
                break;
            case R.id.tv_home_return_date:
                // The return picker needs both cities and an outbound day.
                if (departureCity == null || lastCity == null || selectedDate == null) {
                    tip("\u8bf7\u786e\u5b9a\u53bb\u7a0b\u65e5\u671f\u662f\u5426\u6b63\u786e");
                    return;
                }
                // The return leg runs from the destination back, not before the outbound day.
                intent = new Intent(this, SelectDateActivity.class);
                intent.putExtra("startcity", lastCity);
                intent.putExtra("endcity", departureCity);
                intent.putExtra("date", dateFormat.format(selectedDate));
                intent.putExtra("backdate", returnDate == null ? null : dateFormat.format(returnDate));
                intent.putExtra("linetype", "multi");
                intent.putExtra("title", "\u9009\u62e9\u8fd4\u7a0b\u65e5\u671f");
                startActivityForResult(intent, 200);
                break;
            case R.id.btn_home_search:
                startBusList("search", 0, true, roundTripCheck.isChecked());
                break;
            case R.id.tv_home_history: {
                // The last searched route fills the form.
                HomeHistoryBean.Detail route = (HomeHistoryBean.Detail) hintText.getTag();
                if (route != null) {
                    // The start city from history gets type "2", the same type the default city
                    // has; keepDate true keeps a checked round trip.
                    CityBean from = new CityBean(route.getStartCityId(), route.getStartCityName(), "2");
                    from.setCityPinyin(route.getStartCityPinyinUrl());
                    CityBean to = new CityBean(route.getEndId(), route.getEndName(), route.getEndTypeId());
                    to.setCityPinyin(route.getEndCityPinyinUrl());
                    setCities(from, to, true);
                }
                break;
            }
            case R.id.layout_home_notice:
                if (notices != null && !notices.isEmpty()) {
                    NoticeDetailBean notice = notices.get(0);
                    intent = new Intent(this, AnnouncementDetailActivity.class);
                    intent.putExtra("detail_title", notice.getNoticeStr());
                    intent.putExtra("title", "\u516c\u544a\u8be6\u60c5");
                    intent.putExtra("detail_time", notice.getPutDate());
                    // The detail page address is built from the notice's id.
                    intent.putExtra("detail_data", Constant.TTS_NOTICE_DETAIL_INFO + "?newsId=" + notice.getPkNoticeId()
                            + "&importFlag=Y");
                    startActivity(intent);
                }
                break;
            case R.id.iv_home_banner: {
                // Tag set by setBanners; it is null when there is no banner, and then a tap does
                // nothing.
                AdsBean.ImgUrlList ad = (AdsBean.ImgUrlList) bannerImage.getTag();
                if (ad != null && !TextUtils.isEmpty(ad.getFocusUrl())) {
                    intent = new Intent(this, WebViewActivity.class);
                    intent.putExtra("url", ad.getFocusUrl());
                    intent.putExtra("title", ad.getFocusTitle());
                    startActivity(intent);
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Shows both cities (a missing one as "请选择"). With both there, asks whether the route runs
     * both ways (round trips) and, when the start city changed, its pre-sale period; keepDate keeps
     * the return day chosen.
     */
    private void setCities(CityBean fromCity, CityBean toCity, boolean keepDate) {
        // Ids are compared, not objects. A located city with the default's id counts as no change
        // and sends no pre-sale request, and a null start city never counts as a change.
        boolean startChanged = fromCity != null
                && (departureCity == null || !fromCity.getCityId().equals(departureCity.getCityId()));
        departureCity = fromCity;
        lastCity = toCity;
        setTextOrHint(departureText, fromCity == null ? null : fromCity.getCityName());
        setTextOrHint(arrivalText, toCity == null ? null : toCity.getCityName());
        // With both cities set, the round-trip box waits for the answer; $7 drops that answer if
        // the cities change meanwhile.
        if (fromCity != null && toCity != null) {
            CttripNetExcutor.executor(this, "goBackSchFlag", new BusTicketActivity$7(this, fromCity, toCity, keepDate));
        } else {
            // Without both cities, no round trip can be offered.
            roundTripCheck.setVisibility(View.GONE);
            roundTripCheck.setChecked(false);
        }
        if (startChanged) {
            // isRefresh is false: this request is not part of a reload and does not touch the
            // counter.
            CttripNetExcutor.executor(this, "bookFormula", new BusTicketActivity$8(this, fromCity.getCityId(), true, 0, false));
        }
    }

    private void setCities(CityBean fromCity, CityBean toCity) {
        setCities(fromCity, toCity, false);
    }

    /**
     * The outbound day (isEnd false) or the return day; each shows as "MM月dd日" with today,
     * tomorrow, the day after, a holiday or the weekday. A return day before the outbound day is
     * dropped.
     */
    private void setDate(Date date, boolean isEnd) {
        // A null day, from an unreadable picker answer or period, changes nothing.
        if (date == null) {
            return;
        }
        if (isEnd) {
            // Only a strictly earlier day is refused; a return on the same day as the outbound is
            // allowed.
            if (selectedDate != null && date.before(selectedDate)) {
                tip("\u8fd4\u7a0b\u65e5\u671f\u4e0d\u80fd\u65e9\u4e8e\u53bb\u7a0b\u65e5\u671f");
                return;
            }
            returnDate = date;
            returnDateText.setText(chineseDateFormat.format(date));
            // priceText carries the return day's label.
            priceText.setText(dayLabel(date));
        } else {
            selectedDate = date;
            dateText.setText(chineseDateFormat.format(date));
            // tipText carries the outbound day's label.
            tipText.setText(dayLabel(date));
            // A return day before the new outbound day must be chosen again.
            if (returnDate != null && returnDate.before(date)) {
                returnDate = null;
                setTextOrHint(returnDateText, null);
                priceText.setText("");
            }
        }
    }

    /**
     * Holiday name, else 今天/明天/后天 from the server's today, else the weekday.
     */
    private String dayLabel(Date date) {
        String day = dateFormat.format(date);
        // Holidays are checked first, so a holiday that is also tomorrow shows its name.
        if (holidays != null) {
            for (PreSaleBean.Detail.Holiday holiday : holidays) {
                if (day.equals(holiday.getHOLIDAY_DATE())) {
                    return holiday.getHOLIDAY_RULE_NAME();
                }
            }
        }
        Calendar calendar = Calendar.getInstance();
        // Example: with today as day 10, day 11 fails the first comparison, matches after one add,
        // and gets the second label; day 13 falls through to the weekday.
        if (departureDate != null) {
            calendar.setTime(departureDate);
            String[] near = {"\u4eca\u5929", "\u660e\u5929", "\u540e\u5929"};
            for (String label : near) {
                if (day.equals(dateFormat.format(calendar.getTime()))) {
                    return label;
                }
                calendar.add(Calendar.DAY_OF_MONTH, 1);
            }
        }
        calendar.setTime(date);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes the seven
        // characters from 0, Sunday first.
        return "\u5468" + "\u65e5\u4e00\u4e8c\u4e09\u56db\u4e94\u516d".charAt(calendar.get(Calendar.DAY_OF_WEEK) - 1);
    }

    /**
     * The first picture of the home banner; a tap opens its page.
     */
    private void setBanners(List<AdsBean.ImgUrlList> ads) {
        // Only the first ad is shown.
        bannerIndex = 0;
        if (ads == null || ads.isEmpty()) {
            // A null tag makes a banner tap do nothing.
            bannerImage.setTag(null);
            return;
        }
        AdsBean.ImgUrlList ad = ads.get(bannerIndex);
        bannerImage.setTag(ad);
        if (!TextUtils.isEmpty(ad.getFocusImgUrl())) {
            // Universal Image Loader fetches the picture into the view asynchronously.
            ImageLoader.getInstance().displayImage(ad.getFocusImgUrl(), bannerImage);
        }
    }

    /**
     * Quick entries in pages of eight (two rows of four), one dot a page.
     */
    private void setQuickEntries(List<QuickEntryAndTabNameBean.DetailBean> quickEntryBeans) {
        quickEntries = quickEntryBeans;
        quickEntryCount = quickEntryBeans == null ? 0 : quickEntryBeans.size();
        List<GridView> pages = new ArrayList<GridView>();
        // Old dots are removed before new ones are added, so the ids restart at 1.
        tabGroup.removeAllViews();
        // 19 entries give pages 0–7, 8–15 and 16–18: three grids and dots 1, 2 and 3.
        for (int start = 0; start < quickEntryCount; start += 8) {
            GridView grid = (GridView) LayoutInflater.from(this).inflate(R.layout.grid_quick_entry, bannerPager, false);
            grid.setAdapter(new QuickEntryAdapter(this, "quickEntry",
                    quickEntryBeans.subList(start, Math.min(start + 8, quickEntryCount)), pages.size()));
            pages.add(grid);
            RadioButton dot = (RadioButton) LayoutInflater.from(this).inflate(R.layout.item_quick_entry_dot, tabGroup, false);
            // The id is the page count after adding, so it is 1-based; pageSelected relies on
            // this.
            dot.setId(pages.size());
            tabGroup.addView(dot);
        }
        bannerPager.setAdapter(new QuickEntryViewPagerAdapter(this, "quickEntry", pages));
        bannerPager.setVisibility(pages.isEmpty() ? View.GONE : View.VISIBLE);
        // A single page shows no dots.
        tabGroup.setVisibility(pages.size() > 1 ? View.VISIBLE : View.GONE);
        pageIndex = 0;
        if (!pages.isEmpty()) {
            // Selects the first dot and so matches pageIndex 0.
            tabGroup.check(1);
        }
    }

    /**
     * Loads the home's server data again (on start and on pull-down); the pull-down header closes
     * when the last answer is in.
     */
    private void resetData() {
        // Six is the number of counted answers below: ads, quick entries, notices, holidays (or
        // its direct count-down), floors and server time. The mapped-city request is not counted.
        // When another counted request is added here, this number must grow with it.
        pendingRequests.set(6);
        loadAds();
        loadQuickEntries();
        loadNotices();
        loadHolidays();
        CttripNetExcutor.executor(this, "getFloorContents", new BusTicketActivity$12(this));
        CttripNetExcutor.executor(this, "getNowTime", new BusTicketActivity$13(this));
        // The located-city lookup needs a location fix.
        if (LocationInfoManager.isLocationOk()) {
            loadMappingCity();
        }
    }

    private void setupViews() {
        headerLayout = (RelativeLayout) findViewById(R.id.layout_home_header);
        refreshView = (PullToRefreshView) findViewById(R.id.pull_refresh_home);
        scrollView = (MyScrollView) findViewById(R.id.scroll_home);
        bannerImage = (ImageView) findViewById(R.id.iv_home_banner);
        bannerPager = (ViewPager) findViewById(R.id.vp_home_entries);
        tabGroup = (RadioGroup) findViewById(R.id.rg_home_entries);
        noticeLayout = (LinearLayout) findViewById(R.id.layout_home_notice);
        noticeText = (TextView) findViewById(R.id.tv_home_notice_label);
        titleText = (TextView) findViewById(R.id.tv_home_notice);
        fromLayout = (LinearLayout) findViewById(R.id.layout_home_cities);
        departureText = (TextView) findViewById(R.id.tv_home_from);
        arrivalText = (TextView) findViewById(R.id.tv_home_to);
        swapIcon = (ImageView) findViewById(R.id.iv_home_swap);
        arrowIcon = (ImageView) findViewById(R.id.iv_home_arrow);
        dateText = (TextView) findViewById(R.id.tv_home_date);
        tipText = (TextView) findViewById(R.id.tv_home_date_label);
        roundTripCheck = (CheckBox) findViewById(R.id.cb_home_round_trip);
        returnDateText = (TextView) findViewById(R.id.tv_home_return_date);
        priceText = (TextView) findViewById(R.id.tv_home_return_label);
        holidayLayout = (LinearLayout) findViewById(R.id.layout_home_holiday);
        hintText = (TextView) findViewById(R.id.tv_home_history);
        floorContainer = (LinearLayout) findViewById(R.id.layout_home_floors);
        departureText.setOnClickListener(this);
        arrivalText.setOnClickListener(this);
        swapIcon.setOnClickListener(this);
        findViewById(R.id.layout_home_date).setOnClickListener(this);
        returnDateText.setOnClickListener(this);
        findViewById(R.id.btn_home_search).setOnClickListener(this);
        hintText.setOnClickListener(this);
        noticeLayout.setOnClickListener(this);
        bannerImage.setOnClickListener(this);
        // The activity's onCheckedChanged handles the round-trip box.
        roundTripCheck.setOnCheckedChangeListener(this);
        refreshView.setOnHeaderRefreshListener(new BusTicketActivity$3(this));
        scrollView.setScrollViewListener(new BusTicketActivity$2(this));
        // This touch listener pauses the notice bar during a touch.
        scrollView.setOnTouchListener(new BusTicketActivity$26(this));
        // The activity is the statistics id provider, and the pager is recorded under
        // "quickEntry".
        pageChangeListener = new BusTicketActivity$18(this, this, bannerPager, "quickEntry");
        bannerPager.setOnPageChangeListener(pageChangeListener);
        // The city labels share the room between the views beside them once laid out.
        fromLayout.post(new BusTicketActivity$21(this));
    }

    /**
     * Nothing to load: no address or answer of it is known.
     */
    private void loadJsMapping() {
    }

    private void loadMappingCity() {
        CttripNetExcutor.executor(this, "getMappingCity", new BusTicketActivity$10(this));
    }

    private void loadAds() {
        CttripNetExcutor.executor(this, "getNewsFocus", new BusTicketActivity$9(this));
    }

    private void loadQuickEntries() {
        CttripNetExcutor.executor(getBaseContext(), "getQuickEntrys", new BusTicketActivity$4(this));
    }

    /**
     * The pre-sale period of the start city: its holidays label the days.
     */
    private void loadHolidays() {
        if (departureCity != null) {
            CttripNetExcutor.executor(this, "bookFormula", new BusTicketActivity$8(this, departureCity.getCityId(), true, 0,
                    true));
        } else {
            // Without a start city, this counted slot is closed here so the counter can still
            // reach zero.
            onRequestFinished();
        }
    }

    private void loadNotices() {
        CttripNetExcutor.executor(this, "indexNotice", new BusTicketActivity$11(this));
    }

    /**
     * Checks the form and searches: single, or a round trip with the return day and the last
     * outbound day sold for it. A missing end city or return day is refused with a message; without
     * a day the server's today is asked for and the search runs again.
     */
    public final void startBusList(String ActionKey, int type, boolean isDephtha,
                                          boolean isRoundTrip) {
        if (departureCity == null) {
            tip("\u8bf7\u9009\u62e9\u51fa\u53d1\u57ce\u5e02");
            return;
        }
        if (lastCity == null) {
            tip("\u8bf7\u9009\u62e9\u5230\u8fbe\u57ce\u5e02");
            return;
        }
        // A missing day is reported and the server's today is requested; $14 then sets a day and
        // calls this method again.
        if (selectedDate == null) {
            tip("\u8bf7\u9009\u62e9\u51fa\u53d1\u65e5\u671f");
            CttripNetExcutor.executor(this, "getNowTime", new BusTicketActivity$14(this));
            return;
        }
        // Only round-trip searches need a return day.
        if (isRoundTrip && returnDate == null) {
            tip("\u8bf7\u9009\u62e9\u8fd4\u56de\u65e5\u671f");
            return;
        }
        BusLineSearcher searcher = new BusLineSearcher(this);
        if (isRoundTrip) {
            // A round trip passes the outbound and return days and the last outbound day sold with
            // a return, as "multireturn".
            searcher.search(departureCity, lastCity, dateFormat.format(selectedDate), dateFormat.format(returnDate),
                    pendingDate == null ? null : dateFormat.format(pendingDate), "multireturn");
        } else {
            // A single trip passes no return day and no limit.
            searcher.search(departureCity, lastCity, dateFormat.format(selectedDate), null, null, "single");
        }
        searcher.execute();
    }

    @Override
    public boolean isAllViewsReady() {
        // setupViews assigns departureText, so this is true once onCreate has built the views.
        return departureText != null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_busticket);
        // The counter must exist before resetData, which sets it to six.
        pendingRequests = new AtomicInteger(0);
        // The handler is created before setupViews, since the scroll touch listener uses it.
        uiHandler = new BusTicketActivity$1(this);
        floorAdapter = FloorItemBinder.getInstance(this);
        setupViews();
        // A start city handed over (a station's "start here") wins over the default one; its
        // pre-sale period comes with the data below.
        departureCity = Constant.startCityBean != null ? Constant.startCityBean : defaultCity;
        // Cleared here so onStart, which runs next, does not apply the same city a second time.
        Constant.startCityBean = null;
        // departureCity cannot be null here, because defaultCity is built statically.
        setTextOrHint(departureText, departureCity.getCityName());
        setTextOrHint(arrivalText, null);
        roundTripCheck.setVisibility(View.GONE);
        roundTripCheck.setChecked(false);
        setTextOrHint(returnDateText, null);
        returnDateText.setVisibility(View.GONE);
        priceText.setVisibility(View.GONE);
        // Starts the counted reload; loadHolidays now sees a start city and sends its counted
        // request.
        resetData();
        receiver = new BusTicketActivity$17(this);
        IntentFilter filter = new IntentFilter("GPS_OVER");
        filter.addAction(Intent.ACTION_DATE_CHANGED);
        // GPS_OVER and the date change come through the system, and the home page update below
        // comes through LocalBroadcastManager. onDestroy unregisters both.
        registerReceiver(receiver, filter);
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, new IntentFilter(Constant.ACTION_HOME_PAGE_UPDATE));
    }

    /**
     * The searched routes may have changed: the newest shows under the form.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Queried each time the screen comes back, not only once.
        CttripNetExcutor.executor(this, "queryHistoryRoute", new BusTicketActivity$19(this));
    }

    /**
     * Back from a station's "start here": its city becomes the start city.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (Constant.startCityBean != null) {
            // Keeps the end city; a city handed over while this screen was in the background
            // becomes the start city when it returns.
            setCities(Constant.startCityBean, lastCity);
            Constant.startCityBean = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending notice turns so no message reaches a destroyed screen.
        uiHandler.removeMessages(10000);
        if (scrollAnimator != null) {
            // Stops a running turn.
            scrollAnimator.cancel();
        }
        unregisterReceiver(receiver);
        // The same receiver was registered twice and is removed from both registrations.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
    }

    private void startNoticeAnimation() {
        // Position and height of the notice line at build time; every turn slides from here by one
        // line height.
        float startY = titleText.getY();
        float height = titleText.getMeasuredHeight();
        // One turn runs from 0 to 1 over 500 ms, eased at both ends.
        scrollAnimator = ValueAnimator.ofFloat(0.0F, 1.0F);
        scrollAnimator.setDuration(500L);
        scrollAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        scrollAnimator.setEvaluator(new BusTicketActivity$15(this));
        scrollAnimator.addUpdateListener(new BusTicketActivity$16(this, startY, height));
        // The first turn comes three seconds later; the end of each turn posts the next.
        uiHandler.sendEmptyMessageDelayed(10000, 3000L);
    }

    private void addFloors(LinearLayout container, List<List<HomeFloorBean.Detail>> floors) {
        // Existing floors are replaced only when a container is given.
        if (container != null) {
            container.removeAllViews();
            // Each inner list is one floor; its index goes into the click listener's statistics
            // path.
            for (int i = 0; i < floors.size(); i++) {
                BusTicketActivity$20 listener = new BusTicketActivity$20(this, (UniqueIdProvider) context, "ACTIVITY",
                        container, i);
                FloorItemBinder binder = floorAdapter;
                List<HomeFloorBean.Detail> details = floors.get(i);
                RelativeLayout floorLayout;
                // The first item's floor tag picks the layout; a floor with an unknown tag adds
                // nothing.
                switch (details.get(0).getFloorTag()) {
                    case "1": {
                        floorLayout = (RelativeLayout) LayoutInflater.from(binder.context)
                                .inflate(R.layout.floor_super_benefits, null, false);
                        LinearLayout items = (LinearLayout) floorLayout.getChildAt(1);
                        for (int j = 0; j < details.size() && j < 3; j++) {
                            // Items sit at children 0, 2 and 4 of the second child; at most three
                            // are bound, and extra details are ignored.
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
                        // Floors "3" and "4" also show the floor name taken from the first item.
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
                            FloorView floorView = (FloorView) items.getChildAt(j);
                            FloorItemBinder.bindFloorView(floorView, details.get(j), listener);
                            // Computed once from the first item: with a 1080 px screen and 300 px
                            // images, (1080 − 900) / 4 + 0.5 = 45.5, cast to 45.
                            if (spacing <= 0) {
                                // Spread three item images evenly across the screen width
                                spacing = (int) ((PhoneInfoManager.getWidthPixels() - floorView.getImgWidth() * 3) / 4.0F
                                        + 0.5F);
                                params = new LinearLayout.LayoutParams(spacing, LinearLayout.LayoutParams.WRAP_CONTENT);
                            }
                        }
                        // Spacers inserted at 0, 2, 4 and 6 give one gap before, between and after
                        // the three items: s a s b s c s.
                        items.addView(new View(binder.context), 0, params);
                        items.addView(new View(binder.context), 2, params);
                        items.addView(new View(binder.context), 4, params);
                        items.addView(new View(binder.context), 6, params);
                        break;
                    }
                    case "5":
                        // Floor "5" is built entirely by the binder.
                        floorLayout = binder.createFloorLayout(details, listener);
                        break;
                    case "8": {
                        floorLayout = (RelativeLayout) LayoutInflater.from(binder.context)
                                .inflate(R.layout.floor_advs, null, false);
                        FloorView adsView = (FloorView) floorLayout.findViewById(R.id.fv_ads);
                        FloorItemBinder.bindFloorView(adsView, details.get(0), listener);
                        // The ad floor hides its title row.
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

    private void updateCityTextWidth() {
        // Zero widths mean the row is not laid out yet, and then nothing changes; access$5300
        // shows a worked width.
        if (leftViewWidth != 0 && rightViewWidth != 0) {
            int maxWidth = rightViewWidth - leftViewWidth - 40;
            departureText.setMaxWidth(maxWidth);
            arrivalText.setMaxWidth(maxWidth);
        }
    }

    private void onRequestFinished() {
        // Uses "at or below zero" rather than "equal to zero", so count-downs beyond the six still
        // close the header.
        if (pendingRequests.decrementAndGet() <= 0) {
            refreshView.onHeaderRefreshComplete();
        }
    }

    static void initStaticFields() {
        // Both formats use the device's default locale.
        dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        chineseDateFormat = new SimpleDateFormat("MM月dd日", Locale.getDefault());
        // The shared default start city, with type "2".
        defaultCity = new CityBean("390073", "南京", "2");
    }

    /**
     * Set text or hint for a given textView.
     *
     * @param textView
     * @param text
     */
    private static void setTextOrHint(TextView textView, String text) {
        // Null and empty text both show the placeholder hint.
        if (TextUtils.isEmpty(text)) {
            textView.setText("");
            textView.setHint("请选择");
        } else {
            textView.setText(text);
            textView.setHint("");
        }
    }

    /**
     * Returns the text before the first full-width comma: "A，B" gives "A", and "A，" gives "A"
     * because split drops the trailing empty part; null or empty gives "".
     */
    private static String firstSegment(String in) {
        String result = "";

        if (!TextUtils.isEmpty(in)) {
            // Only the full-width comma separates segments; an ASCII comma is kept as text.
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
