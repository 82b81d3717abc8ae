/*
 * ViewPager for calendar pages that installs its own CardPagerAdapter from both Context
 * constructors. setOnCellItemClick keeps the listener, copies it to the adapter's
 * cellClickListener, and pushes it to every CalendarCard child already attached.
 */
package com.melritix.ct_trip.widget.cal;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import com.melritix.trip.widget.cal.CalendarCard;
import com.melritix.trip.widget.cal.CardPagerAdapter;
import com.melritix.trip.widget.cal.OnCellClickListener;

public class CalendarCardPager extends ViewPager {
    /**
     * Created together with the pager and installed by both Context constructors.
     */
    private CardPagerAdapter adapter = new CardPagerAdapter();
    private OnCellClickListener onCellItemClick;

    public CardPagerAdapter getCardPagerAdapter() {
        return adapter;
    }

    public OnCellClickListener getOnCellItemClick() {
        return onCellItemClick;
    }

    /**
     * Stores the listener on the pager's own adapter and on every CalendarCard page already
     * attached.
     */
    public void setOnCellItemClick(OnCellClickListener onCellItemClick) {
        this.onCellItemClick = onCellItemClick;
        adapter.cellClickListener = this.onCellItemClick;

        // Children that already exist get the listener directly, besides the copy kept on the
        // adapter.
        if (getChildCount() > 0) {
            for (int i = 0; i < getChildCount(); i++) {
                View view = getChildAt(i);
                if (view instanceof CalendarCard) {
                    ((CalendarCard) view).setOnCellItemClick(this.onCellItemClick);
                }
            }
        }
    }

    /**
     * Passes a null Context and installs no adapter, unlike the other two constructors.
     */
    protected CalendarCardPager() {
        super(null);
    }

    public CalendarCardPager(Context context) {
        super(context);
        setAdapter(adapter);
    }

    public CalendarCardPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(adapter);
    }
}
