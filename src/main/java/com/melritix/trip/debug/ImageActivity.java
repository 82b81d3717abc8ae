/*
 * Shows a single image filling the screen for debugging. A DebugImageView fits the image to the
 * center. It is filled from the "url" extra through Universal Image Loader, or with the launcher
 * icon when there is no such extra.
 */
package com.melritix.trip.debug;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.debug.view.DebugImageView;
import com.nostra13.universalimageloader.core.ImageLoader;

public class ImageActivity extends TTSActivity {
    private DebugImageView imageView;

    static {
        fixHelper.fixfunc(new int[]{20092, 20093});
        // Never taken at runtime; only keeps the class reference.
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public ImageActivity() {
        super();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Shows the image at extra "url", else the app icon.
        super.onCreate(savedInstanceState);
        imageView = new DebugImageView(this);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        setContentView(imageView);
        // Both DebugMainActivity and RightClickListener start this screen without the extra, so
        // when opened from them it shows the icon.
        String url = getIntent().getStringExtra("url");
        if (url == null) {
            imageView.setImageResource(R.drawable.ic_launcher);
        } else {
            // Universal Image Loader must already be configured before getInstance is used here;
            // the image loads asynchronously into the view.
            ImageLoader.getInstance().displayImage(url, imageView);
        }
    }
}
