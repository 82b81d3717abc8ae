/*
 * Shows one bus station's details and the actions on it. onCreate reads the "flag" and "stationid"
 * extras and binds the views and click handlers. onStart requests "stationInfo" for that id
 * through CttripNetExcutor, with a StationInfoCallback that holds this activity. onClick sends
 * taps to writing a comment, map navigation, dialing, the comment list, or a ticket search in
 * HomeActivity. All of these except the comment list do nothing while detail is null. The ticket
 * search passes its start city through the static Constant.startCityBean and raises
 * Constant.ISCREATE and refreshOnReturn, which BusTicketActivity reads when it comes back to the
 * front.
 */
package com.melritix.ct_trip.home;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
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

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.melritix.ct_trip.HomeActivity;
import com.melritix.ct_trip.TTSActivity;
import com.melritix.ct_trip.comment.StationCommentActivity;
import com.melritix.ct_trip.comment.WriteStationCommentActivity;
import com.melritix.ct_trip.home.bean.BusStationDetailBean;
import com.melritix.ct_trip.tk.bean.CityBean;
import com.melritix.ct_trip.utils.Constant;
import com.melritix.ct_trip.utils.CttripNetExcutor;
import com.melritix.hybird.R;

import java.io.Serializable;

/**
 * InflateParams is suppressed because the phone-number dialog layout is inflated with a null
 * parent.
 */
@SuppressLint("InflateParams")
public class BusStationDetailActivity extends TTSActivity {

	/**
	 * flag comes from the "flag" extra and stationId from the "stationid" extra; both are set once
	 * in onCreate.
	 */
	private String flag, stationId;
	private CityBean startCity;

	/**
	 * Null until station info has been set on this activity; the write-comment, address, phone and
	 * start-city-fallback branches of onClick check it before use.
	 */
	BusStationDetailBean.Detail detail;
	
	ImageView stationImage;
	LinearLayout stationDetailLayout;
	TextView stationNameText, infoText1, infoText2, infoText3, infoText4,
	        infoText5;
	private LinearLayout ectStationLayout,addressLayout,telphoneLayout;
	private Button startButton;
	private Button writeCommentButton;
	
	/**
	 * Static so it outlives this screen: set true when the start button opens HomeActivity, then
	 * read and reset to false by BusTicketActivity.onStart, which switches back to its first tab.
	 */
	public static boolean refreshOnReturn = false;
	
