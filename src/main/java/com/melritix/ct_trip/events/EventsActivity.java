/*
 * Activity that lists events in a ListView. On creation it shows a loading layout with an animated
 * GIF and a loading message in the title bar, sets an item click listener, and asks AdsLoader to
 * load ads. AdsLoader is given an EventsHandler built on this activity, so results come back
 * through that handler. The pull-to-refresh callbacks are implemented with empty bodies.
 */
package com.melritix.ct_trip.events;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ant.liao.GifView;
import com.melritix.ct_trip.TTSActivity;
import com.melritix.ct_trip.events.adapter.EventsAdapter;
import com.melritix.ct_trip.home.bean.AdsBean.ImgUrlList;
import com.melritix.ct_trip.home.request.AdsLoader;
import com.melritix.ct_trip.utils.view.PullToRefreshView;
import com.melritix.ct_trip.utils.view.PullToRefreshView.OnFooterRefreshListener;
import com.melritix.ct_trip.utils.view.PullToRefreshView.OnHeaderRefreshListener;
import com.melritix.hybird.R;

import java.util.List;

public class EventsActivity extends TTSActivity implements OnHeaderRefreshListener,OnFooterRefreshListener{
	public ListView listView;
	public EventsAdapter adapter;
	List<ImgUrlList> ads;
	public LinearLayout loadingLayout;
	AdsLoader adsLoader;
	GifView gifView;
	TextView titleBarRightText;
	
	/**
	 * Created together with the activity, so it already exists when initViews hands it to
	 * AdsLoader.
	 */
	Handler handler = new EventsHandler(this);
	
	private void showLoadingGif() {
		gifView.setGifImage(R.drawable.icon_loading);
		gifView.setGifImageType(com.ant.liao.f.COVER);
	}

	public void initViews(){
		initImageLoader();
		listView = (ListView) findViewById(R.id.listView1);
		loadingLayout = (LinearLayout) findViewById(R.id.lin_loading);
		// Made visible before the ad request starts; nothing in this class hides it again.
		loadingLayout.setVisibility(View.VISIBLE);
		gifView = (GifView) findViewById(R.id.gif1);
		showLoadingGif();
		titleBarRightText = (TextView) findViewById(R.id.tv_TitleBarRightText);
		titleBarRightText.setText("努力加载中，请稍等...");
		
		listView.setOnItemClickListener(new ItemClickListener(this));
		//处理广告
		adsLoader = new AdsLoader(this,handler);
		// The request runs only after every view above has been found, so the handler can use them
		// when results arrive.
		adsLoader.loadAds("");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_events);
		// initViews calls findViewById, so it must run after setContentView or each lookup returns
		// null.
		initViews();
	}

	/**
	 * Required by OnFooterRefreshListener; does nothing here.
	 */
	@Override
	public void onFooterRefresh(PullToRefreshView view) {
		
	}

	/**
	 * Required by OnHeaderRefreshListener; does nothing here.
	 */
	@Override
	public void onHeaderRefresh(PullToRefreshView view) {
		
	}
}
