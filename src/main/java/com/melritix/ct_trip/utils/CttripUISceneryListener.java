/*
 * Stores the bean from submitNetParams() in commonParamsBean, then wraps it with the URL in a
 * SceneryConcreteParameter.
 */
package com.melritix.ct_trip.utils;

public abstract class CttripUISceneryListener<T> extends CttripUIListener<T> {

    @Override
    public Parameter submitParams(String url) {
        commonParamsBean = submitNetParams();
        return new SceneryConcreteParameter(new CommonRequestBean(url, commonParamsBean));
    }
}
