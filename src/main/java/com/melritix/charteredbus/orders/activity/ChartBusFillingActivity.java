/*
 * Order form for one chartered bus. onCreate reads the bus detail, city, start date and days from
 * the intent, parses the per-bus price from the detail's price text and requests the charter
 * notice. All clickable views share one listener that routes by id through onPageClick; the count
 * field and plus/minus buttons feed updateCount, which clamps the count and refreshes the totals
 * in the bottom price bar. Contacts load through PassengerLoader into a Handler and appear in a
 * popup, where a tap fills the name and phone. onConfirm checks login and each field before
 * sending the order, and success opens the pay screen and finishes this one.
 */
package com.melritix.charteredbus.orders.activity;

import a.does.not.Exists0;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.charteredbus.home.bean.ChartCityBean;
import com.melritix.charteredbus.orders.ChartOrderPayActivity;
import com.melritix.charteredbus.orders.bean.ChartBusDetailBean;
import com.melritix.charteredbus.orders.bean.ChartBusNoticeBean;
import com.melritix.charteredbus.orders.bean.ChartBusResultBean;
import com.melritix.charteredbus.orders.fragment.ChartBusBottomPriceBar;
import com.melritix.hybird.R;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.my.LoginActivity;
import com.melritix.trip.my.adapter.PassengerAdapter;
import com.melritix.trip.my.adapter2.PassengerLoader;
import com.melritix.trip.my.bean.PassengerFragmentAdapterType;
import com.melritix.trip.my.bean.ResponseCommonVisitorsBean;
import com.melritix.trip.statistics.bean.ViewEvent;
import com.melritix.trip.statistics.listener.OnClickRecordListener;
import com.melritix.trip.statistics.listener.PopupWindowProvider;
import com.melritix.trip.utils.CalculateUtil;
import com.melritix.trip.utils.CheckInput;
import com.melritix.trip.utils.Constant;
import com.melritix.trip.utils.HandlerCASE;
import com.melritix.trip.utils.StringUtil;
import com.melritix.trip.utils.info.UserInfoManger;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.CttripNetExcutor;
import com.melritix.trip.utils.net.tools.NetUtils;
import com.melritix.trip.widget.WebViewNoTouch;

import java.util.List;

/**
 * 包车填写页面
 *
 */
public class ChartBusFillingActivity extends TTSActivity implements ChartBusBottomPriceBar.PriceBarListener,PopupWindowProvider {

	/**
	 * Answers arrive on handler; after MSG_DONE the list is read from passengerLoader.visitors.
	 */
	private PassengerLoader passengerLoader;
	private PassengerAdapter passengerAdapter;
	/**
	 * The list behind the popup adapter; chooseContact indexes it by the tapped position.
	 */
	private List<ResponseCommonVisitorsBean.VisitorsListItem> visitors;
	/**
	 * Only its name and mobile are copied into the fields; orderParams reads the fields, not this
	 * object.
	 */
	private ResponseCommonVisitorsBean.VisitorsListItem selectedVisitor;
	/**
	 * Price of one bus for the days of use, parsed in onCreate from the detail's price text; 0
	 * when that text has no digits.
	 */
	private double price;
	/**
	 * Recomputed by updateCount from price and passengerCount, and shown by onCancel.
	 */
	private double totalPrice;
	/**
	 * Both cities start as the intent's city; onActivityResult replaces one only when the landmark
	 * screen returns a city, and orderParams sends their ids.
	 */
	private ChartCityBean fromCity;
	private ChartCityBean toCity;
	private ChartBusDetailBean detailBean;
	/**
	 * The two place names stay null until chosen, and onConfirm refuses to send while either is
	 * empty; contactName is set in onConfirm just before the order is sent.
	 */
	private String fromCityName,toCityName,contactName;
	private TextView fromCityText;
	private TextView toCityText;
	private TextView dateText;
	private ChartBusBottomPriceBar priceBar;
	private boolean isRoundTrip;
	private ImageView plusButton;
	private ImageView minusButton;
	private EditText countEdit;
	/**
	 * Set to MAX_COUNT in onCreate before the first updateCount, which clamps against it.
	 */
	private int maxCount;
	/**
	 * The bus count. updateCount sets it to at least 1; its over-limit branch leaves it unchanged.
	 */
	private int passengerCount;
	private RelativeLayout passengerLayout;
	/**
	 * Null until contacts first load; a new window replaces it on each load, and onPause dismisses
	 * it.
	 */
	private PopupWindow pw;
	private WebViewNoTouch webView;
	private CheckBox agreeCheck;
	private TextView totalText;
	private EditText nameEdit;
	private EditText phoneEdit;
	@SuppressLint("HandlerLeak")
	private Handler handler;
	/**
	 * Set once the notice content has been loaded into the web view.
	 */
	private boolean isLoaded;
	private boolean isPriceCalculated;
	private View popup;
	/**
	 * The one ChartBusFillingActivity$2 instance shared by the place fields, plus/minus buttons,
	 * contacts row and agreement text.
	 */
	private OnClickRecordListener button_agreement;

