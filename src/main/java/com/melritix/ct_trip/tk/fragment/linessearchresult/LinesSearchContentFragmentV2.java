/*
 * Shows the bus-schedule results for one start and end city pair on one date, and drives paging,
 * sorting, filtering and day-to-day navigation over them. onCreateView reads the arguments, binds
 * the views and starts the first query. Three LineSearchRequester instances do the querying, each
 * built with its own Handler: one for schedules, one for promotions and one for city matching.
 * Static helpers such as onLineTotalLoaded and onNextPageLoaded take the fragment as a parameter,
 * copy the response flags into fields, and let refreshResultViews pick a normal list, a time
 * table, an alternate list or an HTML message in a WebView. Every requery reads the shared date,
 * page, filter and sort fields, so any change to them must be followed by a new query to take
 * effect.
 */
package com.melritix.ct_trip.tk.fragment.linessearchresult;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.v4.app.FragmentTransaction;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.melritix.ct_trip.TTSActivity;
import com.melritix.ct_trip.TTSFragment;
import com.melritix.ct_trip.db.CityHistoryDao;
import com.melritix.ct_trip.db.HistoryCityRecord;
import com.melritix.ct_trip.push.util.PreferenceHelper;
import com.melritix.ct_trip.tk.activity.SelectDateActivity;
import com.melritix.ct_trip.tk.activity.SubscribeActivity;
import com.melritix.ct_trip.tk.adapter.CityListAdapter;
import com.melritix.ct_trip.tk.adapter.LineListAdapter2;
import com.melritix.ct_trip.tk.adapter.LineTimeTableAdapter2;
import com.melritix.ct_trip.tk.adapter.PreferentialLineAdapter2;
import com.melritix.ct_trip.tk.bean.CityBean;
import com.melritix.ct_trip.tk.bean.PreSaleBean;
import com.melritix.ct_trip.tk.bean.fillin.FilterOneSchBean;
import com.melritix.ct_trip.tk.bean.line.LineItemBean;
import com.melritix.ct_trip.tk.bean.line.LineTotalBean;
import com.melritix.ct_trip.tk.bean.line.LineTotalTimeTableBean;
import com.melritix.ct_trip.tk.bean.line.MatchCityBean;
import com.melritix.ct_trip.tk.bean.line.SchPromotionBean;
import com.melritix.ct_trip.tk.callback.AppointmentCallback;
import com.melritix.ct_trip.tk.callback.BuyTicketCallback;
import com.melritix.ct_trip.tk.utils.LineDetailRunnable;
import com.melritix.ct_trip.tk.utils.LineSearchRequester;
import com.melritix.ct_trip.utils.Constant;
import com.melritix.ct_trip.utils.CttripNetExcutor;
import com.melritix.ct_trip.utils.DateUtil;
import com.melritix.ct_trip.utils.NetUtils;
import com.melritix.ct_trip.utils.ToastUtil;
import com.melritix.ct_trip.utils.view.PullToRefreshView;
import com.melritix.hybird.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The fragment is its own animation listener, filter-dialog listener and pull-to-refresh listener.
 * Views that exist in both the main layout and the list header view (subscribe bar, break bar,
 * notice text) are kept in pairs and always updated together.
 */
