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
import com.melritix.scenery.common.bean.OneSceneryBean;

import java.util.List;

/**
 * Because this suppression is at class level, it covers every method, including the private native
 * getSceneryGrace, and not only getView.
 */
@SuppressLint("InflateParams")
public class HotThemeSceneryAdapter extends BaseAdapter {
	Context mContext;
	List<OneSceneryBean> dataList;
	
	static {
		// register the native method implementations with the hotfix runtime
		fixHelper.fixfunc(new int[]{12027, 12028, 12029, 12030, 12031, 12032});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
	
	/**
	 * The list reference is stored without a copy or null check, so the adapter sees the caller's
	 * list exactly as the caller later changes it.
	 */
	public HotThemeSceneryAdapter(List<OneSceneryBean> materialDatas,Context context){
		dataList=materialDatas;
		mContext=context;
	}
	
	/* (non-Javadoc)
	 * @see android.widget.Adapter#getCount()
	 */
	@Override
    public native int getCount() ;
    
    /* (non-Javadoc)
     * @see android.widget.Adapter#getItem(int)
     */
    @Override
    public native Object getItem(int position) ;
    
    /* (non-Javadoc)
     * @see android.widget.Adapter#getItemId(int)
     */
    @Override
    public native long getItemId(int position) ;

    /* (non-Javadoc)
     * @see android.widget.Adapter#getView(int, android.view.View,
     * android.view.ViewGroup)
     */
    @SuppressLint("InflateParams")
	@Override
    public native View getView(int position, View convertView, ViewGroup parent) ;
    
    /**
     * viewholder
     */
    public static class ViewHolder {
		/**
		 * All six view fields start as null and nothing in Java assigns them, so any reader must
		 * expect null until native code fills them.
		 */
		TextView nameTv;
		TextView levelTv;
		TextView descriptionTv;
		TextView currentPriceTv;
		TextView originalPriceTv;
		ImageView imageIv;

		static {
			// This registration runs on its own, when the holder class is first initialized, and
			// not when the outer adapter is.
			fixHelper.fixfunc(new int[]{20230, 1});
			if (Build.VERSION.SDK_INT <= 0) {
				Exists0.class.toString();
			}
		}
	}
    
    /**
     * <p>方法摘要描述：获取优惠语句</p>
     */
    private native String getSceneryGrace(String priceSettingCode) ;
}
