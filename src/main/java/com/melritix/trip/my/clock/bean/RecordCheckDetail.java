package com.melritix.trip.my.clock.bean;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.BaseResponseBean;

/**
 * Response wrapper for a single check record. detail stays null until setDetail is called.
 */
public class RecordCheckDetail extends BaseResponseBean {
    private Detail detail;

    public Detail getDetail() {
        return detail;
    }

    public void setDetail(Detail detail) {
        this.detail = detail;
    }

    /**
     * Every accessor of this class is declared native, so no Java code here reads or writes these
     * fields directly.
     */
    public static class Detail {
        private String orderId;
        private String routeLine;
        private String startCity;
        private String endCity;
        private String startDate;
        private String startCheckFlag;
        private String endCheckFlag;
        private String stationCheckId;
        private String startCheckTime;
        private String endCheckTime;
        private String historyRecordsFlag;
        private String historyRecords;

        static {
            // This runs once during class initialization, before any instance exists. It therefore
            // precedes every call to the native accessors below.
            fixHelper.fixfunc(new int[]{10258, 10259, 10260, 10261, 10262, 10263, 10264, 10265, 10266, 10267, 10268,
                    10269, 10270, 10271, 10272, 10273, 10274, 10275, 10276, 10277, 10278, 10279, 10280, 10281, 10282});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        native public String getOrderId();

        native public String getRouteLine();

        native public String getStartCity();

        native public String getEndCity();

        native public String getStartDate();

        native public String getStartCheckFlag();

        native public String getEndCheckFlag();

        native public String getStationCheckId();

        native public String getStartCheckTime();

        native public String getEndCheckTime();

        /**
         * The history flag and the history records are both plain strings. No relation between
         * them is enforced in this class.
         */
        native public String getHistoryRecordsFlag();

        native public String getHistoryRecords();

        native public void setOrderId(String orderId);

        native public void setRouteLine(String routeLine);

        native public void setStartCity(String startCity);

        native public void setEndCity(String endCity);

        native public void setStartDate(String startDate);

        native public void setStartCheckFlag(String startCheckFlag);

        native public void setEndCheckFlag(String endCheckFlag);

        native public void setStationCheckId(String stationCheckId);

        native public void setStartCheckTime(String startCheckTime);

        native public void setEndCheckTime(String endCheckTime);

        native public void setHistoryRecordsFlag(String historyRecordsFlag);

        native public void setHistoryRecords(String historyRecords);
    }
}