@SuppressLint("HandlerLeak")
public class LinesSearchContentFragmentV2 extends TTSFragment implements
		Animation.AnimationListener,
		SynthesizeFilterDialogFragment.FilterDialogListener,
		PullToRefreshView.OnFooterRefreshListener,
		PullToRefreshView.OnHeaderRefreshListener {

	/**
	 * Passed to setupListForMode and compared with ==. 1 binds LineListAdapter2 with the
	 * response's order, confirm, regain and break flags. 2 binds the time-table adapter. 3 binds
	 * LineListAdapter2 with ordering turned off. These are public, static and not final, so a
	 * change anywhere affects every instance.
	 */
	public static int modeNormal = 1; // 普通线路列表模式
	public static int modeTimeTable = 2; // 时刻表模式
	public static int modeAlternate = 3; // 备选

	/**
	 * Read by updateDateButtons to find the sellable date range, and handed to lineSearchTask in
	 * onCreateView.
	 */
	public PreSaleBean preSale;
	public CityBean startCityBean;
	public CityBean endCityBean;
	public ImageView arrowImage;

	// 过滤条件需要将上一个页面的序列化过来，重新筛选需要
	private FilterOneSchBean filterSchBean;

	private TextView goDateText;
	private TextView goTimeText;
	private TextView lineText;
	private LinearLayout lineLayout;
	private TextView prevDayText;
	private TextView nextDayText;
	private TextView weekText;
	private TextView dateText;
	private TextView timeSortText;
	private TextView priceSortText;
	private TextView noticeText;
	private TextView subscribeText;
	private TextView headSubscribeText;
	private Button subscribeButton;
	private Button headSubscribeButton;

	/**
	 * Result of the current search. Next pages are appended into its plan list by
	 * onNextPageLoaded, so the adapter, setBookFlag2 and applySchPromotions all index into the
	 * same list.
	 */
	LineTotalBean lineTotal;
	LineTotalTimeTableBean lineTimeTable;
	MatchCityBean matchCity;
	LineTimeTableAdapter2 timeTableAdapter;

	private Animation showAnim;
	private Animation hideAnim;

	/**
	 * Builds city matching (queryMatchCity) when a city has no id. previousQueryTask fetches
	 * per-line promotions and keeps the list in schPromotionList.
	 */
	LineSearchRequester fareQueryTask;
	LineSearchRequester previousQueryTask;

	/**
	 * Points at lineTotal's plan list once setupListForMode runs in normal or alternate mode.
	 */
	List<LineItemBean> planList; // 详情
	private List<LineTotalTimeTableBean.Detail.PlanList> timeTablePlanList; // 线路时刻表

	/**
	 * Response flags copied from each successful lineTotal in onLineTotalLoaded and tested against
	 * "Y" (busyFlag also against "H" and "N"). promptOptimizeType and availablePlanDate are only
	 * refreshed when promptOptimizeFlag is "Y", so they can keep values from an earlier response.
	 */
	String tipDesc;
	String recoveryFlag;
	String regainFlag;
	String busyFlag;
	String bookFlag;
	String orderFlag;
	String promptOptimizeFlag;
	String promptOptimizeType;
	String availablePlanDate;
	String confirmFlag;
	String breakFlag;

	private TextView headNoticeText;
	private ImageView timeSortArrow;
	private ImageView priceSortArrow;
	private ImageView leftArrowImage;
	private ImageView rightArrowImage;
	private LinearLayout noLineLayout;
	private LinearLayout headLayout;
	private LinearLayout schLayout;
	LinearLayout sortLayout;
	LinearLayout loadingLayout;
	private LinearLayout headViewLayout;
	private LinearLayout subscribeBarLayout;
	private LinearLayout headSubscribeBarLayout;
	private FrameLayout noticeFrame;
	private RelativeLayout bottomLayout;
	private LinearLayout prevDayLayout;
	private LinearLayout nextDayLayout;
	private LinearLayout timeLayout;
	private LinearLayout priceLayout;
	private LinearLayout filterLayout;
	private WebView lineWebView;
	View headView;
	private LinearLayout chunyunLayout;
	TextView titleText;
	TextView contentText;
	Button getCouponButton;

	/**
	 * maxCanSell caps the last sellable day for "multireturn". goDate is the outbound date and
	 * becomes the first sellable day for "multi".
	 */
	private String maxCanSell;
	private String goDate;
	private String startCityName;
	private String endCityName;

	ListView preferentialListView;
	PreferentialLineAdapter2 preferentialAdapter;
	PreSaleBean preSaleBean;
	LinearLayout filterContainer;
	/**
	 * A 2-second countdown. When it finishes it slides the sort bar back in and allows hiding
	 * again.
	 */
	SortHideTimer sortHideTimer;
	private ImageView filterIcon;
	private LinearLayout detailLayout;
	RelativeLayout commentHintLayout;
	Animation sortHideAnim;
	Animation sortShowAnim;
	String weekOfDate;

	private Button breakBuyButton;
	private Button subscribeTicketButton;
	private Button onlineTicketButton;
	private Button headSubscribeTicketButton;
	private Button headBreakBuyButton;
	private TextView breakText;
	private TextView headBreakText;
	private Button breakButton;
	private Button headBreakButton;
	private LinearLayout breakLayout;
	private LinearLayout headBreakLayout;

	String lineType;
	public String fragmentTag;
	BuyTicketCallback ticketListener;
	PullToRefreshView pullToRefreshView;
	AppointmentCallback appointmentCallback;
	public ListView lineListView;
	ListView lineSelectListView;
	LinearLayout dateBarLayout;
	LinearLayout lineSelectLayout;
	public LineListAdapter2 lineAdapter;
	CityListAdapter lineSelectAdapter;
	LineSearchRequester lineSearchTask;
	CityBean startCity;
	CityBean endCity;
	public String date;

	private final int upIcon = R.drawable.icon_up;
	private final int upPressIcon = R.drawable.icon_up_press;
	private final int downIcon = R.drawable.icon_down;
	private final int downPressIcon = R.drawable.icon_down_press;

	public AtomicBoolean loading = new AtomicBoolean(false);

	int refreshCount = 0;
	boolean pendingFlag = false;

	/**
	 * 1-based page number. It is raised before a next-page request and lowered again when that
	 * page fails, so the next footer pull asks for the same page.
	 */
	private int currentPage = 1;
	/**
	 * Parsed from lineTotal.getPages() on each successful first-page load. onFooterRefresh
	 * compares currentPage against it.
	 */
	int totalPages = 0;

	/**
	 * Starts true and is only overwritten when reading the plan list succeeds, so a failed read
	 * keeps the previous value.
	 */
	boolean planListEmpty = true;
	/**
	 * Each filter string is a comma-terminated join, for example two ids a and b give "a,b,". An
	 * empty string means no filter, which refreshResultViews uses to tell "no lines at all" from
	 * "no lines for this filter".
	 */
	String startCityIds = ""; // 多选上车点ID
	String startLocalFlags = ""; // 上车点的多个localflag
	String endCityIds = ""; // 多选下车点名称
	String timeFilterValue = ""; // 时间过滤条件
	/**
	 * "1" ascending, "2" descending, "" not sorting by this column. Both orders are passed to
	 * LineSearchRequester.getSortType on every query. resetFilters clears both orders before the
	 * first query in onCreateView.
	 */
	String timeSortOrder = "1";
	String priceSortOrder = "";

	private List<CityBean> startCityList = new ArrayList<CityBean>();
	private List<CityBean> endCityList = new ArrayList<CityBean>();
	private String[] timeFilterOptions = new String[4];
	private List<LineItemBean> selectedLines = null;
	/**
	 * Zero until getSortAnimation first reads the laid-out sort bar height. It is then fixed for
	 * both cached animations.
	 */
	int sortBarHeight = 0;
	/**
	 * Lets onLineTotalLoaded record query history and the behavior action only once, for the first
	 * response or failure.
	 */
	boolean firstLoad = true;
	boolean reloadPending = false;
	boolean needRefresh = false;
	/**
	 * Plan position passed to requestLineDetail, kept for the code that handles the detail
	 * response.
	 */
	int requestIndex = -1;
	/**
	 * Set on every date change. animateDateChange runs its animation only when this is true.
	 */
	boolean dateChanged = false;
	/**
	 * Blocks the previous-day, next-day and date-picker taps while a date switch is underway.
	 * refreshSearch clears it only on its no-query branch.
	 */
	boolean dateSwitching = false;
	private boolean hasAppointment = false;
	/**
	 * True after a previous-day tap, which makes animateDateChange use hideAnim; false after a
	 * next-day tap, which uses showAnim.
	 */
	private Boolean forwardDirection = true;
	/** 关闭历史日志 */
	Boolean historyDisabled = false;
	boolean sortHideAllowed = true;
	/** 是否显示春运活动栏 */
	boolean chunyunEnabled = false;
	private int sortColumnCount = 4;
	boolean filterDialogShown = false;

	/**
	 * Each handler is created at field initialization with this fragment, so it exists before
	 * onCreateView builds the requesters around it.
	 */
	private Handler previousQueryHandler = new SchPromotionHandler(this);
	Handler mainHandler = new MainHandler(this);
	private Handler fareHandler = new FareQueryHandler(this);
	Animation.AnimationListener sortHideListener = new SortHideAnimationListener(this);
	Animation.AnimationListener sortShowListener = new SortShowAnimationListener(this);
	View.OnClickListener clickListener = new ContentClickListener(this);
	Handler lineHandler = new LineSearchHandler(this);

	/** 追加下一页的班次数据 */
	static void onNextPageLoaded(LinesSearchContentFragmentV2 fragment) {
		// Appends the page that lineSearchTask just fetched onto lineTotal's existing plan list,
		// instead of replacing it. When the result is not "0", the page is rolled back, loading
		// views are hidden and an error message is shown. For example, a footer pull raises
		// currentPage from 2 to 3; a failed page 3 returns it to 2.
		int i = 0;
		boolean handled = false;
		LineTotalBean nextPage = fragment.lineSearchTask.lineTotalBean;
		try {
			if ("0".equals(nextPage.getResult())) {
				List<LineItemBean> pagePlans = nextPage.getDetail().getPlanList();
				for (; i < pagePlans.size(); i++) {
					fragment.lineTotal.getDetail().getPlanList().add(pagePlans.get(i));
				}
				// handled is set before the adapter and footer calls. An exception thrown from
				// those calls therefore does not lower currentPage a second time in the catch
				// block.
				handled = true;
				fragment.lineAdapter.notifyDataSetChanged();
				fragment.pullToRefreshView.onFooterRefreshComplete();
			} else {
				fragment.currentPage--;
				handled = true;
				fragment.hideRefreshLoading();
				fragment.hideLoadingViews();
				fragment.showErrorMessage("前方遇到障碍，正在清理！ 再试试看");
				fragment.loadingLayout.setVisibility(View.VISIBLE);
			}
			// Runs over the whole merged list; lines already seen are skipped, so only lines new
			// on this page trigger a promotion query.
			fragment.collectSelectedLines(fragment.lineTotal);
		} catch (Exception e) {
			// An exception before handled was set, such as a null detail or plan list, means the
			// page was not merged. The page counter is rolled back so a retry asks for the same
			// page.
			if (!handled) {
				fragment.currentPage--;
			}
			// The toast and stack trace are skipped when the fragment is detached, because
			// showToast needs the activity.
			if (fragment.getTTSActivity() != null) {
				e.printStackTrace();
				fragment.showToast("数据异常5…");
			}
		}
	}

	/**
	 * Small setters with fixed return values, so the handler and listener classes can change
	 * fragment state in one expression.
	 */
	static boolean clearFirstLoad(LinesSearchContentFragmentV2 fragment) {
		fragment.firstLoad = false;
		return false;
	}

	static boolean clearFilterDialogShown(LinesSearchContentFragmentV2 fragment) {
		fragment.filterDialogShown = false;
		return false;
	}

	static void showSubscribeNotice(LinesSearchContentFragmentV2 fragment, String message) {
		fragment.showNotice(message, false, false, null);
	}

	/**
	 * Forwards to animateDateChange, which animates only when animate is true and then clears
	 * dateChanged.
	 */
	static void playDateChangeAnimation(LinesSearchContentFragmentV2 fragment, String week,
			String date, boolean animate) {
		fragment.animateDateChange(week, date, animate);
	}

	static void bookFormulatReserve(LinesSearchContentFragmentV2 fragment) {
		CttripNetExcutor.executor(fragment.getTTSActivity(), "bookFormulatReserve",
				new FormulatReserveCallback(fragment));
	}

	static boolean markDateChanged(LinesSearchContentFragmentV2 fragment) {
		fragment.dateChanged = true;
		return true;
	}

	static int resetPage(LinesSearchContentFragmentV2 fragment) {
		fragment.currentPage = 1;
		return 1;
	}

	/** 切换为按时间排序，并在升序和降序之间切换 */
	static void sortByTime(LinesSearchContentFragmentV2 fragment) {
		fragment.priceSortOrder = "";
		fragment.priceSortText.setTextColor(fragment.getResources().getColor(R.color.white));
		fragment.priceSortArrow.setImageDrawable(fragment.getResources().getDrawable(fragment.upIcon));
		fragment.timeSortText.setTextColor(fragment.getResources().getColor(R.color.orange_main_v2));
		if ("".equals(fragment.timeSortOrder) || "2".equals(fragment.timeSortOrder)) {
			fragment.timeSortOrder = "1";
			fragment.timeSortArrow.setImageDrawable(fragment.getResources().getDrawable(fragment.upPressIcon));
		} else if ("1".equals(fragment.timeSortOrder) || TextUtils.isEmpty(fragment.timeSortOrder)) {
			fragment.timeSortOrder = "2";
			fragment.timeSortArrow.setImageDrawable(fragment.getResources().getDrawable(fragment.downPressIcon));
		}
	}

	/** 切换为按价格排序，并在升序和降序之间切换 */
	static void sortByPrice(LinesSearchContentFragmentV2 fragment) {
		fragment.timeSortOrder = "";
		fragment.timeSortText.setTextColor(fragment.getResources().getColor(R.color.white));
		fragment.timeSortArrow.setImageDrawable(fragment.getResources().getDrawable(fragment.upIcon));
		fragment.priceSortText.setTextColor(fragment.getResources().getColor(R.color.orange_main_v2));
		if ("".equals(fragment.priceSortOrder) || "2".equals(fragment.priceSortOrder)) {
			fragment.priceSortOrder = "1";
			fragment.priceSortArrow.setImageDrawable(fragment.getResources().getDrawable(fragment.upPressIcon));
		} else if ("1".equals(fragment.priceSortOrder) || TextUtils.isEmpty(fragment.priceSortOrder)) {
			fragment.priceSortOrder = "2";
			fragment.priceSortArrow.setImageDrawable(fragment.getResources().getDrawable(fragment.downPressIcon));
		}
	}

	/**
	 * Opens the filter dialog in the notice frame and passes it both result beans and the current
	 * filter strings, so it can preselect what is already applied. isshowend is true only for busy
	 * flags "Y" and "H". filterDialogShown is set before the commit; commit exceptions are
	 * swallowed, and the frame is made visible either way.
	 */
	static void showFilterDialog(LinesSearchContentFragmentV2 fragment) {
		fragment.filterDialogShown = true;
		FragmentTransaction transaction = fragment.getActivity()
				.getSupportFragmentManager().beginTransaction();
		SynthesizeFilterDialogFragment dialogFragment = new SynthesizeFilterDialogFragment();
		Bundle arguments = new Bundle();
		arguments.putSerializable("linetotal", fragment.lineTotal);
		arguments.putSerializable("linetotaltime", fragment.lineTimeTable);

		if ("Y".equals(fragment.busyFlag) || "H".equals(fragment.busyFlag)) {
			arguments.putBoolean("isshowend", true);
		} else {
			arguments.putBoolean("isshowend", false);
		}
		arguments.putString("start", fragment.startCityIds);
		arguments.putString("stop", fragment.endCityIds);
		arguments.putString("time", fragment.timeFilterValue);
		arguments.putString("start2", fragment.startLocalFlags);
		arguments.putString("busyflag", fragment.busyFlag);
		dialogFragment.setArguments(arguments);
		transaction.setCustomAnimations(R.anim.slide_in_bottom, 0);
		transaction.replace(R.id.fragment_notice, dialogFragment, "filter");
		try {
			transaction.commit();
		} catch (Exception e) {
		}
		fragment.noticeFrame.setVisibility(View.VISIBLE);
	}

	/** 根据优惠券领取状态刷新列表头部 */
	static void showCouponHeader(LinesSearchContentFragmentV2 fragment, int state) {
		fragment.lineListView.removeHeaderView(fragment.headView);
		switch (state) {
		case CouponState.AVAILABLE:
			fragment.titleText.setText("迎新年  乐享惠");
			SpannableString content = new SpannableString("最高领20元回家路费");
			int textSize = TTSActivity.sp2px(23.0F);
			// The span covers character indexes 3 and 4 of the content string, the digits, and
			// sets them to 23 sp converted to pixels. Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE.
			content.setSpan(new AbsoluteSizeSpan(textSize), 3, 5, 33);
			fragment.contentText.setText(content);
			fragment.contentText.setMovementMethod(LinkMovementMethod.getInstance());
			fragment.contentText.setVisibility(View.VISIBLE);
			fragment.getCouponButton.setVisibility(View.VISIBLE);
			fragment.getCouponButton.setOnClickListener(new CouponClickListener(fragment));
			break;
		case CouponState.RECEIVED:
			fragment.titleText.setText("已经领过啦");
			fragment.contentText.setText("推荐给好友吧");
			fragment.contentText.setVisibility(View.VISIBLE);
			fragment.getCouponButton.setVisibility(View.GONE);
			break;
		case CouponState.EMPTY_TODAY:
			fragment.titleText.setText("优惠券已抢完");
			fragment.contentText.setText("明天加油哦");
			fragment.contentText.setVisibility(View.VISIBLE);
			fragment.getCouponButton.setVisibility(View.GONE);
			break;
		case CouponState.SOLD_OUT:
			fragment.titleText.setText("优惠券被抢光了");
			fragment.contentText.setVisibility(View.GONE);
			fragment.getCouponButton.setVisibility(View.GONE);
			break;
		// Unknown states leave the header text as it was but still re-add the header.
		default:
			break;
		}
		fragment.lineListView.addHeaderView(fragment.headView);
	}

	/** 排序栏隐藏（向下移出）或显示（移回）的动画 */
	static Animation getSortAnimation(LinesSearchContentFragmentV2 fragment, boolean hide) {
		if (fragment.sortBarHeight == 0) {
			fragment.sortBarHeight = fragment.sortLayout.getHeight();
		}
		fragment.sortLayout.clearAnimation();
		Animation animation;
		if (hide) {
			if (fragment.sortHideAnim == null) {
				fragment.sortHideAnim = new TranslateAnimation(0.0F, 0.0F, 0.0F, fragment.sortBarHeight);
				fragment.sortHideAnim.setDuration(500L);
				fragment.sortHideAnim.setFillAfter(true);
				fragment.sortHideAnim.setAnimationListener(fragment.sortHideListener);
			}
			animation = fragment.sortHideAnim;
		} else {
			if (fragment.sortShowAnim == null) {
				fragment.sortShowAnim = new TranslateAnimation(0.0F, 0.0F, fragment.sortBarHeight, 0.0F);
				fragment.sortShowAnim.setDuration(500L);
				fragment.sortShowAnim.setFillAfter(true);
				fragment.sortShowAnim.setAnimationListener(fragment.sortShowListener);
			}
			animation = fragment.sortShowAnim;
		}
		return animation;
	}

	static boolean markNeedRefresh(LinesSearchContentFragmentV2 fragment) {
		fragment.needRefresh = true;
		return true;
	}

	static boolean markReloadPending(LinesSearchContentFragmentV2 fragment) {
		fragment.reloadPending = true;
		return true;
	}

	@Override
	public void onResume() {
		super.onResume();
		// 登录时需要重新请求接口
		if (Constant.isUserIdExist() && !TextUtils.isEmpty(date)
				&& lineTotal != null && null != endCity && startCity != null) {
			lineSearchTask.queryCoupon(lineTotal.getDetail().getMinMoney(),
					endCity.getEndTypeId(), endCity.getCityId(),
					startCity.getCityId());
		}
	}

	// //////////////////////////////////////////////////////////////////////////////
	// 生命周期回调方法
	// //////////////////////////////////////////////////////////////////////////////
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Saves the tag the fragment was added with, so other code can find this instance.
		fragmentTag = getTag();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(
				R.layout.fragment_linessearchresult_contentv2, container,
				false);

		// The activity must implement AppointmentCallback; for "multi" it must also implement
		// BuyTicketCallback. A failed cast is swallowed and leaves the field null, so later calls
		// through it would fail.
		lineType = getStringArgument("linetype");
		try {
			appointmentCallback = (AppointmentCallback) getTTSActivity();
			if ("multi".equals(lineType)) {
				ticketListener = (BuyTicketCallback) getTTSActivity();
			}
		} catch (Exception e) {
		}
		maxCanSell = getStringArgument("maxcansell");
		goDate = getStringArgument("godate");
		filterSchBean = (FilterOneSchBean) getArguments().getSerializable(
				"filterSchBean");
		sortHideTimer = new SortHideTimer();
		// Three requesters, each reporting to its own handler: schedules go to lineHandler,
		// promotions to previousQueryHandler, city matching to fareHandler.
		lineSearchTask = new LineSearchRequester(getActivity(), lineHandler);
		previousQueryTask = new LineSearchRequester(getTTSActivity(), previousQueryHandler);
		fareQueryTask = new LineSearchRequester(getTTSActivity(), fareHandler);

		// The "startcity", "endcity" and "date" arguments are required: a missing one throws here,
		// because getCityName and trim are called on it without a null check.
		startCity = (CityBean) getArguments().getSerializable("startcity");
		startCityName = startCity.getCityName();
		endCity = (CityBean) getArguments().getSerializable("endcity");
		endCityName = endCity.getCityName();

		preSale = (PreSaleBean) getArguments().getSerializable("presale");
		lineSearchTask.preSale = preSale;

		date = getArguments().getString("date").trim();
		weekOfDate = DateUtil.getWeekOfDate(date);

		// The two date-bar animations keep their final state (fillAfter), and this fragment is
		// their listener, although its callbacks are empty.
		showAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.lineshow_movein);
		hideAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.lineshow_moveout);
		showAnim.setAnimationListener(this);
		hideAnim.setAnimationListener(this);
		showAnim.setFillEnabled(true);
		showAnim.setFillAfter(true);
		hideAnim.setFillEnabled(true);
		hideAnim.setFillAfter(true);

		headView = LayoutInflater.from(getActivity()).inflate(
				R.layout.layout_lines_headview, null);
		detailLayout = (LinearLayout) view.findViewById(R.id.layout_detail);
		arrowImage = (ImageView) view.findViewById(R.id.sanjiaoIV);
		goDateText = (TextView) view.findViewById(R.id.tv_godate);
		goTimeText = (TextView) view.findViewById(R.id.tv_gotime);
		lineText = (TextView) view.findViewById(R.id.tv_line);
		lineLayout = (LinearLayout) view.findViewById(R.id.layout_line);

		bottomLayout = (RelativeLayout) view.findViewById(R.id.layout_bottom);
		breakBuyButton = (Button) view.findViewById(R.id.btn_break_buy_goticket);
		headBreakBuyButton = (Button) headView.findViewById(R.id.btn_break_buy_goticket);
		subscribeTicketButton = (Button) view.findViewById(R.id.btn_subscribe_goticket);
		headSubscribeTicketButton = (Button) headView.findViewById(R.id.btn_subscribe_goticket);
		onlineTicketButton = (Button) view.findViewById(R.id.btn_online_goticket);

		breakBuyButton.setOnClickListener(new ButtonClickListener());
		headBreakBuyButton.setOnClickListener(new ButtonClickListener());
		subscribeTicketButton.setOnClickListener(new ButtonClickListener());
		headSubscribeTicketButton.setOnClickListener(new ButtonClickListener());
		onlineTicketButton.setOnClickListener(new ButtonClickListener());

		// A return search ("multi" with an outbound schedule) shows the outbound date, time and
		// route. The route text is end city first, because this screen searches the reverse
		// direction.
		if ("multi".equals(lineType) && filterSchBean != null) {
			lineLayout.setVisibility(View.VISIBLE);
			goDateText.setText(filterSchBean.getDetail().getSchMap()
					.getDrvDate());
			goTimeText.setText(filterSchBean.getDetail().getSchMap()
					.getDrvTime());
			lineText.setText(endCity.getCityName() + "-" + startCity.getCityName());
		}

		commentHintLayout = (RelativeLayout) view.findViewById(R.id.commentHintRL);
		leftArrowImage = (ImageView) view.findViewById(R.id.ImageView01);
		rightArrowImage = (ImageView) view.findViewById(R.id.imageView2);
		filterIcon = (ImageView) view.findViewById(R.id.ImageView03);

		lineWebView = (WebView) view.findViewById(R.id.webView1);
		lineWebView.getSettings().setJavaScriptEnabled(true);
		// Exposes LineJsBridge to the WebView's JavaScript as window.GetLine. The generated
		// "nearest date" HTML calls doGetLineTotal through it.
		lineWebView.addJavascriptInterface(new LineJsBridge(), "GetLine");

		lineListView = (ListView) view.findViewById(R.id.lv_lines);
		lineSelectListView = (ListView) view
				.findViewById(R.id.lv_line_select);

		pullToRefreshView = (PullToRefreshView) view
				.findViewById(R.id.pullToRefreshView1);
		pullToRefreshView.setOnHeaderRefreshListener(this);
		pullToRefreshView.setOnFooterRefreshListener(this);
		prevDayText = (TextView) view.findViewById(R.id.TextView03);
		nextDayText = (TextView) view.findViewById(R.id.textView3);
		weekText = (TextView) view.findViewById(R.id.TextView01);
		dateText = (TextView) view.findViewById(R.id.TextView02);
		priceSortText = (TextView) view.findViewById(R.id.TextView04);

		timeSortText = (TextView) view.findViewById(R.id.textView4);

		noticeText = (TextView) view.findViewById(R.id.textView2);
		headNoticeText = (TextView) headView.findViewById(R.id.textView2);
		subscribeText = (TextView) view.findViewById(R.id.tv_subscribe);
		headSubscribeText = (TextView) headView.findViewById(R.id.tv_subscribe);

		priceSortArrow = (ImageView) view.findViewById(R.id.ImageView02);
		timeSortArrow = (ImageView) view.findViewById(R.id.imageView3);
		prevDayLayout = (LinearLayout) view
				.findViewById(R.id.layout_frontday);
		prevDayLayout.setOnClickListener(new ButtonClickListener());
		((LinearLayout) view.findViewById(R.id.layout_date))
				.setOnClickListener(new ButtonClickListener());
		nextDayLayout = (LinearLayout) view.findViewById(R.id.layout_nextday);
		nextDayLayout.setOnClickListener(new ButtonClickListener());
		this.timeLayout = (LinearLayout) view.findViewById(R.id.layout_time);
		timeLayout.setOnClickListener(new ButtonClickListener());
		this.priceLayout = (LinearLayout) view
				.findViewById(R.id.layout_price);
		priceLayout.setOnClickListener(new ButtonClickListener());
		filterLayout = (LinearLayout) view.findViewById(R.id.layout_filter);
		filterLayout.setOnClickListener(new ButtonClickListener());

		dateBarLayout = (LinearLayout) view.findViewById(R.id.layout_datebar);
		sortLayout = (LinearLayout) view.findViewById(R.id.layout_sort);
		noLineLayout = (LinearLayout) view.findViewById(R.id.layout_noline);
		loadingLayout = (LinearLayout) view
				.findViewById(R.id.layout_loading);
		schLayout = (LinearLayout) view.findViewById(R.id.layout_sch);

		headLayout = (LinearLayout) view.findViewById(R.id.layout_head);
		headViewLayout = (LinearLayout) headView
				.findViewById(R.id.layout_head);

		noticeFrame = (FrameLayout) view.findViewById(R.id.fragment_notice);
		subscribeBarLayout = (LinearLayout) view
				.findViewById(R.id.layout_dingyuebar);
		headSubscribeBarLayout = (LinearLayout) headView
				.findViewById(R.id.layout_dingyuebar);
		lineSelectLayout = (LinearLayout) view
				.findViewById(R.id.layout_line_select);

		subscribeButton = (Button) view.findViewById(R.id.button1);
		headSubscribeButton = (Button) headView.findViewById(R.id.button1);
		headSubscribeButton.setOnClickListener(new ButtonClickListener());
		subscribeButton.setOnClickListener(new ButtonClickListener());
		breakText = (TextView) view.findViewById(R.id.tv_break);
		headBreakText = (TextView) headView.findViewById(R.id.tv_break);
		breakButton = (Button) view.findViewById(R.id.btn_break);
		headBreakButton = (Button) headView.findViewById(R.id.btn_break);
		breakButton.setOnClickListener(new ButtonClickListener());
		headBreakButton.setOnClickListener(new ButtonClickListener());
		breakLayout = (LinearLayout) view.findViewById(R.id.layout_break);
		headBreakLayout = (LinearLayout) headView
				.findViewById(R.id.layout_break);

		dateText.setText(date);
		weekText.setText(weekOfDate);

		filterContainer = (LinearLayout)view.findViewById(R.id.filterLL);
		lineListView.setOnScrollListener(new LineListScrollListener(this));

		preferentialListView = (ListView)headView.findViewById(R.id.preferentialLineLV);
		preferentialAdapter = new PreferentialLineAdapter2(getActivity(),this);
		lineListView.addHeaderView(headView);
		preferentialListView.setAdapter(preferentialAdapter);
		chunyunLayout = (LinearLayout)headView.findViewById(R.id.layout_chunyun);
		titleText = (TextView)headView.findViewById(R.id.title);
		contentText = (TextView)headView.findViewById(R.id.content);
		getCouponButton = (Button)headView.findViewById(R.id.btn_get_coup);

		// Clears every panel, then shows only the date bar and the loading state before the first
		// query.
		hideLoadingViews();
		dateBarLayout.setVisibility(View.VISIBLE);
		showLoading();
		updateDateButtons(this.date);
		// An end type id of "1" on the start city means no online sale. A five-paragraph notice
		// naming the route is shown instead, and no query is sent.
		if ("1".equals(this.startCity.getEndTypeId())) {
			hideLoadingViews();
			hideRefreshLoading();
			String[] tips = new String[5];
			tips[0] = "</br>";
			tips[1] = "</br>";
			tips[2] = "</br>";
			tips[3] = "<p style='TEXT-ALIGN:left'>抱歉，您搜索的";
			tips[3] = new StringBuilder(String.valueOf(tips[3]))
					.append(this.startCity.getCityName()).append("-")
					.append(this.endCity.getCityName()).toString();
			tips[3] = new StringBuilder(String.valueOf(tips[3]))
					.append("尚未开通网上售票。</p>").toString();
			tips[4] = "";
			tips[4] = new StringBuilder(String.valueOf(tips[4]))
					.append("您可以修改搜索条件重新搜索。").toString();
			showTipLines(tips);
			dateBarLayout.setVisibility(View.VISIBLE);
		} else {
			// When the chosen date equals the outbound date, a custom centered toast is shown;
			// otherwise, when there is an outbound date, a plain message asks the user to pick the
			// return schedule.
			if (goDate != null && goDate.equals(date)) {
				LayoutInflater inflater2 = getTTSActivity().getLayoutInflater();
				View tvLayout = inflater2.inflate(
						R.layout.toast_two, null);
				Toast toast = new Toast(getTTSActivity());
				toast.setGravity(Gravity.CENTER, 0, 0);
				toast.setDuration(0);
				toast.setView(tvLayout);
				toast.show();
			} else if (goDate != null) {
				ToastUtil.showMessage("请选择返程班次");
			}
			resetFilters();
			// If either city lacks an id, the cities are first matched through fareQueryTask and
			// the schedule query waits for that result. The getSortType call here discards its
			// value. Otherwise page "1" is queried directly with the just-reset filters.
			if (this.startCity.getCityId() == null
					|| this.endCity.getCityId() == null) {
				LineSearchRequester.getSortType(this.priceSortOrder, this.timeSortOrder);
				fareQueryTask.queryMatchCity(this.startCity, this.endCity);
			} else {
				lineSearchTask.queryLines(this.startCity, this.endCity, this.date, "1",
						this.startCityIds, this.startLocalFlags, this.endCityIds,
						this.timeFilterValue, LineSearchRequester.getSortType(this.priceSortOrder, this.timeSortOrder));
			}
		}

		return view;
	}

	/**
	 * Approximates the list's scroll offset in pixels, assuming all rows are as tall as the first
	 * visible child. For example, first visible position 3, child height 100 and child top -20
	 * give 3*100+20 = 320. Returns 0 before any child is laid out.
	 */
	public final int getScrollPosition() {
		int n = 0;
		View view = this.lineListView.getChildAt(0);
		if (view != null) {
			n = this.lineListView.getFirstVisiblePosition() * view.getHeight()
					- view.getTop();
		}
		return n;
	}

	/**
	 * @Description: 刷新班次结果View
	 * @param: void
	 * @return: void
	 */
	final void refreshResultViews() {

		// Picks what the result area shows from promptOptimizeFlag, busyFlag, orderFlag, tipDesc,
		// planListEmpty and the filter strings. hasNotice records that the prompt branch already
		// drew a message, so the "no line for filter" message is not drawn over it.
		boolean hasNotice = false;

		if ("Y".equals(promptOptimizeFlag)) {
			// 出现建议修改搜索条件的文案
			if ("1".equals(promptOptimizeType)) {
				showNoTicketMessage(date);
				hasNotice = true;
			} else if ("2".equals(promptOptimizeType)) {
				hasNotice = true;
				// 出现搜索不到班次的日历
				String dayStr = date; // 选择日期
				String bestDate = availablePlanDate; // 最优日期
				String str1; // 选择日期文字
				String str2; // 最优日期文字1
				String str3; // 最优日期文字2
				String str4; // 最优日期文字

				// When the date does not split into three dash fields, the raw date text is shown
				// instead.
				try {
					dayStr = dayStr.split("-")[1] + "月" + dayStr.split("-")[2]
							+ "日";
				} catch (Exception e) {
					e.printStackTrace();
				}
				str1 = dayStr;

				if (bestDate == null) {
					showNoTicketMessage(str1);
				} else {
					if (bestDate.indexOf(",") != -1) {
						bestDate = availablePlanDate.split(",")[0]; // 取第一个元素
						str2 = bestDate.split("-")[1] + "月"
								+ bestDate.split("-")[2] + "日";
						bestDate = availablePlanDate.split(",")[1]; // 取第二个元素
						str3 = bestDate.split("-")[1] + "月"
								+ bestDate.split("-")[2] + "日";
						str4 = "<div style='TEXT-ALIGN:left;margin-left:50px;'>";
						str4 = str4
								+ "<p>抱歉,没有查到<span style='color:#ff7600'>"
								+ str1
								+ "</span>可售班次；</p><p'>畅途网为你搜索到最近的班次日期：</p><span id=\"theDayBefore\" onclick=\"javascript:window.GetLine.doGetLineTotal(0)\""
								+ "style='color:#007BBB'><u>"
								+ str2
								+ "</u></span>或<span id=\"theDayAfter\" onclick=\"javascript:window.GetLine.doGetLineTotal(1)\""
								+ "style='color:#007BBB'><u>" + str3
								+ "</u></span></div>";
						lineWebView.loadDataWithBaseURL("", str4, "text/html",
								"UTF-8", "");
						dateBarLayout.setVisibility(View.VISIBLE);
						noLineLayout.setVisibility(View.VISIBLE);
					} else {
						str2 = bestDate.split("-")[1] + "月"
								+ bestDate.split("-")[2] + "日";
						str4 = "<div style='TEXT-ALIGN:left;margin-left:50px;'>";
						str4 = str4
								+ "<p>抱歉,没有查到<span style='color:#ff7600'>" + str1
								+ "</span>可售班次；</p><p'>畅途网为你搜索到最近的班次日期：</p><span id=\"theDayAfter\" onclick=\"javascript:window.GetLine.doGetLineTotal(2)\""
								+ " style='color:#007BBB'><u>" + str2
								+ "</u></span></div>";
						lineWebView.loadDataWithBaseURL("", str4, "text/html",
								"UTF-8", "");
						dateBarLayout.setVisibility(View.VISIBLE);
						noLineLayout.setVisibility(View.VISIBLE);
					}

					if ("multi".equals(lineType)) {
						onlineTicketButton.setVisibility(View.VISIBLE);
						breakBuyButton.setVisibility(View.GONE);
						headBreakBuyButton.setVisibility(View.GONE);
						subscribeTicketButton.setVisibility(View.GONE);
						headSubscribeTicketButton.setVisibility(View.GONE);
					} else {
						onlineTicketButton.setVisibility(View.GONE);
					}
				}
			}
			dateBarLayout.setVisibility(View.VISIBLE);
			// Consumed so a later refresh without a new response does not show the prompt again.
			promptOptimizeFlag = "N";
		}

		// Busy flag "Y": the notice suggests a transfer route when the start or end city is a
		// parent city (start checked first). The list or empty message then depends on orderFlag
		// and tipDesc.
		if ("Y".equals(busyFlag)) {
			if ("Y".equals(startCity.getParentFlag())) {
				showNotice("此班次暂未开通网上售票服务，可订阅短信通知，开通后通知您！", true, true,
						"<font color=\"" + getTTSActivity().getResources().getColor(R.color.orange_main) + "\">"
								+ "您可以选择<b>" + startCity.getCityNameDesc()
								+ "-" + endCity.getCityNameDesc()
								+ "</b>线路中转</font>");
			} else if ("Y".equals(endCity.getParentFlag())) {
				showNotice("此班次暂未开通直达或暂不支持网上购票，你可以修改搜索条件重新搜索。", false,
						true,
						"<font color=\"" + getTTSActivity().getResources().getColor(R.color.orange_main) + "\">"
								+ "您可以选择<b>" + startCity.getCityNameDesc()
								+ "-" + endCity.getCityNameDesc()
								+ "</b>线路中转</font>");
			}

			if ("Y".equals(orderFlag)) {
				if (!planListEmpty) {
					// A non-empty tipDesc takes the break-bar path. Otherwise the plain normal
					// list is bound.
					if (!"".equals(tipDesc)) {
						updateLineBottomBar(lineTotal, true);
					} else {
						setupListForMode(modeNormal); // 普通线路列表模式
					}
				} else { // 无班次
					if (!"".equals(tipDesc)) {
						updateLineBottomBar(lineTotal, false);
					}
					if (!hasNotice) {
						// With no filters applied, the empty result is a real "no lines that day"
						// and gets the detailed explanation; with filters, it gets the shorter
						// "change your filter" message and the sort bar stays visible.
						if (timeFilterValue.equals("") && startCityIds.equals("")
									&& endCityIds.equals("")) {
								String str1 = date;
								try {
									str1 = str1.split("-")[1] + "月"
											+ str1.split("-")[2] + "日";
								} catch (Exception ex) {
								}
								String str2 = "<div style='TEXT-ALIGN:left;margin-left:50px;'>"
										+ "<p>抱歉没有查到<span style='color:#ff7600'>"
										+ str1
										+ "</span>可售班次；</p>"
										+ "<p'>你可以选择其他班次，祝您旅途愉快！</p>"
										+ "<p style='color:#d6d6d6;font-size:90%;'>没有班次的原因：</p>"
										+ "<p style='color:#d6d6d6;font-size:90%;'>1.可能网上可售班次已售完</p>"
										+ "<p style='color:#d6d6d6;font-size:90%;T'>2.可能客运站此班次停班</p></div>";
								lineWebView.loadDataWithBaseURL("", str2,
										"text/html", "UTF-8", "");
								dateBarLayout.setVisibility(View.VISIBLE);
								noLineLayout.setVisibility(View.VISIBLE);

								if ("multi".equals(lineType)) {
									onlineTicketButton.setVisibility(View.VISIBLE);
									breakBuyButton.setVisibility(View.GONE);
									headBreakBuyButton.setVisibility(View.GONE);
									subscribeTicketButton.setVisibility(View.GONE);
									headSubscribeTicketButton.setVisibility(View.GONE);
								} else {
									onlineTicketButton.setVisibility(View.GONE);
								}

							} else {
								showNoLineMessage();
								sortLayout.setVisibility(View.VISIBLE);
							}
						dateBarLayout.setVisibility(View.VISIBLE);
					}
				}
			} else {
				if (!planListEmpty) {
					if (!"".equals(tipDesc)) {
						updateLineBottomBar(lineTotal, true);
					} else {
						setupListForMode(modeNormal); // 普通线路列表模式
						showNotice("此班次暂未开通网上售票服务，可订阅短信通知，开通后通知您！",
								true, true, getTTSActivity().getResources().getString(R.string.notice_line));
					}
				} else { // 无班次
					if (!"".equals(tipDesc)) {
						updateLineBottomBar(lineTotal, true);
					}
					if (timeFilterValue.equals("") && startCityIds.equals("")
								&& endCityIds.equals("")) {
							dateBarLayout.setVisibility(View.VISIBLE);
							showNotice("此班次暂未开通网上售票服务，可订阅短信通知，开通后通知您！",
									true, false, null);
						} else if (!hasNotice) {
							dateBarLayout.setVisibility(View.VISIBLE);
							showNoLineMessage();
							sortLayout.setVisibility(View.VISIBLE);
						}
				}
			}
		} else if ("H".equals(busyFlag)) {
			if (!planListEmpty) { // 忙时段，有班次
				showNotice("此班次暂未开通网上售票服务，可订阅短信通知，开通后通知您！", true, true,
						getTTSActivity().getResources().getString(R.string.notice_line));
				setupListForMode(modeAlternate); // 备选班次模式
			} else { // 忙时间段内无班次
				if (timeFilterValue.equals("") && startCityIds.equals("")
						&& endCityIds.equals("")) {
					dateBarLayout.setVisibility(View.VISIBLE);
					showNotice("此班次暂未开通直达或暂不支持网上售票，可订阅短信通知，开通后通知您。", true,
							false, null);
				} else if (!hasNotice) {
					dateBarLayout.setVisibility(View.VISIBLE);
					showNoLineMessage();
					sortLayout.setVisibility(View.VISIBLE);
				}
			}
		} else { // 线路正常情况
			if (!planListEmpty) { // 有班次，显示时刻表
				showNotice("此班次暂未开通直达或暂不支持网上售票，可订阅短信通知，开通后通知您。", true, true,
						getTTSActivity().getResources().getString(R.string.notice_line));
				setupListForMode(modeTimeTable);
			} else { // 无班次
				if (timeFilterValue.equals("") && startCityIds.equals("")
						&& endCityIds.equals("")) {
					dateBarLayout.setVisibility(View.VISIBLE);
					showNotice("此班次暂未开通直达或暂不支持网上售票，可订阅短信通知，开通后通知您。", true, false,
							getTTSActivity().getResources().getString(R.string.notice_line));
				} else if (!hasNotice) {
					dateBarLayout.setVisibility(View.VISIBLE);
					showNoLineMessage();
					sortLayout.setVisibility(View.VISIBLE);
				}
			}
		}
	}

	/**
	 * Shows the break bar with the server tip in both the main layout and the header. refresh also
	 * rebinds the normal list first. recoveryFlag "Y" swaps the subscribe buttons for "subscribe
	 * to recovery" buttons. For "multi", only the break-buy buttons remain among the purchase
	 * buttons.
	 */
	private void updateLineBottomBar(LineTotalBean entity, boolean refresh) {
		updateDetailVisibility();
		if (refresh) {
			setupListForMode(modeNormal);
		}
		if (!"".equals(tipDesc)) {
			breakText.setText(entity.getDetail().getTipDesc());
			headBreakText.setText(entity.getDetail().getTipDesc());
		}
		if ("Y".equals(recoveryFlag)) {
			breakButton.setText("订阅恢复通知");
			breakButton.setVisibility(View.VISIBLE);
			headBreakButton.setText("订阅恢复通知");
			headBreakButton.setVisibility(View.VISIBLE);
			subscribeButton.setVisibility(View.GONE);
			headSubscribeButton.setVisibility(View.GONE);
		} else {
			breakButton.setVisibility(View.GONE);
			headBreakButton.setVisibility(View.GONE);
		}
		if ("multi".equals(lineType)) {
			breakBuyButton.setVisibility(View.VISIBLE);
			headBreakBuyButton.setVisibility(View.VISIBLE);
			subscribeTicketButton.setVisibility(View.GONE);
			headSubscribeTicketButton.setVisibility(View.GONE);
			onlineTicketButton.setVisibility(View.GONE);
		} else {
			breakBuyButton.setVisibility(View.GONE);
			headBreakBuyButton.setVisibility(View.GONE);
		}
		breakLayout.setVisibility(View.VISIBLE);
		headBreakLayout.setVisibility(View.VISIBLE);
	}

	/**
	 * The date is turned into month and day text from its second and third dash fields; a date
	 * that does not split is shown as passed. The message is loaded into the WebView and the
	 * no-line panel is shown.
	 */
	private void showNoTicketMessage(String date) {
		try {
			date = date.split("-")[1] + "月" + date.split("-")[2] + "日";
		} catch (Exception ex) {}

		String html = "<div style='TEXT-ALIGN:left;margin-left:50px;'>"
				+ "<p>抱歉,没有查到<span style='color:#ff7600'>"
				+ date
				+ "</span>可售班次；</p><p'>您可致电咨询客运站或站内购买。</p><p>祝您旅途愉快！</p>"
				+ "<p style='color:#d6d6d6;font-size:90%;'>可能原因：</p>"
				+ "<p style='color:#d6d6d6;font-size:90%;'>1.发车时间不稳定；</p>"
				+ "<p style='color:#d6d6d6;font-size:90%;T'>2.票价不稳定。</p></div>";

		lineWebView.loadDataWithBaseURL("", html, "text/html", "UTF-8", "");
		dateBarLayout.setVisibility(View.VISIBLE);
		noLineLayout.setVisibility(View.VISIBLE);

		// Same purchase-button rule as the other empty-result messages: "multi" keeps only the
		// online-ticket button, and other line types hide it.
		if ("multi".equals(lineType)) {
			onlineTicketButton.setVisibility(View.VISIBLE);
			breakBuyButton.setVisibility(View.GONE);
			headBreakBuyButton.setVisibility(View.GONE);
			subscribeTicketButton.setVisibility(View.GONE);
			headSubscribeTicketButton.setVisibility(View.GONE);
		} else {
			onlineTicketButton.setVisibility(View.GONE);
		}
	}

	private void showNoLineMessage() {
		lineWebView
				.loadDataWithBaseURL(
						"",
						"<div style='TEXT-ALIGN:center'></br></br>"
								+ "<p>&nbsp&nbsp抱歉，没有查询到符合该条件的班次"
								+ "<p>建议您修改筛选条件。"
								+ "</p></div>", "text/html", "UTF-8", "");
		dateBarLayout.setVisibility(View.VISIBLE);
		noLineLayout.setVisibility(View.VISIBLE);

		if ("multi".equals(lineType)) {
			onlineTicketButton.setVisibility(View.VISIBLE);
			breakBuyButton.setVisibility(View.GONE);
			headBreakBuyButton.setVisibility(View.GONE);
			subscribeTicketButton.setVisibility(View.GONE);
			headSubscribeTicketButton.setVisibility(View.GONE);
		} else {
			onlineTicketButton.setVisibility(View.GONE);
		}
	}

	/**
	 * Wraps exactly five entries as paragraphs, so the array must have at least five elements.
	 */
	private void showTipLines(String[] paramArrayOfString) {
		String str = "<div style='TEXT-ALIGN:center'></br></br>";
		for (int i = 0; i < 5; i++) {
			str = str + "<p>" + paramArrayOfString[i] + "</p>";
		}
		str = str + "</div>";
		lineWebView.loadDataWithBaseURL("", str, "text/html", "UTF-8", "");
		noLineLayout.setVisibility(View.VISIBLE);

		if ("multi".equals(lineType)) {
			onlineTicketButton.setVisibility(View.VISIBLE);
			breakBuyButton.setVisibility(View.GONE);
			headBreakBuyButton.setVisibility(View.GONE);
			subscribeTicketButton.setVisibility(View.GONE);
			headSubscribeTicketButton.setVisibility(View.GONE);
		} else {
			onlineTicketButton.setVisibility(View.GONE);
		}
	}

	/**
	 * The detail panel is visible only when there are no planned lines.
	 */
	private void updateDetailVisibility() {
		if (planListEmpty) {
			detailLayout.setVisibility(View.VISIBLE);
		} else {
			detailLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * Fills both copies of the subscribe bar. An empty message keeps the previous text.
	 * showButtons toggles the subscribe buttons. The bars end up visible only when showBar is true
	 * and html is non-null, because a null html hides them after showBar has set them visible. The
	 * head layouts are always made visible.
	 */
	final void showNotice(String message, boolean showButtons,
			boolean showBar, String html) {
		updateDetailVisibility();
		if (!"".equals(message)) {
			subscribeText.setText(message);
			headSubscribeText.setText(message);
		}
		subscribeButton.setText("订阅开通通知");
		headSubscribeButton.setText("订阅开通通知");

		if ("multi".equals(lineType)) {
			subscribeTicketButton.setVisibility(View.VISIBLE);
			headSubscribeTicketButton.setVisibility(View.VISIBLE);
		} else {
			subscribeTicketButton.setVisibility(View.GONE);
			headSubscribeTicketButton.setVisibility(View.GONE);
		}

		if (showButtons) {
			subscribeButton.setVisibility(View.VISIBLE);
			headSubscribeButton.setVisibility(View.VISIBLE);
		} else {
			subscribeButton.setVisibility(View.GONE);
			headSubscribeButton.setVisibility(View.GONE);
		}

		if (showBar) {
			subscribeBarLayout.setVisibility(View.VISIBLE);
			headSubscribeBarLayout.setVisibility(View.VISIBLE);
		}
		if (html != null) {
			noticeText.setText(Html.fromHtml(html));
			headNoticeText.setText(Html.fromHtml(html));
		} else {
			subscribeBarLayout.setVisibility(View.GONE);
			headSubscribeBarLayout.setVisibility(View.GONE);
		}
		headLayout.setVisibility(View.VISIBLE);
		headViewLayout.setVisibility(View.VISIBLE);
	}

	/**
	 * Returns 0 when the package info cannot be read.
	 */
	private static int getVersionCode(Context context) {
		int versionCode = 0;
		try {
			versionCode = context.getPackageManager().getPackageInfo(
					context.getPackageName(), 0).versionCode;
		} catch (Exception e) {
		}
		return versionCode;
	}

	private void setupListForMode(int mode) {
		// The comment-hint overlay appears once, the first time a normal list is bound. The
		// first-use flag and the current version code are stored in preferences at that moment.
		if (!Constant.isNotFirstUse.get() && modeNormal == mode) {
			Constant.isNotFirstUse.set(true);
			PreferenceHelper.putString(getTTSActivity(), "IS_FIRST_USE", "IS_FIRST_USE", "Y");
			PreferenceHelper.putString(getTTSActivity(), "VERSION_CODE", "VERSION_CODE",
					String.valueOf(getVersionCode(getTTSActivity())));
			commentHintLayout.setVisibility(View.VISIBLE);
			commentHintLayout.setOnClickListener(new CommentHintClickListener(this));
		} else {
			commentHintLayout.setVisibility(View.GONE);
		}
		if (chunyunEnabled && modeNormal == mode) {
			chunyunLayout.setVisibility(View.VISIBLE);
		} else {
			chunyunLayout.setVisibility(View.GONE);
		}

		if (modeNormal == mode) { // 为正常线路列表绑定和设置数据
			planList = lineTotal.getDetail().getPlanList(); // 普通线路详情

			lineAdapter = new LineListAdapter2(getActivity(),
					planList, startCity, endCity, chunyunEnabled,this);
			lineAdapter.normalMode = true;

			if ("Y".equals(orderFlag)) {
				lineAdapter.orderEnabled = true;
			} else {
				lineAdapter.orderEnabled = false;
			}
			lineAdapter.bookFlag = bookFlag;

			if ("Y".equals(confirmFlag)) {
				lineAdapter.confirmEnabled = true;
			} else {
				lineAdapter.confirmEnabled = false;
			}
			if ("Y".equals(regainFlag)) {
				lineAdapter.setRegainFlag(true);
			} else {
				lineAdapter.setRegainFlag(false);
			}
			if ("Y".equals(breakFlag)) {
				lineAdapter.breakEnabled = true;
			} else {
				lineAdapter.breakEnabled = false;
			}

			lineListView.setAdapter(this.lineAdapter);
		} else if (modeTimeTable == mode) {
			// A missing time table is replaced by an empty list, so the adapter never receives
			// null.
			timeTablePlanList = lineTimeTable.getDetail().getPlanList();
			if (this.timeTablePlanList == null) {
				this.timeTablePlanList = new ArrayList<LineTotalTimeTableBean.Detail.PlanList>();
			}
			timeTableAdapter = new LineTimeTableAdapter2(
					getActivity(), timeTablePlanList,
					startCity, endCity);
			lineListView.setAdapter(timeTableAdapter);
		} else if (modeAlternate == mode) { // 为备选班次列表绑定和设置数据
			planList = lineTotal.getDetail().getPlanList(); // 备选班次详情

			// The alternate list passes false for the holiday-travel flag and turns ordering off,
			// whatever the response flags are.
			lineAdapter = new LineListAdapter2(getActivity(), planList,
					startCity, endCity, false,this);
			lineAdapter.orderEnabled = false;
			lineListView.setAdapter(lineAdapter);
		}

		// Every mode ends with the date bar, sort bar and schedule panel visible.
		dateBarLayout.setVisibility(View.VISIBLE);
		sortLayout.setVisibility(View.VISIBLE);
		schLayout.setVisibility(View.VISIBLE);
	}

	/**
	 * Sets the new week and date text and starts the date-bar animation only when animate is true,
	 * which then clears dateChanged. Going to the previous day uses hideAnim and going to the next
	 * day uses showAnim. When animate is false, the text is not changed here at all.
	 */
	private void animateDateChange(String week, String date,
			boolean animate) {
		if (animate) {
			if (forwardDirection) {
				weekText.setText(week);
				weekText.setAnimation(hideAnim);
				dateText.setText(date);
				dateText.setAnimation(hideAnim);

				hideAnim.start();
				dateChanged = false;
			} else {
				weekText.setText(week);
				weekText.setAnimation(showAnim);
				dateText.setText(date);
				dateText.setAnimation(showAnim);

				showAnim.start();
				dateChanged = false;
			}
		}
	}

	/**
	 * Enables or greys the previous-day and next-day controls from a range code returned by
	 * DateUtil.isInDateRange. 101 enables both, 102 disables previous, 103 disables next, 105
	 * disables both. Any other code leaves the controls as they were.
	 */
	final void updateDateButtons(String date) {
		int drvDate;
		// 预约班次
		if(this.preSale.getDetail().getAppointmentDate() != null && "single".equals(lineType)){
			String maxDate = DateUtil.getSpecifiedDayAfterX(this.preSale.getDetail().getMaxSellDay(), Integer.parseInt(this.preSale.getDetail().getAppointmentDate()));
			drvDate = DateUtil.isInDateRange(date, this.preSale.getDetail().getStDate(), maxDate);
		}else{
			String beginDate = this.preSale.getDetail().getStDate();
			String maxSellDay = this.preSale.getDetail().getMaxSellDay();
			if("multireturn".equals(lineType)){
				if(isDateAfter(maxSellDay,maxCanSell)){
					maxSellDay = maxCanSell;
				}
			}else if("multi".equals(lineType)){
				beginDate = goDate;
			}
			drvDate = DateUtil.isInDateRange(date, beginDate, maxSellDay);
		}

		switch (drvDate) {
		case 101:
			prevDayLayout.setEnabled(true);
			nextDayLayout.setEnabled(true);
			prevDayText.setTextColor(getResources()
					.getColor(R.color.white));
			nextDayText.setTextColor(getResources()
					.getColor(R.color.white));
			leftArrowImage.setBackgroundResource(R.drawable.ico_left_white);
			rightArrowImage.setBackgroundResource(R.drawable.ico_right_white);
			break;
		case 102:
			prevDayLayout.setEnabled(false);
			nextDayLayout.setEnabled(true);
			prevDayText.setTextColor(getResources()
					.getColor(R.color.hint_text));
			nextDayText.setTextColor(getResources()
					.getColor(R.color.white));
			leftArrowImage.setBackgroundResource(R.drawable.ico_left);
			rightArrowImage.setBackgroundResource(R.drawable.ico_right_white);
			break;
		case 103:
			prevDayLayout.setEnabled(true);
			nextDayLayout.setEnabled(false);
			prevDayText.setTextColor(getResources()
					.getColor(R.color.white));
			nextDayText.setTextColor(getResources()
					.getColor(R.color.hint_text));
			leftArrowImage.setBackgroundResource(R.drawable.ico_left_white);
			rightArrowImage.setBackgroundResource(R.drawable.ico_right);
			break;
		case 105:
			prevDayLayout.setEnabled(false);
			nextDayLayout.setEnabled(false);
			prevDayText.setTextColor(getResources()
					.getColor(R.color.hint_text));
			nextDayText.setTextColor(getResources()
					.getColor(R.color.hint_text));
			leftArrowImage.setBackgroundResource(R.drawable.ico_left);
			rightArrowImage.setBackgroundResource(R.drawable.ico_right);
			break;
		default:
			break;
		}
	}

	/**
	 * 比较日期先后
	 * @param beforeDate
	 * @param afterDate
	 * @return 前一个日期晚于后一个日期时为true
	 */
	private static Boolean isDateAfter(String beforeDate,String afterDate) {
	    // A new SimpleDateFormat per call, so no formatter is shared between threads. Returns true
	    // only when the first date is strictly later; equal dates or a parse failure give false,
	    // which leaves maxSellDay unclamped.
	    DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
	    try {
	        Date before = df.parse(beforeDate);
	        Date after = df.parse(afterDate);
	        if (before.getTime() > after.getTime()) {
	            return true;
	        }
	    }catch (ParseException ex) {
	        ex.printStackTrace();
	    }
		return false;
	}

	/**
	 * Resets every result panel to gone. Each caller then shows the panels its state needs.
	 * hideLoading is skipped when the fragment is detached.
	 */
	final void hideLoadingViews() {
		loadingLayout.setVisibility(View.GONE);
		breakLayout.setVisibility(View.GONE);
		headBreakLayout.setVisibility(View.GONE);
		subscribeBarLayout.setVisibility(View.GONE);
		headSubscribeBarLayout.setVisibility(View.GONE);
		dateBarLayout.setVisibility(View.GONE);
		sortLayout.setVisibility(View.GONE);
		schLayout.setVisibility(View.GONE);
		noLineLayout.setVisibility(View.GONE);
		headLayout.setVisibility(View.GONE);
		headViewLayout.setVisibility(View.GONE);
		if (getTTSActivity() != null)
			hideLoading();
	}

	/**
	 * Clears sort orders and filters and resets the filter icon. The time column is still drawn as
	 * the pressed ascending sort, although timeSortOrder is now "".
	 */
	private void resetFilters() {
		timeSortOrder = "";
		priceSortOrder = "";
		timeFilterValue = "";
		startCityIds = "";
		startLocalFlags = "";
		endCityIds = "";
		setFilterIconState(false);

		priceSortText.setTextColor(getResources().getColor(R.color.white));
		priceSortArrow.setImageDrawable(getResources().getDrawable(upIcon));
		timeSortText.setTextColor(getResources().getColor(R.color.orange_main_v2));
		timeSortArrow.setImageDrawable(getResources().getDrawable(
				R.drawable.icon_up_press));
	}

	/**
	 * 按所选上车点重新查询班次
	 */
	public final void applyCityFilter(List<CityBean> cityList) {
		setFilterIconState(false);
		resetFilters();
		hideLoadingViews();
		showLoading();
		if (cityList != null) {
			for (int i = 0; i < cityList.size(); i++) {
				// 设置已筛选
				setFilterIconState(true);
				startCityIds = (startCityIds + cityList.get(i).getCityId() + ",");
				startLocalFlags = (startLocalFlags
						+ cityList.get(i).getLocalYes() + ",");
			}
			currentPage = 1;
		}
		lineSearchTask.queryLines(this.startCity, this.endCity, this.date, "1",
				this.startCityIds, this.startLocalFlags, this.endCityIds,
				this.timeFilterValue, LineSearchRequester.getSortType(this.priceSortOrder, this.timeSortOrder));
	}

	/**
	 * 设置筛选图标状态
	 */
	private void setFilterIconState(boolean filtered) {
		if (filtered) {
			filterIcon.setImageResource(R.drawable.icon_filter_true);
		} else {
			filterIcon.setImageResource(R.drawable.icon_filter);
		}
	}


	/**
	 * index must be valid for lineTotal's merged plan list, the same list the adapter shows.
	 */
	public final void setBookFlag2(int index, String bookFlag) {
		((LineItemBean) this.lineTotal.getDetail().getPlanList().get(index))
				.setBookFlag(bookFlag);
		this.lineAdapter.notifyDataSetChanged();
	}

	/**
	 * Requeries page 1 for the current date unless the line-select panel is visible or a reload is
	 * pending. In that case it only animates the date change, clears dateSwitching and updates the
	 * day controls.
	 */
	private void refreshSearch() {
		if (lineSelectLayout.getVisibility() != View.VISIBLE
				&& true != reloadPending) {
			lineSearchTask.queryLines(this.startCity, this.endCity, this.date,
					"1", this.startCityIds, this.startLocalFlags,
					this.endCityIds, this.timeFilterValue,
					LineSearchRequester.getSortType(this.priceSortOrder, this.timeSortOrder));
			hideLoadingViews();
			dateBarLayout.setVisibility(View.VISIBLE);
			showLoading();
		} else {
			animateDateChange(this.weekOfDate, this.date, true);
			dateSwitching = false;
			updateDateButtons(this.date);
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

	/**
	 * Ends both pull-to-refresh indicators, and closes the activity's loading dialog when
	 * attached.
	 */
	final void hideRefreshLoading() {
		pullToRefreshView.onFooterRefreshComplete();
		pullToRefreshView.onHeaderRefreshComplete();
		if (getTTSActivity() != null)
			((TTSActivity) getActivity()).cancelLoadingDialog();
	}

	/**
	 * The dialog is shown before the detail runnable starts on NetUtils' executor. The position is
	 * saved for the code that handles the detail result.
	 */
	public final void requestLineDetail(int position, LineItemBean lineItem,
			CityBean cityBean, boolean jx) {
		((TTSActivity) getActivity()).showLoadingDialog(true);
		NetUtils.executeMutipleRunnbale(new LineDetailRunnable(lineSearchTask,
				lineItem, cityBean, this.date, jx));
		requestIndex = position;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 201 is the request code used for the date picker, and 202 the result code it is handled
		// with here.
		switch (requestCode) {
		case 201:
			switch (resultCode) {
			case 202:
				// The preferential lines and cached promotions are refreshed before the date
				// check.
				queryPreferentialLines();
				previousQueryTask.reset();
				if (this.selectedLines != null) {
					this.selectedLines.clear();
				}
				// Cached promotions are reset even when the same date comes back. Paging and
				// filters are reset and the search is rerun only when the date differs.
				if (!this.date.trim().equals(data.getStringExtra("date"))) {
					this.currentPage = 1;
					resetFilters();
					this.dateChanged = true;
					this.date = data.getStringExtra("date");
					this.weekOfDate = DateUtil.getWeekOfDate(this.date);
					this.refreshSearch();
				}
				break;
			}
			break;
		}
	}

	/**
	 * Records every plan line not seen before, keyed by carry station id, stop id and city id, and
	 * queries its promotion once. Lines already seen reapply the cached promotion list instead.
	 * Skipped entirely for appointment results. A null stop id becomes "" first, so the equals
	 * checks below cannot fail on it.
	 */
	private void collectSelectedLines(LineTotalBean lineTotalBean) {
		if(null != lineTotalBean && !hasAppointment){  //预约订单不涉及此功能
			if(selectedLines == null){
				selectedLines = new ArrayList<LineItemBean>();
			}
			List<LineItemBean> itemBeans = lineTotalBean.getDetail().getPlanList();
			for(int i=0; i<itemBeans.size(); i++){
				if(itemBeans.get(i).getStopId() == null){
					itemBeans.get(i).setStopId("");
				}
			}
			for (int i = 0; i < itemBeans.size(); i++) {
				LineItemBean itemBean = itemBeans.get(i);
				boolean find = false;
				for (int j = 0; j < selectedLines.size(); j++) {
					String carryStaId = selectedLines.get(j).getCarryStaId();
					String stopId = selectedLines.get(j).getStopId();
					String cityId = selectedLines.get(j).getCityId();
					if (itemBean.getCarryStaId().equals(carryStaId)
							&& itemBean.getStopId().equals(stopId)
							&& itemBean.getCityId().equals(cityId)) {
						find = true;
						break;
					}
				}
				if (!find) {
					selectedLines.add(itemBean);
					previousQueryTask.querySchPromotion(endCity, itemBean);
				} else {
					applySchPromotions(previousQueryTask.schPromotionList);
				}
			}
		}
	}

	/**
	 * Attaches each promotion to every plan line with the same three ids by checking every line
	 * against every promotion. A line with no match keeps any promotion it had. The adapter is
	 * notified once at the end.
	 */
	protected final void applySchPromotions(List<SchPromotionBean> mSchPromotionList) {
		List<LineItemBean> itemBeans = lineTotal.getDetail().getPlanList();
		for (int i = 0; i < itemBeans.size(); i++) {
			LineItemBean itemBean = itemBeans.get(i);
			for (int k = 0; k < mSchPromotionList.size(); k++) {
				SchPromotionBean schpromotion = mSchPromotionList.get(k);
				if (itemBean
						.getCarryStaId()
						.equals(schpromotion.getLineItemBean().getCarryStaId())
						&& itemBean.getStopId().equals(
								schpromotion.getLineItemBean().getStopId())
						&& itemBean.getCityId().equals(
								schpromotion.getLineItemBean().getCityId())) {
					itemBean.setSchPromotionBean(schpromotion);
				}
			}
		}
		lineAdapter.notifyDataSetChanged();
	}

	/**
	 * Nothing is recorded when history is disabled or for "multi". Guests save a local record for
	 * "single" and "multireturn", and signed-in users send it through CttripNetExcutor. The
	 * return-trip record names the route end city first and adds a round-trip suffix.
	 */
	final void recordQueryHistory(String id, String drvTime) {
		if (historyDisabled) {
			return;
		}
		if ("multi".equals(lineType)) {
			return;
		}
		if (!Constant.isUserIdExist()) {
			if ("single".equals(lineType)) {
				HistoryCityRecord record = new HistoryCityRecord();
				record.startCityId = startCity.getCityId();
				record.startCityName = startCity.getCityName();
				record.startTypeId = startCity.getEndTypeId();
				record.lineName = startCity.getCityName() + "-" + endCity.getCityName();
				record.stationMapId = id;
				record.endCityId = endCity.getCityId();
				record.endCityName = endCity.getCityName();
				record.endTypeId = endCity.getEndTypeId();
				record.queryType = drvTime;
				record.queryTime = DateUtil.dateToStringForHistory(new Date());
				CityHistoryDao cityHistoryDao = new CityHistoryDao(getActivity());
				cityHistoryDao.save(record);
			} else if ("multireturn".equals(lineType)) {
				HistoryCityRecord record = new HistoryCityRecord();
				record.endCityId = endCity.getCityId();
				record.endCityName = endCity.getCityName();
				record.endTypeId = endCity.getEndTypeId();
				record.lineName = endCity.getCityName() + "-"
						+ startCity.getCityName()
						+ "(往返)";
				record.stationMapId = id;
				record.startCityId = startCity.getCityId();
				record.startCityName = startCity.getCityName();
				record.startTypeId = startCity.getEndTypeId();
				record.queryType = drvTime;
				record.queryTime = DateUtil.dateToStringForHistory(new Date());
				CityHistoryDao cityHistoryDao = new CityHistoryDao(getActivity());
				cityHistoryDao.save(record);
			}
		} else {
			CttripNetExcutor.executor(getTTSActivity(), "recordQueryHistory",
					new RecordHistoryCallback(this,id,drvTime));
		}
	}

	@Override
	public void onFooterRefresh(PullToRefreshView view) {
		// For example, with totalPages 3 and currentPage 3, the pull ends with an end-of-list
		// toast and no request. A totalPages of 0 also stops paging.
		if (currentPage >= totalPages) {
			Toast.makeText(getActivity(), "已到尾页", Toast.LENGTH_SHORT).show();
			pullToRefreshView.onFooterRefreshComplete();
		} else {
			// The page is raised before the request. onNextPageLoaded lowers it again if the page
			// fails.
			currentPage++;
			lineSearchTask.queryLines(this.startCity, this.endCity, this.date, "" + this.currentPage, this.startCityIds,
					this.startLocalFlags, this.endCityIds,this.timeFilterValue, LineSearchRequester.getSortType(this.priceSortOrder, this.timeSortOrder));
		}
	}

	@Override
	public void onHeaderRefresh(PullToRefreshView view) {
		// A header pull always restarts from page 1 with the current filters and sort.
		this.currentPage = 1;
		lineSearchTask.queryLines(this.startCity, this.endCity, this.date, "" + this.currentPage, this.startCityIds,
				this.startLocalFlags, this.endCityIds,
				this.timeFilterValue,LineSearchRequester.getSortType(this.priceSortOrder, this.timeSortOrder));
	}

	@Override
	public final void onFilterDismiss() {
		// Removes the filter dialog by its "filter" tag, then allows the dialog to be opened
		// again.
		FragmentTransaction fragmentTransaction = getTTSActivity().fragmentManager
				.beginTransaction();
		fragmentTransaction.remove(getTTSActivity().fragmentManager
				.findFragmentByTag("filter"));
		fragmentTransaction.commit();
		filterDialogShown = false;
	}

	@Override
	public final void onFilterConfirmed(String[] filterArray,
			List<CityBean> startCities, List<CityBean> endCities) {

		setFilterIconState(false);

		String filter_time = "";
		String filter_start = "";
		String filter_start2 = "";
		String filter_end = "";
		FragmentTransaction fragmentTransaction = getTTSActivity().fragmentManager
				.beginTransaction();
		fragmentTransaction.remove(getTTSActivity().fragmentManager
				.findFragmentByTag("filter"));
		fragmentTransaction.commit();

		// Empty time options are skipped and the rest are joined with trailing commas. For example
		// {"", "b", "", "d"} gives "b,d,", and the icon is marked once any option is set.
		this.timeFilterOptions = filterArray;
		for (int i = 0; i < this.timeFilterOptions.length; i++) {
			if (this.timeFilterOptions[i].equals("")) {
				continue;
			}
			// 设置已筛选
			setFilterIconState(true);
			filter_time += this.timeFilterOptions[i].toString() + ",";
		}

		this.timeFilterValue = filter_time;

		if (startCities != null) {
			this.startCityList = startCities;
			// For busy flag "N", start points are filtered by city name and the icon is not
			// marked. Otherwise they are filtered by id and the icon is marked. startLocalFlags
			// follows the same order. A null busyFlag is handled like "N".
			if (busyFlag == null || busyFlag.equals("N")) {
				// 按照城市名进行筛选
				filter_start = "";
				filter_start2 = "";
				for (int i = 0; i < this.startCityList.size(); i++) {
					filter_start = filter_start + startCityList.get(i).getCityName() + ",";
					filter_start2 = filter_start2 + startCityList.get(i).getLocalYes() + ",";
				}
			} else {
				for (int i = 0; i < this.startCityList.size(); i++) {
					// 设置已筛选
					setFilterIconState(true);
					filter_start = filter_start + this.startCityList.get(i).getCityId() + ",";
					filter_start2 = filter_start2 + this.startCityList.get(i).getLocalYes() + ",";
				}
			}

			this.startCityIds = filter_start;
			this.startLocalFlags = filter_start2;
		}

		// End points are always filtered by city name, although the field is called endCityIds. A
		// null list keeps the previous end filter.
		if (endCities != null) {
			this.endCityList = endCities;
			for (int i = 0; i < this.endCityList.size(); i++) {
				// 设置已筛选
				setFilterIconState(true);
				filter_end = filter_end + this.endCityList.get(i).getCityName()
						+ ",";
			}
			this.endCityIds = filter_end;
		}

		// Any filter change restarts from page 1 and shows the loading state over the sort and
		// date bars.
		this.currentPage = 1;
		lineSearchTask.queryLines(this.startCity, this.endCity, this.date, "" + this.currentPage,
				this.startCityIds, this.startLocalFlags, this.endCityIds,
				this.timeFilterValue, LineSearchRequester.getSortType(this.priceSortOrder, this.timeSortOrder));

		hideLoadingViews();
		sortLayout.setVisibility(View.VISIBLE);
		dateBarLayout.setVisibility(View.VISIBLE);
		showLoading();
	}

	/**
	 * An appointment result is one whose first plan line has a reserve schedule id. An empty list
	 * is never an appointment. The flag is stored so collectSelectedLines can skip appointment
	 * results.
	 */
	public final boolean checkAppointmentAvailable(LineTotalBean lineTotalBean) {
		if (lineTotalBean.getDetail().getPlanList().size() > 0
				&& ((LineItemBean) lineTotalBean.getDetail().getPlanList()
						.get(0)).getFkReserveSchId() != null) {
			hasAppointment = true;
			return true;
		} else {
			hasAppointment = false;
			return false;
		}
	}

	/**
	 * Both getters return null when the city is not set.
	 */
	public final String getEndCityId() {
		return endCity != null ? endCity.getCityId() : null;
	}

	public final String getStartCityId() {
		return startCity != null ? startCity.getCityId() : null;
	}

	/**
	 * Only single trips load the preferential routes. The list is hidden until the callback fills
	 * it.
	 */
	public final void queryPreferentialLines() {
		if ("single".equals(lineType)) {
			preferentialListView.setVisibility(View.GONE);
			CttripNetExcutor.executor(getTTSActivity(), "queryprefrenialRoute", false,
					new PreferentialRouteCallback(this));
		}
	}

	/** 处理班次查询结果 */
	static void onLineTotalLoaded(LinesSearchContentFragmentV2 fragment) {
		try {
			if (!"0".equals(fragment.lineTotal.getResult())) {
				fragment.hideLoadingViews();
				fragment.hideRefreshLoading();
				fragment.showErrorMessage("前方遇到障碍，正在清理！ 再试试看");
				fragment.loadingLayout.setVisibility(View.VISIBLE);
				if (fragment.firstLoad) {
					fragment.firstLoad = false;
					fragment.recordQueryHistory("", "1");
				}
			} else {
				if (fragment.firstLoad) {
					fragment.firstLoad = false;
					String busyType = "";
					String stationMapId = "";
					// The history query type is "1" for busy "Y", "2" for "N", and "" for any
					// other flag. The station map id stays "" when reading it throws.
					if ("Y".equals(fragment.lineTotal.getBusyFlag())) {
						busyType = "1";
					} else if ("N".equals(fragment.lineTotal.getBusyFlag())) {
						busyType = "2";
					}
					try {
						stationMapId = fragment.endCity.getStationMapId();
					} catch (Exception e) {
					}
					fragment.recordQueryHistory(stationMapId, busyType);
					fragment.getTTSActivity().doBehaviorAction("2", fragment.getTTSActivity().fomatValue(1,
							fragment.startCity.getCityId(), fragment.endCity.getCityId(), fragment.date));
				}
				if (fragment.checkAppointmentAvailable(fragment.lineTotal)) {
					fragment.appointmentCallback.callbackAppointment(true, null);
				} else {
					fragment.appointmentCallback.callbackAppointment(false, fragment.lineTotal);
				}
				if ("1".equals(fragment.lineTotal.getDetail().getBaiseExist())) {
					Constant.baiseExist = "1";
				}
				fragment.busyFlag = fragment.lineTotal.getBusyFlag();
				fragment.bookFlag = fragment.lineTotal.getDetail().getBookFlag();
				fragment.orderFlag = fragment.lineTotal.getDetail().getOrderFlag();
				fragment.promptOptimizeFlag = fragment.lineTotal.getDetail().getPromptOptimizeFlag();
				if ("Y".equals(fragment.promptOptimizeFlag)) {
					fragment.promptOptimizeType = fragment.lineTotal.getDetail().getPromptOptimizeType();
					fragment.availablePlanDate = fragment.lineTotal.getDetail().getAvailablePlanDate();
				}
				fragment.confirmFlag = fragment.lineTotal.getDetail().getConfirmFlag();
				fragment.breakFlag = fragment.lineTotal.getDetail().getBreakFalg();
				fragment.breakFlag = fragment.lineTotal.getDetail().getBreakFalg();
				fragment.tipDesc = fragment.lineTotal.getDetail().getTipDesc();
				fragment.recoveryFlag = fragment.lineTotal.getDetail().getRecoveryFlag();
				fragment.regainFlag = fragment.lineTotal.getDetail().getRegainFlag();
				fragment.hideLoadingViews();
				fragment.pullToRefreshView.onHeaderRefreshComplete();
				// A null detail or plan list is swallowed here and keeps the previous
				// planListEmpty.
				try {
					fragment.planListEmpty = fragment.lineTotal.getDetail().getPlanList().isEmpty();
				} catch (Exception e) {
				}
				fragment.queryPreferentialLines();
				fragment.refreshResultViews();
				fragment.animateDateChange(fragment.weekOfDate, fragment.date, fragment.dateChanged);
				fragment.updateDateButtons(fragment.date);
				// The page count is read after the views are built, so a parse failure leaves the
				// views drawn but skips promotion collection.
				fragment.totalPages = Integer.parseInt(fragment.lineTotal.getPages());
				fragment.collectSelectedLines(fragment.lineTotal);
			}
		} catch (Exception e) {
			fragment.hideRefreshLoading();
			// Even a failed first load consumes firstLoad and records an empty-id history entry.
			if (fragment.firstLoad) {
				fragment.firstLoad = false;
				fragment.recordQueryHistory("", "1");
			}
			if (fragment.getTTSActivity() != null) {
				e.printStackTrace();
				fragment.showToast("数据异常4…");
			}
		}
	}

	/**
	 * A 2000 ms countdown with 1000 ms ticks that ignores the ticks. On finish it slides the sort
	 * bar back in and allows hiding again, but only while attached.
	 */
	final class SortHideTimer extends CountDownTimer {
		public SortHideTimer() {
			super(2000L, 1000L);
		}

		@Override
		public final void onFinish() {
			if (LinesSearchContentFragmentV2.this.getActivity() != null) {
				LinesSearchContentFragmentV2.this.sortLayout.startAnimation(
						getSortAnimation(LinesSearchContentFragmentV2.this, false));
				LinesSearchContentFragmentV2.this.sortHideAllowed = true;
			}
		}

		@Override
		public final void onTick(long l) {
		}
	}
	/**
	 * @title ChooseDialogClickListener
	 * @description 对话框监听
	 */
	final class ChooseDialogClickListener implements View.OnClickListener {
		private ChooseDialogClickListener() {
		}

		@Override
		public final void onClick(View view) {
            NBSEventTrace.onClickEvent(view);
			switch (view.getId()) {
				case R.id.dialog_common_choose_single: // 单选对话框
					lineAdapter.notifyDataSetChanged();
					getTTSActivity().chooseDialog.hide();
					break;
				default:
					break;
			}
		}
	}
	/**
	 * @title ButtonClickListener
	 * @description Button监听类
	 */
	public final class ButtonClickListener implements View.OnClickListener {
		@Override
		public final void onClick(View view) {
            NBSEventTrace.onClickEvent(view);
			switch (view.getId()) {
			case R.id.button1:
				Intent localIntent = new Intent(getActivity(),
						SubscribeActivity.class);
				// When city matching returned results, the subscription uses a start city built
				// from the first matched id and the saved start name. Otherwise the original start
				// city is sent, with the break flag and result when the response marks a break or
				// carries a tip.
				if(null != matchCity && matchCity.getDetail().size() > 0){
					localIntent.putExtra("isbreak", false);
					localIntent.putExtra("linetotal", lineTotal);
					CityBean startCity = new CityBean();
					startCity.setCityId(((MatchCityBean.MatchCityDetail) matchCity.getDetail().get(0)).getCityId());
					startCity.setCityName(startCityName);
					localIntent.putExtra("startcity", startCity);

				}else{
					localIntent.putExtra("startcity", startCity);
					if (("Y".equals(breakFlag)) && ("Y".equals(orderFlag))
						&& ("Y".equals(busyFlag))) {
						localIntent.putExtra("isbreak", true);
						localIntent.putExtra("linetotal", lineTotal);
					} else if (null!=lineTotal && null!=lineTotal.getDetail().getTipVo()) {
						localIntent.putExtra("isbreak", true);
						localIntent.putExtra("linetotal", lineTotal);
					} else {
						localIntent.putExtra("isbreak", false);
					}
				}

				getActivity().startActivity(localIntent);
				break;
			case R.id.layout_price:
				sortByPrice(LinesSearchContentFragmentV2.this);
				// A sort tap restarts from page 1 with the new order and shows the loading state
				// over the sort and date bars.
				currentPage = 1;
				lineSearchTask.queryLines(startCity, endCity, date, "1", startCityIds,
						startLocalFlags, endCityIds, timeFilterValue, LineSearchRequester.getSortType(
								priceSortOrder, timeSortOrder));
				hideLoadingViews();
				sortLayout.setVisibility(View.VISIBLE);
				dateBarLayout.setVisibility(View.VISIBLE);
				showLoading();
				break;
			case R.id.layout_frontday:
				// Previous-day switch: cached promotions and seen lines are dropped, filters
				// reset, and the date is moved back one day before the requery. Repeated taps are
				// ignored while dateSwitching is set.
				forwardDirection = true;
				if (!dateSwitching) {
					previousQueryTask.reset();
					if (selectedLines != null) {
						selectedLines.clear();
					}
					dateSwitching = true;
					currentPage = 1;
					resetFilters();
					date = DateUtil.getSpecifiedDayBefore(date);
					dateChanged = true;
					weekOfDate = DateUtil.getWeekOfDate(date);
					refreshSearch();
					queryPreferentialLines();
				}
				break;
			case R.id.layout_date:
				if (!dateSwitching) {
					Intent intent = new Intent(getActivity(),
							SelectDateActivity.class);
					// The date picker gets the current date, and for "multireturn" also the sell
					// cap. For "multi" the outbound date is passed as "date" and the return date
					// as "backdate". The result arrives in onActivityResult under 201.
					if ("multireturn".equals(lineType)) {
						intent.putExtra("date", date);
						intent.putExtra("maxcansell", maxCanSell);
					} else if("multi".equals(lineType)) {
						intent.putExtra("date", goDate);
						intent.putExtra("backdate", date);
					} else {
						intent.putExtra("date", date);
					}
					intent.putExtra("linetype", lineType);
					intent.putExtra("startcity", startCity);
					intent.putExtra("endcity", endCity);

					startActivityForResult(intent, 201);
				}
				break;
			case R.id.layout_nextday:
				// Same as the previous-day case, moving one day forward and marking the direction
				// for the show animation.
				forwardDirection = false;
				if (!dateSwitching) {
					previousQueryTask.reset();
					if (selectedLines != null) {
						selectedLines.clear();
					}
					dateSwitching = true;
					currentPage = 1;
					resetFilters();
					date = DateUtil.getSpecifiedDayAfter(date);
					dateChanged = true;
					weekOfDate = DateUtil.getWeekOfDate(date);
					refreshSearch();
					queryPreferentialLines();
				}
				break;
			case R.id.btn_subscribe_goticket:
				// ticketListener is set only for "multi", so these purchase buttons rely on being
				// visible only in that mode.
				ticketListener.buyTicket();
				break;

			case R.id.btn_break:
				Intent localIntent22 = new Intent(getActivity(),
						SubscribeActivity.class);
				localIntent22.putExtra("startcity", startCity);
				// Same subscription rule as the header button when no city match exists.
				if (("Y".equals(breakFlag)) && ("Y".equals(orderFlag))
						&& ("Y".equals(busyFlag))) {
					localIntent22.putExtra("isbreak", true);
					localIntent22.putExtra("linetotal", lineTotal);
				} else if (null!=lineTotal && null!=lineTotal.getDetail().getTipVo()) {
					localIntent22.putExtra("isbreak", true);
					localIntent22.putExtra("linetotal", lineTotal);
				} else {
					localIntent22.putExtra("isbreak", false);
				}
				getActivity().startActivity(localIntent22);
				break;
			case R.id.btn_break_buy_goticket:
				ticketListener.buyTicket();
				break;

			case R.id.btn_online_goticket:
				ticketListener.buyTicket();
				break;
			case R.id.layout_time:
				sortByTime(LinesSearchContentFragmentV2.this);
				currentPage = 1;
				lineSearchTask.queryLines(startCity, endCity, date, "1", startCityIds,
						startLocalFlags, endCityIds, timeFilterValue, LineSearchRequester.getSortType(
								priceSortOrder, timeSortOrder));
				hideLoadingViews();
				sortLayout.setVisibility(View.VISIBLE);
				dateBarLayout.setVisibility(View.VISIBLE);
				showLoading();
				break;
			case R.id.layout_filter:
				showFilterDialog(LinesSearchContentFragmentV2.this);
				break;
			default:
				break;
			}
		}
	}

	/**
	 * 自定义webView的JS操作
	 */
	final class LineJsBridge {

		public LineJsBridge() {
		}

		/**
		 * Called from WebView JavaScript, not from the UI thread. It only updates the date fields,
		 * then sends message 84 to lineHandler so the page work happens on the handler's thread.
		 * Mode 0 or 1 takes that element of a comma pair; mode 2 takes the whole value as one
		 * date; other modes do nothing. A null availablePlanDate ignores the call.
		 */
		@JavascriptInterface
		public final void doGetLineTotal(int mode) {
			String temp = availablePlanDate;
			if (temp != null) {
				switch (mode) {
				case 0:
					date = temp.split(",")[0];
					weekOfDate = DateUtil.getWeekOfDate(date);
					dateChanged = true;
					lineHandler.sendEmptyMessage(84);
					break;
				case 1:
					date = temp.split(",")[1];
					weekOfDate = DateUtil.getWeekOfDate(date);
					dateChanged = true;
					lineHandler.sendEmptyMessage(84);
					break;
				case 2:
					date = temp;
					weekOfDate = DateUtil.getWeekOfDate(date);
					dateChanged = true;
					lineHandler.sendEmptyMessage(84);
					break;
				default:
					break;
				}

			}
		}
	}

	/** 优惠券领取状态 */
	static final class CouponState {
		public static final int AVAILABLE = 1;
		public static final int RECEIVED = 2;
		public static final int EMPTY_TODAY = 3;
		public static final int SOLD_OUT = 4;
		private static final int[] VALUES = new int[] { AVAILABLE, RECEIVED, EMPTY_TODAY, SOLD_OUT };

		/**
		 * Returns a copy so callers cannot change the shared array.
		 */
		public static int[] values() {
			return VALUES.clone();
		}

		protected CouponState() {
		}
	}

}
