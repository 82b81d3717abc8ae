package com.melritix.scenery.tkpay;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.widget.cal.DayCell;
import com.melritix.trip.widget.cal.OnCellClickListener;

/**
 * Date-cell listener. this$0 keeps the activity reachable for as long as this listener itself is
 * reachable.
 */
class ScenerySelectDayActivity$1 implements OnCellClickListener {
    ScenerySelectDayActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{10928, 10929});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ScenerySelectDayActivity$1(ScenerySelectDayActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public native void onCellClick(View p0, DayCell p1);
}
