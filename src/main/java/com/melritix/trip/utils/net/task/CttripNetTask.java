/*
 * Runs a Cttrip request. prepareCreateParameter fills shared fields from the UI listener or from
 * defaults, adds this task's cmd, wraps the result in an encryption parameter and stores it on the
 * configuration. run then executes the configuration on a new thread and stamps start and end
 * times on the listener. Call setCmd before prepareCreateParameter if the command is to be
 * included.
 */
package com.melritix.trip.utils.net.task;

import com.melritix.trip.utils.AppConfig;
import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.CommonRequestBean;
import com.melritix.trip.utils.net.CttripNetExcutor;
import com.melritix.trip.utils.net.listener.CttripModuleUIListener;
import com.melritix.trip.utils.net.listener.CttripUIListener;
import com.melritix.trip.utils.net.parameter.CttripEncryptionNetParameter;
import com.melritix.trip.utils.net.parameter.CttripNetParameter;
import com.melritix.trip.utils.net.parameter.OldConcreteNetParameter;
import com.melritix.trip.utils.net.request.CttripNetRequestConfig;
import com.melritix.trip.utils.net.request.NetRequestConfig;

import java.lang.ref.WeakReference;

public class CttripNetTask extends NetTask
{
    /**
     * Holds the simple class name of CttripNetExcutor, not of this class, and is set once when the
     * class loads.
     */
    public static String TAG = null;
    static{
    	initTag();
    }
    
    static void initTag(){
    	TAG = CttripNetExcutor.class.getSimpleName();
    }
    
    /**
     * The command placed in the request. It is separate from the cmd on the request configuration
     * and stays null until setCmd is called.
     */
    private String cmd;

    private CommonParamsBean commonParamsBean;

    public CttripNetTask(CttripNetRequestConfig cttripNetRequestConfig)
    {
        super(cttripNetRequestConfig);
    }

    public CttripNetParameter getCttripParameter()
    {

        // Created on the first build and then reused. Its fields are overwritten below on every
        // build, so getCommonParamsBean reflects the last build.
        if (commonParamsBean == null)
        {
            commonParamsBean = new CommonParamsBean();
        }
        
        // Each field comes from the listener only when it is a CttripModuleUIListener. Otherwise a
        // fixed default is used, for example language "CH", platform "Android", version "1.0" and
        // AppConfig.AUTHKEY as the auth key.
        commonParamsBean.setAuthKey(getCttripUIListener() instanceof CttripModuleUIListener ? ((CttripModuleUIListener) getCttripUIListener()).authKey : AppConfig.AUTHKEY);
        commonParamsBean.setBody(getCttripUIListener() instanceof CttripModuleUIListener ? ((CttripModuleUIListener) getCttripUIListener()).body : "");
        commonParamsBean.setLanguage(getCttripUIListener() instanceof CttripModuleUIListener ? ((CttripModuleUIListener) getCttripUIListener()).language : "CH");
        commonParamsBean.setPlatformType(getCttripUIListener() instanceof CttripModuleUIListener ? ((CttripModuleUIListener) getCttripUIListener()).platformType
                : "Android");
        commonParamsBean.setProductCode(getCttripUIListener() instanceof CttripModuleUIListener ? ((CttripModuleUIListener) getCttripUIListener()).productCode : "CHUNYOU");
        commonParamsBean.setUserId(getCttripUIListener() instanceof CttripModuleUIListener ? ((CttripModuleUIListener) getCttripUIListener()).userId : "");
        commonParamsBean.setVersionCode(getCttripUIListener() instanceof CttripModuleUIListener ? ((CttripModuleUIListener) getCttripUIListener()).versionCode : "1.0");

        commonParamsBean.setCmd(getCmd());

        CommonRequestBean commonRequestBean = new CommonRequestBean.Builder().setBody(commonParamsBean.getBody())
                .setCmd(commonParamsBean.getCmd()).setAuthKey(commonParamsBean.getAuthKey()).setLanguage(commonParamsBean.getLanguage())
                .setPlatformType(commonParamsBean.getPlatformType()).setProductCode(commonParamsBean.getProductCode())
                .setUserId(commonParamsBean.getUserId()).setVersionCode(commonParamsBean.getVersionCode()).build();

        // Because the encryption parameter wraps the older one, callers of the returned parameter
        // get the encryption address and an empty pair list, and its decodeResponse captures the
        // key.
        CttripNetParameter netParameter = new CttripEncryptionNetParameter(new OldConcreteNetParameter(commonRequestBean));

        return netParameter;
    }

    public CttripUIListener getCttripUIListener()
    {

        return getNetRequest_2().getCttripUIListener();
    }

    public CttripNetRequestConfig getNetRequest_2()
    {

        // The cast holds because the constructor accepts only a CttripNetRequestConfig.
        return (CttripNetRequestConfig) getNetRequest();
    }

    @Override
    public void run()
    {
        final WeakReference<CttripNetTask> weakThis = new WeakReference<CttripNetTask>(this);

        new Thread(new Runnable()
        {

            @Override
            public void run()
            {
                // Clears the cancel flag before execution so that a previously cancelled request
                // can run again.
                getNetRequest().isCancle = false;
                CttripNetTask netTask = weakThis.get();
                // 记录开始请求的时间
                netTask.getCttripUIListener().startReqTime = System.currentTimeMillis();
                CttripNetExcutor netExcutor = new CttripNetExcutor(netTask.getNetRequest(), netTask.getNetConnCallback());
                // getResult runs on this worker thread, so the end time is stamped only after it
                // returns.
                netExcutor.getResult();
                // 记录请求结束的时间
                getCttripUIListener().endReqTime = System.currentTimeMillis();
            }
        }).start();
    }

    @Override
    public NetRequestConfig getNetRequest()
    {

        return super.getNetRequest();
    }

    @Override
    public void prepareCreateParameter()
    {
        // Call this before run() so the configuration carries the built parameter; each call
        // builds a new parameter object.
        getNetRequest_2().setNetParameter(getCttripParameter());
    }

    public String getCmd()
    {
        return cmd;
    }

    public void setCmd(String cmd)
    {
        this.cmd = cmd;
    }

    public CommonParamsBean getCommonParamsBean()
    {
        return commonParamsBean;
    }

}
