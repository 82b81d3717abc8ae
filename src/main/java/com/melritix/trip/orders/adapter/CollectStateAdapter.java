/*
 * List adapter that shows each CollectStateBean's name and marks the checked ones. A checked row
 * has its name selected and its icon shown. Other rows hide the icon but keep its space. A null
 * list counts as empty, and row views are recycled through a holder in the tag.
 */
package com.melritix.trip.orders.adapter;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.hybird.R;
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
		this.states = states;
	}

	/** 获取列表大小 */
	@Override
	public final int getCount() {
		// With a null list there are no rows, so getView and getItem are never reached.
		return states == null ? 0 : states.size();
	}
	
	/** 获取列表项 */
	@Override
	public final Object getItem(final int position) {
		return states.get(position);
	}
	
	/** 获取列表项ID */
	@Override
	public final long getItemId(final int position) {
		return position;
	}
	
	/** 获取列表项目 */
	@Override
	public final View getView(final int position, final View convertView, final ViewGroup parent) {
		View view = convertView;
		CollectStateViewHolder holder;
		if (view == null) {
			view = LayoutInflater.from(context).inflate(R.layout.item_collect_state, parent, false);
			holder = new CollectStateViewHolder();
			holder.nameText = (TextView) view.findViewById(R.id.collect_state_name);
			holder.stateIcon = (ImageView) view.findViewById(R.id.collect_state_icon);
			view.setTag(holder);
		} else {
			holder = (CollectStateViewHolder) view.getTag();
		}
		CollectStateBean state = states.get(position);
		// Boolean.TRUE.equals treats a null check as unchecked, so a missing value never fails on
		// unboxing.
		boolean checked = Boolean.TRUE.equals(state.getCheck());
		holder.nameText.setText(state.getStateName());
		holder.nameText.setSelected(checked);
		// INVISIBLE rather than GONE keeps the icon's space in every row, whether checked or not.
		holder.stateIcon.setVisibility(checked ? View.VISIBLE : View.INVISIBLE);
		return view;
	}
	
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
