package com.melritix.trip.orders.adapter;

import a.does.not.Exists0;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.trip.orders.bean.OrderListBean;
import com.melritix.trip.statistics.adapter.StatisticsListAdapter;

import java.util.List;

/**
 * 订单列表
 * 
 */
@SuppressLint("InflateParams")
public final class OrderListAdapter extends StatisticsListAdapter {
	
	/** 列车订单列表 */
	public List<OrderListBean.OrderList> orders;

	static {
		// Runs once at class initialization, so it always precedes the native methods below.
		fixHelper.fixfunc(new int[]{21032, 21033, 21034, 21035, 21036, 21037, 21038});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
	
	/** 构造函数 */
	public OrderListAdapter(final Object context, final String ruleKey) {
		// orders is left null here. It is public, so any caller may assign or replace it, and the
		// list only reflects that after a data-change notification.
		super(context, ruleKey);
		
	}
	/** 获取订单列表项 */
	public final native OrderListBean.OrderList getOrder(final int position);

	/** 获取列表长度 */
	@Override
	public final native int getCount();
	/** 获取对象 */
	@Override
	public final native Object getItem(final int position);
	
	/** 获取ID */
	@Override
	public final native long getItemId(final int position);
	/** 获取对应订单列表项 */
	@SuppressLint("NewApi")
	@Override
	public final native View getView(final int position, final View convertView,
			final ViewGroup parent);
	
	/** 是否为空 */
	@Override
	public final native boolean isEmpty();
	
	/** 列车订单ViewHolder */
	private static final class OrderListViewHolder {
		/** 列车标题文字 */
		TextView titleText,
		/** 乘车日期 */
		dateText,
		/** 发车时间 */
		timeText,
		/** 起点 */
		leftText,
		/** 终点 */
		rightText,
		/** 乘车人 */
		personText,
		/** 车票种类 */
		typeText,
		/** 价格 */
		priceText,
		/** 张数 */
		countText,
		/** 单号 */
		numberText,
		/** 状态 */
		statusText;
		/** 图片 */
		ImageView iconView;
		/** 修改订单按钮 */
		Button rightButton,
		/** 查看订单按钮 */
		leftButton,
		/** 详情按钮 */
		moreButton;
		/** 信息容器 */
		LinearLayout infoLayout,
		/** 较详细信息 */
		detailLayout,
		/** 按钮容器 */
		actionsLayout;
		/** 图片 */
		FrameLayout pictureLayout;

		static {
			fixHelper.fixfunc(new int[]{14508, 14509});
			if (Build.VERSION.SDK_INT <= 0) {
				Exists0.class.toString();
			}
		}
	}

}
