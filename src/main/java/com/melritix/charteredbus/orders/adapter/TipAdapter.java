/*
 * Shows map search tips from com.amap. setTips replaces the list and refreshes the view, and each
 * row shows the tip's name and district through a holder kept in the view's tag. The inflater is
 * taken from the context once, at construction.
 */
package com.melritix.charteredbus.orders.adapter;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ali.fixHelper;
import com.amap.api.services.help.Tip;
import com.melritix.hybird.R;

import java.util.List;

public final class TipAdapter extends BaseAdapter{

	/**
	 * Null until setTips is called, and getCount then reports zero rows.
	 */
	private List<Tip> tips;
	private LayoutInflater inflater;

	static {
		fixHelper.fixfunc(new int[]{18828, 18829, 18830, 18831, 18832, 18833});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	public TipAdapter(Context context){
		inflater = LayoutInflater.from(context);
	}
	public final void setTips(List<Tip> tips) {
		this.tips = tips;
		notifyDataSetChanged();
	}

	@Override
    public final int getCount() {
		return tips == null ? 0 : tips.size();
	}

	@Override
    public final Object getItem(int position) {
		return tips.get(position);
	}

	@Override
    public final long getItemId(int position) {
		return position;
	}

	/**
	 * The place's name and its district.
	 */
	@Override
    public final View getView(int position, View convertView, ViewGroup parent) {
		TipViewHolder holder;
		if (convertView == null) {
			// Passing the parent with attachToRoot false applies the parent's layout params
			// without adding the row to it.
			convertView = inflater.inflate(R.layout.item_landmark_tip, parent, false);
			holder = new TipViewHolder();
			holder.nameView = (TextView) convertView.findViewById(R.id.tv_landmark_name);
			holder.codeView = (TextView) convertView.findViewById(R.id.tv_landmark_district);
			convertView.setTag(holder);
		} else {
			holder = (TipViewHolder) convertView.getTag();
		}
		Tip tip = tips.get(position);
		holder.nameView.setText(tip.getName());
		// codeView holds the district.
		holder.codeView.setText(tip.getDistrict());
		return convertView;
	}
	public final class TipViewHolder{
		TextView nameView;
		TextView codeView;
	}
}
