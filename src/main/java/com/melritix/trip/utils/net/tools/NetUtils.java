package com.melritix.trip.utils.net.tools;

import com.melritix.trip.CtTripApplication;
import com.melritix.trip.utils.Constant;
import com.melritix.trip.utils.NetWorkUtils;

/**
 * Network state and the status a request ends with.
 */
public class NetUtils {

    /**
     * How a request ended; getNote gives the text shown to the user.
     */
    public enum NetRequestStatus {
        SUCCESS(""),
        NET_ERROR(Constant.responseNetError),
        SERVER_ERROR(Constant.responseError),
        NO_MORE_DATA(Constant.responseDisplayNotDataError),
        Fail(Constant.responseExceptionError);

        private final String note;

        private NetRequestStatus(String note) {
            this.note = note;
        }

        public String getNote() {
            return note;
        }
    }

    private NetUtils() {
    }

    /**
     * True when the application context has an available network.
     */
    public static boolean isNetConnected() {
        if (CtTripApplication.getInstance() == null) {
            return false;
        }
        return NetWorkUtils.checkEnable(CtTripApplication.getAppContext());
    }
}
