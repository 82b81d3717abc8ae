/*
 * Listener whose requests go to a chart URL: createNetParams_2 delegates to createNetParams, which
 * builds the request bean through createRequestBean and wraps it with that URL.
 */
package com.melritix.trip.utils.net.listener;

import com.melritix.trip.utils.Constant;
import com.melritix.trip.utils.net.parameter.AdvancedNetParameter;
import com.melritix.trip.utils.net.parameter.CttripNetParameter;
import com.melritix.trip.utils.net.parameter.NetParameter;

/**
 * @ClassName: CttripUIChartListener
 * @Description: 图表listener
 */
public abstract class CttripUIChartListener<T> extends CttripUIListener<T> {

    /**
     * @Description 创建网络请求参数
     * @see
     * com.melritix.trip.utils.net.listener.NetUIListener#createNetParams_2()
     */
    @Override
    public NetParameter createNetParams_2() {
        return createNetParams();
    }

    /**
     * POST {baseUrl}charteredCar/{cmd}.htm, reqStr = JSON of the params alone.
     */
    @Override
    public CttripNetParameter createNetParams() {
        // The URL is TTS_BASE_CHART, then the cmd, then ".htm"; for cmd "list" it ends in
        // "list.htm", and a null cmd gives "null.htm" through string concatenation.
        return new AdvancedNetParameter(createRequestBean(), Constant.TTS_BASE_CHART + getCmd() + ".htm");
    }

}
