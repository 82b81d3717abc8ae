package com.melritix.charteredbus.buslist.adapter;

import a.does.not.Exists0;

import android.graphics.Bitmap;
import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

/**
 * Callback tied to one view holder and its adapter: the loaded picture goes to the row
 * (onLoadingComplete), a cancelled load leaves the placeholder (onLoadingCancelled), while the
 * row still shows the bus of that picture (the image view's tag is its address).
 */
final class CharterBusAdapter$1 extends SimpleImageLoadingListener {
	CharterBusAdapter.CharterBusViewHolder holder;
	CharterBusAdapter adapter;

	static {
		fixHelper.fixfunc(new int[]{13750, 13751, 13752});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	CharterBusAdapter$1(CharterBusAdapter adapter, CharterBusAdapter.CharterBusViewHolder holder) {
		this.adapter = adapter;
		this.holder = holder;
	}

	@Override
	public final void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		if (loadedImage != null && imageUri.equals(holder.image.getTag())) {
			holder.image.setImageBitmap(loadedImage);
		}
	}

	@Override
	public final void onLoadingCancelled(String imageUri, View view) {
		if (imageUri.equals(holder.image.getTag())) {
			holder.image.setImageResource(R.drawable.img_loading);
		}
	}
}
