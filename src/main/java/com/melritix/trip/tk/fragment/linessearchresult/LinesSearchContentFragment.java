/*
 * Shows the lines found between two cities on one day and keeps the page in step with each answer.
 * onCreateView reads the cities, date and trip type, builds three LineOrderLoaders each with its
 * own handler, and asks for page 1. access$12600 applies a first page and access$3200 appends
 * later ones. updateNoticeState then chooses between the bookable list, the timetable, the
 * information-only list and a no-line page. Date arrows, sorting, the filter, pull to refresh and
 * the day picker reset paging and query again, while the activity coupon dialogs and header run
 * through the numbered listener classes.
 */
package com.melritix.trip.tk.fragment.linessearchresult;

import a.does.not.Exists0;
import a.does.not.Exists2;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ali.fixHelper;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.TTSFragment;
import com.melritix.trip.events.wxshare.utils.ShareDialog;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.statistics.listener.OnClickRecordListener;
import com.melritix.trip.tk.activity.SelectDateActivity;
import com.melritix.trip.tk.adapter.LineListAdapter;
import com.melritix.trip.tk.adapter.LineTimeTableAdapter;
import com.melritix.trip.tk.adapter.MatchCityAdapter;
import com.melritix.trip.tk.bean.CityBean;
import com.melritix.trip.tk.bean.DWBean;
import com.melritix.trip.tk.bean.PreSaleBean;
import com.melritix.trip.tk.bean.fillin.FilterOneSchBean;
import com.melritix.trip.tk.bean.line.GetDiscountBean;
import com.melritix.trip.tk.bean.line.LineItemBean;
import com.melritix.trip.tk.bean.line.LineTotalBean;
import com.melritix.trip.tk.bean.line.LineTotalTimeTableBean;
import com.melritix.trip.tk.bean.line.MatchCityBean;
import com.melritix.trip.tk.callback.ActionListener;
import com.melritix.trip.tk.callback.AppointmentCallback;
import com.melritix.trip.tk.utils.LineItemListener;
import com.melritix.trip.tk.utils.LineOrderLoader;
import com.melritix.trip.utils.Constant;
import com.melritix.trip.utils.DateUtil;
import com.melritix.trip.utils.HandlerCASE;
import com.melritix.trip.utils.info.UserInfoManger;
import com.melritix.trip.utils.net.CommonRequestConstants;
import com.melritix.trip.utils.net.CttripNetExcutor;
import com.melritix.trip.utils.view.PullToRefreshView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

