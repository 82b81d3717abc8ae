/*
 * A NamedButton that groups its left and right compound icons with the text in the middle of the
 * button. setCompoundDrawablesWithIntrinsicBounds records the icons' combined width and larger
 * height, and setIconPadding records the gap. Each of them requests a layout. onLayout then turns
 * those numbers and the measured text width into equal side padding and an adjusted drawable
 * padding. Only the two- and three-argument constructors run init, so a button built with one
 * argument starts with a gap of 0.
 */
package com.melritix.trip.widget;

import a.does.not.Exists0;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;

import com.ali.fixHelper;

public class IconButton extends NamedButton {
    /**
     * Sum of the intrinsic widths of the left and right icons. It is set only by
     * setCompoundDrawablesWithIntrinsicBounds, so icons added through another setter count as zero
     * width.
     */
    protected int iconWidth;
    protected int iconHeight;
    protected int iconPadding;
    /**
     * Reused buffer for the text bounds that onLayout measures.
     */
    Rect iconBounds;

    static {
        fixHelper.fixfunc(new int[]{26226, 26227, 26228, 26229, 26230, 26231, 26232});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public IconButton(Context context) {
        super(context);
    }

    public IconButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public IconButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    private  void init(AttributeSet attrs) {
        // The gap between icon and text starts as the XML drawablePadding.
        iconBounds = new Rect();
        iconPadding = getCompoundDrawablePadding();
    }

    @Override
    protected  void onLayout(boolean changed, int l, int t, int r, int b) {
        // Moves a left and/or right icon next to the centred text.
        super.onLayout(changed, l, t, r, b);
        // Covers the one-argument constructor, which does not run init.
        if (iconBounds == null) {
            iconBounds = new Rect();
        }
        Drawable[] drawables = getCompoundDrawables();
        // Only the left and right slots (indices 0 and 2) are counted; top and bottom icons are
        // left where they are.
        int icons = (drawables[0] != null ? 1 : 0) + (drawables[2] != null ? 1 : 0);
        if (icons == 0) {
            return;
        }
        String text = getText().toString();
        getPaint().getTextBounds(text, 0, text.length(), iconBounds);
        int content = iconWidth + icons * iconPadding + iconBounds.width();
        // Example: a 200px wide button with one 24px left icon, a gap of 8 and 60px of text has
        // content 24 + 8 + 60 = 92. That gives padding 100 - 46 = 54, a left inset of 54 and a
        // drawable padding of 8 - 54 = -46. When the content is wider than the button, the padding
        // is clamped to 0.
        int padding = Math.max(0, (int) (getWidth() / 2.0 - content / 2.0));
        setCompoundDrawablePadding(-padding + iconPadding);
        setPadding(drawables[0] != null ? padding : 0, getPaddingTop(), drawables[2] != null ? padding : 0,
                getPaddingBottom());
    }

    @Override
    public  void setCompoundDrawablesWithIntrinsicBounds(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        super.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
        iconWidth = (left != null ? left.getIntrinsicWidth() : 0) + (right != null ? right.getIntrinsicWidth() : 0);
        iconHeight = Math.max(left != null ? left.getIntrinsicHeight() : 0, right != null ? right.getIntrinsicHeight() : 0);
        requestLayout();
    }



    public  void setIconPadding(int iconPadding) {
        this.iconPadding = iconPadding;
        requestLayout();
    }

    // int constants standing in for an enum of icon positions
    static final class ButtonStyle {
        public static final int LEFT = 1;
        public static final int TOP = 2;
        public static final int RIGHT = 3;
        public static final int BOTTOM = 4;
        /**
         * values() returns a clone, so callers cannot change this shared array.
         */
        private static final int[] VALUES = {LEFT, TOP, RIGHT, BOTTOM};

        public static int[] values() {
            return VALUES.clone();
        }

        protected ButtonStyle() {
        }
    }
}
