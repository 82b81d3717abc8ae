/*
 * Concrete StatisticsHandler whose doHandler has an empty body; it inherits getRecordKey unchanged
 * and does not call doNextHandler, so the chain ends at it.
 */
package com.melritix.trip.utils.net.handler;

import com.melritix.trip.utils.net.task.CttripNetTask;

/**
 * @ClassName: StatisticsExcutorHandler
 * @Description: 数据统计录入Handler
 */
public class StatisticsExcutorHandler extends StatisticsHandler {

    /**
     * @param cttripNetTask
     */
    public StatisticsExcutorHandler(CttripNetTask cttripNetTask) {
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
