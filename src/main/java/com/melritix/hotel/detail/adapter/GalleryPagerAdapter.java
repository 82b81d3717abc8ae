/*
 * Pager adapter over a list of ImageViews supplied by the caller: each page is the list's own
 * view, added to the container when shown and removed when destroyed. Page taps reach the public
 * listener field through GalleryPagerAdapter$1, which reads it via the static accessor.
 */
package com.melritix.hotel.detail.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ali.fixHelper;
import com.melritix.trip.statistics.adapter.StatisticsPagerAdapter;

import java.util.List;

/**
 * @类描述：酒店详情图片页面适配器
 */
public class GalleryPagerAdapter extends StatisticsPagerAdapter {
    public interface PageClickListener{
        public void onPageClick();
    }

    /**
     * Owned by the caller; a null list gives zero pages.
     */
    private List<ImageView> imageViews;

    // Binds the native method bodies of this class
    static {
        fixHelper.fixfunc(new int[]{11791, 11792, 11793, 11794, 11795});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Lets GalleryPagerAdapter$1 read the listener field.
     */
    static PageClickListener access$3000(GalleryPagerAdapter adapter) {
        return adapter.listener;
    }

    public GalleryPagerAdapter(Object context, String uniqueId, List<ImageView> viewlist) {
        super(context, uniqueId);
        this.imageViews = viewlist;
    }

    /**
     * May stay null; GalleryPagerAdapter$1 checks before calling it.
     */
    public PageClickListener listener;

    @Override
    public int getCount() {
        return imageViews == null ? 0 : imageViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Holds because instantiateItem returns the ImageView itself as the page's key object.
        return view == object;
    }

    /**
     * The page's picture, its tap going to the listener (GalleryPagerAdapter$1).
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A view can have only one parent, so destroyItem must have removed it before this
        // position is built again; otherwise addView throws.
        ImageView image = imageViews.get(position);
        // A fresh listener replaces any earlier one on the same view, carrying this position and
        // container.
        image.setOnClickListener(new GalleryPagerAdapter$1(this, ownUniqueId, viewFrom, position, container));
        container.addView(image);
        return image;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
