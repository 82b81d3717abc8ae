// Stand-in for Universal Image Loader's SimpleImageLoadingListener under its obfuscated name: a UIL listener
// whose onLoadingComplete and onLoadingCancelled hand on to the obfuscated a(String, View, Bitmap) and
// b(String, View) that the app overrides.
package com.e.a.b.f;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

public class c_2 extends SimpleImageLoadingListener {
    public void a(String imageUri, View view, Bitmap loadedImage) {
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        a(imageUri, view, loadedImage);
    }

    public void b(String imageUri, View view) {
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {
        b(imageUri, view);
    }
}
