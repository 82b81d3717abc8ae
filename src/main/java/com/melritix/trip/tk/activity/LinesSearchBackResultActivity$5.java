/*
 * Opens the map of start stations for the current line list. callbackAppointment sets it on the
 * title bar with the LineTotalBean it received.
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

final class LinesSearchBackResultActivity$5 extends OnClickRecordListener {
    LineTotalBean val$lineTotal;
    LinesSearchBackResultActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{17759, 17760});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    LinesSearchBackResultActivity$5(LinesSearchBackResultActivity activity, UniqueIdProvider provider, String tag, LineTotalBean lineTotalBean) {
        super(provider, tag);
        this.this$0 = activity;
        this.val$lineTotal = lineTotalBean;
    }

    @Override
    public final void click(View view) {
        // The start stations on a map; the station picked comes back to onActivityResult.
        StringBuilder ids = new StringBuilder();
        for (StartStaBean station : val$lineTotal.getDetail().getStartStationList()) {
            ids.append(station.getLocalCarrayStaId()).append(",");
        }
        Intent intent = new Intent(this$0, LinesSearchResultMapActivity.class);
        // The whole LineTotalBean is passed along with the start city name and the id string.
        intent.putExtra("linetotal", val$lineTotal);
        intent.putExtra("startCityName", LinesSearchBackResultActivity.access$5200(this$0).getCityName());
        intent.putExtra("stationIdStr", ids.toString());
        // onActivityResult does not check request code 0. It needs RESULT_OK, non-null data and a
        // kept lineTotalBean instead.
        this$0.startActivityForResult(intent, 0);
    }
}
