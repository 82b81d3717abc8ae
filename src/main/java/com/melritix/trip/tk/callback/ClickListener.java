/*
 * Declares a single no-argument callback, onClick2, returning nothing.
 */
package com.melritix.trip.tk.callback;

public interface ClickListener {
    void onClick2();
}
