package com.melritix.charteredbus.buslist.adapter;

import a.does.not.Exists0;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.charteredbus.buslist.bean.ChartBusListBean;

import java.util.List;

/**
 * List adapter over the given detail entries. The four adapter methods are declared native and
 * throw UnsatisfiedLinkError if no native implementation is bound when first called.
 */
@SuppressLint("InflateParams")
public final class ChartBusListAdapter extends BaseAdapter {

	List<ChartBusListBean.DetailEntity> details;
	Context context;
	Handler handler;

	static {
		// Runs once at class initialization, before any instance is created or native method is
		// called.
		fixHelper.fixfunc(new int[]{22455, 22456, 22457, 22458, 22459});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	public ChartBusListAdapter(Context context, List<ChartBusListBean.DetailEntity> details,
			Handler handler) {

	}

	@Override
	public native int getCount();

	@Override
	public native Object getItem(int position);

	@Override
	public native long getItemId(int position);

	@SuppressLint("NewApi")
	@Override
	public native View getView(int position, View convertView, ViewGroup parent);

	private final static class ViewHolder {
		LinearLayout container;
		FrameLayout frame;
		ImageView image;
		TextView title;
		TextView subtitle;
		TextView price;
		TextView priceCalculate;
		TextView seats;
		TextView tag;
		Button detailButton;
		Button callButton;
		Button bookButton;
		Button shareButton;
		ChartBusListAdapter adapter;

		static {
			fixHelper.fixfunc(new int[]{20107, 20108});
			if (Build.VERSION.SDK_INT <= 0) {
				Exists0.class.toString();
			}
		}
	}
}
