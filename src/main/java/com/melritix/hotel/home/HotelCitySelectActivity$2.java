package com.melritix.hotel.home;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.SideBar;

/**
 * Receives the letter touched on the side bar. It is installed only after index letters have been
 * built from a non-empty city list.
 */
final class HotelCitySelectActivity$2 implements SideBar.OnTouchingLetterChangedListener {
    HotelCitySelectActivity activity;

    // Binds the native method bodies of this class
    static {
        fixHelper.fixfunc(new int[]{13486, 13487});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HotelCitySelectActivity$2(HotelCitySelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onTouchingLetterChanged(String letter);
}
