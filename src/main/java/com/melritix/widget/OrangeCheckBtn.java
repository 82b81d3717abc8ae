/*
 * A checkable button made of one centred TextView inside this LinearLayout: white with normal text
 * when unchecked, orange with white text when checked. Every change of text or checked state goes
 * through refreshView, which builds the label on its first call and then reapplies text and
 * colours. The one-argument constructor does not call it, so a button made that way has no label
 * until setText or setChecked is first called.
 */
package com.melritix.widget;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Checkable;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;

public class OrangeCheckBtn extends LinearLayout implements Checkable {
	private Context context;
	private boolean checked;
	/**
	 * Null until setText, which leaves the label empty.
	 */
	private String text;
	private TextView label;
	private LinearLayout container;

	static {
		// binds the natively implemented method bodies
		fixHelper.fixfunc(new int[]{24549, 24550, 24551, 24552, 24553, 24554, 24555, 24556, 24557});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	public OrangeCheckBtn(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		refreshView();
	}

	public OrangeCheckBtn(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		refreshView();
	}

	public OrangeCheckBtn(Context context) {
		super(context);
		this.context = context;
	}

	private void refreshView() {
		// The label is made on first use: orange with white text when checked, else white.
		if (label == null) {
			// The background goes on this layout itself, so the whole button changes colour.
			container = this;
			setGravity(Gravity.CENTER);
			label = new TextView(context);
			label.setTextSize(14);
			label.setGravity(Gravity.CENTER);
			// 6 dp in pixels: 12 at density 2; horizontal padding is twice that.
			int padding = (int) (6 * context.getResources().getDisplayMetrics().density);
			label.setPadding(padding * 2, padding, padding * 2, padding);
			addView(label);
		}
		label.setText(text);
		label.setTextColor(getResources().getColor(checked ? R.color.white : R.color.color_normal_text));
		container.setBackgroundColor(getResources().getColor(checked ? R.color.orange_main : R.color.white));
	}

	public String getText() {
		return text;
	}

	@Override
	public boolean isChecked() {
		return checked;
	}

	@Override
	public void setChecked(boolean state) {
		checked = state;
		refreshView();
	}

	public void setText(String text) {
		this.text = text;
		refreshView();
	}

	@Override
	public void toggle() {
		setChecked(!checked);
	}
}
