package com.melritix.hotel.search.adapter;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hotel.search.bean.StarAndBrandBean;

import java.util.List;

/**
 * 星级适配器
 */
public final class StarLevelAdapter extends BaseAdapter {
	private Context context;
	private List<StarAndBrandBean.XingJi> levels;
	private List<Integer> selectedIds;
	/**
	 * This public list is a different field from the private selectedIds. Callers reading the
	 * chosen rows (positions) must use this one.
	 */
	public List<Integer> selectedPositions;

	static {
		fixHelper.fixfunc(new int[]{20556, 20557, 20558, 20559, 20560, 20561, 20562, 20563});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	public StarLevelAdapter(Context context, List<StarAndBrandBean.XingJi> levels) {
	}
	
	/**
	 * There are three selection operations. toggleSelection takes a row position, not an id.
	 */
	public final native void clearSelection();
	public final native void toggleSelection(int position);
	public final native void selectAll();
	@Override
	public final native int getCount();
	@Override
	public final native Object getItem(int position);
	@Override
	public final native long getItemId(int position);
	@Override
	public final native View getView(final int position, View convertView, ViewGroup parent);
	
	/**
	 * This holds the per-row name view. The adapter field points back to the adapter.
	 */
	final static class StarLevelViewHolder {
		TextView nameView;
		StarLevelAdapter adapter;

		static {
			fixHelper.fixfunc(new int[]{19494, 1});
			if (Build.VERSION.SDK_INT <= 0) {
				Exists0.class.toString();
			}
		}
	}
}
