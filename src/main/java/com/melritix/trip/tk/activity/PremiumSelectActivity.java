package com.melritix.trip.tk.activity;

import a.does.not.Exists2;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.tk.adapter.InsureListAdapter;
import com.melritix.trip.tk.bean.PremiumListBean;

import java.util.List;

/*
 * 保险选择
 *
 * */

@PageTitle(titleResId = R.string.ticket_select_premium_page)
public class PremiumSelectActivity extends TTSActivity {

	/**
	 * Filled from insureList; selectedPosition and lastClickedPosition index that list.
	 */
	private InsureListAdapter insureAdapter;
	private List<PremiumListBean.DetailBean.InsureListBean> insureList;
	private LinearLayout insureHeaderLayout;
	private ListView insureListView;
	private int selectedPosition;
	private int lastClickedPosition;
	private LinearLayout insureFooterLayout;
	private int insureCount;

	static {
		fixHelper.fixfunc(new int[]{5355, 5356, 5357, 5358});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	/**
	 * Accessor so inner classes can read the private list; it returns the live list, not a copy.
	 */
	static List access$3000(PremiumSelectActivity activity) {
		return activity.insureList;
	}

	/**
	 * Accessor for the private selected index, read by inner classes.
	 */
	static int access$3200(PremiumSelectActivity activity) {
		return activity.selectedPosition;
	}

	/**
	 * Activities need a public no-arg constructor because the framework creates them by
	 * reflection.
	 */
	public PremiumSelectActivity() {
	}

	@Override
	protected native void onCreate(Bundle savedInstanceState);

	@Override
	public native void onItemClick(AdapterView<?> parent, View view, int position, long id);

	@Override
	public native void onClick(View v);
}
