package com.melritix.trip.statistics.listener;

import android.widget.PopupWindow;

/**
 * The popupWindow provider interface<br/>
 * <p>
 * The popupWindow created by the customer ,please implement this interface and
 * return the popupWindow!
 * </p>
 *
 */
public interface PopupWindowProvider {

    /**
     * Returns the window the implementer created.
     */
    PopupWindow getMyPopupWindow();

}
