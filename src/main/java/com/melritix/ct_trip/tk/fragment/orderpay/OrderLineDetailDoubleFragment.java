/*
 * Shows an inbound and an outbound route together by hosting two OrderPayLineDetailFragment
 * children. onCreate reads the two OrderLineDetailBean values from the arguments. onCreateView
 * hands each bean to its child under the "argumentLineItemDetail" key, then places the children in
 * the inbound and outbound frames.
 */
package com.melritix.ct_trip.tk.fragment.orderpay;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melritix.ct_trip.TTSFragment;
import com.melritix.ct_trip.tk.bean.OrderLineDetailBean;
import com.melritix.hybird.R;

/**
 * 订单详情线路信息
 * 
 * 
 */
public class OrderLineDetailDoubleFragment extends TTSFragment {
	private OrderLineDetailBean inboundDetail;
	private OrderLineDetailBean outboundDetail;

	/**
	 * 获取上个页面传过来的数据
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle bundle = getArguments();
		inboundDetail = (OrderLineDetailBean) bundle.get("inboundLineDetailBean");
		outboundDetail = (OrderLineDetailBean) bundle.get("outboundLineDetailBean");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View layout = inflater.inflate(R.layout.fragment_order_line_detail_double, container, false);
		
		OrderPayLineDetailFragment inboundLineFragment = new OrderPayLineDetailFragment();
		OrderPayLineDetailFragment outboundLineFragment = new OrderPayLineDetailFragment();
		
		// 传递数据
		Bundle args1 = new Bundle();
		// The key must match the one OrderPayLineDetailFragment.onCreate reads. A null bean makes
		// the child show its error message instead of route data.
		args1.putSerializable("argumentLineItemDetail", inboundDetail);
		inboundLineFragment.setArguments(args1);
		
		Bundle args2 = new Bundle();
		args2.putSerializable("argumentLineItemDetail", outboundDetail);
		outboundLineFragment.setArguments(args2);
		
		FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
		// replace removes any child already in the frame, so re-creating the view does not stack
		// duplicates. Both frames change in one transaction.
		transaction.replace(R.id.frame_inbound, inboundLineFragment);
		transaction.replace(R.id.frame_outbound, outboundLineFragment);
		try {
			// Any exception from commit is swallowed, and the frames stay empty.
			transaction.commit();
		} catch (Exception e) {
		}
		
		return layout;
	}
}
