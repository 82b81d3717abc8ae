/*
 * Abstract AsyncTask base that stores a Context and an optional RequestCallback for subclasses.
 * Progress updates, the post-execute step and handling of a BaseRequest are all native methods.
 * The one-argument constructor leaves callback null.
 */
package com.networkbench.agent.impl.net;

import a.does.not.Exists0;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;

import com.ali.fixHelper;

/**
 * Base class for network activity using AsyncTask.
 */
public abstract class NetworkTask extends AsyncTask {
    /**
     * Optional callback.
     */
    protected RequestCallback callback;
    public Context context;

    static {
        fixHelper.fixfunc(new int[]{20056, 20057, 20058, 20059, 20060});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }


    public NetworkTask(Context context) {
        this.context = context;
    }


    public NetworkTask(Context context, RequestCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    protected native void onProgressUpdate(Object... values) ;

    @Override
    protected native void onPostExecute(final Object returnValue);

    protected native void handleRequest(BaseRequest request);
}
