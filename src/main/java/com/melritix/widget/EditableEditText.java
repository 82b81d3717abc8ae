/*
 * An EditText that ignores touches until setCanInput(true): onTouchEvent returns false while input
 * is off, so the event goes back to the parent. setCanInput switches touch handling and both kinds
 * of focus together.
 */
package com.melritix.widget;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

import com.ali.fixHelper;

/**
 * 表示可编辑的文本输入框，正常情况下是禁用不可编辑的，
 * 要是需要修改，先调用{@link EditableEditText#setCanInput}
 * 允许输入，再自己从它的父控件里面调用
 * {@link android.view.View#setEnabled(boolean)}
 */
public class EditableEditText extends EditText {
	/**
	 * False from construction, so a new field ignores touches; focus settings from the layout stay
	 * until setCanInput is called.
	 */
	private boolean canInput;

	static {
		// binds the natively implemented method bodies
		fixHelper.fixfunc(new int[]{24450, 24451, 24452, 24453, 24454});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	public EditableEditText(Context context) {
		super(context);
	}

	public EditableEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public EditableEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Touches reach the text only while input is allowed.
		return canInput && super.onTouchEvent(event);
	}

	public void setCanInput(boolean canInput) {
		this.canInput = canInput;
		// Focus follows the same flag as touches.
		setFocusable(canInput);
		setFocusableInTouchMode(canInput);
	}
}
