/*
 * Shows a filter panel with three lists: departure time ranges, start stations and stop stations,
 * with one list visible at a time by tab. onCreateView reads the stations from the arguments, a
 * LineTotalBean when isshowend is set and otherwise a LineTotalTimeTableBean, then restores
 * earlier choices from comma-joined strings. The station beans hold the checked state themselves,
 * so the adapters and onClick share those lists. On confirm the checked items become time keys and
 * CityBean lists handed to the callback; cancel and a tap on the background only close the panel.
 */
package com.melritix.trip.tk.fragment.linessearchresult;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import com.melritix.hybird.R;
import com.melritix.trip.tk.adapter.StartStationAdapter;
import com.melritix.trip.tk.adapter.StopStationAdapter;
import com.melritix.trip.tk.adapter.TextListAdapter;
import com.melritix.trip.tk.bean.CityBean;
import com.melritix.trip.tk.bean.line.LineTotalBean;
import com.melritix.trip.tk.bean.line.LineTotalTimeTableBean;
import com.melritix.trip.tk.bean.line.StartStaBean;
import com.melritix.trip.tk.bean.line.StopStaBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Filter of the line search result: departure time ranges, start stations and stop stations, one
 * tab each. What is chosen goes to the result list fragment tagged "content" (FilterCallback).
 */
public class SynthesizeFilterDialogFragment extends Fragment implements View.OnClickListener {

    /**
     * Time ranges by key "1" to "4".
     */
    private static final List<String> TIME_RANGES = Arrays.asList("00:00-06:00", "06:00-12:00", "12:00-18:00",
            "18:00-24:00");

    /**
     * The tab branch of onClick leaves exactly one of these three lists visible.
     */
    private ListView timeList;
    private ListView startList;
    private ListView stopList;
    /**
     * These start as empty lists, so the loops and adapters below still work when the arguments
     * carry no stations. When stations are found the lists are replaced, not copied into, so the
     * checks land on the beans from the arguments.
     */
    private List<StartStaBean> startStations = new ArrayList<StartStaBean>();
    private List<StopStaBean> stopStations = new ArrayList<StopStaBean>();
    /**
     * Also decides whether the end-station tab is shown and whether toCities or null goes to the
     * callback.
     */
    private boolean showEndStation;
    /**
     * When it is "N", earlier start choices are matched by station name instead of id.
     */
    private String busyFlag;

    /**
     * Implemented by the result list fragment tagged "content".
     */
    public interface FilterCallback {
        /**
         * Receives the chosen time keys, start stations and end stations.
         */
        void onFilterConfirmed(String[] keys, List<CityBean> fromCities, List<CityBean> toCities);

        void onFilterClosed();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_linessearchresult_filter, container, false);
        // Arguments are read without a null check, so the fragment must be given them before its
        // view is built.
        Bundle args = getArguments();
        showEndStation = args.getBoolean("isshowend");
        busyFlag = args.getString("busyflag");
        // Stations come from the line list (busy Y/H) or from the timetable.
        if (showEndStation) {
            // Stop stations exist only in this branch; without isshowend stopStations stays empty
            // and its tab is hidden.
            LineTotalBean lineTotal = (LineTotalBean) args.getSerializable("linetotal");
            if (lineTotal != null && lineTotal.getDetail() != null) {
                if (lineTotal.getDetail().getStartStationList() != null) {
                    startStations = lineTotal.getDetail().getStartStationList();
                }
                if (lineTotal.getDetail().getStopList() != null) {
                    stopStations = lineTotal.getDetail().getStopList();
                }
            }
        } else {
            LineTotalTimeTableBean timeTable = (LineTotalTimeTableBean) args.getSerializable("linetotaltime");
            if (timeTable != null && timeTable.getDetail() != null
                    && timeTable.getDetail().getStartStationList() != null) {
                startStations = timeTable.getDetail().getStartStationList();
            }
        }
        // What was chosen before: "1,3," time keys, start ids (names for busy N), stop names
        List<String> times = Arrays.asList(value(args.getString("time")).split(","));
        List<String> starts = Arrays.asList(value(args.getString("start")).split(","));
        List<String> stops = Arrays.asList(value(args.getString("stop")).split(","));
        // Restores each start station's check from the earlier list; for example, with start
        // "12,40" a station whose id is "40" is checked. A missing string becomes "", and split
        // gives [""], which matches only a station whose id or name is empty.
        for (StartStaBean station : startStations) {
            station.setIsChecked(starts.contains("N".equals(busyFlag) ? station.getLocalCarrayStaName()
                    : station.getLocalCarrayStaId()));
        }
        // Stop stations are always matched by name, since confirm passes on only their names.
        for (StopStaBean station : stopStations) {
            station.setChecked(stops.contains(station.getStopName()));
        }

