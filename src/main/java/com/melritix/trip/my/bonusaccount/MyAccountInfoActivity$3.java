/*
 * Starts CoinCtDetailActivity when the coins row of the account page is tapped. That activity
 * checks login in its own onResume and then loads its first page.
 */
package com.melritix.trip.my.bonusaccount;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;
import android.content.Intent;

final class MyAccountInfoActivity$3 extends OnClickRecordListener {
    MyAccountInfoActivity activity;

    static {
        fixHelper.fixfunc(new int[]{15502, 15503});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Built in onCreate with the activity as both the starting page and the UniqueIdProvider.
     */
    MyAccountInfoActivity$3(MyAccountInfoActivity activity, UniqueIdProvider uniqueIdProvider, String eventId) {
        super(uniqueIdProvider, eventId);
        this.activity = activity;
    }

    @Override
    public final void click(View v) {
        // the coin detail
        activity.startActivity(new Intent(activity, CoinCtDetailActivity.class));
    }
}
