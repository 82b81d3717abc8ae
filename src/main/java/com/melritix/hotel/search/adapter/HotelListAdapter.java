package com.melritix.hotel.search.adapter;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hotel.search.bean.HotelListBean;

import java.util.List;

/**
 * Unlike the other adapters here, this class and its methods are not final, so a subclass may
 * override getView and the rest.
 */
public class HotelListAdapter extends BaseAdapter {
	private Context context;
	private List<HotelListBean.Detail> details;

	static {
		fixHelper.fixfunc(new int[]{20474, 20475, 20476, 20477, 20478});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
	
	public HotelListAdapter(Context context, List<HotelListBean.Detail> details) {
	}

	@Override
	public native int getCount();

	@Override
	public native Object getItem(int position);

	@Override
	public native long getItemId(int position);

	@Override
	public native View getView(final int position, View convertView, ViewGroup parent);
	
	/**
	 * This holds the row views: name, address, distance, price and tag text, plus one image.
	 */
	final static class HotelListViewHolder {
		LinearLayout layout;
		TextView nameView;
		TextView addressView;
		TextView distanceView;
		TextView priceView;
		TextView tagView;
		ImageView imageView;
		HotelListAdapter adapter;

		static {
			fixHelper.fixfunc(new int[]{10557, 1});
			if (Build.VERSION.SDK_INT <= 0) {
				Exists0.class.toString();
			}
		}
	}
}
