/*
 * Click listener for the current-city line in the city list's head. It is built on
 * OnClickRecordListener, with the id provider and label passed straight to its base.
 */
package com.melritix.scenery.search;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;

class CitySelectActivity$2 extends OnClickRecordListener {
    CitySelectActivity activity;

    static {
        fixHelper.fixfunc(new int[]{17397, 17398});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    CitySelectActivity$2(CitySelectActivity activity, UniqueIdProvider idProvider, String label) {
        super(idProvider, label);
        this.activity = activity;
    }

    /**
     * The head's city line chooses that city.
     */
    @Override
    public void click(View v) {
        // localCityOf falls back from the located city to the chosen one, so this picks whichever
        // city the line displays. When neither is known, the tap does nothing.
        if (CitySelectActivity.localCityOf(activity) != null) {
            activity.transferCityBean(CitySelectActivity.localCityOf(activity));
        }
    }
}
