/*
 * An image view that shows a tab indicator bitmap, scaled to one tab's share of the screen width,
 * and slides it between tabs. Construction reads the tab count from styled attributes, then scales
 * the source bitmap, then works out the left margin and the per-tab step from the scaled width.
 * moveIndicator animates the view by multiples of that step.
 */
package com.melritix.trip.utils.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.melritix.hybird.R;

public class IndicatorView extends ImageView
{
	private int src_resource = -1;
	/**
	 * The tab width in pixels that the source image is drawn for. The scale factor is the real tab
	 * width divided by this value.
	 */
	private static int targetTabWidth = 240;
	private static float targetDpi = (float) 1.5;
	private Bitmap indicatorBmp;

	private int tabNum = 2;

	/**
	 * The tab index the indicator rests on. The next animation starts from here.
	 */
	private int lastPage = 0;
	
	private AttributeSet attrs;
	public IndicatorView(Context context)
	{
		this(context, null);
	}

	public IndicatorView(Context context, AttributeSet attrs)
	{
		this(context, attrs, 0);
	}

	public IndicatorView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		this.attrs = attrs;
		init();
	}
	
	private int offset;
	private int oneStep;

	private int screenWidth;
	/**
	 * @param targetTab
	 *            Tab页的index
	 */
	public void moveIndicator(int targetTab)
	{
		if (lastPage != targetTab)
		{
			// The from and to values are pixels relative to the setX offset. Fill-after keeps the
			// view at the end position. For example, with oneStep 360, moving from tab 0 to tab 2
			// slides from 0 to 720.
			Animation anim = new TranslateAnimation(lastPage * oneStep, targetTab * oneStep, 0, 0);

			lastPage = targetTab;
			anim.setFillAfter(true);
			anim.setDuration(200);
			this.startAnimation(anim);
		}
	}

	private void init()
	{
		TypedArray a = this.getContext().obtainStyledAttributes(attrs,
				R.styleable.IndicatorView
				);
		
		// Reads index 0 of the styleable array, defaulting to 2. tabNum must not be zero, because
		// it divides the screen width later.
		tabNum = a.getInt(0, 2);
		a.recycle();
		
		initBmp();
		
		// Centres the bitmap in the first tab. With a 1080 px screen, 2 tabs and a scaled bitmap
		// 360 px wide, offset is (540-360)/2 = 90 and oneStep is 540, one tab width.
		offset = (screenWidth / tabNum - indicatorBmp.getWidth()) / 2;

		oneStep = offset * 2 + indicatorBmp.getWidth();

		this.setX(offset);

	}

	private void initBmp()
	{
		Matrix matrix = new Matrix();

		if (src_resource < 0)
		{
			// Needs attrs from XML inflation, because android:src is looked up on it when no
			// resource is set yet.
			src_resource = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "src", 0);
		}

		DisplayMetrics dm = new DisplayMetrics();
		screenWidth = this.getResources().getDisplayMetrics().widthPixels;

		Bitmap bmp = NBSBitmapFactoryInstrumentation.decodeResource(getResources(), src_resource);
		// 按照比例缩放

		float scale = (float) screenWidth / tabNum / targetTabWidth;
		// The scale is screen width per tab divided by 240, applied to both axes. For example,
		// 1080 px and 2 tabs give 540/240 = 2.25.
		matrix.setScale(scale, scale);
		indicatorBmp = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, true);

		this.setImageBitmap(indicatorBmp);
	}

}
