/*
 * Receives a pay icon from AsyncBitmapLoader after it loads and sets it on the ImageView the
 * loader passes back. A null bitmap changes nothing, so the icon_pay_model default from getView
 * stays.
 */
package com.melritix.trip.tk.adapter;

import a.does.not.Exists0;

import android.graphics.Bitmap;
import android.os.Build;
import android.widget.ImageView;

import com.ali.fixHelper;
import com.melritix.trip.utils.AsyncBitmapLoader;

final class PayModelAdapter$1 implements AsyncBitmapLoader.ImageCallBack {
    PayModelAdapter adapter;

    static {
        fixHelper.fixfunc(new int[]{12573, 12574});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    PayModelAdapter$1(PayModelAdapter outer) {
        this.adapter = outer;
    }

    @Override
    public final void imageLoad(ImageView imageView, Bitmap bitmap) {
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        }
    }
}
