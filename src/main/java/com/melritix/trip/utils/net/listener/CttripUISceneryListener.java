package com.melritix.trip.utils.net.listener;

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
