/*
 * Chain step for parameter handling; its doHandler has an empty body and does not call
 * doNextHandler, so no handler linked after it is reached.
 */
package com.melritix.trip.utils.net.handler;

import com.melritix.trip.utils.net.task.CttripNetTask;

/**
 * @ClassName: PrepareHandler
 * @Description: 参数处理Handler
 */
public class PrepareHandler extends CttripHandler {

    /**
     * @param cttripNetTask
     */
    public PrepareHandler(CttripNetTask cttripNetTask) {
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
