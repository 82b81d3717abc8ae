package com.melritix.trip;

import a.does.not.Exists0;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

final class HomeActivity$3 extends SimpleImageLoadingListener
{
    int index;
    HomeActivity activity;

    // Hands the ids of this class's native methods to the hotfix helper; the version check never holds.
    static
    {
        fixHelper.fixfunc(new int[]{16318, 16319});
        if (Build.VERSION.SDK_INT <= 0)
        {
            Exists0.class.toString();
        }
    }

    /**
     * Both fields are stored as given. index gets no range check, activity may be null, and each
     * instance keeps its own pair.
     */
    HomeActivity$3(HomeActivity activity, int index)
    {
        this.activity = activity;
        this.index = index;
    }

    /**
     * The loaded icon goes above the text of tab 1.
     */
    @Override
    public final void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        if (loadedImage == null) {
            return;
        }
        BitmapDrawable icon = new BitmapDrawable(activity.getResources(), loadedImage);
        icon.setBounds(0, 0, loadedImage.getWidth(), loadedImage.getHeight());
        HomeActivity.access$3000(activity).setCompoundDrawables(null, icon, null, null);
    }
}
