package com.melritix.trip.utils.net.listener;

/**
 * @ClassName: ConfigUrl
 * @Description: 配置当前的请求的url接口
 */
public interface ConfigUrl {

    /*
     * @Description 设置接口的url服务器域名
     */
    public String createUrl();

}
