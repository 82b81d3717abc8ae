package com.networkbench.agent.impl.net;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;

public class HttpAsyncTask extends NetworkTask {
    private static final String TAG = "HttpAsyncTask";
    private Context context2 ;

    static {
        fixHelper.fixfunc(new int[]{12874, 12875, 12876, 12877});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Both constructors hand their arguments to NetworkTask. The task's work is in the native
     * doInBackground and doRequest.
     */
    public HttpAsyncTask(Context context) {
        super(context);
    }

    public HttpAsyncTask(Context context, TaskCallback callback) {
        super(context, callback);
    }

    @Override
    protected native Object doInBackground(Object[] params);

    protected native BaseRequest doRequest(Object... params);

}
