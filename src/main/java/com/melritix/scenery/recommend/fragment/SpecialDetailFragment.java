/*
 * Shows the scenic spots of one city, named in the fragment arguments, and opens the attraction
 * detail screen for a tapped spot. onCreateView reads the arguments and creates state, binds a
 * SceneryDetailAdapter to a list the fragment owns, and then starts one nearby-spots request. That
 * request's listener calls showSpots or spotsFailed. The AtomicBoolean keeps a second request from
 * starting until one of those two callbacks clears it.
 */
package com.melritix.scenery.recommend.fragment;

import a.does.not.Exists2;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.scenery.common.SceneryConstant;
import com.melritix.scenery.common.bean.OneNearByTripBean;
import com.melritix.scenery.detail.AttractionDetailActivity;
import com.melritix.scenery.recommend.adapter.SceneryDetailAdapter;
import com.melritix.trip.TTSFragment;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.utils.net.CttripNetExcutor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

@PageTitle(titleResId = R.string.changtu_selected_list_page)
public class SpecialDetailFragment extends TTSFragment {
	private View fragmentView;
	private ListView specialLV;
	private SceneryDetailAdapter adapter;
	/**
	 * Owned here and shared by reference with the adapter. showSpots refills it in place rather
	 * than replacing it, so the adapter always sees the current items.
	 */
	private List<OneNearByTripBean> detailNearBy;
	private String cityId;
	private AtomicBoolean isRunning;

	static {
		fixHelper.fixfunc(new int[]{9577, 9578, 9579, 9580, 9581, 9582, 9583});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	/**
	 * Argument "cityId": the city whose spots are listed.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		fragmentView = inflater.inflate(R.layout.fragment_scenery_special_detail, container, false);
		// Order matters: init creates the list and the flag that initView's adapter and getDetail
		// rely on.
		init();
		initView(fragmentView);
		getDetail();
		return fragmentView;
	}

	private void initView(View fragmentView) {

		specialLV = (ListView) fragmentView.findViewById(R.id.special_lv);
		initListView();

	}

	private void init() {
		// Without arguments cityId stays null, and the request is sent with a null city.
		cityId = getArguments() == null ? null : getArguments().getString("cityId");
		isRunning = new AtomicBoolean(false);
		detailNearBy = new ArrayList<OneNearByTripBean>();
	}

	private void initListView() {
		adapter = new SceneryDetailAdapter(getActivity(), detailNearBy);
		specialLV.setAdapter(adapter);
		specialLV.setOnItemClickListener(this);
	}

	private void getDetail() {
		// compareAndSet lets only one request run at a time; a call made while one is pending does
		// nothing.
		if (isRunning.compareAndSet(false, true)) {
			CttripNetExcutor.executor(getActivity(), SceneryConstant.GET_NEARBY_TRIP, new SpecialDetailFragment$1(this));
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		super.onItemClick(parent, view, position, id);
		Intent intent = new Intent(getActivity(), AttractionDetailActivity.class);
		// The tapped row's position indexes the same list the adapter displays.
		intent.putExtra(AttractionDetailActivity.EXTRA_TOURIST_ID, detailNearBy.get(position).getTouristId());
		startActivity(intent);
	}

	static String cityIdOf(SpecialDetailFragment fragment) {
		return fragment.cityId;
	}

	/**
	 * The city's spots.
	 */
	static void showSpots(SpecialDetailFragment fragment, List<OneNearByTripBean> spots) {
		// Cleared first so that a later getDetail can start a new request.
		fragment.isRunning.set(false);
		fragment.detailNearBy.clear();
		if (spots != null) {
			fragment.detailNearBy.addAll(spots);
		}
		if (fragment.adapter != null) {
			fragment.adapter.notifyDataSetChanged();
		}
	}

	static void spotsFailed(SpecialDetailFragment fragment, String note) {
		fragment.isRunning.set(false);
		// Only the flag is reset; the list keeps whatever it showed before the failed request.
		fragment.tip(note);
	}

}
