/*
 * Wraps a list of Station entries. A Station exposes only getters, so its values come from the
 * parsed response and nothing here changes them.
 */
package com.melritix.trip.tk.bean;

import com.melritix.trip.utils.BaseResponseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Station coordinates response used by the station map.
 */
public class LatLonBean extends BaseResponseBean implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Null when not set, and may also be empty.
     */
    private List<Station> detail;

    public List<Station> getDetail() {
        return detail;
    }

    public void setDetail(List<Station> detail) {
        this.detail = detail;
    }

    /**
     * One station; bdmapCoordinate is "longitude,latitude", empty when unknown.
     */
    public static class Station implements Serializable {
        private String stationId;
        private String stationName;
        private String stationAddress;
        /**
         * Kept as one string, so a reader must split it on the comma and handle the empty case
         * before parsing; for example "121.47,31.23" gives longitude 121.47 and latitude 31.23.
         */
        private String bdmapCoordinate;

        public String getStationId() {
            return stationId;
        }

        public String getStationName() {
            return stationName;
        }

        public String getStationAddress() {
            return stationAddress;
        }

        public String getBdmapCoordinate() {
            return bdmapCoordinate;
        }
    }
}
