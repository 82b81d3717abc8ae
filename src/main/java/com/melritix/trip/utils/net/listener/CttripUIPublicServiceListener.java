package com.melritix.trip.utils.net.listener;

import com.melritix.trip.utils.net.parameter.CttripNetParameter;
import com.melritix.trip.utils.net.parameter.NetParameter;

/**
 * @ClassName: CttripUIPublicServiceListener
 * @Description: 公益 监听器
 */
public abstract class CttripUIPublicServiceListener<T> extends CttripUIListener<T> {

    public CttripUIPublicServiceListener() {
    }

    /**
     * For a listener made by a screen; the screen is not kept here (the executor is given the
     * context).
     */
    public CttripUIPublicServiceListener(Object owner) {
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
     * The main request, as CttripUIListener sends it.
     */
    @Override
    public CttripNetParameter createNetParams() {
        return super.createNetParams();
    }

}
