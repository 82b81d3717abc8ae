/*
 * Page-change listener for the VIP detail screen. The recording base class gets the id provider,
 * page view and type, and each selected page position is passed straight to the activity's
 * onPageSelected.
 */
package com.melritix.trip.my;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnPageChangeRecordListener;

final class VIPDetailActivity$1 extends OnPageChangeRecordListener {
    VIPDetailActivity activity;

    static {
        fixHelper.fixfunc(new int[]{22760, 22761});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    VIPDetailActivity$1(VIPDetailActivity activity, UniqueIdProvider uniqueIdProviderParam, View pageViewParam, String thridTypeParam) {
        super(uniqueIdProviderParam, pageViewParam, thridTypeParam);
        this.activity = activity;
    }

    @Override
    public final void pageSelected(View page, int position) {
        activity.onPageSelected(position);
    }
}
