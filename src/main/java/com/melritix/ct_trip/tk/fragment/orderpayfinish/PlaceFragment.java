/*
 * Shows where and when to board after payment: the ticket pickup address, a separate boarding
 * address when that differs, and a shortened pickup time. All three come from the "orderdetail"
 * argument that onCreate reads. initViews binds the row layouts and separator frames, hides rows
 * through setRowVisibility, then sets each text or hides it when its value is null. The lifecycle
 * runs onCreate before onCreateView, so orderDetail is set by the time the views are filled.
 */
package com.melritix.ct_trip.tk.fragment.orderpayfinish;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melritix.ct_trip.orders.bean.OrderDetailBean;
import com.melritix.ct_trip.utils.StringUtil;
import com.melritix.hybird.R;

/**
 * 支付完成-出发地Fragment
 * 
 */
public class PlaceFragment extends Fragment {
	/**
	 * Row ids for setRowVisibility; as compile-time constants they can serve as switch case
	 * labels.
	 */
	protected final int TK_PLACE_ROW = 1;
	protected final int UP_PLACE_ROW = 2;
	protected final int TK_TIME_ROW = 3;

	private TextView titleText;
	private TextView upPlaceText;
	private TextView tkPlaceText;
	private TextView ticketPlaceText;
	private TextView ticketTimeText;
	private OrderDetailBean orderDetail;

	
	private LinearLayout upPlaceLayout;
	private LinearLayout tkPlaceLayout;
	private LinearLayout tkTimeLayout;
	private LinearLayout ckTicketLayout;
	private LinearLayout stTicketLayout;
	
	private FrameLayout tkPlaceFrame;
	private FrameLayout upPlaceFrame;
	private FrameLayout upTimeFrame;
	private FrameLayout ckTicketFrame;
	private FrameLayout stTicketFrame;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		orderDetail = (OrderDetailBean) getArguments().get("orderdetail");
	}

	/**
	 * Each row id toggles one row layout together with one separator frame: TK_PLACE_ROW pairs
	 * with upPlaceFrame and UP_PLACE_ROW with tkPlaceFrame. Any other id does nothing.
	 */
	private void setRowVisibility(int visibility, int rowNumber) {
		switch (rowNumber) {
		case TK_PLACE_ROW:
			tkPlaceLayout.setVisibility(visibility);
			upPlaceFrame.setVisibility(visibility);
			break;

		case UP_PLACE_ROW:
			upPlaceLayout.setVisibility(visibility);
			tkPlaceFrame.setVisibility(visibility);

			break;

		case TK_TIME_ROW:
			tkTimeLayout.setVisibility(visibility);
			upTimeFrame.setVisibility(visibility);
			break;

		default:
			break;
		}
	}

	private void initViews(View view) {
		upTimeFrame = (FrameLayout) view.findViewById(R.id.layout_sp_uptime);
		upPlaceFrame = (FrameLayout) view.findViewById(R.id.layout_sp_upplace);
		tkPlaceFrame = (FrameLayout) view.findViewById(R.id.layout_sp_tkplace);
		ckTicketFrame = (FrameLayout) view.findViewById(R.id.layout_sp_ckticket);
		stTicketFrame = (FrameLayout) view.findViewById(R.id.layout_sp_stticket);
		
		
		// 发车时间部分的布局
		tkTimeLayout = (LinearLayout) view.findViewById(R.id.layout_tktime);

		// 出发地行的布局
		tkPlaceLayout = (LinearLayout) view.findViewById(R.id.layout_tkplace);

		// 上车点布局
		upPlaceLayout = (LinearLayout) view.findViewById(R.id.layout_upplace);

		//检票口，收票机
		ckTicketLayout = (LinearLayout) view.findViewById(R.id.layout_ckticket);
		stTicketLayout = (LinearLayout) view.findViewById(R.id.layout_stticket);
		
		titleText = (TextView) view.findViewById(R.id.textView2);

		upPlaceText = (TextView) view.findViewById(R.id.textView4);
		tkPlaceText = (TextView) view.findViewById(R.id.textView6);

		ticketPlaceText = (TextView) view.findViewById(R.id.textView8);

		ticketTimeText = (TextView) view.findViewById(R.id.TextView01);
		
		String upPlace = null;
		String tkPlace = null;
		String upTime = null;
 		// Both addresses show only when a boarding address exists and differs from the ticket
 		// address after trimming. E.g. " Gate 1" and "Gate 1" count as the same, so only the
 		// ticket address stays and the boarding row is hidden.
 		if (null != orderDetail.getDetail().getOrderKeyMap().getUpPlaceAddress() && !orderDetail.getDetail().
 				getOrderKeyMap().getTicketAddress().trim().equals(orderDetail.getDetail().getOrderKeyMap().getUpPlaceAddress().trim())) {

			tkPlace = orderDetail.getDetail().getOrderKeyMap().getTicketAddress();

			upPlace = orderDetail.getDetail().getOrderKeyMap()
					.getUpPlaceAddress();

		} else {

			tkPlace = orderDetail.getDetail().getOrderKeyMap().getTicketAddress();
			setRowVisibility(View.GONE, UP_PLACE_ROW);

		}

		// 出发时间
 		if (null != orderDetail.getDetail().getOrderKeyMap().getTicketTime()) {
			// The time passes through StringUtil.cutPickUpTime; a null ticket time leaves upTime
			// null, which hides the time text below.
			upTime = StringUtil.cutPickUpTime(orderDetail.getDetail().getOrderKeyMap().getTicketTime());
		}

		// upPlace is non-null only when the addresses differ, so in the other case this text is
		// hidden along with its row.
		if (null != upPlace) {
			upPlaceText.setText(upPlace);
		}else{
			upPlaceText.setVisibility(View.GONE);
		}
		if (null != tkPlace) {
			ticketPlaceText.setText(tkPlace);
		}else{
			ticketPlaceText.setVisibility(View.GONE);
		}
		if (null != upTime) {
			ticketTimeText.setText(upTime);
		}else{
			ticketTimeText.setVisibility(View.GONE);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_orderpayfinish_place,
				container, false);
		initViews(view);
		return view;
	}
}
