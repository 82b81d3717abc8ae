/*
 * Passes a pull at the top of the coin detail list to CoinCtDetailActivity.onPull(true). That
 * method goes back to page 1 and reloads, unless a load is already running.
 */
package com.melritix.trip.my.bonusaccount;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.view.PullToRefreshView;

final class CoinCtDetailActivity$3 implements PullToRefreshView.OnHeaderRefreshListener {
    CoinCtDetailActivity activity;

    static {
        fixHelper.fixfunc(new int[]{16068, 16069});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    CoinCtDetailActivity$3(CoinCtDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onHeaderRefresh(PullToRefreshView view) {
        activity.onPull(true);
    }
}
