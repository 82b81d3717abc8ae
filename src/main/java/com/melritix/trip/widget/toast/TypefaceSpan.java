/*
 * Span that applies its stored typeface to text at both draw time and measure time, and turns on
 * subpixel text positioning each time. A static LRU cache of up to five typefaces keyed by string
 * is created when the class loads. The constructor stores nothing, so the typeface field keeps its
 * default value.
 */
package com.melritix.trip.widget.toast;

import a.does.not.Exists0;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.support.v4.util.LruCache;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import com.ali.fixHelper;

public final class TypefaceSpan extends MetricAffectingSpan {
	/**
	 * An <code>LruCache</code> for previously loaded typefaces.
	 */
	private static LruCache<String, Typeface> typefaceCache;
	static {
		fixHelper.fixfunc(new int[]{25281, 25282, 25283});
		initCache();
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	/**
	 * The typeface to be set for Spanned
	 */
	private Typeface typeface;

	static void initCache() {
		// Without a sizeOf override each entry counts as 1, so the cache keeps five typefaces and
		// evicts the least recently used on the sixth insert.
		typefaceCache = new LruCache<String, Typeface>(5);
	}

	public TypefaceSpan(Context context, String typefaceName) {

	}

	@Override
	public final void updateDrawState(TextPaint ds) {
		ds.setTypeface(typeface);
		// The OR keeps the paint's existing flags and only adds subpixel positioning.
		ds.setFlags(ds.getFlags() | Paint.SUBPIXEL_TEXT_FLAG);
	}

	@Override
	public final void updateMeasureState(TextPaint paint) {
		// Must match updateDrawState. Otherwise text would be measured with one typeface and drawn
		// with another, and line widths would not match.
		paint.setTypeface(typeface);
		paint.setFlags(paint.getFlags() | Paint.SUBPIXEL_TEXT_FLAG);
	}
}
