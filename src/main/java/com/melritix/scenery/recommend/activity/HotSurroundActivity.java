/*
 * Lists nearby trips for a city and opens the attraction detail for a tapped row. onCreate
 * resolves the city, wires the list and error line, and calls load. load starts one request at a
 * time through HotSurroundActivity$1, which either stores the list, builds the adapter and
 * switches between list and empty hint, or calls setErrorShow. Tapping the error line runs load
 * again through HotSurroundActivity$2, and the isRunning flag is shared with the callback, which
 * clears it.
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
import com.melritix.scenery.recommend.adapter.SceneryDetailAdapter;
import com.melritix.scenery.recommend.fragment.SpecialDetailFragment;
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
 * 次也周边  更多行程
 */
@PageTitle(titleResId = R.string.scenery_hot_page)
public class HotSurroundActivity extends TTSActivity {
    private SpecialDetailFragment surroundFT;
    private SceneryDetailAdapter detailAdapter;
    private ListView hotsurroundLV;
    /**
     * Last list received, null until the first success; onItemClick indexes it.
     */
    private List<OneNearByTripBean> detailNearBy;
    /**
     * True from the start of a request until its callback runs.
     */
    private AtomicBoolean isRunning;
    static{ fixHelper.fixfunc(new int[]{3749,3750,3751,3752,3753,3754,3755,3756});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

	/**
	 * 城市id
	 */
	private String cityId;
	private String provinceId;
	private String returnNum;
	private String useId;
	private String isNeedAll;
	/**
	 * 当前选中的城市
	 */
	private SceneryCityBean currentCity;

	public HotSurroundActivity() {
		isRunning = new AtomicBoolean(false);
	}

	/**
	 * Let the request callback read the flag and city id, store the list, and run initListView and
	 * initDate.
	 */
	static AtomicBoolean access$000(HotSurroundActivity activity) {
		return activity.isRunning;
	}

	static String access$100(HotSurroundActivity activity) {
		return activity.cityId;
	}

	static List access$202(HotSurroundActivity activity, List detailNearBy) {
		activity.detailNearBy = detailNearBy;
		return detailNearBy;
	}

	static void access$300(HotSurroundActivity activity) {
		activity.initListView();
	}

	static void access$400(HotSurroundActivity activity) {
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
        initView();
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
		provinceId = null;
		returnNum = "20";
		isNeedAll = "Y";
	}

	private void initView() {
		setTitleBarText("热门周边");
		initTitleBarBack();
		hotsurroundLV = (ListView) findViewById(R.id.lv_recommend);
		hotsurroundLV.setOnItemClickListener(this);
		findViewById(R.id.tv_recommend_error).setOnClickListener(new HotSurroundActivity$2(this, this, ViewEvent.FROM_ACTIVITY));
		// First load; later ones come only from the error line.
		load(this);
	}

	/**
	 * 设置listview
	 */
	private void initListView() {
		// A new adapter on each successful load, so a retry replaces the rows rather than adding
		// to them.
		detailAdapter = new SceneryDetailAdapter(this, detailNearBy);
		hotsurroundLV.setAdapter(detailAdapter);
	}

	/**
	 * 设置数据
	 */
	private void initDate() {
		// A null or empty list shows the empty hint. The error line is hidden in either case,
		// since data did arrive.
		boolean empty = detailNearBy == null || detailNearBy.isEmpty();
		findViewById(R.id.tv_recommend_empty).setVisibility(empty ? View.VISIBLE : View.GONE);
		findViewById(R.id.tv_recommend_error).setVisibility(View.GONE);
		hotsurroundLV.setVisibility(empty ? View.GONE : View.VISIBLE);
	}

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        Intent intent = new Intent(this, AttractionDetailActivity.class);
        // The position indexes detailNearBy directly, the same list the adapter was built from.
        intent.putExtra(AttractionDetailActivity.EXTRA_TOURIST_ID, detailNearBy.get(position).getTouristId());
        startActivity(intent);
    }


    /**
     * The list could not be had: a line to load it again.
     */
    public void setErrorShow() {
        // The error line replaces both the list and the empty hint.
        findViewById(R.id.tv_recommend_error).setVisibility(View.VISIBLE);
        findViewById(R.id.tv_recommend_empty).setVisibility(View.GONE);
        hotsurroundLV.setVisibility(View.GONE);
    }

    /**
     * Asks for the list (once at a time).
     */
    static void load(HotSurroundActivity activity) {
        // compareAndSet lets only one of several overlapping calls start a request; the callback's
        // onComplete clears the flag.
        if (activity.isRunning.compareAndSet(false, true)) {
            CttripNetExcutor.executor(activity, SceneryConstant.GET_NEARBY_TRIP, new HotSurroundActivity$1(activity));
        }
    }



    /**
     * Response body whose detail holds the trips, or null when the server sends none.
     */
    public class NearByResultResponseBean extends BaseResponseBean {
		private List<OneNearByTripBean> detail;

		public List<OneNearByTripBean> getDetail() {
			return detail;
		}

		public void setDetail(List<OneNearByTripBean> details) {
			this.detail = details;
		}
	}

}
