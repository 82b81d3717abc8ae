/*
 * Puts the loaded bus picture on the detail screen. When the image loader finishes,
 * onLoadingComplete finds the product image view on the activity given at construction and sets
 * the bitmap on it.
 */
package com.melritix.charteredbus.orders.activity;

import a.does.not.Exists0;

import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;

import com.ali.fixHelper;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.melritix.hybird.R;

/**
 * 图片加载监听器
 */
final class ChartBusDetailActivity$1
        extends SimpleImageLoadingListener
{
    ChartBusDetailActivity activity;

    static {
        fixHelper.fixfunc(new int[]{20012, 20013});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ChartBusDetailActivity$1(ChartBusDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
        // A null bitmap leaves the image view showing whatever it already had.
        if (bitmap != null) {
            ((ImageView) activity.findViewById(R.id.iv_chart_detail_image)).setImageBitmap(bitmap);
        }
    }
}
