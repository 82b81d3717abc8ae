/*
 * Opens LinesSearchResultMapActivity for a tapped row. The row map's "cityName" and "stationId"
 * values are passed as the extras startCityName and stationIdStr.
 */
package com.melritix.trip.tk.adapter;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.tk.activity.LinesSearchResultMapActivity;

import java.util.Map;

final class MapItemAdapter$1 implements View.OnClickListener {
    Map map;
    MapItemAdapter owner;

    static {
        fixHelper.fixfunc(new int[]{17443, 17444});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MapItemAdapter$1(MapItemAdapter outer, Map map) {
        this.owner = outer;
        this.map = map;
    }

    @Override
    public final void onClick(View v) {
        // The station of the row on the map
        Intent intent = new Intent(v.getContext(), LinesSearchResultMapActivity.class);
        // Both values are cast to String, so another type stored under these keys throws
        // ClassCastException; a missing key puts a null extra.
        intent.putExtra("startCityName", (String) map.get("cityName"));
        intent.putExtra("stationIdStr", (String) map.get("stationId"));
        // Started from the clicked view's own context rather than the adapter's.
        v.getContext().startActivity(intent);
    }

}
