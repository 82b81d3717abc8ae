/*
 * Click listener for one gallery page. A tap goes to the adapter's PageClickListener, if one is
 * set. The recorded click path is the base path with the pager container and the page position
 * added. GalleryPagerAdapter.instantiateItem creates one per page, passing the adapter, the
 * statistics id provider and id, the position and the container.
 */
package com.melritix.hotel.detail.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import com.ali.fixHelper;
import com.melritix.trip.statistics.bean.FindPathBean;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

import java.util.LinkedList;

final class GalleryPagerAdapter$1 extends OnClickRecordListener {
    int position;
    ViewGroup container;
    GalleryPagerAdapter adapter;

    // Binds the native method bodies of this class
    static {
        fixHelper.fixfunc(new int[]{19837, 19838, 19839});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    GalleryPagerAdapter$1(GalleryPagerAdapter adapter, UniqueIdProvider provider,
            String uniqueId, int position, ViewGroup container) {
        super(provider, uniqueId);
        this.adapter = adapter;
        this.position = position;
        this.container = container;
    }

    @Override
    public final void click(View view) {
        // The listener is read at click time through the adapter's accessor, so a listener set on
        // the public field after the page was built still gets the tap; with none set, nothing
        // more happens here.
        GalleryPagerAdapter.PageClickListener listener = GalleryPagerAdapter.access$3000(adapter);
        if (listener != null) {
            listener.onPageClick();
        }
    }

    /** The pager, then the page's position. */
    @Override
    public final LinkedList<FindPathBean> recordPath() {
        // The list built by the base class is extended in place, so the two entries land after
        // whatever it already holds.
        LinkedList<FindPathBean> path = super.recordPath();
        path.add(new FindPathBean(container));
        path.add(new FindPathBean(position));
        return path;
    }
}
