/*
 * Passes each page selected in the MyBounsActivity pager to that activity's onPageSelected. The
 * UniqueIdProvider, view and event id go to the OnPageChangeRecordListener base.
 */
package com.melritix.trip.my.bonusaccount;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnPageChangeRecordListener;

final class MyBounsActivity$1 extends OnPageChangeRecordListener {
    MyBounsActivity activity;

    static {
        fixHelper.fixfunc(new int[]{20462, 20463});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyBounsActivity$1(MyBounsActivity activity, UniqueIdProvider uniqueIdProvider, View view, String eventId) {
        super(uniqueIdProvider, view, eventId);
        this.activity = activity;
    }

    @Override
    public final void pageSelected(View page, int position) {
        activity.onPageSelected(position);
    }
}
