/*
 * A read-only pair of strings: an implementer exposes one key and one value.
 */
package com.melritix.trip.utils.net;

public interface KeyValuePair {
    public String getKey();

    public String getValue();
}
