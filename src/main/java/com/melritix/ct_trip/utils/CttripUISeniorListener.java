/*
 * Stores the bean from submitNetParams() in commonParamsBean, then wraps it with the URL in a
 * ConcreteParameter.
 */
package com.melritix.ct_trip.utils;

public abstract class CttripUISeniorListener<T> extends CttripUIListener<T> {

    @Override
    public Parameter submitParams(String url) {
        commonParamsBean = submitNetParams();
        return new ConcreteParameter(new CommonRequestBean(url, commonParamsBean));
    }
}