	/**
	 * Row listener for each contacts popup adapter.
	 */
	private PassengerAdapter.OnPassengerActionListener listener;

	static {
		fixHelper.fixfunc(new int[]{17317, 17318, 17319, 17320, 17321, 17322, 17323, 17324, 17325, 17326, 17327});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	public ChartBusFillingActivity() {
	}

	/** 车辆数上限 */
	static final int MAX_COUNT = 10;

	/** 用车天数的文字：半天为 0.5，其余为整天数 */
	private String days() {
		// Same defaulting and text form as the detail screen's request: 0.5 gives "0.5", 2.0 gives
		// "2", 1.5 gives "1", so the order uses the days the price was quoted for.
		double days = getIntent().getDoubleExtra("dayUsed", 1.0);
		return days < 1.0 ? "0.5" : String.valueOf((int) days);
	}

	/**
	 * 车辆数：超出 1 至上限时纠正；总价 = 每辆价格（按天数） x 车辆数
	 */
	private void updateCount() {
		int count;
		// Blank or non-numeric text gives 0, which Math.max below turns into 1; "-3" also ends as
		// 1.
		try {
			count = Integer.parseInt(countEdit.getText().toString().trim());
		} catch (NumberFormatException e) {
			count = 0;
		}
		// For "12" against a limit of 10, it shows the tip, rewrites the field to "10" and returns
		// without changing passengerCount or the totals.
		if (count > maxCount) {
			count = maxCount;
			tip("\u6bcf\u5355\u6700\u591a\u9884\u8ba2" + maxCount + "\u8f86");
			countEdit.setText(String.valueOf(count));
			return;
		}
		passengerCount = Math.max(count, 1);
		// At 1 the minus button is disabled, and at maxCount the plus button is.
		minusButton.setEnabled(passengerCount > 1);
		plusButton.setEnabled(passengerCount < maxCount);
		totalPrice = CalculateUtil.mul(price, passengerCount);
		totalText.setText("\u5171" + passengerCount + "\u8f86");
		// The bar's text views are null until the fragment has made its views; this check lets
		// calls from onCreate and the text listener run early, and onResume refreshes the totals
		// later.
		if (priceBar.totalPriceText != null) {
			priceBar.totalPriceText.setText("\u00a5" + StringUtil.formatPrice(String.valueOf(totalPrice)));
			priceBar.priceDetailText.setText("\u00a5" + StringUtil.formatPrice(String.valueOf(price)) + " x "
					+ passengerCount + "\u8f86");
		}
	}

	/**
	 * Extras (the bus's detail): "detailBean" (ChartBusDetailBean), "cityBean", "startDate",
	 * "dayUsed", "busDetailBeanId".
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_chart_bus_filling);
		initTitleBarBack();
		setTitleBarText("\u586b\u5199\u8ba2\u5355");
		Intent intent = getIntent();
		// Required: its getDetail() is used a few lines down, so a missing extra fails here.
		detailBean = (ChartBusDetailBean) intent.getSerializableExtra("detailBean");
		fromCity = (ChartCityBean) intent.getParcelableExtra("cityBean");
		// toCity starts as the very same object as fromCity.
		toCity = fromCity;
		// The handler must exist before the loader that posts to it.
		handler = new ChartBusFillingActivity$1(this);
		passengerLoader = new PassengerLoader(handler, this);
		listener = new ChartBusFillingActivity$3(this);
		button_agreement = new ChartBusFillingActivity$2(this, this, ViewEvent.FROM_ACTIVITY);
		fromCityText = (TextView) findViewById(R.id.tv_chart_fill_from);
		toCityText = (TextView) findViewById(R.id.tv_chart_fill_to);
		dateText = (TextView) findViewById(R.id.tv_chart_fill_date);
		plusButton = (ImageView) findViewById(R.id.iv_chart_fill_plus);
		minusButton = (ImageView) findViewById(R.id.iv_chart_fill_minus);
		countEdit = (EditText) findViewById(R.id.et_chart_fill_count);
		passengerLayout = (RelativeLayout) findViewById(R.id.layout_chart_fill_contacts);
		webView = (WebViewNoTouch) findViewById(R.id.wv_chart_fill_notice);
		agreeCheck = (CheckBox) findViewById(R.id.cb_chart_fill_agree);
		totalText = (TextView) findViewById(R.id.tv_chart_fill_total);
		nameEdit = (EditText) findViewById(R.id.et_chart_fill_name);
		phoneEdit = (EditText) findViewById(R.id.et_chart_fill_phone);
		ChartBusDetailBean.DetailBean detail = detailBean.getDetail();
		((TextView) findViewById(R.id.tv_chart_fill_bus)).setText(detail.getCommodityName() + "  " + detail.getSeatNumber()
				+ "\u5ea7  " + (detail.getVendorName() == null ? "" : detail.getVendorName()));
		dateText.setText(intent.getStringExtra("startDate") + " \u5f00\u59cb\uff0c\u7528\u8f66" + days() + "\u5929");
		fromCityText.setOnClickListener(button_agreement);
		toCityText.setOnClickListener(button_agreement);
		plusButton.setOnClickListener(button_agreement);
		minusButton.setOnClickListener(button_agreement);
		passengerLayout.setOnClickListener(button_agreement);
		findViewById(R.id.tv_chart_fill_agreement).setOnClickListener(button_agreement);
		// The activity is the focus listener, so onFocusChange can rewrite the count when the
		// field loses focus.
		countEdit.setOnFocusChangeListener(this);
		maxCount = MAX_COUNT;
		// The text watcher is attached only after this initial "1", so this write does not call
		// updateCount; the explicit call below does, once the price bar is in place.
		countEdit.setText("1");
		addTextChangedListener(countEdit);
		// The price of one bus for the days of use, as the detail gave it ("\uffe5900").
		String busPrice = detail.getBusPrice() == null ? "" : detail.getBusPrice().replaceAll("[^0-9.]", "");
		// For the price text "¥900" the filter leaves "900", so price is 900.0; text with no
		// digits or dots leaves "" and price 0.
		price = busPrice.isEmpty() ? 0 : Double.parseDouble(busPrice);
		isPriceCalculated = true;
		priceBar = new ChartBusBottomPriceBar();
		// executePendingTransactions applies the replace now, before updateCount looks at the
		// bar's views.
		fragmentManager.beginTransaction().replace(R.id.layout_chart_fill_price_bar, priceBar).commit();
		fragmentManager.executePendingTransactions();
		updateCount();
		// The request runs without a loading dialog; the form is usable while the notice loads.
		CttripNetExcutor.executor(this, "queryTicketNotice", new ChartBusFillingActivity$6(this));
	}

	@Override
    public void afterTextChanged(int viewId, Editable s) {
		// Only edits to the count field recompute the totals.
		if (viewId == R.id.et_chart_fill_count) {
			updateCount();
		}
	}

	/**
	 * 提交订单：需登录；上下车地点、联系人姓名、手机号和同意须知都要有
	 */
	@Override
	public final void onConfirm() {
		if (!UserInfoManger.isLogin()) {
			// Request code 3 is ignored by onActivityResult; after login, onResume fills the phone
			// field.
			startActivityForResult(new Intent(this, LoginActivity.class), 3);
			return;
		}
		// Kept in a field because orderParams reads it later; the mobile is re-read from its field
		// there.
		contactName = nameEdit.getText().toString().trim();
		String mobile = phoneEdit.getText().toString().trim();
		// The checks run in order and only the first failure is shown: boarding place, drop-off
		// place, name, phone, then the agreement box.
		if (TextUtils.isEmpty(fromCityName)) {
			tip("\u8bf7\u9009\u62e9\u4e0a\u8f66\u5730\u70b9");
		} else if (TextUtils.isEmpty(toCityName)) {
			tip("\u8bf7\u9009\u62e9\u4e0b\u8f66\u5730\u70b9");
		} else if (TextUtils.isEmpty(contactName)) {
			tip("\u8bf7\u586b\u5199\u8054\u7cfb\u4eba\u59d3\u540d");
		} else if (!CheckInput.isPhoneNumberOK(mobile)) {
			tip("\u8bf7\u586b\u5199\u6b63\u786e\u7684\u624b\u673a\u53f7\u7801");
		} else if (!agreeCheck.isChecked()) {
			tip("\u8bf7\u9605\u8bfb\u5e76\u540c\u610f\u5305\u8f66\u987b\u77e5");
		} else {
			// ChartBusFillingActivity$4's orderSaved closes this dialog.
			showLoadingDialog();
			CttripNetExcutor.executor(this, "saveCharteredCarOrder", new ChartBusFillingActivity$4(this));
		}
	}

	/**
	 * The price bar's detail: how the total is made.
	 */
	@Override
	public final void onCancel() {
		// Builds one line from the detail's own price text, its calculation note when present, the
		// count and the formatted total.
		showIKnowDialog("\u6bcf\u8f86" + detailBean.getDetail().getBusPrice()
				+ (TextUtils.isEmpty(detailBean.getDetail().getBusPriceCalculate()) ? "" : detailBean.getDetail().getBusPriceCalculate())
				+ " x " + passengerCount + "\u8f86 = \u00a5" + StringUtil.formatPrice(String.valueOf(totalPrice)));
	}

	@Override
	public PopupWindow getMyPopupWindow() {
		// Exposes the contacts popup through PopupWindowProvider; it is null before the first
		// load.
		return pw;
	}

	/**
	 * 1 the place to board, 2 the place to get off ("landmark" and its "city"); 3 after login.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only results 1 and 2 that are OK and carry data are handled; login (3), cancels and
		// empty results are dropped.
		if (resultCode != RESULT_OK || data == null || (requestCode != 1 && requestCode != 2)) {
			return;
		}
		String landmark = data.getStringExtra("landmark");
		ChartCityBean city = (ChartCityBean) data.getParcelableExtra("city");
		if (requestCode == 1) {
			fromCityName = landmark;
			// A result without a city keeps the current one, so this needs a city from either the
			// intent or an earlier result before getCITY_NAME is called.
			fromCity = city != null ? city : fromCity;
			fromCityText.setText(fromCity.getCITY_NAME() + " " + landmark);
		} else {
			toCityName = landmark;
			toCity = city != null ? city : toCity;
			toCityText.setText(toCity.getCITY_NAME() + " " + landmark);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Dismisses the contacts popup when the screen pauses.
		if (pw != null && pw.isShowing()) {
			pw.dismiss();
		}
	}
	
	/**
	 * The price bar (its views are there once the screen started) shows the total; a signed-in
	 * member's own mobile is the contact's until one is typed.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		// By now the price bar has its views, so this call also fills the total and the breakdown.
		updateCount();
		// The signed-in user's mobile is filled in only when the field is empty, so a typed or
		// chosen number is kept.
		if (UserInfoManger.isLogin() && phoneEdit.getText().length() == 0 && !TextUtils.isEmpty(UserInfoManger.getMobile())) {
			phoneEdit.setText(UserInfoManger.getMobile());
		}
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		super.onFocusChange(v, hasFocus);
		// Leaving the field writes back the effective count: empty text or "0" becomes "1".
		if (v == countEdit && !hasFocus) {
			countEdit.setText(String.valueOf(passengerCount));
		}
	}

	/**
	 * 页面点击：上下车地点、车辆数加减、常用联系人、包车须知
	 */
	static void onPageClick(ChartBusFillingActivity activity, View view) {
		switch (view.getId()) {
			case R.id.tv_chart_fill_from:
			case R.id.tv_chart_fill_to: {
				boolean from = view.getId() == R.id.tv_chart_fill_from;
				Intent intent = new Intent(activity, LandmarkSearchActivity.class);
				// The current city for that end goes to the search screen; request codes 1 and 2
				// tell onActivityResult which end to set.
				intent.putExtra("city", from ? activity.fromCity : activity.toCity);
				intent.putExtra("title", from ? "\u4e0a\u8f66\u5730\u70b9" : "\u4e0b\u8f66\u5730\u70b9");
				activity.startActivityForResult(intent, from ? 1 : 2);
				break;
			}
			case R.id.iv_chart_fill_plus:
				// Only the text changes here; the text watcher then runs updateCount. At 10, plus
				// writes "10" again.
				activity.countEdit.setText(String.valueOf(Math.min(activity.passengerCount + 1, activity.maxCount)));
				break;
			case R.id.iv_chart_fill_minus:
				activity.countEdit.setText(String.valueOf(Math.max(activity.passengerCount - 1, 1)));
				break;
			case R.id.layout_chart_fill_contacts:
				// Without login, the contacts are not loaded; the login screen opens with request
				// code 3.
				if (!UserInfoManger.isLogin()) {
					activity.startActivityForResult(new Intent(activity, LoginActivity.class), 3);
					break;
				}
				// onPassengers closes this dialog for every message it gets.
				activity.showLoadingDialog();
				activity.passengerLoader.loadPassengerType(PassengerFragmentAdapterType.TYPE_LIST_PASSENGER_PICK_UP);
				break;
			case R.id.tv_chart_fill_agreement:
				// Toggles the notice web view between shown and gone.
				activity.webView.setVisibility(activity.webView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
				break;
			default:
				break;
		}
	}

	/**
	 * 常用联系人：列在弹窗里选一位
	 */
	static void onPassengers(ChartBusFillingActivity activity, Message message) {
		// The dialog is closed whatever the message is.
		activity.cancelLoadingDialog();
		// A message other than done, fail or net error is dropped silently; a fail shows its
		// String obj or the default network error text.
		if (message.what != HandlerCASE.MSG_DONE) {
			if (message.what == HandlerCASE.MSG_FAIL || message.what == HandlerCASE.MSG_NET_ERROR) {
				activity.tip(message.obj instanceof String ? (String) message.obj : Constant.responseNetError);
			}
			return;
		}
		// The list is shared with the loader, not copied.
		activity.visitors = activity.passengerLoader.visitors;
		if (activity.visitors == null || activity.visitors.isEmpty()) {
			activity.tip("\u60a8\u8fd8\u6ca1\u6709\u5e38\u7528\u8054\u7cfb\u4eba");
			return;
		}
		// A new view, adapter and window are built on every load; the previous pw reference is
		// replaced.
		activity.popup = LayoutInflater.from(activity).inflate(R.layout.popup_chart_contacts, null);
		activity.passengerAdapter = new PassengerAdapter(activity, ViewEvent.FROM_ACTIVITY, activity.visitors,
				PassengerFragmentAdapterType.TYPE_LIST_PASSENGER_PICK_UP);
		activity.passengerAdapter.setOnPassengerActionListener(activity.listener);
		((ListView) activity.popup.findViewById(R.id.lv_chart_contacts)).setAdapter(activity.passengerAdapter);
		activity.popup.findViewById(R.id.tv_chart_contacts_close).setOnClickListener(
				new ChartBusFillingActivity$5(activity, activity, ViewEvent.FROM_ACTIVITY));
		// focusable true, so the popup takes touches and key events while it is shown.
		activity.pw = new PopupWindow(activity.popup, ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, true);
		activity.pw.showAtLocation((View) activity.findViewById(R.id.layout_chart_fill_root), Gravity.BOTTOM, 0, 0);
	}

	/** 选中的联系人成为订单联系人 */
	static void chooseContact(ChartBusFillingActivity activity, int position) {
		// position must be within visitors; it comes from the adapter built on the same list.
		activity.selectedVisitor = activity.visitors.get(position);
		activity.nameEdit.setText(activity.selectedVisitor.getName());
		activity.phoneEdit.setText(activity.selectedVisitor.getMobile());
		closePopup(activity);
	}

	static void closePopup(ChartBusFillingActivity activity) {
		if (activity.pw != null && activity.pw.isShowing()) {
			activity.pw.dismiss();
		}
	}

	/**
	 * 包车须知；chooseFlag 为 Y 时默认同意
	 */
	static void showNotice(ChartBusFillingActivity activity, ChartBusNoticeBean bean, NetUtils.NetRequestStatus status) {
		// status is tested first, so on failure a null bean is never read; any failure leaves the
		// notice empty and the box unchanged.
		if (status != NetUtils.NetRequestStatus.SUCCESS || !"0".equals(bean.getResult()) || bean.getDetail() == null) {
			return;
		}
		// The notice HTML is loaded with no base URL.
		activity.webView.loadDataWithBaseURL(null, bean.getDetail().getContent(), "text/html", "utf-8", null);
		// The box is ticked only for "Y"; any other value, or null, unticks it.
		activity.agreeCheck.setChecked("Y".equals(bean.getDetail().getChooseFlag()));
		activity.isLoaded = true;
	}

	/**
	 * 订单参数：车辆、用车时间和天数、车辆数、上下车地点及城市、联系人
	 */
	static CommonParamsBean orderParams(ChartBusFillingActivity activity) {
		CommonParamsBean params = new CommonParamsBean();
		// The product id and start date come straight from the intent, the same values the detail
		// screen passed on.
		params.setPkCommodityId(activity.getIntent().getStringExtra("busDetailBeanId"));
		params.setStUseDate(activity.getIntent().getStringExtra("startDate"));
		params.setUseDay(activity.days());
		params.setOrderCount(String.valueOf(activity.passengerCount));
		params.setStPlace(activity.fromCityName);
		params.setEnPlace(activity.toCityName);
		// City ids come from fromCity and toCity, which are still the intent's city when the
		// landmark screen returned none.
		params.setFkSendCityId(activity.fromCity.getPK_CITY_ID());
		params.setFkEndCityId(activity.toCity.getPK_CITY_ID());
		params.setReceUserName(activity.contactName);
		// The mobile is read from the field again at send time.
		params.setReceUserMobile(activity.phoneEdit.getText().toString().trim());
		return params;
	}

	/** 订单已生成：去支付 */
	static void orderSaved(ChartBusFillingActivity activity, ChartBusResultBean bean, NetUtils.NetRequestStatus status) {
		activity.cancelLoadingDialog();
		if (status != NetUtils.NetRequestStatus.SUCCESS || !"0".equals(bean.getResult()) || bean.getDetail() == null) {
			// With a null bean this shows the status note; otherwise it shows the server's result
			// note.
			activity.tip(bean == null ? status.getNote() : bean.getResultNote());
			return;
		}
		Intent intent = new Intent(activity, ChartOrderPayActivity.class);
		intent.putExtra("orderId", bean.getDetail().getOrderId());
		activity.startActivity(intent);
		// The form is finished, so going back from the pay screen does not return to it.
		activity.finish();
	}
}
