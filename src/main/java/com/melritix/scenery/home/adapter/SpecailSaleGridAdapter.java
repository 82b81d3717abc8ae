package com.melritix.scenery.home.adapter;

import a.does.not.Exists0;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.scenery.common.bean.OneSpecialSaleScenery;

import java.util.List;

/**
 * Grid adapter over OneSpecialSaleScenery items. Its four Adapter methods are native and depend on
 * the static registration that runs before any instance exists.
 */
public class SpecailSaleGridAdapter extends BaseAdapter {
	Context mContext;
	List<OneSpecialSaleScenery> dataList;
	
	static {
		// register the native method implementations with the hotfix runtime
		fixHelper.fixfunc(new int[]{15828, 15829, 15830, 15831, 15832});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
	
	/**
	 * Unlike the other adapters in this package, context comes first and the list second. A call
	 * site written in the other order fails to compile only because the two types differ.
	 */
	public SpecailSaleGridAdapter(Context context, List<OneSpecialSaleScenery> materialDatas){
		dataList=materialDatas;
		mContext=context;
	}
	
	/* (non-Javadoc)
	 * @see android.widget.Adapter#getCount()
	 */
	@Override
    public native int getCount();
    
    /* (non-Javadoc)
     * @see android.widget.Adapter#getItem(int)
     */
    @Override
    public native Object getItem(int position);
    
    /* (non-Javadoc)
     * @see android.widget.Adapter#getItemId(int)
     */
    @Override
    public native long getItemId(int position);
    
    /* (non-Javadoc)
     * @see android.widget.Adapter#getView(int, android.view.View,
     * android.view.ViewGroup)
     */
    @SuppressLint("InflateParams")
	@Override
    public native View getView(int position, View convertView, ViewGroup parent);
    
    /**
     * viewholder
     */
    public static class ViewHolder {
    	ImageView imgIv;
    	TextView nameTv;
    	TextView priceTv;

		static {
			// Separate registration for the holder class, triggered on its first use.
			fixHelper.fixfunc(new int[]{14957, 1});
			if (Build.VERSION.SDK_INT <= 0) {
				Exists0.class.toString();
			}
		}
	}

   
}
