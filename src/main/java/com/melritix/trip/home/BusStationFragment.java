/*
 * The bus-station tab keeps one current city, shows it in a label, and opens that city's station
 * list. The city starts as BusTicketActivity's default. It is replaced either by the located city,
 * through the locate request and the access$3000 bridge, or by the city picked in
 * SelectCityListActivity, returned to onActivityResult under code 199. The search button passes
 * the current city to the list screen both as an id and as the whole CityBean.
 */
package com.melritix.trip.home;

import a.does.not.Exists0;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.TTSFragment;
import com.melritix.trip.tk.activity.SelectCityListActivity;
import com.melritix.trip.tk.bean.CityBean;
import com.melritix.trip.tk.bean.LocalCityBean;
import com.melritix.trip.utils.net.CttripNetExcutor;

@SuppressLint("HandlerLeak")
public class BusStationFragment extends TTSFragment {

	private Button searchButton;
	private Button locationButton;
	private TextView cityText;

	private LinearLayout searchLayout;
	private LinearLayout historyLayout;

	/**
	 * Read by the search and city-pick clicks; the locate and pick results replace it.
	 */
	private CityBean city;
	/**
	 * The last located city. It goes to the picker only after a locate request has succeeded.
	 */
	private LocalCityBean localCity;

	static {
		fixHelper.fixfunc(new int[]{20996, 20997, 20998, 20999});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	/**
	 * A city (the home's default one at first, the located one on request, or one picked) and a
	 * button that lists its stations.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.fragment_busstation, container, false);
		searchButton = (Button) v.findViewById(R.id.btn_station_search);
		locationButton = (Button) v.findViewById(R.id.btn_station_location);
		cityText = (TextView) v.findViewById(R.id.tv_station_city);
		searchLayout = (LinearLayout) v.findViewById(R.id.layout_station_city);
		historyLayout = (LinearLayout) v.findViewById(R.id.layout_station_history);
		// Read again on each view creation, so a recreated view goes back to the default city and
		// drops a located or picked one.
		city = BusTicketActivity.defaultCity;
		cityText.setText(city.getCityName());
		searchButton.setOnClickListener(this);
		locationButton.setOnClickListener(this);
		searchLayout.setOnClickListener(this);
		// The history area stays hidden on this screen.
		historyLayout.setVisibility(View.GONE);
		return v;
	}

	/**
	 * The located city becomes the one shown.
	 */
	static void access$3000(BusStationFragment fragment, LocalCityBean localCity) {
		fragment.localCity = localCity;
		LocalCityBean.Detail detail = localCity.getDetail();
		// Built from the located detail's id, name and pinyin; the label shows the same name.
		fragment.city = new CityBean(detail.getCityId(), detail.getCityInfo(), CityBean.CITY_TYPE);
		fragment.city.setCityPinyin(detail.getCityPinyin());
		fragment.cityText.setText(detail.getCityInfo());
	}

	@Override
	public void onClick(View v) {
		Intent intent;
		switch (v.getId()) {
			case R.id.btn_station_search:
				intent = new Intent(getActivity(), BusStationListActivity.class);
				// The list screen prefers the CityBean extra and falls back to this id only when
				// that extra is absent.
				intent.putExtra("cityId", city.getCityId());
				intent.putExtra("startcity", city);
				startActivity(intent);
				break;
			case R.id.layout_station_city:
				intent = new Intent(getActivity(), SelectCityListActivity.class);
				// 199 is both the picker's type and the request code. onActivityResult accepts
				// only a result whose request and result codes are both 199.
				intent.putExtra("type", 199);
				intent.putExtra("startcity", city);
				if (localCity != null) {
					intent.putExtra("localcity", localCity);
				}
				startActivityForResult(intent, 199);
				break;
			case R.id.btn_station_location:
				// Answered by BusStationFragment$1, which replaces the city only on success.
				CttripNetExcutor.executor(getActivity(), "getCityInfo", new BusStationFragment$1(this));
				break;
			default:
				break;
		}
	}

	/**
	 * The picked city (result 199, extra "city").
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled pick, another code or no data leaves the current city as it was.
		if (requestCode == 199 && resultCode == 199 && data != null) {
			city = (CityBean) data.getSerializableExtra("city");
			cityText.setText(city.getCityName());
		}
	}

}
