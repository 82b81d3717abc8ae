package com.melritix.trip.authlogin.bean;

import com.melritix.trip.authlogin.social.LoginHelper;

import java.io.Serializable;

/**
 * 用户信息接口
 */
public interface UserInfo extends Serializable {
	/**
	 * 第三方平台类型
	 */
	public LoginHelper.PlatformType getOpenType();

	/**
	 * 第三方平台唯一标识
	 */
	public String getOpenUserId();

	/**
	 * 用户昵称
	 */
	public String getOpenNickName();

	/**
	 * 用户头像地址
	 */
	public String getOpenHead();

	/**
	 * 用户vip信息标识
	 */
	public String getOpenVipFlag();

	/**
	 * vip级别
	 */
	public String getOpenLevel();

	/**
	 * 用户性别
	 */
	public String getOpenUserSex();
}
