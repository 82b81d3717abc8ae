/*
 * Gallery calls getCount and getView. Each view is an ImageView stretched to fill the gallery, and
 * is reused when Gallery hands one back. The ad's address is given to ImageLoader on every bind.
 */
package com.melritix.hotel.widgetForHotel.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * One full-size picture per ad for AdGallery; images load through the app's image loader.
 */
final class AdImageAdapter extends BaseAdapter {

    private final Context context;
    private final AdInfo[] ads;

    AdImageAdapter(Context context, AdInfo[] ads) {
        this.context = context;
        this.ads = ads;
    }

    @Override
    public int getCount() {
        return ads.length;
    }

    @Override
    public Object getItem(int position) {
        return ads[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast holds because this adapter only creates ImageViews, so any view handed back is
        // one.
        ImageView view = (ImageView) convertView;
        if (view == null) {
            view = new ImageView(context);
            view.setScaleType(ImageView.ScaleType.FIT_XY);
            view.setLayoutParams(new Gallery.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // Runs on every bind, reused views included, so a recycled view shows the picture of its
        // new position and not the old one.
        ImageLoader.getInstance().displayImage(ads[position].imageUrl, view);
        return view;
    }
}
