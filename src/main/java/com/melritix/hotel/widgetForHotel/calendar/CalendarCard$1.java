/*
 * Click handler for one calendar cell. It records a stats path through its base class, with the
 * cell's grid position as the last step. It then forwards the click to the card's cell listener.
 * The clicked view's tag must be the CalendarDay that CalendarCard.fill set on it.
 */
package com.melritix.hotel.widgetForHotel.calendar;

import android.view.View;

import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.bean.FindPathBean;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

import java.util.LinkedList;

public final class CalendarCard$1 extends OnClickRecordListener {
    int val$position;
    int val$day;
    CalendarCard val$calendarCard;

    public CalendarCard$1(CalendarCard calendarCard, UniqueIdProvider statsRecorder, String tag, int position, int day)
    {
        super(statsRecorder, tag);
        this.val$calendarCard = calendarCard;
        this.val$position = position;
        this.val$day = day;
    }

    @Override
    public final LinkedList<FindPathBean> recordPath()
    {
        // The cell's index is appended after whatever the base class recorded.
        LinkedList<FindPathBean> path = super.recordPath();
        path.addLast(new FindPathBean(this.val$position));
        return path;
    }

    @Override
    public final void click(View view)
    {
        // The listener is read at click time, so one set after build still receives clicks; with
        // none set the click does nothing.
        OnCellItemClickListener listener = this.val$calendarCard.getOnCellItemClick();
        if (listener != null) listener.onCellClick((CalendarDay) view.getTag());
    }
}
