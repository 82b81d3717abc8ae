/*
 * Shows the bus lines found for one start and end city pair on one date, and lets the user page
 * through them, sort, filter, change the date and subscribe to notices. onCreateView reads the
 * arguments, builds three LineSearchRequester instances whose results come back through handlers,
 * and sends the first page query. onLinesLoaded then copies the response flags into fields, and
 * updateNoticeState uses those flags, planListEmpty and the active filters to choose which notice
 * panels and which list adapter to show. Every paging, sort, filter or date action resets or
 * advances pageIndex and queries again with the same filter and sort strings. Many panels exist
 * twice, once in the fixed layout and once in headView (the list header), and are always updated
 * together.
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
import com.melritix.ct_trip.tk.adapter.LineListAdapter;
import com.melritix.ct_trip.tk.adapter.LineTimeTableAdapter;
import com.melritix.ct_trip.tk.adapter.PreferentialLineAdapter;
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
import com.melritix.ct_trip.tk.utils.LineSearchRequester;
import com.melritix.ct_trip.utils.Constant;
import com.melritix.ct_trip.utils.CttripNetExcutor;
import com.melritix.ct_trip.utils.DateUtil;
import com.melritix.ct_trip.utils.PhoneUtil;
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
 * Hosts the result list and listens to its own date-bar animations, the filter dialog and the
 * pull-to-refresh header and footer. The static helpers below take the fragment as a parameter and
 * change its package-private fields directly. Several of them return a constant, so they can be
 * used inside an expression.
 */
