/*
 * Lists the buses dispatched for a chartered order. Callers assign the public items list directly;
 * a null list counts as empty. getView inflates one row layout, keeps its six text views in a
 * holder stored as the view's tag for reuse, and fills them from the bus at that position. Driver
 * names and their phones are joined in the same order, with a separator between entries.
 */
package com.melritix.charteredbus.orders.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.charteredbus.buslist.bean.ChartBusDetailBean;
import com.melritix.hybird.R;

import java.util.List;

/**
 * 包车订单详情列表适配器<br />
 */
public final class DetailAdapter extends BaseAdapter{

	/**
	 * Assigned directly, with no refresh here; a caller must call notifyDataSetChanged after
	 * replacing it.
	 */
	public List<ChartBusDetailBean.DetailEntity.OrderDetailEntity.DetailListEntity> items;

	static {
		fixHelper.fixfunc(new int[]{18376, 18377, 18378, 18379, 18380});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	public DetailAdapter() {
	}

	@Override
    public final int getCount() {
		// A null list gives zero rows, so getView and getItem are never asked for a position.
		return items == null ? 0 : items.size();
	}

	@Override
    public final Object getItem(int position) {
		return items.get(position);
	}

	@Override
    public final long getItemId(int position) {
		return position;
	}

	/**
	 * A bus sent for the order: type and colour, plate, seats, its drivers and their phones, the
	 * bus's phone.
	 */
	@Override
    public final View getView(int position, View convertView, ViewGroup parent) {
		DetailViewHolder holder;
		// Rows are inflated only when there is no recycled view; reused rows get their holder back
		// from the tag.
		if (convertView == null) {
			convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chart_dispatch, parent, false);
			holder = new DetailViewHolder();
			// The holder names don't match the contents: titleView holds type and colour,
			// statusView the plate, priceView the seats, dateView the drivers, routeView the
			// driver phones and remarkView the bus phone.
			holder.titleView = (TextView) convertView.findViewById(R.id.tv_chart_dispatch_type);
			holder.statusView = (TextView) convertView.findViewById(R.id.tv_chart_dispatch_card);
			holder.priceView = (TextView) convertView.findViewById(R.id.tv_chart_dispatch_seats);
			holder.dateView = (TextView) convertView.findViewById(R.id.tv_chart_dispatch_driver);
			holder.routeView = (TextView) convertView.findViewById(R.id.tv_chart_dispatch_driver_phone);
			holder.remarkView = (TextView) convertView.findViewById(R.id.tv_chart_dispatch_phone);
			convertView.setTag(holder);
		} else {
			holder = (DetailViewHolder) convertView.getTag();
		}
		ChartBusDetailBean.DetailEntity.OrderDetailEntity.DetailListEntity bus = items.get(position);
		// The colour is added in full-width brackets only when non-empty: type "X" with colour
		// "white" shows "X（white）".
		holder.titleView.setText(bus.getTypeName() + (TextUtils.isEmpty(bus.getColour()) ? "" : "\uff08" + bus.getColour() + "\uff09"));
		holder.statusView.setText(bus.getBusCard());
		holder.priceView.setText(bus.getSeatNumber() + "\u5ea7");
		StringBuilder drivers = new StringBuilder();
		StringBuilder phones = new StringBuilder();
		// A null driver list leaves both builders empty. Each entry after the first is preceded by
		// the separator, so two drivers give "L1F1、L2F2", with the last name first.
		if (bus.getDriverList() != null) {
			for (ChartBusDetailBean.DetailEntity.OrderDetailEntity.DetailListEntity.DriverListEntity driver : bus.getDriverList()) {
				drivers.append(drivers.length() == 0 ? "" : "\u3001").append(driver.getLastName()).append(driver.getFirstName());
				phones.append(phones.length() == 0 ? "" : "\u3001").append(driver.getPhone());
			}
		}
		// Both texts are set even when empty, which clears old drivers off a recycled row.
		holder.dateView.setText(drivers);
		holder.routeView.setText(phones);
		holder.remarkView.setText(bus.getPhone());
		return convertView;
	}
	public final class DetailViewHolder {
		TextView titleView;
		TextView statusView;
		TextView priceView;
		TextView dateView;
		TextView routeView;
		TextView remarkView;

	}

}
