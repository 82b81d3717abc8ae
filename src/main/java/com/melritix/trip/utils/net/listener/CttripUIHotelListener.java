package com.melritix.trip.utils.net.listener;

import android.content.Context;

import com.melritix.trip.utils.Constant;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.CommonRequestBean;
import com.melritix.trip.utils.net.CttripNetExcutor;
import com.melritix.trip.utils.net.NetOptions;
import com.melritix.trip.utils.net.parameter.AdvancedNetParameter;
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
        return createNetParams();
    }

    /**
     * POST {baseUrl}hotel/{cmd}.htm, reqStr = JSON of the params alone.
     */
    @Override
    public CttripNetParameter createNetParams() {
        return new AdvancedNetParameter(createRequestBean(), Constant.TTS_BASE_HOTEL + getCmd() + ".htm");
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
        this.extraParams = params;
        CttripNetExcutor.executor(context, submitNetParams().getCmd(), isCache ? NetOptions.APPLAY_CACHE : null, this);
    }

    /**
     * Parameters that loadDataByCTtripNetTaskThead adds to the bean of submitNetParams.
     */
    private TreeMap<String, String> extraParams;

    @Override
    protected CommonRequestBean createRequestBean() {
        CommonRequestBean request = super.createRequestBean();
        if (extraParams != null) {
            for (Map.Entry<String, String> entry : extraParams.entrySet()) {
                commonParamsBean.addParam(entry.getKey(), entry.getValue());
            }
        }
        return request;
    }

    @Override
    public Type getType() {
        return resultClass != null ? resultClass : super.getType();
    }

}
