package com.melritix.trip.widget.cal;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.view.View;

import com.ali.fixHelper;

/**
 * No constructor is declared, so context and cellClickListener start null.
 */
public class CardPagerAdapter extends PagerAdapter {

    private Context context;
    private OnCellClickListener cellClickListener;

    static {
        // binds the natively implemented method bodies
        fixHelper.fixfunc(new int[]{24129, 24130, 24131, 24132, 24133, 24134, 24135, 24136});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * These use the View-container PagerAdapter overloads. ViewPager calls startUpdate before each
     * batch of instantiateItem and destroyItem calls, and finishUpdate after it.
     */
    @Override
    public native void destroyItem(View container, int position, Object object);

    @Override
    public native void finishUpdate(View container);

    @Override
    public native int getCount();

    @Override
    public native Object instantiateItem(View container, int position);

    /**
     * Must return true exactly when view is the page that instantiateItem returned for object.
     */
    @Override
    public native boolean isViewFromObject(View view, Object object);

    @Override
    public native void restoreState(Parcelable state, ClassLoader loader);

    @Override
    public native Parcelable saveState();

    @Override
    public native void startUpdate(View container);

}
