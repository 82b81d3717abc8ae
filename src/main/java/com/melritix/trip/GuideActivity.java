package com.melritix.trip;

import a.does.not.Exists0;
import a.does.not.Exists2;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.statistics.annotation.PageTitle;

import java.util.List;

@PageTitle(titleResId = R.string.guide_page)
public class GuideActivity extends TTSActivity {

	private ImageButton nextButton;
	private ViewPager pager;
	private List<View> pageViews;
	private LinearLayout dotsLayout;

	static {
		fixHelper.fixfunc(new int[]{8441, 8442, 8443, 8444, 8445, 8446});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	@Override
	protected native void onCreate(Bundle savedInstanceState) ;

	private native void initViews() ;

	@Override
	public native void onClick(View v) ;

	@Override
	protected native void onPause() ;

	@Override
	protected native void onResume() ;


	/**
	 * GuidePagerAdapter keeps the activity it is given in activity, so the adapter must not
	 * outlive it.
	 */
	static final class GuidePagerAdapter extends PagerAdapter {
		private List<View> views;
		 final GuideActivity activity;

		static {
			fixHelper.fixfunc(new int[]{16711, 16712, 16713, 16714, 16715});
			if (Build.VERSION.SDK_INT <= 0) {
				Exists0.class.toString();
			}
		}

		/**
		 * views is kept by reference, not copied, so the caller's later changes to the list reach
		 * the adapter.
		 */
		public GuidePagerAdapter(GuideActivity activity, List<View> views) {
			this.activity = activity;
			this.views = views;
		}

		@Override
		public final native void destroyItem(ViewGroup container, int position, Object object) ;

		@Override
		public final native int getCount() ;

		@Override
		public final native Object instantiateItem(ViewGroup container, int position) ;

		@Override
		public final native boolean isViewFromObject(View arg0, Object arg1) ;
	}
}
