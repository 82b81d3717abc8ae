/*
 * ViewPager adapter with twelve CalendarCard pages, page n showing the month n months after the
 * device clock's month when that page is made. Each page is a new card, built and filled on demand
 * and removed from the pager when destroyed; cards are not kept or reused. cellClickListener is
 * handed to each card as it is made, so it reaches only pages instantiated after it is set.
 */
package com.melritix.trip.widget.cal;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.ali.fixHelper;
import java.util.Calendar;

public class CardPagerAdapter extends PagerAdapter {

    private Context context;
    public OnCellClickListener cellClickListener;

    static {
        // binds the natively implemented method bodies
        fixHelper.fixfunc(new int[]{24129, 24130, 24131, 24132, 24133, 24134, 24135, 24136});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public void finishUpdate(View container) {
    }

    /**
     * One page a month, from the current month on, for a year.
     */
    @Override
    public int getCount() {
        return 12;
    }

    /**
     * Page position shows the month that many months after the current one.
     */
    @Override
    public Object instantiateItem(View container, int position) {
        if (context == null) {
            context = container.getContext();
        }
        CalendarCard card = new CalendarCard(context);
        // The pager's context is bound as host, so clicks get a record provider only when that
        // context implements UniqueIdProvider.
        card.bindHost(context, getClass().getName());
        Calendar month = Calendar.getInstance();
        // Position 3 in January shows April; add rolls into the next year past December.
        month.add(Calendar.MONTH, position);
        card.setDateDisplay(month);
        card.setOnCellItemClick(cellClickListener);
        ((ViewPager) container).addView(card, 0);
        return card;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are the cards themselves, as returned by instantiateItem.
        return view == object;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public Parcelable saveState() {
        return null;
    }

    @Override
    public void startUpdate(View container) {
    }

}
