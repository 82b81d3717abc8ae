/*
 * Shows a three-page image-and-title guide with one dot per page. onCreate finds the views, builds
 * the pages and dots in initViews, then wires the pager adapter, the page-change listener that
 * moves the dot selection, and the skip button. The skip button and a tap on the last page both
 * reach onClick, which stores showGuide=false with the current versionCode, starts HomeActivity
 * and finishes.
 */
package com.melritix.trip;

import a.does.not.Exists0;
import a.does.not.Exists2;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.melritix.trip.utils.PreferencesUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies the page title through the PageTitle annotation.
 */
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
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_guide);
		pager = (ViewPager) findViewById(R.id.guide_viewpager);
		dotsLayout = (LinearLayout) findViewById(R.id.guide_dots);
		nextButton = (ImageButton) findViewById(R.id.guide_btn);
		initViews();
		// initViews must run first; otherwise pageViews is null and getCount throws.
		pager.setAdapter(new GuidePagerAdapter(this, pageViews));
		// The activity passes itself as the UniqueIdProvider, and dotsLayout is the view whose
		// children GuideActivity$1 selects.
		pager.setOnPageChangeListener(new GuideActivity$1(this, this, dotsLayout, "ACTIVITY"));
		// The activity is the click listener for the skip button.
		nextButton.setOnClickListener(this);
	}

	// 初始化引导页和小点
	private void initViews() {
		// Pages are built from imgs, so the guide_titles array needs at least three entries, or
		// titles[i] throws ArrayIndexOutOfBoundsException.
		int[] imgs = {R.drawable.img_guide_1, R.drawable.img_guide_2, R.drawable.img_guide_3};
		String[] titles = getResources().getStringArray(R.array.guide_titles);
		pageViews = new ArrayList<View>();
		LayoutInflater inflater = LayoutInflater.from(this);
		for (int i = 0; i < imgs.length; i++) {
			// Inflated with no parent; the adapter adds each page to the pager when it is
			// instantiated.
			View page = inflater.inflate(R.layout.item_guide, null);
			((ImageView) page.findViewById(R.id.iguide_img)).setImageResource(imgs[i]);
			((TextView) page.findViewById(R.id.iguide_text)).setText(titles[i]);
			pageViews.add(page);
			// Adds one dot per page; attachToRoot is false so addView attaches it here exactly
			// once.
			dotsLayout.addView(inflater.inflate(R.layout.layout_dot, dotsLayout, false));
		}
		// The pager starts on page 0, so the first dot starts selected before any page-change
		// callback.
		dotsLayout.getChildAt(0).setSelected(true);
		dotsLayout.setVisibility(View.VISIBLE);
	}

	/**
	 * The skip button and the last page: the guide is not shown again for this version, home opens.
	 */
	@Override
	public void onClick(View v) {
		super.onClick(v);
		// Stays 0 if the package lookup fails, and 0 is then stored as versionCode.
		int versionCode = 0;
		try {
			versionCode = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		// Both values are written before HomeActivity starts.
		PreferencesUtil.setSharedBooleanData(this, "showGuide", false);
		PreferencesUtil.setSharedIntData(this, "versionCode", versionCode);
		startActivity(new Intent(this, HomeActivity.class));
		// Finishing means Back from home does not return to the guide.
		finish();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}


	/**
	 * GuidePagerAdapter keeps the activity it is given in activity, so the adapter must not
	 * outlive it.
	 */
	static final class GuidePagerAdapter extends PagerAdapter {
		private List<View> views;
		 /**
		  * Package-private so GuideActivity$GuidePagerAdapter$1 can reach the activity.
		  */
		 final GuideActivity activity;

		static {
			fixHelper.fixfunc(new int[]{16711, 16712, 16713, 16714, 16715});
			if (Build.VERSION.SDK_INT <= 0) {
				Exists0.class.toString();
			}
		}

		public GuidePagerAdapter(GuideActivity activity, List<View> views) {
			this.activity = activity;
			this.views = views;
		}

		@Override
		public final void destroyItem(ViewGroup container, int position, Object object) {
			// Removes by position from the same list instantiateItem used, so the view removed is
			// the one that was added.
			container.removeView(views.get(position));
		}

		@Override
		public final int getCount() {
			// 3 with the pages built by initViews.
			return views.size();
		}

		/**
		 * The last page leaves the guide when tapped.
		 */
		@Override
		public final Object instantiateItem(ViewGroup container, int position) {
			View page = views.get(position);
			container.addView(page);
			// With three pages only position 2 gets the listener; a new listener replaces the
			// previous one each time the page is instantiated again.
			if (position == views.size() - 1) {
				page.setOnClickListener(new GuideActivity$GuidePagerAdapter$1(this));
			}
			return page;
		}

		@Override
		public final boolean isViewFromObject(View view, Object object) {
			// Each page's view is its own key, as instantiateItem returns the view itself.
			return view == object;
		}
	}
}
