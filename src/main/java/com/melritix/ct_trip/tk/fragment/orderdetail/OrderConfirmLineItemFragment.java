/*
 * Fragment that shows one line of an order confirmation. It reads a line detail bean and a tag
 * from its arguments in onCreate. Once the view exists, it writes cities, stations, bus type,
 * time, an optional line type label and the prices, hiding each text view whose value is empty.
 */
package com.melritix.ct_trip.tk.fragment.orderdetail;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melritix.ct_trip.TTSFragment;
import com.melritix.ct_trip.tk.bean.OrderLineDetailBean;
import com.melritix.ct_trip.utils.StringUtil;
import com.melritix.hybird.R;

public class OrderConfirmLineItemFragment extends TTSFragment{

	private int fragmentTag;
	private OrderLineDetailBean lineDetail;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle bundle = getArguments();
		lineDetail = (OrderLineDetailBean)bundle.getSerializable("argumentLineItemDetail");
		// A missing "fragmentTag" reads as 0, which counts as not 110, so the line type label is
		// filled.
		fragmentTag = bundle.getInt("fragmentTag");
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_order_confirm, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		TextView startCity = (TextView)view.findViewById(R.id.tv_start_city);
		TextView startStation = (TextView)view.findViewById(R.id.tv_start_station);
		TextView endCity = (TextView)view.findViewById(R.id.tv_end_city);
		TextView endStation = (TextView)view.findViewById(R.id.tv_end_station);
		TextView busType = (TextView)view.findViewById(R.id.tv_bus_type);
		TextView name = (TextView)view.findViewById(R.id.tv_fragment_type);
		TextView time = (TextView)view.findViewById(R.id.tv_time);
		
		TextView oldPriceDes = (TextView)view.findViewById(R.id.tv_old_price_des);
		TextView oldPrice = (TextView)view.findViewById(R.id.tv_old_price);
		TextView newPrice = (TextView)view.findViewById(R.id.tv_new_price);
		
		// Without a line detail, only a message is shown and every view keeps its layout content.
		if(lineDetail == null){
			showMessage("城市内容设置有误");
		}else {
			setTextOrHide(startCity,lineDetail.getStartCityName());
			setTextOrHide(endCity,lineDetail.getEndCityName());
			setTextOrHide(startStation,lineDetail.getStartStationName());
			setTextOrHide(endStation,lineDetail.getEndStationName());
			setTextOrHide(busType,lineDetail.getBusType());
			setTextOrHide(time,lineDetail.getLineDetail());
			// Tag 110 skips the line type label and its background entirely.
			if(fragmentTag != 110){
				setTextOrHide(name,lineDetail.getLineTypeName());
				name.setBackgroundResource(lineDetail.getLineType().getBackgroundResource());
			}
			
			// Both prices are formatted through StringUtil.appendFloat with 2, and the formatted
			// strings are compared. Prices that format the same count as unchanged.
			String dia = StringUtil.appendFloat(lineDetail.getOldPrice(), 2);
			String nop = StringUtil.appendFloat(lineDetail.getNewPrice(), 2);
			newPrice.setText("¥"+nop);
			if(nop.equals(dia)){
				// INVISIBLE keeps the label's space. The old price view itself is left as the
				// layout defines it.
				oldPriceDes.setVisibility(View.INVISIBLE);
			}else{
				oldPrice.setText("¥"+dia);
				oldPrice.setPaintFlags(oldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
			}
		}
		
	}
	
	/**
	 * Hides a view on null or empty text with GONE and never makes it visible again. Each view
	 * passes through here only once per view creation.
	 */
	private static void setTextOrHide(TextView t,String s){
		if(TextUtils.isEmpty(s)){
			t.setVisibility(View.GONE);
		}else{
			t.setText(s);
		}
	} 
	
}
