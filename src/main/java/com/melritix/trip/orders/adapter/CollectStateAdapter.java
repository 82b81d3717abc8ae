package com.melritix.trip.orders.adapter;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.trip.orders.bean.CollectStateBean;

import java.util.List;

/**
 * 列车状态适配器
 * 
 */
public final class CollectStateAdapter extends BaseAdapter {

	/** 上下文 */
	Context context;
	/** 状态列表 */
	List<CollectStateBean> states;

	static {
		fixHelper.fixfunc(new int[]{21121, 21122, 21123, 21124, 21125});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
	
	/** 构造函数 */
	public CollectStateAdapter(final Context context, final List<CollectStateBean> states) {
		this.context = context;
		// Keeps the caller's list itself. Edits to it need notifyDataSetChanged before the list
		// view reflects them.
		this.states = states;
	}

	/** 获取列表大小 */
	@Override
	public final native int getCount();
	
	/** 获取列表项 */
	@Override
	public final native Object getItem(final int position);
	
	/** 获取列表项ID */
	@Override
	public final native long getItemId(final int position);
	
	/** 获取列表项目 */
	@Override
	public final native View getView(final int position, final View convertView, final ViewGroup parent);
	
	/** 列表项目Holder */
	private static final class CollectStateViewHolder {
		/** 状态文字 */
		TextView nameText;
		/** 状态图标 */
		ImageView stateIcon;

		static {
			fixHelper.fixfunc(new int[]{22403, 22404});
			if (Build.VERSION.SDK_INT <= 0) {
				Exists0.class.toString();
			}
		}
	}
}
