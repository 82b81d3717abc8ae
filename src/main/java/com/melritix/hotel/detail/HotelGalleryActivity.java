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

import java.util.List;

/**
 * @description:图集浏览
 */
@PageTitle(titleResId = R.string.hotel_display_page)
public class HotelGalleryActivity extends TTSActivity implements GalleryPagerAdapter.PageClickListener {

    /**
     * pageCount is exposed through access$3000 and pageIndicator through access$3200, so other
     * classes in this package can read these private fields.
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

    static int access$3000(HotelGalleryActivity activity) {
        return activity.pageCount;
    }

    static TextView access$3200(HotelGalleryActivity activity) {
        return activity.pageIndicator;
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    /**
     * Callback from GalleryPagerAdapter.PageClickListener. It is final, so subclasses cannot
     * replace the click handling.
     */
    @Override
    public final native void onPageClick();

    @Override
    protected native void onDestroy();


}
