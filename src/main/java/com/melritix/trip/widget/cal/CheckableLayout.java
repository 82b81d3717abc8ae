/*
 * A RelativeLayout holding a checked flag that shows as the state_checked drawable state and is
 * passed on to its direct children that implement Checkable. CalendarCard uses it as a day cell:
 * the renderer calls bindLabel to set the day text and colour of those children, then setChecked
 * to mark the chosen day. setChecked refreshes the drawable state, and onCreateDrawableState
 * merges state_checked into it, so background selectors follow the flag.
 */
package com.melritix.trip.widget.cal;

import a.does.not.Exists0;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;

public class CheckableLayout extends RelativeLayout implements Checkable{

	private boolean checked;
    /**
     * Set in the static initializer, before any instance can exist.
     */
    private static int[] CHECKED_STATE_SET = null;

    static {
        // binds the natively implemented method bodies
        fixHelper.fixfunc(new int[]{26357, 26358, 26359, 26360, 26361, 26362, 26363, 26364, 26365});
        __clinit__();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    static void __clinit__() {
        CHECKED_STATE_SET = new int[]{android.R.attr.state_checked};
    }

    public CheckableLayout(Context context) {
        super(context);
    }
    
	public CheckableLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

    @SuppressLint("NewApi")
	public CheckableLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * Styles the Checkable children: a non-empty text replaces theirs, a positive text colour or
	 * background colour resource is applied, other values keep what they had.
	 */
	public final void bindLabel(String text, int numOfItems, int position) {
		for (int i = 0, count = getChildCount(); i < count; i++) {
			View child = getChildAt(i);
			// Checkable children are cast to TextView, so each must be one, such as a
			// CheckedTextView.
			if (child instanceof Checkable) {
				// An empty string keeps the child's text; null is passed on to setText.
				if (!"".equals(text)) {
					((TextView) child).setText(text);
				}
				// numOfItems is a colour resource id for the text; 0 or below keeps the colour.
				// CalendarCard passes 0 as position, so the background is left alone.
				if (numOfItems > 0) {
					((TextView) child).setTextColor(getResources().getColor(numOfItems));
				}
				if (position > 0) {
					child.setBackgroundColor(getResources().getColor(position));
				}
			}
		}
	}
	
	@Override
	public boolean isChecked() {
		return checked;
	}

    @Override
    protected int[] onCreateDrawableState(int extraspace) {
        // One extra slot for state_checked.
        final int[] drawableState = super.onCreateDrawableState(extraspace + 1);
        if (isChecked()) {
            mergeDrawableStates(drawableState, CHECKED_STATE_SET);
        }
        return drawableState;
    }
    
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

	/**
	 * Also passes the state to the Checkable children.
	 */
	@Override
	public void setChecked(boolean checked) {
		this.checked = checked;
		// Without this the drawable state stays stale until something else refreshes it.
		refreshDrawableState();
		for (int i = 0, count = getChildCount(); i < count; i++) {
			View child = getChildAt(i);
			if (child instanceof Checkable) {
				((Checkable) child).setChecked(checked);
			}
		}
	}

	@Override
	public void toggle() {
		setChecked(!checked);
	}
}
