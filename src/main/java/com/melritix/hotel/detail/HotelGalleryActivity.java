/*
 * Full-screen picture browser. onCreate reads the picture list and start index from the intent,
 * builds one fit-centre ImageView per picture from its getPic500 URL through the shared
 * ImageLoader, and hands them to a GalleryPagerAdapter. HotelGalleryActivity$1 keeps the "n/N"
 * indicator in step with the pager, reading pageCount and pageIndicator through the two static
 * accessors. A tap on a picture reaches onPageClick through the adapter's listener field and
 * closes the screen.
 */
package com.melritix.hotel.detail;

import a.does.not.Exists2;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hotel.detail.adapter.GalleryPagerAdapter;
import com.melritix.hotel.detail.bean.HotelPicBean;
import com.melritix.hybird.R;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.statistics.annotation.PageTitle;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * @description:图集浏览
 */
@PageTitle(titleResId = R.string.hotel_display_page)
public class HotelGalleryActivity extends TTSActivity implements GalleryPagerAdapter.PageClickListener {

    /**
     * pageCount mirrors picTypes.size(), or 0 when the "pics" extra is missing; currentPage is the
     * zero-based start index from "position".
     */
    private int pageCount, currentPage;
    private List<ImageView> imageViews;
    private List<HotelPicBean.PicType> picTypes;

    private ViewPager viewPager;
    private TextView pageIndicator;
    private GalleryPagerAdapter pagerAdapter;

    static {
        fixHelper.fixfunc(new int[]{5932, 5933, 5934, 5935});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    /**
     * Gives the page-change listener the total shown after the slash.
     */
    static int access$3000(HotelGalleryActivity activity) {
        return activity.pageCount;
    }

    /**
     * Gives the page-change listener the view it rewrites on each selection.
     */
    static TextView access$3200(HotelGalleryActivity activity) {
        return activity.pageIndicator;
    }

    /**
     * Extras "pics" and "position": the pictures one a page, "n/N" over them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotel_gallery);
        picTypes = (List<HotelPicBean.PicType>) getIntent().getSerializableExtra("pics");
        currentPage = getIntent().getIntExtra("position", 0);
        // A missing "pics" extra gives zero pages, so the loop builds nothing and the indicator
        // reads "1/0" at the default position.
        pageCount = picTypes == null ? 0 : picTypes.size();
        viewPager = (ViewPager) findViewById(R.id.vp_hotel_gallery);
        pageIndicator = (TextView) findViewById(R.id.tv_hotel_gallery_indicator);
        imageViews = new ArrayList<ImageView>();
        for (int i = 0; i < pageCount; i++) {
            ImageView image = new ImageView(this);
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            ImageLoader.getInstance().displayImage(picTypes.get(i).getPic500(), image);
            imageViews.add(image);
        }
        pagerAdapter = new GalleryPagerAdapter(this, "ACTIVITY", imageViews);
        // Registers this activity so a tap on a page calls onPageClick.
        pagerAdapter.listener = this;
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOnPageChangeListener(new HotelGalleryActivity$1(this, this, viewPager, "ACTIVITY"));
        viewPager.setCurrentItem(currentPage);
        // Set directly as well, so the indicator is right before any page change; a "position" of
        // 2 shows "3/N".
        pageIndicator.setText((currentPage + 1) + "/" + pageCount);
    }

    /**
     * Callback from GalleryPagerAdapter.PageClickListener. It is final, so subclasses cannot
     * replace the click handling. A tap on a picture closes the gallery.
     */
    @Override
    public final void onPageClick() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // imageViews is null if onCreate never got as far as creating it; clearing drops the
        // list's references to the views.
        if (imageViews != null) {
            imageViews.clear();
        }
        super.onDestroy();
    }


}
