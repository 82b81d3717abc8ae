package com.melritix.scenery.search.adapter;

import a.does.not.Exists0;

import android.annotation.SuppressLint;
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
 * 景点搜索热门城市适配器
 *
 */
public class SceneryHotCityAdapter extends BaseAdapter {

	/**
	 * Package-private so classes in this package can read the context and data directly.
	 */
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
	
	/**
	 * Keeps the caller's list reference without copying it. A null list is accepted here.
	 */
	public SceneryHotCityAdapter(Context context,List<SceneryCityBean> data){
		this.context=context;
		this.data=data;
	}

	@Override
	public native int getCount();

	@Override
	public native Object getItem(int position);

	@Override
	public native long getItemId(int position);
	
	/**
	 * Silences the lint warning about inflating a layout with a null parent.
	 */
	@SuppressLint("InflateParams")
	@Override
	public native View getView(int position, View convertView, ViewGroup parent);
	
	public native void updateListData(List<SceneryCityBean> list);

	/**
	 * Static nested holder, so it keeps no reference to an adapter instance.
	 */
	static class ViewHolder {  
        public TextView textView;  

        static {
            fixHelper.fixfunc(new int[]{14870, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    } 
	
	/**
	 * The selected city is stored apart from data and need not be one of its items.
	 */
	public native void setSelectCity(SceneryCityBean selectCity);
}
