/*
 * Maps a WEIXIN user profile onto UserInfo. Fields are filled through setters after the
 * no-argument constructor. getOpenUserId returns openid, the avatar is headimgurl and the sex is
 * sex, while the VIP flag and the level are both null. No serialVersionUID is declared, so Java
 * derives the serialization id from the class's shape, and that id changes whenever the class
 * changes.
 */
package com.melritix.trip.authlogin.bean;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.authlogin.social.LoginHelper;

public class WeiXinUserInfoBean implements UserInfo {
	private String openid;
	private String nickname;
	private String sex;
	private String province;
	private String city;
	private String country;
	private String headimgurl;
	/**
	 * Held alongside openid but never exposed through UserInfo; getOpenUserId uses only openid.
	 */
	private String unionid;

	static {
		fixHelper.fixfunc(new int[]{21582, 21583, 21584, 21585, 21586, 21587, 21588, 21589, 21590, 21591, 21592, 21593,
				21594, 21595, 21596, 21597, 21598, 21599, 21600, 21601, 21602, 21603, 21604, 21605});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	public WeiXinUserInfoBean(){}
	public String getOpenid() {
		return openid;
	}

	public void setOpenid(String openid) {
		this.openid = openid;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public String getProvince() {
		return province;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getCountry() {
		return country;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public String getHeadimgurl() {
		return headimgurl;
	}

	public void setHeadimgurl(String headimgurl) {
		this.headimgurl = headimgurl;
	}

	public String getUnionid() {
		return unionid;
	}

	public void setUnionid(String unionid) {
		this.unionid = unionid;
	}

	@Override
	public LoginHelper.PlatformType getOpenType() {
		return LoginHelper.PlatformType.WEIXIN;
	}

	@Override
	public String getOpenUserId() {
		return openid;
	}

	@Override
	public String getOpenNickName() {
		return nickname;
	}

	@Override
	public String getOpenHead() {
		return headimgurl;
	}

	@Override
	public String getOpenVipFlag() {
		// This bean holds no VIP data, so both this method and getOpenLevel return null, and
		// callers must handle that.
		return null;
	}

	@Override
	public String getOpenLevel() {
		return null;
	}

	@Override
	public String getOpenUserSex() {
		return sex;
	}
}
