/*
 * Declares how callers get a unique code and ask for it to be refreshed.
 */
package com.melritix.trip.statistics;

/**
 * 唯一ID提供者
 */
public interface UniqueIdProvider {
    /**
     * 获取一个唯一码
     */
    String getUniqueId();

    void updateUniqueId();
}
