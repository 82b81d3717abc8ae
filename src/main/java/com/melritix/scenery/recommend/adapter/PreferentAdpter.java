package com.melritix.scenery.recommend.adapter;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.scenery.common.bean.OneNearByTripBean;

import java.util.List;

public class PreferentAdpter extends BaseAdapter{
	private Context context;
	private int width ,height;
	private List<OneNearByTripBean> detail;
	private Boolean flag;

	static {
		// Runs once when the class is initialized, before any instance exists or any native method
		// below can be called.
		fixHelper.fixfunc(new int[]{14796, 14797, 14798, 14799, 14800, 14801});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
	
	public PreferentAdpter(Context context,List<OneNearByTripBean> detail,Boolean flag) {
		super();
		this.context = context;
		this.detail = detail;
		this.flag = flag;
		// Display size is read once here; later rotation or resizing does not update width and
		// height.
		getWindowWidth();
	}

	/**
	 * Despite the name, records both width and height.
	 */
	private void getWindowWidth() {
		WindowManager wm = (WindowManager) this.context
				.getSystemService(Context.WINDOW_SERVICE);
		width = wm.getDefaultDisplay().getWidth();
		height = wm.getDefaultDisplay().getHeight();
	}

	@Override
	public native int getCount();

	@Override
	public native Object getItem(int position);

	@Override
	public native long getItemId(int position);

	@Override
	public native View getView(int position, View convertView, ViewGroup parent);

	static class ViewHolder {
		View view;
		ImageView sceneryIV;
		TextView sceneryTV;
		LinearLayout priceLL;
		TextView markTV,minTV;

		static {
			fixHelper.fixfunc(new int[]{18281, 1});
			if (Build.VERSION.SDK_INT <= 0) {
				Exists0.class.toString();
			}
		}
	}
}
