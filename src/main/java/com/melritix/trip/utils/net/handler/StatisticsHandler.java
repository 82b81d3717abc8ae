/*
 * Abstract chain step that leaves doHandler to subclasses and adds getRecordKey, which both
 * statistics subclasses inherit without overriding.
 */
package com.melritix.trip.utils.net.handler;

import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.task.CttripNetTask;

/**
 * @ClassName: StatisticsHandler
 * @Description: 数据统计录入Handler超类
 */
public abstract class StatisticsHandler extends CttripHandler {

    /**
     * @param cttripNetTask
     */
    public StatisticsHandler(CttripNetTask cttripNetTask) {
        super(cttripNetTask);
    }

    public String getRecordKey(CommonParamsBean commonParamsBean, String url) {
        // Returns null for any bean and URL given.
        return null;
    }
}
