package com.melritix.scenery.detail.fragment;

import a.does.not.Exists2;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.TTSFragment;
import com.melritix.trip.statistics.annotation.PageTitle;

@PageTitle(titleResId = R.string.scenery_instruction_page)
public class SceneryInstrutFragment extends TTSFragment {
	private WebView web;
	private String type;
	private String touristId;
	private String weburl;
	
	static {
		fixHelper.fixfunc(new int[] { 3707, 3708, 3709, 3710});// id
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	@Override
	public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) ;
	/**
	 * The framework re-creates fragments through this public no-argument constructor. type,
	 * touristId and weburl must therefore be set some other way.
	 */
	public SceneryInstrutFragment() {
	}
	private native void initView(final View fragmentView) ;
	private native  void init() ;
}
