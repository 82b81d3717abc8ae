/*
 * Gives singleton access to the application context and two builders of request form pairs. Each
 * builder returns a list with a single pair under CommonRequestConstants.WEB_REQUEST_KEY whose
 * value is JSON. createPairs serialises only the params, while createOldPairs serialises the whole
 * request bean, command included.
 */
package com.melritix.trip.utils;

import android.content.Context;

import com.melritix.trip.CtTripApplication;
import com.melritix.trip.utils.net.BasicKeyValuePair;
import com.melritix.trip.utils.net.CommonRequestBean;
import com.melritix.trip.utils.net.CommonRequestConstants;
import com.melritix.trip.utils.net.KeyValuePair;

import java.util.ArrayList;
import java.util.List;

/**
 * Request pairs from a CommonRequestBean, and the application context.
 */
public class AppUtils {

    /**
     * Created eagerly when the class loads, so instance() always returns this same object.
     */
    private static final AppUtils INSTANCE = new AppUtils();

    private AppUtils() {
    }

    public static AppUtils instance() {
        return INSTANCE;
    }

    public Context getContext() {
        return CtTripApplication.getAppContext();
    }

    /**
     * reqStr = JSON of the params alone (the URL names the command).
     */
    public static List<KeyValuePair> createPairs(CommonRequestBean commonRequestBean) {
        List<KeyValuePair> pairs = new ArrayList<KeyValuePair>();
        // If getParams() is null, Gson writes the text null as the pair's value.
        pairs.add(new BasicKeyValuePair(CommonRequestConstants.WEB_REQUEST_KEY,
                GsonUtil.fromObjectToJsonString(commonRequestBean.getParams())));
        return pairs;
    }

    /**
     * reqStr = {"cmd":…,"params":{…}} for the main request address.
     */
    public static List<KeyValuePair> createOldPairs(CommonRequestBean commonRequestBean) {
        List<KeyValuePair> pairs = new ArrayList<KeyValuePair>();
        // Serialises the whole bean, so every non-null field of the bean ends up in the JSON, not
        // only cmd and params.
        pairs.add(new BasicKeyValuePair(CommonRequestConstants.WEB_REQUEST_KEY,
                GsonUtil.fromObjectToJsonString(commonRequestBean)));
        return pairs;
    }
}
