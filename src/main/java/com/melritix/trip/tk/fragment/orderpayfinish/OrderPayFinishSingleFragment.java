/*
 * Shows one leg of a paid order: its start and end cities, an optional trip-type badge, and then
 * either the ticket details or a notice chosen by the leg's status. The leg arrives as a
 * serialized bean under the key the detail fragment sets, and onCreate reads it before the view is
 * built. On success, showRow drops rows whose text is empty and two note lists are built from the
 * bean's key-value entries. On any other status the details container is hidden and the status
 * notice is shown in its place.
 */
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
import android.text.TextUtils;
import android.widget.TextView;
import com.melritix.hybird.R;
import com.melritix.trip.orders.bean.NewOrderDetailBean;
import com.melritix.trip.tk.adapter.PaySuccessDetailAdapter;
import com.melritix.trip.tk.adapter.PaySuccessTextAdapter;
import com.melritix.trip.tk.bean.PaySuccessTextBean;
import com.melritix.trip.utils.StringUtil;
import com.melritix.trip.widget.ListViewInScroll;
import java.util.ArrayList;
import java.util.List;

public class OrderPayFinishSingleFragment extends TTSFragment {

	static {
		fixHelper.fixfunc(new int[]{11028, 11029, 11030});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	public OrderPayFinishSingleFragment() {
	}

	/**
	 * Arguments: "orderPayFinishBean", the leg to show.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Requires arguments that hold the bean, because onCreateView dereferences tripLineBean
		// without a null check.
		tripLineBean = (OrderPayFinishTripLineBean) getArguments().getSerializable("orderPayFinishBean");
	}

	/**
	 * One leg: its cities, then by its state the tickets (how and where to take them, the
	 * departure) or the notice of why there are none.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_order_pay_finish_single, container, false);
		// this. is needed because the container parameter of this method shadows the field.
		this.container = (LinearLayout) view.findViewById(R.id.linear_success);
		TextView failReason = (TextView) view.findViewById(R.id.tv_fail_reason);
		TextView lineType = (TextView) view.findViewById(R.id.tv_fragment_type);
		((TextView) view.findViewById(R.id.tv_start_city)).setText(tripLineBean.getStartCityName());
		((TextView) view.findViewById(R.id.tv_end_city)).setText(tripLineBean.getEndCityName());
		// The badge shows only when the type name is non-empty, and it takes its background from
		// the bean; otherwise it is removed.
		if (!TextUtils.isEmpty(tripLineBean.getTripTypeName())) {
			lineType.setText(tripLineBean.getTripTypeName());
			lineType.setBackgroundResource(tripLineBean.getTripTypeBackgroundResource());
		} else {
			lineType.setVisibility(View.GONE);
		}
		OrderPayFinishTripLineBean.OrderPayFinishOrderStatus status = tripLineBean.getOrderStatus();
		if (status == OrderPayFinishTripLineBean.OrderPayFinishOrderStatus.STATUS_SUCCESS) {
			showRow(view, R.id.linear_time_pick, R.id.tv_time_pick, tripLineBean.getPickUpTime());
			showRow(view, R.id.linear_place_pick, R.id.tv_place_pick, tripLineBean.getPickUpPlace());
			showRow(view, R.id.linear_place_drv, R.id.tv_place_drv, tripLineBean.getDrvPlace());
			// Date and time pass the same id twice because the TextView is its own row, so the one
			// view is both shown and filled.
			showRow(view, R.id.tv_drvdate, R.id.tv_drvdate, tripLineBean.getDrvDate());
			showRow(view, R.id.tv_drvtime, R.id.tv_drvtime, tripLineBean.getDrvTime());
			if (tripLineBean.getTypeOneLists() != null) {
				List<PaySuccessTextBean> notes = new ArrayList<PaySuccessTextBean>();
				for (NewOrderDetailBean.DetailEntity.OrderKeyMapEntity.TypeOneListEntity item : tripLineBean.getTypeOneLists()) {
					PaySuccessTextBean bean = new PaySuccessTextBean();
					// Each key is trimmed and given a full-width colon, and each value is trimmed;
					// a key " Seat " with value " 12A " becomes "Seat：" and "12A".
					bean.setKey(item.getKeyName().trim() + "：");
					bean.setValue(item.getKeyValue().trim());
					notes.add(bean);
				}
				ListViewInScroll noteList = (ListViewInScroll) view.findViewById(R.id.lv_sucess_note);
				// Zero divider height, so the rows read as one block.
				noteList.setDividerHeight(0);
				noteList.setAdapter(new PaySuccessTextAdapter(getActivity(), notes));
			}
			if (tripLineBean.getTypeTwoLists() != null) {
				List<PaySuccessTextBean> tips = new ArrayList<PaySuccessTextBean>();
				for (NewOrderDetailBean.DetailEntity.OrderKeyMapEntity.TypeTwoListEntity item : tripLineBean.getTypeTwoLists()) {
					PaySuccessTextBean bean = new PaySuccessTextBean();
					// Tips carry only a value, with no key, and use the detail adapter rather than
					// the text adapter.
					bean.setValue(item.getSHOWVALUE());
					tips.add(bean);
				}
				ListViewInScroll tipList = (ListViewInScroll) view.findViewById(R.id.lv_sucess_tip);
				tipList.setDividerHeight(0);
				tipList.setAdapter(new PaySuccessDetailAdapter(getActivity(), tips));
			}
			// Both visibilities are set here, so the result matches the status whatever the
			// layout's defaults are.
			this.container.setVisibility(View.VISIBLE);
			failReason.setVisibility(View.GONE);
		} else {
			// Ticketing failed, in hand, or the return leg not bought (its notice takes the sum).
			failReason.setText(status == OrderPayFinishTripLineBean.OrderPayFinishOrderStatus.STATUS_OUTBOUND_NOT_BUY
					? String.format(status.getNotic(), StringUtil.appendFloat(tripLineBean.getOrderSum(), 2))
					: status.getNotic());
			// The container and the notice swap visibility, the reverse of the success branch.
			this.container.setVisibility(View.GONE);
			failReason.setVisibility(View.VISIBLE);
		}
		return view;
	}

	/**
	 * A row shows its text, or goes when there is none.
	 */
	private static void showRow(View view, int rowId, int textId, String text) {
		// Null and empty text both count as none. Visibility is set in both branches, so the
		// result does not depend on the layout's default.
		if (TextUtils.isEmpty(text)) {
			view.findViewById(rowId).setVisibility(View.GONE);
		} else {
			view.findViewById(rowId).setVisibility(View.VISIBLE);
			((TextView) view.findViewById(textId)).setText(text);
		}
	}

	private LinearLayout container;
	private OrderPayFinishTripLineBean tripLineBean;// 车次信息
	private String orderNo;

}
