// Stand-in for the AMap search SDK's search task base (not served), extended by BusRouteSearchTask.
package com.amap.api.services.internal;

import android.content.Context;

import com.amap.api.services.core.AMapException;

public abstract class BaseSearch<T> {
    private final Context context;
    private final T query;

    public BaseSearch(Context context, T query) {
        this.context = context;
        this.query = query;
    }

    protected abstract Object parseResponse(String response) throws AMapException;

    protected abstract String getRequestUrl();

    public abstract String getResultType();
}
