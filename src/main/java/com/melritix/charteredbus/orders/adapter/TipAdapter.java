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

import java.util.List;

/**
 * Adapter for AMap input tips; each row shows a name and a code.
 */
public final class TipAdapter extends BaseAdapter{

	/**
	 * Null until setTips is called.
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
		// Taken once from the constructor's context, which LayoutInflater.from needs to be
		// non-null.
		inflater = LayoutInflater.from(context);
	}
	public final native void setTips(List<Tip> tips);

	@Override
    public final native int getCount();

	@Override
    public final native Object getItem(int position);

	@Override
    public final native long getItemId(int position);

	@Override
    public final native View getView(int position, View convertView, ViewGroup parent);
	public final class TipViewHolder{
		TextView nameView;
		TextView codeView;
	}
}
