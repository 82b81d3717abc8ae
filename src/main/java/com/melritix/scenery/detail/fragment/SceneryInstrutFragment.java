/*
 * Shows a spot's notes in a WebView. The page address is built from the ticket-notes address in
 * Constant, with the tourist id and the type as query values.
 */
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
import com.melritix.trip.utils.Constant;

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
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View fragmentView = inflater.inflate(R.layout.fragment_scenery_instruction, container, false);
		// init must run before initView, because initView loads the URL that init builds.
		init();
		initView(fragmentView);
		return fragmentView;
	}
	public SceneryInstrutFragment() {
	}
	private void initView(final View fragmentView) {
		web = (WebView) fragmentView.findViewById(R.id.web_scenery_instruction);
		// Scripts stay off for the loaded page.
		web.getSettings().setJavaScriptEnabled(false);
		web.loadUrl(weburl);
	}

	/**
	 * The spot's notes page: arguments "touristId" and "type" (what the notes are about).
	 */
	private  void init() {
		Bundle args = getArguments();
		touristId = args == null ? null : args.getString("touristId");
		// type falls back to "1" when absent; touristId has no fallback.
		type = args == null || args.getString("type") == null ? "1" : args.getString("type");
		weburl = Constant.TTS_TICKET_TYPE_DES + "?touristId=" + touristId + "&type=" + type;
	}
}
