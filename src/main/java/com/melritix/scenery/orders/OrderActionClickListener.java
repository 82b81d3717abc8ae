package com.melritix.scenery.orders;

import a.does.not.Exists0;

import android.os.Build;
import android.content.Intent;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.scenery.detail.AttractionDetailActivity;
import com.melritix.trip.orders.bean.OrderButtonOperation;
import com.melritix.trip.statistics.bean.ViewEvent;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

/**
 * Handler shared by the order action buttons other than pay; it reads the operation stored in the
 * button's tag. Cancelling opens a confirm dialog whose two buttons get the first and second
 * listeners, each holding this object as its outer reference. Buying again, or afresh, opens the
 * attraction page for the spot the order was for.
 */
class OrderActionClickListener extends OnClickRecordListener {
	SceneryOrderDetailActivity activity;

	static {
		fixHelper.fixfunc(new int[]{14388, 14389});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	OrderActionClickListener(SceneryOrderDetailActivity activity,
			UniqueIdProvider outerIdProvider, String optionIdSuffix) {
		super(outerIdProvider, optionIdSuffix);
		this.activity = activity;
	}

	/**
	 * An action button (its operation in the tag): cancelling asks first; buying again opens the spot.
	 */
	@Override
	public void click(View v) {
		// The tag is set by initButtonOnclickListener. TO_PAY_FOR buttons get DetailClickListener
		// instead, so only CANCEL_ORDER, AGAIN_BUY and AFRESH_BUY arrive here; any other operation
		// is ignored.
		OrderButtonOperation operation = (OrderButtonOperation) v.getTag();
		if (operation == OrderButtonOperation.CANCEL_ORDER) {
			activity.showChooseDoubleDialog(2, "确定要取消该订单吗？", "确定",
					new OrderActionFirstClickListener(this, activity, ViewEvent.FROM_DIALOG), "再想想",
					new OrderActionSecondClickListener(this, activity, ViewEvent.FROM_DIALOG), true);
		} else if (operation == OrderButtonOperation.AGAIN_BUY || operation == OrderButtonOperation.AFRESH_BUY) {
			Intent intent = new Intent(activity, AttractionDetailActivity.class);
			// touristId is filled by setDate from the loaded order.
			intent.putExtra(AttractionDetailActivity.EXTRA_TOURIST_ID, SceneryOrderDetailActivity.touristIdOf(activity));
			activity.startActivity(intent);
		}
	}
}
