/*
 * Click handler for one cell of a CalendarCard's six-by-seven grid, made by bindHost with the
 * cell's row and column. On a click it finds the cell again in the card's row container and reads
 * the DayCell tag set by the latest refresh. If the cell holds a date and is enabled, that date
 * becomes the card's selection, the card is refreshed so the renderer checks it, and the card's
 * OnCellClickListener gets the view and DayCell. For click recording it appends the cell's grid
 * index to the path from the base listener.
 */
package com.melritix.trip.widget.cal;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.bean.FindPathBean;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

import java.util.Calendar;
import java.util.LinkedList;
import java.util.Locale;

final class CalendarCard$1 extends OnClickRecordListener {
    int val$row;
    int val$column;
    CalendarCard val$card;

    static {
        // binds the natively implemented method bodies
        fixHelper.fixfunc(new int[]{26176, 26177, 26178});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Row and column tie this listener to one cell for its lifetime; the base gets the stats
     * provider and page name.
     */
    CalendarCard$1(CalendarCard card, UniqueIdProvider listener, String className, int row, int column) {
        super(listener, className);
        this.val$card = card;
        this.val$row = row;
        this.val$column = column;
    }

    /**
     * A day that can be picked becomes the chosen one and goes to the card's listener.
     */
    @Override
    public final void click(View v) {
        // The row picks a week layout and the column a cell in it, so the tag read below is
        // whatever the latest refresh stored there.
        LinearLayout week = (LinearLayout) CalendarCard.access$3300(val$card).getChildAt(val$row);
        CheckableLayout cell = (CheckableLayout) week.getChildAt(val$column);
        DayCell item = (DayCell) cell.getTag();
        // Padding cells carry a DayCell with a null date, and days outside the pickable range are
        // disabled; clicks on either do nothing.
        if (item == null || item.date == null || !cell.isEnabled()) {
            return;
        }
        val$card.selectedYear = item.date.get(Calendar.YEAR);
        // Calendar months are 0-based; the selection keeps 1-12, as the renderer compares it.
        val$card.selectedMonth = item.date.get(Calendar.MONTH) + 1;
        val$card.selectedDay = item.date.get(Calendar.DAY_OF_MONTH);
        // Written in the same padded form as formatCurrent, e.g. 2017, 1, 5 gives 2017-01-05.
        CalendarCard.access$3000(val$card, String.format(Locale.US, "%04d-%02d-%02d", val$card.selectedYear,
                val$card.selectedMonth, val$card.selectedDay));
        // Redraws every cell, so the old choice unchecks and this one checks before the listener
        // runs.
        CalendarCard.access$3200(val$card);
        OnCellClickListener listener = val$card.getOnCellItemClick();
        if (listener != null) {
            listener.onCellClick(v, item);
        }
    }

    /**
     * The cell's index in the grid follows the base path.
     */
    @Override
    public final LinkedList<FindPathBean> recordPath() {
        LinkedList<FindPathBean> path = super.recordPath();
        if (path == null) {
            path = new LinkedList<FindPathBean>();
        }
        // Weeks have 7 cells, so row 2, column 3 records 17, the same order as the card's cells
        // list.
        path.addLast(new FindPathBean(val$row * 7 + val$column));
        setFindPath(path);
        return path;
    }
}
