/*
 * Shows a pager with one SpecialDetailFragment per city returned for the given city, with up to
 * four tab labels above it. onCreate resolves the city id, wires the tabs and pager, and starts
 * getCityDetail. SpecialSelectActivity$1 stores the result and calls refershFragment, which labels
 * the tabs, builds the pages and turns to the current city's page. Tab clicks and page swipes both
 * go through selectTextView, so the highlighted tab follows the page, and a failed or empty result
 * shows an error line whose click asks again.
 */
package com.melritix.scenery.recommend.activity;

import a.does.not.Exists2;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.scenery.common.SceneryConstant;
import com.melritix.scenery.common.bean.ProvinceBean;
import com.melritix.scenery.recommend.fragment.SpecialDetailFragment;
import com.melritix.scenery.search.bean.SceneryCityBean;
import com.melritix.trip.CtTripApplication;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.home.adapter.MyFragmentPagerAdapter;
import com.melritix.trip.statistics.bean.ViewEvent;
import com.melritix.trip.utils.net.CttripNetExcutor;
import com.melritix.trip.statistics.annotation.PageTitle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

@PageTitle(titleResId = R.string.changtu_selected_page)
public class SpecialSelectActivity extends TTSActivity {
	/**
	 * Intent extra key for the city, also read by HotSurroundActivity and PreferentActivity.
	 */
	public static final String CICTY = "cicty";
	private ViewPager specialVP;
	/**
	 * Pages in the same order as the city list and the tabs.
	 */
	private ArrayList<Fragment> listFragment;
	/**
	 * Id of the city whose page opens first, or "" when none was found.
	 */
	private String cityID;
	/**
	 * The four tab views in fixed order, filled by initView; their count caps the number of pages.
	 */
	private List<TextView> textList;
	/**
	 * Cities from the last successful response; refershFragment reads it.
	 */
	private List<ProvinceBean.DetailEntity> detail;
	private TextView cityTV_1;
	private TextView cityTV_2;
	private TextView cityTV_3;
	private TextView cityTV_4;
	/**
	 * Error line, shown by setErrorShow and hidden when a request starts.
	 */
	private TextView textView;
	private List<ProvinceBean.DetailEntity> details;
	/**
	 * True from the start of a request until its callback runs.
	 */
	private AtomicBoolean isRunning;
    /**
     * Index of the highlighted tab, kept equal to the pager's page.
     */
    private int currentIndex;
    static{ fixHelper.fixfunc(new int[]{8953,8954,8955,8956,8957,8958,8959,8960,8961,8962});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }
	/**
	 * 当前选中的城市
	 */
	private SceneryCityBean currentCity;

	public SpecialSelectActivity() {
		isRunning = new AtomicBoolean(false);
	}

	/**
	 * Let the listener classes read the flag and city id, store the cities, rebuild pages,
	 * highlight a tab and retry.
	 */
	static AtomicBoolean access$000(SpecialSelectActivity activity) {
		return activity.isRunning;
	}

	static String access$100(SpecialSelectActivity activity) {
		return activity.cityID;
	}

	static List access$202(SpecialSelectActivity activity, List detail) {
		activity.detail = detail;
		return detail;
	}

	static void access$300(SpecialSelectActivity activity) {
		activity.refershFragment();
	}

	static void access$400(SpecialSelectActivity activity, int index) {
		activity.selectTextView(index);
	}

	static void access$500(SpecialSelectActivity activity) {
		activity.getCityDetail();
	}

    
    /**
     * Extra "cicty": the city whose province's cities are the tabs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scenery_special_select);
        init();
        initView();
        // Runs after init and initView, which create the lists and the error line that the request
        // and its callback use.
        getCityDetail();
    }

    /**
	 *
	 * 初始化页面
	 */
	private void init() {
		currentCity = (SceneryCityBean) getIntent().getSerializableExtra(CICTY);
		// An intent city without an id counts as no city, and the application's stored current
		// city is used instead.
		if (currentCity == null || currentCity.getCityId() == null) {
			currentCity = (SceneryCityBean) CtTripApplication.getInstance().getData("sceneryCurrentCity");
		}
		cityID = currentCity == null || currentCity.getCityId() == null ? "" : String.valueOf(currentCity.getCityId());
		listFragment = new ArrayList<Fragment>();
		textList = new ArrayList<TextView>();
		detail = new ArrayList<ProvinceBean.DetailEntity>();
		currentIndex = 0;
	}
	
