/*
 * Shows hotel search results: each HotelListBean.Detail becomes one item_hotel_list row with name,
 * address, the getJuli text, the getXingjiName text as a tag, a price line and a picture loaded
 * through Universal Image Loader's shared ImageLoader. Row views are recycled, with a holder
 * cached in each view's tag. The list is held by reference, so edits to it show only after
 * notifyDataSetChanged.
 */
package com.melritix.hotel.search.adapter;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hotel.search.bean.HotelListBean;
import com.melritix.hybird.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class HotelListAdapter extends BaseAdapter {
	private Context context;
	/**
	 * A null list gives a count of zero.
	 */
	private List<HotelListBean.Detail> details;

	static {
		fixHelper.fixfunc(new int[]{20474, 20475, 20476, 20477, 20478});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
	
	public HotelListAdapter(Context context, List<HotelListBean.Detail> details) {
		this.context = context;
		this.details = details;
	}

	@Override
	public int getCount() {
		return details == null ? 0 : details.size();
	}

	@Override
	public Object getItem(int position) {
		return details.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * A hotel: name, address, distance, star, lowest price of the stay and its picture.
	 */
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		HotelListViewHolder holder;
		// Inflation and view lookup run only for a new row; a recycled row brings its holder back
		// from the tag, and every field below is set again on each bind.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.item_hotel_list, parent, false);
			holder = new HotelListViewHolder();
			holder.layout = (LinearLayout) convertView.findViewById(R.id.layout_hotel_list_item);
			holder.imageView = (ImageView) convertView.findViewById(R.id.iv_hotel_list_pic);
			holder.nameView = (TextView) convertView.findViewById(R.id.tv_hotel_list_name);
			holder.addressView = (TextView) convertView.findViewById(R.id.tv_hotel_list_address);
			holder.distanceView = (TextView) convertView.findViewById(R.id.tv_hotel_list_distance);
			holder.priceView = (TextView) convertView.findViewById(R.id.tv_hotel_list_price);
			holder.tagView = (TextView) convertView.findViewById(R.id.tv_hotel_list_tag);
			holder.adapter = this;
			convertView.setTag(holder);
		} else {
			holder = (HotelListViewHolder) convertView.getTag();
		}
		HotelListBean.Detail detail = details.get(position);
		holder.nameView.setText(detail.getHotelname());
		holder.addressView.setText(detail.getAddress());
		holder.distanceView.setText(detail.getJuli());
		holder.tagView.setText(detail.getXingjiName());
		// The price text is the getLowPrice value placed between a fixed prefix and suffix
		// character by plain string concatenation.
		holder.priceView.setText("\u00a5" + detail.getLowPrice() + "\u8d77");
		// TextUtils.isEmpty is true for null and for the empty string, so both go to the else
		// branch.
		if (!TextUtils.isEmpty(detail.getPic())) {
			ImageLoader.getInstance().displayImage(detail.getPic(), holder.imageView);
		} else {
			// A recycled row may still have a load running for an earlier hotel's picture;
			// cancelling it and clearing the drawable keeps that picture from landing on this row.
			ImageLoader.getInstance().cancelDisplayTask(holder.imageView);
			holder.imageView.setImageDrawable(null);
		}
		return convertView;
	}
	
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
