package com.melritix.trip.utils.net.listener;

/**
 * Listener of a module that brings its own head values; CttripNetTask takes them in place of
 * its defaults.
 */
public abstract class CttripModuleUIListener<T> extends CttripUIListener<T> {

    public String authKey;
    public String body;
    public String language;
    public String platformType;
    public String productCode;
    public String userId;
    public String versionCode;
}
