/*
 * Shows a three-page first-run guide in a ViewPager, with a row of dots underneath. The adapter
 * adds prebuilt page views as the pager asks for them and gives the last page a start listener.
 * The next button and the page-change listener are separate classes that receive this activity.
 * enterHome ends the guide by storing the showGuide and versionCode preferences, the keys
 * WelcomeActivity reads back into Constant, then finishes and opens HomeActivity.
 */
package com.melritix.ct_trip;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.melritix.ct_trip.utils.PreferencesUtil;
import com.melritix.hybird.R;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends TTSActivity {

    ImageButton nextButton;
    /**
     * 引导页的viewpager
     */
    private ViewPager viewPager;
    private List<View> pageViews;
    /**
     * 小点的容器
     */
    LinearLayout dotsLayout;

    // 关闭引导页并进入首页，同时记录当前版本号
    static void enterHome(GuideActivity activity) {
        // If the package lookup fails, 0 is saved. On the next launch WelcomeActivity compares it
        // with the real version code, finds a difference and turns the guide back on.
        int versionCode = 0;
        PreferencesUtil.setSharedBooleanData(activity, "showGuide", false);
        try {
            versionCode = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        PreferencesUtil.setSharedIntData(activity, "versionCode", versionCode);
        activity.finish();
        activity.startActivity(new Intent(activity, HomeActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        viewPager = (ViewPager) findViewById(R.id.guide_viewpager);
        dotsLayout = (LinearLayout) findViewById(R.id.guide_dots);
        nextButton = (ImageButton) findViewById(R.id.guide_btn);
        initPageViews();
        viewPager.setAdapter(new GuidePagerAdapter(pageViews));
        viewPager.setOnPageChangeListener(new GuidePageChangeListener(this));
        nextButton.setOnClickListener(new GuideNextClickListener(this));
    }

    // 初始化引导页
    private void initPageViews() {
        pageViews = new ArrayList<View>();
        // The page count comes from this array, but addDots hard-codes 3, so the two must change
        // together or the dots will not match the pages.
        int[] imgs = {R.mipmap.img_guide_1, R.mipmap.img_guide_2, R.mipmap.img_guide_3};
        for (int i = 0; i < imgs.length; i++) {
            pageViews.add(LayoutInflater.from(
                    getApplicationContext()).inflate(R.layout.item_guide, null));
            ((ImageView) pageViews.get(i).findViewById(R.id.iguide_img))
                    .setImageResource(imgs[i]);
        }
        addDots();
        dotsLayout.setVisibility(View.VISIBLE);
    }

    private void addDots() {
        for (int i = 0; i < 3; i++) {
            View layout = LayoutInflater.from(getApplicationContext()).inflate(R.layout.layout_dot, null);
            dotsLayout.addView(layout);
        }

        // Page 0 is shown first, so its dot starts selected.
        dotsLayout.getChildAt(0).setSelected(true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        com.h.a.f.b(this);

    }

    @Override
    protected void onPause() {
        super.onPause();
        com.h.a.f.a(this);
    }

    final class GuidePagerAdapter extends PagerAdapter {
        private List<View> pages;

        public GuidePagerAdapter(List<View> pages) {
            this.pages = pages;
        }

        @Override
        public final int getCount() {
            return pages.size();
        }

        @Override
        public final boolean isViewFromObject(View v, Object o) {
            // instantiateItem returns the page view itself as the key object, so an identity check
            // is enough.
            return v == o;
        }

        @Override
        public final Object instantiateItem(ViewGroup container, int position) {
            container.addView(pages.get(position));
            // 当滑动到最后一个页面的时候为页面添加点击监听
            if (position == pages.size() - 1) {
                pages.get(position).setOnClickListener(new GuideStartClickListener(this));
            }
            return pages.get(position);
        }

        @Override
        public final void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view at the same position in the shared list, which is the view
            // instantiateItem added for that position.
            container.removeView(pages.get(position));
        }
    }
}
