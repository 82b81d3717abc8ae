package com.melritix.trip.widget.toast;

import a.does.not.Exists0;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.ImageView;

import com.ali.fixHelper;

/**
 * 创建一个Toast Style 类
 * 
 */
public final class ToastStyle {
	/**
	 * Mutable holder for every style field. build copies the values, so later changes to the
	 * builder leave built styles unchanged.
	 */
	public static final class StyleBuilder {
		ToastConfig config;

		String text;

		Drawable background;

		int icon;

		boolean rounded;

		int width;

		int height;

		ImageView.ScaleType scaleType;

		int gravity;

		int backgroundColor;

		int textColor;

		int strokeWidth;

		int durationMs;

		int strokeColor;

		float textSize;

		float lineSpacing;

		int animationStyle;

		float alpha;

		int paddingLeft;

		int paddingTop;

		int paddingRight;

		int marginLeft;

		int marginTop;

		int marginRight;

		int marginBottom;

		static {
			fixHelper.fixfunc(new int[]{26373, 26374});
			if (Build.VERSION.SDK_INT <= 0) {
				Exists0.class.toString();
			}
		}


		/**
		 * Every field starts at its Java default: 0, 0f, false or null.
		 */
		public StyleBuilder() {

		}
		
		/**
		 * Each call returns a separate ToastStyle, so one builder can produce several styles.
		 */
		public final ToastStyle build() {

			return new ToastStyle(this);
		}

	}

	/**
	 * The three presets are assigned by initStyles in the static block and are non-null once the
	 * class has loaded.
	 */
	public static ToastStyle alertStyle;

	public static ToastStyle neutralStyle;

	public static ToastStyle confirmStyle;

	static {
		fixHelper.fixfunc(new int[]{25132, 25133, 25134});
		initStyles();
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	/**
	 * The presets differ only in background color. Every other field keeps the builder default,
	 * including a null config, durationMs 0 and alpha 0f.
	 */
	static void initStyles() {
		final StyleBuilder alertStyleBuilder = new StyleBuilder();
		alertStyleBuilder.backgroundColor = 0xffff4444;
		alertStyle = alertStyleBuilder.build();

		final StyleBuilder neutralStyleBuilder = new StyleBuilder();
		neutralStyleBuilder.backgroundColor = 0xff99cc00;
		neutralStyle = neutralStyleBuilder.build();

		final StyleBuilder confirmStyleBuilder = new StyleBuilder();
		confirmStyleBuilder.backgroundColor = 0xff33b5e5;
		confirmStyle = confirmStyleBuilder.build();
	}
	/**
	 * The configuration for this {@link ToastStyle}
	 */
	ToastConfig config;

	/**
	 * The text String
	 */
	String text;

	/**
	 * The Drawable background for this {@link ToastStyle}
	 */
	Drawable background;

	/**
	 * The icon for this {@link ToastStyle}
	 */
	int icon;

	/**
	 * Whether this Style's background will have rounded corners or not.
	 */
	boolean rounded;

	/**
	 * The width for this {@link ToastStyle} in pixels
	 */
	int width;

	/**
	 * The height for this {@link ToastStyle} in pixels
	 */
	int height;

	/**
	 * The {@link ImageView.ScaleType} for the background Drawable.
	 */
	ImageView.ScaleType scaleType;

	/**
	 * The gravity for this {@link ToastStyle}
	 */
	int gravityValue;

	/**
	 * The backgroundColor for this {@link ToastStyle}
	 */
	int backgroundColor;

	/**
	 * The textColor for this {@link ToastStyle}
	 */
	int textColor;

	/**
	 * The stroke width for this {@link ToastStyle}
	 */
	int strokeWidth;

	/**
	 * The time in ms for how long the toast is visible.
	 */
	int durationMs;

	/**
	 * The strokeColor for this {@link ToastStyle}
	 */
	int strokeColor;

	/**
	 * The size of the text
	 */
	float textSize;

	/**
	 * The line spacing of the text
	 */
	float lineSpacing;

	/**
	 * The id for an animation style.
	 */
	int animationStyle;

	/**
	 * The alpha value for this {@link ToastStyle}
	 */
	float alpha;

	/**
	 * The padding in pixels for this {@link ToastStyle}
	 */
	int paddingLeft;

	/**
	 * The top padding in pixels for this {@link ToastStyle}
	 */
	int paddingTop;

	/**
	 * The padding in pixels for this {@link ToastStyle}
	 */
	int paddingRight;

	/**
	 * The top margin in pixels for this {@link ToastStyle}
	 */
	int marginTop;

	/**
	 * The margin in pixels for this {@link ToastStyle}
	 */
	int marginLeft;

	/**
	 * The margin in pixels for this {@link ToastStyle}
	 */
	int marginRight;

	/**
	 * The bottom margin in pixels for this {@link ToastStyle}
	 */
	int marginBottom;

	/**
	 * Copies field by field, and builder.gravity lands in gravityValue. A new style option needs a
	 * field in both classes and a line here.
	 */
	private ToastStyle(StyleBuilder builder) {
		config = builder.config;
		text = builder.text;
		background = builder.background;
		icon = builder.icon;
		rounded = builder.rounded;
		width = builder.width;
		height = builder.height;
		scaleType = builder.scaleType;
		gravityValue = builder.gravity;
		backgroundColor = builder.backgroundColor;
		textColor = builder.textColor;
		strokeWidth = builder.strokeWidth;
		durationMs = builder.durationMs;
		strokeColor = builder.strokeColor;
		textSize = builder.textSize;
		lineSpacing = builder.lineSpacing;
		animationStyle = builder.animationStyle;
		alpha = builder.alpha;
		paddingLeft = builder.paddingLeft;
		paddingTop = builder.paddingTop;
		paddingRight = builder.paddingRight;
		marginTop = builder.marginTop;
		marginLeft = builder.marginLeft;
		marginRight = builder.marginRight;
		marginBottom = builder.marginBottom;
	}

	@Override
	public final String toString() {
		// The color prints as a signed decimal int, so 0xff33b5e5 appears as -13388315.
		return "Style{" + text + ", color=" + backgroundColor + "}";
	}
}
