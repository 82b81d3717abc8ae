/*
 * Chain step for the network stage; doHandler has an empty body and never calls doNextHandler, so
 * a chain that reaches it ends there.
 */
package com.melritix.trip.utils.net.handler;

import com.melritix.trip.utils.net.task.CttripNetTask;

/**
 * @ClassName: NetHandler
 * @Description: 提交到网络
 */
public class NetHandler extends CttripHandler {

    /**
     * Plain key strings; nothing in this class reads them.
     */
    public static final String NET_INFO = "NET_INFO";
    public static final String NET_RESPONSE = "NET_RESPONSE";

    /**
     * @param cttripNetTask
     */
    public NetHandler(CttripNetTask cttripNetTask) {
        super(cttripNetTask);
    }

    /*
     * (non-Javadoc)
     * @see com.melritix.trip.utils.net.handler.CttripHandler#doHandler()
     */
    @Override
    public void doHandler() {

    }

}
