package com.melritix.trip.orders.adapter;

/**
 * Adapter of the products of an order's detail. The program names only the type.
 */
public class ProductAdapter {
}
