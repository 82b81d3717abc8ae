/*
 * Image-loading callback that QuickEntryAdapter passes to ImageLoader when an entry's icon comes
 * from an address.
 */
package com.melritix.trip.home.adapter;

import a.does.not.Exists0;

import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import com.ali.fixHelper;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

final class QuickEntryAdapter$1 extends SimpleImageLoadingListener {
    QuickEntryAdapter adapter;

    static {
        fixHelper.fixfunc(new int[]{11087, 11088});
        // SDK_INT is never <= 0; this branch only references Exists0.
        if (Build.VERSION.SDK_INT <= 0) Exists0.class.toString();
    }

    QuickEntryAdapter$1(QuickEntryAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    /**
     * The loaded icon goes on the entry's image view.
     */
    @Override
    public final void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
        // The bitmap is applied only when the target is an image view and the load produced one,
        // so a null bitmap leaves whatever the view already shows. Other loading events keep the
        // empty behaviour of SimpleImageLoadingListener.
        if (view instanceof ImageView && bitmap != null) {
            ((ImageView) view).setImageBitmap(bitmap);
        }
    }
}
