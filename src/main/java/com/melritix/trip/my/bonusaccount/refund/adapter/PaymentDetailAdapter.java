package com.melritix.trip.my.bonusaccount.refund.adapter;

/**
 * Adapter of the account's payment details. The program names only the type.
 */
public class PaymentDetailAdapter {
}
