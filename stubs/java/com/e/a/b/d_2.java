// Stand-in for Universal Image Loader's ImageLoader under its obfuscated name; hands every call on to UIL.
package com.e.a.b;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

public class d_2 {
    private static final d_2 INSTANCE = new d_2();

    private final ImageLoader loader = ImageLoader.getInstance();

    /** getInstance */
    public static d_2 a() {
        return INSTANCE;
    }

    /** init */
    public synchronized void a(e_2 configuration) {
        loader.init(configuration.configuration);
    }

    /** loadImage */
    public void a(String uri, com.e.a.b.f.c_2 listener) {
        loader.loadImage(uri, listener);
    }

    /** displayImage */
    public void a(String uri, ImageView imageView) {
        loader.displayImage(uri, imageView);
    }

    /** displayImage with options */
    public void a(String uri, ImageView imageView, c_2 options) {
        loader.displayImage(uri, imageView, options == null ? null : options.options);
    }
}
