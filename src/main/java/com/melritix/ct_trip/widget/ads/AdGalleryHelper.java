/*
 * Builds an advertising banner view from an inflated layout. The constructor adds one radio-button
 * dot per Advertising item to a RadioGroup and initialises the AdGallery with those items and a
 * switch listener. When the gallery reports a new index, the listener checks the dot at that
 * position and shows that item's title. refreshAllGallery repeats the same setup on the existing
 * layout for a new item array. Callers place the view returned by getLayout, configure the two
 * side buttons, and drive auto switching through the gallery.
 */
package com.melritix.ct_trip.widget.ads;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.melritix.hybird.R;

@SuppressLint("InflateParams") public class AdGalleryHelper {
    private ImageButton btn_left;
    private ImageButton btn_right;
    /**
     * Holds one dot per ad item in the same order as the array, so child position and array index
     * are interchangeable in the switch listener.
     */
    RadioGroup mRadioGroup;
    TextView mPicTitle;
    RelativeLayout galleryLayout;
    private AdGallery mAdGallery;
    private Context mContext;
    private LayoutInflater mInflater;

    public AdGalleryHelper(Context context, final Advertising[] adItems, int viewpageSize) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        // Inflating with a null parent returns an unattached root and ignores its XML layout
        // params; the caller attaches the view it gets from getLayout.
        galleryLayout = (RelativeLayout) mInflater.inflate(R.layout.adgallery_hellper, null);
        mRadioGroup = (RadioGroup) galleryLayout.findViewById(R.id.home_pop_gallery_mark);
        btn_left = (ImageButton) galleryLayout.findViewById(R.id.btn_left);
        btn_right = (ImageButton) galleryLayout.findViewById(R.id.btn_right);

        // The dot bitmap is decoded only to read its size. Both dimensions go through Util.dpToPx,
        // and the resulting LayoutParams object is shared by every dot.
        Bitmap one = NBSBitmapFactoryInstrumentation.decodeResource(mContext.getResources(), R.drawable.point_1);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(Util
                .dpToPx(mContext, one.getWidth()), Util.dpToPx(mContext, one.getHeight()));
        for (int i = 0; i < adItems.length; i++) {
            RadioButton radioButton = new RadioButton(mContext);
            // Each button's id is its index plus a fixed offset, which keeps ids distinct within
            // the group. The listener reads ids back through getChildAt, so the offset itself is
            // never needed elsewhere.
            radioButton.setId(i + 0x1234);
            radioButton.setButtonDrawable(mContext.getResources().getDrawable(R.drawable.gallery_selector));
            mRadioGroup.addView(radioButton, params);
        }
        mPicTitle = (TextView) galleryLayout.findViewById(R.id.news_gallery_text);
        mAdGallery = (AdGallery) galleryLayout.findViewById(R.id.gallerypop);
        // The callback uses index both as a RadioGroup child position and as an index into
        // adItems, so the gallery must report values from 0 to adItems.length - 1.
        mAdGallery.init(adItems, viewpageSize, new OnGallerySwitchListener() {
            public void onGallerySwitch(int index) {
                if (null != mRadioGroup) {
                    mRadioGroup.check(mRadioGroup.getChildAt(index).getId());
                }
                if (null != mPicTitle) {
                    mPicTitle.setText(adItems[index].getTitle());
                }
            }
        });
    }

    /**
     * Repeats the constructor's setup on the layout already inflated. It replaces the dots with one
     * per new item and gives the gallery a listener that reads this adItems array.
     */
    public void refreshAllGallery(Context context, final Advertising[] adItems, int viewpageSize) {

        // The check is cleared before the buttons are removed so that the group does not keep a
        // checked id whose view no longer exists.
        mRadioGroup.clearCheck();
        mRadioGroup.removeAllViews();
        Bitmap one = NBSBitmapFactoryInstrumentation.decodeResource(mContext.getResources(), R.drawable.point_1);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(Util
                .dpToPx(mContext, one.getWidth()), Util.dpToPx(mContext, one.getHeight()));
        for (int i = 0; i < adItems.length; i++) {
            RadioButton radioButton = new RadioButton(mContext);
            radioButton.setId(i + 0x1234);
            radioButton.setButtonDrawable(mContext.getResources().getDrawable(R.drawable.gallery_selector));
            mRadioGroup.addView(radioButton, params);
        }
        mPicTitle = (TextView) galleryLayout.findViewById(R.id.news_gallery_text);
        mAdGallery = (AdGallery) galleryLayout.findViewById(R.id.gallerypop);
        mAdGallery.init(adItems, viewpageSize, new OnGallerySwitchListener() {
            public void onGallerySwitch(int index) {
                if (null != mRadioGroup) {
                    mRadioGroup.check(mRadioGroup.getChildAt(index).getId());
                }
                if (null != mPicTitle) {
                    mPicTitle.setText(adItems[index].getTitle());
                }
            }
        });
    }

    /**
     * 停止滑动
     */
    public void stopScroll() {
        mAdGallery.touchScroll = false;
    }

    /**
     * A null listener leaves any earlier click listener in place, while the icon and visibility
     * are always replaced. visibility takes a View constant such as VISIBLE or GONE.
     */
    public void initLeftBtn(int iconId, View.OnClickListener listener, int visibility) {
        btn_left.setImageResource(iconId);
        if (listener != null) {
            btn_left.setOnClickListener(listener);
        }
        btn_left.setVisibility(visibility);
    }

    public void initRightBtn(int iconId, View.OnClickListener listener, int visibility) {
        btn_right.setImageResource(iconId);
        if (listener != null) {
            btn_right.setOnClickListener(listener);
        }
        btn_right.setVisibility(visibility);
    }

    public RelativeLayout getLayout() {
        return galleryLayout;
    }

    /**
     * The flag is stored on the gallery before auto scrolling is started.
     */
    public void startAutoSwitch(boolean flag) {
        mAdGallery.setRunFlag(flag);
        mAdGallery.startAutoScroll();
    }

    public void stopAutoSwitch() {
        mAdGallery.setRunFlag(true);
    }

    /**
     * This callback is handed to AdGallery.init and receives the position of the item now shown.
     */
    interface OnGallerySwitchListener {
        void onGallerySwitch(int index);
    }
}
