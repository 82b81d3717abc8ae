/*
 * Click handler of the favourite button on the hotel detail screen. A signed-in member toggles the
 * hotel through saveOrCancelCollections. Otherwise LoginActivity opens with request code 4; the
 * activity's onActivityResult then checks the favourites and adds the hotel if it is missing.
 */
package com.melritix.hotel.detail;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.my.LoginActivity;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;
import com.melritix.trip.utils.info.UserInfoManger;

final class HotelCollectClickListener extends OnClickRecordListener {

    HotelDetailActivity activity;

    static {
        fixHelper.fixfunc(new int[]{9920, 9921});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HotelCollectClickListener(HotelDetailActivity activity, UniqueIdProvider provider, String pageName) {
        super(provider, pageName);
        this.activity = activity;
    }

    /**
     * Collects the hotel or takes it out; nobody signed in logs in first.
     */
    @Override
    public final void click(View v) {
        if (!UserInfoManger.isLogin()) {
            // Code 4 must match the branch in HotelDetailActivity.onActivityResult that collects
            // the hotel after a login.
            activity.startActivityForResult(new Intent(activity, LoginActivity.class), 4);
            return;
        }
        HotelDetailActivity.saveOrCancelCollections(activity, HotelDetailActivity.hotelIdOf(activity));
    }

}
