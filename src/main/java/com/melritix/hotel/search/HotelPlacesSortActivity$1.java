/*
 * Handler that rebuilds the middle list whenever the activity sends it a message. It keeps the
 * loaded places whose label name equals the selected label's, stores them as the activity's
 * current place list and sets a new PlaceAdapter on the place list view. Messages come after the
 * places load and on each label click.
 */
package com.melritix.hotel.search;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;
import com.melritix.hotel.search.adapter.PlaceAdapter;
import com.melritix.hotel.search.bean.PlacesBean;

import java.util.ArrayList;
import java.util.List;

final class HotelPlacesSortActivity$1 extends Handler {
    HotelPlacesSortActivity val$activity;

    // The bodies of the native methods are registered at class load by fixHelper.
    static {
        fixHelper.fixfunc(new int[]{10633, 10634});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HotelPlacesSortActivity$1(HotelPlacesSortActivity activity) {
        this.val$activity = activity;
    }

    @Override
    public final void handleMessage(Message message) {
        // the places of the kind chosen
        List<PlacesBean.Places> shown = new ArrayList<PlacesBean.Places>();
        List<PlacesBean.Label> labels = HotelPlacesSortActivity.access$3900(val$activity);
        List<PlacesBean.Places> places = HotelPlacesSortActivity.access$4400(val$activity);
        // With labels or places not yet loaded, or no labels, the middle list is shown empty.
        // Otherwise selectedLabelIndex must be a valid position in labels.
        if (labels != null && places != null && !labels.isEmpty()) {
            String label = labels.get(HotelPlacesSortActivity.access$3000(val$activity)).getLabelName();
            for (PlacesBean.Places place : places) {
                if (label.equals(place.getLabelName())) {
                    shown.add(place);
                }
            }
        }
        // Stored before the adapter is made, since middle-list clicks index currentPlaceList by
        // row position.
        HotelPlacesSortActivity.access$4300(val$activity, shown);
        PlaceAdapter adapter = HotelPlacesSortActivity.access$3300(val$activity, new PlaceAdapter(val$activity, shown, -1, 0));
        HotelPlacesSortActivity.access$5000(val$activity).setAdapter(adapter);
    }
}
