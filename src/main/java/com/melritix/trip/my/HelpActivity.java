/*
 * Shows the help center: a grid of question kinds and a list of frequent questions whose answers
 * open in place. Both loads go through HelpDataLoader to HelpActivity$1. That handler writes the
 * kinds, names, icons, titles and questions back through the static access methods, then builds
 * the grid with access$4700 and the list adapter. A grid tap opens HelpQuestActivity for that
 * kind.
 */
package com.melritix.trip.my;

import a.does.not.Exists2;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SimpleAdapter;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.home.bean.HelpBean;
import com.melritix.trip.home.bean.HelpOftenBean;
import com.melritix.trip.home.data.HelpDataLoader;
import com.melritix.trip.my.adapter.HelpExpandableAdapter;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.statistics.bean.ViewEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@PageTitle(titleResId = R.string.help_center_page)
public class HelpActivity extends TTSActivity {
	/**
	 * Handler given to HelpDataLoader; its messages arrive in HelpActivity$1.
	 */
	Handler messageHandler;
	private GridView categoryGrid;
	private ExpandableListView questListView;
	/**
	 * Once HelpActivity$1 has set them, both arrays hold at least eight entries, one per grid
	 * place, with "" and icon 0 for empty places.
	 */
	private String[] categoryNames;
	private int[] categoryIcons;
	/**
	 * Runs the help requests and holds the parsed helpOftenBean and helpBean that the handler
	 * reads.
	 */
	private HelpDataLoader questAdapter;
	private List<HelpBean.HelpQuestList> questList;
	/**
	 * Kinds in grid order; onItemClick turns a grid index into a kind through this list, so its
	 * order must match the names and icons.
	 */
	private List<HelpOftenBean.HelpOftenQuestList> oftenQuestList;
	public HelpExpandableAdapter helpAdapter;
	private String categoryTitle;
	private String questTitle;
	/**
	 * Group opened last; it starts at 0, so the first time another group opens, group 0 is
	 * collapsed.
	 */
	private int expandedIndex;
	/**
	 * Maps a kind code to its icon drawable; filled in onCreate.
	 */
	private Map dataMap;
	private ScrollView scrollView;
	private LinearLayout headerLayout, contentLayout, bottomLayout;
	private RelativeLayout titleLayout;