	LinearLayout userCommentLayout, stationRatingLayout;
	TextView userCommentCountText, scoreText;
	RatingBar ratingBar;
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_busstationdetail);
		this.initImageLoader();
		this.initTitleBarBack();
		this.setTitleBarText("汽车站详情");
		
		this.flag = this.getIntent().getStringExtra("flag");
		this.stationId = this.getIntent().getStringExtra("stationid");
		userCommentLayout = (LinearLayout) this.findViewById(R.id.userCommentLL);
		userCommentCountText = (TextView) this
				.findViewById(R.id.userCommentCountTV);
		stationRatingLayout = (LinearLayout) this
				.findViewById(R.id.stationRatingLL);
        stationDetailLayout = (LinearLayout) findViewById(R.id.lin_station_detail);
        stationImage = (ImageView) findViewById(R.id.iv_station_img);
        ectStationLayout = (LinearLayout) findViewById(R.id.lin_ect_station);
        addressLayout = (LinearLayout) findViewById(R.id.lin_address);
        telphoneLayout = (LinearLayout) findViewById(R.id.lin_telphone);
        startButton = (Button) findViewById(R.id.button1);
        stationNameText = (TextView) findViewById(R.id.tv_station_name);
        infoText1 = (TextView) findViewById(R.id.textView3);
        infoText2 = (TextView) findViewById(R.id.textView5);
        infoText3 = (TextView) findViewById(R.id.textView7);
        infoText4 = (TextView) findViewById(R.id.textView9);
        infoText5 = (TextView) findViewById(R.id.textView11);
        ratingBar = (RatingBar)findViewById(R.id.stationRB);
        scoreText = (TextView) findViewById(R.id.scoreTV);
        writeCommentButton=(Button)findViewById(R.id.writeCommentBT);
        // Only the exact value "Y" shows the start button and the extra station row; any other
        // value removes the button from the layout (GONE) but keeps the row's space (INVISIBLE).
        if (this.flag.equals("Y")) {
			startButton.setVisibility(View.VISIBLE);
			ectStationLayout.setVisibility(View.VISIBLE);
		} else {
			startButton.setVisibility(View.GONE);
			ectStationLayout.setVisibility(View.INVISIBLE);
		}
		addressLayout.setOnClickListener(this);
		telphoneLayout.setOnClickListener(this);
		startButton.setOnClickListener(this);
		writeCommentButton.setOnClickListener(this);
		userCommentLayout.setOnClickListener(this);
	}

	/**
	 * Loads on every start, not only on creation, so the details are fetched again each time the
	 * screen returns to the front, including after the screens it opens.
	 */
	@Override
	protected void onStart() {
		super.onStart();

		// 加载数据
		this.loadStationInfo(stationId);
	}

	/**
	 * 根据ID加载车站详情数据
	 * 
	 * @param stationId 车站ID
	 */
	final void loadStationInfo(String stationId) {
		// The request name "stationInfo" selects the call, and the callback gets this activity and
		// the station id to handle the reply.
		CttripNetExcutor.executor(this, "stationInfo",
		        new StationInfoCallback(this, stationId));
	}

	@Override
	public void onClick(View v) {
		// Records the click with the NBS tracing agent before any branch runs.
		NBSEventTrace.onClickEvent(v);
		CityBean startCityBean;
		switch (v.getId()) {
        case R.id.writeCommentBT:
            if (detail == null) break;
            Intent intent = this.getIntent();
            startCityBean = null;
            // The start city is forwarded only when the launching intent carried a CityBean under
            // "startcity"; otherwise the write screen gets just the station fields.
            if ((intent != null) && (intent.getSerializableExtra("startcity") != null)
                    && (intent.getSerializableExtra("startcity") instanceof CityBean)) {
                startCityBean = (CityBean) intent.getSerializableExtra("startcity");
            }
            Intent miniIntent = new Intent(BusStationDetailActivity.this, WriteStationCommentActivity.class);
            if (startCityBean != null) miniIntent.putExtra("startcity", startCityBean);
            miniIntent.putExtra("stationid", stationId);
            miniIntent.putExtra("STATION_IMG_URL", detail.getNEW_PATH());
            miniIntent.putExtra("STATION_NAME", detail.getSTATION_NAME());
            startActivity(miniIntent);
            break;
        case R.id.lin_address:
            // 导航
            if (detail == null) break;
            Intent intent3 = new Intent(BusStationDetailActivity.this, GeoMapActivity.class);
            intent3.putExtra("stationName", detail.getSTATION_NAME());
            intent3.putExtra("stationAdress", detail.getSTATION_ADDRESS());
            intent3.putExtra("cityName", detail.getCITY_NAME());
            startActivity(intent3);
            break;
        case R.id.lin_telphone:
            if (detail == null) break;
            String telNumber = detail.getTELPHONE();
            if (!TextUtils.isEmpty(telNumber)) {
                // Several numbers joined by "/" (for example "A/B") are split into a list shown in
                // a dialog to pick from; a single number goes straight to the dialer.
                if (telNumber.contains("/")) {
                    final String[] nums = telNumber.split("/");
                    Dialog dialog = new Dialog(this, R.style.HintDialog);
                    dialog.setTitle(null);
                    View view = LayoutInflater.from(this).inflate(R.layout.view_phone_call, null);
                    ListView listView = (ListView) view.findViewById(R.id.phone_list);
                    Button btn = (Button) view.findViewById(R.id.cancel_btn);
                    btn.setOnClickListener(new CancelDialogListener(this, dialog));
                    listView.setAdapter(new ArrayAdapter<String>(this, R.layout.item_dialog_for_phone, nums));
                    listView.setOnItemClickListener(new PhoneItemClickListener(this, dialog, nums));
                    dialog.setContentView(view);
                    // Not cancelable, so the back key and outside taps don't close it; the cancel
                    // button and list listeners are given the dialog instead.
                    dialog.setCancelable(false);
                    dialog.show();
                } else {
                    // ACTION_DIAL with a tel: URI opens the dialer with the number filled in
                    // rather than placing the call.
                    Uri uri = Uri.parse("tel:" + telNumber);
                    Intent intent2 = new Intent(Intent.ACTION_DIAL, uri);
                    startActivity(intent2);
                }
            }
            break;
        case R.id.userCommentLL:
            Intent comIntent = new Intent(BusStationDetailActivity.this, StationCommentActivity.class);
            // detail is passed as-is, including null if station info has not arrived yet.
            comIntent.putExtra("BUS_STATION", detail);
            comIntent.putExtra("flag", flag);
            this.stationId = this.getIntent().getStringExtra("stationid");
            startActivity(comIntent);
            break;
        case R.id.button1:
            Intent intent2 = new Intent(BusStationDetailActivity.this, HomeActivity.class);
            // Cleared first so a city left over from an earlier search is never reused; the
            // intent's CityBean wins, and detail is only the fallback.
            Constant.startCityBean = null;
            Intent intent4 = getIntent();
            if (intent4 != null) {
                Serializable cityBean = intent4.getSerializableExtra("startcity");
                if ((cityBean != null) && (cityBean instanceof CityBean)) {
                    Constant.startCityBean = (CityBean) cityBean;
                }
            }
            if (Constant.startCityBean == null) {
                // With no start city in the intent and no detail, the break leaves
                // Constant.startCityBean null and HomeActivity is not started.
                if (detail == null) break;
                startCity = new CityBean();
                startCity.setCityId(detail.getFK_CITY_ID());// 城市id
                startCity.setCityName(detail.getCITY_NAME());// 城市名称
                startCity.setCityPinyin(detail.getCITY_PINYIN_URL());// 城市拼音
                // The built start city gets end type "2" and this station's map id, so the search
                // starts from this station.
                startCity.setEndTypeId("2");// 站点类型
                startCity.setStationMapId(detail.getMAP_STATION_ID());
                Constant.startCityBean = startCity;
            }
            // ISCREATE makes BusTicketActivity.onResume rebuild its pager, and refreshOnReturn
            // makes its onStart select the ticket tab.
            Constant.ISCREATE = true;
            refreshOnReturn = true;
            startActivity(intent2);
            break;
        default:
            break;
        }
	}
}
