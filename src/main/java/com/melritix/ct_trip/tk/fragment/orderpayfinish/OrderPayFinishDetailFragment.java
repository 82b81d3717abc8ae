/*
 * Shows both legs of a round-trip order after payment by handing each leg to its own
 * OrderPayFinishSingleFragment inside a two-frame layout. onCreate reads the two trip-line beans
 * from the arguments, and onCreateView passes them on to the child fragments, so onCreate must run
 * first.
 */
package com.melritix.ct_trip.tk.fragment.orderpayfinish;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melritix.ct_trip.TTSFragment;
import com.melritix.ct_trip.tk.bean.pay.OrderPayFinishTripLineBean;
import com.melritix.hybird.R;

/**
 * 往返
 * 
 */
public class OrderPayFinishDetailFragment extends TTSFragment {
	private OrderPayFinishTripLineBean outboundBean;
	private OrderPayFinishTripLineBean inboundBean;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle b = getArguments();
		// Arguments must be present. The bean under "inboundLineDetailBean" ends up in
		// frame_inbound, and the one under "outboundLineDetailBean" ends up in frame_outbound.
		inboundBean = (OrderPayFinishTripLineBean) b.getSerializable("inboundLineDetailBean");// 去程
		outboundBean = (OrderPayFinishTripLineBean)b.getSerializable("outboundLineDetailBean");// 返程
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_order_line_detail_double, null);
		OrderPayFinishSingleFragment inboundLineFragment = new OrderPayFinishSingleFragment();
		OrderPayFinishSingleFragment outboundLineFragment = new OrderPayFinishSingleFragment();
		Bundle bd1 = new Bundle();
		// Each child gets its bean under "orderPayFinishBean", which is the key
		// OrderPayFinishSingleFragment.onCreate reads.
		bd1.putSerializable("orderPayFinishBean", inboundBean);
		inboundLineFragment.setArguments(bd1);
		Bundle bd2 = new Bundle();
		bd2.putSerializable("orderPayFinishBean", outboundBean);
		outboundLineFragment.setArguments(bd2);
		// This uses the host activity's fragment manager. commit schedules the transaction instead
		// of running it at once, so the replacements into frames of this view happen after the
		// view is returned. Any exception from commit is caught and ignored, and the view is
		// returned either way.
		FragmentTransaction fragmentTransaction = getHostActivity().fragmentManager.beginTransaction();
		fragmentTransaction.replace(R.id.frame_inbound, inboundLineFragment);
		fragmentTransaction.replace(R.id.frame_outbound, outboundLineFragment);
		try {
			fragmentTransaction.commit();
		} catch (Exception e) {
		}
		return view;
	}
	
}
