package com.melritix.trip.utils.net.listener;

import android.content.Context;

import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.CttripNetExcutor;
import com.melritix.trip.utils.net.NetOptions;
import com.melritix.trip.utils.net.parameter.CttripNetParameter;
import com.melritix.trip.utils.net.parameter.NetParameter;

import java.lang.reflect.Type;
import java.util.Map;
import java.util.TreeMap;

/**
 * @ClassName: CttripUIHotelListener
 * @Description: 住常用联系人
 */
public abstract class CttripUIHotelListener<T> extends CttripUIListener<T> {

    /*
     * (non-Javadoc)
     * @see
     * com.melritix.trip.utils.net.listener.CttripUIListener#createNetParams_2()
     */
    @Override
    public NetParameter createNetParams_2() {
        // Returns null, so callers must handle a null NetParameter from this listener.
        return null;
    }

    /**
     * Also returns null, replacing the version in CttripUIListener.
     */
    @Override
    public CttripNetParameter createNetParams() {
        return null;
    }

    /**
     * Class the answer is parsed into when loadDataByCTtripNetTaskThead names one.
     */
    private Class<?> resultClass;

    /**
     * Sends the bean of submitNetParams (its cmd) with params added, on a worker thread; the
     * answer is parsed into clazz.
     */
    public void loadDataByCTtripNetTaskThead(Context context, boolean isCache, TreeMap<String, String> params,
            Class<?> clazz) {
        this.resultClass = clazz;
        CommonParamsBean bean = submitNetParams();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            bean.addParam(entry.getKey(), entry.getValue());
        }
        commonParamsBean = bean;
        CttripNetExcutor.executor(context, bean.getCmd(), isCache ? NetOptions.APPLAY_CACHE : null, this);
    }

    @Override
    public Type getType() {
        return resultClass != null ? resultClass : super.getType();
    }

}