	// Binds the native method bodies; the class reference below is never reached.
	static {
		fixHelper.fixfunc(new int[]{8153, 8154, 8155, 8156});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	static LinearLayout access$3000(HelpActivity activity) {
		return activity.headerLayout;
	}

	static String access$3200(HelpActivity activity, String categoryTitle) {
		activity.categoryTitle = categoryTitle;
		return categoryTitle;
	}

	static List access$3300(HelpActivity activity, List oftenQuestList) {
		activity.oftenQuestList = oftenQuestList;
		return oftenQuestList;
	}

	static int[] access$3400(HelpActivity activity, int[] categoryIcons) {
		activity.categoryIcons = categoryIcons;
		return categoryIcons;
	}

	static String[] access$3500(HelpActivity activity, String[] categoryNames) {
		activity.categoryNames = categoryNames;
		return categoryNames;
	}

	static LinearLayout access$3600(HelpActivity activity) {
		return activity.bottomLayout;
	}

	static String access$3700(HelpActivity activity, String questTitle) {
		activity.questTitle = questTitle;
		return questTitle;
	}

	static List access$3800(HelpActivity activity, List questList) {
		activity.questList = questList;
		return questList;
	}

	static RelativeLayout access$3900(HelpActivity activity) {
		return activity.titleLayout;
	}

	static LinearLayout access$4000(HelpActivity activity) {
		return activity.contentLayout;
	}

	static HelpDataLoader access$4200(HelpActivity activity) {
		return activity.questAdapter;
	}

	static List access$4300(HelpActivity activity) {
		return activity.oftenQuestList;
	}

	static String[] access$4400(HelpActivity activity) {
		return activity.categoryNames;
	}

	static int[] access$4500(HelpActivity activity) {
		return activity.categoryIcons;
	}

	static Map access$4600(HelpActivity activity) {
		return activity.dataMap;
	}

	// Fills the category grid with the first eight icons and names.
	static void access$4700(HelpActivity activity) {
		ArrayList list = new ArrayList<>();
		// Reads indexes 0 to 7 of both arrays, so each must hold at least eight entries;
		// HelpActivity$1 sizes them with Math.max(8, number of kinds).
		for (int i = 0; i < 8; i++) {
			HashMap map = new HashMap<>();
			map.put("itemImage", activity.categoryIcons[i]);
			map.put("itemText", activity.categoryNames[i]);
			list.add(map);
		}
		SimpleAdapter adapter = new SimpleAdapter(activity, list, R.layout.grid_help_list,
				new String[]{"itemImage", "itemText"}, new int[]{R.id.itemImage, R.id.itemText});
		activity.categoryGrid.setAdapter(adapter);
		// Grid taps reach this activity's onItemClick.
		activity.categoryGrid.setOnItemClickListener(activity);
	}

	static List access$4800(HelpActivity activity) {
		return activity.questList;
	}

	static ExpandableListView access$4900(HelpActivity activity) {
		return activity.questListView;
	}

	static String access$5000(HelpActivity activity) {
		return activity.categoryTitle;
	}

	static String access$5100(HelpActivity activity) {
		return activity.questTitle;
	}

	static ScrollView access$5200(HelpActivity activity) {
		return activity.scrollView;
	}

	/**
	 * The kinds of question (ctwProblemType, a grid of eight) and the frequent questions
	 * (ctwHotProblem), both through HelpDataLoader to the handler (HelpActivity$1); the title bar's
	 * right text opens the guide (HelpActivity$2).
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_help);
		initTitleBarBack();
		setTitleBarText(R.string.help_title);
		setTitleBarRightText(getString(R.string.help_guide));
		setTitleBarRightTextOnClickListener(new HelpActivity$2(this, this, ViewEvent.FROM_ACTIVITY));
		scrollView = (ScrollView) findViewById(R.id.help_scroll);
		categoryGrid = (GridView) findViewById(R.id.help_grid);
		questListView = (ExpandableListView) findViewById(R.id.help_quest_list);
		headerLayout = (LinearLayout) findViewById(R.id.help_grid_layout);
		titleLayout = (RelativeLayout) findViewById(R.id.help_quest_title_layout);
		contentLayout = (LinearLayout) findViewById(R.id.help_quest_layout);
		bottomLayout = (LinearLayout) findViewById(R.id.help_bottom);
		questListView.setGroupIndicator(null);
		addOnOnGroupExpandListener(questListView);
		// the kinds' pictures by their code
		dataMap = new HashMap();
		dataMap.put("accoutMobile", R.drawable.help_type_account);
		dataMap.put("banciMobile", R.drawable.help_type_line);
		dataMap.put("couponMobile", R.drawable.help_type_coupon);
		dataMap.put("goupiaoMobile", R.drawable.help_type_buy);
		dataMap.put("otherMobile", R.drawable.help_type_other);
		dataMap.put("qupiaoMobile", R.drawable.help_type_collect);
		dataMap.put("tuipiaoMobile", R.drawable.help_type_refund);
		dataMap.put("zhifuMobile", R.drawable.help_type_pay);
		messageHandler = new HelpActivity$1(this);
		questAdapter = new HelpDataLoader(this, messageHandler);
		// One dialog covers both requests.
		showLoadingDialog();
		questAdapter.loadHelp("ctwProblemType", "");
		questAdapter.loadHelp("ctwHotProblem", "");
	}

	/** One question open at a time; the list grows to show it whole in the scroll view. */
	@Override
	public void groupExpand(int groupPosition, int childPosition) {
		// For example, with group 2 open, expanding group 4 collapses 2 and records 4; expanding
		// the recorded group again collapses nothing.
		if (expandedIndex != groupPosition) {
			questListView.collapseGroup(expandedIndex);
			expandedIndex = groupPosition;
		}
		setExpandableListHeight(questListView);
	}

	/**
	 * Sets the list's height to the sum of its rows' measured heights plus the dividers between
	 * them, so a list inside a ScrollView shows every row without scrolling on its own. Each row
	 * is built fresh from the adapter and measured unconstrained. For example, three rows of 60 px
	 * with 2 px dividers give 60 times 3 plus 2 times 2, which is 184 px.
	 */
	public static void setExpandableListHeight(ExpandableListView listView) {
		ListAdapter listAdapter = listView.getAdapter();
		if (listAdapter == null) {
			return;
		}
		int totalHeight = 0;
		for (int i = 0, len = listAdapter.getCount(); i < len; i++) { // listAdapter.getCount()返回数据项的数目
			View listItem = listAdapter.getView(i, null, listView);
			listItem.measure(0, 0); // 计算子项View 的宽高
			totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
		}

		ViewGroup.LayoutParams params = listView.getLayoutParams();
		params.height = totalHeight
				+ (listView.getDividerHeight() * (listAdapter.getCount() - 1));
		// listView.getDividerHeight()获取子项间分隔符占用的高度
		// params.height最后得到整个ListView完整显示需要的高度
		listView.setLayoutParams(params);
	}


	@Override
	public void onItemClick(AdapterView<?> parent, View view, int index, long id) {
		super.onItemClick(parent, view, index, id);
		// Taps on empty grid places, or before the kinds have arrived, do nothing.
		if (oftenQuestList == null || index >= oftenQuestList.size()) {
			return;
		}
		// the questions of the kind
		HelpOftenBean.HelpOftenQuestList kind = oftenQuestList.get(index);
		Intent intent = new Intent(this, HelpQuestActivity.class);
		// HelpQuestActivity reads these two extras for its request and its title.
		intent.putExtra("typeCode", kind.getTypeCode());
		intent.putExtra("typeName", kind.getTypeName());
		startActivity(intent);
	}
}
