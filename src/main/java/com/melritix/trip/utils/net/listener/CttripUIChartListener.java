package com.melritix.trip.utils.net.listener;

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
        // Returns null here, so callers must handle a null NetParameter from this listener.
        return null;
    }

    /**
     * Also returns null, replacing the CttripUIListener version for every subclass of this
     * listener.
     */
    @Override
    public CttripNetParameter createNetParams() {
        return null;
    }

}
