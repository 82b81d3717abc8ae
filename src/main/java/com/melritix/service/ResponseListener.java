package com.melritix.service;

/**
 * Answer of a request of the legacy hybrid shell; the result is a url-encoded text
 * (tag, msg, map) or null when there is no answer.
 */
public abstract class ResponseListener {

	public abstract void onResponse(String result);
}
