/*
 * Screen for choosing at most one item from an insurance list passed in the intent, and returning
 * that choice. onCreate reads four extras: the list, the earlier chosen index, the kind "position"
 * and the passenger count. It then binds the list to InsureListAdapter and listens to both the
 * list and the "none" footer. onItemClick toggles selectedPosition and rewrites every item's
 * default flag, so the adapter shows the choice; the footer reuses onItemClick to clear it.
 * PremiumSelectActivity$1 sends the final selectedPosition back.
 */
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
import android.content.Intent;
import android.widget.TextView;
import com.melritix.trip.statistics.bean.ViewEvent;

/*
 * 保险选择
 *
 * */

@PageTitle(titleResId = R.string.ticket_select_premium_page)
public class PremiumSelectActivity extends TTSActivity {

	private InsureListAdapter insureAdapter;
	private List<PremiumListBean.DetailBean.InsureListBean> insureList;
	private LinearLayout insureHeaderLayout;
	private ListView insureListView;
	/**
	 * Index into insureList of the chosen item, or a negative value when none is chosen; it starts
	 * from the "selectedPosition" extra and is toggled by onItemClick.
	 */
	private int selectedPosition;
	/**
	 * Holds the "position" extra read in onCreate.
	 */
	private int lastClickedPosition;
	private LinearLayout insureFooterLayout;
	/**
	 * Passenger count from "passengerNum" (0 when missing); used only in the tip text.
	 */
	private int insureCount;

	static {
		fixHelper.fixfunc(new int[]{5355, 5356, 5357, 5358});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	/**
	 * Package-level accessors to the private fields, for the listener classes of this screen.
	 */
	static List access$3000(PremiumSelectActivity activity) {
		return activity.insureList;
	}

	static int access$3200(PremiumSelectActivity activity) {
		return activity.selectedPosition;
	}

	public PremiumSelectActivity() {
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_premium_select);
		initTitleBarBack();
		setTitleBarText("\u9009\u62e9\u4fdd\u9669");
		setTitleBarRightLayout(View.VISIBLE);
		setTitleBarRightText("\u786e\u5b9a");
		setTitleBarRightTextOnClickListener(new PremiumSelectActivity$1(this, this, ViewEvent.FROM_ACTIVITY));
		// the items of one kind of insurance; one at most is chosen
		insureList = (List<PremiumListBean.DetailBean.InsureListBean>) getIntent().getSerializableExtra("insureList");
		// Defaults to -1, nothing chosen, when the caller sends no earlier choice.
		selectedPosition = getIntent().getIntExtra("selectedPosition", -1);
		lastClickedPosition = getIntent().getIntExtra("position", -1);
		insureCount = getIntent().getIntExtra("passengerNum", 0);
		insureHeaderLayout = (LinearLayout) findViewById(R.id.linear_tip);
		insureFooterLayout = (LinearLayout) findViewById(R.id.linear_none_premium);
		insureListView = (ListView) findViewById(R.id.lv_premium_select);
		TextView tip = (TextView) findViewById(R.id.tv_premium_tip);
		tip.setText("\u5171" + insureCount + "\u4f4d\u4e58\u5ba2\uff0c\u4fdd\u9669\u4ec5\u4e3a\u53ef\u6295\u4fdd\u7684\u4e58\u5ba2\u8d2d\u4e70");
		insureAdapter = new InsureListAdapter(insureList, this);
		insureListView.setAdapter(insureAdapter);
		// The activity serves as both the item listener and the footer's click listener; its
		// overrides call the TTSActivity versions first.
		insureListView.setOnItemClickListener(this);
		insureFooterLayout.setOnClickListener(this);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		super.onItemClick(parent, view, position, id);
		// the item tapped is chosen; the chosen one tapped again is not
		selectedPosition = selectedPosition == position ? -1 : position;
		// The toggle works like this: with selectedPosition 2, a tap on 2 gives -1 and a tap on 0
		// gives 0. Every item is then rewritten, not only the old and new ones, so at most one
		// item carries "Y".
		for (int i = 0; i < insureList.size(); i++) {
			insureList.get(i).setDefaultFlag(i == selectedPosition ? "Y" : "N");
		}
		insureAdapter.notifyDataSetChanged();
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		// no insurance of this kind
		if (v.getId() == R.id.linear_none_premium) {
			// With item 1 chosen, passing 1 toggles it off to -1. With nothing chosen, -2 is not
			// equal to the current value, so selectedPosition becomes -2, every flag becomes "N",
			// and -2 is what $1 returns.
			onItemClick(null, v, selectedPosition < 0 ? -2 : selectedPosition, 0);
		}
	}
}
