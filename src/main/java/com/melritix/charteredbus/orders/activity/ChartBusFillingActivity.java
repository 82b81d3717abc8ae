package com.melritix.charteredbus.orders.activity;

import a.does.not.Exists0;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.charteredbus.home.bean.ChartCityBean;
import com.melritix.charteredbus.orders.bean.ChartBusDetailBean;
import com.melritix.charteredbus.orders.fragment.ChartBusBottomPriceBar;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.my.adapter.PassengerAdapter;
import com.melritix.trip.my.adapter2.PassengerLoader;
import com.melritix.trip.my.bean.ResponseCommonVisitorsBean;
import com.melritix.trip.statistics.listener.OnClickRecordListener;
import com.melritix.trip.statistics.listener.PopupWindowProvider;
import com.melritix.trip.widget.WebViewNoTouch;

import java.util.List;

/**
 * 包车填写页面
 *
 */
public class ChartBusFillingActivity extends TTSActivity implements ChartBusBottomPriceBar.PriceBarListener,PopupWindowProvider {

	private PassengerLoader passengerLoader;
	private PassengerAdapter passengerAdapter;
	/**
	 * Both start null; selectedVisitor is a single item, so at most one visitor is held as
	 * selected.
	 */
	private List<ResponseCommonVisitorsBean.VisitorsListItem> visitors;
	private ResponseCommonVisitorsBean.VisitorsListItem selectedVisitor;
	/**
	 * Amounts are doubles, so sums carry binary rounding: 0.1 + 0.2 gives 0.30000000000000004.
	 */
	private double price;
	private double totalPrice;
	private ChartCityBean fromCity;
	private ChartCityBean toCity;
	private ChartBusDetailBean detailBean;
	/**
	 * Three String fields in one declaration; all start null.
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
	private int maxCount;
	private int passengerCount;
	private RelativeLayout passengerLayout;
	private PopupWindow pw;
	private WebViewNoTouch webView;
	private CheckBox agreeCheck;
	private TextView totalText;
	private EditText nameEdit;
	private EditText phoneEdit;
	/**
	 * Lint's leak check is silenced; a handler holding the activity keeps it reachable while its
	 * messages wait in the queue.
	 */
	@SuppressLint("HandlerLeak")
	private Handler handler;
	/**
	 * Both default to false until set.
	 */
	private boolean isLoaded;
	private boolean isPriceCalculated;
	private View popup;
	private OnClickRecordListener button_agreement;

	private PassengerAdapter.OnPassengerActionListener listener;

	static {
		fixHelper.fixfunc(new int[]{17317, 17318, 17319, 17320, 17321, 17322, 17323, 17324, 17325, 17326, 17327});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	public ChartBusFillingActivity() {
	}

	private native void updateCount();

	@Override
	protected native void onCreate(Bundle savedInstanceState);

	@Override
    public native void afterTextChanged(int count, Editable s);

	/**
	 * onConfirm and onCancel come from ChartBusBottomPriceBar.PriceBarListener.
	 */
	@Override
	public final native void onConfirm();

	@Override
	public final native void onCancel();

	/**
	 * Required by PopupWindowProvider.
	 */
	@Override
	public native PopupWindow getMyPopupWindow();

	@Override
	protected native void onActivityResult(int requestCode, int resultCode, Intent data);

	@Override
	protected native void onPause();
	
	@Override
	protected native void onResume();

	@Override
	public native void onFocusChange(View v, boolean hasFocus);
}
