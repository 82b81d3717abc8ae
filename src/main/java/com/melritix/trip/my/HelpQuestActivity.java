/*
 * Shows the frequent questions of one help kind, chosen on HelpActivity's grid and passed in as
 * the "typeCode" and "typeName" extras. onCreate sends the ctwOftenProblem request with the code
 * through HelpDataLoader, and HelpQuestActivity$1 fills the list through the static access
 * methods. The error page's retry gets the code again through codeOf. Opening a question closes
 * the one that was open.
 */
package com.melritix.trip.my;

import a.does.not.Exists2;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.home.bean.HelpBean;
import com.melritix.trip.home.data.HelpDataLoader;
import com.melritix.trip.my.adapter.HelpExpandableAdapter;
import com.melritix.trip.statistics.annotation.PageTitle;

import java.util.List;

@PageTitle(titleResId = R.string.help_center_question_page)
@SuppressLint("HandlerLeak")
public class HelpQuestActivity extends TTSActivity {
	private ExpandableListView questListView;
	private HelpDataLoader questAdapter;
	/**
	 * Questions from the last successful load, set by HelpQuestActivity$1.
	 */
	private List<HelpBean.HelpQuestList> questList;
	public HelpExpandableAdapter helpAdapter;
	/**
	 * Holds the "typeName" extra: the title bar text, and the heading above a list that has
	 * questions.
	 */
	private String categoryTitle;
	/**
	 * Holds the "typeCode" extra, the parameter of every ctwOftenProblem request, the first one
	 * and each retry.
	 */
	private String questTitle;
	/**
	 * Group opened last; it starts at 0, and groupExpand collapses it when a different group
	 * opens.
	 */
	private int expandedIndex;
	/**
	 * The question block, which the handler makes visible once a result arrives.
	 */
	private LinearLayout headerLayout;
	private RelativeLayout titleLayout;
	private ScrollView scrollView;

	// Binds the native method bodies; the class reference below is never reached.
	static {
		fixHelper.fixfunc(new int[]{4599, 4600, 4601});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	static LinearLayout access$3000(HelpQuestActivity activity) {
		return activity.headerLayout;
	}

	static List access$3200(HelpQuestActivity activity, List questList) {
		activity.questList = questList;
		return questList;
	}

	static RelativeLayout access$3300(HelpQuestActivity activity) {
		return activity.titleLayout;
	}

	static HelpDataLoader access$3400(HelpQuestActivity activity) {
		return activity.questAdapter;
	}

	static List access$3500(HelpQuestActivity activity) {
		return activity.questList;
	}

	static ExpandableListView access$3600(HelpQuestActivity activity) {
		return activity.questListView;
	}

	static ScrollView access$3700(HelpQuestActivity activity) {
		return activity.scrollView;
	}

	static String access$3800(HelpQuestActivity activity) {
		return activity.categoryTitle;
	}

	/**
	 * The questions of one kind ("typeCode", titled "typeName"): ctwOftenProblem through
	 * HelpDataLoader to the handler (HelpQuestActivity$1).
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_help_quest);
		initTitleBarBack();
		categoryTitle = getIntent().getStringExtra("typeName");
		questTitle = getIntent().getStringExtra("typeCode");
		setTitleBarText(categoryTitle);
		scrollView = (ScrollView) findViewById(R.id.help_quest_scroll);
		questListView = (ExpandableListView) findViewById(R.id.help_quest_list);
		headerLayout = (LinearLayout) findViewById(R.id.help_quest_layout);
		titleLayout = (RelativeLayout) findViewById(R.id.help_quest_title_layout);
		questListView.setGroupIndicator(null);
		addOnOnGroupExpandListener(questListView);
		// The handler must exist before the loader, which is given it to report the result.
		messageHandler = new HelpQuestActivity$1(this);
		questAdapter = new HelpDataLoader(this, messageHandler);
		showLoadingDialog();
		// Without a "typeCode" extra the request goes out with a null code.
		questAdapter.loadHelp("ctwOftenProblem", questTitle);
	}

	/** One question open at a time; the list grows to show it whole in the scroll view. */
	@Override
	public void groupExpand(int groupPosition, int childPosition) {
		// For example, with group 1 open, expanding group 3 collapses 1 and records 3.
		if (expandedIndex != groupPosition) {
			questListView.collapseGroup(expandedIndex);
			expandedIndex = groupPosition;
		}
		HelpActivity.setExpandableListHeight(questListView);
	}

	/** The kind's code, for the handler's reload. */
	static String codeOf(HelpQuestActivity activity) {
		return activity.questTitle;
	}
	/**
	 * Given to HelpDataLoader in onCreate and set only there.
	 */
	Handler messageHandler;
}
