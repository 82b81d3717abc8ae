package com.melritix.scenery;

/**
 * States of a scenic-spot ticket order, as the order detail screen shows them.
 */
public class SceneryOrderTicketStatus {

    public enum OrderStatus {
        WAIT_PAY,
        PAYING,
        TICKETING,
        SUCCESS,
        FAIL,
        USED,
        REFUNDING,
        REFUNDED,
        CANCELED,
        CLOSED
    }
}
