/*
 * Splits a paid round-trip order into its two legs and shows each leg in its own child fragment.
 * onCreate reads both leg beans from the arguments. onCreateView inflates a layout with two frames
 * and wraps each bean in a fresh OrderPayFinishSingleFragment, under the single key that class
 * reads. It then puts the pair into the frames in one child transaction.
 */
package com.melritix.trip.tk.fragment.orderpayfinish;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ali.fixHelper;
import com.melritix.trip.TTSFragment;
import com.melritix.trip.tk.bean.pay.OrderPayFinishTripLineBean;
import android.support.v4.app.FragmentTransaction;
import com.melritix.hybird.R;

/**
 * 订单支付后产品信息展示
 */
public class OrderPayFinishDetailFragment extends TTSFragment {

	private OrderPayFinishTripLineBean tripLineBean;// 去程信息
	private OrderPayFinishTripLineBean returnTripLineBean;// 回程信息

	static {
		fixHelper.fixfunc(new int[]{22336, 22337, 22338});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	public OrderPayFinishDetailFragment() {
	}

	/**
	 * Arguments: "inboundLineDetailBean" and "outboundLineDetailBean", the two legs.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Requires arguments. The inbound bean feeds the child in frame_inbound and the outbound
		// bean the child in frame_outbound.
		tripLineBean = (OrderPayFinishTripLineBean) getArguments().getSerializable("inboundLineDetailBean");
		returnTripLineBean = (OrderPayFinishTripLineBean) getArguments().getSerializable("outboundLineDetailBean");
	}

	/**
	 * One OrderPayFinishSingleFragment for each leg.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_order_line_detail_double, container, false);
		OrderPayFinishSingleFragment firstLeg = new OrderPayFinishSingleFragment();
		Bundle firstArgs = new Bundle();
		firstArgs.putSerializable("orderPayFinishBean", tripLineBean);
		firstLeg.setArguments(firstArgs);
		OrderPayFinishSingleFragment secondLeg = new OrderPayFinishSingleFragment();
		Bundle secondArgs = new Bundle();
		secondArgs.putSerializable("orderPayFinishBean", returnTripLineBean);
		secondLeg.setArguments(secondArgs);
		// The child manager nests the legs inside this fragment, and replace swaps out any legs
		// that an earlier view creation put in the same frames. commit runs the transaction later,
		// after the returned view has become this fragment's view, where the two frames are looked
		// up.
		FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
		transaction.replace(R.id.frame_inbound, firstLeg);
		transaction.replace(R.id.frame_outbound, secondLeg);
		transaction.commit();
		return view;
	}
}
