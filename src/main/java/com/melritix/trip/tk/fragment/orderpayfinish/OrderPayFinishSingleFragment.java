package com.melritix.trip.tk.fragment.orderpayfinish;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.ali.fixHelper;
import com.melritix.trip.TTSFragment;
import com.melritix.trip.tk.bean.pay.OrderPayFinishTripLineBean;

public class OrderPayFinishSingleFragment extends TTSFragment {

	static {
		// Runs once at class load, before any instance exists, and passes these ids to
		// fixHelper.fixfunc.
		fixHelper.fixfunc(new int[]{11028, 11029, 11030});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	/**
	 * Required public no-argument constructor, used when the system recreates the fragment.
	 */
	public OrderPayFinishSingleFragment() {
	}

	@Override
	public native void onCreate(Bundle savedInstanceState);

	@Override
	public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

	/**
	 * Holds a view, so it must not be used after that view is destroyed.
	 */
	private LinearLayout container;
	private OrderPayFinishTripLineBean tripLineBean;// 车次信息
	private String orderNo;

}
