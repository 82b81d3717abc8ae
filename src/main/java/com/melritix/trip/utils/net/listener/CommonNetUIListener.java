package com.melritix.trip.utils.net.listener;

import com.melritix.trip.utils.net.KeyValuePair;
import com.melritix.trip.utils.net.parameter.CommonNetParameter;
import com.melritix.trip.utils.net.parameter.NetParameter;

import java.util.List;

/**
 * @ClassName: CommonNetUIListener
 * @Description: 通用listener
 */
public abstract class CommonNetUIListener<T> extends NetUIListener<T> implements ConfigUrl {

    /*
     * (non-Javadoc)
     * @see com.melritix.trip.utils.net.listener.NetUIListener#createNetParams_2()
     */
    @Override
    public NetParameter createNetParams_2() {
        // The URL the listener names, its pairs as they are, the answer passed through.
        return new CommonNetParameter(createUrl(), submitNetParams());
    }

    /**
     * <p>通用网络参数key-value提交</p>
     */
    public abstract List<KeyValuePair> submitNetParams();


}
