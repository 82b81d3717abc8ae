/*
 * Child click handler of the record history list: the record under the tapped year and row opens
 * in UserTrajectoryActivity as the "RECORD_DETAIL" extra.
 */
package com.melritix.trip.my.clock;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.ExpandableListView;

import com.ali.fixHelper;
import com.melritix.trip.my.clock.bean.ClockRecordBean;

/*
 *记录列表的子列表点击监听器类
*/
final class RecordChildClickListener implements ExpandableListView.OnChildClickListener{
	static {
		fixHelper.fixfunc(new int[]{23420, 23421});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	RecordChildClickListener(MyClockRecordActivity recordActivity){
		activity = recordActivity;
	}

    /**
     * The history page whose adapter supplies the clicked record.
     */
    MyClockRecordActivity activity;

	@Override
	public final boolean onChildClick(ExpandableListView parent, View view, int groupPosition, int childPosition, long id) {
		// a record's trajectory
		Intent intent = new Intent(activity, UserTrajectoryActivity.class);
		// Relies on getChild returning a ClockRecordDetailBean, the element type of the adapter's
		// childRecords.
		intent.putExtra("RECORD_DETAIL", (ClockRecordBean.ClockRecordDetailBean) MyClockRecordActivity.getAdapter(activity)
				.getChild(groupPosition, childPosition));
		activity.startActivity(intent);
		// True marks the click as handled.
		return true;
	}
}
