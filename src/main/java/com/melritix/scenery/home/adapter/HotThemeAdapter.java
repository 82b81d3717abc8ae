/*
 * Feeds a list view with one OrangeCheckBtn row for each OneHotThemeBean, showing the theme name
 * and checked exactly when the bean's own flag is set. The adapter holds no selection state of its
 * own: getView reads the name and flag from the bean on every call, so a changed flag shows only
 * once rows are redrawn, for example after notifyDataSetChanged.
 */
package com.melritix.scenery.home.adapter;

import a.does.not.Exists0;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import com.melritix.scenery.common.bean.OneHotThemeBean;
import com.melritix.widget.OrangeCheckBtn;

import java.util.List;

/**
 * Adapter over a list of OneHotThemeBean: one check button a theme, checked for the chosen one.
 */
public class HotThemeAdapter extends BaseAdapter {
	Context mContext;
	/**
	 * Kept by reference as the caller passed it; a null list means zero rows.
	 */
	List<OneHotThemeBean> dataList;
	
	static {
		// register the native method implementations with the hotfix runtime
		fixHelper.fixfunc(new int[]{11319, 11320, 11321, 11322, 11323});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
	
	 /**
     * 构造方法
     * 
     * @param materialDatas 数据
     * @param context 上下文
     */
	public HotThemeAdapter(List<OneHotThemeBean> materialDatas,Context context){
		dataList=materialDatas;
		mContext=context;
	}
	
	/* (non-Javadoc)
	 * @see android.widget.Adapter#getCount()
	 */
	@Override
    public int getCount() {
        // Null counts as empty, so the list view asks for no rows; getItem and getView do not
        // repeat this check.
        return dataList == null ? 0 : dataList.size();
    }
    
    /* (non-Javadoc)
     * @see android.widget.Adapter#getItem(int)
     */
    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }
    
    /* (non-Javadoc)
     * @see android.widget.Adapter#getItemId(int)
     */
    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so once the list changes an id belongs to a slot, not to
        // a theme.
        return position;
    }
    
    /* (non-Javadoc)
     * @see android.widget.Adapter#getView(int, android.view.View,
     * android.view.ViewGroup)
     */
    @SuppressLint("InflateParams")
	@Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a fresh row is inflated and searched; a recycled row brings its ViewHolder in the
        // tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_scenery_hot_theme, null);
            holder = new ViewHolder();
            holder.hotThemeOcb = (OrangeCheckBtn) convertView.findViewById(R.id.ocb_hot_theme);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        OneHotThemeBean theme = dataList.get(position);
        holder.hotThemeOcb.setText(theme.getThemeName());
        // Set on every bind, so a reused button never keeps the checked state of the theme it
        // showed before.
        holder.hotThemeOcb.setChecked(theme.isChecked());
        return convertView;
    }
    
    /**
     * viewholder
     */
    public static class ViewHolder {
		OrangeCheckBtn hotThemeOcb;

		static {
			fixHelper.fixfunc(new int[]{22819, 1});
			if (Build.VERSION.SDK_INT <= 0) {
				Exists0.class.toString();
			}
		}
	}
   
}
