/*
 * Registration response that adds only an empty inner Register class to its base.
 */
package com.melritix.ct_trip.my.bean;

import com.melritix.trip.utils.BaseResponseBean;

/**
 * @Title: ResponseMyRegisterBean.java
 * @Description: 我的注册实体
 */
public class ResponseMyRegisterBean extends BaseResponseBean {

	public class Register {

	}

}
