package com.melritix.ct_trip.widget.cal;

import android.support.v4.view.ViewPager;
import android.view.View;

public class CalendarCardPager extends ViewPager {
    private CardPagerAdapter adapter;
    private OnCellItemClickListener onCellItemClick;

    public CardPagerAdapter getCardPagerAdapter() {
        return adapter;
    }

    public OnCellItemClickListener getOnCellItemClick() {
        return onCellItemClick;
    }

    /**
     * Stores the listener on the adapter and on every CalendarCard page already attached; adapter
     * must be non-null.
     */
    public void setOnCellItemClick(OnCellItemClickListener onCellItemClick) {
        this.onCellItemClick = onCellItemClick;
        adapter.onCellItemClick = this.onCellItemClick;

        if (getChildCount() > 0) {
            for (int i = 0; i < getChildCount(); i++) {
                View view = getChildAt(i);
                if (view instanceof CalendarCard) {
                    ((CalendarCard) view).setOnCellItemClick(this.onCellItemClick);
                }
            }
        }
    }

    protected CalendarCardPager() {
        super(null);
    }
}
