/*
 * Click listener on WithChildrenActivity's confirm button. It takes the ticked child from the
 * filtered list and builds a result Intent with that child, the passenger's tag index and the
 * passenger's card code. It returns the Intent as RESULT_OK and closes the activity.
 */
package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;
import android.app.Activity;
import android.content.Intent;
import com.melritix.trip.my.bean.ResponseCommonVisitorsBean;

final class WithChildrenActivity$2 extends OnClickRecordListener {
    WithChildrenActivity activity;

    static {
        // Registers this class's method ids with fixHelper
        fixHelper.fixfunc(new int[]{12679, 12680});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * uniqueIdProvider and eventLabel go to OnClickRecordListener. click confirms the child chosen.
     */
    WithChildrenActivity$2(WithChildrenActivity activity, UniqueIdProvider uniqueIdProvider, String eventLabel) {
        super(uniqueIdProvider, eventLabel);
        this.activity = activity;
    }

    @Override
    public final void click(View v) {
        // the child chosen goes back with the passenger's index ("tag"); none takes it away
        ResponseCommonVisitorsBean.VisitorsListItem adult = WithChildrenActivity.access$4200(activity);
        ResponseCommonVisitorsBean.ChildInfo child = null;
        // The result comes from the rows' checked flags, not from selectedChild. filterVisitors
        // sets those flags from selectedChild, and WithChildrenActivity$3 keeps at most one
        // ticked; with several, the last would win.
        for (Object item : WithChildrenActivity.access$3700(activity)) {
            ResponseCommonVisitorsBean.VisitorsListItem one = (ResponseCommonVisitorsBean.VisitorsListItem) item;
            if (one.isChecked()) {
                // A new ChildInfo is built from the row's name and card code.
                child = new ResponseCommonVisitorsBean.ChildInfo(one.getName(), one.getCardCode());
            }
        }
        Intent data = new Intent();
        // Null when no row is ticked.
        data.putExtra("childSelected", child);
        // The tag is read again from the "data" bundle, with -1 when it is absent.
        data.putExtra("tag", activity.getIntent().getBundleExtra("data").getInt("tag", -1));
        // Null card code when there is no passenger.
        data.putExtra("cardCode", adult == null ? null : adult.getCardCode());
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }
}
