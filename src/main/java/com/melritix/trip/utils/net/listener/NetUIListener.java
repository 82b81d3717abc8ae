package com.melritix.trip.utils.net.listener;

import com.melritix.trip.utils.net.parameter.NetParameter;
import com.melritix.trip.utils.net.request.NetRequestConfig;
import com.melritix.trip.utils.net.tools.NetUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Base of every request listener: it supplies the request parameter and receives the parsed
 * answer of type T.
 */
public abstract class NetUIListener<T> {

    /**
     * Start and end of the request in ms, set by the task that runs it.
     */
    public long startReqTime;
    public long endReqTime;

    /**
     * 创建网络请求参数
     */
    public abstract NetParameter createNetParams_2();

    /**
     * Receives the parsed answer, or null with a status other than SUCCESS.
     */
    public abstract void onComplete(T result, NetUtils.NetRequestStatus status);

    /**
     * 请求方式，默认POST
     */
    public NetRequestConfig.Method getMethod() {
        return NetRequestConfig.Method.POST;
    }

    /**
     * The type T the answer is parsed into, read from the subclass's generic superclass; Object
     * for a raw subclass.
     */
    public Type getType() {
        Class<?> clazz = getClass();
        while (clazz != null && clazz != NetUIListener.class) {
            Type superType = clazz.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                Type arg = ((ParameterizedType) superType).getActualTypeArguments()[0];
                if (arg instanceof Class || arg instanceof ParameterizedType) {
                    return arg;
                }
            }
            clazz = clazz.getSuperclass();
        }
        return Object.class;
    }
}
