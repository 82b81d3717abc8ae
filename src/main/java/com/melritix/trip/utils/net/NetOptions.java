package com.melritix.trip.utils.net;

/**
 * How CttripNetExcutor runs a request: from the cache first, on the calling thread, and whether
 * the result is posted to the UI thread.
 */
public class NetOptions {

    /**
     * Delivers a cached answer first, then the network answer when it differs.
     */
    public static final NetOptions APPLAY_CACHE = new NetOptions(true, false);

    /**
     * Runs the request on the calling thread and calls onComplete there.
     */
    public static final NetOptions CURRENT_THREAD_RUN = new NetOptions(false, true);

    private boolean applyCache;
    private boolean currentThreadRun;
    private boolean postUIThread = true;

    public NetOptions() {
    }

    private NetOptions(boolean applyCache, boolean currentThreadRun) {
        this.applyCache = applyCache;
        this.currentThreadRun = currentThreadRun;
        this.postUIThread = !currentThreadRun;
    }

    public boolean isApplyCache() {
        return applyCache;
    }

    public boolean isCurrentThreadRun() {
        return currentThreadRun;
    }

    public boolean isPostUIThread() {
        return postUIThread;
    }

    public void setPostUIThread(boolean postUIThread) {
        this.postUIThread = postUIThread;
    }
}
