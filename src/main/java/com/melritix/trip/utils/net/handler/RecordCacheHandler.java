/*
 * Chain step for cache recording; doHandler has an empty body and does not call doNextHandler, so
 * any handler linked after it never runs.
 */
package com.melritix.trip.utils.net.handler;

import com.melritix.trip.utils.net.task.CttripNetTask;

/**
 * @ClassName: RecordCacheHandler
 * @Description: 记录缓存
 */
public class RecordCacheHandler extends CttripHandler {

    /**
     * @param cttripNetTask
     */
    public RecordCacheHandler(CttripNetTask cttripNetTask) {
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
