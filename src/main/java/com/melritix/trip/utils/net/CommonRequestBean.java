package com.melritix.trip.utils.net;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class CommonRequestBean { 
	String cmd;
	CommonParamsBean params;
  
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

}
