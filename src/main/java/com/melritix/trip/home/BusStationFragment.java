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
import com.melritix.trip.TTSFragment;
import com.melritix.trip.tk.bean.CityBean;
import com.melritix.trip.tk.bean.LocalCityBean;

@SuppressLint("HandlerLeak")
public class BusStationFragment extends TTSFragment {

	private Button searchButton;
	private Button locationButton;
	private TextView cityText;

	private LinearLayout searchLayout;
	private LinearLayout historyLayout;

	private CityBean city;
	private LocalCityBean localCity;

	static {
		fixHelper.fixfunc(new int[]{20996, 20997, 20998, 20999});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	/**
	 * container may be null. The returned view becomes this fragment's root view.
	 */
	@Override
	public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

	@Override
	public native void onClick(View v);

	/**
	 * A fragment receives this only for activities it started through its own
	 * startActivityForResult. data can be null, for example when the started activity finishes
	 * without setting a result.
	 */
	@Override
	public native void onActivityResult(int requestCode, int resultCode, Intent data);

}
