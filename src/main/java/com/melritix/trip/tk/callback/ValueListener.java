/*
 * Declares a value-change callback, an enable switch and a boxed Boolean readiness check, which an
 * implementation may return as null.
 */
package com.melritix.trip.tk.callback;

public interface ValueListener {
    void onValueChanged(double value, String valueName);

    void setEnabled(boolean enabled);

    Boolean isReady();
}
