/*
 * Receives a promotion picture from AsyncBitmapLoader after it loads and sets it on the ImageView
 * passed back. A null bitmap is ignored, which leaves the view as getView cleared it.
 */
package com.melritix.trip.tk.adapter;

import a.does.not.Exists0;

import android.graphics.Bitmap;
import android.os.Build;
import android.widget.ImageView;

import com.ali.fixHelper;
import com.melritix.trip.utils.AsyncBitmapLoader;

final class PayModelAdapter$2 implements AsyncBitmapLoader.ImageCallBack {
    PayModelAdapter adapter;

    static {
        fixHelper.fixfunc(new int[]{12340, 12341});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    PayModelAdapter$2(PayModelAdapter outer) {
        this.adapter = outer;
    }

    @Override
    public final void imageLoad(ImageView imageView, Bitmap bitmap) {
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        }
    }
}
