package com.melritix.trip.statistics.listener;

/**
 * Interface with one callback method that takes no arguments and returns nothing.
 */
public interface GoPayFinishListener {

    void goPayFinishPage();

}
