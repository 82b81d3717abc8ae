/*
 * Describes one request: the pairs to send, the address to send them to, and a hook that turns the
 * raw response into the text used afterwards.
 */
package com.melritix.trip.utils.net.parameter;

import com.melritix.trip.utils.net.KeyValuePair;

import java.util.List;

public interface NetParameter {
	/**
	 * 创建一个参数列表
	 * 
	 * @return
	 */
	public List<KeyValuePair> createParameters();

	/**
	 * 获取请求地址
	 * 
	 * @return
	 */
	public String getRequestURL();

	/**
	 * 解析作用，例如通过base64进行解码
	 * 
	 * @return
	 */
	public String decodeResponse(String response);


}
