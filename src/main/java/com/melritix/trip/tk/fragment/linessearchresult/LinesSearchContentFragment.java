package com.melritix.trip.tk.fragment.linessearchresult;

import a.does.not.Exists0;
import a.does.not.Exists2;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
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

import com.ali.fixHelper;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.TTSFragment;
import com.melritix.trip.events.wxshare.utils.ShareDialog;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.statistics.listener.OnClickRecordListener;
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
import com.melritix.trip.tk.utils.LineOrderLoader;
import com.melritix.trip.utils.Constant;
import com.melritix.trip.utils.net.CttripNetExcutor;
import com.melritix.trip.utils.view.PullToRefreshView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Search-result fragment for bus lines. It takes filter results and pull-to-refresh events from
 * the header and footer. The static helpers that take the fragment as their first argument let the
 * numbered companion classes in this package read and write its private fields. Each setter
 * returns the value it assigned.
 */
@PageTitle(titleResId = com.melritix.hybird.R.string.lines_search_page)
@SuppressLint("HandlerLeak")
public class LinesSearchContentFragment extends TTSFragment implements Animation.AnimationListener,
        SynthesizeFilterDialogFragment.FilterCallback, PullToRefreshView.OnFooterRefreshListener,
        PullToRefreshView.OnHeaderRefreshListener {
    /**
     * initModes in the static initializer sets these to 1, 2 and 3. They are not final, so any
     * code can reassign them.
     */
    public static int MODE_FIRST;
    public static int MODE_SECOND;
    public static int MODE_THIRD;
    String sessionKey;
    public PreSaleBean preSale;
    boolean dataLoaded;
    public CityBean defaultFromCity;
    public CityBean defaultToCity;
    Handler loadHandler;
    public ImageView headerImage;
    OnClickRecordListener dialogClickListener;
    private int pageIndex;
    private int pageSize;
    private int scrollPosition;
    private int totalCount;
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
    private LineTotalTimeTableBean timeTable;
    private MatchCityBean matchCity;
    private LineListAdapter lineAdapter2;
    private Animation showAnimation;
    private Animation hideAnimation;
    private LineOrderLoader secondaryLoader;
    private LineOrderLoader sourceLoader;
    private List<LineItemBean> lineItems;
    private List<LineTotalTimeTableBean.Detail.PlanList> planList;
    private int planCount;
    private int totalPages;
    private String tipDesc;
    private String recoveryFlag;
    private String regainFlag;
    private String busyFlag;
    private String bookFlag;
    private String orderFlag;
    private String promptOptimizeFlag;
    private String promptOptimizeType;
    private String availableDate;
    private String confirmFlag;
    private String breakFlag;
    private boolean planListEmpty;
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
    private ActivityCountDownTimer countDownTimer;
    private boolean timerRunning;
    private ImageView backTopImage;
    private LinearLayout moreLayout;
    private Map<String, String> subActionCodes;
    private boolean dwChecked;
    private int headerCount;
    private boolean firstMatch;
    private RelativeLayout emptyLayout;
    private Handler refreshHandler;
    private Handler delayHandler;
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
    private int animHeight;
    private boolean firstSearch;
    private boolean hasFooter;
    private int retryCount;
    private boolean useAvailableDate;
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
    private AlertDialog dialog;
    private LinearLayout moreTicketLayout;
    private DWBean.DetailBean.ActionDetailBean actionDetail;
    private OnClickRecordListener listClickListener;
    public AtomicBoolean pageLoading;
    public String pageTag;
    ActionListener actionListener;
    PullToRefreshView pullToRefreshView;
    AppointmentCallback appointmentCallback;
    int requestCount;
    boolean hasMore;
    public ListView lineListView;
    ListView timeTableListView;
    LinearLayout noResultLayout;
    LinearLayout footerLayout;
    LineTotalBean lineTotal;
    LineListAdapter lineAdapter;
    LineTimeTableAdapter timeTableAdapter;
    LineOrderLoader primaryLoader;
    CityBean fromCity;
    CityBean toCity;
    public String travelDate;
    String lineKeyword;
    String cityId;
    String fromStationName;
    String toStationName;
    String fromStationCode;
    String toStationCode;

    static {
        fixHelper.fixfunc(new int[]{7252, 7253, 7254, 7255, 7256, 7257, 7258, 7259, 7260, 7261, 7262, 7263, 7264, 7265,
                7266, 7267, 7268, 7269, 7270, 7271, 7272, 7273, 7274, 7275, 7276, 7277, 7278, 7279, 7280, 7281, 7282,
                7283, 7284, 7285, 7286, 7287, 7288, 7289, 7290, 7291, 7292, 7293, 7294});
        // Runs during class initialization, so the modes hold 1 to 3 before any instance exists.
        initModes();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * Sends the "showFlagFor2017Dw" request and hands the result to LinesSearchContentFragment$21.
     * access$5000 sends the same request to a different listener.
     */
    static void access$3000(LinesSearchContentFragment fragment) {
        CttripNetExcutor.executor(fragment.getActivity(), "showFlagFor2017Dw",
                new LinesSearchContentFragment$21(fragment));
    }

    // Appends the next page of plans to the list
    static void access$3200(LinesSearchContentFragment fragment) {
        int index = 0;
        // lineTotal must already hold the first page. If its detail or plan list is null, the
        // append throws and control goes to the catch below.
        LineTotalBean loaded = fragment.primaryLoader.lineTotal;
        try {
            // "0" means success. Any other result, including null, shows the error view instead,
            // and the page is not appended.
            if ("0".equals(loaded.getResult())) {
                List planList = loaded.getDetail().getPlanList();
                // Plans are appended in server order with no de-duplication, so a plan repeated
                // across pages shows twice.
                for (; index < planList.size(); index++) {
                    ((List) fragment.lineTotal.getDetail().getPlanList()).add(planList.get(index));
                }
                // The adapter is notified only after every plan is added, so the list never draws
                // a half-appended page.
                fragment.lineAdapter.notifyDataSetChanged();
                fragment.pullToRefreshView.onFooterRefreshComplete();
            } else {
                fragment.d();
                fragment.c();
                fragment.setLoadingErrorView(com.melritix.hybird.R.id.layout_loading,
                        "\u524d\u65b9\u9047\u5230\u969c\u788d\uff0c\u6b63\u5728\u6e05\u7406\uff01 \u518d\u8bd5\u8bd5\u770b");
                fragment.errorLayout.setVisibility(View.VISIBLE);
            }
            // Runs on both the success and the failure path.
            fragment.b(fragment.lineTotal);
        } catch (Exception e) {
            // The message is shown only while the fragment is still attached to its activity.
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

    /**
     * Clears firstSearch and returns the new value, false.
     */
    static boolean access$3500(LinesSearchContentFragment fragment) {
        fragment.firstSearch = false;
        return false;
    }

    static String access$3600(LinesSearchContentFragment fragment) {
        return fragment.promptOptimizeFlag;
    }

    static void access$3700(LinesSearchContentFragment fragment) {
        fragment.i();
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

    /**
     * The activity dialog is dismissed before the share dialog opens. Without actionDetail the
     * share dialog is built but never shown.
     */
    static void access$5700(LinesSearchContentFragment fragment) {
        fragment.dialog.dismiss();
        ShareDialog shareDialog = new ShareDialog(fragment.getTTSActivity(), new LinesSearchContentFragment$5(fragment),
                false);
        if (fragment.actionDetail != null) {
            shareDialog.setParams(fragment.actionDetail.getShareTitle(), fragment.actionDetail.getShareDesc(),
                    fragment.actionDetail.getShareUrl(), fragment.actionDetail.getSharePicture());
            shareDialog.show();
        }
    }

    static String access$5800(LinesSearchContentFragment fragment) {
        return fragment.activityId;
    }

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
        fragment.a(station, false, false, null);
    }

    static void access$6800(LinesSearchContentFragment fragment, String stationMapId, String busyType) {
        fragment.b(stationMapId, busyType);
    }

    static void access$6900(LinesSearchContentFragment fragment, String filterCondition, String date, boolean flag) {
        fragment.a(filterCondition, date, flag);
    }

    // Shows the activity dialog with one entry per sub-action type
    static void access$7000(LinesSearchContentFragment fragment, List list) {
        // A fresh map on every call, so codes from an earlier dialog cannot linger.
        fragment.subActionCodes = new HashMap<>();
        fragment.dialog = new AlertDialog.Builder(fragment.getActivity(), 5).create();
        // Registers the dialog with the hosting activity.
        fragment.getTTSActivity().setChooseDialog(fragment.dialog);
        // Touches outside do not close it; it stays open until code dismisses it.
        fragment.dialog.setCanceledOnTouchOutside(false);
        fragment.dialog.show();
        Window window = fragment.dialog.getWindow();
        // The content view is set after show(), because showing an AlertDialog installs its own
        // layout, which would replace one set earlier.
        window.setContentView(com.melritix.hybird.R.layout.dialog_dragonfestival);
        window.setBackgroundDrawable(new ColorDrawable(fragment.getResources()
                .getColor(com.melritix.hybird.R.color.transparent)));
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Dims the content behind the dialog to half.
        attributes.dimAmount = 0.5F;
        window.setAttributes(attributes);
        fragment.dismissImage = (ImageView) window.findViewById(com.melritix.hybird.R.id.dragon_dismiss);
        fragment.cityTicketLayout = (LinearLayout) window.findViewById(com.melritix.hybird.R.id.city_ticket);
        fragment.linearTicketLayout = (LinearLayout) window.findViewById(com.melritix.hybird.R.id.linear_ticket);
        fragment.newUserLayout = (LinearLayout) window.findViewById(com.melritix.hybird.R.id.new_user);
        fragment.lineMoneyText = (TextView) window.findViewById(com.melritix.hybird.R.id.line_money);
        fragment.moreTicketLayout = (LinearLayout) window.findViewById(com.melritix.hybird.R.id.Linear_moreticket);
        // Types "1" to "4" each reveal one layout and record its code. Unknown types are ignored,
        // and a repeated type overwrites the earlier code. A null type throws
        // NullPointerException.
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
        // Listeners go on all four layouts, including ones left hidden.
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
        fragment.d();
    }

    // Rebuilds the promotion header of the line list for the given coupon state
    static void access$8900(LinesSearchContentFragment fragment, int state) {
        // The header is removed first and re-added at the end, so it is never attached twice.
        fragment.lineListView.removeHeaderView(fragment.promoHeaderView);
        // state is 1-based and state - 1 indexes the map. A state outside 1 to 4 throws
        // ArrayIndexOutOfBoundsException.
        switch (LinesSearchContentFragment$15.couponStateMap[state - 1]) {
            case 1:
                {
                    fragment.promoTitleText.setText("\u8fce\u65b0\u5e74  \u4e50\u4eab\u60e0");
                    SpannableString text = new SpannableString("\u6700\u9ad8\u988620\u5143\u56de\u5bb6\u8def\u8d39");
                    // Enlarges the characters at index 3 and 4 (the end index is exclusive). 33 is
                    // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
                    text.setSpan(new AbsoluteSizeSpan(TTSActivity.sp2px(23.0F)), 3, 5, 33);
                    fragment.promoDescText.setText(text);
                    fragment.promoDescText.setMovementMethod(LinkMovementMethod.getInstance());
                    fragment.promoDescText.setVisibility(View.VISIBLE);
                    fragment.promoButton.setVisibility(View.VISIBLE);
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
            // Leaves the texts and visibilities from the previous state in place.
            default:
                break;
        }
        // Re-added in every case, including default.
        fragment.lineListView.addHeaderView(fragment.promoHeaderView);
    }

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
        // The height is read on the first call only. If the bar is not laid out yet, getHeight()
        // gives 0 and the next call reads it again.
        if (fragment.animHeight == 0) {
            fragment.animHeight = fragment.bottomBarLayout.getHeight();
        }
        // Stops any slide still running before the next one is chosen.
        fragment.bottomBarLayout.clearAnimation();
        Animation animation;
        if (hide) {
            if (fragment.hideBarAnimation == null) {
                // Slides the bar down by its own height over 500 ms, and fillAfter keeps it there.
                // The animation is built once, so a later change in height is not picked up.
                fragment.hideBarAnimation = new TranslateAnimation(0.0F, 0.0F, 0.0F, fragment.animHeight);
                fragment.hideBarAnimation.setDuration(500L);
                fragment.hideBarAnimation.setFillAfter(true);
                fragment.hideBarAnimation.setAnimationListener(fragment.hideBarListener);
            }
            animation = fragment.hideBarAnimation;
        } else {
            if (fragment.showBarAnimation == null) {
                fragment.showBarAnimation = new TranslateAnimation(0.0F, 0.0F, fragment.animHeight, 0.0F);
                fragment.showBarAnimation.setDuration(500L);
                fragment.showBarAnimation.setFillAfter(true);
                fragment.showBarAnimation.setAnimationListener(fragment.showBarListener);
            }
            animation = fragment.showBarAnimation;
        }
        // Returns the animation without starting it; the caller must start it.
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
        fragment.c(date);
    }

    static String access$10400(LinesSearchContentFragment fragment) {
        return fragment.lineKeyword;
    }

    // Shows the coupon-received dialog for the given sub-action type
    static void access$10500(LinesSearchContentFragment fragment, String type) {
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
        fragment.c();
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

    static boolean access$12500(LinesSearchContentFragment fragment) {
        fragment.loading = false;
        return false;
    }

    static void initModes() {
        MODE_FIRST = 1;
        MODE_SECOND = 2;
        MODE_THIRD = 3;
    }

    /**
     * Returns 0 when the package info lookup fails.
     */
    private static int getAppVersionCode(Context context) {
        int versionCode = 0;
        try {
            versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {}
        return versionCode;
    }

    /**
     * True only when date1 is strictly later than date2; equal dates give false. An unparsable
     * string gives false. A null argument throws NullPointerException, which is not caught.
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
            // A result other than "0", or a null result, takes the error path.
            if (!"0".equals(fragment.lineTotal.getResult())) {
                fragment.c();
                fragment.d();
                fragment.setLoadingErrorView(com.melritix.hybird.R.id.layout_loading,
                        "\u524d\u65b9\u9047\u5230\u969c\u788d\uff0c\u6b63\u5728\u6e05\u7406\uff01 \u518d\u8bd5\u8bd5\u770b");
                fragment.errorLayout.setVisibility(View.VISIBLE);
                // Even on failure, the first search triggers b("", "1") once, and firstSearch is
                // cleared so it cannot repeat.
                if (fragment.firstSearch) {
                    fragment.firstSearch = false;
                    fragment.b("", "1");
                }
            } else {
                // firstSearch is cleared before the calls below, so a later reload does not repeat
                // this block.
                if (fragment.firstSearch) {
                    fragment.firstSearch = false;
                    String busyType = "";
                    String stationMapId = "";
                    // Busy flag "Y" maps to "1" and "N" to "2"; any other value leaves it empty.
                    if ("Y".equals(fragment.lineTotal.getBusyFlag())) {
                        busyType = "1";
                    } else if ("N".equals(fragment.lineTotal.getBusyFlag())) {
                        busyType = "2";
                    }
                    // A failure reading the destination's station map id leaves it empty instead
                    // of aborting the load.
                    try {
                        stationMapId = fragment.toCity.getStationMapId();
                    } catch (Exception e) {}
                    fragment.b(stationMapId, busyType);
                    fragment.getTTSActivity()
                            .doBehaviorAction("2",
                            fragment.getTTSActivity()
                            .fomatValue(1, fragment.fromCity.getCityId(), fragment.toCity.getCityId(),
                                    fragment.travelDate));
                }
                // a(lineTotal) decides whether the callback gets null or the loaded bean.
                if (fragment.a(fragment.lineTotal)) {
                    fragment.appointmentCallback.callbackAppointment(true, null);
                } else {
                    fragment.appointmentCallback.callbackAppointment(false, fragment.lineTotal);
                }
                // Constant.baiseExist is only set to "1" here and is never cleared in this method.
                if ("1".equals(fragment.lineTotal.getDetail().getBaiseExist())) {
                    Constant.baiseExist = "1";
                }
                fragment.busyFlag = fragment.lineTotal.getBusyFlag();
                fragment.bookFlag = fragment.lineTotal.getDetail().getBookFlag();
                fragment.orderFlag = fragment.lineTotal.getDetail().getOrderFlag();
                fragment.promptOptimizeFlag = fragment.lineTotal.getDetail().getPromptOptimizeFlag();
                // promptOptimizeType and availableDate change only when the flag is "Y"; otherwise
                // they keep their previous values.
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
                // All flag fields are copied from lineTotal before the header refresh ends and
                // before the calls below run.
                fragment.c();
                fragment.pullToRefreshView.onHeaderRefreshComplete();
                // A null plan list leaves planListEmpty at its previous value.
                try {
                    fragment.planListEmpty = fragment.lineTotal.getDetail().getPlanList().isEmpty();
                } catch (Exception e) {}
                fragment.h();
                fragment.i();
                fragment.a(fragment.filterCondition, fragment.travelDate, fragment.useAvailableDate);
                fragment.c(fragment.travelDate);
                // A null or non-numeric page count throws NumberFormatException. The catch below
                // then runs after the earlier steps have already been applied.
                fragment.totalPages = Integer.parseInt(fragment.lineTotal.getPages());
                fragment.b(fragment.lineTotal);
            }
        } catch (Exception e) {
            fragment.d();
            if (fragment.firstSearch) {
                fragment.firstSearch = false;
                fragment.b("", "1");
            }
            if (fragment.getTTSActivity() != null) {
                e.printStackTrace();
                fragment.tip("\u6570\u636e\u5f02\u5e384\u2026");
            }
        }
    }

    /**
     * The framework recreates fragments through a public no-argument constructor.
     */
    public LinesSearchContentFragment() {
    }

    private native void a(LineTotalBean bean, boolean refresh);

    private native void a(String message);

    private native void a(String filterCondition, String date, boolean useAvailableDate);

    private native void a(boolean show);

    private native void a(String[] keys);

    private native void b(int mode);

    private native void b(LineTotalBean bean);

    private native void b(String message);

    private native void b(String stationMapId, String busyType);

    private native void c(String date);

    private native void i();

    private native void j();

    private native void k();

    private native void l();

    private native void m();

    public final native void a();

    public final native void a(int position);

    public final native void a(int position, LineItemBean item, CityBean city, boolean flag);

    public final native void a(int index, String name);

    public final native void a(FilterOneSchBean filter, Boolean selected, int index);

    final native void a(String station, boolean showLoading, boolean append, String extra);

    public final native void a(List<CityBean> cities);

    @Override
    public final native void a(String[] keys, List<CityBean> fromCities, List<CityBean> toCities);

    public final native boolean a(LineTotalBean bean);

    public final native int b();

    final native void c();

    final native void d();

    @Override
    public final native void e();

    public final native String f();

    public final native String g();

    public final native void h();

    @Override
    public native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    public native void onAnimationEnd(Animation animation);

    @Override
    public native void onAnimationRepeat(Animation animation);

    @Override
    public native void onAnimationStart(Animation animation);

    @Override
    public native void onClick(View v);

    @Override
    public native void onCreate(Bundle savedInstanceState);

    @Override
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public native void onFooterRefresh(PullToRefreshView view);

    @Override
    public native void onHeaderRefresh(PullToRefreshView view);

    @Override
    public native void onItemClick(AdapterView<?> parent, View view, int position, long id);

    @Override
    public native void onResume();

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
            super(0, 0);
            this.fragment = fragment;
        }

        @Override
        public final native void onFinish();

        @Override
        public final native void onTick(long millisUntilFinished);
    }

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
        public final native void doGetLineTotal(int ack);
    }

    // Coupon states of the promotion header
    static final class CouponState {
        /**
         * The values 1 to 4 are contiguous. LinesSearchContentFragment$15 and access$8900 rely on
         * this for their value - 1 indexing.
         */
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
            VALUES = new int[]{AVAILABLE, RECEIVED, SOLD_OUT_TODAY, SOLD_OUT};
        }

        /**
         * Returns a copy, so callers cannot change VALUES.
         */
        public static int[] values() {
            return (int[]) VALUES.clone();
        }

        protected CouponState() {
        }
    }
}
