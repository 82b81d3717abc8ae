package com.melritix.trip.utils.net;

import com.melritix.trip.utils.net.listener.NetUIListener;
import com.melritix.trip.utils.net.tools.NetUtils;

/**
 * Hands one answer of CttripNetExcutor to its listener (posted to the UI thread or run at once).
 */
final class CttripNetResult implements Runnable {

    private final NetUIListener listener;
    private final Object entity;
    private final NetUtils.NetRequestStatus status;

    CttripNetResult(NetUIListener listener, Object entity, NetUtils.NetRequestStatus status) {
        this.listener = listener;
        this.entity = entity;
        this.status = status;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void run() {
        listener.onComplete(entity, status);
    }
}
