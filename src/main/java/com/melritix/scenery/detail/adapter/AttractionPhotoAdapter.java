/*
 * Shows a grid of photos, one cell per string in the list, loading each string with Glide into a
 * recycled cell's ImageView. The count comes straight from the list, and getView looks the address
 * up by position on each bind.
 */
package com.melritix.scenery.detail.adapter;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.ali.fixHelper;
import com.bumptech.glide.Glide;
import com.melritix.hybird.R;

import java.util.List;

public class AttractionPhotoAdapter
        extends BaseAdapter {
    private Context context;
    private List<String> photoList;

    static {
        fixHelper.fixfunc(new int[]{17607, 17608, 17609, 17610, 17611});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public AttractionPhotoAdapter(Context context, List<String> photoList) {
        this.context = context;
        // The constructor keeps the caller's list reference, so later changes to that list are
        // read on the next bind.
        this.photoList = photoList;
    }

    @Override
    public int getCount() {
        return photoList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns a number derived from the position, not the photo string; for example, position
        // 2 gives 8.
        return Integer.valueOf(8 * position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        // A cell is inflated only when none is recycled; the Holder in the tag saves the ImageView
        // lookup on reuse.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_grid_sort, null);
            holder = new Holder();
            holder.imageView = (ImageView) convertView.findViewById(R.id.siv_icon);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        // The same default drawable is shown while loading and if loading fails. A new load into
        // the same ImageView replaces the request a recycled cell had before.
        Glide.with(context).load(photoList.get(position)).placeholder(R.drawable.scenery_list_default_img).error(R.drawable.scenery_list_default_img).crossFade().into(holder.imageView);
        return convertView;
    }

    static class Holder {
        ImageView imageView;

        static {
            fixHelper.fixfunc(new int[]{15924, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    }

}
