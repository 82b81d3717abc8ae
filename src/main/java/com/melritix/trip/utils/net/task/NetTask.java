package com.melritix.trip.utils.net.task;

import com.melritix.trip.utils.net.listener.NetUIListener;
import com.melritix.trip.utils.net.request.NetRequestConfig;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A request task, and the thread pools that network work runs on.
 */
public abstract class NetTask implements Runnable
{
    /**
     * One worker: runnables given to executeRunnbale run one after another.
     */
    private static final ExecutorService SINGLE_EXECUTOR = Executors.newSingleThreadExecutor();

    /**
     * Runnables given to executeMutipleRunnbale run side by side.
     */
    private static final ExecutorService MULTIPLE_EXECUTOR = Executors.newCachedThreadPool();

    private NetRequestConfig netRequest;

    public NetTask(NetRequestConfig netRequest)
    {
        this.netRequest = netRequest;
    }

    public NetRequestConfig getNetRequest()
    {
        return netRequest;
    }

    /**
     * The listener that receives the answer.
     */
    public NetUIListener getNetConnCallback()
    {
        return netRequest.getNetUIListener();
    }

    /**
     * 创建请求参数前的准备
     */
    public void prepareCreateParameter()
    {
    }

    public static void executeRunnbale(Runnable runnable)
    {
        SINGLE_EXECUTOR.execute(runnable);
    }

    public static void executeMutipleRunnbale(Runnable runnable)
    {
        MULTIPLE_EXECUTOR.execute(runnable);
    }
}
