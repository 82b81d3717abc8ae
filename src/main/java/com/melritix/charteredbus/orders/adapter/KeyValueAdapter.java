package com.melritix.charteredbus.orders.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.charteredbus.orders.bean.ChartBusKeyValueBean;

import java.util.List;

/**
 * Adapter for the key/value rows on the chartered bus detail page; a row carries either one text
 * or a label and a value, as built in ChartBusDetailActivity.showDetail.
 */
public final class KeyValueAdapter extends BaseAdapter{
	
	/**
	 * Null until setItems is called.
	 */
	private List<ChartBusKeyValueBean> items;

	static {
		fixHelper.fixfunc(new int[]{18338, 18339, 18340, 18341, 18342, 18343});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	public KeyValueAdapter(){
		
	}

	public final native void setItems(List<ChartBusKeyValueBean> items);

	@Override
    public final native int getCount();
	
	@Override
    public final native Object getItem(int position);

	@Override
    public final native long getItemId(int position);

	@Override
    public final native View getView(int position, View convertView, ViewGroup parent);
	public final class KeyValueViewHolder{
		TextView keyView;
		TextView valueView;
	}
	
}
