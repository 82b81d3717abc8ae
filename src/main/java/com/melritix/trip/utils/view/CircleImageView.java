/*
 * Clips the image to the largest circle centred in the view before ImageView draws it, so nothing
 * is drawn outside the circle.
 */
package com.melritix.trip.utils.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView drawn inside a circle (avatars).
 */
public class CircleImageView extends ImageView {

    private final Path clipPath = new Path();

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The smaller side sets the radius: a 200 by 120 view gets a circle of radius 60 centred
        // at (100, 60).
        float radius = Math.min(getWidth(), getHeight()) / 2.0F;
        clipPath.reset();
        clipPath.addCircle(getWidth() / 2.0F, getHeight() / 2.0F, radius, Path.Direction.CW);
        // save and restore limit the clip to this drawing, so later drawing on the same canvas is
        // not clipped.
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
