/*
 * Default renderer for a calendar cell. Blank cells are hidden and day cells show their number.
 * The selected flag drives both the checked background and the text colour. Unselected days are
 * red on Saturday and Sunday and black otherwise.
 */
package com.melritix.hotel.widgetForHotel.calendar;

import android.view.View;
import android.widget.TextView;

import com.melritix.trip.R;

import java.util.Calendar;

public final class CalendarCard$2 implements OnItemRenderListener {
    CalendarCard val$calendarCard;

    public CalendarCard$2(CalendarCard calendarCard)
    {
        this.val$calendarCard = calendarCard;
    }

    @SuppressWarnings("deprecation")
    @Override
    public final void render(CheckableLayout itemView, CalendarDay model, int position)
    {
        TextView tv = (TextView) itemView.findViewById(R.id.calendar_day_tv);
        TextView label = (TextView) itemView.findViewById(R.id.calendar_day_label);
        // Cells are reused each time fill runs for another month, so the label is cleared on every
        // render.
        label.setText("");
        if (model.day == null) {
            // INVISIBLE rather than GONE keeps the blank cell's weighted width, so the week
            // columns stay aligned.
            itemView.setVisibility(View.INVISIBLE);
            tv.setVisibility(View.INVISIBLE);
        } else {
            itemView.setVisibility(View.VISIBLE);
            tv.setVisibility(View.VISIBLE);
            tv.setText("" + model.day);
        }

        // 设置选中背景
        if (model.selected) {
            // Only day cells reach this branch in practice, since fill sets selected just for
            // cells with a day.
            itemView.setChecked(true);
            tv.setTextColor(this.val$calendarCard.getResources().getColor(R.color.white));
        } else {
            itemView.setChecked(false);
            if (model.day != null) {
                label.setVisibility(View.VISIBLE);
                // Blank cells skip this branch, which matters because their date is null.
                int dayOfWeek = model.date.get(Calendar.DAY_OF_WEEK);
                if (dayOfWeek == Calendar.SATURDAY || dayOfWeek == Calendar.SUNDAY) {
                    tv.setTextColor(this.val$calendarCard.getResources().getColor(R.color.red));
                } else {
                    tv.setTextColor(this.val$calendarCard.getResources().getColor(R.color.black));
                }
            }
        }
    }
}
