/*
 * Supplies request parameters for an address the caller chooses. The pairs come from
 * AppUtils.createPairs applied to the inherited request bean, and the inherited decodeResponse
 * returns responses unchanged.
 */
package com.melritix.trip.utils.net.parameter;

import com.melritix.trip.utils.AppUtils;
import com.melritix.trip.utils.net.CommonRequestBean;
import com.melritix.trip.utils.net.KeyValuePair;

import java.util.List;

/**
 * 指定请求地址的接口参数
 */
public class AdvancedNetParameter extends CttripNetParameter {
    
	private String url;
	public AdvancedNetParameter(CommonRequestBean commonRequestBean, String url) {
        super(commonRequestBean);
        this.url = url;
    }

    @Override
    public List<KeyValuePair> createParameters() {
        return AppUtils.createPairs(getCommonRequestBean());
    }

    @Override
    public String getRequestURL() {
        return url;
    }


}
