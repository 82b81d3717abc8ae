/*
 * Common base for Cttrip parameters. It keeps the request bean given at construction for
 * subclasses to turn into pairs, and returns responses undecoded unless a subclass overrides
 * decodeResponse.
 */
package com.melritix.trip.utils.net.parameter;

import com.melritix.trip.utils.net.CommonRequestBean;

public abstract class CttripNetParameter implements NetParameter {

	private CommonRequestBean commonRequestBean;



	public CttripNetParameter(CommonRequestBean commonRequestBean) {
		super();
		this.commonRequestBean = commonRequestBean;
	}

	public CommonRequestBean getCommonRequestBean() {
		return commonRequestBean;
	}


	@Override
	public String decodeResponse(String response) {
		return response;
	}
}
