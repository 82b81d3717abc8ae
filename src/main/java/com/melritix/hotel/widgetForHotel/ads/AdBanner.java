/*
 * Builds the view tree in code. A RelativeLayout fills its parent, the gallery fills the layout,
 * and two image-only buttons sit in the top right corner: the call button in the corner and the QR
 * button just to its left. The fields are public so callers can set images and listeners and reach
 * the gallery.
 */
package com.melritix.hotel.widgetForHotel.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

/**
 * A full-width AdGallery of pictures with two small buttons (QR, call) in its top right corner.
 * Callers add rootView to their layout and start the gallery's timer themselves.
 */
public final class AdBanner {

    public View rootView;
    public AdGallery gallery;
    public ImageButton qrButton;
    public ImageButton callButton;

    public AdBanner(Context context, AdItem[] items) {
        RelativeLayout root = new RelativeLayout(context);
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        // Only each item's image address is passed on; titles go no further.
        AdInfo[] ads = new AdInfo[items.length];
        for (int i = 0; i < items.length; i++) {
            ads[i] = new AdInfo(items[i].imageUrl, null);
        }
        gallery = new AdGallery(context);
        // The null listener means position changes are not reported to anyone.
        gallery.init(ads, null);
        root.addView(gallery, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        // 10 dp with rounding: at density 2.0 this is (int)(20 + 0.5) = 20 px.
        int margin = DisplayUtil.dip2px(context, 10);
        callButton = new ImageButton(context);
        // A generated id is needed because the QR button's LEFT_OF rule refers to it; without one,
        // that rule has no anchor.
        callButton.setId(View.generateViewId());
        // Dropping the background leaves only the button's image, with no default frame around it.
        callButton.setBackgroundDrawable(null);
        RelativeLayout.LayoutParams callParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        callParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        callParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        callParams.topMargin = margin;
        callParams.rightMargin = margin;
        root.addView(callButton, callParams);

        qrButton = new ImageButton(context);
        qrButton.setBackgroundDrawable(null);
        RelativeLayout.LayoutParams qrParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        qrParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        qrParams.addRule(RelativeLayout.LEFT_OF, callButton.getId());
        qrParams.topMargin = margin;
        qrParams.rightMargin = margin;
        root.addView(qrButton, qrParams);

        rootView = root;
    }
}
