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
import com.melritix.trip.TTSActivity;
import com.melritix.trip.common.fragment.ErrorViewListener;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.statistics.listener.OnClickRecordListener;
import com.melritix.trip.tk.adapter.LineListAdapter;
import com.melritix.trip.tk.adapter.LineTimeTableAdapter;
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
import com.melritix.trip.utils.StringUtil;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Search results screen for the return leg. Adapter clicks, timetable clicks, appointment results
 * and action callbacks all land on this activity.
 */
@SuppressLint({ "SimpleDateFormat", "HandlerLeak", "InflateParams", "ResourceAsColor" })
@PageTitle(titleResId = R.string.ticket_bus_back_list_page)
public class LinesSearchBackResultActivity extends TTSActivity implements ErrorViewListener,
		LineListAdapter.LineItemClickListener, LineTimeTableAdapter.TimeTableClickListener,
		AppointmentCallback, ActionListener {
	private OrderFillinUtil outboundOrderUtil;
	private OrderFillinUtil inboundOrderUtil;
	// The outbound and inbound schedule filters travel together: access$4600 sends both to
	// OrderFillinActivity for a round-trip order.
	private FilterOneSchBean outboundFilterBean;
	private FilterOneSchBean inboundFilterBean;
	private CheckSchReserveBean checkReserveBean;
	private MaxSeatsCanBuyBean maxSeatsBean;
	private LineItemBean lineItemBean;
	private LineTotalBean lineTotalBean;
	private CityBean startCity;
	private CityBean endCity;
	private String date;
	public int tabIndex;
	String returnDate;
	private String goDate;
	private float totalPrice;
	private PreSaleBean preSaleBean;
	private boolean isLoading;
	private QMBean qmBean;
	private ImageView bannerImage;
	private boolean appointmentDone;
	private Handler mainHandler, delayHandler;
	LinesSearchContentFragment contentFragment;
	private OnClickRecordListener statListener;

	@Override
	protected native void onCreate(Bundle savedInstanceState);

	@Override
	public final native void onAction();

	private native void a(boolean flag, QMBean bean);

	static {
		fixHelper.fixfunc(new int[] { 2272, 2273, 2274, 2275, 2276, 2277, 2278, 2279,
				2280, 2281, 2282, 2283, 2284, 2285, 2286, 2287, 2288 });
		// Never true; only keeps a reference to the placeholder class.
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	// Compares day-only yyyy-MM-dd strings. It returns true only when the first day is strictly
	// later, so the same day or an unparsable string gives false. Parsing stops after the day, so
	// a trailing time is ignored. Lenient parsing rolls overflowing fields, such as month 13, into
	// the next year.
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

	// Minute-precision check that the first moment is not later than the second, so equal moments
	// give true. Unlike isStartDateAfter, a parse failure also yields true, so bad input looks the
	// same as an earlier time. A day-only string does not match this pattern.
	private static Boolean isDateTimeNotAfter(String dateTime1, String dateTime2) {
		DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		Date left;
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

	// These static accessors let the nested listener classes read or replace private state.
	// Setters return the value they store, so a call can sit inside an expression.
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

	// Shows a two-button choice dialog. Back and outside touches cannot dismiss it, so a button
	// must close it. The second button is always bound to a listener recorded under "DIALOG". Each
	// call puts a new instance into chooseDialog.
	static void access$3700(LinesSearchBackResultActivity activity, String title, String content,
			String firstText, View.OnClickListener firstListener, String secondText) {
		activity.chooseDialog = new Dialog(activity, R.style.HintDialog);
		// With no parent, layout_ attributes on the inflated layout's root are ignored.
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
		secondButton.setOnClickListener(new LinesSearchBackResultActivity$3(activity, activity, "DIALOG"));
		activity.chooseDialog.getWindow().setWindowAnimations(R.style.dialogWindowAnim);
		activity.chooseDialog.setCancelable(false);
		activity.chooseDialog.show();
	}

	static void access$3800(LinesSearchBackResultActivity activity, boolean flag, QMBean bean) {
		activity.a(flag, bean);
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

	// Starts order entry for a single schedule. The presale extra comes from contentFragment
	// rather than preSaleBean, so access$5300 must already have created the fragment.
	static void access$4400(LinesSearchBackResultActivity activity) {
		Intent intent = new Intent(activity, OrderFillinActivity.class);
		intent.putExtra("lineitem", activity.lineItemBean);
		intent.putExtra("reserve", activity.checkReserveBean);
		intent.putExtra("pre", activity.contentFragment.preSale);
		intent.putExtra("startcity", activity.startCity);
		intent.putExtra("endcity", activity.endCity);
		activity.startActivity(intent);
	}

	static FilterOneSchBean access$4500(LinesSearchBackResultActivity activity) {
		return activity.outboundFilterBean;
	}

	// Starts order entry for the round trip. The cities go in swapped: "startcity" gets endCity
	// and "endcity" gets startCity. Extra key names must match what OrderFillinActivity reads.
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

	// Sets up the title bar and mounts the result list. inboundFilterBean and preSaleBean must
	// already be set. The sell-day limit is copied into the filter before the filter goes into the
	// fragment arguments.
	static void access$5300(LinesSearchBackResultActivity activity) {
		activity.initTitleBarBack();
		// Each city name goes through cutStringByLength with a limit of 20 before being joined
		// with a hyphen.
		activity.setTitleBarText("\u8fd4\u7a0b:" + StringUtil.cutStringByLength(activity.startCity.getCityName(), 20) + "-"
				+ StringUtil.cutStringByLength(activity.endCity.getCityName(), 20));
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
		// Replacing under tag "content" drops any earlier list fragment in the container, so
		// repeat calls leave a single instance.
		transaction.replace(R.id.fragment_content, activity.contentFragment, "content");
		// 4099 is FragmentTransaction.TRANSIT_FRAGMENT_FADE.
		transaction.setTransition(4099);
		// commit() throws once state has been saved. The exception is swallowed here, and the list
		// is then simply not shown.
		try {
			transaction.commit();
		} catch (Exception e) {}
	}

	static float access$5600(LinesSearchBackResultActivity activity) {
		return activity.totalPrice;
	}

	public final native void a(LineItemBean lineItem);

	@Override
	public native boolean backPress();

	@Override
	public native void callbackAppointment(boolean flag, LineTotalBean lineTotal);

	@Override
	public native void errorViewClick();

	@Override
	public native void finishView();

	@Override
	public native void initTitleBarBack();

	@Override
	public native void listItemClick(int position, LineTotalTimeTableBean.Detail.PlanList plan);

	@Override
	public native void listItemClick_buy(int position, LineItemBean lineItem);

	@Override
	public native void listItemClick_ticket(int position, LineItemBean lineItem);

	@Override
	protected native void onActivityResult(int requestCode, int resultCode, Intent data);

	@Override
	public native boolean onKeyDown(int keyCode, KeyEvent event);

	@Override
	public native void payButtonClick_special(int position, LineItemBean lineItem);

	@Override
	public native void tkPriceClick(int position, LineItemBean lineItem);
}
