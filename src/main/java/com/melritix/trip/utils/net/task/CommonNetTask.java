/*
 * Runs a general network request on a new background thread for each call to run. The task's
 * request configuration and connection callback are handed to CttripNetExcutor, and run returns at
 * once.
 */
package com.melritix.trip.utils.net.task;

import com.melritix.trip.utils.net.CttripNetExcutor;
import com.melritix.trip.utils.net.request.NetRequestConfig;

import java.lang.ref.WeakReference;

/**
 * [一般的网络请求任务]
 */
public class CommonNetTask extends NetTask
{
    public CommonNetTask(NetRequestConfig netRequestConfig)
    {
        super(netRequestConfig);
    }

    @Override
    public void run()
    {
        final WeakReference<CommonNetTask> weakThis = new WeakReference<CommonNetTask>(this);
        new Thread(new Runnable()
        {

            @Override
            public void run()
            {
                // Resets the request's cancel flag on the worker thread before execution, so each
                // run starts uncancelled.
                getNetRequest().isCancle = false;
                CommonNetTask task = weakThis.get();
                new CttripNetExcutor(task.getNetRequest(), task.getNetConnCallback()).getResult();
            }
        }).start();
    }

}
