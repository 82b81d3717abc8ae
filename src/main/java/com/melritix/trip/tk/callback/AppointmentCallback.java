package com.melritix.trip.tk.callback;

import com.melritix.trip.tk.bean.line.LineTotalBean;

public interface AppointmentCallback {
    /**
     * isShowAppointmentNotice and lineTotal arrive in a single call, so an implementer gets both together.
     */
    public void callbackAppointment(boolean isShowAppointmentNotice, LineTotalBean lineTotal);
}
