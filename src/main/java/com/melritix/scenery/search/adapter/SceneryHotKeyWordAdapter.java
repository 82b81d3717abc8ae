/*
 * Shows hot search words as grid cells of their touristName, reusing the city grid cell layout and
 * its tv_city_grid text view. The activity passes its own hotSceneryKeyWordList, refills it in
 * place and calls notifyDataSetChanged. The adapter keeps no other state.
 */
package com.melritix.scenery.search.adapter;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.scenery.search.bean.OneHotSceneryKeyWordBean;

import java.util.List;

/**
 * 景点搜索热搜的适配器
 *
 */
public class SceneryHotKeyWordAdapter extends BaseAdapter {

	Context mContext;
	List<OneHotSceneryKeyWordBean> dataList;

	static {
		fixHelper.fixfunc(new int[]{20799, 20800, 20801, 20802, 20803});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
	
	public SceneryHotKeyWordAdapter(Context context,List<OneHotSceneryKeyWordBean> dataList){
		this.mContext=context;
		this.dataList=dataList;
	}

	@Override
	public int getCount() {
		// A null list gives no cells.
		return dataList == null ? 0 : dataList.size();
	}

	@Override
	public Object getItem(int position) {
		return dataList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			// Uses the same cell layout as SceneryHotCityAdapter, so that layout must keep a
			// tv_city_grid text view.
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_scenery_city_grid, null);
			holder = new ViewHolder();
			holder.nameTv = (TextView) convertView.findViewById(R.id.tv_city_grid);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Each cell shows only the word's touristName, the same field the tags and
		// TagClickListener use.
		holder.nameTv.setText(dataList.get(position).getTouristName());
		return convertView;
	}
	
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
