/*
 * Declares one no-argument callback, onAction, with no return value.
 */
package com.melritix.trip.tk.callback;

public interface ActionListener {
    public void onAction();
}
