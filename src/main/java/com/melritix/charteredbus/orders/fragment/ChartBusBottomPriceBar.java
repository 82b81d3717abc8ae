/*
 * Fragment for the chartered-bus price bar: it inflates the bar layout, finds the select-all box,
 * the total price text and the detail text, and passes two taps up to the host. The host activity
 * is taken as PriceBarListener in onAttach and dropped in onDetach. Taps made while no listener is
 * held, or in a host that doesn't implement the interface, do nothing. totalPriceText and
 * priceDetailText are public fields the host can write to once onViewCreated has run.
 */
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
import com.melritix.hybird.R;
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
	 * Null when the host doesn't implement PriceBarListener or after onDetach; onClick checks it
	 * before anything else.
	 */
	private PriceBarListener listener;

	static {
		// hands this class's native methods to fixHelper
		fixHelper.fixfunc(new int[]{17159, 17160, 17161, 17162, 17163, 17164, 17165});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	/** The host screen hears the bar's confirm and detail taps. */
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		if (activity instanceof PriceBarListener) {
			listener = (PriceBarListener) activity;
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_chart_price_bar, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		priceBarLayout = (LinearLayout) view.findViewById(R.id.layout_chart_bar);
		selectAllCheckBox = (CheckBox) view.findViewById(R.id.cb_chart_bar_all);
		totalPriceText = (TextView) view.findViewById(R.id.tv_chart_bar_total);
		priceDetailText = (TextView) view.findViewById(R.id.tv_chart_bar_detail);
		// Both clickable views route to this fragment's onClick, which tells them apart by id for
		// the button and by reference for the detail text.
		priceDetailText.setOnClickListener(this);
		view.findViewById(R.id.btn_chart_bar_confirm).setOnClickListener(this);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	
	@Override
	public void onDetach() {
		super.onDetach();
		// Dropping the reference means a detached fragment holds no old activity and ignores later
		// taps.
		listener = null;
	}

	/** 提交订单 -> onConfirm; the price detail -> onCancel. */
	@Override
	public void onClick(View v) {
		super.onClick(v);
		if (listener == null) {
			return;
		}
		if (v.getId() == R.id.btn_chart_bar_confirm) {
			listener.onConfirm();
		} else if (v == priceDetailText) {
			listener.onCancel();
		}
	}

	/**
	 * Callbacks the host implements: onConfirm for the confirm button, onCancel for the price
	 * detail text.
	 */
	public interface PriceBarListener {
		void onConfirm();

		void onCancel();
	}
}