        timeList = (ListView) view.findViewById(R.id.lv_filter_time);
        // With multiple choice the ListView tracks the checks itself, and confirm reads them back
        // through getCheckedItemPositions.
        timeList.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE);
        timeList.setAdapter(new TextListAdapter(getActivity(), TIME_RANGES));
        // Row index maps to key index + 1. For example, an earlier time of "1,3," checks rows 0
        // and 2 (00:00-06:00 and 12:00-18:00); the trailing comma adds no entry, because split
        // drops trailing empty strings.
        for (int index = 0; index < TIME_RANGES.size(); index++) {
            timeList.setItemChecked(index, times.contains(String.valueOf(index + 1)));
        }
        startList = (ListView) view.findViewById(R.id.lv_filter_start);
        // The adapters receive the same list objects, not copies made here, so any flag change on
        // these beans is seen by confirm.
        startList.setAdapter(new StartStationAdapter(getActivity(), "SynthesizeFilterDialogFragment", startStations));
        stopList = (ListView) view.findViewById(R.id.lv_filter_stop);
        stopList.setAdapter(new StopStationAdapter(getActivity(), "SynthesizeFilterDialogFragment", stopStations));

        view.findViewById(R.id.layout_starttime).setOnClickListener(this);
        view.findViewById(R.id.layout_startstation).setOnClickListener(this);
        View endStation = view.findViewById(R.id.layout_endstation);
        endStation.setOnClickListener(this);
        // Hidden for timetable results, where there are no stop stations to pick.
        endStation.setVisibility(showEndStation ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.layout_cancel).setOnClickListener(this);
        // layout_cancel and layout_upbg both end in the last else branch of onClick, which only
        // closes the panel.
        view.findViewById(R.id.layout_upbg).setOnClickListener(this);
        view.findViewById(R.id.layout_clear).setOnClickListener(this);
        view.findViewById(R.id.layout_confirm).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Tab switch: shows the list of the tapped tab and hides the other two; no checks change.
        if (id == R.id.layout_starttime || id == R.id.layout_startstation || id == R.id.layout_endstation) {
            timeList.setVisibility(id == R.id.layout_starttime ? View.VISIBLE : View.GONE);
            startList.setVisibility(id == R.id.layout_startstation ? View.VISIBLE : View.GONE);
            stopList.setVisibility(id == R.id.layout_endstation ? View.VISIBLE : View.GONE);
        } else if (id == R.id.layout_clear) {
            // Clears the time checks in the ListView and the flags on the station beans, then
            // redraws all three lists; nothing reaches the callback until confirm.
            timeList.clearChoices();
            for (StartStaBean station : startStations) {
                station.setIsChecked(false);
            }
            for (StopStaBean station : stopStations) {
                station.setChecked(false);
            }
            ((TextListAdapter) timeList.getAdapter()).notifyDataSetChanged();
            ((StartStationAdapter) startList.getAdapter()).notifyDataSetChanged();
            ((StopStationAdapter) stopList.getAdapter()).notifyDataSetChanged();
        } else if (id == R.id.layout_confirm) {
            // Always four keys, one per range, with "" for unchecked rows; for example, rows 1 and
            // 3 checked give ["", "2", "", "4"]. The callback gets the full array, not only the
            // chosen keys.
            String[] keys = new String[TIME_RANGES.size()];
            // getCheckedItemPositions returns null when the list has no choice mode, which the
            // check below covers.
            SparseBooleanArray checked = timeList.getCheckedItemPositions();
            for (int index = 0; index < keys.length; index++) {
                keys[index] = checked != null && checked.get(index) ? String.valueOf(index + 1) : "";
            }
            List<CityBean> fromCities = new ArrayList<CityBean>();
            for (StartStaBean station : startStations) {
                // Boolean.TRUE.equals treats a null getIsChecked as unchecked.
                if (Boolean.TRUE.equals(station.getIsChecked())) {
                    CityBean city = new CityBean();
                    // The station's id, name and localYes go into a new CityBean; the station
                    // beans themselves are not passed on.
                    city.setCityId(station.getLocalCarrayStaId());
                    city.setCityName(station.getLocalCarrayStaName());
                    city.setLocalYes(station.getLocalYes());
                    fromCities.add(city);
                }
            }
            List<CityBean> toCities = new ArrayList<CityBean>();
            for (StopStaBean station : stopStations) {
                if (station.isChecked()) {
                    // Only the name is set for stop stations; their ids are not carried.
                    CityBean city = new CityBean();
                    city.setCityName(station.getStopName());
                    toCities.add(city);
                }
            }
            // When no fragment tagged "content" implements FilterCallback, confirm does nothing
            // and the choices stay only on the beans.
            FilterCallback callback = callback();
            if (callback != null) {
                // toCities becomes null when the end tab is hidden, so the receiver must accept
                // null there and a possibly empty list otherwise.
                callback.onFilterConfirmed(keys, fromCities, showEndStation ? toCities : null);
            }
        } else {
            // Cancel, or a tap beside the panel
            FilterCallback callback = callback();
            if (callback != null) {
                callback.onFilterClosed();
            }
        }
    }

    private FilterCallback callback() {
        // Looked up by tag on each click rather than held, so a replaced content fragment is
        // found; one that does not implement FilterCallback gives null.
        Fragment content = getFragmentManager().findFragmentByTag("content");
        return content instanceof FilterCallback ? (FilterCallback) content : null;
    }

    private static String value(String text) {
        // Lets split run on missing arguments: null becomes "", which split turns into one empty
        // entry.
        return text == null ? "" : text;
    }
}
