package com.melritix.scenery.recommend.adapter;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.scenery.common.bean.OneNearByTripBean;

import java.util.List;

public class SceneryDetailAdapter extends BaseAdapter{
	private List<OneNearByTripBean> detail;
	private Context context;

	static {
		// Runs once at class initialization, before any native method below can be called.
		fixHelper.fixfunc(new int[]{13095, 13096, 13097, 13098, 13099});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
	
	/**
	 * The list is stored by reference, not copied, so the caller's later edits show through this
	 * adapter.
	 */
	public SceneryDetailAdapter(Context context,List<OneNearByTripBean> detail) {
		super();
		this.detail = detail;
		this.context = context;
	}

	@Override
	public native int getCount();

	@Override
	public native Object getItem(int position);

	@Override
	public native long getItemId(int position);

	@Override
	public native View getView(int position, View view, ViewGroup parent);

	static class ViewHolder {
		private TextView sceneryTV, addressTV, marketpriceTV, starTV,minprcieTV;
		private ImageView sceneryIV;

		static {
			fixHelper.fixfunc(new int[]{18407, 1});
			if (Build.VERSION.SDK_INT <= 0) {
				Exists0.class.toString();
			}
		}
	}
	
}
