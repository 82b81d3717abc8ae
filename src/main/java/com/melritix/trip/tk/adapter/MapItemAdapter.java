package com.melritix.trip.tk.adapter;

/**
 * Adapter of map items; each row's click is handled by MapItemAdapter$1 with the row's Map.
 */
public class MapItemAdapter {
}
