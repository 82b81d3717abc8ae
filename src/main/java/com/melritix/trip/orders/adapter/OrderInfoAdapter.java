package com.melritix.trip.orders.adapter;

/**
 * Adapter of the order information rows of an order's detail. The program names only the type.
 */
public class OrderInfoAdapter {
}
