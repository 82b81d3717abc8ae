package com.melritix.trip.debug.model;

/**
 * An entry of the debug screen's list.
 */
public class DebugConfigItem {

    public String title;

    public DebugConfigItem(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return title;
    }
}
