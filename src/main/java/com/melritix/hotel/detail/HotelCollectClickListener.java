package com.melritix.hotel.detail;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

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

    @Override
    public final native void click(View v);

}
