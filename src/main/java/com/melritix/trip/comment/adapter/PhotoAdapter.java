/*
 * Horizontal, view-only strip of comment photos, used by both list adapters. onCreateViewHolder
 * inflates the photo item and hides its delete icon. onBindViewHolder loads each URL through the
 * global ImageLoader instance. Each photo gets a PhotoClickListener that opens the full-size
 * viewer at that position.
 */
package com.melritix.trip.comment.adapter;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public final class PhotoAdapter extends RecyclerView.Adapter {

    Context context;
    /**
     * Kept as passed in and shared with PhotoClickListener; null counts as no photos.
     */
    ArrayList<String> photoUrls;

    // Registers the native method bodies of this class.
    static {
        fixHelper.fixfunc(new int[]{16824, 16825, 16826, 16827});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public PhotoAdapter(Context context, ArrayList<String> photoUrls) {
        this.context = context;
        this.photoUrls = photoUrls;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PhotoViewHolder photo = (PhotoViewHolder) holder;
        ImageLoader.getInstance().displayImage(photoUrls.get(position), photo.photoView);
        // A new listener on each bind carries this position, because holders are reused for other
        // positions.
        photo.photoView.setOnClickListener(new PhotoClickListener(this, position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_comment_photo, parent, false);
        PhotoViewHolder holder = new PhotoViewHolder(view);
        holder.photoView = (ImageView) view.findViewById(R.id.iv_comment_photo);
        // Hidden so photos in this strip can only be viewed, not removed.
        view.findViewById(R.id.iv_comment_photo_delete).setVisibility(View.GONE);
        return holder;
    }

    @Override
    public final int getItemCount() {
        return photoUrls == null ? 0 : photoUrls.size();
    }

    public static final class PhotoViewHolder extends RecyclerView.ViewHolder {

        public ImageView photoView;

        // Registers the native method bodies of this class.
        static {
            fixHelper.fixfunc(new int[]{12948, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        public PhotoViewHolder(View itemView) {
            super(itemView);
        }

    }

}
