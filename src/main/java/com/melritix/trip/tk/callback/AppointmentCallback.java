package com.melritix.trip.tk.callback;

import com.melritix.trip.tk.bean.line.LineTotalBean;

public interface AppointmentCallback {
    /**
     * isClose and detailLine arrive in a single call, so an implementer gets both together.
     */
    public void callbackAppointment(boolean isClose, LineTotalBean detailLine);
}
