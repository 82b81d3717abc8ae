/*
 * Concrete StatisticsHandler with an empty doHandler; it keeps the inherited getRecordKey and
 * never calls doNextHandler, so a chain stops here.
 */
package com.melritix.trip.utils.net.handler;

import com.melritix.trip.utils.net.task.CttripNetTask;

/**
 * @ClassName: StatisticsSaveHandler
 * @Description: 数据统计录入Handler
 */
public class StatisticsSaveHandler extends StatisticsHandler {

    /**
     * @param cttripNetTask
     */
    public StatisticsSaveHandler(CttripNetTask cttripNetTask) {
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
