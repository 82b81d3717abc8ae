/*
 * Listener that refreshAllGallery gives to each replacement adapter. It holds the helper and the
 * new ad array, and its switch callback leaves both untouched.
 */
package com.melritix.trip.widget.ads;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

class AdGalleryHelper$2 implements
		AdGalleryHelper.OnGallerySwitchListener {
	AdGalleryHelper helper;
	Advertising[] ads;

	static {
		fixHelper.fixfunc(new int[]{25042, 25043});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	/**
	 * Keeps the array passed to refreshAllGallery, not the one from construction.
	 */
	AdGalleryHelper$2(AdGalleryHelper helper, Advertising[] ads) {
		this.helper = helper;
		this.ads = ads;
	}

	@Override
	public void onGallerySwitch(int position) {
	}

}
