package com.melritix.trip.tk.adapter;

import a.does.not.Exists0;

import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import android.widget.ImageView;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * Callback bound to one MemberFunctionsAdapter. onLoadingComplete receives the image URI, the target
 * view and the loaded bitmap.
 */
final class MemberFunctionsAdapter$1 extends SimpleImageLoadingListener {
    MemberFunctionsAdapter adapter;

    static {
        fixHelper.fixfunc(new int[]{18290, 18291});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MemberFunctionsAdapter$1(MemberFunctionsAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        // the icon, once loaded
        if (view instanceof ImageView && loadedImage != null) {
            ((ImageView) view).setImageBitmap(loadedImage);
        }
    }
}
