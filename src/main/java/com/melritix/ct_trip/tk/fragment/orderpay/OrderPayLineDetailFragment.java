/*
 * Renders one route of an order: start and end city and station, bus type, line-type badge, line
 * description and ticket price, from an OrderLineDetailBean passed under "argumentLineItemDetail".
 * Each text goes through setTextOrHide, so an empty value collapses its view instead of showing
 * blank text. A missing bean shows an error message and returns the layout unfilled.
 */
package com.melritix.ct_trip.tk.fragment.orderpay;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melritix.ct_trip.TTSFragment;
import com.melritix.ct_trip.tk.bean.OrderLineDetailBean;
import com.melritix.hybird.R;

/**
 * 订单详情线路信息
 * 
 * 
 */
public class OrderPayLineDetailFragment extends TTSFragment {

	private OrderLineDetailBean lineDetail;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle bundle = getArguments();
		// Null when the key is absent; onCreateView checks for that before reading any field.
		lineDetail = (OrderLineDetailBean) bundle.get("argumentLineItemDetail");
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View layout = inflater.inflate(R.layout.fragment_order_pay_line_detail_fragmentr, container, false);

		// find views
		TextView startCityView = (TextView) layout.findViewById(R.id.tv_start_city);
		TextView startStationView = (TextView) layout.findViewById(R.id.tv_start_station);
		TextView endCityView = (TextView) layout.findViewById(R.id.tv_end_city);
		TextView endStationView = (TextView) layout.findViewById(R.id.tv_end_station);
		TextView busTypeView = (TextView) layout.findViewById(R.id.tv_bus_type);
		TextView fragmentView = (TextView) layout.findViewById(R.id.tv_fragment_type);
		TextView infoLineView = (TextView) layout.findViewById(R.id.info_line);
		TextView ticketPriceView = (TextView) layout.findViewById(R.id.tv_ticket_price);

		// Returns the inflated layout unchanged, so the views keep their layout defaults.
		if (lineDetail == null) {
			showMessage("城市内容设置有误");
			return layout;
		}

		// set datas
		setTextOrHide(startCityView, lineDetail.getStartCityName());
		setTextOrHide(endCityView, lineDetail.getEndCityName());

		setTextOrHide(startStationView, lineDetail.getStartStationName());
		setTextOrHide(endStationView, lineDetail.getEndStationName());
		setTextOrHide(busTypeView, lineDetail.getBusType());

		setTextOrHide(fragmentView, lineDetail.getLineTypeName());
		// The background is set even when the type name was empty and the view was hidden.
		fragmentView.setBackgroundResource(lineDetail.getLineTypeBackground());

		setTextOrHide(infoLineView, lineDetail.getLineDetail());

		setTextOrHide(ticketPriceView, lineDetail.getTicketPrice());
		
		return layout;
	}

	/**
	 * A null or empty string hides the view (TextUtils.isEmpty); otherwise the text is set. It
	 * never sets VISIBLE, so a view shows only if the layout already makes it visible.
	 */
	private static void setTextOrHide(TextView view, String text) {
		if (TextUtils.isEmpty(text)) {
			view.setVisibility(View.GONE);

		} else {
			view.setText(text);
		}
	}

}
