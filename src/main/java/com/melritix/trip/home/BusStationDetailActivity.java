/*
 * The station detail screen. onCreate reads the station id and optional start city and wires the
 * views. onStart loads the detail through a guarded request whose listener fills the page via
 * showDetail. onResume, for a signed-in user, queries the favourites to set the favourite button's
 * label. Clicks act only once a detail has arrived. The listener classes reach the private state
 * through the static access$ bridges, and the requesting flag keeps at most one detail request in
 * flight.
 */
package com.melritix.trip.home;

import a.does.not.Exists0;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.ali.fixHelper;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.melritix.hybird.R;
import com.melritix.trip.HomeActivity;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.comment.StationCommentActivity;
import com.melritix.trip.home.bean.BusStationDetailBean;
import com.melritix.trip.my.LoginActivity;
import com.melritix.trip.tk.bean.CityBean;
import com.melritix.trip.utils.Constant;
import com.melritix.trip.utils.info.UserInfoManger;
import com.melritix.trip.utils.net.CttripNetExcutor;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The phone picker's layout is inflated with a null parent, which is what the suppressed lint
 * check is about.
 */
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

	/**
	 * This is the start city handed to the home screen. It comes from the intent or, without one,
	 * is built from the detail in showDetail.
	 */
	private CityBean city;
	private String cityName;
	private String stationId;
	/**
	 * Null until the first successful load; onClick ignores every click while it is null.
	 */
	private BusStationDetailBean.Detail detail;
	/**
	 * Null until the favourites query answers. Only Boolean.TRUE counts as favourite wherever it
	 * is read.
	 */
	private Boolean favorite;

	/**
	 * loadStation sets it before sending, and the detail listener clears it on completion. While
	 * it is set, compareAndSet turns further loads into no-ops.
	 */
	private AtomicBoolean requesting;
	public static boolean initialized = false;

	// method bodies are bound at runtime by the hot-fix helper
	static {
		fixHelper.fixfunc(new int[]{11718, 11719, 11720, 11721, 11722, 11723, 11724});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
	
	@Override
	public void onClick(View v) {
		super.onClick(v);
		// Every target needs the detail, so clicks before the first successful load do nothing.
		if (detail == null) {
			return;
		}
		Intent intent;
		switch (v.getId()) {
			case R.id.layout_station_map:
				// The map shows the station at its coordinates, "lng,lat".
				intent = new Intent(this, GeoMapActivity.class);
				intent.putExtra("stationName", detail.getSTATION_NAME());
				intent.putExtra("stationAdress", detail.getSTATION_ADDRESS());
				intent.putExtra("cityName", detail.getCITY_NAME());
				// A coordinate such as "116.40, 39.90" splits into two parts, and both are passed
				// trimmed. An empty value or any other count of parts leaves lat and lng out, and
				// the map screen then geocodes the address instead.
				String[] position = TextUtils.isEmpty(detail.getBDMAP_COORDINATE()) ? new String[0]
						: detail.getBDMAP_COORDINATE().split(",");
				if (position.length == 2) {
					intent.putExtra("lng", position[0].trim());
					intent.putExtra("lat", position[1].trim());
				}
				startActivity(intent);
				break;
			case R.id.tv_station_phone: {
				String phones = detail.getTELPHONE();
				if (TextUtils.isEmpty(phones)) {
					break;
				}
				// Several numbers ("a/b") are offered in a list to pick from.
				if (phones.contains("/")) {
					// For "a/b" this gives two entries. Surrounding spaces are kept here and
					// trimmed by the item handler.
					String[] numbers = phones.split("/");
					Dialog dialog = new Dialog(this, R.style.HintDialog);
					View view = LayoutInflater.from(this).inflate(R.layout.view_phone_call, null);
					ListView list = (ListView) view.findViewById(R.id.phone_list);
					list.setAdapter(new ArrayAdapter<String>(this, R.layout.item_dialog_for_phone, numbers));
					list.setOnItemClickListener(new BusStationDetailActivity$5(this, this, "phone", numbers));
					view.findViewById(R.id.cancel_btn).setOnClickListener(new BusStationDetailActivity$4(this, this, "phone"));
					dialog.setContentView(view);
					// Not cancelable, so the back key does not close it. Only the cancel button or
					// a picked number does.
					dialog.setCancelable(false);
					// Stored so the cancel and item listeners can dismiss it.
					chooseDialog = dialog;
					dialog.show();
				} else {
					// ACTION_DIAL only opens the dialler with the number filled in; no call is
					// placed.
					startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phones)));
				}
				break;
			}
			case R.id.layout_station_rating:
				intent = new Intent(this, StationCommentActivity.class);
				// The whole detail travels as an extra, which putExtra accepts only for
				// serializable or parcelable types.
				intent.putExtra("BUS_STATION", detail);
				intent.putExtra("stationid", stationId);
				startActivity(intent);
				break;
			case R.id.btn_station_start:
				// The station's city becomes the home tab's start city.
				Constant.startCityBean = city;
				intent = new Intent(this, HomeActivity.class);
				intent.putExtra("want_go_home", true);
				intent.putExtra("want_go_home_page", 1);
				// SINGLE_TOP with CLEAR_TOP brings an existing home screen forward and closes the
				// screens above it, this one included, instead of stacking a new home.
				intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(intent);
				break;
			case R.id.btn_station_favorite:
				// A guest is sent to sign in. When this screen resumes afterwards, onResume runs
				// the favourites query if sign-in succeeded.
				if (!UserInfoManger.isLogin()) {
					startActivity(new Intent(this, LoginActivity.class));
				} else {
					toggleFavorite(stationId);
				}
				break;
			default:
				break;
		}
	}

	/**
	 * One station, by "stationid"; "startcity" is the city it was looked up in.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_busstationdetail);
		initTitleBarBack();
		setTitleBarText("\u6c7d\u8f66\u7ad9\u8be6\u60c5");
		stationId = getIntent().getStringExtra("stationid");
		Serializable extra = getIntent().getSerializableExtra("startcity");
		// The instanceof check also rejects an absent extra, leaving city null for showDetail to
		// build.
		if (extra instanceof CityBean) {
			city = (CityBean) extra;
		}
		// This must exist before onStart's first loadStation, which calls compareAndSet on it.
		requesting = new AtomicBoolean(false);
		headerLayout = (LinearLayout) findViewById(R.id.layout_station_header);
		contentLayout = (LinearLayout) findViewById(R.id.layout_station_content);
		footerLayout = (LinearLayout) findViewById(R.id.layout_station_footer);
		bottomLayout = (LinearLayout) findViewById(R.id.layout_station_bottom);
		logoImage = (ImageView) findViewById(R.id.iv_station_logo);
		stationImage = (ImageView) findViewById(R.id.iv_station_image);
		nameText = (TextView) findViewById(R.id.tv_station_name);
		addressText = (TextView) findViewById(R.id.tv_station_address);
		phoneText = (TextView) findViewById(R.id.tv_station_phone);
		timeText = (TextView) findViewById(R.id.tv_station_time);
		priceText = (TextView) findViewById(R.id.tv_station_presell);
		distanceText = (TextView) findViewById(R.id.tv_station_position);
		ratingLayout = (LinearLayout) findViewById(R.id.layout_station_rating);
		ratingBar = (RatingBar) findViewById(R.id.rb_station);
		ratingText = (TextView) findViewById(R.id.tv_station_rating);
		mapLayout = (LinearLayout) findViewById(R.id.layout_station_map);
		routeLayout = (LinearLayout) findViewById(R.id.layout_station_routes);
		routeText = (TextView) findViewById(R.id.tv_station_routes);
		navigateButton = (Button) findViewById(R.id.btn_station_start);
		favoriteButton = (Button) findViewById(R.id.btn_station_favorite);
		// The activity is the click listener for all five targets; onClick dispatches on the view
		// id.
		mapLayout.setOnClickListener(this);
		phoneText.setOnClickListener(this);
		ratingLayout.setOnClickListener(this);
		navigateButton.setOnClickListener(this);
		favoriteButton.setOnClickListener(this);
		// Content and the bottom bar stay hidden until showDetail has data.
		contentLayout.setVisibility(View.GONE);
		bottomLayout.setVisibility(View.GONE);
	}

	/**
	 * Fills the page: name, address, telephone, hours, pre-sale days, its lines (ends and daily
	 * departures), city buses to it, position and rating.
	 */
	private void showDetail(BusStationDetailBean.Detail detail) {
		this.detail = detail;
		cityName = detail.getCITY_NAME();
		// A city passed in the intent takes priority. Otherwise one is built from the station's
		// city id, name, pinyin and map station id.
		if (city == null) {
			city = new CityBean(detail.getFK_CITY_ID(), detail.getCITY_NAME(), CityBean.CITY_TYPE);
			city.setCityPinyin(detail.getCITY_PINYIN_URL());
			city.setStationMapId(detail.getMAP_STATION_ID());
		}
		nameText.setText(detail.getSTATION_NAME());
		addressText.setText(detail.getSTATION_ADDRESS());
		phoneText.setText(detail.getTELPHONE());
		timeText.setText("\u552e\u7968\u65f6\u95f4\uff1a" + detail.getTICKET_TIME());
		// An empty pre-sale value leaves the text blank instead of a label with nothing after it.
		priceText.setText(TextUtils.isEmpty(detail.getPRE_SELL_DAYS()) ? ""
				: "\u9884\u552e\u671f\uff1a" + detail.getPRE_SELL_DAYS() + "\u5929");
		String routes = "\u53d1\u5f80" + detail.getSTATION_COUNT() + "\u4e2a\u57ce\u5e02\uff0c\u6bcf\u5929"
				+ detail.getTIMETABLE_COUNT() + "\u73ed";
		// The city-bus route is appended on a second line only when the field is non-empty.
		if (!TextUtils.isEmpty(detail.getPUBLIC_BUS_ROUTE())) {
			routes += "\n\u516c\u4ea4\uff1a" + detail.getPUBLIC_BUS_ROUTE();
		}
		routeText.setText(routes);
		String[] position = TextUtils.isEmpty(detail.getBDMAP_COORDINATE()) ? new String[0]
				: detail.getBDMAP_COORDINATE().split(",");
		// This uses the same split as the map click: exactly two parts show both values, and any
		// other count leaves the text empty.
		distanceText.setText(position.length == 2
				? "\u7ecf\u5ea6 " + position[0].trim() + "  \u7eac\u5ea6 " + position[1].trim() : "");
		float rating = 0;
		try {
			// Float.parseFloat throws on null as well as on non-numeric text, and either way the
			// rating stays 0. For example, "4.5" gives four and a half stars.
			rating = Float.parseFloat(detail.getStationSumEva());
		} catch (Exception e) {
			// No rating yet.
		}
		ratingBar.setRating(rating);
		// An empty or null count shows as "0".
		ratingText.setText((TextUtils.isEmpty(detail.getStationEvaNum()) ? "0" : detail.getStationEvaNum())
				+ "\u6761\u8bc4\u4ef7");
		if (!TextUtils.isEmpty(detail.getNEW_PATH())) {
			// Without an image path the image view keeps its layout default.
			ImageLoader.getInstance().displayImage(detail.getNEW_PATH(), stationImage);
		}
		// Tickets from here can be searched where the station sells online.
		navigateButton.setVisibility("Y".equals(detail.getORDER_FLAG()) ? View.VISIBLE : View.GONE);
		contentLayout.setVisibility(View.VISIBLE);
		bottomLayout.setVisibility(View.VISIBLE);
	}

	/**
	 * Static bridges for the listener classes, which cannot reach private members.
	 */
	static void access$3000(BusStationDetailActivity activity, BusStationDetailBean.Detail detail) {
		activity.showDetail(detail);
	}

	/**
	 * Hands the in-flight flag to the detail listener, which clears it on completion.
	 */
	static AtomicBoolean access$3100(BusStationDetailActivity activity) {
		return activity.requesting;
	}

	static void access$3200(BusStationDetailActivity activity, String stationId) {
		activity.loadStation(stationId);
	}

	static String access$3300(BusStationDetailActivity activity) {
		return activity.stationId;
	}

	static Boolean access$3400(BusStationDetailActivity activity) {
		return activity.favorite;
	}

	/**
	 * The station is (or is not) among the user's favourites; the button says so.
	 */
	static void access$3500(BusStationDetailActivity activity, Boolean favorite) {
		activity.favorite = favorite;
		// Both null and FALSE give the not-favourite label.
		activity.favoriteButton.setText(Boolean.TRUE.equals(favorite) ? "\u5df2\u6536\u85cf" : "\u6536\u85cf");
	}

	/**
	 * A signed-in user sees whether the station is a favourite.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		// onResume runs after onStart on each return. This refreshes the favourite state, for
		// example after signing in from this screen.
		if (UserInfoManger.isLogin()) {
			CttripNetExcutor.executor(this, "queryCollectionList", new BusStationDetailActivity$3(this));
		}
	}

	/**
	 * Loads on every return, so a comment written meanwhile shows.
	 */
	@Override
	protected void onStart() {
		super.onStart();
		// If an earlier load is still pending, the guard in loadStation drops this one.
		loadStation(stationId);
	}

	private void loadStation(String stationId) {
		// Only the call that flips false to true sends. The flag stays true until the listener's
		// onComplete clears it.
		if (requesting.compareAndSet(false, true)) {
			showLoadingDialog();
			CttripNetExcutor.executor(this, "stationInfo", new BusStationDetailActivity$1(this, stationId));
		}
	}

	/**
	 * Adds the station to the favourites, or takes it out.
	 */
	private void toggleFavorite(String stationId) {
		// The listener chooses add or remove from the favourite flag at the moment it builds its
		// parameters.
		CttripNetExcutor.executor(this, "saveOrCancelCollections", new BusStationDetailActivity$2(this, stationId));
	}

}