@SuppressLint("HandlerLeak")
public class LinesSearchContentFragment extends TTSFragment implements
		Animation.AnimationListener,
		SynthesizeFilterDialogFragment.FilterDialogListener,
		PullToRefreshView.OnFooterRefreshListener,
		PullToRefreshView.OnHeaderRefreshListener {
	// 列表的三种显示方式
	public static int LIST_TYPE_PLAN = 1;
	public static int LIST_TYPE_TIMETABLE = 2;
	public static int LIST_TYPE_SINGLE = 3;
	public CityBean savedStartCity;
	public CityBean savedEndCity;
	public ImageView triangleIcon;
	/**
	 * Read from the "filterSchBean" argument and used only when lineType is "multi", to fill the
	 * date, time and line texts of lineLayout; if it is null, lineLayout is left as the layout
	 * defines it.
	 */
	private FilterOneSchBean filterSchBean;
	private TextView goDateText, goTimeText, lineText;
	private LinearLayout lineLayout;
	ListView linesListView;
	private TextView prevDateText, nextDateText, weekText, dateText;
	private TextView timeSortText, priceSortText;
	private TextView noticeText, subscribeText, headSubscribeText,
			headNoticeText;
	private ImageView timeSortIcon, priceSortIcon, prevDateIcon,
			nextDateIcon;
	/**
	 * setupListAdapter reads this object's plan list for the timetable mode, replacing a null list
	 * with an empty one, and showFilterDialog passes it to the dialog as "linetotaltime".
	 */
	LineTotalTimeTableBean lineTotalTimeTable;
	MatchCityBean matchCity;
	LineListAdapter lineAdapter;
	LineTimeTableAdapter timeTableAdapter;
	private Animation moveInAnim, moveOutAnim;
	/**
	 * matchCityRequester runs only when a city id is missing; promotionRequester is asked once per
	 * newly seen plan in collectPlanItems and is reset whenever the date changes.
	 */
	LineSearchRequester matchCityRequester, promotionRequester;
	List<LineItemBean> planList;
	private List<LineTotalTimeTableBean.Detail.PlanList> timeTablePlanList;
	/**
	 * These flags are copied from the latest first-page response in onLinesLoaded. Every test is
	 * written as "Y".equals(flag), so a null flag counts as off instead of throwing.
	 */
	String tipDesc, recoveryFlag, regainFlag, busyFlag, bookFlag, orderFlag,
			promptOptimizeFlag, promptOptimizeType, availablePlanDate,
			confirmFlag, breakFlag, weekOfDate;
	private Button breakBuyGoTicketBtn, subscribeGoTicketBtn,
			onlineGoTicketBtn, headSubscribeGoTicketBtn,
			headBreakBuyGoTicketBtn;
	private LinearLayout noLineLayout, headLayout, headViewLayout, schLayout;
	LinearLayout sortLayout, loadingLayout;
	private LinearLayout subscribeBarLayout, headSubscribeBarLayout;
	private FrameLayout noticeContainer;
	private RelativeLayout bottomLayout;
	private LinearLayout prevDayLayout, nextDayLayout, timeLayout,
			priceLayout, filterLayout;
	private WebView webView;
	View headerView;
	TextView headerTitleText, headerContentText;
	Button getCouponBtn;
	private Button subscribeBtn, headSubscribeBtn;
	/**
	 * Holds the first-page response; onNextPageLoaded appends later pages into its plan list, so
	 * after paging it holds every page loaded so far.
	 */
	LineTotalBean lineTotal;
	private String goDate, startCityName, endCityName;
	FrameLayout preferentialLayout;
	private Button closePreferentialBtn;
	private ListView preferentialListView;
	PreferentialLineAdapter preferentialAdapter;
	Button preferentialBtn;
	PreSaleBean presaleInfo;
	LinearLayout filterBarLayout;
	HideSortTimer hideSortTimer;
	private ImageView filterIcon;
	private View headView;
	private LinearLayout detailLayout;
	RelativeLayout commentHintLayout;
	Animation hideSortAnim, showSortAnim;
	PreSaleBean preSaleBean;
	private TextView breakText, headBreakText;
	private Button breakBtn, headBreakBtn;
	private LinearLayout breakLayout, headBreakLayout;
	/**
	 * Compared in the code against "single", "multi" and "multireturn"; for "multi" the earliest
	 * selectable date is goDate and the go-ticket buttons are shown.
	 */
	String lineType;
	/**
	 * Upper limit for the date range in "multireturn" mode; updateDateArrows uses it when the
	 * presale end date is later.
	 */
	private String maxCanSell;
	BuyTicketCallback buyCallback;
	public String fragmentTag;
	PullToRefreshView pullToRefreshView;
	AppointmentCallback appointmentCallback;
	ListView lineSelectListView;
	LinearLayout dateBarLayout;
	LinearLayout lineSelectLayout;
	CityListAdapter cityAdapter;
	LineSearchRequester lineQueryRequester;
	CityBean startCity, endCity;
	String date;
	private final int ICON_UP = R.drawable.icon_up,
			ICON_UP_PRESSED = R.drawable.icon_up_press,
			ICON_DOWN = R.drawable.icon_down,
			ICON_DOWN_PRESSED = R.drawable.icon_down_press;
	/**
	 * pageIndex is 1-based and totalPages comes from the response's page count; onFooterRefresh
	 * stops paging once pageIndex reaches totalPages.
	 */
	public AtomicBoolean requesting = new AtomicBoolean(false);
	int requestCount = 0;
	boolean loading = false;
	private int pageIndex = 1;
	int totalPages = 0;
	/**
	 * Starts as true, so the panels treat the list as empty until onLinesLoaded has read a real
	 * plan list.
	 */
	boolean planListEmpty = true;
	// 筛选记录
	String startCityIds = "", startCityLocalFlags = "", endCityIds = "";
	/**
	 * Comma-joined values from the filter dialog, each item followed by a comma; an empty string
	 * means no filter of that kind.
	 */
	String timeFilter = "";
	/**
	 * "1" means ascending and "2" descending, while "" means this sort is not active; the toggles
	 * clear the other field, so at most one of the two is sent as the active sort through
	 * buildSortParam.
	 */
	String timeSortState = "1", priceSortState = "";
	private List<CityBean> selectedStartCities = new ArrayList<CityBean>();
	private List<CityBean> selectedEndCities = new ArrayList<CityBean>();
	/**
	 * Replaced as a whole by the array the dialog returns in onFilterConfirmed; the four slots
	 * only set the starting size.
	 */
	private String[] selectedFilters = new String[4];
	/**
	 * Holds every plan already seen for the current date, keyed by carrying station, stop and city
	 * ids; it is created lazily and cleared when the date changes, so promotions are queried once
	 * per plan.
	 */
	private List<LineItemBean> seenPlans = null;
	/**
	 * Stays 0 until getSortBarAnimation first measures sortLayout; the cached animations then keep
	 * that height.
	 */
	int sortBarHeight = 0;
	/**
	 * Makes sure the query history is recorded only for the first response, whether that response
	 * succeeds or fails.
	 */
	boolean firstLoad = true;
	/**
	 * When true, reloadLines only animates the date and updates the arrows instead of sending a
	 * new query.
	 */
	boolean forceReload = false;
	boolean listScrolled = false;
	int selectedIndex = -1;
	/**
	 * dateChanging makes animateDateChange slide the date texts after a date change, and
	 * animateDateChange clears it. dateSwitching blocks repeated taps on previous day, next day
	 * and date picking until reloadLines clears it in its animate-only branch.
	 */
	boolean dateChanging = false;
	boolean dateSwitching = false;
	/**
	 * Set by checkReserveSchedule; while it is true, collectPlanItems returns at once and no
	 * promotions are queried.
	 */
	private boolean hasReserveSchedule = false;
	/**
	 * Picks the date animation: the previous-day button sets it to true and the text slides with
	 * moveOutAnim, while the next-day button sets it to false and the text uses moveInAnim.
	 */
	private Boolean isNextDay = true;
	Boolean isHistoryDisabled = false;
	boolean sortBarVisible = true;
	boolean showBreakPlans = false;
	/**
	 * Bit flags read by setFilterState: bit 1 shows the preferential list and bit 2 shows the
	 * preferential button. The default 4 sets neither bit, so both stay hidden.
	 */
	int filterState = 4;
	boolean filterShowing = false;
	/**
	 * Each handler and listener is built with this fragment. lineQueryHandler receives the results
	 * of lineQueryRequester and also message 84 from LineJsBridge.
	 */
	private Handler promotionHandler = new PromotionHandler(this);
	Handler sortBarHandler = new SortBarHandler(this);
	private Handler matchCityHandler = new MatchCityHandler(this);
	Animation.AnimationListener hideSortListener = new HideSortAnimListener(
			this);
	Animation.AnimationListener showSortListener = new ShowSortAnimListener(
			this);
	View.OnClickListener planItemClickListener = new PlanItemClickListener(
			this);
	Handler lineQueryHandler = new LineQueryHandler(this);

	// 追加下一页的查询结果
	static void onNextPageLoaded(LinesSearchContentFragment fragment) {
		// Records whether the response branch has already run, so the catch block does not roll
		// pageIndex back a second time.
		boolean handled = false;
		LineTotalBean nextPage = fragment.lineQueryRequester.lineTotal;
		try {
			// A result of "0" marks success; the new plans are added one by one to the list the
			// adapter already shows, and the footer spinner is stopped.
			if ("0".equals(nextPage.getResult())) {
				List<LineItemBean> planList = nextPage.getDetail()
						.getPlanList();
				for (int i = 0; i < planList.size(); i++) {
					fragment.lineTotal.getDetail().getPlanList()
							.add(planList.get(i));
				}
				handled = true;
				fragment.lineAdapter.notifyDataSetChanged();
				fragment.pullToRefreshView.onFooterRefreshComplete();
			} else {
				// pageIndex was raised in onFooterRefresh before the request; lowering it here
				// lets the same page be requested again.
				fragment.pageIndex--;
				handled = true;
				fragment.stopRefreshing();
				fragment.hideAllPanels();
				fragment.showErrorMessage("前方遇到障碍，正在清理！ 再试试看");
				fragment.loadingLayout.setVisibility(View.VISIBLE);
			}
			// Runs after both branches over the whole accumulated list, so promotions are
			// requested only for plans not yet in seenPlans.
			fragment.collectPlanItems(fragment.lineTotal);
		} catch (Exception e) {
			if (!handled) {
				fragment.pageIndex--;
			}
			if (fragment.getTTSActivity() != null) {
				e.printStackTrace();
				fragment.showToastMessage("数据异常…");
			}
		}
	}

	/**
	 * Each of these one-line helpers sets a single flag and returns a fixed value, so a caller can
	 * change the state and use the result in one expression.
	 */
	static boolean clearFirstLoad(LinesSearchContentFragment fragment) {
		fragment.firstLoad = false;
		return false;
	}

	static boolean markDateChanging(LinesSearchContentFragment fragment) {
		fragment.dateChanging = true;
		return true;
	}

	static boolean clearFilterShowing(LinesSearchContentFragment fragment) {
		fragment.filterShowing = false;
		return false;
	}

	static void showSubscribePrompt(LinesSearchContentFragment fragment,
			String promptMsg) {
		fragment.showSubscribeNotice(promptMsg, false, false, null);
	}

	static void animateDate(LinesSearchContentFragment fragment, String week,
			String dateStr, boolean sliding) {
		fragment.animateDateChange(week, dateStr, sliding);
	}

	/**
	 * Sends the "bookFormulatReserve" request through CttripNetExcutor; BookReserveCallback gets
	 * the fragment to handle the reply.
	 */
	static void bookReserve(LinesSearchContentFragment fragment) {
		CttripNetExcutor.executor(fragment.getTTSActivity(),
				"bookFormulatReserve", new BookReserveCallback(fragment));
	}

	/**
	 * Always returns 1, the first page, which is where the sort handlers start a fresh query.
	 */
	static int resetPageIndex(LinesSearchContentFragment fragment) {
		fragment.pageIndex = 1;
		return 1;
	}

	// 按发车时间排序："" 或 "2" 切换为升序 "1"，"1" 切换为降序 "2"
	static void toggleTimeSort(LinesSearchContentFragment fragment) {
		// Clears the price sort so buildSortParam sends only the time order, and redraws the price
		// controls in their inactive colour and icon.
		fragment.priceSortState = "";
		fragment.priceSortText.setTextColor(fragment.getResources().getColor(
				R.color.white));
		fragment.priceSortIcon.setImageDrawable(fragment.getResources()
				.getDrawable(R.drawable.icon_up));
		fragment.timeSortText.setTextColor(fragment.getResources().getColor(
				R.color.orange_main_v2));
		// Worked values: "1" becomes "2" with the pressed down icon; "" or "2" becomes "1" with
		// the pressed up icon. Any other value passes the outer test but fails the inner one, so
		// the state and icon stay as they are.
		if (!"".equals(fragment.timeSortState)
				&& !"2".equals(fragment.timeSortState)) {
			if ("1".equals(fragment.timeSortState)
					|| TextUtils.isEmpty(fragment.timeSortState)) {
				fragment.timeSortState = "2";
				fragment.timeSortIcon.setImageDrawable(fragment.getResources()
						.getDrawable(R.drawable.icon_down_press));
			}
		} else {
			fragment.timeSortState = "1";
			fragment.timeSortIcon.setImageDrawable(fragment.getResources()
					.getDrawable(R.drawable.icon_up_press));
		}
	}

	// 按价格排序："" 或 "2" 切换为升序 "1"，"1" 切换为降序 "2"
	static void togglePriceSort(LinesSearchContentFragment fragment) {
		// Mirrors toggleTimeSort with the two fields swapped: the time sort is cleared and drawn
		// inactive, and the price sort cycles between "1" and "2".
		fragment.timeSortState = "";
		fragment.timeSortText.setTextColor(fragment.getResources().getColor(
				R.color.white));
		fragment.timeSortIcon.setImageDrawable(fragment.getResources()
				.getDrawable(R.drawable.icon_up));
		fragment.priceSortText.setTextColor(fragment.getResources().getColor(
				R.color.orange_main_v2));
		if (!"".equals(fragment.priceSortState)
				&& !"2".equals(fragment.priceSortState)) {
			if ("1".equals(fragment.priceSortState)
					|| TextUtils.isEmpty(fragment.priceSortState)) {
				fragment.priceSortState = "2";
				fragment.priceSortIcon.setImageDrawable(fragment.getResources()
						.getDrawable(R.drawable.icon_down_press));
			}
		} else {
			fragment.priceSortState = "1";
			fragment.priceSortIcon.setImageDrawable(fragment.getResources()
					.getDrawable(R.drawable.icon_up_press));
		}
	}

	/**
	 * Marks the dialog as showing, passes the current filter strings so the dialog can preselect
	 * them, and replaces the content of the notice container with the dialog under the tag
	 * "filter"; onFilterClosed and onFilterConfirmed remove it again by that tag.
	 */
	static void showFilterDialog(LinesSearchContentFragment fragment) {
		fragment.filterShowing = true;
		FragmentTransaction transaction = fragment.getActivity()
				.getSupportFragmentManager().beginTransaction();
		SynthesizeFilterDialogFragment dialogFragment = new SynthesizeFilterDialogFragment();
		Bundle bundle = new Bundle();
		bundle.putSerializable("linetotal", fragment.lineTotal);
		bundle.putSerializable("linetotaltime", fragment.lineTotalTimeTable);
		// The dialog gets isshowend true only when busyFlag is "Y" or "H"; any other value, null
		// included, sends false.
		if ("Y".equals(fragment.busyFlag) || "H".equals(fragment.busyFlag)) {
			bundle.putBoolean("isshowend", true);
		} else {
			bundle.putBoolean("isshowend", false);
		}
		bundle.putString("start", fragment.startCityIds);
		bundle.putString("stop", fragment.endCityIds);
		bundle.putString("time", fragment.timeFilter);
		bundle.putString("start2", fragment.startCityLocalFlags);
		bundle.putString("busyflag", fragment.busyFlag);
		dialogFragment.setArguments(bundle);
		transaction.setCustomAnimations(R.anim.slide_in_bottom, 0);
		transaction.replace(R.id.fragment_notice, dialogFragment, "filter");
		// A failing commit is ignored, and the notice container is still made visible below.
		try {
			transaction.commit();
		} catch (Exception e) {
		}
		fragment.noticeContainer.setVisibility(View.VISIBLE);
	}

	// 按优惠券领取状态刷新列表头
	static void showCouponHeader(LinesSearchContentFragment fragment,
			int status) {
		// The header is removed before its views change and added again at the end, so the list
		// holds it only once; an unknown status re-adds it with the old texts.
		fragment.linesListView.removeHeaderView(fragment.headerView);
		switch (status) {
		case CouponStatus.CODE_NEW_YEAR: {
			fragment.headerTitleText.setText("迎新年  乐享惠");
			SpannableString content = new SpannableString("最高领20元回家路费");
			int sizePx = TTSActivity.sp2px(23.0F);
			// The span covers characters 3 and 4 of the content string, the "20", and draws them
			// at 23sp; flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE.
			content.setSpan(new AbsoluteSizeSpan(sizePx), 3, 5, 33);
			fragment.headerContentText.setText(content);
			fragment.headerContentText.setMovementMethod(LinkMovementMethod
					.getInstance());
			fragment.headerContentText.setVisibility(View.VISIBLE);
			fragment.getCouponBtn.setVisibility(View.VISIBLE);
			fragment.getCouponBtn
					.setOnClickListener(new GetCouponClickListener(fragment));
			break;
		}
		case CouponStatus.CODE_CLAIMED:
			fragment.headerTitleText.setText("已经领过啦");
			fragment.headerContentText.setText("推荐给好友吧");
			fragment.headerContentText.setVisibility(View.VISIBLE);
			fragment.getCouponBtn.setVisibility(View.GONE);
			break;
		case CouponStatus.CODE_SOLD_OUT:
			fragment.headerTitleText.setText("优惠券已抢完");
			fragment.headerContentText.setText("明天加油哦");
			fragment.headerContentText.setVisibility(View.VISIBLE);
			fragment.getCouponBtn.setVisibility(View.GONE);
			break;
		case CouponStatus.CODE_SNATCHED:
			fragment.headerTitleText.setText("优惠券被抢光了");
			fragment.headerContentText.setVisibility(View.GONE);
			fragment.getCouponBtn.setVisibility(View.GONE);
			break;
		default:
			break;
		}
		fragment.linesListView.addHeaderView(fragment.headerView);
	}

	// 第 1 位控制优惠线路列表，第 2 位控制优惠按钮
	static void setFilterState(LinesSearchContentFragment fragment, int state) {
		// Worked values: 3 shows the list and the button, 2 shows only the button, 1 shows only
		// the list, and 4 hides both.
		fragment.filterState = state;
		fragment.preferentialLayout
				.setVisibility((state & 1) != 0 ? View.VISIBLE : View.GONE);
		fragment.preferentialBtn
				.setVisibility((state & 2) != 0 ? View.VISIBLE : View.GONE);
		// The button's top margin is 110dp when lineAdapter reports headerShown and 80dp
		// otherwise, including when no adapter exists yet.
		if (fragment.preferentialBtn.getVisibility() == View.VISIBLE) {
			FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) fragment.preferentialBtn
					.getLayoutParams();
			int sh80p = PhoneUtil.dip2px(fragment.getTTSActivity(), 80.0F);
			params.setMargins(0,
					fragment.lineAdapter != null
							&& fragment.lineAdapter.headerShown ? PhoneUtil
							.dip2px(fragment.getTTSActivity(), 110.0F)
							: sh80p, 0, 0);
		}
	}

	static Animation getSortBarAnimation(LinesSearchContentFragment fragment,
			boolean hide) {
		// The height is read only once. A height of 0 means sortLayout had not been measured yet,
		// and in that case the next call tries again.
		if (fragment.sortBarHeight == 0) {
			fragment.sortBarHeight = fragment.sortLayout.getHeight();
		}
		// Stops any running bar animation before another one is returned, so a hide and a show
		// never run at the same time.
		fragment.sortLayout.clearAnimation();
		Animation anim;
		if (hide) {
			if (fragment.hideSortAnim == null) {
				// Moves the bar down by its own height and keeps it there with fillAfter; the
				// animation object is built once and reused on every later hide.
				fragment.hideSortAnim = new TranslateAnimation(0.0F, 0.0F,
						0.0F, fragment.sortBarHeight);
				fragment.hideSortAnim.setDuration(500L);
				fragment.hideSortAnim.setFillAfter(true);
				fragment.hideSortAnim
						.setAnimationListener(fragment.hideSortListener);
			}
			anim = fragment.hideSortAnim;
		} else {
			if (fragment.showSortAnim == null) {
				fragment.showSortAnim = new TranslateAnimation(0.0F, 0.0F,
						fragment.sortBarHeight, 0.0F);
				fragment.showSortAnim.setDuration(500L);
				fragment.showSortAnim.setFillAfter(true);
				fragment.showSortAnim
						.setAnimationListener(fragment.showSortListener);
			}
			anim = fragment.showSortAnim;
		}
		return anim;
	}

	static boolean markListScrolled(LinesSearchContentFragment fragment) {
		fragment.listScrolled = true;
		return true;
	}

	static boolean enableForceReload(LinesSearchContentFragment fragment) {
		fragment.forceReload = true;
		return true;
	}

	@Override
	public void onResume() {
		super.onResume();
		if (Constant.isUserIdExist() && !TextUtils.isEmpty(date)
				&& lineTotal != null && endCity != null && startCity != null) {
			lineQueryRequester.queryPoints(lineTotal.getDetail().getMinMoney(),
					endCity.getEndTypeId(), endCity.getCityId(),
					startCity.getCityId());
		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fragmentTag = this.getTag();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Sets up the whole screen from the arguments and sends the first request. startcity,
		// endcity, presale and date must be present: the cities and the date are dereferenced at
		// once, and preSaleBean is used by updateDateArrows before any query runs.
		View view = inflater.inflate(R.layout.fragment_linessearchresult_content, container,
				false);
		lineType = getStringArgument("linetype");

		// The host activity is expected to implement these callbacks; if a cast fails the error is
		// ignored and the field stays null. buyCallback is only set for "multi".
		try {
			appointmentCallback = (AppointmentCallback) getTTSActivity();
			if ("multi".equals(lineType)) {
				buyCallback = (BuyTicketCallback) getTTSActivity();
			}
		} catch (Exception e) {
		}
		
		maxCanSell = getStringArgument("maxcansell");
		goDate = getStringArgument("godate");

		filterSchBean = (FilterOneSchBean) getArguments().getSerializable(
				"filterSchBean");
		hideSortTimer = new HideSortTimer();
		// Each requester reports to its own handler: first-page and later-page lines, promotions,
		// and city matching. The presale data is handed to the line requester before any query.
		lineQueryRequester = new LineSearchRequester(
				getActivity(),
				lineQueryHandler);
		promotionRequester = new LineSearchRequester(getTTSActivity(),
				promotionHandler);
		matchCityRequester = new LineSearchRequester(getTTSActivity(),
				matchCityHandler);
		startCity = (CityBean) getArguments().getSerializable("startcity");
		startCityName = startCity.getCityName();
		endCity = (CityBean) getArguments().getSerializable("endcity");
		endCityName = endCity.getCityName();
		preSaleBean = (PreSaleBean) getArguments().getSerializable("presale");
		lineQueryRequester.preSaleBean = preSaleBean;
		// The date is trimmed because onActivityResult later compares it to the picked date with
		// equals.
		date = getArguments().getString("date").trim();
		weekOfDate = DateUtil.getWeekOfDate(date);
		moveInAnim = AnimationUtils.loadAnimation(getActivity(),
				R.anim.lineshow_movein);
		moveOutAnim = AnimationUtils.loadAnimation(getActivity(),
				R.anim.lineshow_moveout);
		// Both animations report to this fragment and keep their end position, so the date texts
		// stay where the slide leaves them.
		moveInAnim.setAnimationListener(this);
		moveOutAnim.setAnimationListener(this);
		moveInAnim.setFillEnabled(true); // 使动画结束时保留结束位置
		moveInAnim.setFillAfter(true); // 防止回原位；
		moveOutAnim.setFillEnabled(true);
		moveOutAnim.setFillAfter(true);
		// headView is a second copy of the notice panels, added as a list header so the notices
		// scroll with the list; each of its views is wired just like its twin in view.
		headView = getActivity().getLayoutInflater().inflate(
				R.layout.line_head_view, null);
		detailLayout = (LinearLayout) view.findViewById(R.id.layout_detail);
		triangleIcon = (ImageView) view.findViewById(R.id.sanjiaoIV);
		goDateText = (TextView) view.findViewById(R.id.tv_godate);
		goTimeText = (TextView) view.findViewById(R.id.tv_gotime);
		lineText = (TextView) view.findViewById(R.id.tv_line);
		lineLayout = (LinearLayout) view.findViewById(R.id.layout_line);
		bottomLayout=(RelativeLayout)view.findViewById(R.id.layout_bottom);
		breakBuyGoTicketBtn = (Button) view
				.findViewById(R.id.btn_break_buy_goticket);
		headBreakBuyGoTicketBtn = (Button)headView.findViewById(R.id.btn_break_buy_goticket);
		subscribeGoTicketBtn = (Button) view
				.findViewById(R.id.btn_subscribe_goticket);
		headSubscribeGoTicketBtn  = (Button)headView
				.findViewById(R.id.btn_subscribe_goticket);
		onlineGoTicketBtn = (Button) view
				.findViewById(R.id.btn_online_goticket);
		breakBuyGoTicketBtn.setOnClickListener(new ButtonClickListener());
		headBreakBuyGoTicketBtn.setOnClickListener(new ButtonClickListener());
		subscribeGoTicketBtn.setOnClickListener(new ButtonClickListener());
		headSubscribeGoTicketBtn.setOnClickListener(new ButtonClickListener());
		onlineGoTicketBtn.setOnClickListener(new ButtonClickListener());

		// For "multi" with a filterSchBean, the line bar shows the schedule's departure date and
		// time and the city names joined with "-".
		if ("multi".equals(lineType)) {

			if (filterSchBean == null) {
			} else {
				lineLayout.setVisibility(View.VISIBLE);
				goDateText.setText(filterSchBean.getDetail().getSchMap()
						.getDrvDate());
				goTimeText.setText(filterSchBean.getDetail().getSchMap()
						.getDrvTime());
				lineText.setText(endCity.getCityName() + "-"
						+ startCity.getCityName());
			}
		}
		commentHintLayout = (RelativeLayout) view
				.findViewById(R.id.commentHintRL);
		prevDateIcon = (ImageView) view.findViewById(R.id.ImageView01);
		nextDateIcon = (ImageView) view.findViewById(R.id.imageView2);
		filterIcon = (ImageView) view.findViewById(R.id.ImageView03);
		webView = (WebView) view.findViewById(R.id.webView1);
		// JavaScript is enabled so the date links in updateNoticeState's HTML can call
		// LineJsBridge through the name "GetLine".
		webView.getSettings().setJavaScriptEnabled(true);
		webView.addJavascriptInterface(new LineJsBridge(), "GetLine");
		linesListView = (ListView) view.findViewById(R.id.lv_lines);
		// headView is added before any adapter is set, which is needed on older list views for a
		// header to show.
		linesListView.addHeaderView(headView);
		lineSelectListView = (ListView) view.findViewById(R.id.lv_line_select);
		pullToRefreshView = (PullToRefreshView) view
				.findViewById(R.id.pullToRefreshView1);
		pullToRefreshView.setOnHeaderRefreshListener(this);
		pullToRefreshView.setOnFooterRefreshListener(this); // 上拉动作刷新。
		prevDateText = (TextView) view.findViewById(R.id.TextView03);
		nextDateText = (TextView) view.findViewById(R.id.textView3);
		weekText = (TextView) view.findViewById(R.id.TextView01);
		dateText = (TextView) view.findViewById(R.id.TextView02);
		priceSortText = (TextView) view.findViewById(R.id.TextView04);
		timeSortText = (TextView) view.findViewById(R.id.textView4);
		noticeText = (TextView) view.findViewById(R.id.textView2);
		headNoticeText = (TextView) headView.findViewById(R.id.textView2);
		subscribeText = (TextView) view.findViewById(R.id.tv_subscribe);
		headSubscribeText = (TextView) headView
				.findViewById(R.id.tv_subscribe);
		priceSortIcon = (ImageView) view.findViewById(R.id.ImageView02);
		timeSortIcon = (ImageView) view.findViewById(R.id.imageView3);
		prevDayLayout = (LinearLayout) view.findViewById(R.id.layout_frontday);
		prevDayLayout.setOnClickListener(new ButtonClickListener());
		((LinearLayout) view.findViewById(R.id.layout_date))
				.setOnClickListener(new ButtonClickListener());
		nextDayLayout = (LinearLayout) view.findViewById(R.id.layout_nextday);
		nextDayLayout.setOnClickListener(new ButtonClickListener());
		timeLayout = (LinearLayout) view.findViewById(R.id.layout_time);
		timeLayout.setOnClickListener(new ButtonClickListener());
		priceLayout = (LinearLayout) view.findViewById(R.id.layout_price);
		priceLayout.setOnClickListener(new ButtonClickListener());
		filterLayout = (LinearLayout) view.findViewById(R.id.layout_filter);
		filterLayout.setOnClickListener(new ButtonClickListener());
		dateBarLayout = (LinearLayout) view.findViewById(R.id.layout_datebar);
		sortLayout = (LinearLayout) view.findViewById(R.id.layout_sort);
		noLineLayout = (LinearLayout) view.findViewById(R.id.layout_noline);
		loadingLayout = (LinearLayout) view.findViewById(R.id.layout_loading);
		schLayout = (LinearLayout) view.findViewById(R.id.layout_sch);
		headLayout = (LinearLayout) view.findViewById(R.id.layout_head);
		headViewLayout = (LinearLayout) headView
				.findViewById(R.id.layout_head);
		noticeContainer = (FrameLayout) view
				.findViewById(R.id.fragment_notice);
		subscribeBarLayout = (LinearLayout) view
				.findViewById(R.id.layout_dingyuebar);
		headSubscribeBarLayout = (LinearLayout)headView.findViewById(R.id.layout_dingyuebar);
		lineSelectLayout = (LinearLayout) view
				.findViewById(R.id.layout_line_select);
		subscribeBtn = (Button) view.findViewById(R.id.button1);
		headSubscribeBtn = (Button)headViewLayout.findViewById(R.id.button1);
		headSubscribeBtn.setOnClickListener(new ButtonClickListener());
		subscribeBtn.setOnClickListener(new ButtonClickListener());
		breakText = (TextView) view.findViewById(R.id.tv_break);
		headBreakText=(TextView)headView.findViewById(R.id.tv_break);
		breakBtn = (Button) view.findViewById(R.id.btn_break);
		headBreakBtn=(Button)headView.findViewById(R.id.btn_break);
		breakBtn.setOnClickListener(new ButtonClickListener());
		headBreakBtn.setOnClickListener(new ButtonClickListener());
		breakLayout = (LinearLayout) view.findViewById(R.id.layout_break);
		headBreakLayout =(LinearLayout) headView.findViewById(R.id.layout_break);
		dateText.setText(date);
		weekText.setText(weekOfDate);
		filterBarLayout = (LinearLayout) view.findViewById(R.id.filterLL);
		preferentialLayout = (FrameLayout) view
				.findViewById(R.id.preferentialLineFL);
		closePreferentialBtn = (Button) view
				.findViewById(R.id.closeSpecialLineBT);
		preferentialListView = (ListView) view
				.findViewById(R.id.preferentialLineLV);
		preferentialBtn = (Button) view.findViewById(R.id.preferentialBT);
		preferentialAdapter = new PreferentialLineAdapter(getActivity(), this);
		preferentialListView.setAdapter(preferentialAdapter);
		preferentialBtn.setOnClickListener(new PreferentialClickListener(this));
		closePreferentialBtn
				.setOnClickListener(new ClosePreferentialListener(this));
		linesListView.setOnScrollListener(new ListScrollListener(this));
		headerView = LayoutInflater.from(getActivity()).inflate(
				R.layout.layout_lines_headview, null); // 优惠的部分

		headerTitleText = (TextView) headerView.findViewById(R.id.title);
		headerContentText = (TextView) headerView.findViewById(R.id.content);
		getCouponBtn = (Button) headerView.findViewById(R.id.btn_get_coup);
		// Starts from a clean state: every panel hidden, only the date bar and the loading view
		// shown, and the arrows set for the start date.
		hideAllPanels();
		dateBarLayout.setVisibility(View.VISIBLE);
		showLoadingView();
		updateDateArrows(date);
		// A start city with endTypeId "1" gets a fixed not-available notice with the two city
		// names and no request is sent.
		if ("1".equals(startCity.getEndTypeId())) {
			hideAllPanels();
			stopRefreshing();
			String switchCityDesc = "<p style='TEXT-ALIGN:left'>抱歉，您搜索的";
			switchCityDesc += startCity.getCityName() + "-" + endCity.getCityName();
			switchCityDesc += "尚未开通网上售票。</p>";
			showNoticeLines(new String[] { "</br>", "</br>", "</br>",
					switchCityDesc, "" + "您可以修改搜索条件重新搜索。" });

			dateBarLayout.setVisibility(View.VISIBLE);
			return view;
		} else {
			// When a goDate is given, a custom toast appears if the search date equals it;
			// otherwise a text toast asks the user to pick the return schedule.
			if (goDate != null) {
				if (goDate.equals(date)) {
					LayoutInflater inflater1 = getTTSActivity().getLayoutInflater();
					View layout = inflater1.inflate(R.layout.toast_two,
							null);
					Toast toast = new Toast(getTTSActivity());
					toast.setGravity(Gravity.CENTER, 0, 0);
					toast.setDuration(Toast.LENGTH_SHORT);
					toast.setView(layout);
					toast.show();
				} else {
					ToastUtil.showMessage("请选择返程班次");
				}

			}
			// Without both city ids the cities are first matched by matchCityRequester. With both
			// ids, page 1 is queried right away using the current, still empty, filters.
			if (startCity.getCityId() == null || endCity.getCityId() == null) {
				LineSearchRequester.buildSortParam(priceSortState,
						timeSortState);
				matchCityRequester.matchCities(startCity, endCity);
			} else {
				lineQueryRequester.queryLines(startCity, endCity, date, "1",
						startCityIds, startCityLocalFlags, endCityIds,
						timeFilter, LineSearchRequester.buildSortParam(
								priceSortState, timeSortState));
			}
			return view;
		}
	}

	/**
	 * Estimates how far the list has scrolled, assuming every row is as tall as the first visible
	 * child. Example: first visible position 3, child height 100 and top -40 give 3 × 100 + 40 =
	 * 340 pixels; an empty list gives 0.
	 */
	public final int getListOffset() {
		View scroll = linesListView.getChildAt(0);
		return scroll != null ? ( // 相对listView整体的偏移量
		linesListView.getFirstVisiblePosition() * scroll.getHeight() - scroll
				.getTop()) : 0;
	}

	// 根据查询结果的标志位决定提示与列表的显示
	final void updateNoticeState() {
		// Set when an optimize prompt has already filled the no-line area, so later branches do
		// not overwrite it with the generic hint.
		boolean maybeEmpty = false;

		// promptOptimizeType "1" shows the no-lines message for the searched date; "2" offers the
		// nearest dates that have plans. Any other type only shows the date bar.
		if ("Y".equals(promptOptimizeFlag)) {
			if ("1".equals(promptOptimizeType)) {
				showNoLineForDate(date);
				maybeEmpty = true;
			} else if ("2".equals(promptOptimizeType)) {
				String direction1, direction2, date4show;
				try {
					// A "yyyy-MM-dd" value is split on "-" into month and day text; if it has
					// fewer than three parts, the raw date is shown instead.
					date4show = date.split("-")[1] + "月"
							+ date.split("-")[2] + "日";
				} catch (Exception e) {
					e.printStackTrace();
					date4show = date;
				}

				if (availablePlanDate == null) {
					showNoLineForDate(date);
				} else {
					// 临近日期
					if (availablePlanDate.indexOf(",") != -1) {
						direction1 = availablePlanDate.split(",")[0];
						String date4show1 = direction1.split("-")[1] + "月"
								+ direction1.split("-")[2] + "日";
						direction2 = availablePlanDate.split(",")[1];
						String date4show2 = direction2.split("-")[1] + "月"
								+ direction2.split("-")[2] + "日";
						String message = "<div style='TEXT-ALIGN:left;margin-left:50px;'>"
								+ "<p>抱歉,没有查到<span style='color:#ff7600'>" + date4show
								+ "</span>可售班次；</p>"
								+ "<p'>示例出行为你搜索到最近的班次日期：</p>"
								+ "<span id=\"theDayBefore\" onclick=\"javascript:window.GetLine.doGetLineTotal(0)\""
								+ "style='color:#007BBB'><u>" + date4show1
								+ "</u></span>或"
								+ "<span id=\"theDayAfter\" onclick=\"javascript:window.GetLine.doGetLineTotal(1)\""
								+ "style='color:#007BBB'><u>" + date4show2
								+ "</u></span></div>";
						webView.loadDataWithBaseURL("", message,
								"text/html", "UTF-8", "");
					} else {
						direction1 = availablePlanDate.split("-")[1] + "月"
								+ availablePlanDate.split("-")[2] + "日";
						String message = "<div style='TEXT-ALIGN:left;margin-left:50px;'>"
								+ "<p>抱歉,没有查到<span style='color:#ff7600'>" + date4show
								+ "</span>可售班次；</p>"
								+ "<p'>示例出行为你搜索到最近的班次日期：</p>"
								+ "<span id=\"theDayAfter\" onclick=\"javascript:window.GetLine.doGetLineTotal(2)\""
								+ " style='color:#007BBB'><u>" + direction1
								+ "</u></span></div>";
						webView.loadDataWithBaseURL("", message,
								"text/html", "UTF-8", "");
					}
					dateBarLayout.setVisibility(View.VISIBLE);
					noLineLayout.setVisibility(View.VISIBLE);
					if ("multi".equals(lineType)) {
						onlineGoTicketBtn.setVisibility(View.VISIBLE);
						breakBuyGoTicketBtn.setVisibility(View.GONE);
						headBreakBuyGoTicketBtn.setVisibility(View.GONE);
						subscribeGoTicketBtn.setVisibility(View.GONE);
						headSubscribeGoTicketBtn.setVisibility(View.GONE);
					} else {
						onlineGoTicketBtn.setVisibility(View.GONE);
					}
				}
				maybeEmpty = true;
			}

			dateBarLayout.setVisibility(View.VISIBLE);
			// Reset to "N" so a later call does not show the same prompt again; onLinesLoaded
			// reads the flag again for each new first page.
			promptOptimizeFlag = "N";
		}

		// busyFlag "Y" has its own branch first: a parent start city gets a subscribe notice with
		// a transfer hint, and a parent end city gets a notice without a subscribe button.
		if ("Y".equals(busyFlag)) {
			if ("Y".equals(startCity.getParentFlag())) {
				showSubscribeNotice("此班次暂未开通网上售票服务，可订阅短信通知，开通后通知您！",
						true, true, "<font color=\""
								+ getTTSActivity().getResources().getColor(
										R.color.orange_main)
								+ "\">您可以选择<b>" + startCity.getCityNameDesc()
								+ "-" + endCity.getCityNameDesc() + "</b>线路中转" + "</font>");
			} else if ("Y".equals(endCity.getParentFlag())) {
				showSubscribeNotice("此班次暂未开通直达或暂不支持网上购票，你可以修改搜索条件重新搜索。", false, true,"<font color=\""
							+ getTTSActivity().getResources().getColor(R.color.orange_main)
							+ "\">您可以选择<b>"
							+ startCity.getCityNameDesc()
							+ "-" + endCity.getCityNameDesc() + "</b>"
							+ "线路中转" + "</font>");				
			}
			// With ordering allowed, a non-empty list is shown with the break panel when tipDesc
			// is not empty. An empty list shows the break panel without the list, and then either
			// the no-plans message (no filters) or the filter hint.
			if ("Y".equals(orderFlag)) {
				if (!planListEmpty) {
					if (!"".equals(tipDesc)) {
						applyLineTotal(lineTotal, true);
					} else {
						setupListAdapter(LIST_TYPE_PLAN);
					}
				} else {
					if (!"".equals(tipDesc)) {
						applyLineTotal(lineTotal, false);
					}

					// The detailed no-plans message is shown only when no filter narrowed the
					// search; with filters, showNoLineHint asks the user to change them and the
					// sort bar stays visible.
					if (!maybeEmpty) {
						if (timeFilter.equals("") && startCityIds.equals("")
								&& endCityIds.equals("")) {
							String direction1, date4show;
							date4show = date;
							try {
								direction1 = date4show.split("-")[1] + "月"
										+ date4show.split("-")[2] + "日";
							} catch (Exception e) {
								direction1 = date4show;
							}
							String message = "<div style='TEXT-ALIGN:left;margin-left:50px;'>"
									+ "<p>抱歉,没有查到<span style='color:#ff7600'>"
									+ direction1
									+ "</span>可售班次；</p>"
									+ "<p'>你可以选择其他班次，祝您旅途愉快！</p>"
									+ "<p style='color:#d6d6d6;font-size:90%;'>没有班次的原因：</p>"
									+ "<p style='color:#d6d6d6;font-size:90%;'>1.可能网上可售班次已售完</p>"
									+ "<p style='color:#d6d6d6;font-size:90%;T'>2.可能客运站此班次停班</p>"
									+ "</div>";
							webView.loadDataWithBaseURL("",
									message, "text/html", "UTF-8",
									"");
							dateBarLayout.setVisibility(View.VISIBLE);
							noLineLayout.setVisibility(View.VISIBLE);
							if ("multi".equals(lineType)) {
								onlineGoTicketBtn
										.setVisibility(View.VISIBLE);
								breakBuyGoTicketBtn.setVisibility(View.GONE);
								headBreakBuyGoTicketBtn
										.setVisibility(View.GONE);
								subscribeGoTicketBtn.setVisibility(View.GONE);
								headSubscribeGoTicketBtn
										.setVisibility(View.GONE);
							} else {
								onlineGoTicketBtn.setVisibility(View.GONE);
							}
						} else {
							showNoLineHint();
							sortLayout.setVisibility(View.VISIBLE);
						}
						dateBarLayout.setVisibility(View.VISIBLE);
					}
				}
			} else {
				// Without ordering, a non-empty list with no tipDesc still gets the subscribe
				// notice. An empty, unfiltered result shows the subscribe bar with its button but
				// without the notice text, since str is null.
				if (!planListEmpty) {
					if (!"".equals(tipDesc)) {
						applyLineTotal(lineTotal, true);
					} else {
						setupListAdapter(LIST_TYPE_PLAN);
						showSubscribeNotice("此班次暂未开通网上售票服务，可订阅短信通知，开通后通知您！",
								true, true,
								getTTSActivity().getResources().getString(R.string.notice_line));
					}
				} else {
					if (!"".equals(tipDesc)) {
						applyLineTotal(lineTotal, true);
					}
					if (timeFilter.equals("") && startCityIds.equals("")
							&& endCityIds.equals("")) {
						dateBarLayout.setVisibility(View.VISIBLE);
						showSubscribeNotice(
								"此班次暂未开通网上售票服务，可订阅短信通知，开通后通知您！", true,
								false, null);
					} else {
						if (!maybeEmpty) {
							dateBarLayout.setVisibility(View.VISIBLE);
							showNoLineHint();
							sortLayout.setVisibility(View.VISIBLE);
						}
					}
				}
			}

		} else {
			// busyFlag "H" shows the plans in single mode, with ordering turned off in the
			// adapter.
			if ("H".equals(busyFlag)) {
				if (!planListEmpty) {
					showSubscribeNotice("此班次暂未开通网上售票服务，可订阅短信通知，开通后通知您！", true,
							true, getTTSActivity().getResources()
							.getString(R.string.notice_line));
					setupListAdapter(LIST_TYPE_SINGLE);
				} else {
					if (timeFilter.equals("") && startCityIds.equals("")
							&& endCityIds.equals("")) {
						dateBarLayout.setVisibility(View.VISIBLE);
						showSubscribeNotice(
								"此班次暂未开通直达或暂不支持网上售票，可订阅短信通知，开通后通知您。", true,
								false, null);
					} else {
						if (!maybeEmpty) {
							dateBarLayout.setVisibility(View.VISIBLE);
							showNoLineHint();
							sortLayout.setVisibility(View.VISIBLE);
						}
					}
				}

			} else {
				
				// Any other busyFlag, null included, uses the timetable adapter; the notice text
				// is shown both with and without plans.
				if (!planListEmpty) {
					showSubscribeNotice("此班次暂未开通网上售票服务，可订阅短信通知，开通后通知您！", true,
							true, getTTSActivity().getResources()
							.getString(R.string.notice_line));
					setupListAdapter(LIST_TYPE_TIMETABLE);
				} else {
					if ((timeFilter.equals(""))
							&& (startCityIds.equals(""))
							&& (endCityIds.equals(""))) {
						dateBarLayout.setVisibility(View.VISIBLE);
						showSubscribeNotice(
								"此班次暂未开通直达或暂不支持网上售票，可订阅短信通知，开通后通知您。", true,
								false, getTTSActivity().getResources()
								.getString(R.string.notice_line));
					} else {
						if (!maybeEmpty) {
							dateBarLayout.setVisibility(View.VISIBLE);
							showSubscribeNotice("此班次暂未开通直达或暂不支持网上售票，可订阅短信通知，开通后通知您。", true, false, getTTSActivity().getResources().getString(R.string.notice_line));
							showNoLineHint();
							sortLayout.setVisibility(View.VISIBLE);
						}
					}
				}
			}
		}
		// If nothing is shown above an empty list, bottomLayout gets a fixed height equal to the
		// visible preferential and sort bar heights, which places the hint; otherwise it takes
		// height 0 with weight 100 and fills the free space.
		if (planListEmpty && breakLayout.getVisibility() == View.GONE
				&& subscribeBarLayout.getVisibility() == View.GONE) {
			int height = 0;
			if(preferentialLayout.getVisibility()!=View.GONE){
				height+=preferentialLayout.getLayoutParams().height;
			}
			if(sortLayout.getVisibility() != View.GONE){
				height+=sortLayout.getLayoutParams().height;
			}
			LinearLayout.LayoutParams headViewParam = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.FILL_PARENT, height,0.0f);// 高度决定提示是否居中
			bottomLayout.setLayoutParams(headViewParam);
		}else{
		
			LinearLayout.LayoutParams headViewParam = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.FILL_PARENT, 0, 100.0f);
			bottomLayout.setLayoutParams(headViewParam);
		}
	}

	/**
	 * Shows the break (suspension) panel in both copies, with the response's tipDesc text when
	 * tipDesc is not empty. When isshow is true it also builds the plan list first.
	 */
	private void applyLineTotal(LineTotalBean data, boolean isshow) {
		updateDetailVisibility();
		if (isshow) {
			setupListAdapter(LIST_TYPE_PLAN);
		}
		if (!"".equals(tipDesc)) {
			breakText.setText(data.getDetail().getTipDesc());
			headBreakText.setText(data.getDetail().getTipDesc());
		}

		if ("Y".equals(recoveryFlag)) { // 线路可恢复时才显示订阅恢复通知按钮
			breakBtn.setText("订阅恢复通知");
			breakBtn.setVisibility(View.VISIBLE);
			headBreakBtn.setText("订阅恢复通知");
			headBreakBtn.setVisibility(View.VISIBLE);
			subscribeBtn.setVisibility(View.GONE);
			headSubscribeBtn.setVisibility(View.GONE);
		} else {
			breakBtn.setVisibility(View.GONE);
			headBreakBtn.setVisibility(View.GONE);
		}
		// In "multi" mode the go-ticket button shows inside the break panel, and the subscribe and
		// online go-ticket buttons are hidden so only one go-ticket button remains.
		if("multi".equals(lineType)){ // 返程。
			breakBuyGoTicketBtn.setVisibility(View.VISIBLE);
			headBreakBuyGoTicketBtn.setVisibility(View.VISIBLE);
			subscribeGoTicketBtn.setVisibility(View.GONE);
			headSubscribeGoTicketBtn.setVisibility(View.GONE);
			onlineGoTicketBtn.setVisibility(View.GONE);
		} else {
			breakBuyGoTicketBtn.setVisibility(View.GONE);
			headBreakBuyGoTicketBtn.setVisibility(View.GONE);
		}
		breakLayout.setVisibility(View.VISIBLE);
		headBreakLayout.setVisibility(View.VISIBLE);
	}
	
	

	/**
	 * Loads the no-plans message for a date, formatted as month and day when the value splits into
	 * three parts, and shows it with the date bar. In "multi" mode only the online go-ticket
	 * button is shown.
	 */
	private void showNoLineForDate(String date4show) {
		String direction1;
		try {
			direction1 = date4show.split("-")[1] + "月"
					+ date4show.split("-")[2] + "日";
		} catch (Exception e) {
			direction1 = date4show;
		}
		String message = "<div style='TEXT-ALIGN:left;margin-left:50px;'>"
				+ "<p>抱歉,没有查到<span style='color:#ff7600'>" + direction1
				+ "</span>可售班次；</p>" + "<p'>您可致电咨询客运站或站内购买。</p>"
				+ "<p>祝您旅途愉快！</p>"
				+ "<p style='color:#d6d6d6;font-size:90%;'>可能原因：</p>"
				+ "<p style='color:#d6d6d6;font-size:90%;'>1.发车时间不稳定；</p>"
				+ "<p style='color:#d6d6d6;font-size:90%;T'>2.票价不稳定。</p>"
		
				+ "</div>";
		webView.loadDataWithBaseURL("", message, "text/html",
				"UTF-8", "");
		dateBarLayout.setVisibility(View.VISIBLE);
		noLineLayout.setVisibility(View.VISIBLE);
		if ("multi".equals(lineType)) {
			onlineGoTicketBtn.setVisibility(View.VISIBLE);
			breakBuyGoTicketBtn.setVisibility(View.GONE);
			headBreakBuyGoTicketBtn.setVisibility(View.GONE);
			subscribeGoTicketBtn.setVisibility(View.GONE);
			headSubscribeGoTicketBtn.setVisibility(View.GONE);
		} else {
			onlineGoTicketBtn.setVisibility(View.GONE);
		}
	}

	/**
	 * Loads the centred hint asking the user to change the filters and shows it with the date bar,
	 * with the same go-ticket button handling as showNoLineForDate.
	 */
	private void showNoLineHint() {
		String message = "<div style='TEXT-ALIGN:center'></br></br>"
				+ "<p>&nbsp&nbsp抱歉，没有查询到符合该条件的班次<p>"
				+ "建议您修改筛选条件。</p></div>";
		webView.loadDataWithBaseURL("", message, "text/html",
				"UTF-8", "");
		dateBarLayout.setVisibility(View.VISIBLE);
		noLineLayout.setVisibility(View.VISIBLE);
		if("multi".equals(lineType)){
			onlineGoTicketBtn.setVisibility(View.VISIBLE);
			breakBuyGoTicketBtn.setVisibility(View.GONE);
			headBreakBuyGoTicketBtn.setVisibility(View.GONE);
			subscribeGoTicketBtn.setVisibility(View.GONE);
			headSubscribeGoTicketBtn.setVisibility(View.GONE);
		} else {
			onlineGoTicketBtn.setVisibility(View.GONE);
		}
	}

	/**
	 * Puts the first five entries of tips into separate paragraphs; the array must hold at least
	 * five items, or the loop throws. Unlike the other message helpers, it does not change the
	 * date bar.
	 */
	private void showNoticeLines(String[] tips) {
		String message = "<div style='TEXT-ALIGN:center'></br></br>";
		for (int i = 0; i < 5; i++) {
			message += "<p>" + tips[i] + "</p>";
		}
		message += "</div>";
		webView.loadDataWithBaseURL("", message, "text/html",
				"UTF-8", "");
		noLineLayout.setVisibility(View.VISIBLE);
		if ("multi".equals(lineType)) {
			onlineGoTicketBtn.setVisibility(View.VISIBLE);
			breakBuyGoTicketBtn.setVisibility(View.GONE);
			headBreakBuyGoTicketBtn.setVisibility(View.GONE);
			subscribeGoTicketBtn.setVisibility(View.GONE);
			headSubscribeGoTicketBtn.setVisibility(View.GONE);
		} else {
			onlineGoTicketBtn.setVisibility(View.GONE);
		}
	}

	/**
	 * The detail area is shown only while the list is empty.
	 */
	private void updateDetailVisibility() {
		if (planListEmpty) {
			detailLayout.setVisibility(View.VISIBLE);
		} else {
			detailLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * An empty promptMsg keeps the text set before. enableButton controls only the subscribe
	 * buttons, and isshow can show the bar, but a null str hides the bar again, so str must be
	 * non-null for the bar to stay visible. Example: (msg, true, false, null) sets the text and
	 * buttons but leaves the bar hidden.
	 */
	final void showSubscribeNotice(String promptMsg, boolean enableButton,
			boolean isshow, String str) {
		updateDetailVisibility();

		if (!"".equals(promptMsg)) {
			subscribeText.setText(promptMsg);
			headSubscribeText.setText(promptMsg);
		}

		subscribeBtn.setText("订阅开通通知");
		headSubscribeBtn.setText("订阅开通通知");
		if("multi".equals(lineType)){
			subscribeGoTicketBtn.setVisibility(View.VISIBLE);
			headSubscribeGoTicketBtn.setVisibility(View.VISIBLE);
		} else {
			subscribeGoTicketBtn.setVisibility(View.GONE);
			headSubscribeGoTicketBtn.setVisibility(View.GONE);
		}
		if (enableButton) {
			subscribeBtn.setVisibility(View.VISIBLE);
			headSubscribeBtn.setVisibility(View.VISIBLE);
		} else {
			subscribeBtn.setVisibility(View.GONE);
			headSubscribeBtn.setVisibility(View.GONE);
		}
		if (isshow) {
			subscribeBarLayout.setVisibility(View.VISIBLE);
			headSubscribeBarLayout.setVisibility(View.VISIBLE);
		}
		if (str != null) {
			noticeText.setText(Html.fromHtml(str));
			headNoticeText.setText(Html.fromHtml(str));
		} else {
			subscribeBarLayout.setVisibility(View.GONE);
			headSubscribeBarLayout.setVisibility(View.GONE);
		}
		headLayout.setVisibility(View.VISIBLE);
		headViewLayout.setVisibility(View.VISIBLE);
		// Same height rule as at the end of updateNoticeState, applied again because this method
		// may have changed the subscribe bar.
		if (planListEmpty && breakLayout.getVisibility() == View.GONE
				&& subscribeBarLayout.getVisibility() == View.GONE) {
			int height = 0;
			if(preferentialLayout.getVisibility()!=View.GONE){
				height+=preferentialLayout.getLayoutParams().height;
			}
			if(sortLayout.getVisibility() != View.GONE){
				height+=sortLayout.getLayoutParams().height;
			}
			LinearLayout.LayoutParams headViewParam = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.FILL_PARENT, height,0.0f);// 高度决定提示是否居中
			bottomLayout.setLayoutParams(headViewParam);
		}else{
			LinearLayout.LayoutParams headViewParam = new LinearLayout.LayoutParams(
					LinearLayout.LayoutParams.FILL_PARENT, 0, 100.0f);
			bottomLayout.setLayoutParams(headViewParam);
		}
	}

	/**
	 * Returns 0 if the package information cannot be read.
	 */
	private static int getVersionCode(Context ctx) {
		int versionCode = 0;
		try {
			versionCode = ctx.getPackageManager().getPackageInfo(
					ctx.getPackageName(), 0).versionCode;
		} catch (Exception ex) {

		}
		return versionCode;
	}

	/**
	 * Sets up the list adapter for one of the three LIST_TYPE modes and then shows the date, sort
	 * and schedule bars.
	 */
	private void setupListAdapter(int type) {
		// The first time this runs after install, it saves the first-use and version-code
		// preferences and shows the comment hint once; after that the hint stays hidden.
		if (Constant.isNotFirstUse.get()) {
			commentHintLayout.setVisibility(View.GONE);
		} else {
			Constant.isNotFirstUse.set(true);
			PreferenceHelper.saveString(getTTSActivity(), "IS_FIRST_USE",
					"IS_FIRST_USE", "Y");
			PreferenceHelper
					.saveString(getTTSActivity(), "VERSION_CODE",
							"VERSION_CODE",
							String.valueOf(getVersionCode(getTTSActivity())));
			commentHintLayout.setVisibility(View.VISIBLE); // 首次使用时显示点评提示
			commentHintLayout
					.setOnClickListener(new CommentHintClickListener(this));
		}
		// Showing break plans in plan mode clears the adapter and re-adds the coupon header; every
		// other case removes that header.
		if (showBreakPlans && LIST_TYPE_PLAN == type) {

			linesListView.removeHeaderView(headerView);
			linesListView.setAdapter(null);
			linesListView.addHeaderView(headerView);
		} else {
			linesListView.removeHeaderView(headerView);
		}
		// Plan mode reads each "Y" flag into the adapter, and any other value, null included,
		// turns the option off.
		if (LIST_TYPE_PLAN == type) {

			planList = lineTotal.getDetail().getPlanList();
			lineAdapter = new LineListAdapter(getActivity(), planList,
					startCity, endCity, showBreakPlans, this);
			lineAdapter.planMode = true;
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
				lineAdapter.setRegain(true);
			} else {
				lineAdapter.setRegain(false);
			}
			if ("Y".equals(breakFlag)) {
				lineAdapter.breakEnabled = true;
			} else {
				lineAdapter.breakEnabled = false;
			}
			linesListView.setAdapter(lineAdapter);
		} else if (LIST_TYPE_TIMETABLE == type) {
			timeTablePlanList = lineTotalTimeTable.getDetail().getPlanList();
			if (timeTablePlanList == null) {
				timeTablePlanList = new ArrayList<LineTotalTimeTableBean.Detail.PlanList>();
			}
			timeTableAdapter = new LineTimeTableAdapter(getActivity(),
					timeTablePlanList, startCity, endCity);
			linesListView.setAdapter(timeTableAdapter);
		} else if (LIST_TYPE_SINGLE == type) {
			// Single mode uses the same plan list, but never shows break plans and never allows
			// ordering.
			planList = lineTotal.getDetail().getPlanList();
			lineAdapter = new LineListAdapter(getActivity(), planList,
					startCity, endCity, false, this);
			lineAdapter.orderEnabled = false;
			linesListView.setAdapter(lineAdapter);
		}
		dateBarLayout.setVisibility(View.VISIBLE);
		sortLayout.setVisibility(View.VISIBLE);
		schLayout.setVisibility(View.VISIBLE);
	}

	/**
	 * Does nothing unless sliding is true; then it sets both texts and starts the animation that
	 * matches the direction in isNextDay, and clears dateChanging.
	 */
	private void animateDateChange(String week, String dateStr, boolean sliding) {
		if (sliding) {
			final String week4show = week;
			final String date4show = dateStr;
			if (isNextDay) {
				weekText.setText(week4show);
				weekText.setAnimation(moveOutAnim);
				dateText.setText(date4show);
				dateText.setAnimation(moveOutAnim);
				moveOutAnim.start();
				dateChanging = false;
			} else {
				weekText.setText(week4show);
				weekText.setAnimation(moveInAnim);
				dateText.setText(date4show);
				dateText.setAnimation(moveInAnim);
				moveInAnim.start();
				dateChanging = false;
			}
		}
	}

	// 根据可售日期范围启用或禁用前一天、后一天
	final void updateDateArrows(String date) {
		// For "single" with an appointment date, the range runs from stDate to maxSellDay plus
		// appointmentDate days; appointmentDate must be a whole number, or parseInt throws.
		int state;
		if (preSaleBean.getDetail().getAppointmentDate() != null
				&& "single".equals(lineType)) {
			String preSaleDay = preSaleBean
					.getDetail()
					.getAppointmentDate();
			String maxSellDay = preSaleBean.getDetail().getMaxSellDay();
			String end = DateUtil.getSpecifiedDayAfterX(maxSellDay,
					Integer.parseInt(preSaleDay));
			state = DateUtil.isInDateRange(
					date,
					preSaleBean.getDetail().getStDate(),
					end);
		} else {
			String start, end;
			start = preSaleBean.getDetail()
					.getStDate();
			end = preSaleBean.getDetail()
					.getMaxSellDay();
			// "multireturn" cuts the end down to maxCanSell when maxSellDay is later, and "multi"
			// starts the range at goDate.
			if ("multireturn".equals(lineType)) {
				start = preSaleBean.getDetail()
						.getStDate();
				end = preSaleBean.getDetail()
						.getMaxSellDay();
				if (isDateAfter(end, maxCanSell)) {
					end = maxCanSell;
				}
			} else if ("multi".equals(lineType)) {
				start = goDate;
			}
			state = DateUtil.isInDateRange(date, start, end);
		}
		// The code returned by DateUtil sets the two arrows: 101 enables both, 102 disables
		// previous day, 103 disables next day, 105 disables both, and any other code leaves them
		// as they were.
		switch (state) {
		case 101:
			prevDayLayout.setEnabled(true);
			nextDayLayout.setEnabled(true);
			prevDateText.setTextColor(getResources().getColor(R.color.white));
			nextDateText.setTextColor(getResources().getColor(R.color.white));
			prevDateIcon.setBackgroundResource(R.drawable.ico_left_white);
			nextDateIcon.setBackgroundResource(R.drawable.ico_right_white);
			break;
		case 102:
			prevDayLayout.setEnabled(false);
			nextDayLayout.setEnabled(true);
			prevDateText.setTextColor(getResources().getColor(
					R.color.hint_text));
			nextDateText.setTextColor(getResources().getColor(R.color.white));
			prevDateIcon.setBackgroundResource(R.drawable.ico_left);
			nextDateIcon.setBackgroundResource(R.drawable.ico_right_white);
			break;
		case 103:
			prevDayLayout.setEnabled(true);
			nextDayLayout.setEnabled(false);
			prevDateText.setTextColor(getResources().getColor(R.color.white));
			nextDateText.setTextColor(getResources().getColor(
					R.color.hint_text));
			prevDateIcon.setBackgroundResource(R.drawable.ico_left_white);
			nextDateIcon.setBackgroundResource(R.drawable.ico_right);
			break;
		case 105:
			prevDayLayout.setEnabled(false);
			nextDayLayout.setEnabled(false);
			prevDateText.setTextColor(getResources().getColor(
					R.color.hint_text));
			nextDateText.setTextColor(getResources().getColor(
					R.color.hint_text));
			prevDateIcon.setBackgroundResource(R.drawable.ico_left);
			nextDateIcon.setBackgroundResource(R.drawable.ico_right);
			break;
		default:
			break;
		}
		
	}

	/**
	 * Returns true only when date1 is strictly later than date2; equal dates or text that fails to
	 * parse as "yyyy-MM-dd" give false.
	 */
	private static Boolean isDateAfter(String date1, String date2) {
		String pattern = "yyyy-MM-dd";
		DateFormat df = new SimpleDateFormat(pattern);
		Date today = null;
		Date otherDay = null;
		Boolean isafter = false;
		try {
			today = df.parse(date1);
			otherDay = df.parse(date2);
			if (today.getTime() > otherDay.getTime()) {
				isafter = true;
			}
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return isafter;
	}

	/**
	 * Hides every panel in both copies; callers then show the ones they need. The loading view is
	 * hidden only while the fragment is attached to an activity.
	 */
	final void hideAllPanels() {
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
			hideLoadingView();
	}

	final void resetFilterState() {
		// After this the time sort is ascending, both as drawn and as sent ("1").
		timeSortState = "1";
		// A chained assignment sets the price sort and all three filter strings to "" in one
		// statement.
		priceSortState = timeFilter = startCityIds = startCityLocalFlags = endCityIds = "";
		setFilterIcon(false);
		priceSortText
				.setTextColor(getResources().getColor(R.color.white));
		priceSortIcon.setImageDrawable(this.getResources().getDrawable(
				R.drawable.icon_up));
		timeSortText.setTextColor(getResources().getColor(
				R.color.orange_main_v2));
		timeSortIcon.setImageDrawable(this.getResources().getDrawable(
				R.drawable.icon_up_press));

	}

	public final void setFilterIcon(boolean isOpened) {
		if (isOpened) {
			filterIcon.setImageResource(R.drawable.icon_filter_true);
		} else {
			filterIcon.setImageResource(R.drawable.icon_filter);
		}
	}

	/**
	 * When the line-select panel is visible or forceReload is set, no request is sent: the date
	 * only animates, the arrows update and dateSwitching is cleared. Otherwise page 1 of the new
	 * date is queried behind the loading view.
	 */
	private void reloadLines() {
		if (lineSelectLayout.getVisibility() == View.VISIBLE
				|| true == forceReload) {
			animateDateChange(weekOfDate, date, true);
			dateSwitching = false;
			updateDateArrows(date);
		} else {
			lineQueryRequester.queryLines(startCity, endCity, date, "1",
					startCityIds, startCityLocalFlags, endCityIds, timeFilter,
					LineSearchRequester.buildSortParam(priceSortState,
							timeSortState));
			hideAllPanels();
			dateBarLayout.setVisibility(View.VISIBLE);
			showLoadingView();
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
	 * Stops both pull-to-refresh spinners; the loading dialog is cancelled only while an activity
	 * is attached.
	 */
	final void stopRefreshing() {
		pullToRefreshView.onFooterRefreshComplete();
		pullToRefreshView.onHeaderRefreshComplete();
		if (getTTSActivity() != null)
			((TTSActivity) getActivity()).cancelLoadingDialog();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		// 201 is the request code used by the date bar's SelectDateActivity. Result 202 resets
		// promotions, paging and filters and queries again, only if a different date was picked.
		case 201:
			switch (resultCode) {
			case 202:
				// The preferential routes load again even if the same date was picked.
				loadPreferentialRoutes();
				if (!date.trim().equals(data.getStringExtra("date"))) {
					promotionRequester.reset();
					if (seenPlans!=null) {
						seenPlans.clear();
					}
					pageIndex = 1;
					resetFilterState();
					dateChanging = true;
					date = data.getStringExtra("date");
					weekOfDate = DateUtil.getWeekOfDate(date);
					reloadLines();
				}
				return;
			default:
				return;
			}
		default:
			break;
		}
	}

	private void collectPlanItems(LineTotalBean data) { // 收集所有查询到的班次并请求优惠信息
		// Returns at once for a null response or while a reserve schedule is shown.
		if (data == null || hasReserveSchedule)
			return;
		if (seenPlans == null) {
			seenPlans = new ArrayList<LineItemBean>();
		}
		List<LineItemBean> planList = data.getDetail().getPlanList();
		for (int i = 0; i < planList.size(); i++) {
			LineItemBean planItem = planList.get(i);
			boolean isSeen = false;
			// A plan counts as seen when its carrying station, stop and city ids all match; then
			// the stored promotions are applied again instead of sending a new request.
			for (int j = 0; j < seenPlans.size(); j++) {
				String carryStaId = seenPlans.get(j).getCarryStaId();
				String stopId = seenPlans.get(j).getStopId();
				String cityId = seenPlans.get(j).getCityId();
				if (planItem.getCarryStaId().equals(carryStaId)
						&& planItem.getStopId().equals(stopId)
						&& planItem.getCityId().equals(cityId)) {
					isSeen = true;
					applyPromotions(promotionRequester.promotions);
					break;
				}
			}
			if (!isSeen) {
				seenPlans.add(planItem);
				promotionRequester.queryPromotion(endCity, planItem);
			}
		}
	}

	/**
	 * Gives each plan in lineTotal the promotion with matching carrying station, stop and city
	 * ids; if several match, the last one wins. lineAdapter must already exist, since it is
	 * notified at the end.
	 */
	protected final void applyPromotions(List<SchPromotionBean> promotions) {
		List<LineItemBean> planList = lineTotal.getDetail().getPlanList();
		for (int i = 0; i < planList.size(); i++) {
			LineItemBean planItem = planList.get(i);
			for (int j = 0; j < promotions.size(); j++) {
				SchPromotionBean promotion = promotions.get(j);
				if (planItem.getCarryStaId().equals(
						promotion.getLineItemBean().getCarryStaId())
						&& planItem.getStopId().equals(
								promotion.getLineItemBean().getStopId())
						&& planItem.getCityId().equals(
								promotion.getLineItemBean().getCityId())) {
					planItem.setSchPromotionBean(promotion);
				}
			}
		}
		lineAdapter.notifyDataSetChanged();
	}

	// 记录查询历史：未登录存本地，已登录提交服务器
	final void recordQueryHistory(String startCityCodeZJ, String busyType) {
		// Nothing is recorded when history is disabled or for "multi" searches.
		if(isHistoryDisabled){
			return;
		}
		if("multi".equals(lineType)){
			return;
		}
		// Logged-out "single" and "multireturn" searches are saved locally; the "multireturn"
		// record text lists the end city first and adds a suffix. Logged-in users send the record
		// through the "recordQueryHistory" request instead.
		if (!Constant.isUserIdExist()) {
			if ("single".equals(lineType)) {
				HistoryCityRecord record = new HistoryCityRecord();
				record.startCityId = startCity.getCityId();
				record.startCityName = startCity.getCityName();
				record.startEndTypeId = startCity.getEndTypeId();
				record.historyRecord = startCity.getCityName() + "-"
						+ endCity.getCityName();
				record.startCityCodeZJ = startCityCodeZJ;
				record.endCityId = endCity.getCityId();
				record.endCityName = endCity.getCityName();
				record.endEndTypeId = endCity.getEndTypeId();
				record.busyType = busyType;
				record.searchTime = DateUtil.dateToStringForHistory(new Date());
				new CityHistoryDao(getActivity()).saveRecord(record);
			} else if ("multireturn".equals(lineType)) {
				HistoryCityRecord record = new HistoryCityRecord();
				record.endCityId = endCity.getCityId();
				record.endCityName = endCity.getCityName();
				record.endEndTypeId = endCity.getEndTypeId();
				record.historyRecord = endCity.getCityName() + "-"
						+ startCity.getCityName() + "(往返)";
				record.startCityCodeZJ = startCityCodeZJ;
				record.startCityId = startCity.getCityId();
				record.startCityName = startCity.getCityName();
				record.startEndTypeId = startCity.getEndTypeId();
				record.busyType = busyType;
				record.searchTime = DateUtil.dateToStringForHistory(new Date());
				new CityHistoryDao(getActivity()).saveRecord(record);
			}
		} else {
			CttripNetExcutor.executor(getTTSActivity(), "recordQueryHistory",
					new HistoryCallback(this, startCityCodeZJ, busyType));
		}
	}

	@Override
	public void onFooterRefresh(PullToRefreshView view) {
		// Example: with totalPages 3 and pageIndex 3 a toast says the last page is reached; with
		// pageIndex 2 it becomes 3 and page 3 is requested, and onNextPageLoaded appends it.
		if (pageIndex >= totalPages) {
			Toast.makeText(getActivity(), "已到尾页", Toast.LENGTH_SHORT).show();
			pullToRefreshView.onFooterRefreshComplete();
		} else {
			pageIndex++;
			lineQueryRequester.queryLines(startCity, endCity, date, ""
					+ pageIndex, startCityIds, startCityLocalFlags,
					endCityIds, timeFilter, LineSearchRequester
							.buildSortParam(priceSortState, timeSortState));
		}
	}

	@Override
	public void onHeaderRefresh(PullToRefreshView view) {
		// Pulling down starts again from page 1 and keeps the current filters and sort.
		pageIndex = 1;
		lineQueryRequester.queryLines(startCity, endCity, date, ""
				+ pageIndex, startCityIds, startCityLocalFlags, endCityIds,
				timeFilter, LineSearchRequester.buildSortParam(
						priceSortState, timeSortState));
	}

	@Override
	public final void onFilterClosed() {
		FragmentTransaction transaction = getTTSActivity().fragmentManager
				.beginTransaction();
		transaction.remove(getTTSActivity().fragmentManager
				.findFragmentByTag("filter"));
		transaction.commit();
		filterShowing = false;
	}

	@Override
	public final void onFilterConfirmed(String[] filters,
			List<CityBean> startCities, List<CityBean> endCities) {
		// The icon is reset first and turned on again by any non-empty value below.
		setFilterIcon(false);
		String timeValues = "";
		String cityValues = "";
		String localValues = "";
		FragmentTransaction transaction = getTTSActivity().fragmentManager
				.beginTransaction();
		transaction.remove(getTTSActivity().fragmentManager
				.findFragmentByTag("filter"));
		transaction.commit();
		this.selectedFilters = filters;
		// Non-empty time filters are joined, each followed by a comma. Example: filters "a", "",
		// "b", "" give timeFilter "a,b,".
		for (int i = 0; i < this.selectedFilters.length; i++) {
			if (!this.selectedFilters[i].equals("")) {
				setFilterIcon(true);
				timeValues = timeValues + this.selectedFilters[i].toString()
						+ ",";
			}
		}
		timeFilter = timeValues;
		if (startCities != null) {
			this.selectedStartCities = startCities;
			// For busyFlag "N" the start cities are sent by name, and in that branch they do not
			// turn the filter icon on; otherwise they are sent by id. Local flags are joined in
			// the same order either way. busyFlag must not be null here.
			if (busyFlag.equals("N")) {
				localValues = "";
				cityValues = "";
				for (int i = 0; i < this.selectedStartCities.size(); i++) {
					cityValues = cityValues
							+ this.selectedStartCities.get(i).getCityName()
							+ ",";
					localValues = localValues
							+ this.selectedStartCities.get(i).getLocalYes()
							+ ",";
				}
			} else {
				for (int i = 0; i < this.selectedStartCities.size(); i++) {
					setFilterIcon(true);
					cityValues = cityValues
							+ this.selectedStartCities.get(i).getCityId() + ",";
					localValues = localValues
							+ this.selectedStartCities.get(i).getLocalYes()
							+ ",";
				}
			}
			startCityIds = cityValues;
			startCityLocalFlags = localValues;
		}
		// A null list keeps the earlier start or end filter; an empty list clears it to "".
		if (endCities != null) {
			this.selectedEndCities = endCities;
			String endValues = "";
			for (int i = 0; i < this.selectedEndCities.size(); i++) {
				setFilterIcon(true);
				endValues = endValues
						+ this.selectedEndCities.get(i).getCityName() + ",";
			}
			endCityIds = endValues;
		}
		// Filtered results start again from page 1, with the sort and date bars visible above the
		// loading view.
		pageIndex = 1;
		lineQueryRequester.queryLines(startCity, this.endCity, date, ""
				+ pageIndex, startCityIds, startCityLocalFlags, endCityIds,
				timeFilter, LineSearchRequester.buildSortParam(
						priceSortState, timeSortState));
		hideAllPanels();
		sortLayout.setVisibility(View.VISIBLE);
		dateBarLayout.setVisibility(View.VISIBLE);
		showLoadingView();
	}

	/**
	 * Checks only the first plan: a non-null reserve schedule id means reserve mode. An empty list
	 * gives false. The result is also kept in hasReserveSchedule for collectPlanItems.
	 */
	public final boolean checkReserveSchedule(LineTotalBean data) {
		boolean reserve;
		if (data.getDetail().getPlanList().size() > 0
				&& ((LineItemBean) data.getDetail().getPlanList().get(0))
						.getFkReserveSchId() != null) {
			hasReserveSchedule = true;
			reserve = true;
		} else {
			hasReserveSchedule = false;
			reserve = false;
		}
		return reserve;
	}

	public final String getEndCityId() {
		return endCity != null ? endCity.getCityId() : null;
	}

	public final String getStartCityId() {
		return startCity != null ? startCity.getCityId() : null;
	}

	/**
	 * Preferential routes are requested only for "single" searches.
	 */
	public final void loadPreferentialRoutes() {
		if ("single".equals(lineType)) {
			CttripNetExcutor.executor(getTTSActivity(), "queryprefrenialRoute",
					false, new PreferentialRouteCallback(this));
		}
	}

	// 处理第一页查询结果
	static void onLinesLoaded(LinesSearchContentFragment fragment) {
		try {
			// Any result other than "0" shows the retry message and still records history on the
			// first load, with busyType "1".
			if (!"0".equals(fragment.lineTotal.getResult())) {
				fragment.hideAllPanels();
				fragment.stopRefreshing();
				fragment.showErrorMessage("前方遇到障碍，正在清理！ 再试试看");
				fragment.loadingLayout.setVisibility(View.VISIBLE);
				if (fragment.firstLoad) {
					fragment.firstLoad = false;
					fragment.recordQueryHistory("", "1");
				}
			} else {
				// On the first successful load, busyFlag "Y" maps to busyType "1", "N" to "2", and
				// any other value to "". The end city's station map id is used when it can be
				// read.
				if (fragment.firstLoad) {
					fragment.firstLoad = false;
					String busyType = "";
					String stationMapId = "";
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
					fragment.getTTSActivity().doBehaviorAction(
							"2",
							fragment.getTTSActivity().fomatValue(1,
									fragment.startCity.getCityId(),
									fragment.endCity.getCityId(),
									fragment.date));
				}
				// The host is told whether the results are a reserve schedule; lineTotal is passed
				// only when they are not.
				if (fragment.checkReserveSchedule(fragment.lineTotal)) {
					fragment.appointmentCallback.callbackAppointment(true, null);
				} else {
					fragment.appointmentCallback.callbackAppointment(false,
							fragment.lineTotal);
				}
				if ("1".equals(fragment.lineTotal.getDetail().getBaiseExist())) {
					Constant.baiseExist = "1";
				}
				// The flags are copied before hideAllPanels and updateNoticeState, which base
				// every visibility decision on them.
				fragment.busyFlag = fragment.lineTotal.getBusyFlag();
				fragment.bookFlag = fragment.lineTotal.getDetail().getBookFlag();
				fragment.orderFlag = fragment.lineTotal.getDetail()
						.getOrderFlag();
				fragment.promptOptimizeFlag = fragment.lineTotal.getDetail()
						.getPromptOptimizeFlag();
				if ("Y".equals(fragment.promptOptimizeFlag)) {
					fragment.promptOptimizeType = fragment.lineTotal
							.getDetail().getPromptOptimizeType();
					fragment.availablePlanDate = fragment.lineTotal.getDetail()
							.getAvailablePlanDate();
				}
				fragment.confirmFlag = fragment.lineTotal.getDetail()
						.getConfirmFlag();
				fragment.breakFlag = fragment.lineTotal.getDetail()
						.getBreakFalg();
				fragment.breakFlag = fragment.lineTotal.getDetail()
						.getBreakFalg();
				fragment.tipDesc = fragment.lineTotal.getDetail().getTipDesc();
				fragment.recoveryFlag = fragment.lineTotal.getDetail()
						.getRecoveryFlag();
				fragment.regainFlag = fragment.lineTotal.getDetail()
						.getRegainFlag();
				fragment.hideAllPanels();
				fragment.pullToRefreshView.onHeaderRefreshComplete();
				// If the list cannot be read, planListEmpty counts it as empty.
				try {
					fragment.planListEmpty = fragment.lineTotal.getDetail()
							.getPlanList().isEmpty();
				} catch (Exception e) {
					fragment.planListEmpty = true;
				}
				fragment.loadPreferentialRoutes();
				fragment.updateNoticeState();
				fragment.animateDateChange(fragment.weekOfDate, fragment.date,
						fragment.dateChanging);
				fragment.updateDateArrows(fragment.date);
				// pages must be numeric text; otherwise parseInt throws and the catch block below
				// handles the error.
				fragment.totalPages = Integer.parseInt(fragment.lineTotal
						.getPages());
				fragment.collectPlanItems(fragment.lineTotal);
			}
		} catch (Exception e) {
			// Any exception stops the spinners, records history once, and shows a data-error toast
			// only while the fragment is attached.
			fragment.stopRefreshing();
			if (fragment.firstLoad) {
				fragment.firstLoad = false;
				fragment.recordQueryHistory("", "1");
			}
			if (fragment.getTTSActivity() != null) {
				e.printStackTrace();
				fragment.showToastMessage("数据异常…");
			}
		}
	}

	// 2 秒后重新显示排序栏
	final class HideSortTimer extends CountDownTimer {
		/**
		 * Counts down 2000 ms with ticks every 1000 ms; the ticks do nothing, and only onFinish
		 * acts.
		 */
		public HideSortTimer() {
			super(2000, 1000);
		}

		@Override
		public final void onFinish() {
			// Slides the sort bar back only while the fragment is still attached, then marks it
			// visible.
			if (getActivity() != null) {
				sortLayout.startAnimation(getSortBarAnimation(
						LinesSearchContentFragment.this, false));
				sortBarVisible = true;
			}
		}

		@Override
		public final void onTick(long l) {

		}
	}

	/**
	 * Closing the single-choice dialog refreshes the list and hides the activity's choose dialog.
	 */
	private final class ChooseDialogClickListener implements View.OnClickListener {

		@Override
		public final void onClick(View v) {
			NBSEventTrace.onClickEvent(v);
			switch (v.getId()) {
			case R.id.dialog_common_choose_single:
				lineAdapter.notifyDataSetChanged();
				getTTSActivity().chooseDialog.hide();
				break;
			default:
				break;
			}

		}
	}

	/**
	 * Handles every button of both panel copies, the date bar and the sort and filter bars, using
	 * the view id.
	 */
	public final class ButtonClickListener implements View.OnClickListener {

		@Override
		public final void onClick(View v) {
			NBSEventTrace.onClickEvent(v);
			switch (v.getId()) {
			case R.id.button1: // 订阅开通通知
				Intent intent4 = new Intent(getActivity(),
						SubscribeActivity.class);
				// With a matched city, the start city passed on is a new CityBean holding the
				// first match's id and the searched name.
				if (matchCity != null && matchCity.getDetail().size() > 0) {
					intent4.putExtra("isbreak", false);
					intent4.putExtra("linetotal", lineTotal);
					CityBean start = new CityBean();
					start.setCityId(((MatchCityBean.MatchCityDetail) matchCity
							.getDetail().get(0)).getCityId());
					start.setCityName(startCityName);
					intent4.putExtra("startcity", start);
				} else {
					intent4.putExtra("startcity", startCity);
					// isbreak is true when breakFlag, orderFlag and busyFlag are all "Y", or when
					// the response carries a tip object; only then is lineTotal passed along.
					if ("Y".equals(breakFlag)
							&& "Y".equals(orderFlag)
							&& "Y".equals(busyFlag)) {
						intent4.putExtra("isbreak", true);
						intent4.putExtra("linetotal", lineTotal);
					} else {
						if (lineTotal != null
								&& lineTotal.getDetail().getTipVo() != null) {
							intent4.putExtra("isbreak", true);
							intent4.putExtra("linetotal", lineTotal);
						} else {
							intent4.putExtra("isbreak", false);
						}
					}
				}
				getActivity().startActivity(intent4);
				break;
			case R.id.layout_price:
				togglePriceSort(LinesSearchContentFragment.this);
				resetPageIndex(LinesSearchContentFragment.this);
				lineQueryRequester.queryLines(startCity, endCity, date, "1",
						startCityIds, startCityLocalFlags, endCityIds,
						timeFilter, LineSearchRequester.buildSortParam(
								priceSortState, timeSortState));
				hideAllPanels();
				sortLayout.setVisibility(View.VISIBLE);
				dateBarLayout.setVisibility(View.VISIBLE);
				showLoadingView();
				break;
			case R.id.layout_frontday:
				// isNextDay is set before the dateSwitching check, so a blocked tap still changes
				// which animation runs next.
				isNextDay = true;
				if (dateSwitching) {
					return;
				}
				// Changing the day resets promotions, seen plans, paging and filters before the
				// new date is queried.
				promotionRequester.reset();
				if (seenPlans != null) {
					seenPlans.clear();
				}
				dateSwitching = true;
				pageIndex = 1;
				resetFilterState();
				date = DateUtil.getSpecifiedDayBefore(date);
				dateChanging = true;
				weekOfDate = DateUtil.getWeekOfDate(date);
				reloadLines();
				loadPreferentialRoutes();
				break;
			case R.id.layout_date:
				// The date picker gets the current date for "multireturn" (with maxcansell),
				// goDate plus backdate for "multi", and the date alone otherwise; request code 201
				// is handled in onActivityResult.
				if(dateSwitching){
					return;
				}
				Intent dateIntent = new Intent(getActivity(),
						SelectDateActivity.class);
				if ("multireturn".equals(lineType)) {
					dateIntent.putExtra("date", date);
					dateIntent.putExtra("maxcansell", maxCanSell);
				} else if ("multi".equals(lineType)) { // 返程
					dateIntent.putExtra("date", goDate);
					dateIntent.putExtra("backdate", date);
				} else {
					dateIntent.putExtra("date", date);
				}
				dateIntent.putExtra("linetype", lineType);
				dateIntent.putExtra("startcity", startCity);
				dateIntent.putExtra("endcity", endCity);
				startActivityForResult(dateIntent, 201);
				break;
			case R.id.layout_nextday:
				isNextDay = false;
				if (dateSwitching) {
					return;
				}
				promotionRequester.reset();
				if (seenPlans != null) {
					seenPlans.clear();
				}
				dateSwitching = true;
				pageIndex = 1;
				resetFilterState();
				date = DateUtil.getSpecifiedDayAfter(date);
				dateChanging = true;
				weekOfDate = DateUtil.getWeekOfDate(date);
				reloadLines();
				loadPreferentialRoutes();
				break;
			case R.id.btn_subscribe_goticket :
			case R.id.btn_break_buy_goticket : // 返程购票
			case R.id.btn_online_goticket :
				// buyCallback is set in onCreateView only when lineType is "multi".
				buyCallback.goTicket();
				break;
			case R.id.btn_break: // 订阅恢复通知
				Intent intent3 = new Intent(getActivity(),
						SubscribeActivity.class);
				intent3.putExtra("startcity", startCity);
				if ("Y".equals(breakFlag)
						&& "Y".equals(orderFlag)
						&& "Y".equals(busyFlag)) {
					intent3.putExtra("isbreak", true);
					intent3.putExtra("linetotal", lineTotal);
				} else {
					if (lineTotal != null
							&& lineTotal.getDetail().getTipVo() != null) {
						intent3.putExtra("isbreak", true);
						intent3.putExtra("linetotal", lineTotal);
					} else {
						intent3.putExtra("isbreak", false);
					}
				}
				getActivity().startActivity(intent3);
				break;
			case R.id.layout_time:
				toggleTimeSort(LinesSearchContentFragment.this);
				resetPageIndex(LinesSearchContentFragment.this);
				lineQueryRequester.queryLines(startCity, endCity, date, "1",
						startCityIds, startCityLocalFlags, endCityIds,
						timeFilter, LineSearchRequester.buildSortParam(
								priceSortState, timeSortState));
				hideAllPanels();
				sortLayout.setVisibility(View.VISIBLE);
				dateBarLayout.setVisibility(View.VISIBLE);
				showLoadingView();
				break;
			case R.id.layout_filter:
				// Opening the filter turns any preferential state except 4 into 2, hiding the
				// preferential list and keeping its button.
				if (filterState != 4) {
					setFilterState(LinesSearchContentFragment.this, 2);
				}
				showFilterDialog(LinesSearchContentFragment.this);
				break;
			default:
				break;
			}
		}
	}

	// 优惠券领取状态
	static final class CouponStatus {
		public static final int CODE_NEW_YEAR = 1;
		public static final int CODE_CLAIMED = 2;
		public static final int CODE_SOLD_OUT = 3;
		public static final int CODE_SNATCHED = 4;
		/**
		 * getValues returns a copy, so callers cannot change the stored codes.
		 */
		private static final int[] CODE_VALUES = { CODE_NEW_YEAR,
				CODE_CLAIMED, CODE_SOLD_OUT, CODE_SNATCHED };

		public static int[] getValues() {
			return CODE_VALUES.clone();
		}

		protected CouponStatus() {
		}
	}

	// 供无班次提示页中的日期链接回调
	final class LineJsBridge {
		@JavascriptInterface
		public final void doGetLineTotal(int index) {
			String availableDates = availablePlanDate;
			if (availableDates == null) {
				return;
			}
			switch (index) {
			case 0:
				String dateb = availableDates.split(",")[0];
				date = dateb;
				weekOfDate = DateUtil.getWeekOfDate(date);
				dateChanging = true;
				lineQueryHandler.sendEmptyMessage(84);
				break;
			case 1:
				String datea = availableDates.split(",")[1];
				date = datea;
				weekOfDate = DateUtil.getWeekOfDate(date);
				dateChanging = true;
				lineQueryHandler.sendEmptyMessage(84);
				break;
			case 2:
				date = availableDates;
				weekOfDate = DateUtil.getWeekOfDate(date);
				dateChanging = true;
				lineQueryHandler.sendEmptyMessage(84);
				break;
			default:
				break;
			}
		}
	}
}
