/*
 * Shows label and value rows for the bus detail screen. setItems replaces the list and refreshes
 * the view. getView inflates a two-text row, keeps its views in a holder stored as the tag, and
 * hides the value view when an item has no value, so one-text items show only their key.
 */
package com.melritix.charteredbus.orders.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.charteredbus.orders.bean.ChartBusKeyValueBean;
import com.melritix.hybird.R;

import java.util.List;

public final class KeyValueAdapter extends BaseAdapter{
	
	private List<ChartBusKeyValueBean> items;

	static {
		fixHelper.fixfunc(new int[]{18338, 18339, 18340, 18341, 18342, 18343});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	public KeyValueAdapter(){
		
	}

	public final void setItems(List<ChartBusKeyValueBean> items) {
		// The list is stored as passed; notifyDataSetChanged makes the ListView redraw with it.
		this.items = items;
		notifyDataSetChanged();
	}

	@Override
    public final int getCount() {
		// Until setItems is called the list is null, and this shows no rows.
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
	 * A row with a value shows label and value; a row of one text shows it alone.
	 */
	@Override
    public final View getView(int position, View convertView, ViewGroup parent) {
		KeyValueViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chart_key_value, parent, false);
			holder = new KeyValueViewHolder();
			holder.keyView = (TextView) convertView.findViewById(R.id.tv_chart_key);
			holder.valueView = (TextView) convertView.findViewById(R.id.tv_chart_value);
			convertView.setTag(holder);
		} else {
			holder = (KeyValueViewHolder) convertView.getTag();
		}
		ChartBusKeyValueBean item = items.get(position);
		holder.keyView.setText(item.getKey());
		holder.valueView.setText(item.getValue());
		// Visibility is set on both branches, so a recycled row that hid its value shows it again
		// when the next item has one.
		holder.valueView.setVisibility(item.getValue() == null ? View.GONE : View.VISIBLE);
		return convertView;
	}
	public final class KeyValueViewHolder{
		TextView keyView;
		TextView valueView;
	}
	
}
