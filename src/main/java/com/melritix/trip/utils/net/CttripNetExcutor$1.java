package com.melritix.trip.utils.net;

import a.does.not.Exists0;

import android.graphics.Bitmap;
import android.os.Build;
import android.widget.ImageView;

import com.ali.fixHelper;

/**
 * Holds an image view and a bitmap; run shows the bitmap (posted to the UI thread).
 */
final class CttripNetExcutor$1 implements Runnable {
    ImageView imageView;
    Bitmap bitmap;

    static {
        fixHelper.fixfunc(new int[]{24868, 24869});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Both fields keep the view and bitmap reachable as long as this runnable is referenced.
     */
    CttripNetExcutor$1(ImageView imageView, Bitmap bitmap) {
        this.imageView = imageView;
        this.bitmap = bitmap;
    }

    @Override
    public final void run() {
        imageView.setImageBitmap(bitmap);
    }
}
