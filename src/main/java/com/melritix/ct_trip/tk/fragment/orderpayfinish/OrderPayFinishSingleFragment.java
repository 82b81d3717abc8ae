/*
 * Renders one trip leg of a paid order from an OrderPayFinishTripLineBean passed under
 * "orderPayFinishBean". onCreate reads the bean, and onCreateView fills in the cities, the
 * trip-type badge and the status notice, then switches on the order status. A successful order
 * shows a block of pick-up and drop-off details plus two key/value lists. The other three statuses
 * hide that block and show the notice text instead. Optional values that are null or empty hide
 * their row rather than showing it blank.
 */
package com.melritix.ct_trip.tk.fragment.orderpayfinish;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melritix.ct_trip.TTSFragment;
import com.melritix.ct_trip.orders.adapter.OrderTypeTwoAdapter;
import com.melritix.ct_trip.orders.bean.NewOrderDetailBean.DetailEntity.OrderKeyMapEntity.TypeOneListEntity;
import com.melritix.ct_trip.orders.bean.NewOrderDetailBean.DetailEntity.OrderKeyMapEntity.TypeTwoListEntity;
import com.melritix.ct_trip.tk.adapter.KeyValueAdapter;
import com.melritix.ct_trip.tk.bean.PaySuccessTextBean;
import com.melritix.ct_trip.tk.bean.pay.OrderPayFinishTripLineBean;
import com.melritix.ct_trip.tk.bean.pay.OrderPayFinishTripLineBean.OrderPayFinishOrderStatus;
import com.melritix.ct_trip.utils.StringUtil;
import com.melritix.ct_trip.widget.ListViewInScroll;
import com.melritix.hybird.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 下单成功、去程、返程时显示的fragment页面
 * 
 */
public class OrderPayFinishSingleFragment extends TTSFragment {

