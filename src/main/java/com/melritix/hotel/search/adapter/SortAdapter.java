package com.melritix.hotel.search.adapter;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hotel.search.bean.SortBean;

import java.util.List;

/**
 * This is a single-choice list of sort options. selectedIndex is public, so callers can set it
 * directly.
 */
public final class SortAdapter extends BaseAdapter {
	private Context context;
	private List<SortBean> sorts;
	public int selectedIndex;

	static {
		fixHelper.fixfunc(new int[]{20411, 20412, 20413, 20414, 20415});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
	
	public SortAdapter(Context context, List<SortBean> sorts) {
	}
	
	@Override
	public final native int getCount();
	@Override
	public final native Object getItem(int position);
	@Override
	public final native long getItemId(int position);
	
	@Override
	public final native View getView(final int position, View convertView, ViewGroup parent);
	
	/**
	 * Each row has a name and a check icon.
	 */
	final static class SortViewHolder {
		TextView nameView;
		ImageView checkIcon;
		SortAdapter adapter;

		static {
			fixHelper.fixfunc(new int[]{13710, 1});
			if (Build.VERSION.SDK_INT <= 0) {
				Exists0.class.toString();
			}
		}
	}
}
