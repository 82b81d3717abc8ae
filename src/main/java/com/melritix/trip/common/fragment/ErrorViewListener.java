/*
 * Lets LoadingErrorFragment tell its host that the error view was tapped.
 */
package com.melritix.trip.common.fragment;

public interface ErrorViewListener {

    public abstract void errorViewClick();
}
