package com.melritix.scenery.search.adapter;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.scenery.search.bean.OneScenenrySearchResultBean;

import java.util.List;

/**
 * 景点搜索结果的适配器
 *
 */
public class ScenerySearchResultAdapter extends BaseAdapter {

	Context mContext;
	private List<OneScenenrySearchResultBean> dataList;
	
	/**
	 * 搜索的key
	 */
	private String searchKey;

	static {
		fixHelper.fixfunc(new int[]{15475, 15476, 15477, 15478, 15479, 15480, 15481, 15482, 15483});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
	
	/**
	 * Keeps the caller's list reference without copying it. The search key stays null until
	 * setSearchKey is called.
	 */
	public ScenerySearchResultAdapter(Context context,List<OneScenenrySearchResultBean> dataList){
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
	 * Two text views per row, content and address.
	 */
	public static class ViewHolder{
		TextView contentTv;
		TextView  addrTv;

		static {
			fixHelper.fixfunc(new int[]{18067, 1});
			if (Build.VERSION.SDK_INT <= 0) {
				Exists0.class.toString();
			}
		}
	}
	
	public native String getSearchKey();


	public native void setSearchKey(String searchKey);

	/**
	 * Takes a keyword and returns a String. The null search key set at construction can reach it.
	 */
	public native String str2Orange(String keyWord);
	
	/**
	 * 把含有关键字的字符串转换成Html格式的字符串
	 */
	public native String formatHtmlStr(String str,String key);
	
}
