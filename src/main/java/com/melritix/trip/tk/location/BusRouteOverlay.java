package com.melritix.trip.tk.location;

/**
 * Map overlay of a bus route found by the station map's route search.
 */
public class BusRouteOverlay {
}
