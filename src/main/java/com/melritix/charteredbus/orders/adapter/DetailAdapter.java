package com.melritix.charteredbus.orders.adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.charteredbus.buslist.bean.ChartBusDetailBean;

import java.util.List;

/**
 * 包车订单详情列表适配器<br />
 */
public final class DetailAdapter extends BaseAdapter{

	/**
	 * Public, and this class has no setter, so callers assign the list directly; it stays null
	 * until they do.
	 */
	public List<ChartBusDetailBean.DetailEntity.OrderDetailEntity.DetailListEntity> items;

	static {
		fixHelper.fixfunc(new int[]{18376, 18377, 18378, 18379, 18380});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	public DetailAdapter() {
	}

	@Override
    public final native int getCount();

	@Override
    public final native Object getItem(int position);

	@Override
    public final native long getItemId(int position);

	@Override
    public final native View getView(int position, View convertView, ViewGroup parent);
	/**
	 * Holds the six text views of one detail row.
	 */
	public final class DetailViewHolder {
		TextView titleView;
		TextView statusView;
		TextView priceView;
		TextView dateView;
		TextView routeView;
		TextView remarkView;

	}

}
