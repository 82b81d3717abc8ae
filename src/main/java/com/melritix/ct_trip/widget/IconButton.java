/*
 * Centres a button's text together with its left and/or right compound icons by recomputing
 * horizontal padding on every layout. setCompoundDrawablesWithIntrinsicBounds records which sides
 * carry an icon and their total intrinsic width, and setIconPadding stores the icon-to-text gap;
 * both request a layout. onLayout then measures the current text and turns these values into side
 * padding plus a compound-drawable padding. Only the two- and three-argument constructors read the
 * gap attribute, so the one-argument form keeps a gap of 0.
 */
package com.melritix.ct_trip.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.melritix.hybird.R;

/**
 * 
 * A button whose text is centered together with its left and/or right
 * compound icons.
 * 
 * 
 */
public class IconButton extends IconTextView {

	/**
	 * Holds one of the IconPlacement constants; its default 0 matches none of them, so onLayout
	 * takes its default branches until icons are set.
	 */
	protected int iconPlacement;
	protected int iconWidth;
	protected int iconPadding;
	Rect textBounds = new Rect();

	public IconButton(Context context) {
		super(context);
	}

	public IconButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		initAttributes(attrs);
	}

	public IconButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initAttributes(attrs);
	}

	private void initAttributes(AttributeSet attrs) {
		if (null == textBounds)
			textBounds = new Rect();
		TypedArray a = getContext().obtainStyledAttributes(attrs,
				R.styleable.IconButton);

		// Index 0 of the IconButton styleable is read as a pixel size for the gap between icon and
		// text, defaulting to 0.
		setIconPadding(a.getDimensionPixelSize(0, 0));
		a.recycle();
	}

	public void setIconPadding(int padding) {
		iconPadding = padding;
		requestLayout();
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right,
			int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		Paint paint = getPaint();
		String text = getText().toString();
		// Measures the text as it is now, so a text change is reflected on the next layout pass.
		paint.getTextBounds(text, 0, text.length(), textBounds);
		int diff;
		int textWidth = textBounds.width();
		switch (iconPlacement) {
		case IconPlacement.BOTH:
			// With icons on both sides the gap is counted twice, once per icon.
			diff = iconWidth + 2 * iconPadding + textWidth;
			break;
		default:
			diff = iconWidth + iconPadding + textWidth;
		}
		// Half the free width, used as the side margin: a 300 px button with a 40 px left icon, 10
		// px gap and 100 px text gives diff 150 and padding 150 - 75 = 75, then a compound padding
		// of -75 + 10 = -65.
		int padding = (int) (getWidth() / 2.0 - diff / 2.0);
		setCompoundDrawablePadding(-padding + iconPadding);
		switch (iconPlacement) {
		case IconPlacement.NONE:
		default:
			setPadding(0, getPaddingTop(), 0, getPaddingBottom());
			break;
		case IconPlacement.LEFT:
			setPadding(padding, getPaddingTop(), 0, getPaddingBottom());
			break;
		case IconPlacement.RIGHT:
			setPadding(0, getPaddingTop(), padding, getPaddingBottom());
			break;
		case IconPlacement.BOTH:
			setPadding(padding, getPaddingTop(), padding, getPaddingBottom());
			break;
		}
	}

	@Override
	public void setCompoundDrawablesWithIntrinsicBounds(Drawable left,
			Drawable top, Drawable right, Drawable bottom) {
		super.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
		// in this case, we must check if the left, right or both icons exist
		if (left != null && right != null) {
			// Both widths are summed so onLayout treats the two icons as one block.
			iconWidth = left.getIntrinsicWidth() + right.getIntrinsicWidth();
			iconPlacement = IconPlacement.BOTH;
		} else if (left != null) {
			iconWidth = left.getIntrinsicWidth();
			iconPlacement = IconPlacement.LEFT;
		} else if (right != null) {
			iconWidth = right.getIntrinsicWidth();
			iconPlacement = IconPlacement.RIGHT;
		} else {
			iconPlacement = IconPlacement.NONE;
		}
		requestLayout();
	}

	/**
	 * Placement codes 1 to 4 stored in iconPlacement; values() hands out a clone so callers cannot
	 * alter VALUES.
	 */
	static final class IconPlacement {
		public static final int NONE = 0x01;
		public static final int BOTH = 0x02;
		public static final int LEFT = 0x03;
		public static final int RIGHT = 0x04;
		private static final int[] VALUES = { NONE, BOTH, LEFT, RIGHT };

		/** Returns a copy of all placement values. */
		public static int[] values() {
			return VALUES.clone();
		}

		protected IconPlacement() {
		}
	}
}
