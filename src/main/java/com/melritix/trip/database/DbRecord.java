package com.melritix.trip.database;

/**
 * A row of the behaviour table (BehaviorDao, stored as JSON).
 */
public class DbRecord {

    public DbRecord() {
    }
}
