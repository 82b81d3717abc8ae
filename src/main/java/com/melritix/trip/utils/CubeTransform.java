/*
 * Rotates each ViewPager page about a vertical edge, so swiping looks like turning the faces of a
 * cube.
 */
package com.melritix.trip.utils;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Turns pages like the faces of a cube while swiping.
 */
public class CubeTransform implements ViewPager.PageTransformer {

    private static final float MAX_ROTATION = 90.0F;

    @Override
    public void transformPage(View page, float position) {
        // Pages fully off screen are reset to no rotation.
        if (position < -1 || position > 1) {
            page.setRotationY(0);
            return;
        }
        // Left-side pages pivot on their right edge and right-side pages on their left; e.g.
        // position -0.5 turns -45 degrees about the right edge.
        page.setPivotX(position < 0 ? page.getWidth() : 0);
        page.setPivotY(page.getHeight() * 0.5F);
        page.setRotationY(MAX_ROTATION * position);
    }
}
