/*
 * Pairs a command name with a CommonParamsBean for one request; ConcreteParameter reads both
 * through the getters. createNameValuePair wraps an already-built string as the single form field.
 */
package com.melritix.ct_trip.utils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 公共请求
 *
 */
public class CommonRequestBean {

	String cmd;// 标志字段
	CommonParamsBean params;// Bean类

	public CommonRequestBean(String cmd, CommonParamsBean params) {
		this.cmd = cmd;
		this.params = params;
	}

	public CommonRequestBean() {
	}

	public String getCmd() {
		return cmd;
	}

	public CommonParamsBean getParams() {
		return params;
	}

	public void setCmd(String cmd) {
		this.cmd = cmd;
	}

	public void setParams(CommonParamsBean params) {
		this.params = params;
	}

	public static List<NameValuePair> createNameValuePair(String str) {
		List<NameValuePair> parameters = new ArrayList<NameValuePair>();
		// The key is WEB_REQUEST_KEY ("reqStr"); the returned list holds exactly one pair.
		parameters.add(new BasicNameValuePair(
				CommonRequestConstants.WEB_REQUEST_KEY, str));
		return parameters;
	}

}
