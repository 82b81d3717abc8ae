/*
 * A checkable, two-line button whose background and text colours follow its checked and enabled
 * state. The two-argument constructor inflates view_two_text_layout, finds the title, subtitle,
 * right icon and background views, and applies XML attributes. setChecked, toggle and setEnabled
 * each change state and then recolour the views. Only the two-argument constructor inflates the
 * children, so with the other constructors these views stay null.
 */
package com.melritix.ct_trip.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melritix.hybird.R;

public class TwoLineTextButtonLayout extends LinearLayout implements Checkable {

	/**
	 * @Description: 双行文字按钮，按钮有两行文字，字的内容（包括内容颜色要一样）
	 * 
	 */
	public TextView titleText;
	public TextView subtitleText;
	public ImageView rightIcon;
	private LinearLayout todayLayout;
	private Context context;
	/**
	 * Selects orange or gray-and-black colours in updateColors.
	 */
	private boolean checked;
	/**
	 * Kept alongside View's enabled flag because isEnabled is overridden to return it.
	 */
	private boolean enabled = true;

	public TwoLineTextButtonLayout(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}

	public TwoLineTextButtonLayout(Context context) {
		super(context);
	}

	public TwoLineTextButtonLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		LayoutInflater mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mInflater.inflate(R.layout.view_two_text_layout, this);

		titleText = (TextView) findViewById(R.id.tv_up);
		subtitleText = (TextView) findViewById(R.id.tv_down);
		rightIcon = (ImageView) findViewById(R.id.iv_right_icon);
		todayLayout = (LinearLayout) findViewById(R.id.layout_today);

		TypedArray a = context.obtainStyledAttributes(attrs,
				R.styleable.TwoLineTextButtonLayout);
		// Styleable indices: 0 title, 1 subtitle, 2 checked, 3 hide subtitle, 4 show right icon.
		String title = a.getString(0);
		String subtitle = a.getString(1);
		boolean gone = a.getBoolean(3, false);
		boolean rightIconVisible = a.getBoolean(4, false);
		checked = a.getBoolean(2, false);
		if (title != null) {
			titleText.setText(title);
		}
		if (subtitle != null) {
			subtitleText.setText(subtitle);
		}
		updateColors();

		if (gone) {
			subtitleText.setVisibility(View.GONE);
		}

		if (rightIconVisible) {
			rightIcon.setVisibility(View.VISIBLE);
		}
		updateColors();

		a.recycle();
	}

	/**
	 * Does nothing while disabled, so toggling a disabled button changes checked but keeps the
	 * gray colours until setEnabled(true) reapplies them.
	 */
	private void updateColors() {
		if (enabled) {
			if (checked) {
				// Checked: orange-filled background and orange text on both lines; unchecked: gray
				// hollow background and black text.
				todayLayout
						.setBackgroundResource(R.drawable.sharp_orange_full_light_orange);
				titleText.setTextColor(getResources().getColor(
						R.color.orange_main_v2));
				subtitleText.setTextColor(getResources().getColor(
						R.color.orange_main_v2));
			} else {
				todayLayout.setBackgroundResource(R.drawable.sharp_gray_hollow);
				titleText.setTextColor(getResources().getColor(
						R.color.black_text_v2));
				subtitleText.setTextColor(getResources().getColor(
						R.color.black_text_v2));
			}
		}
	}

	@Override
	public void setChecked(boolean checked) {
		this.checked = checked;
		updateColors();
	}

	@Override
	public boolean isChecked() {
		return checked;
	}

	@Override
	public void toggle() {
		checked = !checked;
		updateColors();
	}
	
	@Override
	public boolean isEnabled() {
		return enabled;
	}
	
	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		this.enabled = enabled;
		// 不可用
		if (!this.enabled) {
			// Disabled styling is set here, not in updateColors, because that method skips the
			// disabled case.
			todayLayout.setBackgroundResource(R.drawable.sharp_gray_hollow);
			titleText
					.setTextColor(getResources().getColor(R.color.gray_main_v2));
			subtitleText.setTextColor(getResources().getColor(
					R.color.gray_main_v2));
		} else {
			// Orange is applied first, then updateColors overrides it with the colours for the
			// current checked state.
			titleText.setTextColor(getResources().getColor(
					R.color.orange_main_v2));
			subtitleText.setTextColor(getResources().getColor(
					R.color.orange_main_v2));
			updateColors();
		}
	}
}
