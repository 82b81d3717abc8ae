package com.melritix.widget;

import a.does.not.Exists0;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

import com.ali.fixHelper;

public class CenterTextView extends TextView {
	/**
	 * layout starts null.
	 */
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
	
	/**
	 * Only this constructor caches the paint. Views built with the other two constructors keep
	 * paint null.
	 */
	public CenterTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint = getPaint();
	}

	public CenterTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	@Override
	protected native void onDraw(Canvas canvas);
	
	@Override
	protected native void onSizeChanged(int width, int height, int oldWidth,
			int oldHeight);
}
