/*
 * Opens LinesSearchResultMapActivity when the map text on the title bar is clicked, passing the
 * route result, the start city name and the ids of all start stations. The screen is started for a
 * result, and onActivityResult then filters the list by the station name it returns.
 */
package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.melritix.trip.statistics.UniqueIdProvider;
import com.melritix.trip.statistics.listener.OnClickRecordListener;
import com.melritix.trip.tk.bean.line.LineTotalBean;
import com.melritix.trip.tk.bean.line.StartStaBean;

final class LinesSearchResultActivity$3 extends OnClickRecordListener
{

    static
    {
        fixHelper.fixfunc(new int[]{17518, 17519});
        if (Build.VERSION.SDK_INT <= 0)
        {
            Exists0.class.toString();
        }
    }

    @Override
    public final void click(View view) {
        // The start stations on a map; the station picked comes back to onActivityResult.
        StringBuilder ids = new StringBuilder();
        // Each id is followed by a comma, including the last one: ids 12 and 34 give "12,34,", and
        // an empty station list gives an empty string.
        for (StartStaBean station : lineTotalBean.getDetail().getStartStationList()) {
            ids.append(station.getLocalCarrayStaId()).append(",");
        }
        Intent intent = new Intent(activity, LinesSearchResultMapActivity.class);
        intent.putExtra("linetotal", lineTotalBean);
        intent.putExtra("startCityName", LinesSearchResultActivity.access$3400(activity).getCityName());
        intent.putExtra("stationIdStr", ids.toString());
        // The request code is 0, but onActivityResult goes by the result code, not by this one.
        activity.startActivityForResult(intent, 0);
    }

    LinesSearchResultActivity$3(LinesSearchResultActivity activity, UniqueIdProvider idProvider, String eventName, LineTotalBean lineTotalBean)
    {
        super(idProvider, eventName);
        this.activity = activity;
        this.lineTotalBean = lineTotalBean;
    }

    LinesSearchResultActivity activity;
    LineTotalBean lineTotalBean;
}
