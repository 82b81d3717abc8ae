/*
 * Lays children out left to right and starts a new line when the next child, margins included,
 * would pass the width left inside the padding. onMeasure measures each visible child with its
 * margins, adds up the line heights and reports the widest line plus padding as its width,
 * stopping at maxLines lines when that is above zero. onLayout then splits the children into lines
 * again against the width it was given, keeps them in lineViews and lineHeights, and places each
 * line below the one before. Children on lines past maxLines are laid out at zero size, and GONE
 * children take no place in either pass.
 */
package com.melritix.hotel.widgetForHotel.flowLayout;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.ali.fixHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 自动换行的流式布局
 */

public class MyFlowView extends ViewGroup{

    //所有的行
    private List<List<View>> lineViews;
    //所有行的高度
    private List<Integer> lineHeights;
    /**
     * Above zero, the most lines that are measured and shown; zero or below puts no limit on the
     * lines.
     */
    private int maxLines;
    private String label;

    static {
        fixHelper.fixfunc(new int[]{18781, 18782, 18783, 18784, 18785, 18786, 18787, 18788});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public MyFlowView(Context context) {
        super(context);
    }

    public MyFlowView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyFlowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    /**
     * When a child's params fail this check, addView converts them through
     * generateLayoutParams(LayoutParams), so every child ends up with MarginLayoutParams, which
     * the casts in onMeasure and onLayout depend on.
     */
    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }


    /**
     * Children left to right, a new line when the next does not fit; the height is that of the
     * lines (maxLines of them when set). Ends with setMeasuredDimension.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // With no width limit every child fits on the first line; otherwise the room for children
        // is the given width less the left and right padding.
        int available = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : widthSize - getPaddingLeft() - getPaddingRight();
        int lineWidth = 0;
        int lineHeight = 0;
        int maxWidth = 0;
        int height = 0;
        int lines = 1;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams params = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + params.leftMargin + params.rightMargin;
            int childHeight = child.getMeasuredHeight() + params.topMargin + params.bottomMargin;
            // lineWidth > 0 keeps a child wider than the room on a line of its own instead of
            // leaving an empty line before it. Example: room 280, children 100 wide and 40 high,
            // 120 and 50, 90 and 30; the first two share a line (220 wide, 50 high), and 220 + 90
            // = 310 sends the third to line two.
            if (lineWidth > 0 && lineWidth + childWidth > available) {
                // At the limit the remaining children are not counted, so neither the width nor
                // the height includes them; with maxLines 1 the example stops before the child of
                // 90.
                if (maxLines > 0 && lines >= maxLines) {
                    break;
                }
                maxWidth = Math.max(maxWidth, lineWidth);
                height += lineHeight;
                lineWidth = 0;
                lineHeight = 0;
                lines++;
            }
            lineWidth += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
        }
        // The last line is added here, since the loop only adds a line when it wraps. In the
        // example the widest line, 220, plus padding of 10 on each side gives 240, and the height
        // is 50 + 30 plus the top and bottom padding.
        maxWidth = Math.max(maxWidth, lineWidth) + getPaddingLeft() + getPaddingRight();
        height += lineHeight + getPaddingTop() + getPaddingBottom();
        // EXACTLY takes the given width; otherwise the lines' width is used, cut to the given size
        // unless that size is 0 (example: 240 against 300 gives 240). Any height mode other than
        // EXACTLY reports the lines' total.
        setMeasuredDimension(widthMode == MeasureSpec.EXACTLY ? widthSize : Math.min(maxWidth, widthSize == 0 ? maxWidth : widthSize),
                heightMode == MeasureSpec.EXACTLY ? heightSize : height);
    }

    /**
     * Lays the children out by lines as onMeasure counted them (lineViews, lineHeights).
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Lines are rebuilt here from the measured sizes against the width this view actually got;
        // under an EXACTLY or AT_MOST width spec, when the view gets the width it measured, the
        // breaks fall where onMeasure put them.
        lineViews = new ArrayList<List<View>>();
        lineHeights = new ArrayList<Integer>();
        int available = getWidth() - getPaddingLeft() - getPaddingRight();
        List<View> line = new ArrayList<View>();
        int lineWidth = 0;
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            MarginLayoutParams params = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + params.leftMargin + params.rightMargin;
            int childHeight = child.getMeasuredHeight() + params.topMargin + params.bottomMargin;
            if (lineWidth > 0 && lineWidth + childWidth > available) {
                lineViews.add(line);
                lineHeights.add(lineHeight);
                line = new ArrayList<View>();
                lineWidth = 0;
                lineHeight = 0;
            }
            line.add(child);
            lineWidth += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
        }
        lineViews.add(line);
        lineHeights.add(lineHeight);
        int top = getPaddingTop();
        for (int i = 0; i < lineViews.size(); i++) {
            // Lines past maxLines stay in lineViews, but their children are laid out at zero size
            // in the corner, so nothing of them shows within the measured height.
            boolean shown = maxLines <= 0 || i < maxLines;
            int left = getPaddingLeft();
            for (View child : lineViews.get(i)) {
                MarginLayoutParams params = (MarginLayoutParams) child.getLayoutParams();
                if (!shown) {
                    child.layout(0, 0, 0, 0);
                    continue;
                }
                int childLeft = left + params.leftMargin;
                int childTop = top + params.topMargin;
                child.layout(childLeft, childTop, childLeft + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
                // The next child starts after this child's width and both of its margins.
                left += child.getMeasuredWidth() + params.leftMargin + params.rightMargin;
            }
            top += lineHeights.get(i);
        }
    }
}
