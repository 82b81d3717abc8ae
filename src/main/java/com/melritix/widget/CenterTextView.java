/*
 * A TextView that, once it has a paint, draws its text through its own StaticLayout, centred
 * across the width less padding and vertically in the view. The layout is rebuilt on every size or
 * text change; until one exists the normal TextView drawing is used. The paint is taken only in
 * the two-argument constructor, so views made by the other constructors always draw as a plain
 * TextView.
 */
package com.melritix.widget;

import a.does.not.Exists0;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

import com.ali.fixHelper;

public class CenterTextView extends TextView {
	private StaticLayout layout;
	private TextPaint paint;

	static {
		// binds the natively implemented method bodies
		fixHelper.fixfunc(new int[]{24465, 24466, 24467, 24468, 24469});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	public CenterTextView(Context context) {
		super(context);
	}
	
	public CenterTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint = getPaint();
	}

	public CenterTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		// The text as lines centred in the view's width.
		if (layout == null || paint == null) {
			super.onDraw(canvas);
			return;
		}
		canvas.save();
		// The vertical offset is half the spare height and never negative: a 100 px view with 60
		// px of text starts at 20.
		canvas.translate(getPaddingLeft(), Math.max(0, (getHeight() - layout.getHeight()) / 2f));
		layout.draw(canvas);
		canvas.restore();
	}
	
	@Override
	protected void onSizeChanged(int width, int height, int oldWidth,
			int oldHeight) {
		super.onSizeChanged(width, height, oldWidth, oldHeight);
		centerText(width);
	}

	@Override
	protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
		super.onTextChanged(text, start, lengthBefore, lengthAfter);
		// getWidth is 0 before the first layout, and centerText then keeps the old layout.
		centerText(getWidth());
	}

	/** Lays the text out again, centred in the given view width less the padding. */
	private void centerText(int width) {
		int textWidth = width - getPaddingLeft() - getPaddingRight();
		// A zero or negative text width keeps the previous layout.
		if (paint != null && textWidth > 0) {
			layout = new StaticLayout(getText(), paint, textWidth, Layout.Alignment.ALIGN_CENTER, 1.0f, 0f, false);
		}
	}
}
