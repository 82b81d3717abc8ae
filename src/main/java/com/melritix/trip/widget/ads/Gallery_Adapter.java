/*
 * Feeds AdGallery one full-size ImageView per ad, and Universal Image Loader fills it from the
 * ad's picture URL. The adapter is also the gallery's item-selected listener, and it forwards each
 * newly selected position to the switch listener.
 */
package com.melritix.trip.widget.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.melritix.trip.statistics.bean.FindPathBean;

import java.util.LinkedList;

/**
 * One picture per ad for AdGallery; the switch listener hears of the position shown.
 */
@SuppressWarnings("deprecation")
class Gallery_Adapter extends BaseAdapter implements AdapterView.OnItemSelectedListener {

	private final Context context;
	private final Advertising[] ads;
	private final AdGalleryHelper.OnGallerySwitchListener switchListener;
	private final LinkedList<FindPathBean> findPath;

	Gallery_Adapter(Context context, Advertising[] ads, AdGalleryHelper.OnGallerySwitchListener switchListener,
			LinkedList<FindPathBean> findPath) {
		this.context = context;
		this.ads = ads;
		this.switchListener = switchListener;
		this.findPath = findPath;
	}

	@Override
	public int getCount() {
		// A null ads array counts as zero items, so the gallery shows nothing instead of failing.
		return ads == null ? 0 : ads.length;
	}

	@Override
	public Object getItem(int position) {
		return ads[position];
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, because ads carry no id of their own here.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView imageView;
		// A recycled view is reused only when it is an ImageView. Otherwise a new one is made,
		// stretched with FIT_XY to fill the gallery cell.
		if (convertView instanceof ImageView) {
			imageView = (ImageView) convertView;
		} else {
			imageView = new ImageView(context);
			imageView.setScaleType(ImageView.ScaleType.FIT_XY);
			imageView.setLayoutParams(new Gallery.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT));
		}
		// The image is requested on every call, so a recycled view gets the picture for its new
		// position.
		ImageLoader.getInstance().displayImage(ads[position].getPicURL(), imageView);
		return imageView;
	}

	/**
	 * The gallery's selection is the picture shown; getView also builds its neighbours.
	 */
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		// The switch listener is optional, so selection works without one.
		if (switchListener != null) {
			switchListener.onGallerySwitch(position);
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
