/*
 * Lists city matches as "city，province" rows and colours the row of selectCity orange. Row views
 * are reused through a holder kept in each view's tag. The list is held by reference and no method
 * here replaces it. selectCity is set from outside and only affects colouring.
 */
package com.melritix.scenery.search.adapter;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.scenery.search.bean.SceneryCityBean;

import java.util.List;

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
	
	public SceneryCitySearchResultAdapter(Context context,List<SceneryCityBean> dataList){
		this.mContext=context;
		this.dataList=dataList;
	}

	@Override
	public int getCount() {
		// A null list gives no rows.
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
	
	/**
	 * "南京，江苏"; the chosen city in orange.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_scenery_city_match, null);
			holder = new ViewHolder();
			holder.contentTv = (TextView) convertView.findViewById(R.id.tv_city_match);
			// The holder is kept in the view's tag so recycled rows skip findViewById.
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		SceneryCityBean city = dataList.get(position);
		// With no province the row shows the city alone, e.g. "南京"; otherwise "南京，江苏" with a
		// full-width comma.
		holder.contentTv.setText(TextUtils.isEmpty(city.getProvinceName()) ? city.getCityName()
				: city.getCityName() + "，" + city.getProvinceName());
		// Cities match by id through equals, and a row with a null id is never marked. The colour
		// is set on every bind because a recycled view may still be orange from another row.
		boolean chosen = selectCity != null && city.getCityId() != null && city.getCityId().equals(selectCity.getCityId());
		holder.contentTv.setTextColor(mContext.getResources().getColor(chosen ? R.color.orange_main : R.color.color_normal_text));
		return convertView;
	}
	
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
	
	public SceneryCityBean getSelectCity() {
		return selectCity;
	}

	
	public void setSelectCity(SceneryCityBean selectCity) {
		this.selectCity = selectCity;
	}
}
