/*
 * Side-bar letter listener for CitySelectActivity that scrolls the letter-sorted city list to the
 * first city under the touched letter.
 */
package com.melritix.scenery.search;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.SideBar;

class CitySelectActivity$1 implements SideBar.OnTouchingLetterChangedListener {
    CitySelectActivity activity;

    static {
        fixHelper.fixfunc(new int[]{17287, 17288});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    CitySelectActivity$1(CitySelectActivity activity) {
        this.activity = activity;
    }

    /**
     * The letter list goes to the first city of the touched letter.
     */
    @Override
    public void onTouchingLetterChanged(String s) {
        // Worked example: if the first B city is at adapter index 12 and the list has one header,
        // row 13 is selected. A result of -1 means no city has that letter, and the list does not
        // move.
        int position = CitySelectActivity.sortAdapterOf(activity).getPositionForSection(s.charAt(0));
        if (position != -1) {
            CitySelectActivity.letterListOf(activity).setSelection(position + CitySelectActivity.headViewCountOf(activity));
        }
    }
}
