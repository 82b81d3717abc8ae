/*
 * Runs the scenery search screen: a front panel of hot words for the chosen city and a back panel
 * of matches for the typed word. onCreate reads the city, builds the views, then asks for "10" hot
 * words. Each text change stores the trimmed text in currentEtContent and asks for "20" matches.
 * Two AtomicBoolean flags allow one request of each kind at a time, and the static helpers used by
 * the listeners clear them. showMatch asks again when the typed word moved on meanwhile. A match
 * row opens a spot's detail or a list for its word.
 */
package com.melritix.scenery.search;

import a.does.not.Exists0;
import a.does.not.Exists2;

import android.os.Build;
import android.os.Bundle;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.cunoraz.tagview.TagView;
import com.cunoraz.tagview.Tag;
import com.melritix.hybird.R;
import com.melritix.scenery.SceneryActivity;
import com.melritix.scenery.common.SceneryConstant;
import com.melritix.scenery.detail.AttractionDetailActivity;
import com.melritix.scenery.detail.SearchDetailActivity;
import com.melritix.scenery.recommend.activity.SpecialSelectActivity;
import com.melritix.scenery.search.adapter.SceneryHotKeyWordAdapter;
import com.melritix.scenery.search.adapter.ScenerySearchResultAdapter;
import com.melritix.scenery.search.bean.OneHotSceneryKeyWordBean;
import com.melritix.scenery.search.bean.OneScenenrySearchResultBean;
import com.melritix.scenery.search.bean.SceneryCityBean;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.utils.BaseResponseBean;
import com.melritix.trip.utils.net.Canceller;
import com.melritix.trip.utils.net.CttripNetExcutor;
import com.melritix.trip.widget.ListViewInScroll;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

@PageTitle(titleResId=R.string.scenery_search_page)
/**
 * 景点搜索
 *
 */
public class ScenerySearchActivity extends SceneryActivity{

	public static final String CITYID="cityId";
	public static final String KEYWORD="keyword";
	public static final String PROVINCEID="provinceId";
	
	private LinearLayout frontLayout;
	private LinearLayout backLayout;
	private EditText searchEt;
	private ImageView clearIv;
	private TextView cancelTv;
	private TagView hotKeywordTagView;
	private ListViewInScroll scenerySearchResultLv;
	/**
	 * Taken from the intent extra, else from getSceneryCurrentCity(). It may still be null, which
	 * initAfter turns into an empty city id.
	 */
	private SceneryCityBean selectCity;
	/**
	 * Shared with sceneryHotKeyWordAdapter and read by TagClickListener by index, so
	 * showHotKeyWords refills it in place instead of replacing it.
	 */
	private List<OneHotSceneryKeyWordBean> hotSceneryKeyWordList;
	private SceneryHotKeyWordAdapter sceneryHotKeyWordAdapter;
	/**
	 * The same object is handed to scenerySearchResultAdapter, so clearing or refilling it here
	 * and then notifying changes what the list view shows.
	 */
	private List<OneScenenrySearchResultBean> scenenrySearchResultList;
	private ScenerySearchResultAdapter scenerySearchResultAdapter;
	
	
	/**
	 * 搜索框内容改变响应
	 */
	private int searchEtChangeCount=0;
	
	/**
	 * The last trimmed text of the box. It starts as "" and is updated before any request, so
	 * showMatch can tell a stale answer by comparing words.
	 */
	private String currentEtContent;
	/**
	 * True while a hot-word request is out. doGetHotKeyWord sets it, and showHotKeyWords or
	 * hotKeyWordsFailed clears it.
	 */
	private AtomicBoolean isRunningHotKeyWord = new AtomicBoolean(false);
	/**
	 * True while a match request is out; showMatch or matchFailed clears it. While it is set,
	 * newly typed words are not sent.
	 */
	private AtomicBoolean isRunningHotKeyWordMatch = new AtomicBoolean(false);
	
