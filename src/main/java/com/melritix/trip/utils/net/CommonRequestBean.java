/*
 * Models a request as a command name plus a CommonParamsBean, and wraps a serialized request
 * string as form parameters. Builder collects the command, body and head values. build then copies
 * them into a new params bean and pairs it with the same command.
 */
package com.melritix.trip.utils.net;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class CommonRequestBean { 
	String cmd;
	CommonParamsBean params;
  
    /**
     * Returns a new one-element list whose single form parameter, named reqStr, carries the given
     * string.
     */
    public static List<NameValuePair> createNameValuePair(String reqStr) {
		List<NameValuePair> list = new ArrayList<NameValuePair>();
		list.add(new BasicNameValuePair("reqStr", reqStr));
		return list;
  }


	public CommonRequestBean()
	{
	}

	public String getCmd()
	{
		return cmd;
	}

	public void setCmd(String string)
	{
		cmd = string;
	}

	public CommonParamsBean getParams()
	{
		return params;
	}

	public void setParams(CommonParamsBean params) {
		this.params = params;
	}

	public CommonRequestBean(String cmd, CommonParamsBean params)
	{
		this.cmd = cmd;
		this.params = params;
	}

	/**
	 * Builds a module request: cmd plus a params bean that carries the head values.
	 */
	public static class Builder
	{
		/**
		 * Any value not set stays null and is passed to the params bean as null.
		 */
		private String body, cmd, authKey, language, platformType, productCode, userId, versionCode;

		public Builder setBody(String body) {
			this.body = body;
			return this;
		}

		public Builder setCmd(String cmd) {
			this.cmd = cmd;
			return this;
		}

		public Builder setAuthKey(String authKey) {
			this.authKey = authKey;
			return this;
		}

		public Builder setLanguage(String language) {
			this.language = language;
			return this;
		}

		public Builder setPlatformType(String platformType) {
			this.platformType = platformType;
			return this;
		}

		public Builder setProductCode(String productCode) {
			this.productCode = productCode;
			return this;
		}

		public Builder setUserId(String userId) {
			this.userId = userId;
			return this;
		}

		public Builder setVersionCode(String versionCode) {
			this.versionCode = versionCode;
			return this;
		}

		/**
		 * Each call creates a new params bean, so one Builder can produce several independent
		 * requests. cmd is written into the params bean and onto the returned request as well.
		 */
		public CommonRequestBean build() {
			CommonParamsBean params = new CommonParamsBean();
			params.setBody(body);
			params.setCmd(cmd);
			params.setAuthKey(authKey);
			params.setLanguage(language);
			params.setPlatformType(platformType);
			params.setProductCode(productCode);
			params.setUserId(userId);
			params.setVersionCode(versionCode);
			return new CommonRequestBean(cmd, params);
		}
	}

}
