package com.melritix.trip.utils.net.listener;

import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.CommonRequestBean;
import com.melritix.trip.utils.net.parameter.CttripNetParameter;
import com.melritix.trip.utils.net.parameter.OldConcreteNetParameter;
import com.melritix.trip.utils.net.parameter.NetParameter;

/**
 * @ClassName: CttripUIListener
 * @Description: CttripUIListener 标准版参数
 */
public abstract class CttripUIListener<T> extends NetUIListener<T> {

    public CttripUIListener() {
    }

    /**
     * For a listener made by a screen; the screen is not kept here (the executor is given the
     * context).
     */
    public CttripUIListener(Object owner) {
    }

    /**
     * @Fields cmd : 接口名称
     */
    private String cmd;

    /**
     * @Fields commonParamsBean : 通用参数bean
     */
    protected CommonParamsBean commonParamsBean;

    /**
     * 创建标准版网络请求参数
     */
    public CttripNetParameter createNetParams() {
        // The main request: reqStr = {"cmd":…,"params":{…}} to AppConfig.getNetUrl.
        return new OldConcreteNetParameter(createRequestBean());
    }

    /*
     * @see com.melritix.trip.utils.net.listener.NetUIListener#createNetParams_2()
     */
    @Override
    public NetParameter createNetParams_2() {
        return createNetParams();
    }

    /**
     * Takes a fresh params bean from submitNetParams (kept in commonParamsBean) and wraps it with
     * the cmd.
     */
    protected CommonRequestBean createRequestBean() {
        commonParamsBean = submitNetParams();
        return new CommonRequestBean(cmd, commonParamsBean);
    }

    /**
     * <p>设置网络标准参数</p>
     */
    public abstract CommonParamsBean submitNetParams();

    /**
     * Runs on the worker thread before the request is sent; adds to the params bean what is slow
     * to get.
     */
    public void assembleCommonParamsBeanBackground() {
    }

    /**
     * @return the cmd
     */
    public String getCmd() {
        return cmd;
    }

    /**
     * @param cmd the cmd to set
     */
    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    /**
     * @return the commonParamsBean
     */
    public CommonParamsBean getCommonParamsBean() {
        // Set by createRequestBean; subclasses may assign the protected field themselves.
        return commonParamsBean;
    }
}
