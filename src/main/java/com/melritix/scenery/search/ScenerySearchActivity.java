package com.melritix.scenery.search;

import a.does.not.Exists0;
import a.does.not.Exists2;

import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.cunoraz.tagview.TagView;
import com.melritix.hybird.R;
import com.melritix.scenery.SceneryActivity;
import com.melritix.scenery.search.adapter.SceneryHotKeyWordAdapter;
import com.melritix.scenery.search.adapter.ScenerySearchResultAdapter;
import com.melritix.scenery.search.bean.OneHotSceneryKeyWordBean;
import com.melritix.scenery.search.bean.OneScenenrySearchResultBean;
import com.melritix.scenery.search.bean.SceneryCityBean;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.utils.BaseResponseBean;
import com.melritix.trip.utils.net.Canceller;
import com.melritix.trip.widget.ListViewInScroll;

import java.io.Serializable;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

@PageTitle(titleResId=R.string.scenery_search_page)
/**
 * 景点搜索
 *
 */
public class ScenerySearchActivity extends SceneryActivity{

	/**
	 * Public key names for a city id, keyword and province id, so both sides of a hand-off use the
	 * same strings.
	 */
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
	private SceneryCityBean selectCity;
	private List<OneHotSceneryKeyWordBean> hotSceneryKeyWordList;
	private SceneryHotKeyWordAdapter sceneryHotKeyWordAdapter;
	private List<OneScenenrySearchResultBean> scenenrySearchResultList;
	private ScenerySearchResultAdapter scenerySearchResultAdapter;
	
	
	/**
	 * 搜索框内容改变响应
	 */
	private int searchEtChangeCount=0;
	
	private String currentEtContent;
	/**
	 * Two separate flags, one for hot-keyword loading and one for keyword matching. Both start
	 * false. They are atomic so a check-and-set is one step when more than one thread touches
	 * them.
	 */
	private AtomicBoolean isRunningHotKeyWord = new AtomicBoolean(false);
	private AtomicBoolean isRunningHotKeyWordMatch = new AtomicBoolean(false);
	
	private int notFoundClickCount;
	private Canceller searchCanceller;

	// 注册本类的 native 方法实现
	static {
		// Static initializer; it runs once when the class is first used, before any native method
		// below can be called.
		fixHelper.fixfunc(new int[]{7877, 7878, 7879, 7880, 7881, 7882, 7883, 7884, 7885, 7886, 7887, 7888, 7889, 7890,
				7891});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}
	
	@Override
	protected native void onCreate(Bundle savedInstanceState);
	
	/**
	 * 初始化控件
	 */
	private native void initView();
	
	private native void init();
	
	/**
	 * 热搜key获取
	 * @param cityId 城市Id
	 * @param returnNum 返回数量
	 */
	private native void doGetHotKeyWord(String cityId,String returnNum);
	
	/**
	 * 通过输入的key获取匹配的内容
	 * @param keyWord 输入的key
	 * @param page 第几页
	 * @param rowNum 每页条数
	 */
	private native void doGetKeyWordMatch(String keyWord,String page,String rowNum);
	
	/**
	 * 初始化热搜关键字布局
	 * @param hotKeyWordList 热搜关键字list
	 */
	private native void initHotKeyWordTg(List<OneHotSceneryKeyWordBean> hotKeyWordList);

	private native void initAfter();

	@Override
	public native void onClick(View v);

	@Override
	public native void onItemClick(AdapterView<?> parent, View view, int position,
			long id);
	
	/**
	 * 刷新景点关键词搜索数据
	 * @param keyWord 搜索关键词
	 */
	private native void refreshSceneryKeyWordMatch(String keyWord);

	@Override
	public native void onFocusChange(View v, boolean hasFocus);

	/**
	 * The extra position argument means this overrides a two-argument method from a supertype. It
	 * is not TextWatcher.afterTextChanged(Editable).
	 */
	@Override
	public native void afterTextChanged(int position, Editable s);
	
	/**
	 * 开启关键词搜索线程
	 *
	 */
	public static class SearchManager implements Runnable{
		/**
		 * Public and mutable, so code outside this class can assign it. It is 0 until assigned.
		 */
		public int myCount;

		static {
			// Runs once on first use of SearchManager, before run() can be called.
			fixHelper.fixfunc(new int[]{23004, 23005});
			if (Build.VERSION.SDK_INT <= 0) {
				Exists0.class.toString();
			}
		}

		@Override
		public native void run();
		
	}

	/**
	 * 景点搜素结果
	 */
	public class ScenerySearchResultResponseBean extends BaseResponseBean implements Serializable{
		/**
		 * Null until setDetail is called. The getter returns the stored list itself, not a copy.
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
		 * Null until setDetail is called. The getter returns the stored list itself, not a copy.
		 */
		private List<OneHotSceneryKeyWordBean> detail;

		public List<OneHotSceneryKeyWordBean> getDetail() {
			return detail;
		}

		public void setDetail(List<OneHotSceneryKeyWordBean> detail) {
			this.detail = detail;
		}
		
		
	}
	
	@Override
	public native boolean backPress();

	@Override
	public native void finishView();
}
