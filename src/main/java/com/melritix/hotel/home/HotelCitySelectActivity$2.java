/*
 * Side-bar listener that scrolls the city list when the touched index entry changes. Entries that
 * are not a single letter A–Z go to row 0. A letter is turned into a section number of the city
 * index adapter, shifted by the header rows, and the scroll is posted to the list.
 */
package com.melritix.hotel.home;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.SideBar;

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

    /**
     * "当前" and "历史" go to the header, a letter to the first city filed under it.
     */
    @Override
    public final void onTouchingLetterChanged(String letter) {
        HotelCitySelectActivity.ScrollRunnable scroll = new HotelCitySelectActivity.ScrollRunnable();
        scroll.listView = HotelCitySelectActivity.access$3500(activity);
        // The header labels "当前" and "历史", added in access$4200, fail this test and go to row 0,
        // where the header sits.
        if (letter.length() != 1 || letter.charAt(0) < 'A' || letter.charAt(0) > 'Z') {
            scroll.position = 0;
        } else {
            // 'A' is section 1, so a touch on "C" asks the index adapter for section 3.
            int position = HotelCitySelectActivity.access$3700(activity).getPositionForSection(letter.charAt(0) - 'A' + 1);
            // A negative position leaves the list where it is.
            if (position < 0) {
                return;
            }
            // Adapter positions exclude header rows but setSelection counts them: with one header,
            // adapter row 5 becomes list row 6.
            scroll.position = position + scroll.listView.getHeaderViewsCount();
        }
        // setSelection runs later on the list's message queue rather than inside the touch
        // callback.
        scroll.listView.post(scroll);
    }
}
