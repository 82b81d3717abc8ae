package com.melritix.hotel.search.adapter;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hotel.search.bean.PlacesBean;

import java.util.List;

/**
 * This keeps the same selection fields as PlaceLabelAdapter, but over PlacesBean.Places, with
 * placeType in place of labelType.
 */
public final class PlaceAdapter extends BaseAdapter {
	private Context context;
	private List<PlacesBean.Places> places;
	public int selectedIndex;
	private int placeType;
	private boolean changed;
	public boolean multiSelect;

	static {
		fixHelper.fixfunc(new int[]{20438, 20439, 20440, 20441, 20442, 20443});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
	
	public PlaceAdapter(Context context, List<PlacesBean.Places> data, int currentIndex, int placeType) {
	}
	
	public final native void updateSelection(int index, int type);
	@Override
	public final native int getCount();
	@Override
	public final native Object getItem(int position);
	@Override
	public final native long getItemId(int position);
	@Override
	public final native View getView(final int position, View convertView, ViewGroup parent);
	
	/**
	 * These are per-row view references. The adapter field points back to the adapter.
	 */
	final static class PlaceViewHolder {
		RadioButton radioButton;
		TextView titleView;
		View divider;
		LinearLayout layout;
		PlaceAdapter adapter;

		static {
			fixHelper.fixfunc(new int[]{22770, 1});
			if (Build.VERSION.SDK_INT <= 0) {
				Exists0.class.toString();
			}
		}
	}
}