@PageTitle(titleResId = com.melritix.hybird.R.string.lines_search_page)
@SuppressLint("HandlerLeak")
public class LinesSearchContentFragment extends TTSFragment implements Animation.AnimationListener,
        SynthesizeFilterDialogFragment.FilterCallback, PullToRefreshView.OnFooterRefreshListener,
        PullToRefreshView.OnHeaderRefreshListener {
    /**
     * Modes of setupListAdapter, given 1, 2 and 3 by initModes from the static block: the bookable
     * list in lineAdapter, the timetable, and the information-only list in lineAdapter2.
     */
    public static int MODE_FIRST;
    public static int MODE_SECOND;
    public static int MODE_THIRD;
    String sessionKey;
    /**
     * Sale period of the line as passed in. updateDateArrows reads its first and last day, $11
     * writes the reservation days into it, and primaryLoader is given the same object.
     */
    public PreSaleBean preSale;
    boolean dataLoaded;
    public CityBean defaultFromCity;
    public CityBean defaultToCity;
    /**
     * $20, the handler of primaryLoader; JsBridge also sends it MSG_DONE_NINE directly, from the
     * WebView's thread.
     */
    Handler loadHandler;
    public ImageView headerImage;
    /**
     * $4, shared by the rows, images and buttons of both activity dialogs, which it tells apart by
     * view id.
     */
    OnClickRecordListener dialogClickListener;
    /**
     * Page last asked for, counted from 1. onFooterRefresh raises it before asking, and
     * access$3200 lowers it again when that page fails, so the next pull asks for the same page.
     * Every new search sets it back to 1.
     */
    private int pageIndex;
    private int pageSize;
    private int scrollPosition;
    private int totalCount;
    /**
     * Outbound line of a return leg, from the arguments; in "multi" mode the route row at the top
     * shows its date, time and cities.
     */
    private FilterOneSchBean filterBean;
    private TextView titleText;
    private TextView subtitleText;
    private TextView priceText;
    private LinearLayout filterLayout;
    private TextView timeText;
    private TextView startText;
    private TextView endText;
    private TextView priceLabelText;
    private TextView durationText;
    private TextView transferText;
    private TextView fromText;
    private TextView toText;
    private TextView countText;
    private Button actionButton;
    private Button secondButton;
    /**
     * Timetable from the last MSG_DONE, listed in MODE_SECOND and handed to the filter fragment.
     */
    private LineTotalTimeTableBean timeTable;
    private MatchCityBean matchCity;
    /**
     * Adapter of MODE_THIRD, built over the same plan list as lineAdapter but with buying switched
     * off.
     */
    private LineListAdapter lineAdapter2;
    /**
     * Fade-in of the date text from 0.2 to full opacity over 300 ms, started by animateDateChange;
     * the fragment is its listener.
     */
    private Animation showAnimation;
    private Animation hideAnimation;
    /**
     * Fetches plan promotions for collectPlanItems, and its answers reach refreshHandler ($1).
     * Every day change resets it.
     */
    private LineOrderLoader secondaryLoader;
    /**
     * Matches city names and fetches one line's current price, and its answers reach delayHandler
     * ($12).
     */
    private LineOrderLoader sourceLoader;
    /**
     * One plan per carry station, stop and city already sent to queryPromotion. It is cleared on
     * every day change, so the new day asks again.
     */
    private List<LineItemBean> lineItems;
    private List<LineTotalTimeTableBean.Detail.PlanList> planList;
    private int planCount;
    /**
     * Page count of the current result, parsed from getPages() in access$12600. It is 0 until a
     * result arrives, which makes onFooterRefresh stop at once.
     */
    private int totalPages;
    /**
     * tipDesc and the flags below are copied from each successful result in access$12600 and read
     * by updateNoticeState, applyLineTotal and the adapters.
     */
    private String tipDesc;
    private String recoveryFlag;
    private String regainFlag;
    /**
     * "Y" lists bookable lines, "H" lines for information, and any other value the timetable. "N"
     * also makes the filter send start station names instead of ids.
     */
    private String busyFlag;
    private String bookFlag;
    private String orderFlag;
    /**
     * "Y" makes updateNoticeState show other days first, and the flag is set back to "N" once that
     * is shown. promptOptimizeType "2" turns the days in availableDate into links.
     */
    private String promptOptimizeFlag;
    private String promptOptimizeType;
    /**
     * Comma-separated days that have lines, read by the no-line page's links and by JsBridge.
     */
    private String availableDate;
    private String confirmFlag;
    private String breakFlag;
    /**
     * True when the result's plan list is empty or missing; $12 also forces it true when no city
     * matches.
     */
    private boolean planListEmpty;
    /**
     * Weekday text shown under the date, from weekOf, and kept in step with travelDate on every
     * day change.
     */
    private String filterCondition;
    private TextView noticeText;
    private ImageView flagImage;
    private ImageView arrowImage;
    private ImageView iconImage;
    private ImageView closeImage;
    private LinearLayout sortLayout;
    private LinearLayout timeLayout;
    private LinearLayout priceLayout;
    private LinearLayout bottomBarLayout;
    private LinearLayout errorLayout;
    private LinearLayout tipLayout;
    private LinearLayout headerLayout;
    private LinearLayout tagLayout;
    private FrameLayout contentFrame;
    private RelativeLayout rootLayout;
    private LinearLayout routeLayout;
    private LinearLayout scheduleLayout;
    private LinearLayout timeTagLayout;
    private LinearLayout seatLayout;
    private LinearLayout ticketLayout;
    private WebView webView;
    /**
     * Header inflated once in onCreateView; access$8900 rebuilds it in place by removing it and
     * adding it back.
     */
    private View promoHeaderView;
    private LinearLayout promoLayout;
    private TextView promoTitleText;
    private TextView promoDescText;
    private Button promoButton;
    private String recordScrollFlag;
    private String recordClick;
    private String couponCode;
    private String activityCode;
    private String activityType;
    private ListView matchCityListView;
    private MatchCityAdapter matchCityAdapter;
    private PreSaleBean presaleDetail;
    private LinearLayout matchCityLayout;
    /**
     * Timer that brings the sort bar back after scrolling. timerRunning is true from its start in
     * $2 until onFinish, so a second idle state does not start it twice.
     */
    private ActivityCountDownTimer countDownTimer;
    private boolean timerRunning;
    private ImageView backTopImage;
    private LinearLayout moreLayout;
    /**
     * Sub-action code by type "1" to "4", filled by access$7000 and read by $4 when a row is
     * tapped.
     */
    private Map<String, String> subActionCodes;
    private boolean dwChecked;
    private int headerCount;
    private boolean firstMatch;
    private RelativeLayout emptyLayout;
    /**
     * refreshHandler ($1) serves secondaryLoader, delayHandler ($12) serves sourceLoader, and
     * timerHandler ($16) serves the count-down timer; all are created in onCreateView.
     */
    private Handler refreshHandler;
    private Handler delayHandler;
    /**
     * Slide animations of the sort bar, made on first use in access$9500 and reused afterwards;
     * their listeners, $17 and $18, switch the bar's visibility.
     */
    private Animation hideBarAnimation;
    private Animation showBarAnimation;
    private Animation.AnimationListener hideBarListener;
    private Animation.AnimationListener showBarListener;
    private OnClickRecordListener bookClickListener;
    private Handler timerHandler;
    private Button okButton;
    private Button shareButton;
    private Button closeButton;
    private Button deleteButton;
    private Button retryButton;
    private List<CityBean> cityList;
    private List<CityBean> matchedCities;
    private String[] filterKeys;
    private List<GetDiscountBean> discountList;
    private TextView discountText;
    private TextView discountTipText;
    private Button discountButton;
    private Button discountCloseButton;
    private LinearLayout discountLayout;
    private LinearLayout discountTipLayout;
    /**
     * Sort bar height in pixels, the distance of both slides; access$9500 reads it again while it
     * is still 0.
     */
    private int animHeight;
    /**
     * True until the first answer is handled; access$12600 then saves the search history exactly
     * once, on success or failure, and clears it.
     */
    private boolean firstSearch;
    private boolean hasFooter;
    private int retryCount;
    /**
     * Set by every day change; the next animateDateChange then slides the new day in and clears
     * it.
     */
    private boolean useAvailableDate;
    /**
     * Guard against a second day change while one loads. onClick sets it, access$12500 clears it
     * on each answer, and reloadLines clears it when no request is made.
     */
    private boolean loading;
    private boolean promptOptimize;
    private Boolean isTransfer;
    private Boolean hasTransfer;
    private String activityId;
    private String activityName;
    private Button ticketButton;
    private LinearLayout activityEntryLayout;
    private LinearLayout cityTicketLayout;
    private LinearLayout linearTicketLayout;
    private LinearLayout newUserLayout;
    private TextView lineMoneyText;
    private ImageView dismissImage;
    /**
     * The activity dialog now open. access$7000 and access$10500 each replace it with a new one,
     * and $4 and access$5700 dismiss whichever is current.
     */
    private AlertDialog dialog;
    private LinearLayout moreTicketLayout;
    /**
     * Share texts of the activity, stored from $21 and used by access$5700.
     */
    private DWBean.DetailBean.ActionDetailBean actionDetail;
    private OnClickRecordListener listClickListener;
    public AtomicBoolean pageLoading;
    public String pageTag;
    /**
     * Set only for a return leg whose host implements ActionListener, and called by $22.
     */
    ActionListener actionListener;
    PullToRefreshView pullToRefreshView;
    /**
     * Host callback told, after each successful page-one result, whether that result holds
     * reservations. access$12600 calls it unconditionally, so the host must implement
     * AppointmentCallback.
     */
    AppointmentCallback appointmentCallback;
    int requestCount;
    boolean hasMore;
    public ListView lineListView;
    ListView timeTableListView;
    LinearLayout noResultLayout;
    LinearLayout footerLayout;
    /**
     * The result on show, replaced on each MSG_DONE. Its plan list is where access$3200 appends
     * later pages and where $1, $10 and refreshLineItem edit rows.
     */
    LineTotalBean lineTotal;
    LineListAdapter lineAdapter;
    LineTimeTableAdapter timeTableAdapter;
    /**
     * Asks for the pages of lines, and its answers go to loadHandler ($20).
     */
    LineOrderLoader primaryLoader;
    /**
     * Searched cities; $12 may replace fromCity with one carrying a matched id, while
     * defaultFromCity and defaultToCity keep the cities as passed in.
     */
    CityBean fromCity;
    CityBean toCity;
    /**
     * Day searched, as yyyy-MM-dd, the form isFirstDateAfter parses. The arrows, the picker and
     * the no-line links change it.
     */
    public String travelDate;
    /**
     * Chosen times, each followed by a comma; for example keys k1, empty, k2 give "k1,k2,", and an
     * empty string means no time filter.
     */
    String lineKeyword;
    String cityId;
    /**
     * Start stations joined the same way; fromStationCode holds each station's getLocalYes value
     * at the same position, and toStationName holds the stop names.
     */
    String fromStationName;
    String toStationName;
    String fromStationCode;
    String toStationCode;
    // single, multireturn (outbound of a round trip) or multi (its return leg)
    private String lineType;
    // outbound day of a return leg, and the last day a round trip can return
    private String goDate;
    private String maxCanSell;
    // "1" ascending, "2" descending, "" off; at most one of the two is on
    private String timeSort;
    private String priceSort;
    /**
     * Result of the last checkReserveSchedule; while it is true, collectPlanItems asks for no
     * promotions.
     */
    private boolean reserveSchedule;

    static {
        fixHelper.fixfunc(new int[]{7252, 7253, 7254, 7255, 7256, 7257, 7258, 7259, 7260, 7261, 7262, 7263, 7264, 7265,
                7266, 7267, 7268, 7269, 7270, 7271, 7272, 7273, 7274, 7275, 7276, 7277, 7278, 7279, 7280, 7281, 7282,
                7283, 7284, 7285, 7286, 7287, 7288, 7289, 7290, 7291, 7292, 7293, 7294});
        // MODE_* receive their values when the class is first used, before any instance builds an
        // adapter.
        initModes();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * Asks whether the activity runs, once per onCreateView that reaches its end; $21 opens the
     * dialog when it does.
     */
    static void access$3000(LinesSearchContentFragment fragment) {
        CttripNetExcutor.executor(fragment.getActivity(), "showFlagFor2017Dw",
                new LinesSearchContentFragment$21(fragment));
    }

    // Appends the next page of plans to the list
    static void access$3200(LinesSearchContentFragment fragment) {
        int index = 0;
        // handled marks that a branch has already dealt with the page count, so the catch does not
        // roll it back a second time.
        boolean handled = false;
        LineTotalBean loaded = fragment.primaryLoader.lineTotal;
        try {
            if ("0".equals(loaded.getResult())) {
                List planList = loaded.getDetail().getPlanList();
                // Appends into fragment.lineTotal, so page 1 must already be loaded; a missing
                // lineTotal, detail or list throws into the catch, which rolls the page back.
                for (; index < planList.size(); index++) {
                    ((List) fragment.lineTotal.getDetail().getPlanList()).add(planList.get(index));
                }
                // The adapters are notified only after every plan is added, so the list never draws
                // a half-appended page.
                handled = true;
                if (fragment.lineAdapter != null) {
                    fragment.lineAdapter.notifyDataSetChanged();
                }
                if (fragment.lineAdapter2 != null) {
                    fragment.lineAdapter2.notifyDataSetChanged();
                }
                fragment.pullToRefreshView.onFooterRefreshComplete();
            } else {
                // A result other than "0" also rolls the page back, and the error panel replaces
                // the list.
                fragment.pageIndex--;
                handled = true;
                fragment.stopRefreshing();
                fragment.hideAllPanels();
                fragment.setLoadingErrorView(com.melritix.hybird.R.id.layout_loading,
                        "\u524d\u65b9\u9047\u5230\u969c\u788d\uff0c\u6b63\u5728\u6e05\u7406\uff01 \u518d\u8bd5\u8bd5\u770b");
                fragment.errorLayout.setVisibility(View.VISIBLE);
            }
            // Runs after either branch; carry station, stop and city triples already known are not
            // asked for again.
            fragment.collectPlanItems(fragment.lineTotal);
        } catch (Exception e) {
            // A page not appended is asked for again by the next pull.
            if (!handled) {
                fragment.pageIndex--;
            }
            // The stack trace and the tip appear only while the fragment is in its activity.
            if (fragment.getTTSActivity() != null) {
                e.printStackTrace();
                fragment.tip("\u6570\u636e\u5f02\u5e385\u2026");
            }
        }
    }

    static LineTotalTimeTableBean access$3300(LinesSearchContentFragment fragment) {
        return fragment.timeTable;
    }

    static boolean access$3400(LinesSearchContentFragment fragment) {
        return fragment.firstSearch;
    }

    static boolean access$3500(LinesSearchContentFragment fragment) {
        fragment.firstSearch = false;
        return false;
    }

    static String access$3600(LinesSearchContentFragment fragment) {
        return fragment.promptOptimizeFlag;
    }

    static void access$3700(LinesSearchContentFragment fragment) {
        fragment.updateNoticeState();
    }

    static String access$3800(LinesSearchContentFragment fragment) {
        return fragment.filterCondition;
    }

    static boolean access$3900(LinesSearchContentFragment fragment) {
        return fragment.useAvailableDate;
    }

    static LinearLayout access$4000(LinesSearchContentFragment fragment) {
        return fragment.errorLayout;
    }

    static int access$4200(LinesSearchContentFragment fragment) {
        return fragment.retryCount;
    }

    static List access$4300(LinesSearchContentFragment fragment) {
        return fragment.lineItems;
    }

    static OnClickRecordListener access$4400(LinesSearchContentFragment fragment) {
        return fragment.listClickListener;
    }

    static boolean access$4500(LinesSearchContentFragment fragment) {
        return fragment.hasFooter;
    }

    static Handler access$4600(LinesSearchContentFragment fragment) {
        return fragment.timerHandler;
    }

    static void access$4700(LinesSearchContentFragment fragment) {
        fragment.activityEntryLayout.setVisibility(View.VISIBLE);
    }

    static String access$4800(LinesSearchContentFragment fragment) {
        return fragment.activityCode;
    }

    static String access$4900(LinesSearchContentFragment fragment) {
        return fragment.activityType;
    }

    /**
     * Re-reads the activity state. It is reached from the activity button, from a taken coupon and
     * from the share dialog's refresh, and $3 rebuilds the promotion header from the answer.
     */
    static void access$5000(LinesSearchContentFragment fragment) {
        CttripNetExcutor.executor(fragment.getActivity(), "showFlagFor2017Dw",
                new LinesSearchContentFragment$3(fragment));
    }

    static ActivityCountDownTimer access$5100(LinesSearchContentFragment fragment) {
        return fragment.countDownTimer;
    }

    static boolean access$5200(LinesSearchContentFragment fragment) {
        return fragment.timerRunning;
    }

    static Map access$5300(LinesSearchContentFragment fragment) {
        return fragment.subActionCodes;
    }

    static AlertDialog access$5600(LinesSearchContentFragment fragment) {
        return fragment.dialog;
    }

    static void access$5700(LinesSearchContentFragment fragment) {
        fragment.dialog.dismiss();
        ShareDialog shareDialog = new ShareDialog(fragment.getTTSActivity(), new LinesSearchContentFragment$5(fragment),
                false);
        // The activity dialog is closed either way, but without actionDetail the share dialog is
        // built and never shown.
        if (fragment.actionDetail != null) {
            shareDialog.setParams(fragment.actionDetail.getShareTitle(), fragment.actionDetail.getShareDesc(),
                    fragment.actionDetail.getShareUrl(), fragment.actionDetail.getSharePicture());
            shareDialog.show();
        }
    }

    static String access$5800(LinesSearchContentFragment fragment) {
        return fragment.activityId;
    }

    /**
     * Setter helpers such as this one store the value and return it, so a caller can use the
     * assignment as an expression.
     */
    static int access$5900(LinesSearchContentFragment fragment, int totalPages) {
        fragment.totalPages = totalPages;
        return totalPages;
    }

    static DWBean.DetailBean.ActionDetailBean access$6000(LinesSearchContentFragment fragment,
            DWBean.DetailBean.ActionDetailBean actionDetail) {
        fragment.actionDetail = actionDetail;
        return actionDetail;
    }

    static PreSaleBean access$6100(LinesSearchContentFragment fragment, PreSaleBean bean) {
        fragment.preSale = bean;
        return bean;
    }

    static LineTotalBean access$6200(LinesSearchContentFragment fragment, LineTotalBean lineTotal) {
        fragment.lineTotal = lineTotal;
        return lineTotal;
    }

    static LineTotalTimeTableBean access$6300(LinesSearchContentFragment fragment, LineTotalTimeTableBean timeTable) {
        fragment.timeTable = timeTable;
        return timeTable;
    }

    static MatchCityBean access$6400(LinesSearchContentFragment fragment, MatchCityBean matchCity) {
        fragment.matchCity = matchCity;
        return matchCity;
    }

    static LineOrderLoader access$6500(LinesSearchContentFragment fragment) {
        return fragment.sourceLoader;
    }

    static Boolean access$6600(LinesSearchContentFragment fragment, Boolean hasTransfer) {
        fragment.hasTransfer = hasTransfer;
        return hasTransfer;
    }

    static void access$6700(LinesSearchContentFragment fragment, String station) {
        fragment.showSubscribeNotice(station, false, false, null);
    }

    static void access$6800(LinesSearchContentFragment fragment, String stationMapId, String busyType) {
        fragment.recordQueryHistory(stationMapId, busyType);
    }

    static void access$6900(LinesSearchContentFragment fragment, String filterCondition, String date, boolean useAvailableDate) {
        fragment.animateDateChange(filterCondition, date, useAvailableDate);
    }

    // Shows the activity dialog with one entry per sub-action type
    static void access$7000(LinesSearchContentFragment fragment, List list) {
        // A new map for each dialog, so codes from an earlier answer never remain.
        fragment.subActionCodes = new HashMap<>();
        fragment.dialog = new AlertDialog.Builder(fragment.getActivity(), 5).create();
        fragment.getTTSActivity().setChooseDialog(fragment.dialog);
        fragment.dialog.setCanceledOnTouchOutside(false);
        // show() comes before setContentView because an AlertDialog installs its own layout when
        // first shown, which would replace a view set earlier.
        fragment.dialog.show();
        Window window = fragment.dialog.getWindow();
        window.setContentView(com.melritix.hybird.R.layout.dialog_dragonfestival);
        window.setBackgroundDrawable(new ColorDrawable(fragment.getResources()
                .getColor(com.melritix.hybird.R.color.transparent)));
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Dims the screen by half behind the transparent dialog.
        attributes.dimAmount = 0.5F;
        window.setAttributes(attributes);
        fragment.dismissImage = (ImageView) window.findViewById(com.melritix.hybird.R.id.dragon_dismiss);
        fragment.cityTicketLayout = (LinearLayout) window.findViewById(com.melritix.hybird.R.id.city_ticket);
        fragment.linearTicketLayout = (LinearLayout) window.findViewById(com.melritix.hybird.R.id.linear_ticket);
        fragment.newUserLayout = (LinearLayout) window.findViewById(com.melritix.hybird.R.id.new_user);
        fragment.lineMoneyText = (TextView) window.findViewById(com.melritix.hybird.R.id.line_money);
        fragment.moreTicketLayout = (LinearLayout) window.findViewById(com.melritix.hybird.R.id.Linear_moreticket);
        // Types "1" to "4" each show their row and store their code, a repeated type keeps its
        // last code, and other types are skipped. Rows not made visible here keep the visibility
        // the layout gives them.
        for (int index = 0; index < list.size(); index++) {
            DWBean.DetailBean.SubActInfoBean bean = (DWBean.DetailBean.SubActInfoBean) list.get(index);
            String subActionType = bean.getSubActionType();
            String subActionCode = bean.getSubActionCode();
            if (subActionType.equals("1")) {
                fragment.subActionCodes.put("1", subActionCode);
                fragment.newUserLayout.setVisibility(View.VISIBLE);
            }
            if (subActionType.equals("2")) {
                fragment.subActionCodes.put("2", subActionCode);
                fragment.cityTicketLayout.setVisibility(View.VISIBLE);
            }
            if (subActionType.equals("3")) {
                fragment.subActionCodes.put("3", subActionCode);
                fragment.linearTicketLayout.setVisibility(View.VISIBLE);
            }
            if (subActionType.equals("4")) {
                fragment.subActionCodes.put("4", subActionCode);
                fragment.moreTicketLayout.setVisibility(View.VISIBLE);
            }
        }
        // Every row gets $4, which tells the rows apart by view id.
        fragment.cityTicketLayout.setOnClickListener(fragment.dialogClickListener);
        fragment.linearTicketLayout.setOnClickListener(fragment.dialogClickListener);
        fragment.newUserLayout.setOnClickListener(fragment.dialogClickListener);
        fragment.moreTicketLayout.setOnClickListener(fragment.dialogClickListener);
        fragment.dismissImage.setOnClickListener(fragment.dialogClickListener);
    }

    static boolean access$7100(LinesSearchContentFragment fragment, boolean dwChecked) {
        fragment.dwChecked = dwChecked;
        return dwChecked;
    }

    static boolean access$7200(LinesSearchContentFragment fragment) {
        return fragment.firstMatch;
    }

    static boolean access$7300(LinesSearchContentFragment fragment) {
        fragment.firstMatch = false;
        return false;
    }

    static ListView access$7400(LinesSearchContentFragment fragment) {
        return fragment.matchCityListView;
    }

    static MatchCityAdapter access$7500(LinesSearchContentFragment fragment) {
        return fragment.matchCityAdapter;
    }

    static boolean access$7600(LinesSearchContentFragment fragment) {
        return fragment.planListEmpty;
    }

    static LinearLayout access$7700(LinesSearchContentFragment fragment) {
        return fragment.matchCityLayout;
    }

    static CityBean access$7800(LinesSearchContentFragment fragment) {
        return fragment.defaultFromCity;
    }

    static CityBean access$7900(LinesSearchContentFragment fragment) {
        return fragment.defaultToCity;
    }

    static PreSaleBean access$8000(LinesSearchContentFragment fragment) {
        return fragment.presaleDetail;
    }

    static void access$8100(LinesSearchContentFragment fragment) {
        CttripNetExcutor.executor(fragment.getTTSActivity(), "bookFormulatReserve",
                new LinesSearchContentFragment$11(fragment));
    }

    static PreSaleBean access$8200(LinesSearchContentFragment fragment) {
        return fragment.preSale;
    }

    static OnClickRecordListener access$8300(LinesSearchContentFragment fragment) {
        return fragment.bookClickListener;
    }

    static String access$8400(LinesSearchContentFragment fragment) {
        return fragment.availableDate;
    }

    static boolean access$8500(LinesSearchContentFragment fragment) {
        fragment.useAvailableDate = true;
        return true;
    }

    static PreSaleBean access$8600(LinesSearchContentFragment fragment, PreSaleBean presaleDetail) {
        fragment.presaleDetail = presaleDetail;
        return presaleDetail;
    }

    static String access$8700(LinesSearchContentFragment fragment, String busyFlag) {
        fragment.busyFlag = busyFlag;
        return busyFlag;
    }

    static void access$8800(LinesSearchContentFragment fragment) {
        fragment.stopRefreshing();
    }

    // Rebuilds the promotion header of the line list for the given coupon state
    static void access$8900(LinesSearchContentFragment fragment, int state) {
        // Removing first keeps a single copy of the header however often it is rebuilt; removing a
        // header that was never added changes nothing.
        fragment.lineListView.removeHeaderView(fragment.promoHeaderView);
        // state must be 1 to 4; for example RECEIVED (2) reads couponStateMap[1], which holds 2.
        switch (LinesSearchContentFragment$15.couponStateMap[state - 1]) {
            case 1:
                {
                    fragment.promoTitleText.setText("\u8fce\u65b0\u5e74  \u4e50\u4eab\u60e0");
                    SpannableString text = new SpannableString("\u6700\u9ad8\u988620\u5143\u56de\u5bb6\u8def\u8d39");
                    // Enlarges the characters at index 3 and 4 (the end index is exclusive).
                    // The span does not grow with text typed at its ends.
                    text.setSpan(new AbsoluteSizeSpan(TTSActivity.sp2px(23.0F)), 3, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    fragment.promoDescText.setText(text);
                    fragment.promoDescText.setMovementMethod(LinkMovementMethod.getInstance());
                    fragment.promoDescText.setVisibility(View.VISIBLE);
                    fragment.promoButton.setVisibility(View.VISIBLE);
                    // Only the AVAILABLE state gets a button, with a new $13 on each rebuild that
                    // claims the header coupon.
                    fragment.promoButton.setOnClickListener(new LinesSearchContentFragment$13(fragment));
                    break;
                }
            case 2:
                fragment.promoTitleText.setText("\u5df2\u7ecf\u9886\u8fc7\u5566");
                fragment.promoDescText.setText("\u63a8\u8350\u7ed9\u597d\u53cb\u5427");
                fragment.promoDescText.setVisibility(View.VISIBLE);
                fragment.promoButton.setVisibility(View.GONE);
                break;
            case 3:
                fragment.promoTitleText.setText("\u4f18\u60e0\u5238\u5df2\u62a2\u5b8c");
                fragment.promoDescText.setText("\u660e\u5929\u52a0\u6cb9\u54e6");
                fragment.promoDescText.setVisibility(View.VISIBLE);
                fragment.promoButton.setVisibility(View.GONE);
                break;
            case 4:
                fragment.promoTitleText.setText("\u4f18\u60e0\u5238\u88ab\u62a2\u5149\u4e86");
                fragment.promoDescText.setVisibility(View.GONE);
                fragment.promoButton.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        // The header goes back in every case, unchanged in the default case.
        fragment.lineListView.addHeaderView(fragment.promoHeaderView);
    }

    /**
     * Requests the coupon of the row chosen in the dialog, and $6 handles the answer.
     */
    static void access$9000(LinesSearchContentFragment fragment, String couponCode, String couponType) {
        CttripNetExcutor.executor(fragment.getActivity(), "getCouponFor2017Dw",
                new LinesSearchContentFragment$6(fragment, couponCode, couponType));
    }

    static boolean access$9100(LinesSearchContentFragment fragment, boolean planListEmpty) {
        fragment.planListEmpty = planListEmpty;
        return planListEmpty;
    }

    static MatchCityBean access$9200(LinesSearchContentFragment fragment) {
        return fragment.matchCity;
    }

    static String access$9300(LinesSearchContentFragment fragment, String orderFlag) {
        fragment.orderFlag = orderFlag;
        return orderFlag;
    }

    static boolean access$9400(LinesSearchContentFragment fragment, boolean timerRunning) {
        fragment.timerRunning = timerRunning;
        return timerRunning;
    }

    // Slides the bottom bar out (hide == true) or back in, creating the animations once
    static Animation access$9500(LinesSearchContentFragment fragment, boolean hide) {
        // Read again while it is zero, because getHeight() returns 0 until the bar has been laid
        // out.
        if (fragment.animHeight == 0) {
            fragment.animHeight = fragment.bottomBarLayout.getHeight();
        }
        // Stops any slide still running, so the returned one can start at once.
        fragment.bottomBarLayout.clearAnimation();
        Animation animation;
        if (hide) {
            // Both animations are cached, so their distance is the height known when each was
            // first created.
            if (fragment.hideBarAnimation == null) {
                // Down by the bar's height over 500 ms; fillAfter keeps the bar there, and $17
                // then makes it INVISIBLE.
                fragment.hideBarAnimation = new TranslateAnimation(0.0F, 0.0F, 0.0F, fragment.animHeight);
                fragment.hideBarAnimation.setDuration(500L);
                fragment.hideBarAnimation.setFillAfter(true);
                fragment.hideBarAnimation.setAnimationListener(fragment.hideBarListener);
            }
            animation = fragment.hideBarAnimation;
        } else {
            if (fragment.showBarAnimation == null) {
                // Up from the same distance below to the bar's place; $18 makes the bar VISIBLE as
                // the slide starts.
                fragment.showBarAnimation = new TranslateAnimation(0.0F, 0.0F, fragment.animHeight, 0.0F);
                fragment.showBarAnimation.setDuration(500L);
                fragment.showBarAnimation.setFillAfter(true);
                fragment.showBarAnimation.setAnimationListener(fragment.showBarListener);
            }
            animation = fragment.showBarAnimation;
        }
        return animation;
    }

    static CityBean access$9600(LinesSearchContentFragment fragment) {
        return fragment.fromCity;
    }

    static String access$9700(LinesSearchContentFragment fragment, String promptOptimizeFlag) {
        fragment.promptOptimizeFlag = promptOptimizeFlag;
        return promptOptimizeFlag;
    }

    static CityBean access$9800(LinesSearchContentFragment fragment) {
        return fragment.toCity;
    }

    static String access$9900(LinesSearchContentFragment fragment, String promptOptimizeType) {
        fragment.promptOptimizeType = promptOptimizeType;
        return promptOptimizeType;
    }

    static String access$10000(LinesSearchContentFragment fragment, String availableDate) {
        fragment.availableDate = availableDate;
        return availableDate;
    }

    static void access$10100(LinesSearchContentFragment fragment) {
        fragment.showLoadingDialog();
    }

    static String access$10200(LinesSearchContentFragment fragment) {
        return fragment.travelDate;
    }

    static void access$10300(LinesSearchContentFragment fragment, String date) {
        fragment.updateDateArrows(date);
    }

    static String access$10400(LinesSearchContentFragment fragment) {
        return fragment.lineKeyword;
    }

    // Shows the coupon-received dialog for the given sub-action type
    static void access$10500(LinesSearchContentFragment fragment, String type) {
        // Replaces fragment.dialog, so later taps handled by $4 close this received dialog.
        fragment.dialog = new AlertDialog.Builder(fragment.getActivity(), 5).create();
        fragment.getTTSActivity().setChooseDialog(fragment.dialog);
        fragment.dialog.setCanceledOnTouchOutside(false);
        fragment.dialog.show();
        Window window = fragment.dialog.getWindow();
        window.setContentView(com.melritix.hybird.R.layout.dialog_dragon_succece);
        window.setBackgroundDrawable(new ColorDrawable(fragment.getResources()
                .getColor(com.melritix.hybird.R.color.transparent)));
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.dimAmount = 0.5F;
        window.setAttributes(attributes);
        TextView moneyText = (TextView) window.findViewById(com.melritix.hybird.R.id.money_text);
        TextView typeText = (TextView) window.findViewById(com.melritix.hybird.R.id.type_text);
        // Types "1" and "4" set the amount and types "1" and "2" the coupon name; type "3" keeps
        // the layout's own texts.
        if (type.equals("1")) {
            moneyText.setText("10\u5143");
            typeText.setText("\u65b0\u7528\u6237\u4e13\u4eab\u5238");
        }
        if (type.equals("2")) {
            typeText.setText("\u57ce\u5e02\u5238");
        }
        if (type.equals("4")) {
            moneyText.setText("10\u5143");
        }
        Button button = (Button) window.findViewById(com.melritix.hybird.R.id.share_button);
        ImageView deleteImage = (ImageView) window.findViewById(com.melritix.hybird.R.id.image_delete);
        // Through $4, share closes this dialog and opens access$5700, while the delete image only
        // closes it.
        button.setOnClickListener(fragment.dialogClickListener);
        deleteImage.setOnClickListener(fragment.dialogClickListener);
    }

    static String access$10600(LinesSearchContentFragment fragment) {
        return fragment.cityId;
    }

    static String access$10700(LinesSearchContentFragment fragment, String travelDate) {
        fragment.travelDate = travelDate;
        return travelDate;
    }

    static String access$10800(LinesSearchContentFragment fragment) {
        return fragment.fromStationName;
    }

    static String access$10900(LinesSearchContentFragment fragment, String filterCondition) {
        fragment.filterCondition = filterCondition;
        return filterCondition;
    }

    static String access$11000(LinesSearchContentFragment fragment) {
        return fragment.toStationName;
    }

    static String access$11100(LinesSearchContentFragment fragment) {
        return fragment.sessionKey;
    }

    static String access$11200(LinesSearchContentFragment fragment) {
        return fragment.fromStationCode;
    }

    static LineOrderLoader access$11300(LinesSearchContentFragment fragment) {
        return fragment.primaryLoader;
    }

    static LinearLayout access$11400(LinesSearchContentFragment fragment) {
        return fragment.footerLayout;
    }

    static boolean access$11500(LinesSearchContentFragment fragment) {
        fragment.hasFooter = true;
        return true;
    }

    static LineOrderLoader access$11600(LinesSearchContentFragment fragment) {
        return fragment.secondaryLoader;
    }

    static boolean access$11700(LinesSearchContentFragment fragment) {
        fragment.dataLoaded = true;
        return true;
    }

    static void access$11800(LinesSearchContentFragment fragment) {
        fragment.hideAllPanels();
    }

    static LinearLayout access$11900(LinesSearchContentFragment fragment) {
        return fragment.noResultLayout;
    }

    static LinearLayout access$12000(LinesSearchContentFragment fragment) {
        return fragment.bottomBarLayout;
    }

    static ListView access$12100(LinesSearchContentFragment fragment) {
        return fragment.lineListView;
    }

    static LineListAdapter access$12200(LinesSearchContentFragment fragment) {
        return fragment.lineAdapter;
    }

    static LineListAdapter access$12300(LinesSearchContentFragment fragment) {
        return fragment.lineAdapter2;
    }

    static LineTotalBean access$12400(LinesSearchContentFragment fragment) {
        return fragment.lineTotal;
    }

    /**
     * Clears the day-change guard; $20 calls it for every first-page answer and for every failure.
     */
    static boolean access$12500(LinesSearchContentFragment fragment) {
        fragment.loading = false;
        return false;
    }

    static void initModes() {
        MODE_FIRST = 1;
        MODE_SECOND = 2;
        MODE_THIRD = 3;
    }

    private static int getAppVersionCode(Context context) {
        int versionCode = 0;
        try {
            versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {}
        return versionCode;
    }

    /**
     * True only when date1 is a strictly later yyyy-MM-dd day than date2; the same day twice, or
     * any unreadable date, gives false.
     */
    private static Boolean isFirstDateAfter(String date1, String date2) {
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date first = format.parse(date1);
            Date second = format.parse(date2);
            if (first.getTime() > second.getTime()) {
                return true;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    // Applies a freshly loaded search result to the page
    static void access$12600(LinesSearchContentFragment fragment) {
        try {
            // Any result other than "0" shows the error panel in place of the list.
            if (!"0".equals(fragment.lineTotal.getResult())) {
                fragment.hideAllPanels();
                fragment.stopRefreshing();
                fragment.setLoadingErrorView(com.melritix.hybird.R.id.layout_loading,
                        "\u524d\u65b9\u9047\u5230\u969c\u788d\uff0c\u6b63\u5728\u6e05\u7406\uff01 \u518d\u8bd5\u8bd5\u770b");
                fragment.errorLayout.setVisibility(View.VISIBLE);
                // Even on failure, the first search triggers recordQueryHistory("", "1") once, and firstSearch is
                // cleared so it cannot repeat.
                if (fragment.firstSearch) {
                    fragment.firstSearch = false;
                    fragment.recordQueryHistory("", "1");
                }
            } else {
                if (fragment.firstSearch) {
                    fragment.firstSearch = false;
                    String busyType = "";
                    String stationMapId = "";
                    // busyType for the history is "1" for busy flag Y, "2" for N and empty
                    // otherwise.
                    if ("Y".equals(fragment.lineTotal.getBusyFlag())) {
                        busyType = "1";
                    } else if ("N".equals(fragment.lineTotal.getBusyFlag())) {
                        busyType = "2";
                    }
                    // A null toCity leaves stationMapId empty instead of stopping the result from
                    // being applied.
                    try {
                        stationMapId = fragment.toCity.getStationMapId();
                    } catch (Exception e) {}
                    fragment.recordQueryHistory(stationMapId, busyType);
                    fragment.getTTSActivity()
                            .doBehaviorAction("2",
                            fragment.getTTSActivity()
                            .fomatValue(1, fragment.fromCity.getCityId(), fragment.toCity.getCityId(),
                                    fragment.travelDate));
                }
                // checkReserveSchedule(lineTotal) decides whether the callback gets null or the loaded bean.
                if (fragment.checkReserveSchedule(fragment.lineTotal)) {
                    fragment.appointmentCallback.callbackAppointment(true, null);
                } else {
                    fragment.appointmentCallback.callbackAppointment(false, fragment.lineTotal);
                }
                // Here Constant.baiseExist is only ever set to "1", never back.
                if ("1".equals(fragment.lineTotal.getDetail().getBaiseExist())) {
                    Constant.baiseExist = "1";
                }
                fragment.busyFlag = fragment.lineTotal.getBusyFlag();
                fragment.bookFlag = fragment.lineTotal.getDetail().getBookFlag();
                fragment.orderFlag = fragment.lineTotal.getDetail().getOrderFlag();
                fragment.promptOptimizeFlag = fragment.lineTotal.getDetail().getPromptOptimizeFlag();
                // The other-days prompt needs its type and days only when the flag is "Y";
                // otherwise the values from an earlier result stay.
                if ("Y".equals(fragment.promptOptimizeFlag)) {
                    fragment.promptOptimizeType = fragment.lineTotal.getDetail().getPromptOptimizeType();
                    fragment.availableDate = fragment.lineTotal.getDetail().getAvailablePlanDate();
                }
                fragment.confirmFlag = fragment.lineTotal.getDetail().getConfirmFlag();
                fragment.breakFlag = fragment.lineTotal.getDetail().getBreakFalg();
                fragment.breakFlag = fragment.lineTotal.getDetail().getBreakFalg();
                fragment.tipDesc = fragment.lineTotal.getDetail().getTipDesc();
                fragment.recoveryFlag = fragment.lineTotal.getDetail().getRecoveryFlag();
                fragment.regainFlag = fragment.lineTotal.getDetail().getRegainFlag();
                // Everything is hidden first, and updateNoticeState below turns on what this
                // result needs.
                fragment.hideAllPanels();
                fragment.pullToRefreshView.onHeaderRefreshComplete();
                // A null plan list counts as empty.
                try {
                    fragment.planListEmpty = fragment.lineTotal.getDetail().getPlanList().isEmpty();
                } catch (Exception e) {
                    fragment.planListEmpty = true;
                }
                fragment.loadPreferentialRoutes();
                // Reads the flags and planListEmpty set above, so it must come after them.
                fragment.updateNoticeState();
                // Slides the date in only after a day change, when useAvailableDate is set.
                fragment.animateDateChange(fragment.filterCondition, fragment.travelDate, fragment.useAvailableDate);
                fragment.updateDateArrows(fragment.travelDate);
                // getPages() must be a decimal number; anything else throws into the catch, after
                // the list has already been set up.
                fragment.totalPages = Integer.parseInt(fragment.lineTotal.getPages());
                fragment.collectPlanItems(fragment.lineTotal);
            }
        } catch (Exception e) {
            // Any exception while applying ends the spinners and still records the first search,
            // once.
            fragment.stopRefreshing();
            if (fragment.firstSearch) {
                fragment.firstSearch = false;
                fragment.recordQueryHistory("", "1");
            }
            if (fragment.getTTSActivity() != null) {
                e.printStackTrace();
                fragment.tip("\u6570\u636e\u5f02\u5e384\u2026");
            }
        }
    }

    /**
     * Empty; all setup waits for onCreateView, which needs the arguments and the activity.
     */
    public LinesSearchContentFragment() {
    }

    /**
     * One page of the lines with the filters and sort now set.
     */
    private void query(String page) {
        // Sort code sent: "2" for time descending, "3" for price ascending, "4" for price
        // descending, and otherwise "1". For example, timeSort "" and priceSort "2" give "4".
        String sort = "2".equals(timeSort) ? "2" : "1".equals(priceSort) ? "3" : "2".equals(priceSort) ? "4" : "1";
        primaryLoader.queryLines(fromCity, toCity, travelDate, page, fromStationName, fromStationCode, toStationName, lineKeyword,
                sort);
    }

    /**
     * The day of the week of a yyyy-MM-dd date, "" when it cannot be read.
     */
    static String weekOf(String date) {
        Calendar calendar = DateUtil.stringToCalendar(date);
        if (calendar == null) {
            return "";
        }
        String[] weeks = {"\u5468\u65e5", "\u5468\u4e00", "\u5468\u4e8c", "\u5468\u4e09", "\u5468\u56db",
                "\u5468\u4e94", "\u5468\u516d"};
        // DAY_OF_WEEK runs 1 to 7 from Calendar.SUNDAY, so subtracting one indexes the seven names
        // in that order.
        return weeks[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * Shows the break bar with the result's tip text, with its recovery button when the line can
     * come back; refresh rebuilds the bookable list first. updateNoticeState calls it only when
     * tipDesc is set.
     */
    private void applyLineTotal(LineTotalBean bean, boolean refresh) {
        updateRouteVisibility();
        if (refresh) {
            setupListAdapter(MODE_FIRST);
        }
        // Checks the stored tipDesc but shows the bean's text; access$12600 copied both from the
        // same result.
        if (!TextUtils.isEmpty(tipDesc)) {
            transferText.setText(bean.getDetail().getTipDesc());
        }
        // The recovery notice is offered only for a line that can come back
        if ("Y".equals(recoveryFlag)) {
            // The recovery button takes the place of the subscribe button.
            secondButton.setText("\u8ba2\u9605\u6062\u590d\u901a\u77e5");
            secondButton.setVisibility(View.VISIBLE);
            actionButton.setVisibility(View.GONE);
        } else {
            secondButton.setVisibility(View.GONE);
        }
        // The break bar is shown whenever this method runs.
        ticketLayout.setVisibility(View.VISIBLE);
    }

    private void showNoLineForDate(String message) {
        // "MM月dd日" from yyyy-MM-dd, the text as it is otherwise
        String day;
        try {
            // A text without two dashes throws at index 1 or 2, and the text is then shown
            // unchanged.
            day = message.split("-")[1] + "\u6708" + message.split("-")[2] + "\u65e5";
        } catch (Exception e) {
            day = message;
        }
        showNoLinePage("<div style='TEXT-ALIGN:left;margin-left:50px;'><p>\u62b1\u6b49,\u6ca1\u6709\u67e5\u5230"
                + "<span style='color:#ff7600'>" + day + "</span>\u53ef\u552e\u73ed\u6b21\uff1b</p>"
                + "<p>\u60a8\u53ef\u81f4\u7535\u54a8\u8be2\u5ba2\u8fd0\u7ad9\u6216\u7ad9\u5185\u8d2d\u4e70\u3002</p>"
                + "<p>\u795d\u60a8\u65c5\u9014\u6109\u5feb\uff01</p></div>");
    }

    private void animateDateChange(String filterCondition, String date, boolean useAvailableDate) {
        // Only a date change slides the new day in.
        if (useAvailableDate) {
            subtitleText.setText(filterCondition);
            titleText.setText(date);
            titleText.startAnimation(showAnimation);
            // Cleared so that a later result, such as a pull to refresh, does not animate the same
            // day again.
            this.useAvailableDate = false;
        }
    }

    private void setFilterIcon(boolean show) {
        flagImage.setImageResource(show ? com.melritix.hybird.R.drawable.icon_filter_true
                : com.melritix.hybird.R.drawable.icon_filter);
    }

    /**
     * Wraps each key in a paragraph of one centred block for the no-line page; onCreateView uses
     * it for a start city not sold online.
     */
    private void showNoticeLines(String[] keys) {
        StringBuilder message = new StringBuilder("<div style='TEXT-ALIGN:center'></br></br>");
        for (String key : keys) {
            message.append("<p>").append(key).append("</p>");
        }
        showNoLinePage(message.append("</div>").toString());
    }

    /**
     * Sets the list adapter for a mode, then shows the date bar, the sort bar and the schedule
     * area; any other mode value does only the latter.
     */
    private void setupListAdapter(int mode) {
        if (MODE_FIRST == mode) {
            // The adapter holds lineTotal's own list, so appended pages show after a notify.
            lineAdapter = new LineListAdapter(this, "LinesSearchContentFragment", lineTotal.getDetail().getPlanList(),
                    fromCity, toCity, false);
            // Buying needs order flag "Y" and the pay button needs confirm flag "Y"; the book flag
            // goes in as sortKey.
            lineAdapter.showBuy = "Y".equals(orderFlag);
            lineAdapter.sortKey = bookFlag;
            lineAdapter.showPayButton = "Y".equals(confirmFlag);
            lineAdapter.showTicket = true;
            lineListView.setAdapter(lineAdapter);
        } else if (MODE_SECOND == mode) {
            // A missing timetable gives an empty list, so an adapter is always set.
            planList = timeTable == null || timeTable.getDetail() == null ? null : timeTable.getDetail().getPlanList();
            if (planList == null) {
                planList = new ArrayList<LineTotalTimeTableBean.Detail.PlanList>();
            }
            timeTableAdapter = new LineTimeTableAdapter(this, "LinesSearchContentFragment", getActivity(), planList,
                    fromCity, toCity);
            lineListView.setAdapter(timeTableAdapter);
        } else if (MODE_THIRD == mode) {
            // Lines shown for information only: never bookable here
            lineAdapter2 = new LineListAdapter(this, "LinesSearchContentFragment", lineTotal.getDetail().getPlanList(),
                    fromCity, toCity, true);
            lineAdapter2.showBuy = false;
            lineListView.setAdapter(lineAdapter2);
        }
        headerLayout.setVisibility(View.VISIBLE);
        bottomBarLayout.setVisibility(View.VISIBLE);
        scheduleLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Results holding reservations (reserveSchedule) ask for no promotions at all, and a missing
     * detail or plan list ends at once.
     */
    private void collectPlanItems(LineTotalBean bean) {
        // Asks once per carry station, stop and city for the promotions of the plans; a plan seen
        // before takes the promotions already fetched.
        if (bean == null || reserveSchedule || bean.getDetail() == null || bean.getDetail().getPlanList() == null) {
            return;
        }
        if (lineItems == null) {
            lineItems = new ArrayList<LineItemBean>();
        }
        boolean seen = false;
        for (LineItemBean item : bean.getDetail().getPlanList()) {
            // A null stop id becomes "" before both the comparison and the call to queryPromotion.
            if (item.getStopId() == null) {
                item.setStopId("");
            }
            boolean found = false;
            for (LineItemBean known : lineItems) {
                if (TextUtils.equals(item.getCarryStaId(), known.getCarryStaId())
                        && TextUtils.equals(item.getStopId(), known.getStopId())
                        && TextUtils.equals(item.getCityId(), known.getCityId())) {
                    found = true;
                    break;
                }
            }
            // Example: plans A and B share carry station, stop and city. A is stored and queried,
            // and B is only marked as seen.
            if (found) {
                seen = true;
            } else {
                lineItems.add(item);
                secondaryLoader.queryPromotion(item.getCarryStaId(), item.getStopId(), toCity, item.getCityId(), item.getId(),
                        item.getFullPrice());
            }
        }
        // Repeated plans get their promotions from refreshHandler ($1), which reapplies every
        // fetched promotion by plan id.
        if (seen) {
            refreshHandler.sendEmptyMessage(HandlerCASE.MSG_DONE_SEVENTH);
        }
    }

    private void showNoLinePage(String message) {
        // The base URL is empty; the page's links reach JsBridge, which onCreateView registers
        // under "GetLine".
        webView.loadDataWithBaseURL("", message, "text/html", "UTF-8", "");
        headerLayout.setVisibility(View.VISIBLE);
        noResultLayout.setVisibility(View.VISIBLE);
        // The return leg of a round trip may still book the outbound line alone
        okButton.setVisibility("multi".equals(lineType) ? View.VISIBLE : View.GONE);
    }

    private void recordQueryHistory(String stationMapId, String busyType) {
        // History is kept by the server for a signed-in user; return legs are not recorded.
        if ("multi".equals(lineType) || !UserInfoManger.isLogin()) {
            return;
        }
        CttripNetExcutor.executor(getActivity(), CommonRequestConstants.SAVE_SEARCHCITY,
                new LinesSearchContentFragment$8(this));
    }

    private void updateDateArrows(String date) {
        // Days can be chosen from the first day on sale to the last one (a single trip adds the
        // reservation days); a return leg starts at the outbound day, a round trip ends at the
        // last day it can return.
        if (preSale == null || preSale.getDetail() == null) {
            return;
        }
        String start = preSale.getDetail().getStDate();
        String end = preSale.getDetail().getMaxSellDay();
        if ("single".equals(lineType) && !TextUtils.isEmpty(preSale.getDetail().getAppointmentDate())) {
            // appointmentDate must be a whole number of days; for example "3" moves the last day
            // three days past maxSellDay.
            end = DateUtil.getSpecifiedDayAfterX(end, Integer.parseInt(preSale.getDetail().getAppointmentDate()));
        } else if ("multireturn".equals(lineType) && maxCanSell != null && isFirstDateAfter(end, maxCanSell)) {
            // A round trip out keeps the earlier of maxSellDay and maxCanSell.
            end = maxCanSell;
        } else if ("multi".equals(lineType) && goDate != null) {
            start = goDate;
        }
        // Previous is on only when date is strictly after the first day, and next only when the
        // last day is strictly after date, so on the first day itself the previous arrow is off.
        boolean prev = isFirstDateAfter(date, start);
        boolean next = isFirstDateAfter(end, date);
        // fromText is the previous-day arrow (TextView03, -1 in onClick) and toText is the
        // next-day arrow.
        fromText.setEnabled(prev);
        fromText.setTextColor(prev ? Color.WHITE : Color.GRAY);
        toText.setEnabled(next);
        toText.setTextColor(next ? Color.WHITE : Color.GRAY);
    }

    private void updateNoticeState() {
        // What the result shows: a strong prompt of other dates first, then by busy flag the lines
        // that can be booked (Y), lines for information (H) or the timetable (other), each with
        // its subscription or break bar; an empty result a page that says so.
        boolean shown = false;
        // filtered is true when a time, start station or stop filter is set; an empty list then
        // shows the change-your-filter hint and keeps the sort bar.
        boolean filtered = !TextUtils.isEmpty(lineKeyword) || !TextUtils.isEmpty(fromStationName)
                || !TextUtils.isEmpty(toStationName);
        if ("Y".equals(promptOptimizeFlag)) {
            if ("2".equals(promptOptimizeType) && availableDate != null) {
                // The nearest days with lines, as links back into the list (JsBridge)
                String[] dates = availableDate.split(",");
                StringBuilder message = new StringBuilder("<div style='TEXT-ALIGN:left;margin-left:50px;'>"
                        + "<p>\u62b1\u6b49,\u6ca1\u6709\u67e5\u5230<span style='color:#ff7600'>" + travelDate
                        + "</span>\u53ef\u552e\u73ed\u6b21\uff1b</p><p>\u4e3a\u4f60\u641c\u7d22\u5230\u6700\u8fd1\u7684\u73ed\u6b21\u65e5\u671f\uff1a</p>");
                for (int index = 0; index < dates.length && index < 2; index++) {
                    // A single day gives one link with ack 2, which JsBridge takes as the whole
                    // availableDate. Two or more days give links 0 and 1, so with three days only
                    // the first two are listed.
                    int ack = dates.length == 1 ? 2 : index;
                    message.append("<span onclick=\"javascript:window.GetLine.doGetLineTotal(").append(ack)
                            .append(")\" style='color:#007BBB'><u>").append(dates[index]).append("</u></span> ");
                }
                showNoLinePage(message.append("</div>").toString());
            } else {
                showNoLineForDate(travelDate);
            }
            shown = true;
            // Shown once per result; access$12600 reads the flag again for the next one.
            promptOptimizeFlag = "N";
        }
        String notOnSale = "\u6b64\u73ed\u6b21\u6682\u672a\u5f00\u901a\u7f51\u4e0a\u552e\u7968\u670d\u52a1\uff0c\u53ef\u8ba2\u9605\u77ed\u4fe1\u901a\u77e5\uff0c\u5f00\u901a\u540e\u901a\u77e5\u60a8\uff01";
        if ("Y".equals(busyFlag)) {
            if (!planListEmpty) {
                if (!TextUtils.isEmpty(tipDesc)) {
                    applyLineTotal(lineTotal, true);
                } else {
                    setupListAdapter(MODE_FIRST);
                }
                // A bookable list whose order flag is not "Y" still gets the subscribe bar.
                if (!"Y".equals(orderFlag)) {
                    showSubscribeNotice(notOnSale, true, true, null);
                }
            } else {
                if (!TextUtils.isEmpty(tipDesc)) {
                    applyLineTotal(lineTotal, false);
                }
                // When the other-days page is already shown, no second no-line page replaces it.
                if (!shown) {
                    if (filtered) {
                        showNoLineHint();
                        bottomBarLayout.setVisibility(View.VISIBLE);
                    } else if ("Y".equals(orderFlag)) {
                        showNoLineForDate(travelDate);
                    } else {
                        showSubscribeNotice(notOnSale, true, true, null);
                        showNoLineForDate(travelDate);
                    }
                }
            }
        } else {
            if (!planListEmpty) {
                showSubscribeNotice(notOnSale, true, true, null);
                // Busy flag "H" lists lines for information and any other flag the timetable; both
                // get the subscribe bar.
                setupListAdapter("H".equals(busyFlag) ? MODE_THIRD : MODE_SECOND);
            } else if (!shown) {
                if (filtered) {
                    showNoLineHint();
                    bottomBarLayout.setVisibility(View.VISIBLE);
                } else {
                    showSubscribeNotice(notOnSale, true, true, null);
                    showNoLineForDate(travelDate);
                }
            }
        }
    }

    private void showNoLineHint() {
        showNoLinePage("<div style='TEXT-ALIGN:center'></br></br><p>\u62b1\u6b49\uff0c\u6ca1\u6709\u67e5\u8be2\u5230\u7b26\u5408\u8be5\u6761\u4ef6\u7684\u73ed\u6b21</p>"
                + "<p>\u5efa\u8bae\u60a8\u4fee\u6539\u7b5b\u9009\u6761\u4ef6\u3002</p></div>");
    }

    private void updateRouteVisibility() {
        // The outbound line heads the list of a return leg.
        routeLayout.setVisibility("multi".equals(lineType) && filterBean != null ? View.VISIBLE : View.GONE);
    }

    private void resetFilterState() {
        // Back to no filter and the default order: departure time, earliest first
        timeSort = "1";
        priceSort = "";
        lineKeyword = "";
        fromStationName = "";
        fromStationCode = "";
        toStationName = "";
        // Four empty filter keys, one per slot.
        filterKeys = new String[]{"", "", "", ""};
        setFilterIcon(false);
        timeText.setText("\u51fa\u53d1\u65f6\u95f4 \u2191");
        priceLabelText.setText("\u4ef7\u683c");
    }

    private void reloadLines() {
        // While the matched cities are on show only the date bar follows the new day.
        if (matchCityLayout.getVisibility() == View.VISIBLE) {
            animateDateChange(filterCondition, travelDate, true);
            // No request is made here, so the day-change guard opens at once; the else branch
            // leaves that to the answer.
            loading = false;
            updateDateArrows(travelDate);
        } else {
            pageIndex = 1;
            query("1");
            hideAllPanels();
            headerLayout.setVisibility(View.VISIBLE);
            showLoadingDialog();
        }
    }

    public final void restoreDefaultFilters() {
        // The sort and filters as they are when the page opens
        resetFilterState();
    }

    public final void scrollToLine(int position) {
        lineListView.setSelection(position + headerCount);
    }

    public final void requestLineDetail(int position, LineItemBean item, CityBean city, boolean thenBook) {
        // Asks the server for the line's price and seats now (comfirmSch); thenBook goes on to booking.
        showLoadingDialog();
        CttripNetExcutor.executor(getActivity(), CommonRequestConstants.GETPRICE,
                new LineItemListener(sourceLoader, item, city, String.valueOf(position), thenBook));
    }

    /**
     * index is a position in the current plan list, and lineAdapter must exist because it is
     * redrawn.
     */
    public final void setLineBookFlag(int index, String name) {
        lineTotal.getDetail().getPlanList().get(index).setBookFlag(name);
        lineAdapter.notifyDataSetChanged();
    }

    /**
     * Ignored unless the answer carries a line and index lies within the current plan list;
     * lineTotal must then have a detail.
     */
    public final void refreshLineItem(FilterOneSchBean filter, Boolean selected, int index) {
        // The row takes the price and seats the server gave for the line just now.
        if (filter == null || filter.getDetail() == null || filter.getDetail().getSchMap() == null
                || lineTotal == null || index < 0 || index >= lineTotal.getDetail().getPlanList().size()) {
            return;
        }
        LineItemBean item = lineTotal.getDetail().getPlanList().get(index);
        LineItemBean latest = filter.getDetail().getSchMap();
        // Only a selected update copies values, and an empty price or seat count keeps the old
        // one.
        if (selected != null && selected) {
            if (!TextUtils.isEmpty(latest.getFullPrice())) {
                item.setFullPrice(latest.getFullPrice());
            }
            if (!TextUtils.isEmpty(latest.getSeats())) {
                item.setSeats(latest.getSeats());
            }
        }
        if (lineAdapter != null) {
            lineAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Sets up the subscribe bar. station is the notice text and is kept when empty; showLoading
     * shows the subscribe button and append shows the bar. extra, read as HTML, fills the count
     * text, which is cleared when extra is null.
     */
    final void showSubscribeNotice(String station, boolean showLoading, boolean append, String extra) {
        updateRouteVisibility();
        if (!TextUtils.isEmpty(station)) {
            noticeText.setText(station);
        }
        actionButton.setText("\u8ba2\u9605\u5f00\u901a\u901a\u77e5");
        actionButton.setVisibility(showLoading ? View.VISIBLE : View.GONE);
        if (append) {
            tipLayout.setVisibility(View.VISIBLE);
        }
        if (extra != null) {
            countText.setText(Html.fromHtml(extra));
        } else {
            countText.setText("");
        }
    }

    public final void applyCityFilter(List<CityBean> cities) {
        // The list again for the chosen start stations (null: no station filter)
        resetFilterState();
        hideAllPanels();
        showLoadingDialog();
        if (cities != null) {
            for (CityBean city : cities) {
                // The icon and both strings change only for a non-empty list; for example, two
                // cities give their ids as "a,b," and their getLocalYes values in the same order.
                setFilterIcon(true);
                fromStationName = fromStationName + city.getCityId() + ",";
                fromStationCode = fromStationCode + city.getLocalYes() + ",";
            }
        }
        pageIndex = 1;
        query("1");
    }

    @Override
    public final void onFilterConfirmed(String[] keys, List<CityBean> fromCities, List<CityBean> toCities) {
        // Closes the filter and asks for page 1 with the chosen times, start stations (ids, or names
        // for busy flag N) and stop stations (names).
        onFilterClosed();
        setFilterIcon(false);
        filterKeys = keys;
        String times = "";
        // Empty keys are skipped; for example, keys k1, empty, k2 give "k1,k2," and turn the
        // filter icon on.
        for (String key : keys) {
            if (!TextUtils.isEmpty(key)) {
                setFilterIcon(true);
                times = times + key + ",";
            }
        }
        lineKeyword = times;
        // A null list keeps the previous start stations, while an empty list clears them; stops
        // behave the same way below.
        if (fromCities != null) {
            String stations = "";
            String flags = "";
            for (CityBean city : fromCities) {
                setFilterIcon(true);
                // Busy flag "N" filters start stations by name, and any other flag filters them by
                // id.
                stations = stations + ("N".equals(busyFlag) ? city.getCityName() : city.getCityId()) + ",";
                flags = flags + city.getLocalYes() + ",";
            }
            fromStationName = stations;
            fromStationCode = flags;
        }
        if (toCities != null) {
            String stops = "";
            for (CityBean city : toCities) {
                setFilterIcon(true);
                stops = stops + city.getCityName() + ",";
            }
            toStationName = stops;
        }
        pageIndex = 1;
        query("1");
        hideAllPanels();
        bottomBarLayout.setVisibility(View.VISIBLE);
        headerLayout.setVisibility(View.VISIBLE);
        showLoadingDialog();
    }

    public final boolean checkReserveSchedule(LineTotalBean bean) {
        // Only the first plan tells whether the result holds reservations.
        reserveSchedule = bean.getDetail() != null && bean.getDetail().getPlanList() != null
                && !bean.getDetail().getPlanList().isEmpty()
                && bean.getDetail().getPlanList().get(0).getFkReserveSchId() != null;
        // bean must not be null; the stored value also stops collectPlanItems from asking for
        // promotions.
        return reserveSchedule;
    }

    public final int getListOffset() {
        // Scroll distance from the list top, taking every row as tall as the first one shown
        View first = lineListView.getChildAt(0);
        // For example, with the third position first visible (index 2), rows of 100 px and a top
        // at -20, the result is 220.
        return first == null ? 0 : lineListView.getFirstVisiblePosition() * first.getHeight() - first.getTop();
    }

    final void hideAllPanels() {
        // Callers hide everything first, then turn on what the state needs.
        errorLayout.setVisibility(View.GONE);
        ticketLayout.setVisibility(View.GONE);
        tipLayout.setVisibility(View.GONE);
        headerLayout.setVisibility(View.GONE);
        bottomBarLayout.setVisibility(View.GONE);
        scheduleLayout.setVisibility(View.GONE);
        noResultLayout.setVisibility(View.GONE);
        if (getTTSActivity() != null) {
            cancelLoadingDialog();
        }
    }

    /**
     * Ends both pull spinners; the loading dialog is touched only while the fragment is in its
     * activity.
     */
    final void stopRefreshing() {
        pullToRefreshView.onFooterRefreshComplete();
        pullToRefreshView.onHeaderRefreshComplete();
        if (getTTSActivity() != null) {
            cancelLoadingDialog();
        }
    }

    @Override
    public final void onFilterClosed() {
        // Removes the filter fragment that the filter tap added under the tag "filter", then hides
        // its frame.
        Fragment filter = getFragmentManager().findFragmentByTag("filter");
        if (filter != null) {
            getFragmentManager().beginTransaction().remove(filter).commit();
        }
        contentFrame.setVisibility(View.GONE);
    }

    public final String getEndCityId() {
        return toCity != null ? toCity.getCityId() : null;
    }

    public final String getStartCityId() {
        return fromCity != null ? fromCity.getCityId() : null;
    }

    public final void loadPreferentialRoutes() {
        // Lines on offer nearby, for single trips only
        if ("single".equals(lineType)) {
            CttripNetExcutor.executor(getActivity(), CommonRequestConstants.QUERY_PREFRENIAL_ROUTE,
                    new LinesSearchContentFragment$9(this));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 201: SelectDateActivity; 202 brings the chosen day back, a different day loads anew.
        if (requestCode == 201 && resultCode == 202 && data != null) {
            String date = data.getStringExtra("date");
            // Days are compared trimmed, and the same day changes nothing.
            if (date != null && !date.trim().equals(travelDate.trim())) {
                // Promotion state is reset so that the new day asks for its own promotions.
                secondaryLoader.reset();
                if (lineItems != null) {
                    lineItems.clear();
                }
                pageIndex = 1;
                resetFilterState();
                useAvailableDate = true;
                travelDate = date;
                filterCondition = weekOf(travelDate);
                reloadLines();
            }
        }
    }

    @Override
    public void onAnimationEnd(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.melritix.hybird.R.id.TextView03 || id == com.melritix.hybird.R.id.textView3) {
            // The day before or after; one change at a time
            if (loading) {
                return;
            }
            // Set here and cleared when the answer arrives, by access$12500 in $20.
            loading = true;
            secondaryLoader.reset();
            if (lineItems != null) {
                lineItems.clear();
            }
            pageIndex = 1;
            resetFilterState();
            // TextView03 moves one day back and textView3 one day forward.
            travelDate = DateUtil.getSpecifiedDayAfterX(travelDate,
                    id == com.melritix.hybird.R.id.TextView03 ? -1 : 1);
            filterCondition = weekOf(travelDate);
            useAvailableDate = true;
            reloadLines();
            loadPreferentialRoutes();
        } else if (id == com.melritix.hybird.R.id.layout_date) {
            if (loading) {
                return;
            }
            // For a return leg the picker starts at the outbound day and gets the current day as
            // backdate; a round trip out also passes maxcansell.
            Intent intent = new Intent(getActivity(), SelectDateActivity.class);
            if ("multi".equals(lineType)) {
                intent.putExtra("date", goDate);
                intent.putExtra("backdate", travelDate);
            } else {
                intent.putExtra("date", travelDate);
                if ("multireturn".equals(lineType)) {
                    intent.putExtra("maxcansell", maxCanSell);
                }
            }
            intent.putExtra("linetype", lineType);
            intent.putExtra("startcity", fromCity);
            intent.putExtra("endcity", toCity);
            // Request code 201 is the one onActivityResult checks.
            startActivityForResult(intent, 201);
        } else if (id == com.melritix.hybird.R.id.layout_time) {
            // Departure time: off or descending turns to ascending, ascending to descending
            priceSort = "";
            timeSort = "1".equals(timeSort) ? "2" : "1";
            timeText.setText("\u51fa\u53d1\u65f6\u95f4 " + ("1".equals(timeSort) ? "\u2191" : "\u2193"));
            priceLabelText.setText("\u4ef7\u683c");
            pageIndex = 1;
            query("1");
            hideAllPanels();
            bottomBarLayout.setVisibility(View.VISIBLE);
            headerLayout.setVisibility(View.VISIBLE);
            showLoadingDialog();
        } else if (id == com.melritix.hybird.R.id.layout_price) {
            // Price uses the same toggle with the time sort off, so only one sort is active at a
            // time.
            timeSort = "";
            priceSort = "1".equals(priceSort) ? "2" : "1";
            priceLabelText.setText("\u4ef7\u683c " + ("1".equals(priceSort) ? "\u2191" : "\u2193"));
            timeText.setText("\u51fa\u53d1\u65f6\u95f4");
            pageIndex = 1;
            query("1");
            hideAllPanels();
            bottomBarLayout.setVisibility(View.VISIBLE);
            headerLayout.setVisibility(View.VISIBLE);
            showLoadingDialog();
        } else if (id == com.melritix.hybird.R.id.layout_filter) {
            // The filter over the list, with what is chosen now
            if (lineTotal == null) {
                return;
            }
            // The filter is offered only after a first result has arrived.
            SynthesizeFilterDialogFragment filter = new SynthesizeFilterDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("linetotal", lineTotal);
            bundle.putSerializable("linetotaltime", timeTable);
            // Stop stations are offered only for busy flags "Y" and "H".
            bundle.putBoolean("isshowend", "Y".equals(busyFlag) || "H".equals(busyFlag));
            bundle.putString("start", fromStationName);
            bundle.putString("stop", toStationName);
            bundle.putString("time", lineKeyword);
            bundle.putString("busyflag", busyFlag);
            filter.setArguments(bundle);
            getFragmentManager().beginTransaction().replace(com.melritix.hybird.R.id.fragment_notice, filter, "filter")
                    .commit();
            contentFrame.setVisibility(View.VISIBLE);
        } else if (id == com.melritix.hybird.R.id.btn_discount_close) {
            discountLayout.setVisibility(View.GONE);
        } else if (id == com.melritix.hybird.R.id.btn_activity) {
            // Re-reads the activity state for the header.
            access$5000(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pageTag = getTag();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(com.melritix.hybird.R.layout.fragment_linessearchresult_content, container, false);
        // The arguments must be set and must hold a date, since it is trimmed below.
        lineType = getArguments().getString("linetype");
        // The host answers the list (map button, purchase notice); a return leg also books the
        // outbound line alone.
        if (getActivity() instanceof AppointmentCallback) {
            appointmentCallback = (AppointmentCallback) getActivity();
        }
        if ("multi".equals(lineType) && getActivity() instanceof ActionListener) {
            actionListener = (ActionListener) getActivity();
        }
        maxCanSell = getArguments().getString("maxcansell");
        goDate = getArguments().getString("godate");
        filterBean = (FilterOneSchBean) getArguments().getSerializable("filterSchBean");
        // Each loader gets its own handler, so answers of the three kinds of request never meet in
        // one switch.
        loadHandler = new LinesSearchContentFragment$20(this);
        refreshHandler = new LinesSearchContentFragment$1(this);
        delayHandler = new LinesSearchContentFragment$12(this);
        timerHandler = new LinesSearchContentFragment$16(this);
        primaryLoader = new LineOrderLoader(getActivity(), loadHandler);
        secondaryLoader = new LineOrderLoader(getActivity(), refreshHandler);
        sourceLoader = new LineOrderLoader(getActivity(), delayHandler);
        countDownTimer = new ActivityCountDownTimer(this);
        hideBarListener = new LinesSearchContentFragment$17(this);
        showBarListener = new LinesSearchContentFragment$18(this);
        listClickListener = new LinesSearchContentFragment$22(this, this, "LinesSearchContentFragment");
        dialogClickListener = new LinesSearchContentFragment$4(this, this, "LinesSearchContentFragment");
        bookClickListener = new LinesSearchContentFragment$14(this, this, "LinesSearchContentFragment");
        fromCity = (CityBean) getArguments().getSerializable("startcity");
        toCity = (CityBean) getArguments().getSerializable("endcity");
        // The cities as passed in, kept even if $12 later replaces fromCity.
        defaultFromCity = fromCity;
        defaultToCity = toCity;
        preSale = (PreSaleBean) getArguments().getSerializable("presale");
        // The loader is given the same PreSaleBean object.
        primaryLoader.preSale = preSale;
        travelDate = getArguments().getString("date").trim();
        filterCondition = weekOf(travelDate);
        // firstSearch lets access$12600 save the search history once.
        firstSearch = true;
        showAnimation = new AlphaAnimation(0.2F, 1.0F);
        showAnimation.setDuration(300L);
        showAnimation.setAnimationListener(this);

        routeLayout = (LinearLayout) view.findViewById(com.melritix.hybird.R.id.layout_line);
        startText = (TextView) view.findViewById(com.melritix.hybird.R.id.tv_godate);
        endText = (TextView) view.findViewById(com.melritix.hybird.R.id.tv_gotime);
        priceText = (TextView) view.findViewById(com.melritix.hybird.R.id.tv_line);
        headerLayout = (LinearLayout) view.findViewById(com.melritix.hybird.R.id.layout_datebar);
        fromText = (TextView) view.findViewById(com.melritix.hybird.R.id.TextView03);
        toText = (TextView) view.findViewById(com.melritix.hybird.R.id.textView3);
        titleText = (TextView) view.findViewById(com.melritix.hybird.R.id.TextView02);
        subtitleText = (TextView) view.findViewById(com.melritix.hybird.R.id.TextView01);
        tagLayout = (LinearLayout) view.findViewById(com.melritix.hybird.R.id.layout_date);
        activityEntryLayout = (LinearLayout) view.findViewById(com.melritix.hybird.R.id.layout_activity_entry);
        ticketButton = (Button) view.findViewById(com.melritix.hybird.R.id.btn_activity);
        tipLayout = (LinearLayout) view.findViewById(com.melritix.hybird.R.id.layout_dingyuebar);
        noticeText = (TextView) view.findViewById(com.melritix.hybird.R.id.tv_subscribe);
        countText = (TextView) view.findViewById(com.melritix.hybird.R.id.textView2);
        actionButton = (Button) view.findViewById(com.melritix.hybird.R.id.button1);
        ticketLayout = (LinearLayout) view.findViewById(com.melritix.hybird.R.id.layout_break);
        transferText = (TextView) view.findViewById(com.melritix.hybird.R.id.tv_break);
        secondButton = (Button) view.findViewById(com.melritix.hybird.R.id.btn_break);
        discountLayout = (LinearLayout) view.findViewById(com.melritix.hybird.R.id.layout_discount);
        discountText = (TextView) view.findViewById(com.melritix.hybird.R.id.tv_discount);
        discountCloseButton = (Button) view.findViewById(com.melritix.hybird.R.id.btn_discount_close);
        scheduleLayout = (LinearLayout) view.findViewById(com.melritix.hybird.R.id.layout_sch);
        pullToRefreshView = (PullToRefreshView) view.findViewById(com.melritix.hybird.R.id.pullToRefreshView1);
        lineListView = (ListView) view.findViewById(com.melritix.hybird.R.id.lv_lines);
        noResultLayout = (LinearLayout) view.findViewById(com.melritix.hybird.R.id.layout_noline);
        webView = (WebView) view.findViewById(com.melritix.hybird.R.id.webView1);
        okButton = (Button) view.findViewById(com.melritix.hybird.R.id.btn_online_goticket);
        errorLayout = (LinearLayout) view.findViewById(com.melritix.hybird.R.id.layout_loading);
        matchCityLayout = (LinearLayout) view.findViewById(com.melritix.hybird.R.id.layout_line_select);
        matchCityListView = (ListView) view.findViewById(com.melritix.hybird.R.id.lv_line_select);
        backTopImage = (ImageView) view.findViewById(com.melritix.hybird.R.id.iv_back_top);
        contentFrame = (FrameLayout) view.findViewById(com.melritix.hybird.R.id.fragment_notice);
        bottomBarLayout = (LinearLayout) view.findViewById(com.melritix.hybird.R.id.layout_sort);
        timeLayout = (LinearLayout) view.findViewById(com.melritix.hybird.R.id.layout_time);
        timeText = (TextView) view.findViewById(com.melritix.hybird.R.id.textView4);
        priceLayout = (LinearLayout) view.findViewById(com.melritix.hybird.R.id.layout_price);
        priceLabelText = (TextView) view.findViewById(com.melritix.hybird.R.id.TextView04);
        filterLayout = (LinearLayout) view.findViewById(com.melritix.hybird.R.id.layout_filter);
        flagImage = (ImageView) view.findViewById(com.melritix.hybird.R.id.ImageView03);

        fromText.setOnClickListener(this);
        toText.setOnClickListener(this);
        tagLayout.setOnClickListener(this);
        timeLayout.setOnClickListener(this);
        priceLayout.setOnClickListener(this);
        filterLayout.setOnClickListener(this);
        discountCloseButton.setOnClickListener(this);
        ticketButton.setOnClickListener(this);
        actionButton.setOnClickListener(bookClickListener);
        secondButton.setOnClickListener(bookClickListener);
        okButton.setOnClickListener(listClickListener);
        backTopImage.setOnClickListener(new LinesSearchContentFragment$19(this, this, "LinesSearchContentFragment"));
        pullToRefreshView.setOnHeaderRefreshListener(this);
        pullToRefreshView.setOnFooterRefreshListener(this);
        lineListView.setOnScrollListener(new LinesSearchContentFragment$2(this, this, "LinesSearchContentFragment"));
        lineListView.setOnItemClickListener(this);
        // JavaScript must be on for the no-line links to call JsBridge.
        webView.getSettings().setJavaScriptEnabled(true);
        // The no-line page links other days through window.GetLine.doGetLineTotal(i).
        webView.addJavascriptInterface(new JsBridge(this), "GetLine");
        promoHeaderView = inflater.inflate(com.melritix.hybird.R.layout.layout_lines_headview, null);
        promoLayout = (LinearLayout) promoHeaderView.findViewById(com.melritix.hybird.R.id.layout_chunyun);
        promoTitleText = (TextView) promoHeaderView.findViewById(com.melritix.hybird.R.id.title);
        promoDescText = (TextView) promoHeaderView.findViewById(com.melritix.hybird.R.id.content);
        promoButton = (Button) promoHeaderView.findViewById(com.melritix.hybird.R.id.btn_get_coup);

        updateRouteVisibility();
        // filterBean must carry a detail with a schMap here.
        if ("multi".equals(lineType) && filterBean != null) {
            startText.setText(filterBean.getDetail().getSchMap().getDrvDate());
            endText.setText(filterBean.getDetail().getSchMap().getDrvTime());
            priceText.setText(toCity.getCityName() + "-" + fromCity.getCityName());
        }
        titleText.setText(travelDate);
        subtitleText.setText(filterCondition);
        hideAllPanels();
        headerLayout.setVisibility(View.VISIBLE);
        // The arrows are set from preSale before any result arrives.
        updateDateArrows(travelDate);
        // A start city not yet on sale online only says so and asks nothing.
        if ("1".equals(fromCity.getEndTypeId())) {
            stopRefreshing();
            showNoticeLines(new String[]{"</br>", "</br>", "</br>", "<p style='TEXT-ALIGN:left'>\u62b1\u6b49\uff0c\u60a8\u641c\u7d22\u7684"
                    + fromCity.getCityName() + "-" + toCity.getCityName() + "\u5c1a\u672a\u5f00\u901a\u7f51\u4e0a\u552e\u7968\u3002</p>",
                    "\u60a8\u53ef\u4ee5\u4fee\u6539\u641c\u7d22\u6761\u4ef6\u91cd\u65b0\u641c\u7d22\u3002"});
            return view;
        }
        // goDate arrives only for a return leg, and a toast is then shown.
        if (goDate != null) {
            Toast.makeText(getActivity(), "\u8bf7\u9009\u62e9\u8fd4\u7a0b\u73ed\u6b21", Toast.LENGTH_SHORT).show();
        }
        resetFilterState();
        showLoadingDialog();
        // Without a city id the cities are matched first, then the lines asked for.
        if (fromCity.getCityId() == null || toCity.getCityId() == null) {
            // The answer reaches delayHandler, and $12 then starts the search or shows a no-line
            // page.
            sourceLoader.matchCity(fromCity, toCity);
        } else {
            query("1");
        }
        // Only a single trip whose appointment date is not yet known asks for reservation days
        // ($11).
        if ("single".equals(lineType) && preSale != null && preSale.getDetail() != null
                && preSale.getDetail().getAppointmentDate() == null) {
            access$8100(this);
        }
        loadPreferentialRoutes();
        // Every page that reaches this point asks once whether the activity runs.
        access$3000(this);
        return view;
    }

    /**
     * For example, page 2 of 3 asks for "3", while at page 3 of 3 a toast ends the pull.
     */
    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        // The next page while there is one
        if (pageIndex >= totalPages) {
            Toast.makeText(getActivity(), "\u5df2\u5230\u5c3e\u9875", Toast.LENGTH_SHORT).show();
            pullToRefreshView.onFooterRefreshComplete();
        } else {
            pageIndex++;
            query(String.valueOf(pageIndex));
        }
    }

    @Override
    public void onHeaderRefresh(PullToRefreshView view) {
        // Pull-down and the city match in $12 both restart at page 1, with the filters and sort as
        // they stand.
        pageIndex = 1;
        query("1");
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A line of the list: its tips
        if (lineAdapter != null && getActivity() instanceof LineListAdapter.LineItemClickListener) {
            int row = position - lineListView.getHeaderViewsCount();
            // A header tap, or a tap while lineAdapter2 or the timetable adapter is set, fails the
            // same-object test and is ignored.
            if (row >= 0 && row < lineAdapter.getCount()
                    && lineAdapter.getItem(row) == parent.getItemAtPosition(position)) {
                ((LineListAdapter.LineItemClickListener) getActivity()).listItemClick_ticket(row,
                        (LineItemBean) lineAdapter.getItem(row));
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A signed-in user sees the member discount of the cheapest line.
        if (UserInfoManger.isLogin() && lineTotal != null && lineTotal.getDetail() != null && fromCity != null
                && toCity != null) {
            CttripNetExcutor.executor(getActivity(), CommonRequestConstants.GETDISCOUNT,
                    new LinesSearchContentFragment$10(this));
        }
    }

    /**
     * Each timer keeps a reference to the fragment that created it.
     */
    static final class ActivityCountDownTimer extends CountDownTimer {
        LinesSearchContentFragment fragment;

        static {
            fixHelper.fixfunc(new int[]{12936, 12937, 12938});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        public ActivityCountDownTimer(LinesSearchContentFragment fragment) {
            // Zero length: CountDownTimer calls onFinish as soon as start() runs, and onTick
            // never.
            super(0, 0);
            this.fragment = fragment;
        }

        @Override
        public final void onFinish() {
            // The sort bar slides back once the list has been still for a while.
            access$9400(fragment, false);
            // The bar is not brought back once it is GONE, as after hideAllPanels; the one-second
            // delay comes from the message.
            if (fragment.getActivity() != null && access$12000(fragment).getVisibility() != View.GONE) {
                access$4600(fragment).sendEmptyMessageDelayed(HandlerCASE.MSG_DONE, 1000L);
            }
        }

        @Override
        public final void onTick(long millisUntilFinished) {

        }
    }

    /**
     * Receives clicks on the no-line page's day links; onCreateView registers it as "GetLine".
     */
    static final class JsBridge {
        LinesSearchContentFragment fragment;

        static {
            fixHelper.fixfunc(new int[]{2174, 2175});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists2.class.toString();
            }
        }

        JsBridge(LinesSearchContentFragment fragment) {
            this.fragment = fragment;
        }

        @JavascriptInterface
        public final void doGetLineTotal(int ack) {
            // Runs on the WebView's thread: picks the day and lets the handler reload.
            String dates = access$8400(fragment);
            // Without other days there is nothing to load.
            if (dates == null) {
                return;
            }
            // ack 0 and 1 pick the first or second day, and any other value, as for a single day,
            // takes the whole string; for example "d1,d2" with 1 gives d2.
            String date = ack == 0 ? dates.split(",")[0] : ack == 1 ? dates.split(",")[1] : dates;
            access$10700(fragment, date);
            access$10900(fragment, weekOf(date));
            // useAvailableDate makes the reload slide the chosen day in.
            access$8500(fragment);
            // The rest runs on loadHandler's thread, through $20 and $20$1.
            fragment.loadHandler.sendEmptyMessage(HandlerCASE.MSG_DONE_NINE);
        }
    }

    // Coupon states of the promotion header
    static final class CouponState {
        public static final int AVAILABLE;
        public static final int RECEIVED;
        public static final int SOLD_OUT_TODAY;
        public static final int SOLD_OUT;
        private static final int[] VALUES;

        static {
            AVAILABLE = 1;
            RECEIVED = 2;
            SOLD_OUT_TODAY = 3;
            SOLD_OUT = 4;
            // The order is 1 to 4, and its length sizes the table of $15.
            VALUES = new int[]{AVAILABLE, RECEIVED, SOLD_OUT_TODAY, SOLD_OUT};
        }

        public static int[] values() {
            // Returns a copy, so callers cannot change the stored order.
            return VALUES.clone();
        }

        protected CouponState() {
        }
    }
}
