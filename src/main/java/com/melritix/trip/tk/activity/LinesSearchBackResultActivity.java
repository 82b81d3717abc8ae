/*
 * Shows the list of return lines for a round trip after the outbound line has been chosen.
 * onCreate reads that choice and the return cities, then sends the sale-period request ($2), whose
 * success mounts LinesSearchContentFragment, and the festival request ($9). Picking a line runs a
 * same-day time check and an other-source question, then a line request through outboundOrderUtil,
 * whose answer reaches $1. A reservation check goes through inboundOrderUtil to $8. All choice
 * dialogs share the inherited chooseDialog field, which access$3700 overwrites on each call.
 */
package com.melritix.trip.tk.activity;

import a.does.not.Exists2;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.HomeActivity;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.common.fragment.ErrorViewListener;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.statistics.listener.OnClickRecordListener;
import com.melritix.trip.tk.adapter.LineListAdapter;
import com.melritix.trip.tk.adapter.LineTimeTableAdapter;
import com.melritix.trip.tk.bean.line.StartStaBean;
import com.melritix.trip.tk.callback.ActionListener;
import com.melritix.trip.tk.callback.AppointmentCallback;
import com.melritix.trip.tk.bean.CheckSchReserveBean;
import com.melritix.trip.tk.bean.CityBean;
import com.melritix.trip.tk.bean.PreSaleBean;
import com.melritix.trip.tk.bean.QMBean;
import com.melritix.trip.tk.bean.fillin.FilterOneSchBean;
import com.melritix.trip.tk.bean.line.LineItemBean;
import com.melritix.trip.tk.bean.line.LineTotalBean;
import com.melritix.trip.tk.bean.line.LineTotalTimeTableBean;
import com.melritix.trip.tk.bean.line.MaxSeatsCanBuyBean;
import com.melritix.trip.tk.fragment.linessearchresult.LinesSearchContentFragment;
import com.melritix.trip.tk.utils.OrderFillinUtil;
import com.melritix.trip.utils.PreferencesUtil;
import com.melritix.trip.utils.StringUtil;
import com.melritix.trip.utils.net.CommonRequestConstants;
import com.melritix.trip.utils.net.CttripNetExcutor;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@SuppressLint({ "SimpleDateFormat", "HandlerLeak", "InflateParams", "ResourceAsColor" })
@PageTitle(titleResId = R.string.ticket_bus_back_list_page)
public class LinesSearchBackResultActivity extends TTSActivity implements ErrorViewListener,
		LineListAdapter.LineItemClickListener, LineTimeTableAdapter.TimeTableClickListener,
		AppointmentCallback, ActionListener {
	// Sends the line request for the chosen return line; it is built with mainHandler, so its
	// answers go to $1.
	private OrderFillinUtil outboundOrderUtil;
	// Sends the reservation check; it is built with delayHandler, so its answers go to $8.
	private OrderFillinUtil inboundOrderUtil;
	// Latest line result for the line picked on this page, stored by $1 through access$3400 and
	// read by $1$3 and access$4600.
	private FilterOneSchBean outboundFilterBean;
	// The outbound choice passed in as filterSchBean. onAction and access$4600 send it to the
	// order form, and access$5300 copies the sale limit into it.
	private FilterOneSchBean inboundFilterBean;
	// Reservation check result stored by $8 and sent with the reserved order in access$4400.
	private CheckSchReserveBean checkReserveBean;
	private MaxSeatsCanBuyBean maxSeatsBean;
	// The line last tapped to buy, set by listItemClick_buy and getFilterOneSch. $1 compares its
	// price and $1$3 overwrites that price.
	private LineItemBean lineItemBean;
	private LineTotalBean lineTotalBean;
	// startCity and endCity hold the return leg's cities as passed in; access$4600 and onAction
	// pass them to the order form swapped.
	private CityBean startCity;
	private CityBean endCity;
	private String date;
	// Position of the tapped row, which $1 uses to refresh that row in the list.
	public int tabIndex;
	// Package-private so that $2 can read it for the sale-period request; onCreate gives it the
	// same value as date.
	String returnDate;
	private String goDate;
	// Sum of both legs' full prices, computed in getFilterOneSch; it is 0 when either price does
	// not parse.
	private float totalPrice;
	// Sale period from $2, read by access$5300 and onAction.
	private PreSaleBean preSaleBean;
	private boolean isLoading;
	private QMBean qmBean;
	private ImageView bannerImage;
	// Shared flag: toDialog sets it so the festival dialog appears only once, and $8 sets it after
	// a successful reservation check, which also stops the festival dialog.
	private boolean appointmentDone;
	// mainHandler receives line results ($1), and delayHandler receives reservation checks ($8).
	private Handler mainHandler, delayHandler;
	// Null until $2 succeeds and access$5300 mounts the fragment; the methods that use it rely on
	// the list already being shown.
	LinesSearchContentFragment contentFragment;
	private OnClickRecordListener statListener;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_linessearchresult);
		// The outbound line chosen, the cities of the return leg (already swapped) and its day
		inboundFilterBean = (FilterOneSchBean) getIntent().getSerializableExtra("filterSchBean");
		startCity = (CityBean) getIntent().getSerializableExtra("startcity");
		endCity = (CityBean) getIntent().getSerializableExtra("endcity");
		date = getIntent().getStringExtra("returndrvdate");
		returnDate = date;
		goDate = getIntent().getStringExtra("godrvdate");
		// Both handlers must exist before the two OrderFillinUtil instances, because each util is
		// given one of them.
		mainHandler = new LinesSearchBackResultActivity$1(this);
		delayHandler = new LinesSearchBackResultActivity$8(this);
		outboundOrderUtil = new OrderFillinUtil(mainHandler, this);
		inboundOrderUtil = new OrderFillinUtil(delayHandler, this);
		statListener = new LinesSearchBackResultActivity$7(this, this, "DIALOG");
		initTitleBarBack();
		// The list opens once the sale period of the return leg is known (bookFormula).
		CttripNetExcutor.executor(this, CommonRequestConstants.GETPRESALE, new LinesSearchBackResultActivity$2(this));
		CttripNetExcutor.executor(this, CommonRequestConstants.SHOW_FLAG_FOR_2017QM,
				new LinesSearchBackResultActivity$9(this));
	}

	@Override
	public final void onAction() {
		// No return line wanted: the outbound line alone
		Intent intent = new Intent(this, OrderFillinActivity.class);
		// The one-way order uses ticketIdentification 52, where access$4600 uses 53. It passes the
		// cities swapped and takes pre from preSaleBean rather than from the fragment.
		intent.putExtra("lineItemSingleOrInbound", inboundFilterBean);
		intent.putExtra("lineitem", inboundFilterBean.getDetail().getSchMap());
		intent.putExtra("startcity", endCity);
		intent.putExtra("endcity", startCity);
		intent.putExtra("pre", preSaleBean);
		intent.putExtra("ticketIdentification", 52);
		startActivity(intent);
	}

	private void toDialog(boolean isBuy, QMBean bean) {
		// The festival activity, once
		if (appointmentDone || bean == null || bean.getDetail() == null || !"Y".equals(bean.getDetail().getShowFlag())
				|| bean.getDetail().getActionDetail() == null) {
			return;
		}
		// The flag is set before the dialog is built, so a second call returns at once.
		appointmentDone = true;
		// isBuy picks the text of the second button, and the first button opens $10.
		access$3700(this, bean.getDetail().getActionDetail().getFocusTitle(), bean.getDetail().getActionDetail().getShareDesc(),
				"\u53bb\u770b\u770b", new LinesSearchBackResultActivity$10(this, this, "QMDialog", bean.getDetail()),
				isBuy ? "\u7ee7\u7eed\u8d2d\u7968" : "\u77e5\u9053\u4e86");
	}

	static {
		fixHelper.fixfunc(new int[] { 2272, 2273, 2274, 2275, 2276, 2277, 2278, 2279,
				2280, 2281, 2282, 2283, 2284, 2285, 2286, 2287, 2288 });
		// Never true; only keeps a reference to the placeholder class.
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	// Parses both values as yyyy-MM-dd and returns true only when the first day is strictly later.
	// The 2nd against the 1st of the same month gives true, while the same day or a parse error
	// gives false.
	public static Boolean isStartDateAfter(String dateTime1, String dateTime2) {
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
		Date left;
		try {
			left = df.parse(dateTime1);
			Date right = df.parse(dateTime2);
			if (left.getTime() > right.getTime()) {
				return true;
			}
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return false;
	}

	// Parses both values as "yyyy-MM-dd HH:mm" and returns false only when the first time is
	// strictly later. 09:30 against 09:30 gives true, and 10:00 against 09:30 gives false.
	private static Boolean isDateTimeNotAfter(String dateTime1, String dateTime2) {
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		Date left;
		// The result stays true when parsing fails, so an unreadable time counts as not after, and
		// listItemClick_buy then refuses the line.
		boolean result = true;
		try {
			left = df.parse(dateTime1);
			Date right = df.parse(dateTime2);
			if (left.getTime() > right.getTime()) {
				return false;
			}
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return result;
	}

	// Static accessors through which the listener classes read and write this activity's private
	// fields; each setter returns the value it stored.
	static CheckSchReserveBean access$3000(LinesSearchBackResultActivity activity,
			CheckSchReserveBean reserveBean) {
		activity.checkReserveBean = reserveBean;
		return reserveBean;
	}

	static PreSaleBean access$3200(LinesSearchBackResultActivity activity, PreSaleBean preSale) {
		activity.preSaleBean = preSale;
		return preSale;
	}

	static QMBean access$3300(LinesSearchBackResultActivity activity, QMBean bean) {
		activity.qmBean = bean;
		return bean;
	}

	static FilterOneSchBean access$3400(LinesSearchBackResultActivity activity,
			FilterOneSchBean filterBean) {
		activity.outboundFilterBean = filterBean;
		return filterBean;
	}

	static MaxSeatsCanBuyBean access$3500(LinesSearchBackResultActivity activity,
			MaxSeatsCanBuyBean seatsBean) {
		activity.maxSeatsBean = seatsBean;
		return seatsBean;
	}

	static OrderFillinUtil access$3600(LinesSearchBackResultActivity activity) {
		return activity.outboundOrderUtil;
	}

	// Builds a new chooseDialog on each call and overwrites the field, so later dismiss calls
	// reach only the newest dialog.
	static void access$3700(LinesSearchBackResultActivity activity, String title, String content,
			String firstText, View.OnClickListener firstListener, String secondText) {
		activity.chooseDialog = new Dialog(activity, R.style.HintDialog);
		View view = LayoutInflater.from(activity).inflate(R.layout.dialog_update_for_choose, null);
		activity.chooseDialog.setContentView(view);
		TextView titleView = (TextView) view.findViewById(R.id.dialog_update_title);
		TextView contentView = (TextView) view.findViewById(R.id.dialog_update_content);
		TextView firstButton = (TextView) view.findViewById(R.id.dialog_update_choose_first);
		TextView secondButton = (TextView) view.findViewById(R.id.dialog_update_choose_second);
		view.findViewById(R.id.dialog_update_divider_img);
		titleView.setText(title);
		contentView.setText(content);
		firstButton.setText(firstText);
		firstButton.setOnClickListener(firstListener);
		secondButton.setText(secondText);
		// The second button always gets $3, which only closes the dialog; a caller that wants more
		// must replace that listener afterwards, as $10 does.
		secondButton.setOnClickListener(new LinesSearchBackResultActivity$3(activity, activity, "DIALOG"));
		activity.chooseDialog.getWindow().setWindowAnimations(R.style.dialogWindowAnim);
		// The dialog cannot be cancelled, so neither the back key nor an outside tap closes it;
		// one of its two buttons has to be used.
		activity.chooseDialog.setCancelable(false);
		activity.chooseDialog.show();
	}

	static void access$3800(LinesSearchBackResultActivity activity, boolean isBuy, QMBean bean) {
		activity.toDialog(isBuy, bean);
	}

	static boolean access$3900(LinesSearchBackResultActivity activity, boolean done) {
		activity.appointmentDone = done;
		return done;
	}

	static MaxSeatsCanBuyBean access$4000(LinesSearchBackResultActivity activity) {
		return activity.maxSeatsBean;
	}

	static CheckSchReserveBean access$4200(LinesSearchBackResultActivity activity) {
		return activity.checkReserveBean;
	}

	static LineItemBean access$4300(LinesSearchBackResultActivity activity) {
		return activity.lineItemBean;
	}

	// Opens the order form for a reserved line. It sends lineItemBean with checkReserveBean and
	// passes startCity and endCity unswapped, unlike access$4600.
	static void access$4400(LinesSearchBackResultActivity activity) {
		Intent intent = new Intent(activity, OrderFillinActivity.class);
		intent.putExtra("lineitem", activity.lineItemBean);
		intent.putExtra("reserve", activity.checkReserveBean);
		// pre is read from the fragment, so contentFragment must be mounted when this runs.
		intent.putExtra("pre", activity.contentFragment.preSale);
		intent.putExtra("startcity", activity.startCity);
		intent.putExtra("endcity", activity.endCity);
		activity.startActivity(intent);
	}

	static FilterOneSchBean access$4500(LinesSearchBackResultActivity activity) {
		return activity.outboundFilterBean;
	}

	// Opens the round-trip order form with inboundFilterBean and outboundFilterBean, the swapped
	// cities, ticketIdentification 53 and the fragment's preSale.
	static void access$4600(LinesSearchBackResultActivity activity) {
		Intent intent = new Intent(activity, OrderFillinActivity.class);
		intent.putExtra("lineItemSingleOrInbound", activity.inboundFilterBean);
		intent.putExtra("lineItemOutbound", activity.outboundFilterBean);
		intent.putExtra("startcity", activity.endCity);
		intent.putExtra("ticketIdentification", 53);
		intent.putExtra("pre", activity.contentFragment.preSale);
		intent.putExtra("endcity", activity.startCity);
		activity.startActivity(intent);
	}

	static OnClickRecordListener access$4700(LinesSearchBackResultActivity activity) {
		return activity.statListener;
	}

	static OrderFillinUtil access$4800(LinesSearchBackResultActivity activity) {
		return activity.inboundOrderUtil;
	}

	static boolean access$4900(LinesSearchBackResultActivity activity) {
		return activity.isLoading;
	}

	static boolean access$5000(LinesSearchBackResultActivity activity) {
		return activity.appointmentDone;
	}

	static Handler access$5100(LinesSearchBackResultActivity activity) {
		return activity.mainHandler;
	}

	static CityBean access$5200(LinesSearchBackResultActivity activity) {
		return activity.startCity;
	}

	// Builds the list once the sale period is known. In this code only $2 calls it, and only after
	// preSaleBean has been stored.
	static void access$5300(LinesSearchBackResultActivity activity) {
		activity.initTitleBarBack();
		// Each city name is cut with cutStringByLength at 20 before the two names are joined into
		// the title.
		activity.setTitleBarText("\u8fd4\u7a0b:" + StringUtil.cutStringByLength(activity.startCity.getCityName(), 20) + "-"
				+ StringUtil.cutStringByLength(activity.endCity.getCityName(), 20));
		// maxSellDay is copied into the outbound choice as maxCanSell before that bean goes into
		// the fragment's arguments.
		activity.inboundFilterBean.getDetail().setMaxCanSell(activity.preSaleBean.getDetail().getMaxSellDay());
		activity.contentFragment = new LinesSearchContentFragment();
		FragmentTransaction transaction = activity.fragmentManager.beginTransaction();
		Bundle bundle = new Bundle();
		bundle.putString("date", activity.date);
		bundle.putSerializable("startcity", activity.startCity);
		bundle.putSerializable("endcity", activity.endCity);
		bundle.putSerializable("presale", activity.preSaleBean);
		bundle.putString("godate", activity.goDate);
		bundle.putString("linetype", "multi");
		bundle.putSerializable("filterSchBean", activity.inboundFilterBean);
		activity.contentFragment.setArguments(bundle);
		transaction.replace(R.id.fragment_content, activity.contentFragment, "content");
		// The list fades in.
		transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
		// commitAllowingStateLoss() still mounts the list when this runs after state was saved.
		try {
			transaction.commitAllowingStateLoss();
		} catch (Exception e) {}
	}

	static float access$5600(LinesSearchBackResultActivity activity) {
		return activity.totalPrice;
	}

	public final void getFilterOneSch(LineItemBean lineItem) {
		// The return line chosen: filterOneSchNew, after the question for a ticket of another source
		this.lineItemBean = lineItem;
		try {
			// The two full prices are parsed and added, so "80" and "95.5" give 175.5; a null or
			// unparsable price sets totalPrice to 0.
			totalPrice = Float.parseFloat(inboundFilterBean.getDetail().getSchMap().getFullPrice())
					+ Float.parseFloat(lineItem.getFullPrice());
		} catch (Exception e) {
			totalPrice = 0;
		}
		// A schSource that is neither null nor "0" asks first, unless the preference that $12
		// writes is already set; after that question, $11 sends the request.
		if (lineItem.getSchSource() != null && !"0".equals(lineItem.getSchSource())
				&& !PreferencesUtil.getSharedBooleanData(this, "DONT_SHOW_TICKET_FROM_OTHERS_DIALOG")) {
			access$3700(this, "\u63d0\u793a", getString(R.string.show_ticket_from_others_dialog), getString(R.string.ok_buy),
					new LinesSearchBackResultActivity$11(this, this, "DIALOG", lineItem), "\u53d6\u6d88");
			return;
		}
		// isLoading is set only on this path, not on the $11 path. The request's answer goes to
		// $1.
		isLoading = true;
		showLoadingDialog(true);
		outboundOrderUtil.doGetFilterOneSch(lineItem);
	}

	@Override
	public boolean backPress() {
		// Back leads home, as the outbound list does.
		Intent intent = new Intent(this, HomeActivity.class);
		intent.putExtra("want_go_home", true);
		intent.putExtra("want_go_home_page", 1);
		// Together, SINGLE_TOP and CLEAR_TOP bring an existing HomeActivity forward and close the
		// activities above it instead of stacking a new one.
		intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
		finish();
		// Returns true, so onKeyDown reports the back key as handled.
		return true;
	}

	@Override
	public void callbackAppointment(boolean isShowAppointmentNotice, LineTotalBean lineTotal) {
		// Reservations: the purchase notice; lines found: the map of their start stations
		if (isShowAppointmentNotice) {
			// This branch returns early, so lineTotalBean is not updated when the notice is shown.
			setTitleBarRightText("\u8d2d\u7968\u8bf4\u660e");
			setTitleBarRightLayout(View.VISIBLE);
			setTitleBarRightTextOnClickListener(new LinesSearchBackResultActivity$4(this, this, "TITLE"));
			return;
		}
		// The map is offered only for a non-empty plan list with busyFlag "Y" or "H"; in any other
		// case the right layout is hidden.
		if (lineTotal != null && lineTotal.getDetail() != null && lineTotal.getDetail().getPlanList() != null
				&& !lineTotal.getDetail().getPlanList().isEmpty()
				&& ("Y".equals(lineTotal.getBusyFlag()) || "H".equals(lineTotal.getBusyFlag()))) {
			// Kept for onActivityResult, which uses it to match the station picked on the map.
			this.lineTotalBean = lineTotal;
			setTitleBarRightText("\u5730\u56fe");
			setTitleBarRightTextColor(R.color.blue_text);
			setTitleBarRightLayout(View.VISIBLE);
			setTitleBarRightTextOnClickListener(new LinesSearchBackResultActivity$5(this, this, "TITLE", lineTotal));
		} else {
			setTitleBarRightLayout(View.GONE);
		}
	}

	@Override
	public void errorViewClick() {
		// The cast makes null select the List overload of applyCityFilter.
		contentFragment.applyCityFilter((List<CityBean>) null);
	}

	@Override
	public void finishView() {
		finish();
	}

	@Override
	public void initTitleBarBack() {
		// The back button leads home too.
		ImageView back = (ImageView) findViewById(R.id.iv_TitleBarBack);
		if (back != null) {
			back.setVisibility(View.VISIBLE);
			back.setOnClickListener(new LinesSearchBackResultActivity$6(this, this, "TITLE"));
		}
	}

	@Override
	public void listItemClick(int position, LineTotalTimeTableBean.Detail.PlanList plan) {
		// Opens trip details for a timetable plan, passing the plan under "lineitem" together with
		// both cities.
		Intent intent = new Intent(this, TripsDetailActivity.class);
		intent.putExtra("lineitem", plan);
		intent.putExtra("startcity", startCity);
		intent.putExtra("endcity", endCity);
		startActivity(intent);
	}

	@Override
	public void listItemClick_buy(int position, LineItemBean lineItem) {
		// tabIndex and lineItemBean are set before the check, so they change even when the line is
		// refused.
		tabIndex = position;
		this.lineItemBean = lineItem;
		// On the outbound day a return line must leave after the outbound one.
		if (goDate != null && goDate.equals(contentFragment.travelDate)
				&& isDateTimeNotAfter(goDate + " " + lineItem.getDrvTime(),
						goDate + " " + inboundFilterBean.getDetail().getSchMap().getDrvTime())) {
			// Both listeners only close the dialog, which leaves the list open for another choice.
			showChooseSingleDialog("\u63d0\u793a", "\u4e0d\u80fd\u9009\u62e9\u53bb\u7a0b\u4e4b\u524d\u7684\u73ed\u6b21,\u8bf7\u91cd\u65b0\u9009\u62e9",
					new LinesSearchBackResultActivity$13(this, this, "DIALOG"),
					new LinesSearchBackResultActivity$14(this, this, "DIALOG"), false);
			return;
		}
		getFilterOneSch(lineItem);
	}

	@Override
	public void listItemClick_ticket(int position, LineItemBean lineItem) {
		// Opens the same detail screen as listItemClick, but with a LineItemBean from the line
		// list.
		Intent intent = new Intent(this, TripsDetailActivity.class);
		intent.putExtra("lineitem", lineItem);
		intent.putExtra("startcity", startCity);
		intent.putExtra("endcity", endCity);
		startActivity(intent);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The request code is not checked; a null lineTotalBean means no map was offered, so there
		// is nothing to match.
		if (data == null || resultCode != RESULT_OK || lineTotalBean == null) {
			return;
		}
		// A station picked on the map: the list for that station only
		String startStaName = data.getStringExtra("startStaName");
		List<CityBean> cities = new ArrayList<CityBean>();
		for (StartStaBean station : lineTotalBean.getDetail().getStartStationList()) {
			// Names are compared ignoring case. A null startStaName matches nothing, so every
			// station is unchecked and an empty list is passed on.
			if (station.getLocalCarrayStaName().equalsIgnoreCase(startStaName)) {
				station.setIsChecked(true);
				CityBean city = new CityBean();
				city.setCityName(startStaName);
				// The station's id and localYes are copied into a CityBean that stands for that
				// station in the filter.
				city.setCityId(station.getLocalCarrayStaId());
				city.setLocalYes(station.getLocalYes());
				cities.add(city);
			} else {
				station.setIsChecked(false);
			}
		}
		contentFragment.applyCityFilter(cities);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the back key is routed to backPress; all other keys go to the superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return backPress();
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public void payButtonClick_special(int position, LineItemBean lineItem) {
		// Asks the fragment for line details using startCity; this differs from tkPriceClick only
		// in the last flag, which is true here.
		contentFragment.requestLineDetail(position, lineItem, startCity, true);
	}

	@Override
	public void tkPriceClick(int position, LineItemBean lineItem) {
		// Same request as payButtonClick_special, with the last flag false.
		contentFragment.requestLineDetail(position, lineItem, startCity, false);
	}
}
