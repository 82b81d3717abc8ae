package com.melritix.trip.my.bonusaccount.refund.adapter;

/**
 * Adapter of a refund request's detail list. The program names only the type.
 */
public class RefundDetailAdapter {
}