	/**
	 * 初始化视图
	 */
	private void initView() {
		setTitleBarText("特色精选");
		initTitleBarBack();
		specialVP = (ViewPager) findViewById(R.id.vp_special);
		textView = (TextView) findViewById(R.id.tv_special_error);
		textView.setOnClickListener(this);
		cityTV_1 = (TextView) findViewById(R.id.tv_special_city1);
		cityTV_2 = (TextView) findViewById(R.id.tv_special_city2);
		cityTV_3 = (TextView) findViewById(R.id.tv_special_city3);
		cityTV_4 = (TextView) findViewById(R.id.tv_special_city4);
		// Every tab starts hidden; refreshDate shows only those that get a city.
		for (TextView tab : new TextView[] {cityTV_1, cityTV_2, cityTV_3, cityTV_4}) {
			textList.add(tab);
			tab.setVisibility(View.GONE);
			tab.setOnClickListener(new SpecialSelectActivity$3(this, this, ViewEvent.FROM_ACTIVITY));
		}
		specialVP.addOnPageChangeListener(new SpecialSelectActivity$2(this, this, specialVP, ViewEvent.FROM_ACTIVITY));
	}
	
	/**
	 * 获取城市详细
	 */
	private void getCityDetail() {
		// The error line is hidden only when a request actually starts.
		if (isRunning.compareAndSet(false, true)) {
			textView.setVisibility(View.GONE);
			CttripNetExcutor.executor(this, SceneryConstant.GET_TOURISTPROVINCECITY, new SpecialSelectActivity$1(this));
		}
	}
	
	/**
	 * 刷新textview
	 */
	private void refreshDate(int index,ProvinceBean.DetailEntity cityDetailEntity) {
		// The index must be below the tab count, which refershFragment ensures.
		TextView tab = textList.get(index);
		tab.setText(cityDetailEntity.getName());
		tab.setVisibility(View.VISIBLE);
	}

	/**
	 * A page a city of the province (at most four), the chosen city's first shown.
	 */
	private void refershFragment() {
		// Clears pages and selection, so a second successful response rebuilds from scratch rather
		// than adding pages.
		listFragment.clear();
		currentIndex = 0;
		// Six cities give four pages and tabs. Two cities give two, and the loop below hides tabs
		// 3 and 4.
		int count = Math.min(detail.size(), textList.size());
		for (int i = 0; i < count; i++) {
			ProvinceBean.DetailEntity city = detail.get(i);
			refreshDate(i, city);
			SpecialDetailFragment fragment = new SpecialDetailFragment();
			Bundle args = new Bundle();
			args.putString("cityId", city.getId());
			fragment.setArguments(args);
			listFragment.add(fragment);
			// The last city whose id equals cityID is chosen, and with no match page 0 opens. With
			// cityID "12" and "12" as the third city's id, currentIndex becomes 2.
			if (city.getId().equals(cityID)) {
				currentIndex = i;
			}
		}
		for (int i = count; i < textList.size(); i++) {
			textList.get(i).setVisibility(View.GONE);
		}
		// A new adapter over the rebuilt pages each time.
		specialVP.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), listFragment));
		specialVP.setCurrentItem(currentIndex);
		// Sets the highlight for the chosen page here too, rather than relying on the pager
		// listener.
		selectTextView(currentIndex);
	}
	
	private void selectTextView(int index) {
		currentIndex = index;
		for (int i = 0; i < textList.size(); i++) {
			// Only the tab at index is orange; every other tab gets the normal text color.
			textList.get(i).setTextColor(getResources().getColor(i == index ? R.color.orange_main : R.color.color_normal_text));
		}
	}

	/**
	 * The error line asks again.
	 */
	@Override
	public void onClick(View v) {
		super.onClick(v);
		// Only the error line retries; other clicks go to the base class alone.
		if (v.getId() == R.id.tv_special_error) {
			getCityDetail();
		}
	}

    public void setErrorShow() {
		// Only the error line changes, so tabs and pages from an earlier success stay as they
		// were.
		textView.setVisibility(View.VISIBLE);
	}

	/**
	 * tabsOf and pagerOf give SpecialSelectActivity$3 the tab list and pager.
	 */
	static List<TextView> tabsOf(SpecialSelectActivity activity) {
		return activity.textList;
	}

	static ViewPager pagerOf(SpecialSelectActivity activity) {
		return activity.specialVP;
	}

}
