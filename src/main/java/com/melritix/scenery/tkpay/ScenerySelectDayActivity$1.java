/*
 * Handles a tap on a calendar day: it formats the cell's date and looks it up among the activity's
 * open days. A date that is found goes back to the caller with its price as RESULT_OK, and the
 * picker then closes.
 */
package com.melritix.scenery.tkpay;

import a.does.not.Exists0;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.scenery.tkpay.bean.OnePriceCalendar;
import com.melritix.trip.widget.cal.DayCell;
import com.melritix.trip.widget.cal.OnCellClickListener;

import java.util.Locale;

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

    /**
     * An open day goes back with its price.
     */
    @Override
    public void onCellClick(View view, DayCell cell) {
        // A tap on a cell with no date, such as padding outside the month, is ignored.
        if (cell == null || cell.date == null) {
            return;
        }
        // %tF gives year-month-day with zero-padded parts, the same form dayOf compares against.
        // Locale.US keeps the digits ASCII.
        String date = String.format(Locale.US, "%tF", cell.date);
        OnePriceCalendar day = ScenerySelectDayActivity.dayOf(this$0, date);
        // Days not in the price list are ignored, so a tap on a closed day does nothing.
        if (day == null) {
            return;
        }
        Intent data = new Intent();
        data.putExtra(ScenerySelectDayActivity.EXTRA_SELECT_DATE, date);
        // The price comes from the matching list entry, not from the cell.
        data.putExtra(ScenerySelectDayActivity.EXTRA_CT_PRICE, day.getCtPrice());
        this$0.setResult(Activity.RESULT_OK, data);
        this$0.finish();
    }
}
