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
import com.melritix.scenery.common.bean.ProvinceBean;
import com.melritix.scenery.search.bean.SceneryCityBean;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.statistics.annotation.PageTitle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

@PageTitle(titleResId = R.string.changtu_selected_page)
public class SpecialSelectActivity extends TTSActivity {
	/**
	 * Any sender and reader of this key must use this exact string, spelling included.
	 */
	public static final String CICTY = "cicty";
	private ViewPager specialVP;
	private ArrayList<Fragment> listFragment;
	private String cityID;
	private List<TextView> textList;
	private List<ProvinceBean.DetailEntity> detail;
	private TextView cityTV_1;
	private TextView cityTV_2;
	private TextView cityTV_3;
	private TextView cityTV_4;
	private TextView textView;
	/**
	 * A second list, separate from detail; access$202 writes detail only and leaves this one as it
	 * is.
	 */
	private List<ProvinceBean.DetailEntity> details;
	private AtomicBoolean isRunning;
    private int k;
    static{ fixHelper.fixfunc(new int[]{8953,8954,8955,8956,8957,8958,8959,8960,8961,8962});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }
	/**
	 * 当前选中的城市
	 */
	private SceneryCityBean currentCity;

	/**
	 * The guard starts false, so the first city detail request is not blocked.
	 */
	public SpecialSelectActivity() {
		isRunning = new AtomicBoolean(false);
	}

	/**
	 * Accessors for the nested listeners, which cannot reach these private members directly.
	 */
	static AtomicBoolean access$000(SpecialSelectActivity activity) {
		return activity.isRunning;
	}

	static String access$100(SpecialSelectActivity activity) {
		return activity.cityID;
	}

	/**
	 * Stores the list in detail and returns the same reference.
	 */
	static List access$202(SpecialSelectActivity activity, List detail) {
		activity.detail = detail;
		return detail;
	}

	static void access$300(SpecialSelectActivity activity) {
		activity.refershFragment();
	}

	/**
	 * Passes index to selectTextView unchanged; it is not checked against the number of city text
	 * views.
	 */
	static void access$400(SpecialSelectActivity activity, int index) {
		activity.selectTextView(index);
	}

	/**
	 * Lets a listener run getCityDetail again.
	 */
	static void access$500(SpecialSelectActivity activity) {
		activity.getCityDetail();
	}

    
    @Override
    protected native void onCreate(Bundle savedInstanceState);

    /**
	 *
	 * 初始化页面
	 */
	private native void init();
	
	/**
	 * 初始化视图
	 */
	private native void initView();
	
	/**
	 * 获取城市详细
	 */
	private native void getCityDetail();
	
	/**
	 * 刷新textview
	 */
	private native void refreshDate(int index,ProvinceBean.DetailEntity cityDetailEntity);

   
	private native void refershFragment();
	
	private native void selectTextView(int index);

	@Override
	public native void onClick(View v);

    public native void setErrorShow() ;

}
