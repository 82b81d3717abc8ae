package com.melritix.trip.authlogin.bean;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.authlogin.social.LoginHelper;

/**
 * Serializable through UserInfo but declares no serialVersionUID, so the runtime derives one from
 * the class shape; changing fields or methods breaks reading older serialized copies.
 */
public class WeiXinUserInfoBean implements UserInfo {
	private String openid;
	private String nickname;
	/**
	 * sex is a string, so compare it as text.
	 */
	private String sex;
	private String province;
	private String city;
	private String country;
	private String headimgurl;
	private String unionid;

	static {
		fixHelper.fixfunc(new int[]{21582, 21583, 21584, 21585, 21586, 21587, 21588, 21589, 21590, 21591, 21592, 21593,
				21594, 21595, 21596, 21597, 21598, 21599, 21600, 21601, 21602, 21603, 21604, 21605});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	public WeiXinUserInfoBean(){}
	public native String getOpenid();

	public native void setOpenid(String openid);

	public native String getNickname();

	public native void setNickname(String nickname);

	public native String getSex();

	public native void setSex(String sex);

	public native String getProvince();

	public native void setProvince(String province);

	public native String getCity();

	public native void setCity(String city);

	public native String getCountry();

	public native void setCountry(String country);

	public native String getHeadimgurl();

	public native void setHeadimgurl(String headimgurl);

	public native String getUnionid();

	public native void setUnionid(String unionid);

	@Override
	public native LoginHelper.PlatformType getOpenType();

	@Override
	public native String getOpenUserId();

	@Override
	public native String getOpenNickName();

	@Override
	public native String getOpenHead();

	@Override
	public native String getOpenVipFlag();

	@Override
	public native String getOpenLevel();

	@Override
	public native String getOpenUserSex();
}
