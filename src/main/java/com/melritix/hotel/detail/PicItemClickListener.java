/*
 * Click listener on the banner pictures of the hotel detail screen. A tap opens HotelPicsActivity
 * with a copy of the activity's picture list and the tapped position. The superclass takes the
 * UniqueIdProvider and page name the listener was built with, and recordPath only defers to it.
 */
package com.melritix.hotel.detail;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;
import com.melritix.hotel.detail.bean.HotelPicBean;
import com.melritix.trip.statistics.bean.FindPathBean;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.ItemClickRecordListener;

import java.util.ArrayList;
import java.util.LinkedList;

final class PicItemClickListener extends ItemClickRecordListener {

    HotelDetailActivity activity;

    static {
        fixHelper.fixfunc(new int[]{12863, 12864, 12865});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    PicItemClickListener(HotelDetailActivity activity, UniqueIdProvider provider, String pageName) {
        super(provider, pageName);
        this.activity = activity;
    }

    /**
     * A banner picture opens the hotel's pictures.
     */
    @Override
    public final void itemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(activity, HotelPicsActivity.class);
        // Copied into a new ArrayList, a serializable snapshot of picTypes at tap time.
        intent.putExtra("pics", new ArrayList<HotelPicBean.PicType>(HotelDetailActivity.picsOf(activity)));
        // The gallery's position is passed on unchanged.
        intent.putExtra("position", position);
        activity.startActivity(intent);
    }

    @Override
    public final LinkedList<FindPathBean> recordPath() {
        return super.recordPath();
    }

}
