/*
 * Horizontal scroll view whose single child can be dragged past either end of the scroll range and
 * springs back when the finger lifts. Touch handling records the down point. On each move, once
 * the finger is past the touch slop and the view is at an end (or already shifted), it adds a
 * share of the movement to creepOffset and applies that as the child's translationX. On release, a
 * ScrollRunnable animates creepOffset back to zero frame by frame through the static helpers
 * access$3000 and access$3200, and layout reapplies the offset.
 */
package com.melritix.trip.events.wxshare.widget;

import a.does.not.Exists0;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.HorizontalScrollView;

import com.ali.fixHelper;

public class CreepHorizontalScrollView extends HorizontalScrollView {
    /**
     * Id of the finger being followed, or -1 when none is down.
     */
    private int activePointer;
    /**
     * Current shift of the child in pixels: positive when pulled past the start, negative when
     * pulled past the end, and kept within plus or minus maxCreepLength.
     */
    private int creepOffset;
    private View creepView;

    /**
     * Moves creepOffset from startX to startX + deltaX over 300 ms along a decelerating curve,
     * updating the child's translation on each animation frame.
     */
    private static final class ScrollRunnable implements Runnable {
        private Interpolator interpolator;
        CreepHorizontalScrollView owner;
        private int startX;

        static {
            fixHelper.fixfunc(new int[]{17907, 17908});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        ScrollRunnable(CreepHorizontalScrollView owner, int startX, int deltaX) {
            this.owner = owner;
            interpolator = new DecelerateInterpolator(1.4f);
            this.startX = startX;
            this.deltaX = deltaX;
            startTime = AnimationUtils.currentAnimationTimeMillis();
        }

        private long startTime;
        private int deltaX;

        /** One frame of the row going back into place (300 ms). */
        @Override
        public final void run() {
            // For a release at 60 px, startX is 60 and deltaX is -60. Halfway (t = 0.5) the
            // factor-1.4 curve gives 1 - 0.5^2.8 ≈ 0.856, so the offset is 60 + (int)(-51.4) = 9;
            // at t = 1 it is exactly 0.
            float t = Math.min(1f, (AnimationUtils.currentAnimationTimeMillis() - startTime) / 300f);
            int offset = startX + (int) (deltaX * interpolator.getInterpolation(t));
            access$3000(owner, offset);
            View view = access$3200(owner);
            if (view != null) {
                view.setTranslationX(offset);
            }
            if (t < 1f) {
                // Reposts itself for the next frame until the 300 ms are up, so the last frame
                // lands on startX + deltaX.
                owner.postOnAnimation(this);
            }
        }
    }

    private static final class ScrollState {
        private static final int[] ALL_STATES;
        public static final int STATE_IDLE = 1;
        public static final int STATE_SCROLLING = 2;
        public static final int STATE_SETTLING = 3;

        static {
            ALL_STATES = new int[]{STATE_IDLE, STATE_SCROLLING, STATE_SETTLING};
        }

        protected ScrollState() {
        }
    }

    private float creepPercent;
    private int maxCreepLength;
    private float lastY;
    private int lastX;
    private int downX;
    private int touchSlop;

    static {
        fixHelper.fixfunc(new int[]{18121, 18122, 18123, 18124, 18125, 18126, 18127, 18128, 18129, 18130, 18131, 18132,
                18133, 18134});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Sets creepOffset and returns the value it set.
     */
    static int access$3000(CreepHorizontalScrollView view, int creepOffset) {
        view.creepOffset = creepOffset;
        return creepOffset;
    }

    static View access$3200(CreepHorizontalScrollView view) {
        return view.creepView;
    }

    public CreepHorizontalScrollView(Context context) {
        super(context);
        init(context, null, 0, 0);
    }

    public CreepHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0, 0);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CreepHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs, defStyleAttr, defStyleRes);
    }

    public int getMaxCreepLength() {
        return maxCreepLength;
    }

    public float getCreepPercent() {
        return creepPercent;
    }

    public void setCreepPercent(float creepPercent) {
        this.creepPercent = creepPercent;
    }

    public void setMaxCreepLength(int maxCreepLength) {
        this.maxCreepLength = maxCreepLength;
    }

    public CreepHorizontalScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle, 0);
    }

    /** The row inside is what creeps past the ends. */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The first child is taken once, after inflation; with no child it stays null and the view
        // scrolls with no creep.
        creepView = getChildCount() > 0 ? getChildAt(0) : null;
    }

    /** Drawn past an end by at most 80 dp, at half the finger's way. */
    private void init(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // At density 3 the limit is 240 px.
        maxCreepLength = (int) (80 * context.getResources().getDisplayMetrics().density);
        creepPercent = 0.5f;
        activePointer = -1;
        // The platform edge effect is turned off, leaving the creep as the only feedback at the
        // ends.
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Recording the down here matters when a child takes the down: onTouchEvent then never
        // sees it, yet later moves still need the pointer id and downX.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            activePointer = ev.getPointerId(0);
            downX = (int) ev.getX();
            lastX = downX;
            lastY = ev.getY();
        }
        return super.onInterceptTouchEvent(ev);
    }

    /**
     * A drag on past the start or the end moves the row after the finger (creepPercent of the
     * way, maxCreepLength at most); let go, it goes back.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                activePointer = event.getPointerId(0);
                downX = (int) event.getX();
                lastX = downX;
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                int index = event.findPointerIndex(activePointer);
                // A move from an untracked finger, or with no child, falls through to normal
                // scrolling.
                if (index < 0 || creepView == null) {
                    break;
                }
                int x = (int) event.getX(index);
                int dx = x - lastX;
                lastX = x;
                lastY = event.getY(index);
                boolean atStart = getScrollX() <= 0;
                // The view counts as at its end once scrollX reaches the child's width minus this
                // view's width; for example, a 1500 px row in a 1080 px view is at its end at 420.
                boolean atEnd = getScrollX() >= creepView.getWidth() - getWidth();
                // Creeping starts only after the finger has moved more than the slop from the down
                // point, and only outward at an end (rightward at the start, leftward at the end);
                // once shifted, the child follows the finger both ways, so with creepPercent 0.5 a
                // 20 px move shifts it 10 px.
                if (Math.abs(x - downX) > touchSlop && (creepOffset != 0 || (atStart && dx > 0) || (atEnd && dx < 0))) {
                    int offset = creepOffset + (int) (dx * creepPercent);
                    // A move that would carry the offset across zero stops at zero. With
                    // creepOffset 30 and dx -80, the offset is 30 - 40 = -10 and becomes 0, so one
                    // move cannot jump from one end's creep to the other's.
                    if ((creepOffset > 0 && offset < 0) || (creepOffset < 0 && offset > 0)) {
                        offset = 0;
                    }
                    creepOffset = Math.max(-maxCreepLength, Math.min(maxCreepLength, offset));
                    creepView.setTranslationX(creepOffset);
                    // The event is consumed so the scroll view itself does not scroll while the
                    // child is shifted.
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                activePointer = -1;
                if (creepOffset != 0) {
                    post(new ScrollRunnable(this, creepOffset, -creepOffset));
                    // Returning here keeps the up from reaching the base class, so no fling starts
                    // while the child springs back.
                    return true;
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    /**
     * 测量
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /** A row laid out again keeps where it had crept to. */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (creepView != null) {
            creepView.setTranslationX(creepOffset);
        }
    }
}
