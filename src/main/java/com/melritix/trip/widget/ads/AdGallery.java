package com.melritix.trip.widget.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Gallery;

/**
 * Ad carousel of AdGalleryHelper; with auto switch on it moves to the next picture every
 * SWITCH_INTERVAL ms, wrapping to the first.
 */
@SuppressWarnings("deprecation")
public class AdGallery extends Gallery implements Runnable {

	private static final long SWITCH_INTERVAL = 4000L;

	private boolean autoSwitch;

	public AdGallery(Context context) {
		super(context);
	}

	public AdGallery(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void startAutoSwitch(boolean isAuto) {
		autoSwitch = isAuto;
		removeCallbacks(this);
		if (isAuto) {
			postDelayed(this, SWITCH_INTERVAL);
		}
	}

	public void stopAutoSwitch() {
		autoSwitch = false;
		removeCallbacks(this);
	}

	/**
	 * After a touch the next switch waits a full interval again.
	 */
	public void onTouchUp() {
		removeCallbacks(this);
		if (autoSwitch) {
			postDelayed(this, SWITCH_INTERVAL);
		}
	}

	@Override
	public void run() {
		int count = getCount();
		if (autoSwitch && count > 1) {
			setSelection((getSelectedItemPosition() + 1) % count, true);
			postDelayed(this, SWITCH_INTERVAL);
		}
	}
}
