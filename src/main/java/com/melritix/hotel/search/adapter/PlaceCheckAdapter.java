package com.melritix.hotel.search.adapter;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hotel.search.bean.PlacesBean;

import java.util.List;

/**
 * This is the multiple-choice form of PlaceAdapter. The choice lives in selectedIds and an
 * allChecked flag rather than one index.
 */
public final class PlaceCheckAdapter extends BaseAdapter {
	private Context context;
	private List<PlacesBean.Places> places;
	/**
	 * This is public. After changing it, notifyDataSetChanged is needed before the list shows the
	 * change.
	 */
	public List<Integer> selectedIds;
	public boolean allChecked;

	static {
		fixHelper.fixfunc(new int[]{20365, 20366, 20367, 20368, 20369});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
	
	public PlaceCheckAdapter(Context context, List<PlacesBean.Places> places, List<Integer> selectedIds) {
	}
	
	@Override
	public final native int getCount();
	@Override
	public final native Object getItem(int position);
	@Override
	public final native long getItemId(int position);
	@Override
	public final native View getView(final int position, View convertView, ViewGroup parent);
	
	final static class PlaceCheckViewHolder {
		CheckBox checkBox;
		TextView titleView;
		View divider;
		LinearLayout layout;
		PlaceCheckAdapter adapter;

		static {
			fixHelper.fixfunc(new int[]{11326, 1});
			if (Build.VERSION.SDK_INT <= 0) {
				Exists0.class.toString();
			}
		}
	}
}
