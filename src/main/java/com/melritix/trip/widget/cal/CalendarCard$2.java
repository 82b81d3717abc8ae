package com.melritix.trip.widget.cal;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.hybird.R;
import java.util.Calendar;

/**
 * Item renderer bound to a single card, which is fixed at construction.
 */
final class CalendarCard$2 implements ItemRenderer {
    CalendarCard val$card;

    static {
        // binds the natively implemented method bodies
        fixHelper.fixfunc(new int[]{26192, 26193});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    CalendarCard$2(CalendarCard card) {
        this.val$card = card;
    }

    /**
     * Empty cells keep their place but show nothing. The label (holiday, today, price) takes the
     * place of the day number; days that cannot be picked are grey, weekends and labels orange,
     * the chosen day checked.
     */
    @Override
    public final void render(CheckableLayout cell, DayCell cellItem, int position) {
        if (cellItem == null || cellItem.day == null) {
            cell.setChecked(false);
            cell.setVisibility(View.INVISIBLE);
            return;
        }
        cell.setVisibility(View.VISIBLE);
        boolean selected = cellItem.date.get(Calendar.YEAR) == val$card.selectedYear
                && cellItem.date.get(Calendar.MONTH) + 1 == val$card.selectedMonth
                && cellItem.date.get(Calendar.DAY_OF_MONTH) == val$card.selectedDay;
        int dayOfWeek = cellItem.date.get(Calendar.DAY_OF_WEEK);
        int color;
        if (!cell.isEnabled()) {
            color = R.color.gray_text_hint_v2;
        } else if (selected) {
            color = R.color.white;
        } else if (cellItem.label != null || dayOfWeek == Calendar.SATURDAY || dayOfWeek == Calendar.SUNDAY) {
            color = R.color.orange_main_v2;
        } else {
            color = R.color.black_text_v2;
        }
        cell.bindLabel(cellItem.label != null ? cellItem.label : String.valueOf(cellItem.day), color, 0);
        cell.setChecked(selected && cell.isEnabled());
    }
}
