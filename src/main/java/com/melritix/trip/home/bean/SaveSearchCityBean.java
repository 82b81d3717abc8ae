/*
 * Adds no fields to BaseResponseBean; it only gives this response its own serializable type.
 */
package com.melritix.trip.home.bean;

import com.melritix.trip.utils.BaseResponseBean;

import java.io.Serializable;

public class SaveSearchCityBean extends BaseResponseBean implements Serializable {

	private static final long serialVersionUID = 1L;
	
}
