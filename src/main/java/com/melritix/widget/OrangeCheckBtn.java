package com.melritix.widget;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;

public class OrangeCheckBtn extends LinearLayout implements Checkable {
	private Context context;
	private boolean checked;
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
		// context is stored before refreshView runs, so the call already sees it.
		this.context = context;
		refreshView();
	}

	public OrangeCheckBtn(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		refreshView();
	}

	/**
	 * Unlike the other two constructors, this one does not call refreshView.
	 */
	public OrangeCheckBtn(Context context) {
		super(context);
		this.context = context;
	}

	private native void refreshView();

	public native String getText();

	@Override
	public native boolean isChecked();

	@Override
	public native void setChecked(boolean state);

	public native void setText(String text);

	@Override
	public native void toggle();
}
