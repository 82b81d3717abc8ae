package com.melritix.trip.utils.net.listener;

import com.melritix.trip.utils.Constant;
import com.melritix.trip.utils.net.parameter.AdvancedNetParameter;
import com.melritix.trip.utils.net.parameter.CttripNetParameter;
import com.melritix.trip.utils.net.parameter.NetParameter;

/**
 * @ClassName: CttripUISeniorListener
 * @Description: 高级listener
 */
public abstract class CttripUISeniorListener<T> extends CttripUIListener<T> {

    public CttripUISeniorListener() {
    }

    /**
     * For a listener made by a screen; the screen is not kept here (the executor is given the
     * context).
     */
    public CttripUISeniorListener(Object owner) {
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
     * POST {baseUrl}ctw/{cmd}.htm, reqStr = JSON of the params alone.
     */
    @Override
    public CttripNetParameter createNetParams() {
        return new AdvancedNetParameter(createRequestBean(), Constant.baseUrl + "ctw/" + getCmd() + ".htm");
    }
}
