/*
 * Adapts a CommonRequestBean to the Parameter interface: createParameters posts the bean's params
 * as JSON under "reqStr", and getRequestURL builds the endpoint from its cmd. Both read the bean
 * on every call, so later changes to it show up; a null bean throws.
 */
package com.melritix.ct_trip.utils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class ConcreteParameter implements Parameter {

	private CommonRequestBean commonRequestBean;

	public ConcreteParameter(CommonRequestBean commonRequestBean) {
		this.commonRequestBean = commonRequestBean;
	}

	@Override
	public CommonRequestBean getCommonRequestBean() {
		return commonRequestBean;
	}

	private static final String CTW_PATH = "ctw/";

	@Override
	public List<NameValuePair> createParameters() {
		List<NameValuePair> parameters = new ArrayList<NameValuePair>();
		String str = GsonUtil
				.fromObjectToJsonString(commonRequestBean.getParams());
		// Same literal as CommonRequestConstants.WEB_REQUEST_KEY.
		parameters.add(new BasicNameValuePair("reqStr", str));
		return parameters;
	}

	@Override
	public String getRequestURL() {
		// For cmd "login" this gives Constant.baseUrl + "ctw/login.htm"; plain concatenation, so
		// baseUrl needs its own trailing slash.
		return Constant.baseUrl + CTW_PATH + commonRequestBean.getCmd() + ".htm";
	}

}
