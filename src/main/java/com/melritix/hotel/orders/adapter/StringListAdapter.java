/*
 * Shows a list of strings, one per row, using a layout whose root view is itself the TextView that
 * displays the string.
 */
package com.melritix.hotel.orders.adapter;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ali.fixHelper;

import java.util.List;

public final class StringListAdapter extends BaseAdapter {

	private Context context;
	private List<String> items;
	private int layoutId;

	static {
		fixHelper.fixfunc(new int[]{16959, 16960, 16961, 16962, 16963});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
	
	public StringListAdapter(Context context, List<String> items, int layoutId) {
		this.context = context;
		this.items = items;
		this.layoutId = layoutId;
	}
	
	@Override
	public final int getCount() {
		// Requires a non-null items list; the reference is kept, so later changes to it show once
		// the rows are rebound.
		return items.size();
	}

	@Override
	public final Object getItem(int position) {
		return items.get(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			// The inflated root is cast to TextView below, so layoutId must name a layout whose
			// root is a TextView, or the cast throws ClassCastException.
			convertView = View.inflate(context, layoutId, null);
			holder = new ViewHolder();
			holder.owner = this;
			holder.text = (TextView) convertView;
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Set on every bind, replacing whatever string a recycled view showed before.
		holder.text.setText(items.get(position));
		return convertView;
	}
	
	final static class ViewHolder {
		TextView text;
		StringListAdapter owner;

		static {
			fixHelper.fixfunc(new int[]{12335, 1});
			if (Build.VERSION.SDK_INT <= 0) {
				Exists0.class.toString();
			}
		}
	}
}
