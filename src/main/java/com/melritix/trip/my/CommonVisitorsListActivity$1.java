/*
 * Handles the taps on a row of the common-visitor list: opening a visitor or a child for editing,
 * asking the server to delete a visitor, or clearing a row's deleted flag. Each callback looks the
 * row up by position in the activity's visitorsList, so a position must index that list in the
 * order the adapter shows it.
 */
package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.my.adapter.VisitorsAdapter;
import android.content.Intent;
import android.os.Bundle;
import com.melritix.trip.my.bean.ResponseCommonVisitorsBean;

final class CommonVisitorsListActivity$1 implements VisitorsAdapter.OnVisitorActionListener {
	
	/**
	 * The owning activity; every list read and request goes through its static access methods.
	 */
	CommonVisitorsListActivity activity;

	// Binds the native method bodies; the class reference below is never reached.
	static {
		fixHelper.fixfunc(new int[]{17831, 17832, 17833, 17834});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
	
	CommonVisitorsListActivity$1(CommonVisitorsListActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onLineClick(int position) {
		ResponseCommonVisitorsBean.VisitorsListItem item =
				(ResponseCommonVisitorsBean.VisitorsListItem) CommonVisitorsListActivity.access$3000(activity).get(position);
		Intent intent;
		// Child rows open the child form in change mode, with the item wrapped in a "bundle"
		// extra; adult rows open the edit screen with the item and its position.
		if (VisitorsAdapter.isChild(item)) {
			intent = new Intent(activity, ChildrenInfoAddActivity.class);
			Bundle bundle = new Bundle();
			bundle.putString("isChange", "Y");
			bundle.putSerializable("childSelected", item);
			intent.putExtra("bundle", bundle);
		} else {
			intent = new Intent(activity, CommonVisitorsEditActivity.class);
			intent.putExtra("visitor_bean", item);
			intent.putExtra("position", position);
		}
		activity.startActivity(intent);
	}

	@Override
	public final void onDeleteImfClick(int position) {
		ResponseCommonVisitorsBean.VisitorsListItem item =
				(ResponseCommonVisitorsBean.VisitorsListItem) CommonVisitorsListActivity.access$3000(activity).get(position);
		// Only sends the delete request; the row leaves the list when CommonVisitorsListActivity$3
		// reports success.
		CommonVisitorsListActivity.access$3200(activity, item.getPkmemberContactId());
	}

	@Override
	public final void onDeleteBanClick(int position) {
		((ResponseCommonVisitorsBean.VisitorsListItem) CommonVisitorsListActivity.access$3000(activity).get(position)).setDeleted(false);
		CommonVisitorsListActivity.access$3300(activity).notifyDataSetChanged();
	}
}
