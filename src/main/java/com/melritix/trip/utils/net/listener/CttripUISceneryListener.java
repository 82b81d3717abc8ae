package com.melritix.trip.utils.net.listener;

import com.melritix.trip.utils.Constant;
import com.melritix.trip.utils.net.parameter.AdvancedNetParameter;
import com.melritix.trip.utils.net.parameter.CttripNetParameter;
import com.melritix.trip.utils.net.parameter.NetParameter;

/**
 * @ClassName: CttripUISceneryListener
 * @Description: 景点 监听器
 */
public abstract class CttripUISceneryListener<T> extends CttripUIListener<T> {

    public CttripUISceneryListener() {
    }

    /**
     * For a listener made by a screen; the screen is not kept here (the executor is given the
     * context).
     */
    public CttripUISceneryListener(Object owner) {
        super(owner);
    }

    /*
     * (non-Javadoc)
     * @see
     * com.melritix.trip.utils.net.listener.CttripUIListener#createNetParams_2()
     */
    @Override
    public NetParameter createNetParams_2() {
        return createNetParams();
    }

    /**
     * POST {baseUrl}tourist/{cmd}.htm, reqStr = JSON of the params alone.
     */
    @Override
    public CttripNetParameter createNetParams() {
        return new AdvancedNetParameter(createRequestBean(), Constant.TTS_BASE_SCENERY + getCmd() + ".htm");
    }

}
