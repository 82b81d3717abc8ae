package com.melritix.charteredbus.buslist.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.charteredbus.buslist.bean.CharterBusListBean;
import com.melritix.trip.statistics.adapter.StatisticsListAdapter;

import java.util.List;

/**
 * Statistics list adapter over CharterBusListBean items. setItems and the four adapter methods are
 * declared native.
 */
public final class CharterBusAdapter extends StatisticsListAdapter {
	private List<CharterBusListBean> items;
	/**
	 * Row action callback. Callers set it directly because the field is public.
	 */
	public OnItemActionListener listener;

	static {
		// Runs at class load, before any native method of this class can be called.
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

	public native void setItems(List<CharterBusListBean> items);

	@Override
	public native int getCount();

	@Override
	public native Object getItem(int position);

	@Override
	public native long getItemId(int position);

	@Override
	public native View getView(int position, View convertView, ViewGroup parent);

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

		private CharterBusViewHolder() {
		}
	}
}
