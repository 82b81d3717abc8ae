/*
 * Builds requests for the older endpoint. Its pairs come from AppUtils.createOldPairs on the
 * inherited bean, and the inherited decodeResponse passes responses through unchanged.
 */
package com.melritix.trip.utils.net.parameter;

import com.melritix.trip.utils.AppConfig;
import com.melritix.trip.utils.AppUtils;
import com.melritix.trip.utils.net.CommonRequestBean;
import com.melritix.trip.utils.net.KeyValuePair;

import java.util.List;

/**
 * [老的url指定路径，符合加密参数]
 */
public class OldConcreteNetParameter extends CttripNetParameter {

	public OldConcreteNetParameter(CommonRequestBean commonRequestBean) {
		super(commonRequestBean);
	}

    @Override
    public List<KeyValuePair> createParameters() {
        return AppUtils.createOldPairs(getCommonRequestBean());
    }

    @Override
    public String getRequestURL() {
        // The address is looked up from AppConfig with the application context on every call
        // rather than kept in a field.
        return AppConfig.getNetUrl(AppUtils.instance().getContext());
    }

}
