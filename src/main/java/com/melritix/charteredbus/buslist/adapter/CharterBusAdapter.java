/*
 * Binds the bus list to item_charter_bus rows: name, seat count with vendor, brand names joined by
 * a separator, and a picture loaded through Universal Image Loader. Price and calculation line
 * come from the beans as prepared by ChartBusListActivity.formatPrices. It extends a statistics
 * adapter built from a unique id and a path string. Each row tap goes through a recording listener
 * ($2) to the public listener field. Row views are recycled through a holder kept in the row's
 * tag.
 */
package com.melritix.charteredbus.buslist.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.melritix.charteredbus.buslist.bean.CharterBusListBean;
import com.melritix.hybird.R;
import com.melritix.trip.statistics.adapter.StatisticsListAdapter;

import java.util.List;

/**
 * Statistics list adapter over CharterBusListBean items: picture, name, seats and vendor, brands,
 * price and its calculation; a tap on a row goes to the listener.
 */
public final class CharterBusAdapter extends StatisticsListAdapter {
	private List<CharterBusListBean> items;
	/**
	 * Public and set after construction by the activity; null makes row taps do nothing.
	 */
	public OnItemActionListener listener;

	static {
		fixHelper.fixfunc(new int[]{22498, 22499, 22500, 22501, 22502, 22503});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	public CharterBusAdapter(Object uniqueId, String statisticsPath,
			List<CharterBusListBean> items) {
		super(uniqueId, statisticsPath);
		this.items = items;
	}

	public interface OnItemActionListener {
		public void onItemAction(int position);
	}

	/**
	 * Takes the list as given and redraws; ChartBusListActivity passes the same list it mutates.
	 */
	public void setItems(List<CharterBusListBean> items) {
		this.items = items;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return items == null ? 0 : items.size();
	}

	@Override
	public Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		CharterBusViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_charter_bus, parent, false);
			holder = new CharterBusViewHolder();
			holder.outerAdapter = this;
			holder.container = (LinearLayout) convertView.findViewById(R.id.layout_charter_bus);
			holder.image = (ImageView) convertView.findViewById(R.id.iv_charter_bus);
			holder.title = (TextView) convertView.findViewById(R.id.tv_charter_bus_name);
			holder.subtitle = (TextView) convertView.findViewById(R.id.tv_charter_bus_seats);
			holder.tag = (TextView) convertView.findViewById(R.id.tv_charter_bus_brand);
			holder.price = (TextView) convertView.findViewById(R.id.tv_charter_bus_price);
			holder.priceCalculate = (TextView) convertView.findViewById(R.id.tv_charter_bus_price_calculate);
			convertView.setTag(holder);
		} else {
			holder = (CharterBusViewHolder) convertView.getTag();
		}
		CharterBusListBean bus = items.get(position);
		holder.title.setText(bus.getCommodityName());
		// A null vendor name shows as empty; the seat number is concatenated as returned.
		holder.subtitle.setText(bus.getSeatNumber() + "\u5ea7  " + (bus.getVendorName() == null ? "" : bus.getVendorName()));
		StringBuilder brands = new StringBuilder();
		if (bus.getCbsBrand() != null) {
			for (CharterBusListBean.CbsBrand brand : bus.getCbsBrand()) {
				// The separator goes before every name but the first, so brands A and B give A,
				// separator, B. With no names the brand view is hidden below.
				brands.append(brands.length() == 0 ? "" : "\u3001").append(brand.getBRAND_NAME());
			}
		}
		holder.tag.setText(brands);
		holder.tag.setVisibility(brands.length() == 0 ? View.GONE : View.VISIBLE);
		holder.price.setText(bus.getBusPrice());
		holder.priceCalculate.setText(bus.getBusPriceCalculate());
		holder.priceCalculate.setVisibility(TextUtils.isEmpty(bus.getBusPriceCalculate()) ? View.GONE : View.VISIBLE);
		// The placeholder and the new tag are set before loading, so a recycled row stops showing
		// the previous bus's picture. CharterBusAdapter$1 applies a loaded image only while its
		// address still equals this tag.
		holder.image.setImageResource(R.drawable.img_loading);
		holder.image.setTag(bus.getCbshireImgUrl());
		// With no address nothing is loaded and the placeholder stays.
		if (!TextUtils.isEmpty(bus.getCbshireImgUrl())) {
			ImageLoader.getInstance().loadImage(bus.getCbshireImgUrl(), new CharterBusAdapter$1(this, holder));
		}
		// A new listener on every bind, so both the recorded path and the tap use this row's
		// current position.
		holder.container.setOnClickListener(new CharterBusAdapter$2(this, getOwnUniqueId(), getViewFrom(), position, parent));
		return convertView;
	}

	final static class CharterBusViewHolder {
		CharterBusAdapter outerAdapter;
		ImageView image;
		TextView title;
		TextView subtitle;
		TextView tag;
		TextView price;
		TextView priceCalculate;
		LinearLayout container;

		static {
			fixHelper.fixfunc(new int[]{14896, 14897});
			if (Build.VERSION.SDK_INT <= 0) {
				Exists0.class.toString();
			}
		}

		CharterBusViewHolder() {
		}
	}
}
