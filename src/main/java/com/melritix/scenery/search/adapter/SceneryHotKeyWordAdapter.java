package com.melritix.scenery.search.adapter;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.scenery.search.bean.OneHotSceneryKeyWordBean;

import java.util.List;

/**
 * 景点搜索热搜的适配器
 *
 */
public class SceneryHotKeyWordAdapter extends BaseAdapter {

	/**
	 * Package-private fields: other classes in this package can read or replace them directly.
	 */
	Context mContext;
	List<OneHotSceneryKeyWordBean> dataList;

	static {
		fixHelper.fixfunc(new int[]{20799, 20800, 20801, 20802, 20803});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
	
	/**
	 * Keeps the caller's list reference without copying it. A null list is accepted here.
	 */
	public SceneryHotKeyWordAdapter(Context context,List<OneHotSceneryKeyWordBean> dataList){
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
		TextView nameTv;

		static {
			fixHelper.fixfunc(new int[]{17667, 1});
			if (Build.VERSION.SDK_INT <= 0) {
				Exists0.class.toString();
			}
		}
	}
}
