/*
 * Lists special-sale scenic spots for a city and opens the attraction detail for a tapped row.
 * onCreate resolves the city, wires the list and error line, and calls load. load starts one
 * request at a time through PreferentActivity$1, which either stores the list, builds the adapter
 * and switches between list and empty hint, or calls setErrorShow. Tapping the error line runs
 * load again through PreferentActivity$2.
 */
package com.melritix.scenery.recommend.activity;

import a.does.not.Exists2;

import android.os.Build;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.scenery.common.SceneryConstant;
import com.melritix.scenery.detail.AttractionDetailActivity;
import com.melritix.scenery.common.bean.OneNearByTripBean;
import com.melritix.scenery.recommend.adapter.PreferentAdpter;
import com.melritix.scenery.search.bean.SceneryCityBean;
import com.melritix.trip.CtTripApplication;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.statistics.bean.ViewEvent;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.utils.BaseResponseBean;
import com.melritix.trip.utils.net.CttripNetExcutor;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 优惠
 */
@PageTitle(titleResId = R.string.scenery_preference_page)
public class PreferentActivity extends TTSActivity {
    /**
     *显示优惠
     */
    private ListView detailLV;
    private PreferentAdpter adpter;
    /**
     * Last list received, null until the first success; onItemClick indexes it.
     */
    private List<OneNearByTripBean> detailPreferent;
    /**
     * True from the start of a request until its callback runs, shared with PreferentActivity$1.
     */
    private AtomicBoolean isRunning;
    static{ fixHelper.fixfunc(new int[]{6832,6833,6834,6835,6836,6837,6838,6839});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }
	/**
	 * 城市id
	 */
	private String cityId;
	/**
	 * 当前选中的城市
	 */
	private SceneryCityBean currentCity;

	public PreferentActivity() {
		isRunning = new AtomicBoolean(false);
	}

	/**
	 * Let the request callback read the flag and city id, store the list, and run initListView and
	 * initDate.
	 */
	static AtomicBoolean access$000(PreferentActivity activity) {
		return activity.isRunning;
	}

	static String access$100(PreferentActivity activity) {
		return activity.cityId;
	}

	static List access$202(PreferentActivity activity, List detailPreferent) {
		activity.detailPreferent = detailPreferent;
		return detailPreferent;
	}

	static void access$300(PreferentActivity activity) {
		activity.initListView();
	}

	static void access$400(PreferentActivity activity) {
		activity.initDate();
	}

    
    /**
     * Extra "cicty": the city (the chosen scenic-spot city when none).
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scenery_recommend);
        init();
        initview();
    }

    /**
	 * 初始化页面
	 */
	private void init() {
		currentCity = (SceneryCityBean) getIntent().getSerializableExtra(SpecialSelectActivity.CICTY);
		// An intent city without an id counts as no city, and the application's stored current
		// city is used instead.
		if (currentCity == null || currentCity.getCityId() == null) {
			currentCity = (SceneryCityBean) CtTripApplication.getInstance().getData("sceneryCurrentCity");
		}
		// A city id of 12 becomes "12"; with no city from either source, "" is sent.
		cityId = currentCity == null || currentCity.getCityId() == null ? "" : String.valueOf(currentCity.getCityId());
	}

	private void initview() {
		setTitleBarText("景点特惠");
		initTitleBarBack();
		detailLV = (ListView) findViewById(R.id.lv_recommend);
		detailLV.setOnItemClickListener(this);
		findViewById(R.id.tv_recommend_error).setOnClickListener(new PreferentActivity$2(this, this, ViewEvent.FROM_ACTIVITY));
		// First load; later ones come only from the error line.
		load(this);
	}

	/**
	 * 设置listview
	 */
	private void initListView() {
		// A new adapter on each successful load, so a retry replaces the rows rather than adding
		// to them.
		adpter = new PreferentAdpter(this, detailPreferent, true);
		detailLV.setAdapter(adpter);
	}

	/**
	 * 设置数据
	 */
	private void initDate() {
		// A null or empty list shows the empty hint. The error line is hidden in either case,
		// since data did arrive.
		boolean empty = detailPreferent == null || detailPreferent.isEmpty();
		findViewById(R.id.tv_recommend_empty).setVisibility(empty ? View.VISIBLE : View.GONE);
		findViewById(R.id.tv_recommend_error).setVisibility(View.GONE);
		detailLV.setVisibility(empty ? View.GONE : View.VISIBLE);
	}

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        Intent intent = new Intent(this, AttractionDetailActivity.class);
        // The position indexes detailPreferent directly, the same list the adapter was built from.
        intent.putExtra(AttractionDetailActivity.EXTRA_TOURIST_ID, detailPreferent.get(position).getTouristId());
        startActivity(intent);
    }


    /**
     * The list could not be had: a line to load it again.
     */
    public void setErrorShow() {
        // The error line replaces both the list and the empty hint.
        findViewById(R.id.tv_recommend_error).setVisibility(View.VISIBLE);
        findViewById(R.id.tv_recommend_empty).setVisibility(View.GONE);
        detailLV.setVisibility(View.GONE);
    }

    /**
     * Asks for the list (once at a time).
     */
    static void load(PreferentActivity activity) {
        // compareAndSet lets only one of several overlapping calls start a request; the callback's
        // onComplete clears the flag.
        if (activity.isRunning.compareAndSet(false, true)) {
            CttripNetExcutor.executor(activity, SceneryConstant.GET_SCENERY_SPECIAL_SALE, new PreferentActivity$1(activity));
        }
    }


	/**
	 * Response body whose detail holds the spots, or null when the server sends none.
	 */
	public class PreferentResultResponseBean extends BaseResponseBean {
		private List<OneNearByTripBean> detail;

		public List<OneNearByTripBean> getDetail() {
			return detail;
		}

		public void setDetail(List<OneNearByTripBean> details) {
			this.detail = details;
		}
	}
	

}
