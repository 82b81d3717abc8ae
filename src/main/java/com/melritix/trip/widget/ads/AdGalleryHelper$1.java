/*
 * Listener that AdGalleryHelper's constructor gives to the gallery adapter. It keeps the helper
 * and the ad array it was built with, and its switch callback does nothing with them.
 */
package com.melritix.trip.widget.ads;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

class AdGalleryHelper$1 implements
		AdGalleryHelper.OnGallerySwitchListener {
	AdGalleryHelper helper;
	Advertising[] ads;

	static {
		fixHelper.fixfunc(new int[]{25113, 25114});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	/**
	 * Stores both references as given. The same array also goes to the adapter.
	 */
	AdGalleryHelper$1(AdGalleryHelper helper, Advertising[] ads) {
		this.helper = helper;
		this.ads = ads;
	}

	@Override
	public void onGallerySwitch(int position) {
	}
}
