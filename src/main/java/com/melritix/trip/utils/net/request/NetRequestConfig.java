/*
 * Holds one request's NetParameter, HTTP method, listener and NetOptions, built through Builder
 * and read by NetEngine and NetTask. The method defaults to POST when the builder's setter is not
 * called. The public isCancle flag is the shared cancel signal: NetEngine.cancel sets it and
 * execute reads it before sending and after reading.
 */
package com.melritix.trip.utils.net.request;

import com.melritix.trip.utils.net.NetOptions;
import com.melritix.trip.utils.net.listener.NetUIListener;
import com.melritix.trip.utils.net.parameter.NetParameter;

/**
 * One request: its parameter (URL, pairs, answer decoding), HTTP method, listener and options.
 */
public class NetRequestConfig
{
    /**
     * HTTP 请求方式
     */
    public enum Method
    {
        GET, POST
    }

    /**
     * Set true to drop the answer of a running request.
     */
    public boolean isCancle;

    /**
     * Can be replaced after building through setNetParameter; NetEngine reads it once at the start
     * of execute.
     */
    private NetParameter netParameter;
    private Method method;
    private NetUIListener netUIListener;
    private NetOptions netOptions;

    public static class Builder
    {
        private NetParameter netParameter;
        /**
         * POST unless setMethod is called. setMethod(null) leaves the method null, which NetEngine
         * sends as POST because it only compares against GET.
         */
        private Method method = Method.POST;
        private NetUIListener netUIListener;
        private NetOptions netOptions;

        public Builder setNetParameter(NetParameter netParameter) {
            this.netParameter = netParameter;
            return this;
        }

        public Builder setMethod(Method method) {
            this.method = method;
            return this;
        }

        public Builder setNetUIListener(NetUIListener netUIListener) {
            this.netUIListener = netUIListener;
            return this;
        }

        public Builder setNetOptions(NetOptions netOptions) {
            this.netOptions = netOptions;
            return this;
        }

        public NetRequestConfig build() {
            return new NetRequestConfig(this);
        }
    }

    /**
     * Copies the builder's fields, so setting them on the builder after build does not affect this
     * config.
     */
    protected NetRequestConfig(Builder builder) {
        this.netParameter = builder.netParameter;
        this.method = builder.method;
        this.netUIListener = builder.netUIListener;
        this.netOptions = builder.netOptions;
    }

    public NetParameter getNetParameter() {
        return netParameter;
    }

    public void setNetParameter(NetParameter netParameter) {
        this.netParameter = netParameter;
    }

    public Method getMethod() {
        return method;
    }

    public NetUIListener getNetUIListener() {
        return netUIListener;
    }

    public NetOptions getNetOptions() {
        return netOptions;
    }
}
