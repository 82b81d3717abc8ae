/*
 * Lists the common questions of one help category. onCreate reads "typeCode" and "typeName" sent
 * by HelpActivity's grid, titles the page with the name and shows a loading dialog. It then
 * queries "ctwOftenProblem" for the code through a HelpRequester built with handler, a
 * HelpQuestHandler for this activity. QuestGroupExpandListener keeps one question group expanded
 * at a time.
 */
package com.melritix.ct_trip.my;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.melritix.ct_trip.TTSActivity;
import com.melritix.ct_trip.home.bean.HelpBean;
import com.melritix.ct_trip.home.request.HelpRequester;
import com.melritix.ct_trip.my.adapter.HelpQuestAdapter;
import com.melritix.hybird.R;

import java.util.List;

/**
 * 展示某一问题分类下的常见问题
 */
@SuppressLint("HandlerLeak")
public class HelpQuestActivity extends TTSActivity {
	LinearLayout contentLayout;
	RelativeLayout helpLayout;
	ExpandableListView expandableList;
	public HelpQuestAdapter adapter;
	ScrollView scrollView;

	/**
	 * Starts at 0, so the first expansion of any other group collapses group 0.
	 */
	private int expandedGroup;

	String typeCode;
	private String typeName;
	List<HelpBean.HelpQuestList> questions;
	HelpRequester presenter;
	
	Handler handler = new HelpQuestHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_help_quest);
		typeCode = getIntent().getStringExtra("typeCode");
		typeName = getIntent().getStringExtra("typeName");

		setTitleBarText(typeName);
		initTitleBarBack();

		showLoadingDialog();

		expandableList = (ExpandableListView) findViewById(R.id.expandable_list_quest_view);
		contentLayout = (LinearLayout) findViewById(R.id.helpquestly);
		helpLayout = (RelativeLayout) findViewById(R.id.rehelp);
		scrollView = (ScrollView) findViewById(R.id.helpquestionscroll);

		presenter = new HelpRequester(handler);
		presenter.query("ctwOftenProblem", typeCode);

	}

	/** 展开一组时收起之前展开的组 */
	public final class QuestGroupExpandListener implements
			ExpandableListView.OnGroupExpandListener {

		@Override
		public final void onGroupExpand(final int groupPosition) {
			// Example: after expanding group 1, expanding group 4 collapses 1 and records 4.
			if (expandedGroup != groupPosition) {
				expandableList.collapseGroup(expandedGroup);
				expandedGroup = groupPosition;
			}
		}
	}

}
