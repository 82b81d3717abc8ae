package com.melritix.charteredbus.buslist.adapter;

import a.does.not.Exists0;

import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

/**
 * Callback tied to one view holder and its adapter; both superclass hooks a (loading complete) and b
 * (loading cancelled) are native.
 */
final class CharterBusAdapter$1 extends com.e.a.b.f.c_2 {
	CharterBusAdapter.CharterBusViewHolder holder;
	CharterBusAdapter adapter;

	static {
		fixHelper.fixfunc(new int[]{13750, 13751, 13752});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	CharterBusAdapter$1(CharterBusAdapter adapter, CharterBusAdapter.CharterBusViewHolder holder) {

	}

	@Override
	public final native void a(String imageUri, View view, Bitmap loadedImage);

	@Override
	public final native void b(String imageUri, View view);
}
