package com.melritix.trip.utils.net.listener;

import com.melritix.trip.utils.net.parameter.CttripNetParameter;
import com.melritix.trip.utils.net.parameter.NetParameter;

/**
 * @ClassName: CttripUINewListener
 * @Description: 头条
 */
public abstract class CttripUINewListener<T> extends CttripUIListener<T> {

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
