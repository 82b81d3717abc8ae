package com.melritix.scenery.recommend.fragment;

import a.does.not.Exists2;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.scenery.common.bean.OneNearByTripBean;
import com.melritix.scenery.recommend.adapter.SceneryDetailAdapter;
import com.melritix.trip.TTSFragment;
import com.melritix.trip.statistics.annotation.PageTitle;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

@PageTitle(titleResId = R.string.changtu_selected_list_page)
public class SpecialDetailFragment extends TTSFragment {
	private View fragmentView;
	private ListView specialLV;
	private SceneryDetailAdapter adapter;
	private List<OneNearByTripBean> detailNearBy;
	private String cityId;
	private AtomicBoolean isRunning;

	static {
		// Runs once at class initialization, before any native method here can be called.
		fixHelper.fixfunc(new int[]{9577, 9578, 9579, 9580, 9581, 9582, 9583});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	@Override
	public native View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState);

	/**
	 * fragmentView must be the inflated layout holding R.id.special_lv; otherwise findViewById
	 * returns null and specialLV stays null.
	 */
	private void initView(View fragmentView) {

		specialLV = (ListView) fragmentView.findViewById(R.id.special_lv);
		// Called after specialLV is assigned, so the list setup sees the looked-up view.
		initListView();

	}

	private native void init();

	private native void initListView();

	private native void getDetail();

	@Override
	public native void onItemClick(AdapterView<?> parent, View view,
			int position, long id);

}
