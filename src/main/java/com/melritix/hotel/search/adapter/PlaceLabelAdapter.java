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
 * This adapter over place labels keeps one selectedIndex plus a labelType. updateSelection is
 * passed both an index and a type.
 */
public final class PlaceLabelAdapter extends BaseAdapter {
	private Context context;
	private List<PlacesBean.Label> labels;
	public int selectedIndex;
	private int labelType;
	private boolean changed;
	public boolean multiSelect;

	static {
		// This runs once at class initialization, before the first constructor or method call on
		// this class.
		fixHelper.fixfunc(new int[]{20684, 20685, 20686, 20687, 20688, 20689});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
	
	public PlaceLabelAdapter(Context context, List<PlacesBean.Label> labels, int selectedIndex, int labelType) {
		
	}

	public final native void updateSelection(int index, int type);
	@Override
	public final native int getCount() ;
	@Override
	public final native Object getItem(int position) ;

	@Override
	public final native long getItemId(int position);

	@Override
	public final native View getView(final int position, View convertView, ViewGroup parent);

	/**
	 * These are per-row view references. The adapter field points back to the adapter.
	 */
	final static class PlaceLabelViewHolder {
		RadioButton radioButton;
		TextView titleView;
		View divider;
		LinearLayout layout;
		PlaceLabelAdapter adapter;

		static {
			fixHelper.fixfunc(new int[]{15620, 1});
			if (Build.VERSION.SDK_INT <= 0) {
				Exists0.class.toString();
			}
		}
	}
}
