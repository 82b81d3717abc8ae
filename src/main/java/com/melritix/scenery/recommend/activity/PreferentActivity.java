package com.melritix.scenery.recommend.activity;

import a.does.not.Exists2;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.scenery.common.bean.OneNearByTripBean;
import com.melritix.scenery.recommend.adapter.PreferentAdpter;
import com.melritix.scenery.search.bean.SceneryCityBean;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.utils.BaseResponseBean;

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
    private List<OneNearByTripBean> detailPreferent;
    /**
     * Request guard, false after construction and exposed to the listener through access$000.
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

	/**
	 * The guard starts false, so the first discount list load is not blocked.
	 */
	public PreferentActivity() {
		isRunning = new AtomicBoolean(false);
	}

	/**
	 * Accessors for PreferentActivity$1, which cannot read these private members itself.
	 */
	static AtomicBoolean access$000(PreferentActivity activity) {
		return activity.isRunning;
	}

	static String access$100(PreferentActivity activity) {
		return activity.cityId;
	}

	/**
	 * Stores the list and returns the same reference; a null list is stored as null.
	 */
	static List access$202(PreferentActivity activity, List detailPreferent) {
		activity.detailPreferent = detailPreferent;
		return detailPreferent;
	}

	/**
	 * These forward to initListView and initDate after a response.
	 */
	static void access$300(PreferentActivity activity) {
		activity.initListView();
	}

	static void access$400(PreferentActivity activity) {
		activity.initDate();
	}

    
    @Override
    protected native void onCreate(Bundle savedInstanceState);

    /**
	 * 初始化页面
	 */
	private native void init();
	private native void initview();

	/**
	 * 设置listview
	 */
	private native void initListView();
	/**
	 * 设置数据
	 */
	private native void initDate();

    
    @Override
    public native void onItemClick(AdapterView<?> parent, View view, int position, long id);

    public native void setErrorShow() ;


	/**
	 * Response shape for the discount list; detail stays null until setDetail is called.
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
