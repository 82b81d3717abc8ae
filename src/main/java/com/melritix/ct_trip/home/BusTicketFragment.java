/*
 * Drives the bus-ticket search form on the home screen: the departure city comes from
 * StartCityProvider, and the destination and dates come back from picker activities through
 * onActivityResult, so the search button can validate them and start routeRequest. Server time
 * enters through requestNowTime, NowTimeCallback and onSystemTimeLoaded, which set today,
 * optionally reset departDate, and store the day strings in Constant that getDayLabel compares
 * against. onResume fills the shared historyDetails list, either from a server query for a
 * logged-in user or through fillHistory and appendHistory from the local CityHistoryDao. preSale
 * supplies the sell limit and the holiday names used by checkDepartDateInPreSale and findHoliday.
 * A DATE_CHANGED receiver is registered in onCreateView and released in onDestroyView.
 */
package com.melritix.ct_trip.home;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.melritix.ct_trip.TTSActivity;
import com.melritix.ct_trip.TTSFragment;
import com.melritix.ct_trip.db.CityHistoryDao;
import com.melritix.ct_trip.db.HistoryCityRecord;
import com.melritix.ct_trip.home.adapter.HistoryAdapter;
import com.melritix.ct_trip.home.bean.HomeHistoryBean;
import com.melritix.ct_trip.home.bean.LocalCityBeanNew;
import com.melritix.ct_trip.home.bean.SystemTimeBean;
import com.melritix.ct_trip.tk.activity.SelectCityListActivity;
import com.melritix.ct_trip.tk.activity.SelectDateActivity;
import com.melritix.ct_trip.tk.activity.SelectReturnDateActivity;
import com.melritix.ct_trip.tk.bean.BookFormulatReserveBean;
import com.melritix.ct_trip.tk.bean.CityBean;
import com.melritix.ct_trip.tk.bean.HolidayResultBean;
import com.melritix.ct_trip.tk.bean.LocalCityBean;
import com.melritix.ct_trip.tk.bean.PreSaleBean;
import com.melritix.ct_trip.tk.utils.CityDataLoader;
import com.melritix.ct_trip.tk.utils.CityOrderHelper;
import com.melritix.ct_trip.utils.Constant;
import com.melritix.ct_trip.utils.CttripNetExcutor;
import com.melritix.ct_trip.utils.DateUtil;
import com.melritix.ct_trip.utils.NetWorkUtils;
import com.melritix.ct_trip.widget.IconButton;
import com.melritix.hybird.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Home 客运fragment
 * 
 */
@SuppressLint({ "SimpleDateFormat", "HandlerLeak", "ShowToast",
		"RtlHardcoded" })
public class BusTicketFragment extends TTSFragment {

	private IconButton searchButton;
	/**
	 * 判断 基础城市数据 是否请求完毕
	 */
	boolean cityLoaded = false;
	/**
	 * 判断 假期数据 是否请求完毕
	 */
	boolean holidayLoaded = false;
	private LinearLayout endCityLayout, dateLayout;
	LinearLayout returnDateLayout;
	private LinearLayout toggleLayout;
	/** 到达城市 **/
	CityBean endCity;
	/** 出发城市 **/
	CityBean startCity;
	ToggleButton roundTripToggle;
	// Its results are delivered to timeHandler, while routeRequest reports to cityHandler.
	CityOrderHelper holidayRequest;
	// Used both for city info after the start city changes and for the search itself; cityHandler
	// receives both kinds of result.
	CityOrderHelper routeRequest;
	BookFormulatReserveBean reserveBean;
	/** 本地城市 **/
	LocalCityBean localCity;
	LocalCityBeanNew localCityNew;
	// Constructed with this fragment and cityHandler, so its results arrive on the same handler as
	// routeRequest's.
	CityDataLoader systemTimeRequest;
	HomeHistoryBean.Detail selectedDetail;
	// Holds the latest server time response; it is replaced on every onSystemTimeLoaded call.
	SystemTimeBean systemTime;
	TextView endCityText, dateText, weekText, returnDateText, returnWeekText;
	LinearLayout historyLayout;
	/** 最大日期 **/
	String maxSellDate = "";
	View separateView;
	/** 今天日期 **/
	String today;
	/** 去程返程日期 **/
	String departDate, returnDate;
	private DateChangedReceiver dateChangedReceiver;
	private IntentFilter dateChangedFilter;
	HomeHistoryBean historyBean;
	// Read by checkDepartDateInPreSale and findHoliday; while it or its detail is null,
	// findHoliday returns null and the pre-sale check does nothing.
	PreSaleBean preSale;
	private CityHistoryDao historyDb;

