/*
 * Shows cities as grid cells of their names and marks selectCity's cell in orange, reusing cell
 * views through a holder in the view tag. updateListData swaps the whole list and refreshes.
 * setSelectCity does not notify, so the mark changes on the next bind.
 */
package com.melritix.scenery.search.adapter;

import a.does.not.Exists0;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.scenery.search.bean.SceneryCityBean;

import java.util.List;

/**
 * 景点搜索热门城市适配器
 *
 */
public class SceneryHotCityAdapter extends BaseAdapter {

	Context context;
	List<SceneryCityBean> data;
	//当前搜索的城市
	private SceneryCityBean selectCity;

	static {
		fixHelper.fixfunc(new int[]{13076, 13077, 13078, 13079, 13080, 13081, 13082});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
	
	public SceneryHotCityAdapter(Context context,List<SceneryCityBean> data){
		this.context=context;
		this.data=data;
	}

	@Override
	public int getCount() {
		// A null list, which updateListData also accepts, gives no cells.
		return data == null ? 0 : data.size();
	}

	@Override
	public Object getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			// Inflated with no parent, which the InflateParams suppression covers, so the layout
			// params of the item's root are not applied.
			convertView = LayoutInflater.from(context).inflate(R.layout.item_scenery_city_grid, null);
			holder = new ViewHolder();
			holder.textView = (TextView) convertView.findViewById(R.id.tv_city_grid);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		SceneryCityBean city = data.get(position);
		holder.textView.setText(city.getCityName());
		// The same rule as the city match list: ids compared with equals, a null id is never
		// chosen, and the colour is reset on each bind for recycled cells.
		boolean chosen = selectCity != null && city.getCityId() != null && city.getCityId().equals(selectCity.getCityId());
		holder.textView.setTextColor(context.getResources().getColor(chosen ? R.color.orange_main : R.color.color_normal_text));
		return convertView;
	}
	
	public void updateListData(List<SceneryCityBean> list) {
		// The given list itself is kept, not a copy.
		data = list;
		notifyDataSetChanged();
	}

	static class ViewHolder {  
        public TextView textView;  

        static {
            fixHelper.fixfunc(new int[]{14870, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    } 
	
	public void setSelectCity(SceneryCityBean selectCity) {
		this.selectCity = selectCity;
	}
}
