/*
 * Replays one recorded event against the page object passed in.
 */
package com.melritix.trip.statistics.handler;

public interface ViewEventHandler {
    void handle(Object dataSource);
}
