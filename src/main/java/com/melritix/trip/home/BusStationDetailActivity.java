package com.melritix.trip.home;

import a.does.not.Exists0;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.home.bean.BusStationDetailBean;
import com.melritix.trip.tk.bean.CityBean;

import java.util.concurrent.atomic.AtomicBoolean;

@SuppressLint("InflateParams")
public class BusStationDetailActivity extends TTSActivity {

	private LinearLayout headerLayout;
	private LinearLayout contentLayout;
	private LinearLayout footerLayout;
	private LinearLayout bottomLayout;

	private ImageView logoImage;
	private TextView nameText;
	private TextView addressText;
	private TextView phoneText;
	private TextView timeText;
	private TextView priceText;
	private TextView distanceText;
	private LinearLayout ratingLayout;
	private RatingBar ratingBar;
	private TextView ratingText;
	private LinearLayout mapLayout;
	private ImageView stationImage;
	private LinearLayout routeLayout;
	private TextView routeText;
	private Button navigateButton;
	private Button favoriteButton;

	private CityBean city;
	private String cityName;
	private String stationId;
	private BusStationDetailBean.Detail detail;
	/**
	 * Boxed, so null is a third state besides true and false. Unboxing it while null throws
	 * NullPointerException.
	 */
	private Boolean favorite;

	private AtomicBoolean requesting;
	public static boolean initialized = false;

	// method bodies are bound at runtime by the hot-fix helper
	static {
		// Runs once when the class initialises, before any instance exists, so the native methods
		// below are bound before Android can call them. Calling a native method that was never
		// bound throws UnsatisfiedLinkError.
		fixHelper.fixfunc(new int[]{11718, 11719, 11720, 11721, 11722, 11723, 11724});
		// SDK_INT is at least 1 on any device, so this branch never runs and Exists0 is never
		// loaded.
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
	
	@Override
	public native void onClick(View v);

	@Override
	protected native void onCreate(Bundle savedInstanceState);

	@Override
	protected native void onResume();

	@Override
	protected native void onStart();

	private native void a(String stationId);

	private native void b(String stationId);

}
