/*
 * Same request shape as CommonRequestBean, but the params field is typed Object. The constructor
 * takes a CommonParamsBean from the net package, while setParams accepts any object, so callers of
 * getParams must cast. createNameValuePair takes its key from the net package's
 * CommonRequestConstants, not this package's.
 */
package com.melritix.ct_trip.utils;

import com.melritix.trip.utils.net.CommonParamsBean;
import com.melritix.trip.utils.net.CommonRequestConstants;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 公共请求
 *
 */
public class CommonRequestOldBean {

	String cmd;// 标志字段
	/**
	 * Held as Object so setParams can replace the constructor's CommonParamsBean with any type.
	 */
	Object params;// Bean类

	public CommonRequestOldBean(String cmd, CommonParamsBean params) {
		this.cmd = cmd;
		this.params = params;
	}

	public CommonRequestOldBean() {
	}

	public String getCmd() {
		return cmd;
	}

	public Object getParams() {
		return params;
	}

	public void setCmd(String cmd) {
		this.cmd = cmd;
	}

	public void setParams(Object params) {
		this.params = params;
	}

	public static List<NameValuePair> createNameValuePair(String str) {
		List<NameValuePair> parameters = new ArrayList<NameValuePair>();
		parameters.add(new BasicNameValuePair(
				CommonRequestConstants.WEB_REQUEST_KEY, str));
		return parameters;
	}

}
