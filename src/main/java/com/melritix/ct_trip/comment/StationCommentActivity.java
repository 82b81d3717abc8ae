/*
 * Shows one bus station's image, name and a pull-to-refresh list of its comments, plus a button
 * that starts ticket buying from that station. Station data comes from the "BUS_STATION" extra,
 * and the "flag" extra decides whether the opened hint is visible. The list loads once at the end
 * of onCreate and again on header pull, footer pull or a tap on the empty hint. Each load goes
 * through loadEvaluations and GetEvaluationsTask after refreshMode and pageIndex are set. The buy
 * button fills Constant.startCityBean from the "startcity" extra or, failing that, from the
 * station. It then sets flags on Constant and BusStationDetailActivity and opens HomeActivity.
 */
package com.melritix.ct_trip.comment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.melritix.ct_trip.HomeActivity;
import com.melritix.ct_trip.TTSActivity;
import com.melritix.ct_trip.comment.adapter.LineCommentAdapter;
import com.melritix.ct_trip.home.BusStationDetailActivity;
import com.melritix.ct_trip.home.bean.BusStationDetailBean;
import com.melritix.ct_trip.tk.bean.CityBean;
import com.melritix.ct_trip.utils.Constant;
import com.melritix.ct_trip.utils.CttripNetExcutor;
import com.melritix.ct_trip.utils.view.PullToRefreshView;
import com.melritix.hybird.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class StationCommentActivity  extends TTSActivity implements PullToRefreshView.OnHeaderRefreshListener, PullToRefreshView.OnFooterRefreshListener{

	private ImageView stationImage;
	private TextView stationNameText;
	private LinearLayout openedHintLayout;
	private Button buyButton;
	
	PullToRefreshView refreshView;
	LinearLayout noCommentLayout;
	
	private ListView commentList;
	
	LineCommentAdapter commentAdapter;

	/**
	 * Null when the intent lacks "BUS_STATION"; the header then keeps its layout contents and the
	 * buy fallback below is skipped.
	 */
	BusStationDetailBean.Detail station;

	AtomicBoolean loading = new AtomicBoolean(false);
	
	AtomicInteger pageIndex = new AtomicInteger(1);
	
	/**
	 * Starts as RESET so the load at the end of onCreate begins on page 1.
	 */
	int refreshMode = StationRefreshMode.RESET;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_comment_station_new);
		initTitleBarBack();
		
		setTitleBarText(R.string.station_comment);

		stationImage = (ImageView) findViewById(R.id.stationIV);
		stationNameText = (TextView) findViewById(R.id.stationNameTV);
		openedHintLayout = (LinearLayout) findViewById(R.id.openedHintLL);
		buyButton = (Button) findViewById(R.id.buyBT);
		noCommentLayout = (LinearLayout) findViewById(R.id.noCommentHintLL);
		
		refreshView = (PullToRefreshView) findViewById(R.id.commentPR);
		
		commentList = (ListView) findViewById(R.id.commentLV);
		commentAdapter = new LineCommentAdapter(context);
		refreshView = (PullToRefreshView) findViewById(R.id.commentPR);
		
		commentList.setAdapter(commentAdapter);
		refreshView.setOnHeaderRefreshListener(this);
		refreshView.setOnFooterRefreshListener(this);
		
		buyButton.setOnClickListener(this);
		noCommentLayout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Unlike the tap counter on the user's own comment list, each tap here reloads
				// from page 1.
				refreshMode = StationRefreshMode.RESET;
				pageIndex.set(1);
				loadEvaluations();
			}
		});

		Intent intent = getIntent();
		if(intent != null){
			station = (BusStationDetailBean.Detail) intent.getSerializableExtra("BUS_STATION");
			if(station != null){
				stationImage = (ImageView) findViewById(R.id.stationIV);
				stationNameText = (TextView) findViewById(R.id.stationNameTV);
				openedHintLayout = (LinearLayout) findViewById(R.id.openedHintLL);
				buyButton = (Button) findViewById(R.id.buyBT);
				String imageUrl = station.getNEW_PATH();
				if(!TextUtils.isEmpty(imageUrl)){
					ImageLoader.getInstance().displayImage(imageUrl, stationImage, getDisplayImageOptions());
				}
				String stationName = station.getSTATION_NAME();
				// A null or empty name shows a fixed placeholder instead of a blank field.
				stationNameText.setText(TextUtils.isEmpty(stationName) ? "暂无" : stationName);
				String openedFlag = intent.getStringExtra("flag");
				// Calling equals on the literal tolerates a missing extra. Any value other than
				// "Y", including none, hides the hint with INVISIBLE, which keeps its space.
				if("Y".equals(openedFlag)){
					openedHintLayout.setVisibility(View.VISIBLE);
				}else{
					openedHintLayout.setVisibility(View.INVISIBLE);
				}
			}
		}
		
		// Runs whether or not a station was passed, so the list request is always made once on
		// creation.
		loadEvaluations();
	}

	final void loadEvaluations(){
		// Runs the "getEvaluations" request, handing this activity to the task; callers set
		// refreshMode and pageIndex first because this method takes no arguments.
		CttripNetExcutor.executor(this, "getEvaluations", new GetEvaluationsTask(this));
	}

	// 列表为空时显示无评论提示
	void refreshNoCommentHint(){
		if(commentAdapter.getCount() <= 0){
			noCommentLayout.setVisibility(View.VISIBLE);
		}else{
			noCommentLayout.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Values for refreshMode: RESET (1) is paired with pageIndex set to 1, and APPEND (2) keeps
	 * the current page index.
	 */
	static final class StationRefreshMode {
		public static final int RESET = 1;
		public static final int APPEND = 2;
		
		private static final int[] MODES = { RESET, APPEND };

		protected StationRefreshMode() {
		}
	}

	@Override
	public void onClick(View v) {
		NBSEventTrace.onClickEvent(v);
		super.onClick(v);
		switch (v.getId()) {
		case R.id.buyBT:
			Intent intent = new Intent(this, HomeActivity.class);
			// Cleared first, so a city left in the shared field by an earlier screen is not reused
			// when neither source below supplies one.
			Constant.startCityBean = null;
			Intent i = getIntent();
			if(i != null){
				Serializable serializableExtra = i.getSerializableExtra("startcity");
				// The instanceof check accepts the extra only when it is a CityBean; any other
				// Serializable leaves the field null for the fallback.
				if(serializableExtra != null && serializableExtra instanceof CityBean){
					Constant.startCityBean = (CityBean) serializableExtra;
				}
			}
			// This fallback reads station, so it applies only when the BUS_STATION extra was present.
			if(Constant.startCityBean == null && station != null){
				CityBean cityBean = new CityBean();
				cityBean.setCityId(station.getFK_CITY_ID());
				cityBean.setCityName(station.getCITY_NAME());
				cityBean.setCityPinyin(station.getCITY_PINYIN_URL());
				cityBean.setEndTypeId("2");
				cityBean.setStationMapId(station.getMAP_STATION_ID());
				Constant.startCityBean = cityBean;
			}
			// Both shared flags are set before startActivity, so they are already in place when
			// HomeActivity runs.
			Constant.ISCREATE = true;
			BusStationDetailActivity.refreshOnReturn = true;
			startActivity(intent);
			break;

		default:
			break;
		}
	}

	@Override
	public void onFooterRefresh(PullToRefreshView view) {
		// Loads in APPEND mode without changing pageIndex.
		refreshMode = StationRefreshMode.APPEND;
		loadEvaluations();
	}

	@Override
	public void onHeaderRefresh(PullToRefreshView view) {
		refreshMode = StationRefreshMode.RESET;
		pageIndex.set(1);
		loadEvaluations();
	}
}
