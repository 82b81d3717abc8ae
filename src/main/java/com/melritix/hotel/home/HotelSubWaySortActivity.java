/*
 * Shows two lists of places for one subway line in one city, an area list and a station list, each
 * filled from a network request. onCreate reads the city id, subway name and city name from the
 * launching intent, sets the title, disables the confirm button and then requests the area list.
 * The area request's callback fills its list and only then starts the station request, so the two
 * loads run one after the other. Tapping a row in either list marks it selected, enables confirm
 * and replaces subwayName with that row's place.
 */
package com.melritix.hotel.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.melritix.hotel.home.adapter.PlacesAdapter;
import com.melritix.hotel.search.bean.PlacesBean;
import com.melritix.hybird.R;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.listener.CttripUIHotelListener;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.util.List;
import java.util.TreeMap;

@PageTitle(titleResId = R.string.hotel_subway_search_page)
public class HotelSubWaySortActivity extends TTSActivity implements
		View.OnClickListener {

	private ListView sortListView;
	private List<PlacesBean.Places> areaPlaces;
	private List<PlacesBean.Places> stationPlaces;
	private PlacesAdapter areaAdapter;
	private PlacesAdapter stationAdapter;
	private String subwayName;
	private String cityName;
	private String cityId;
	private Button confirmButton;

	private ListView areaListView;
	private ListView stationListView;
	@SuppressLint("HandlerLeak")
	private Handler uiHandler = new Handler() {
		@Override
		public final void handleMessage(Message msg) {
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hotel_subway_search_layout);

		Intent intent = getIntent();
		cityId = intent.getStringExtra("city_id");
		subwayName = intent.getStringExtra("subway_name");
		cityName = intent.getStringExtra("city_name");
		// A missing or empty city name falls back to a fixed default city.
		if(TextUtils.isEmpty(cityName)){
		    cityName = "上海";
		}

		Button backButton = (Button) findViewById(R.id.back_button);
		backButton.setOnClickListener(this);

		// page title
		TextView titleTextView = (TextView) findViewById(R.id.title_text_view);
		titleTextView.setText(subwayName + "地铁站");

		confirmButton = (Button) findViewById(R.id.confirm_button);
		confirmButton.setOnClickListener(this);
		// Stays disabled until onItemClick picks a row in either list.
		confirmButton.setEnabled(false);

		areaListView = (ListView) findViewById(R.id.area_list_view);
		stationListView = (ListView) findViewById(R.id.station_list_view);

		requestPlaces(true, cityId, subwayName);
	}

	/**
	 * Builds a sorted parameter map and loads a PlacesBean on a network task. isArea sets halfhour
	 * to "0" for the area list or "1" for the station list, and it also decides which list the
	 * result fills.
	 */
	private void requestPlaces(final boolean isArea, final String cityId,
			final String subwayName) {
		TreeMap<String, String> params = new TreeMap<String, String>();
		params.put("channelid", "hotel");
		params.put("startcityid", cityId);
		params.put("subway", subwayName);
		if (isArea) {
			params.put("halfhour", "0");
		} else {
			params.put("halfhour", "1");
		}

		CttripUIHotelListener uiListener = new CttripUIHotelListener() {

			@Override
			public void onComplete(Object obj, NetUtils.NetRequestStatus status) {
				// A null result leaves that list empty. For the area request it also means the
				// station request is never sent.
				if (null != obj) {
					PlacesBean places = (PlacesBean) obj;
					if (isArea) {
						areaPlaces = places.getPlace();
						areaAdapter = new PlacesAdapter(
								HotelSubWaySortActivity.this, areaPlaces, false);
						areaListView.setAdapter(areaAdapter);
						areaListView.setOnItemClickListener(HotelSubWaySortActivity.this);

						// Chaining here starts the station load only after the area load has
						// returned data. cityId and subwayName are the captured final parameters,
						// not the fields, so a selection made in the meantime does not change this
						// request.
						requestPlaces(false, cityId, subwayName);
					} else {
						stationPlaces = places.getPlace();
						stationAdapter = new PlacesAdapter(
								HotelSubWaySortActivity.this, stationPlaces,
								false);
						stationListView.setAdapter(stationAdapter);
						stationListView.setOnItemClickListener(HotelSubWaySortActivity.this);
					}
				}
			}

			@Override
			public CommonParamsBean submitNetParams() {
				CommonParamsBean paramsBean = new CommonParamsBean(
						"cttriphotel_mhotel", "hotelPingGu");
				return paramsBean;
			}
		};

		uiListener.loadDataByCTtripNetTaskThead(this, false, params,
				PlacesBean.class);
	}

		@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id){
	        // Dispatches on the id of the tapped list. Each branch stores the position in its
	        // adapter, redraws through notifyDataSetInvalidated and overwrites subwayName with the
	        // chosen place, so the last tap in either list wins.
	        switch (parent.getId()) {
            case R.id.area_list_view:
                areaAdapter.setSelectedIndex(position);
                areaAdapter.notifyDataSetInvalidated();
                confirmButton.setEnabled(true);

                subwayName = areaPlaces.get(position).getPlace();
                break;
            case R.id.station_list_view:
                stationAdapter.setSelectedIndex(position);
                stationAdapter.notifyDataSetInvalidated();
                confirmButton.setEnabled(true);
                subwayName = stationPlaces.get(position).getPlace();
                
                break;
            default:
                break;
        }
	}

}
