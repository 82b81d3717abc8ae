/*
 * Declares one no-argument refresh callback for implementers to fill in.
 */
package com.melritix.trip.tk.callback;

public interface RefreshListener {
    void refresh();
}
