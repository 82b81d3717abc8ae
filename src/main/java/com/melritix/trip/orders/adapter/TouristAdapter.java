package com.melritix.trip.orders.adapter;

/**
 * Adapter of the tourists of an order's detail. The program names only the type.
 */
public class TouristAdapter {
}
