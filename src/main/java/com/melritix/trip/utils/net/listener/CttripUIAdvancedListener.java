package com.melritix.trip.utils.net.listener;

import com.melritix.trip.utils.net.parameter.AdvancedNetParameter;
import com.melritix.trip.utils.net.parameter.CttripNetParameter;
import com.melritix.trip.utils.net.parameter.NetParameter;

/**
 * @ClassName: CttripUIAdvancedListener
 * @Description: CttripUIAdvancedListener 优选
 */
public abstract class CttripUIAdvancedListener<T> extends CttripUIListener<T> implements
        ConfigUrl {

    public CttripUIAdvancedListener() {
    }

    /**
     * For a listener made by a screen; the screen is not kept here (the executor is given the
     * context).
     */
    public CttripUIAdvancedListener(Object owner) {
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
     * POST to the URL the listener names (createUrl), reqStr = JSON of the params alone.
     */
    @Override
    public CttripNetParameter createNetParams() {
        return new AdvancedNetParameter(createRequestBean(), createUrl());
    }
}
