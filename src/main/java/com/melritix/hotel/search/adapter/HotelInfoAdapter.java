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
import com.melritix.hotel.search.bean.StarAndBrandBean;

import java.util.List;

/**
 * 品牌适配器
 */
public final class HotelInfoAdapter extends BaseAdapter {
	private Context context;
	/**
	 * hotels, selectedIds, allChecked and showCheck are public. A caller that changes them must
	 * call notifyDataSetChanged before the list redraws.
	 */
	public List<StarAndBrandBean.HotelInfo> hotels;
	public List<Integer> selectedIds;
	public boolean allChecked;
	public boolean showCheck;

	static {
		fixHelper.fixfunc(new int[]{20342, 20343, 20344, 20345, 20346});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
	
	public HotelInfoAdapter(Context context, List<StarAndBrandBean.HotelInfo> hotels, List<Integer> selectedIds) {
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
	 * Each row uses a CheckBox rather than a RadioButton, so several rows may be checked at once.
	 */
	final static class HotelInfoViewHolder {
		CheckBox checkBox;
		TextView titleView;
		View divider;
		LinearLayout layout;
		HotelInfoAdapter adapter;

		static {
			fixHelper.fixfunc(new int[]{17330, 1});
			if (Build.VERSION.SDK_INT <= 0) {
				Exists0.class.toString();
			}
		}
	}
}
