/*
 * Passes a pull at the bottom of the coin detail list to CoinCtDetailActivity.onPull(false). That
 * method loads the next page only when another page exists and no load is already running.
 */
package com.melritix.trip.my.bonusaccount;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.view.PullToRefreshView;

final class CoinCtDetailActivity$2 implements PullToRefreshView.OnFooterRefreshListener {
    CoinCtDetailActivity activity;

    static {
        fixHelper.fixfunc(new int[]{16445, 16446});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    CoinCtDetailActivity$2(CoinCtDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFooterRefresh(PullToRefreshView view) {
        activity.onPull(false);
    }
}
