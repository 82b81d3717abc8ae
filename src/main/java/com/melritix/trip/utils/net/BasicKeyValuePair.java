/*
 * Key-value pair implementing KeyValuePair. The public constructor sets both fields, and no method
 * here changes them afterwards.
 */
package com.melritix.trip.utils.net;

public class BasicKeyValuePair implements KeyValuePair {
	private String key;
	private String value;

	private BasicKeyValuePair() {

	}

	public BasicKeyValuePair(String key, String value) {
		this.key = key;
		this.value = value;
	} 

	@Override
	public String getKey() {  
		return key;
	}

	@Override
	public String getValue() {
		return value;
	}

}