	// The same list instance is handed to HistoryAdapter in onCreateView, so updates must clear
	// and addAll into it; assigning a new list would leave the adapter showing the old entries.
	List<HomeHistoryBean.Detail> historyDetails = new ArrayList<>();
	/** 历史线路 **/
	private RecyclerView historyList;
	private LinearLayoutManager historyLayoutManager;
	HistoryAdapter historyAdapter;
	/** 自定义控件响应区域 **/
	private RelativeLayout sceneryArea, hotelArea, charteredBusArea;

	private CityBean defaultCity;

	// Receives results from both routeRequest and systemTimeRequest.
	private Handler cityHandler = new CityResultHandler(this);

	private AdapterView.OnItemClickListener itemClickListener = new HistoryItemClickListener(this);

	HistoryAdapter.HistoryDeleteListener historyDeleteListener = new BusTicketHistoryDeleteListener(this);

	HistoryAdapter.HistoryClickListener historyClickListener = new BusTicketHistoryClickListener(this);

	private Handler timeHandler = new TimeResultHandler(this);

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_busticket, container, false);
		// endCity is cleared on every view creation, so the destination must be chosen again after
		// the view is rebuilt.
		startCity = StartCityProvider.getStartCity();
		endCity = null;

		defaultCity = new CityBean();
		defaultCity.setCityId("390073");
		defaultCity.setCityName("南京");
		defaultCity.setEndTypeId("2");

		searchButton = (IconButton) v.findViewById(R.id.searchBtn);
		endCityLayout = (LinearLayout) v.findViewById(R.id.lin_busticket_endcity);
		historyLayout = (LinearLayout) v.findViewById(R.id.layout_history_horizontal);
		historyLayout.setOnTouchListener(new HistoryLayoutTouchListener(this));
		getTTSActivity();

		// A horizontal list, so recent routes scroll sideways under the form.
		historyLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
		historyAdapter = new HistoryAdapter(getActivity(), historyDetails);
		historyList = (RecyclerView) v.findViewById(R.id.rv_history);
		historyList.setOnTouchListener(new HistoryListTouchListener(this));
		historyList.setHasFixedSize(true);
		historyList.setLayoutManager(historyLayoutManager);
		historyList.setAdapter(historyAdapter);

		dateLayout = (LinearLayout) v.findViewById(R.id.lin_busticket_date);

		returnDateLayout = (LinearLayout) v.findViewById(R.id.lin_busticket_returndate);

		toggleLayout = (LinearLayout) v.findViewById(R.id.lin_toggle);
		separateView = v.findViewById(R.id.separateview);
		roundTripToggle = (ToggleButton) v.findViewById(R.id.switchTogBtn);
		endCityText = (TextView) v.findViewById(R.id.tv_end_city_value);
		dateText = (TextView) v.findViewById(R.id.drvDateTv);
		weekText = (TextView) v.findViewById(R.id.drvWeekTv);
		returnDateText = (TextView) v.findViewById(R.id.returndrvDateTv);
		returnWeekText = (TextView) v.findViewById(R.id.returnWeekTv);

		// 点击监听
		searchButton.setOnClickListener(this);
		// All of these clicks go to onClick, which dispatches on the view id.
		endCityLayout.setOnClickListener(this);
		dateLayout.setOnClickListener(this);
		returnDateLayout.setOnClickListener(this);

		roundTripToggle.setOnCheckedChangeListener(new RoundTripToggleListener(this));

		// Both helpers must exist before onResume or the search button uses them. The time request
		// right after this passes true, so its response moves departDate to the day after today.
		holidayRequest = new CityOrderHelper(timeHandler);
		routeRequest = new CityOrderHelper(cityHandler);
		// 获取当前日期
		requestNowTime(true);
		systemTimeRequest = new CityDataLoader(this, cityHandler);

		// appendHistory needs this DAO, and it runs from onResume, which comes after this method.
		historyDb = new CityHistoryDao(getTTSActivity());
		// 注册广播接收时间改变（每天凌晨改变）
		dateChangedReceiver = new DateChangedReceiver();
		dateChangedFilter = new IntentFilter();
		// The system sends DATE_CHANGED when the calendar day rolls over, which is when today and
		// the day labels go stale.
		dateChangedFilter.addAction("android.intent.action.DATE_CHANGED");
		// Registered here and unregistered in onDestroyView. Both must stay paired on the same
		// activity.
		getActivity().registerReceiver(dateChangedReceiver, dateChangedFilter);

		// The scenery area is wired up but has no action; the hotel and chartered-bus areas only
		// show a not-open message.
		sceneryArea = (RelativeLayout) v.findViewById(R.id.layout_scenery_response_area);
		sceneryArea.setOnClickListener(this);
		hotelArea = (RelativeLayout) v.findViewById(R.id.layout_hotel_response_area);
		hotelArea.setOnClickListener(this);
		charteredBusArea = (RelativeLayout) v.findViewById(R.id.layout_chartered_bus_response_area);
		charteredBusArea.setOnClickListener(this);
		return v;
	}

	// isSetDate travels through NowTimeCallback to onSystemTimeLoaded: true replaces departDate
	// with tomorrow, and false, used by the date receiver, keeps the user's chosen date.
	private void requestNowTime(final boolean isSetDate) {
		String exeId = "getNowTime";
		CttripNetExcutor.executor(getTTSActivity(), exeId, new NowTimeCallback(this, isSetDate));
	}

	/** 保存服务器时间并刷新出发日期显示 **/
	void onSystemTimeLoaded(SystemTimeBean bean, boolean isSetDate) {
		// If nowtime is empty, today and departDate keep their old values, but the three Constant
		// day strings are still overwritten and the labels redrawn.
		systemTime = bean;
		SystemTimeBean.Detail detail = systemTime.getDetail();
		if (detail != null) {
			String nowTime = detail.getNowtime().trim();
			if (!TextUtils.isEmpty(nowTime)) {
				today = nowTime;
				if (isSetDate) {
					// 默认出发日期为明天
					departDate = DateUtil.getSpecifiedDayAfter(today);
				}
			}
			// These are static, so every screen that compares against them sees the latest server
			// days, and getDayLabel uses them for its tomorrow and day-after labels.
			Constant.NOWTIME = detail.getNowtime();
			Constant.NEXTTIME = detail.getNexttime();
			Constant.NEXTNEXTTIME = detail.getSecondDay();
			// The text is redrawn even when isSetDate is false, so the label of an unchanged date
			// is recomputed against the new today.
			dateText.setText(departDate);
			weekText.setText(getDayLabel(departDate));
			weekText.setTextColor(getResources().getColor(R.color.black_text_v2));
		}
	}

	/** 查询历史线路是否可往返 **/
	void queryGoBackSchFlag(HomeHistoryBean.Detail detail) {
		// GoBackSchFlagCallback keeps the tapped route so it can act on it once the round-trip
		// flag returns.
		CttripNetExcutor.executor(getTTSActivity(), "goBackSchFlag",
				new GoBackSchFlagCallback(this, detail));
	}

	/** 出发日期超出预售期时重置为可售日期 **/
	void checkDepartDateInPreSale() {
		// Parses the max sell day and adds appointmentDate days to it. The deprecated Date
		// constructor rolls an overflowing day into the next month, so a day of 30 plus 3 becomes
		// the next month. A parse failure, a null preSale or a non-numeric appointment count falls
		// into the catch and leaves departDate as it is.
		try {
			SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
			Date maxDate = format.parse(preSale.getDetail().getMaxSellDay());
			Date goDate = format.parse(departDate);
			new Date();
			if (!TextUtils.isEmpty(preSale.getDetail().getAppointmentDate())) {
				int appointmentDays = Integer.valueOf(preSale.getDetail().getAppointmentDate());
				maxDate = new Date(maxDate.getYear(), maxDate.getMonth(), maxDate.getDate() + appointmentDays);
			}
			// Resets only when the limit is strictly before the departure date; a departure on the
			// limit day itself is allowed.
			if (!maxDate.after(goDate) && !maxDate.equals(goDate)) {
				showToast("日期超过城市预售期，请重选");
				// When the max sell day equals the start date, only today can be sold, so today is
				// chosen; otherwise the reset date is tomorrow.
				if (preSale.getDetail().getMaxSellDay().equals(preSale.getDetail().getStDate())) {
					departDate = today;
					dateText.setText(departDate);
					weekText.setText(getDayLabel(departDate));
					weekText.setTextColor(getResources().getColor(R.color.black_text_v2));
				} else {
					departDate = DateUtil.getSpecifiedDayAfter(today);
					dateText.setText(departDate);
					weekText.setText(getDayLabel(departDate));
					weekText.setTextColor(getResources().getColor(R.color.black_text_v2));
				}
			}
		} catch (Exception e) {
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// A logged-in user's history comes from the server through HistoryRouteCallback. Otherwise
		// fillHistory(null) builds up to three routes from the local database.
		if (Constant.isUserIdExist()) {
			String exeId = "queryHistoryRoute";
			CttripNetExcutor.executor(getTTSActivity(), exeId, new HistoryRouteCallback(this));
		} else {
			historyBean = fillHistory(null);
			final List<HomeHistoryBean.Detail> detail = historyBean
					.getDetail();
			if (detail != null) {
				historyDetails.clear();
				historyDetails.addAll(detail);
				setHistoryVisible(!historyDetails.isEmpty());
				historyAdapter.notifyDataSetChanged();

				// The listeners are attached only after local data exists, so history taps reach
				// the fragment's click and delete handlers.
				historyAdapter.clickListener = historyClickListener;
				historyAdapter.deleteListener = historyDeleteListener;
			}
			// Refreshes city-dependent data for the current start city on each resume when it has
			// an id.
			if (startCity.getCityId() != null) {
				routeRequest.requestCityInfo(startCity.getCityId());
			}
		}

	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Nulling the field after unregistering makes the check in onDestroy skip a second
		// unregister. Each onCreateView registers a new receiver, so each one is released when its
		// view is destroyed.
		if (dateChangedReceiver != null && getActivity() != null) {
			getActivity().unregisterReceiver(dateChangedReceiver);
			dateChangedReceiver = null;
		}
	}

	/** 解绑广播 **/
	@Override
	public void onDestroy() {
		// This acts only if onDestroyView did not run or could not reach the activity.
		super.onDestroy();
		// onDestroyView has normally unregistered it already.
		if (dateChangedReceiver != null && getActivity() != null) {
			getActivity().unregisterReceiver(dateChangedReceiver);
		}

	}

	// GONE rather than INVISIBLE, so an empty history takes no space in the layout.
	private void setHistoryVisible(boolean b) {
		historyLayout.setVisibility(b ? View.VISIBLE : View.GONE);
	}

	@Override
	public void onClick(View v) {
		// The click goes to the tracing library and then to the parent class before this
		// fragment's own dispatch.
		NBSEventTrace.onClickEvent(v);
		super.onClick(v);
		Intent intent;
		switch (v.getId()) {
		// 日期选择 (起始城市)
		case R.id.lin_busticket_date:
			// With round trip on, the departure date is picked in SelectReturnDateActivity with
			// maxSellDate; otherwise SelectDateActivity is used with linetype single. Both use
			// request code 199, so their results reach the default branch of onActivityResult and
			// are told apart by result code.
			if (roundTripToggle.isChecked()) {
				intent = new Intent(getActivity(), SelectReturnDateActivity.class);
				if (startCity == null) {
					showToast("请选择出发城市");
					return;
				}
				if (departDate == null || "".equals(departDate)) {
					showToast("请确定日期是否正确");
					return;
				}
				intent.putExtra("startcity", startCity);
				intent.putExtra("endcity", endCity);
				intent.putExtra("date", departDate);// 我的选择日期
				intent.putExtra("maxCanSellDate", maxSellDate);// 最大日期
				intent.putExtra("title", "选择去程日期");
				startActivityForResult(intent, 199);
			} else {
				intent = new Intent(getActivity(), SelectDateActivity.class);
				if (startCity == null) {
					showToast("请选择出发城市");
					return;
				}
				if (departDate == null || "".equals(departDate)) {
					showToast("请确定日期是否正确");
					return;
				}
				intent.putExtra("startcity", startCity);
				intent.putExtra("endcity", endCity);
				intent.putExtra("linetype", "single");
				intent.putExtra("date", departDate);// 我的选择日期
				intent.putExtra("title", "选择日期");
				startActivityForResult(intent, 199);
			}
			break;
		case R.id.lin_busticket_returndate:
			intent = new Intent(getActivity(), SelectDateActivity.class);
			if (startCity == null) {
				showToast("请选择出发城市");
				return;
			}
			if (departDate == null || "".equals(departDate)) {
				showToast("请确定去程日期是否正确");
				return;
			}
			// Start and end are swapped because the return leg runs the other way; linetype multi
			// makes a 202 result update returnDate instead of departDate.
			intent.putExtra("startcity", endCity);
			intent.putExtra("endcity", startCity);
			intent.putExtra("date", departDate);// 我的选择日期
			intent.putExtra("backdate", returnDate);
			intent.putExtra("linetype", "multi");
			intent.putExtra("title", "选择返程日期");
			startActivityForResult(intent, 199);
			break;
		case R.id.searchBtn:
			// Checks run in order: network, departure date, start city, destination, then the
			// return date only when round trip is on. The first failure shows a message and stops.
			if (!NetWorkUtils.checkEnable(getActivity()) && getTTSActivity() != null) {
				showToast("当前网络不可用，请检查或稍后再试。");
				return;
			}
			// Only null is rejected; a null date also triggers a fresh time request, and its
			// response sets departDate to tomorrow.
			if (departDate == null) {
				showToast("请选择出发日期");
				requestNowTime(true);

				return;
			}
			if (startCity == null) {
				showToast("请选择出发城市");
				return;
			}
			if (endCity == null) {
				showToast("请选择到达城市");
				return;
			}
			if (returnDate == null && roundTripToggle.isChecked()) {
				showToast("请选择返回日期");
				return;
			}
			// The search result arrives on cityHandler; the loading dialog shown next is left for
			// that path to close.
			routeRequest.requestSearch(startCity.getCityId());
			((TTSActivity) getActivity()).showLoadingDialog();
			break;
		// 点击目的地
		case R.id.lin_busticket_endcity:
			// The current destination and the located city are passed only when present; request
			// code and type 198 match the 198 result code handled in onActivityResult.
			intent = new Intent(getActivity(), SelectCityListActivity.class);
			if (startCity == null) {
				showToast("请选择出发城市");
				return;
			}
			if (endCity != null) {
				intent.putExtra("endcity", endCity);
			}
			if (localCity != null && localCity.getDetail() != null
					&& localCity.getDetail().getCityId() != null) {
				intent.putExtra("localcity", localCity);
			}
			intent.putExtra("startcity", startCity);
			intent.putExtra("type", 198);
			startActivityForResult(intent, 198);
			break;
		// 风景区选项
		case R.id.layout_scenery_response_area:
			break;
		// 酒店选项
		case R.id.layout_hotel_response_area:
			showToast(getString(R.string.not_open));
			break;
		// 包车选项
		case R.id.layout_chartered_bus_response_area:
			showToast(getString(R.string.not_open));
			break;
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Extras are read only under the expected result codes, so a cancelled picker
		// (RESULT_CANCELED, 0) changes nothing.
		switch (requestCode) {
		case 198:
			if (resultCode == 198) {
				// The picked name is cut at its first full-width comma before display.
				endCity = (CityBean) data.getSerializableExtra("city");
				endCity.setCityName(trimCityName(endCity.getCityName()));
				// 去掉末尾'，'
				endCityText.setText(endCity.getCityName());
				endCityText.setTextColor(getResources().getColor(
						R.color.black_text_v2));
			}
			break;
		case 201:
			if (resultCode == 201) {
				// A new start city triggers requestCityInfo so data tied to the old city is
				// refreshed.
				startCity = (CityBean) data.getSerializableExtra("city");
				startCity.setCityName(trimCityName(startCity.getCityName()));

				routeRequest.requestCityInfo(startCity.getCityId());
			}

			break;
		// Covers request code 199 from all date pickers.
		default:
			switch (resultCode) {
			case 201:
				returnWeekText.setTextColor(getResources().getColor(
						R.color.black_text_v2));
				// Result 201 comes from the round-trip picker and carries both legs as godate and
				// backdate.
				departDate = data.getStringExtra("godate").trim();
				returnDate = data.getStringExtra("backdate").trim();
				dateText.setText(departDate);
				weekText.setText(getDayLabel(departDate));
				weekText.setTextColor(getResources().getColor(R.color.black_text_v2));
				returnDateText.setText(returnDate);
				returnWeekText.setText(getDayLabel(returnDate));
				break;
			case 202:
				// Result 202 carries one date; linetype multi means it is the return date,
				// anything else the departure date.
				if ("multi".equals(data.getStringExtra("linetype"))) {
					returnWeekText.setTextColor(getResources().getColor(
							R.color.black_text_v2));
					returnDate = data.getStringExtra("date").trim();
					returnDateText.setText(returnDate);
					returnWeekText.setText(getDayLabel(returnDate));
				} else {
					departDate = data.getStringExtra("date").trim();
					dateText.setText(departDate);
					weekText.setText(getDayLabel(departDate));
					weekText.setTextColor(getResources().getColor(R.color.black_text_v2));
				}
				break;
			}
			break;
		}

	}

	// Returns an empty label for empty input or fewer than three dash-separated parts. Later rules
	// override earlier ones: weekday, then today, tomorrow or the day after, then a holiday name.
	// A date that is both tomorrow and a holiday shows the holiday name.
	final String getDayLabel(String goDate) {
		String dayLabel = "";
		if (TextUtils.isEmpty(goDate))
			return dayLabel;
		int y, m, d;
		String dates[] = goDate.split("-");
		if (dates == null || dates.length < 3) {
			return dayLabel;
		}
		// The parts are parsed without a catch, so callers must pass numeric yyyy-MM-dd strings.
		y = Integer.parseInt(dates[0]);
		m = Integer.parseInt(dates[1]);
		d = Integer.parseInt(dates[2]);
		dayLabel = DateUtil.getWeekOfDate(goDate);
		if (today != null && today.trim().equals(goDate.trim())) {
			dayLabel = "今天";
		} else if (Constant.NEXTTIME.equals(goDate.trim())) {
			dayLabel = "明天";
		} else if (Constant.NEXTNEXTTIME.equals(goDate.trim())) {
			dayLabel = "后天";
		}
		if (findHoliday(y, m, d) != null) {
			dayLabel = findHoliday(y, m, d).getHolidayName();
		}
		return dayLabel;
	}

	// Scans preSale's holidays in order and returns the first whose date parts match numerically,
	// so 05 and 5 compare equal. Any exception, including a null preSale or a bad holiday date,
	// yields null.
	private HolidayResultBean findHoliday(int y, int m, int d) {
		List<PreSaleBean.Detail.Holiday> h = null;
		try {// 可能会空指针
			h = preSale.getDetail().getHoliday();
			HolidayResultBean hr = null;
			for (int i = 0; i < h.size(); i++) {
				int yy = Integer.parseInt(h.get(i).getHOLIDAY_DATE()
						.split("-")[0]);
				int mm = Integer.parseInt(h.get(i).getHOLIDAY_DATE()
						.split("-")[1]);
				int dd = Integer.parseInt(h.get(i).getHOLIDAY_DATE()
						.split("-")[2]);
				if (y == yy && m == mm && d == dd) {
					hr = new HolidayResultBean();
					hr.setHolidayName(h.get(i).getHOLIDAY_RULE_NAME());
					// The style string is split on semicolons, with fields 1 to 4 read as red,
					// green, blue and bold. A short or malformed style keeps the holiday name and
					// stops setting the remaining fields.
					try {
						hr.setR(Integer.parseInt(h.get(i).getIOS_SHOW_STYLE()
								.split(";")[1]));
						hr.setG(Integer.parseInt(h.get(i).getIOS_SHOW_STYLE()
								.split(";")[2]));
						hr.setB(Integer.parseInt(h.get(i).getIOS_SHOW_STYLE()
								.split(";")[3]));
						hr.setBold(Integer.parseInt(h.get(i)
								.getIOS_SHOW_STYLE().split(";")[4]));
					} catch (Exception e) {
					}
					return hr;
				}
			}
		} catch (Exception e) {
			return null;
		}
		return null;
	}

	/**
	 * @param goTime
	 *            开始时间
	 * @param comeTime
	 *            结束时间
	 * 
	 */
	static Boolean isNotAfter(String goTime, String comeTime) {

		// Returns false only when both strings parse and goTime is strictly later. A null goTime,
		// the same day or a parse failure all return true.
		if (goTime == null) {
			return true;
		}
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		try {
			Date date1 = sdf.parse(goTime);
			Date date2 = sdf.parse(comeTime);

			if (date1.getTime() > date2.getTime()) {
				return false;
			}
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return true;
	}

	/** 城市名含'，'时只取第一段 **/
	private static String trimCityName(String cityName) {
		// For example, "A，B" gives "A". "A，" splits into a single part because split drops
		// trailing empty strings, and the replace gives "A". Null or empty input gives an empty
		// string.
		String endCityName = "";
		if (!TextUtils.isEmpty(cityName)) {
			String split[] = cityName.split("，");
			if (split.length > 1) {
				endCityName = split[0];
			} else {
				endCityName = cityName.replace("，", "");
			}
		}
		return endCityName;
	}

	/**
	 * 未登录时用本地历史记录补足常用线路（最多3条）
	 * 
	 * @param bean
	 * @return
	 */
	public final HomeHistoryBean fillHistory(HomeHistoryBean bean) {
		// With a non-empty userId the bean is returned unchanged. Otherwise it is topped up to
		// three entries: a bean holding one route gets appendHistory(bean, 2).
		HomeHistoryBean result;

		if (!TextUtils.isEmpty(Constant.userId)) {
			result = bean;
		} else {
			// A non-null bean here must have a non-null detail list, because its size is read
			// directly.
			result = bean == null ?
					appendHistory(bean, 3) :
					appendHistory(bean, 3
							- bean.getDetail().size());
		}
		if (result == null) {
			result = new HomeHistoryBean();
		}
		// 重新设置ViewPager高度
		BusTicketActivity activity = (BusTicketActivity) getTTSActivity();
		// The host must be BusTicketActivity. The pager grows by 80 per route, so three routes add
		// 240; nothing changes while the default height is 0.
		int defalutHeight = activity.defaultViewPagerHeight;
		if (defalutHeight != 0 && result != null
				&& result.getDetail() != null) {
			activity.setViewPagerHeight(defalutHeight + result.getDetail().size()
					* 80);
		}

		return result;
	}

	/**
	 * 在历史纪录的后面添加几条记录
	 * 
	 * @param bean
	 * @param count
	 * @return
	 */
	private HomeHistoryBean appendHistory(HomeHistoryBean bean, int count) {
		// A count of zero returns the bean untouched, and a null bean is replaced by one with an
		// empty detail list before records are added.
		if (count == 0)
			return bean;
		if (bean == null) {
			bean = new HomeHistoryBean();
			bean.setDetail(new ArrayList<HomeHistoryBean.Detail>());
		}

		// Records are taken in queryAll order. For example, with count 2 and a first record that
		// duplicates an existing route, records two and three are added.
		List<HistoryCityRecord> historyCities = historyDb.queryAll();
		int i, j, addedCount = 0;
		boolean contains;

		for (i = 0; i < historyCities.size(); i++) {
			HistoryCityRecord historyCity = historyCities.get(i);

			// A record is a duplicate when start id, end id and route name all match an existing
			// entry; entries with a null start or end id never match.
			for (j = 0, contains = false; j < bean.getDetail().size(); j++) {
				if (!(bean.getDetail().get(j).getStartCityId() == null || bean
						.getDetail().get(j).getEndId() == null)) {
					if (bean.getDetail().get(j).getStartCityId()
							.equals(historyCity.startCityId)
							&& bean.getDetail().get(j).getEndId()
									.equals(historyCity.endId)
							&& historyCity.routeName.equals(bean.getDetail().get(j)
									.getRouteName())) {
						contains = true;
						break;
					}

				}

			}

			if (!contains) {
				HomeHistoryBean.Detail detail = new HomeHistoryBean.Detail();

				detail.setStartCityId(historyCity.startCityId);
				detail.setEndId(historyCity.endId);

				detail.setStartCityName(historyCity.startCityName);
				detail.setEndName(historyCity.endName);

				detail.setEndTypeId(historyCity.endTypeId);
				detail.setLogType(historyCity.logType);

				detail.setRouteLine(historyCity.startCityName + "-" + historyCity.endName);
				detail.setRouteName(historyCity.routeName);

				// A route name containing 往返 marks a round trip, recorded as search type 1.
				if (historyCity.routeName.contains("往返")) {
					detail.setSchSearchType("1");
				}
				bean.getDetail().add(detail);

				addedCount++;
			}

			// Checked after each record, so the loop stops as soon as the requested number have
			// been added.
			if (addedCount >= count) {
				break;
			}
		}

		return bean;
	}

	/** 日期变化时刷新今天日期 **/
	public final class DateChangedReceiver extends BroadcastReceiver {

		@Override
		public final void onReceive(Context content, Intent intent) {
			// Today advances to the NEXTTIME from the last server response, so the labels are
			// correct before the new request returns. requestNowTime(false) then refreshes the
			// Constant days without moving the chosen departure date.
			if ("android.intent.action.DATE_CHANGED".equals(intent.getAction())) {
				BusTicketFragment.this.today = Constant.NEXTTIME;
				weekText.setText(BusTicketFragment.this
						.getDayLabel(departDate));
				weekText.setTextColor(getResources().getColor(
						R.color.black_text_v2));
				requestNowTime(false);
			}
		}
	}

}