	/**
	 * Counts taps on not-found rows; it is only incremented in this class.
	 */
	private int notFoundClickCount;
	/**
	 * Handle of the latest match request, cancelled in finishView. Hot-word requests are not
	 * tracked.
	 */
	private Canceller searchCanceller;

	// 注册本类的 native 方法实现
	static {
		fixHelper.fixfunc(new int[]{7877, 7878, 7879, 7880, 7881, 7882, 7883, 7884, 7885, 7886, 7887, 7888, 7889, 7890,
				7891});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_scenery_search);
		// init must run first: initView builds the result adapter on scenenrySearchResultList,
		// which init creates. initAfter needs both selectCity and the views.
		init();
		initView();
		initAfter();
	}
	
	/**
	 * 初始化控件
	 */
	private void initView() {
		frontLayout = (LinearLayout) findViewById(R.id.layout_search_front);
		backLayout = (LinearLayout) findViewById(R.id.layout_search_back);
		searchEt = (EditText) findViewById(R.id.searchEt);
		clearIv = (ImageView) findViewById(R.id.clearIv);
		cancelTv = (TextView) findViewById(R.id.cancelTv);
		hotKeywordTagView = (TagView) findViewById(R.id.tag_hot_keyword);
		scenerySearchResultLv = (ListViewInScroll) findViewById(R.id.lv_search_result);
		clearIv.setOnClickListener(this);
		cancelTv.setOnClickListener(this);
		searchEt.setOnKeyListener(new SearchKeyListener(this));
		searchEt.setOnFocusChangeListener(this);
		addTextChangedListener(searchEt);
		hotKeywordTagView.setOnTagClickListener(new TagClickListener(this));
		scenerySearchResultAdapter = new ScenerySearchResultAdapter(this, scenenrySearchResultList);
		scenerySearchResultLv.setAdapter(scenerySearchResultAdapter);
		scenerySearchResultLv.setOnItemClickListener(this);
	}
	
	private void init() {
		selectCity = (SceneryCityBean) getIntent().getSerializableExtra(SpecialSelectActivity.CICTY);
		if (selectCity == null) {
			selectCity = getSceneryCurrentCity();
		}
		hotSceneryKeyWordList = new ArrayList<OneHotSceneryKeyWordBean>();
		scenenrySearchResultList = new ArrayList<OneScenenrySearchResultBean>();
		sceneryHotKeyWordAdapter = new SceneryHotKeyWordAdapter(this, hotSceneryKeyWordList);
		currentEtContent = "";
	}
	
	/**
	 * 热搜key获取
	 * @param cityId 城市Id
	 * @param returnNum 返回数量
	 */
	private void doGetHotKeyWord(String cityId,String returnNum) {
		// Only a caller that flips the flag from false to true sends. A call made while a request
		// is out does nothing, and nothing queues it.
		if (isRunningHotKeyWord.compareAndSet(false, true)) {
			CttripNetExcutor.executor(this, SceneryConstant.GET_KEYWORK, new HotKeyWordListener(this, cityId, returnNum));
		}
	}
	
	/**
	 * 通过输入的key获取匹配的内容
	 * @param keyWord 输入的key
	 * @param page 第几页
	 * @param rowNum 每页条数
	 */
	private void doGetKeyWordMatch(String keyWord,String page,String rowNum) {
		// A word typed while a match is out is skipped here and caught up in showMatch. Example:
		// "南" is sent, then the box becomes "南京"; the call for "南京" is skipped, and when "南"
		// answers, showMatch sees "南" ≠ "南京" and requests "南京".
		if (isRunningHotKeyWordMatch.compareAndSet(false, true)) {
			searchCanceller = CttripNetExcutor.executor(this, SceneryConstant.GET_KEYWORD_MATCH,
					new SearchResultListener(this, keyWord, page, rowNum));
		}
	}
	
	/**
	 * 初始化热搜关键字布局
	 * @param hotKeyWordList 热搜关键字list
	 */
	private void initHotKeyWordTg(List<OneHotSceneryKeyWordBean> hotKeyWordList) {
		// Tags are rebuilt from scratch in list order, so tag position i is list index i, which
		// TagClickListener relies on.
		hotKeywordTagView.removeAllTags();
		for (OneHotSceneryKeyWordBean keyWord : hotKeyWordList) {
			hotKeywordTagView.addTag(new Tag(keyWord.getTouristName()));
		}
	}

	private void initAfter() {
		// A null city sends an empty city id. HOT_KEYWORD_COUNT is the string "10".
		doGetHotKeyWord(selectCity == null ? "" : String.valueOf(selectCity.getCityId()), HOT_KEYWORD_COUNT);
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		if (v.getId() == R.id.clearIv) {
			searchEt.setText("");
		} else if (v.getId() == R.id.cancelTv) {
			finishView();
		}
	}

	/**
	 * A spot opens its detail; a province, a city or "not found" opens the list for that word.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		super.onItemClick(parent, view, position, id);
		// The position indexes scenenrySearchResultList directly, the list the adapter shows.
		OneScenenrySearchResultBean result = scenenrySearchResultList.get(position);
		if (OneScenenrySearchResultBean.TYPE_SCENERY.equals(result.getResultType())) {
			Intent intent = new Intent(this, AttractionDetailActivity.class);
			intent.putExtra(AttractionDetailActivity.EXTRA_TOURIST_ID, result.getPkTouristId());
			startActivity(intent);
		} else {
			if (OneScenenrySearchResultBean.TYPE_NOT_FOUND.equals(result.getResultType())) {
				notFoundClickCount++;
			}
			openList(result.getTouristName());
		}
	}

	/**
	 * The list of spots for a word.
	 */
	void openList(String keyWord) {
		Intent intent = new Intent(this, SearchDetailActivity.class);
		intent.putExtra(SearchDetailActivity.EXTRA_KEYWORD, keyWord);
		startActivity(intent);
	}
	
	/**
	 * 刷新景点关键词搜索数据
	 * @param keyWord 搜索关键词
	 */
	private void refreshSceneryKeyWordMatch(String keyWord) {
		// The word is stored before the empty check. If the box is cleared while "南" is out,
		// currentEtContent is "", so showMatch("南") treats the answer as stale and only resets the
		// panels.
		currentEtContent = keyWord;
		if (TextUtils.isEmpty(keyWord)) {
			scenenrySearchResultList.clear();
			scenerySearchResultAdapter.notifyDataSetChanged();
			frontLayout.setVisibility(View.VISIBLE);
			backLayout.setVisibility(View.GONE);
			return;
		}
		// Always asks for page "1" with MATCH_ROW_NUM ("20") rows; no later page is requested
		// here.
		doGetKeyWordMatch(keyWord, "1", MATCH_ROW_NUM);
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		super.onFocusChange(v, hasFocus);
		if (v == searchEt) {
			// The clear icon shows only when the box has both focus and text.
			clearIv.setVisibility(hasFocus && searchEt.length() > 0 ? View.VISIBLE : View.GONE);
		}
	}

	@Override
	public void afterTextChanged(int viewId, Editable s) {
		super.afterTextChanged(viewId, s);
		searchEtChangeCount++;
		// Unlike onFocusChange, this ignores focus and uses the untrimmed length. A box of only
		// spaces shows the clear icon while the trimmed word is empty and the hot words stay.
		clearIv.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
		// Trimming makes " 南京 " and "南京" the same request.
		refreshSceneryKeyWordMatch(s.toString().trim());
	}
	
	/**
	 * 开启关键词搜索线程
	 *
	 */
	public static class SearchManager implements Runnable{
		public int myCount;

		static {
			fixHelper.fixfunc(new int[]{23004, 23005});
			if (Build.VERSION.SDK_INT <= 0) {
				Exists0.class.toString();
			}
		}

		/**
		 * A count of the box's changes taken when a search was planned; the search itself goes out
		 * from afterTextChanged.
		 */
		@Override
		public void run() {
			myCount++;
		}
		
	}

	/**
	 * 景点搜素结果
	 */
	public class ScenerySearchResultResponseBean extends BaseResponseBean implements Serializable{
		/**
		 * May be null; showMatch then shows an empty result list.
		 */
		private List<OneScenenrySearchResultBean> detail;
		
		public List<OneScenenrySearchResultBean> getDetail() {
			return detail;
		}

		public void setDetail(List<OneScenenrySearchResultBean> detail) {
			this.detail = detail;
		}
		
		
	}
	
	/**
	 * 热搜关键词
	 */
	public class HotSceneryKeyWordResponseBean extends BaseResponseBean implements Serializable{
		/**
		 * May be null; showHotKeyWords then leaves no hot words.
		 */
		private List<OneHotSceneryKeyWordBean> detail;

		public List<OneHotSceneryKeyWordBean> getDetail() {
			return detail;
		}

		public void setDetail(List<OneHotSceneryKeyWordBean> detail) {
			this.detail = detail;
		}
		
		
	}
	
	/**
	 * Back with a word typed clears it and shows the hot words again.
	 */
	@Override
	public boolean backPress() {
		super.backPress();
		// super.backPress() runs first either way. With text in the box, back clears it and
		// returns true. With an empty box it returns false.
		if (searchEt.length() > 0) {
			searchEt.setText("");
			return true;
		}
		return false;
	}

	@Override
	public void finishView() {
		// Null until the first match request goes out.
		if (searchCanceller != null) {
			searchCanceller.cancel();
		}
		finish();
	}

	// ---- for the listeners of this screen

	private static final String HOT_KEYWORD_COUNT = "10";
	private static final String MATCH_ROW_NUM = "20";

	/**
	 * The trimmed box text, used by SearchKeyListener for the keyboard search.
	 */
	static String typedOf(ScenerySearchActivity activity) {
		return activity.searchEt.getText().toString().trim();
	}

	static List<OneHotSceneryKeyWordBean> hotKeyWordsOf(ScenerySearchActivity activity) {
		return activity.hotSceneryKeyWordList;
	}

	static void showHotKeyWords(ScenerySearchActivity activity, List<OneHotSceneryKeyWordBean> list) {
		activity.isRunningHotKeyWord.set(false);
		// The old words are cleared even when the answer's list is null, so a null detail empties
		// the tags.
		activity.hotSceneryKeyWordList.clear();
		if (list != null) {
			activity.hotSceneryKeyWordList.addAll(list);
		}
		activity.sceneryHotKeyWordAdapter.notifyDataSetChanged();
		// The tags and the adapter both read hotSceneryKeyWordList, so both are refreshed from the
		// same entries.
		activity.initHotKeyWordTg(activity.hotSceneryKeyWordList);
	}

	static void hotKeyWordsFailed(ScenerySearchActivity activity) {
		activity.isRunningHotKeyWord.set(false);
	}

	/**
	 * What the word found; a word typed on meanwhile is asked for again.
	 */
	static void showMatch(ScenerySearchActivity activity, String keyWord, List<OneScenenrySearchResultBean> list) {
		activity.isRunningHotKeyWordMatch.set(false);
		// Nothing of a stale answer is shown. The current word is requested instead, or the panels
		// are reset if the box is now empty.
		if (!keyWord.equals(activity.currentEtContent)) {
			activity.refreshSceneryKeyWordMatch(activity.currentEtContent);
			return;
		}
		activity.scenenrySearchResultList.clear();
		if (list != null) {
			activity.scenenrySearchResultList.addAll(list);
		}
		activity.scenerySearchResultAdapter.setSearchKey(keyWord);
		activity.scenerySearchResultAdapter.notifyDataSetChanged();
		// A fresh answer for the current word switches to the results panel even when it holds no
		// rows.
		activity.frontLayout.setVisibility(View.GONE);
		activity.backLayout.setVisibility(View.VISIBLE);
	}

	static void matchFailed(ScenerySearchActivity activity, String note) {
		activity.isRunningHotKeyWordMatch.set(false);
		// The note is the body's result note, or the request status note when no body came back.
		activity.tip(note);
	}
}
