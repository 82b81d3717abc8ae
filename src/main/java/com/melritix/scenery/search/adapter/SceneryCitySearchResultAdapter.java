package com.melritix.scenery.search.adapter;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.scenery.search.bean.SceneryCityBean;

import java.util.List;

/**
 * List adapter over SceneryCityBean items. It also holds a selected city, which is set and read
 * separately from the list.
 */
public class SceneryCitySearchResultAdapter extends BaseAdapter {

	Context mContext;
	private List<SceneryCityBean> dataList;
	//当前搜索的城市
	private SceneryCityBean selectCity;

	static {
		fixHelper.fixfunc(new int[]{18809, 18810, 18811, 18812, 18813, 18814, 18815});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
	
	/**
	 * Keeps the caller's list reference without copying it. A null list is accepted here.
	 */
	public SceneryCitySearchResultAdapter(Context context,List<SceneryCityBean> dataList){
		this.mContext=context;
		this.dataList=dataList;
	}

	@Override
	public native int getCount();

	@Override
	public native Object getItem(int position);

	@Override
	public native long getItemId(int position);
	
	@Override
	public native View getView(int position, View convertView, ViewGroup parent);
	
	/**
	 * Static nested holder of one row's views.
	 */
	public static class ViewHolder{
		TextView contentTv;

		static {
			fixHelper.fixfunc(new int[]{19925, 1});
			if (Build.VERSION.SDK_INT <= 0) {
				Exists0.class.toString();
			}
		}
	}
	
	public native SceneryCityBean getSelectCity();

	
	/**
	 * The selected city is held apart from dataList and need not be one of its items.
	 */
	public native void setSelectCity(SceneryCityBean selectCity);
}
