/*
 * A relative layout that holds a checked flag, adds android's state_checked to its drawable state
 * while checked, and passes each setChecked call down to its direct Checkable children. toggle
 * flips the flag through setChecked, so the same refresh and propagation happen; applyChildStyle
 * separately sets text, text color and background on those Checkable children.
 */
package com.melritix.ct_trip.widget.cal;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.CheckedTextView;
import android.widget.RelativeLayout;

import com.melritix.hybird.R;

/**
 * 选择
  */
public class CheckableLayout extends RelativeLayout implements Checkable {

	/**
	 * android默认的状态
	 */
	private static final int[] CHECKED_STATE_SET = {
		android.R.attr.state_checked
	};
	
	private boolean checked = false;
	
	/**
	 * 构造
	 * @param context
	 */
	public CheckableLayout(Context context) {
		super(context);
	}
	
	/**
	 * 构造
	 * @param context
	 * @param attrs
	 */
	public CheckableLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	/**
	 * 构造
	 * @param context
	 * @param attrs
	 * @param defStyle
	 */ 
	@SuppressLint("NewApi")
	public CheckableLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * 返回状态
	 */
	@Override
	public boolean isChecked() {
		return checked;
	}

	/**
     * 设置状态
     */
	@Override
	public void setChecked(boolean checked) {
		this.checked = checked;
		// Rebuilds the drawable state through onCreateDrawableState so state-based backgrounds
		// switch at once; only direct children are updated below, deeper descendants are not
		// reached.
		refreshDrawableState();
		
		int count = getChildCount();
		for(int i = 0; i < count; i++) {
			View child = getChildAt(i);
			if (child instanceof Checkable) {
				((Checkable)child).setChecked(checked);
			}
		}

	}
	
	/**
	 * 创建状态
	 */
	@Override
	protected int[] onCreateDrawableState(int extraSpace) {
		// One extra slot is requested so mergeDrawableStates has room to write state_checked into
		// the array.
		final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
		if (isChecked()) {
			mergeDrawableStates(drawableState, CHECKED_STATE_SET);
		}
		return drawableState;
	}

	/**
	 * 状态发生变化
	 */
	@Override
	public void toggle() {
		setChecked(!checked);
		
	}
	
	/**
	 * 布局
	 */
	@Override
	protected void onLayout(boolean changed, int l, int t, int w, int h) {
		super.onLayout(changed, l, t, w, h);
	}
	
	/**
	 * 设置背景和文字
	 * 
	 * @param text
	 * @param textColor
	 * @param backgroundColor
	 */
	public final void applyChildStyle(String text, int textColor, int backgroundColor) {
		for(int i = 0, count = getChildCount(); i < count; i++) {
			View cView = getChildAt(i);
			if (cView instanceof Checkable) {
				// Children implementing Checkable are treated as CheckedTextView here. An empty
				// text leaves the current text; the color arguments are resource ids and are
				// applied only when above zero, and a background of -1 selects the date grid
				// drawable instead.
				if(!"".equals(text)) 
					((CheckedTextView)cView).setText(text);
				if(textColor > 0)
					((CheckedTextView)cView).setTextColor(getResources().getColor(textColor));
				if(backgroundColor > 0)
					cView.setBackgroundColor(getResources().getColor(backgroundColor));
				if(backgroundColor == -1)
					cView.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_dategrid_xml));
			}
			
		
		}
	}
	
}
