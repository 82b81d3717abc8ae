package com.melritix.trip.tk.fragment.linessearchresult;

import com.melritix.trip.tk.bean.CityBean;

import java.util.List;

/**
 * Filter of the line search result (departure time ranges, start and end stations). Only its
 * callback type is used here; the older dialog itself stays in ct_trip.
 */
public class SynthesizeFilterDialogFragment {

    /**
     * Implemented by the result list fragment tagged "content".
     */
    public interface FilterCallback {
        /**
         * Receives the chosen time keys, start stations and end stations.
         */
        void a(String[] keys, List<CityBean> fromCities, List<CityBean> toCities);

        void e();
    }
}
