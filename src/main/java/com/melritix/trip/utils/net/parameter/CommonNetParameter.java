/*
 * Holds a fixed address and a prebuilt key-value list and hands both back exactly as given,
 * returning responses unchanged.
 */
package com.melritix.trip.utils.net.parameter;

import com.melritix.trip.utils.net.KeyValuePair;

import java.util.List;

/**
 * [一般接口参数]
 */
public class CommonNetParameter implements NetParameter
{
	private String url;
	/**
	 * 列表参数
	 */
	private List<KeyValuePair> keyValuePairs;

	/**
	 * This constructor is private, so code outside this class must supply both the address and the
	 * pair list.
	 */
	private CommonNetParameter()
	{
	}

	public CommonNetParameter(String url, List<KeyValuePair> keyValuePairs)
	{
		this.url = url;
		this.keyValuePairs = keyValuePairs;
	}

	@Override
	public List<KeyValuePair> createParameters()
	{
		// Returns the same list object passed to the constructor.
		return keyValuePairs;
	}

	@Override
	public String getRequestURL()
	{
		return url;
	}

	@Override
	public String decodeResponse(String response)
	{
		return response;
	}

}
