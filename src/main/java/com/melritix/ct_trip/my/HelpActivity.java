/*
 * Help centre screen. onCreate shows a loading dialog and sends two HelpRequester queries,
 * "ctwProblemType" and "ctwHotProblem", both with an empty argument; the requester is built with
 * handler, a HelpHandler for this activity. Category icons are looked up in iconMap by key, and
 * initGridView builds the eight-cell category grid from itemImages and itemTexts. Tapping a cell
 * opens HelpQuestActivity with the matching category's typeCode and typeName. The expandable
 * question list keeps one group open at a time.
 */
package com.melritix.ct_trip.my;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SimpleAdapter;

import com.melritix.ct_trip.TTSActivity;
import com.melritix.ct_trip.home.bean.HelpBean;
import com.melritix.ct_trip.home.bean.HelpOftenBean;
import com.melritix.ct_trip.home.request.HelpRequester;
import com.melritix.ct_trip.my.adapter.HelpQuestAdapter;
import com.melritix.hybird.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 帮助中心
 * 
 */
public class HelpActivity extends TTSActivity {
	LinearLayout gridContainer;
	LinearLayout listContainer;
	LinearLayout hotContainer;
	public HelpQuestAdapter adapter;
	ExpandableListView expandableList;
	RelativeLayout helpLayout;
	ScrollView scrollView;

	/**
	 * Index of the group last expanded through HelpGroupExpandListener; it starts at 0.
	 */
	private int expandedGroup;

	String problemType;
	String hotProblem;
	List<HelpOftenBean.HelpOftenQuestList> oftenQuestions;
	Map iconMap;
	List<HelpBean.HelpQuestList> questions;
	GridView gridView;
	String[] itemTexts = null;
	/**
	 * Both arrays start null and must hold at least eight entries before initGridView runs, or it
	 * fails on the first index.
	 */
	int[] itemImages = null;

	HelpRequester presenter;
	
	Handler handler = new HelpHandler(this);

	/** 用图标和文字填充问题分类网格 */
	void initGridView() {
		List<Map<String, Object>> gridItems = new ArrayList<Map<String, Object>>();
		// The cell count is fixed at eight, whatever the lengths of the two arrays.
		for (int i = 0; i < 8; i++) {
			Map<String, Object> item = new HashMap<String, Object>();
			item.put("itemImage", itemImages[i]);
			item.put("itemText", itemTexts[i]);
			gridItems.add(item);
		}
		// SimpleAdapter binds "itemImage" to R.id.itemImage and "itemText" to R.id.itemText,
		// pairing the two arrays position by position.
		SimpleAdapter gridAdapter = new SimpleAdapter(this, gridItems,
				R.layout.grid_help_list, new String[] { "itemImage", "itemText" },
				new int[] { R.id.itemImage, R.id.itemText });
		gridView.setAdapter(gridAdapter);
		gridView.setOnItemClickListener(new GridItemClickListener());
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_help);

		setTitleBarText("帮助中心");
		setTitleBarRightText("新手指南");
		setTitleBarRightTextColor(R.color.blue_text);
		setTitleBarRightLayout(RelativeLayout.LEFT_OF);
		setTitleBarRightTextOnClickListener(new HelpTitleRightListener(this));
		initTitleBarBack();

		showLoadingDialog();

		scrollView = (ScrollView) findViewById(R.id.helpscroll);
		expandableList = (ExpandableListView) findViewById(R.id.expandable_list_view);
		gridView = (GridView) findViewById(R.id.gridview);
		gridContainer = (LinearLayout) findViewById(R.id.gridviewlinearly);
		helpLayout = (RelativeLayout) findViewById(R.id.help_relatively);
		hotContainer = (LinearLayout) findViewById(R.id.hottextlinearly);
		listContainer = (LinearLayout) findViewById(R.id.listly);

		// A raw map from string keys to drawable resource ids, stored as Integer.
		iconMap = new HashMap();
		iconMap.put("accoutMobile", R.drawable.accountcjwt);
		iconMap.put("banciMobile", R.drawable.bancicjwt);
		iconMap.put("couponMobile", R.drawable.couponcjwt);
		iconMap.put("goupiaoMobile", R.drawable.goupiaocjwt);
		iconMap.put("otherMobile", R.drawable.othercjwt);
		iconMap.put("qupiaoMobile", R.drawable.qupiaocjwt);
		iconMap.put("tuipiaoMobile", R.drawable.tuipiaocjwt);
		iconMap.put("zhifuMobile", R.drawable.zhifucjwt);

		presenter = new HelpRequester(handler);
		// The requester is kept in presenter because the grid click later reads
		// presenter.helpOftenBean.
		presenter.query("ctwProblemType", "");
		presenter.query("ctwHotProblem", "");

	}

	/** 展开一组时收起之前展开的组 */
	public final class HelpGroupExpandListener implements
			ExpandableListView.OnGroupExpandListener {
		@Override
		public final void onGroupExpand(final int groupPosition) {
			// Example: with group 0 open, expanding group 3 collapses 0 and stores 3. Expanding 3
			// again changes nothing.
			if (expandedGroup != groupPosition) {
				expandableList.collapseGroup(expandedGroup);
				expandedGroup = groupPosition;
			}
		}
	}

	/** 点击问题分类 */
	final class GridItemClickListener implements OnItemClickListener {
		@Override
		public final void onItemClick(AdapterView<?> parent, final View view,
				final int position, final long id) {
			parent.getItemAtPosition(position);
			// The grid position is used as an index into presenter.helpOftenBean's detail list, so
			// grid cells must follow that list's order. The bean must already be loaded when the
			// user taps.
			String typeCode = presenter.helpOftenBean.getDetail()
					.get(position).getTypeCode().toString();
			String typeName = presenter.helpOftenBean.getDetail()
					.get(position).getTypeName().toString();
			// HelpQuestActivity reads exactly these two extras: "typeCode" for its query and
			// "typeName" for its title.
			Intent questIntent = new Intent();
			questIntent.putExtra("typeCode", typeCode);
			questIntent.putExtra("typeName", typeName);
			questIntent.setClass(HelpActivity.this, HelpQuestActivity.class);
			HelpActivity.this.startActivity(questIntent);

		}

	}

}