	private OrderPayFinishTripLineBean tripLineBean;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle b = getArguments();
		// The arguments must carry this bean, because onCreateView reads from it directly.
		tripLineBean = (OrderPayFinishTripLineBean) b
				.getSerializable("orderPayFinishBean");
	}

	@SuppressWarnings("unused")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The layout is inflated against the container without being attached, and the fragment
		// manager attaches it later.
		View view = inflater.inflate(R.layout.fragment_order_pay_finish_single,
				container, false);
		String pickUpTime;
		String pickUpPlace;
		String drvPlace;
		String drvTime;
		String drvDate;

		TextView tv_start_city = (TextView) view.findViewById(R.id.tv_start_city);
		TextView tv_end_city = (TextView) view.findViewById(R.id.tv_end_city);
		ListViewInScroll lv_success_note = (ListViewInScroll) view
				.findViewById(R.id.lv_sucess_note);
		ListViewInScroll lv_order_success_tip = (ListViewInScroll) view
				.findViewById(R.id.lv_sucess_tip);
		TextView tv_time_pick = (TextView) view.findViewById(R.id.tv_time_pick);
		TextView tv_place_pick = (TextView) view
				.findViewById(R.id.tv_place_pick);
		TextView tv_place_drv = (TextView) view.findViewById(R.id.tv_place_drv);
		TextView tv_fail_reason = (TextView) view
				.findViewById(R.id.tv_fail_reason);
		TextView tv_fragment_type = (TextView) view
				.findViewById(R.id.tv_fragment_type);
		LinearLayout linear_success = (LinearLayout) view
				.findViewById(R.id.linear_success);
		LinearLayout linear_time_pick = (LinearLayout) view
				.findViewById(R.id.linear_time_pick);
		LinearLayout linear_place_pick = (LinearLayout) view
				.findViewById(R.id.linear_place_pick);
		LinearLayout linear_place_drv = (LinearLayout) view
				.findViewById(R.id.linear_place_drv);
		tv_start_city.setText(tripLineBean.getStartCityName());
		tv_end_city.setText(tripLineBean.getEndCityName());
		// Sets the default notice text. The non-success cases below set it again, and the success
		// case hides it.
		tv_fail_reason.setText(tripLineBean.getOrderStatus().getNotic());
		// When there is a trip type name, the badge shows it on the bean's background resource.
		// Without a name, the badge is removed from the layout.
		if(!TextUtils.isEmpty(tripLineBean.getTripTypeName())){
			tv_fragment_type.setText(tripLineBean.getTripTypeName());
			tv_fragment_type.setBackgroundResource(tripLineBean
					.getTripTypeBackgroundResource());
		}else{
			tv_fragment_type.setVisibility(TextView.GONE);
		}
		// The enum value selects one of the four branches below and also supplies the notice text
		// through getNotic.
		OrderPayFinishOrderStatus orderstatus = tripLineBean.getOrderStatus();
		TextView tv_drvdate = (TextView) view.findViewById(R.id.tv_drvdate);
		TextView tv_drvtime = (TextView)view.findViewById(R.id.tv_drvtime);
		// 判断状态类型（下单成功，下单失败）。
		switch (orderstatus) {// 目前有几种状态 1成功，2出票失败，3去程未买要进一步说明的失败，4在途
			// Each optional row or field below is hidden when its value is null or empty. For
			// example, a leg with only a drop-off place shows just that row.
			case STATUS_SUCCESS:
				pickUpTime = tripLineBean.getPickUpTime();
				pickUpPlace = tripLineBean.getPickUpPlace();
				drvPlace = tripLineBean.getDrvPlace();
				drvDate = tripLineBean.getDrvDate();
				drvTime = tripLineBean.getDrvTime();
				if (TextUtils.isEmpty(pickUpTime)) {
					linear_time_pick.setVisibility(LinearLayout.GONE);
				} else {
					linear_time_pick.setVisibility(LinearLayout.VISIBLE);
					tv_time_pick.setText(pickUpTime);
				}
				if (TextUtils.isEmpty(pickUpPlace)) {
					linear_place_pick.setVisibility(LinearLayout.GONE);
				} else {
					linear_place_pick.setVisibility(LinearLayout.VISIBLE);
					tv_place_pick.setText(pickUpPlace);
				}

				if (TextUtils.isEmpty(drvPlace)) {
					linear_place_drv.setVisibility(LinearLayout.GONE);
				} else {
					linear_place_drv.setVisibility(LinearLayout.VISIBLE);
					tv_place_drv.setText(drvPlace);
				}

				if(TextUtils.isEmpty(drvDate)){
					tv_drvdate.setVisibility(TextView.GONE);
				}else{
					tv_drvdate.setVisibility(TextView.VISIBLE);
					tv_drvdate.setText(drvDate);
				}
				if(TextUtils.isEmpty(drvTime)){
					tv_drvtime.setVisibility(TextView.GONE);
				}else{
					tv_drvtime.setVisibility(TextView.VISIBLE);
					tv_drvtime.setText(drvTime);
				}
				List<PaySuccessTextBean> noteList = new ArrayList<PaySuccessTextBean>();
				List<TypeOneListEntity> typeOneLists = tripLineBean
						.getTypeOneLists();
				// A null list leaves the note list without an adapter. An empty list still gets an
				// adapter, just with no rows.
				if (typeOneLists != null) {
					// Each key is trimmed and gets a full-width colon appended, while each value
					// is only trimmed. For example, key " Seat " and value " 5A " become "Seat："
					// and "5A".
					for (int j = 0; j < typeOneLists.size(); j++) {
						PaySuccessTextBean mNewPaySuccessTextBean = new PaySuccessTextBean();
						mNewPaySuccessTextBean.setKey(typeOneLists.get(j)
								.getKeyName().trim() + "：");
						mNewPaySuccessTextBean.setValue(typeOneLists.get(j)
								.getKeyValue().trim());
						noteList.add(mNewPaySuccessTextBean);
					}
					KeyValueAdapter mNoteAdapter = new KeyValueAdapter(
							getActivity(), noteList);
					lv_success_note.setDividerHeight(0);
					lv_success_note.setAdapter(mNoteAdapter);
				}
				List<TypeTwoListEntity> typeTwoLists = tripLineBean
						.getTypeTwoLists();
				if (typeTwoLists != null) {
					OrderTypeTwoAdapter TypeTwoAdapter = new OrderTypeTwoAdapter(
							getActivity(), typeTwoLists);
					lv_order_success_tip.setDividerHeight(0);
					lv_order_success_tip.setAdapter(TypeTwoAdapter);
				}
				// On success, the detail block is shown and the notice set earlier is hidden.
				linear_success.setVisibility(LinearLayout.VISIBLE);
				tv_fail_reason.setVisibility(TextView.GONE);
				break;
			// An in-progress order shows only the status notice and keeps the success block
			// hidden.
			case STATUS_IN_HAND:
				tv_fail_reason.setText(tripLineBean.getOrderStatus()
						.getNotic());
				
				linear_success.setVisibility(LinearLayout.GONE);
				tv_fail_reason.setVisibility(TextView.VISIBLE);
				break;
			// A ticketing failure shows the notice text as it is.
			case STATUS_TICKETING_FAIL:
				tv_fail_reason.setText(tripLineBean.getOrderStatus()
						.getNotic());
				
				tv_fail_reason.setVisibility(TextView.VISIBLE);
				linear_success.setVisibility(LinearLayout.GONE);
				tv_fail_reason.setVisibility(TextView.VISIBLE);
				
				break;
			case STATUS_OUTBOUND_NOT_BUY:
				// In this case the notice is a format string: the order sum, passed through
				// StringUtil.appendFloat with 2, fills its placeholder before the text is
				// displayed.
				tv_fail_reason.setText(String.format(tripLineBean
						.getOrderStatus().getNotic(),
						StringUtil.appendFloat(tripLineBean.getOrderSum(), 2)));//取票失败原因
				tv_fail_reason.setVisibility(TextView.VISIBLE);
				linear_success.setVisibility(LinearLayout.GONE);
				tv_fail_reason.setVisibility(TextView.VISIBLE);
				break;
		}
		return view;
	}

}
