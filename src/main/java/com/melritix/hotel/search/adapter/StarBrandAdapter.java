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
import com.melritix.hotel.search.bean.StarAndBrandBean;

import java.util.List;

/**
 * Single choice is kept in selectedIndex and multiple choice in selectedIds. Both are held at
 * once, and multiSelect is a public flag that callers may flip.
 */
public final class StarBrandAdapter extends BaseAdapter {
	private Context context;
	private List<StarAndBrandBean.XingJi> levels;
	private List<Integer> selectedIds;
	public int selectedIndex;
	private boolean changed;
	public boolean multiSelect;

	static {
		// This runs once at class initialization, before the first constructor or method call on
		// this class.
		fixHelper.fixfunc(new int[]{20634, 20635, 20636, 20637, 20638, 20639});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	public StarBrandAdapter(Context context, List<StarAndBrandBean.XingJi> levels, int selectedIndex,
			List<Integer> selectedIds) {
	}

	public final native void updateSelection(int index, List<Integer> selectedIds);
	@Override
	public final native int getCount() ;
	@Override
	public final native Object getItem(int position) ;

	@Override
	public final native long getItemId(int position);

	@Override
	public final native View getView(int position, View convertView, ViewGroup parent);

	/**
	 * These are per-row view references. The adapter field points back to the adapter.
	 */
	final static class StarBrandViewHolder {
		RadioButton radioButton;
		TextView titleView;
		View divider;
		LinearLayout layout;
		StarBrandAdapter adapter;

		static {
			fixHelper.fixfunc(new int[]{22099, 1});
			if (Build.VERSION.SDK_INT <= 0) {
				Exists0.class.toString();
			}
		}
	}
}
