/*
 * Click and path-recording listener for the items of one home floor. A click turns the item's
 * target type, page and parameters into an intent through DeepLinkRouter. recordPath adds the
 * floor's index to the statistics path. addFloors creates one listener per floor and hands it to
 * the items it binds.
 */
package com.melritix.trip.home;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;

import com.ali.fixHelper;
import com.melritix.trip.home.deeplink.DeepLinkRouter;
import com.melritix.trip.statistics.bean.FindPathBean;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;
import com.melritix.trip.widget.FloorView;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

final class BusTicketActivity$20 extends OnClickRecordListener {
    LinearLayout layout;
    /**
     * Position of the floor in the floor list, recorded in the path.
     */
    int index;
    BusTicketActivity activity;

    static {
        fixHelper.fixfunc(new int[]{17236, 17237, 17238});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    BusTicketActivity$20(BusTicketActivity instance, UniqueIdProvider ownUniqueId, String viewFrom, LinearLayout floorLayout,
            int floorIndex) {
        super(ownUniqueId, viewFrom);
        activity = instance;
        layout = floorLayout;
        index = floorIndex;
    }

    /**
     * A floor item opens the page it names.
     */
    @Override
    public final void click(View view) {
        FloorView floor = (FloorView) view;
        Map<String, String> params = new HashMap<String, String>();
        if (floor.getParams() != null) {
            for (Object key : floor.getParams().keySet()) {
                // Keys and values are turned into strings with String.valueOf, so a null value
                // becomes the text "null".
                params.put(String.valueOf(key), String.valueOf(floor.getParams().get(key)));
            }
        }
        Intent intent = DeepLinkRouter.resolveIntent(activity, floor.getGoPageType(), floor.getGoPage(), params);
        // An item the router cannot resolve does nothing.
        if (intent != null) {
            activity.startActivity(intent);
        }
    }

    /**
     * The floor's index follows the base path.
     */
    @Override
    public final LinkedList<FindPathBean> recordPath() {
        LinkedList<FindPathBean> path = super.recordPath();
        // Starts a new path when the base class records none.
        if (path == null) {
            path = new LinkedList<FindPathBean>();
        }
        path.addLast(new FindPathBean(index));
        setFindPath(path);
        return path;
    }

}
