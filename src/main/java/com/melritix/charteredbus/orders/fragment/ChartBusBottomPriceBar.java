package com.melritix.charteredbus.orders.fragment;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.melritix.trip.TTSFragment;

/**
 * 类描述：包车底部的价格信息栏
 */
public class ChartBusBottomPriceBar extends TTSFragment {


	/** 全选的checkbox */
	private CheckBox selectAllCheckBox;
	/** 价格信息栏相关控件 */
	private LinearLayout priceBarLayout;
	/** 总金额 */
	public TextView totalPriceText;
	/** 查看详情(显示选择规则) */
	public TextView priceDetailText;
	/**
	 * Receives the confirm and cancel callbacks. It is null until assigned, so calls on it need a
	 * listener in place.
	 */
	private PriceBarListener listener;

	static {
		// hands this class's native methods to fixHelper
		fixHelper.fixfunc(new int[]{17159, 17160, 17161, 17162, 17163, 17164, 17165});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	@Override
	public native void onAttach(Activity activity);

	@Override
	public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

	@Override
	public native void onViewCreated(View view, Bundle savedInstanceState);

	@Override
	public native void onCreate(Bundle savedInstanceState);

	
	@Override
	public native void onDetach();

	@Override
	public native void onClick(View v);

	/**
	 * Both callbacks carry no arguments. An implementer that needs the price must read it
	 * elsewhere, for example from totalPriceText.
	 */
	public interface PriceBarListener {
		void onConfirm();

		void onCancel();
	}
}
