package com.melritix.trip.authlogin.bean;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.authlogin.social.LoginHelper;

/**
 * Serializable through UserInfo; every field is a String, so any value the setters accept can be
 * serialized.
 */
public class TencentUserInfoBean implements UserInfo {
	/**
	 * A fixed UID keeps earlier serialized copies readable; changing it breaks deserializing them.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * ret and msg are stored alongside the profile fields and are plain strings, so compare them
	 * as text.
	 */
	private String ret;
	private String msg;
	private String is_lost;
	private String nickname;
	private String gender;
	private String province;
	private String city;
	/**
	 * Several image URL fields sit side by side, and each has its own getter and setter.
	 */
	private String figureurl;
	private String figureurl_1;
	private String figureurl_2;
	private String figureurl_qq_1;
	private String figureurl_qq_2;
	/**
	 * The vip flags and levels are strings, not booleans or ints, so parse or compare them as
	 * text.
	 */
	private String is_yellow_vip;
	private String vip;
	private String yellow_vip_level;
	private String level;
	private String is_yellow_year_vip;
	private String openUserId;

	static {
		fixHelper.fixfunc(new int[]{21516, 21517, 21518, 21519, 21520, 21521, 21522, 21523, 21524, 21525, 21526, 21527,
				21528, 21529, 21530, 21531, 21532, 21533, 21534, 21535, 21536, 21537, 21538, 21539, 21540, 21541, 21542,
				21543, 21544, 21545, 21546, 21547, 21548, 21549, 21550, 21551, 21552, 21553, 21554, 21555, 21556, 21557,
				21558, 21559});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	public TencentUserInfoBean(){}
	public native String getRet();

	public native void setRet(String ret);

	public native String getMsg();

	public native void setMsg(String msg);

	public native String getIs_lost();

	public native void setIs_lost(String is_lost);

	public native String getNickname();

	public native void setNickname(String nickname);

	public native String getGender();

	public native void setGender(String gender);

	public native String getProvince();

	public native void setProvince(String province);

	public native String getCity();

	public native void setCity(String city);

	public native String getFigureurl();

	public native void setFigureurl(String figureurl);

	public native String getFigureurl_1();

	public native void setFigureurl_1(String figureurl_1);

	public native String getFigureurl_2();

	public native void setFigureurl_2(String figureurl_2);

	public native String getFigureurl_qq_1();

	public native void setFigureurl_qq_1(String figureurl_qq_1);

	public native String getFigureurl_qq_2();

	public native void setFigureurl_qq_2(String figureurl_qq_2);

	public native String getIs_yellow_vip();

	public native void setIs_yellow_vip(String is_yellow_vip);

	public native String getVip();

	public native void setVip(String vip);

	public native String getYellow_vip_level();

	public native void setYellow_vip_level(String yellow_vip_level);

	public native String getLevel();

	public native void setLevel(String level);

	public native String getIs_yellow_year_vip();

	public native void setIs_yellow_year_vip(String is_yellow_year_vip);

	@Override
	public native String getOpenUserId();

	public native void setOpenUserId(String openUserId);

	@Override
	public native String getOpenHead();

	@Override
	public native String getOpenLevel();

	@Override
	public native String getOpenNickName();

	@Override
	public native LoginHelper.PlatformType getOpenType();

	@Override
	public native String getOpenUserSex();

	@Override
	public native String getOpenVipFlag();

	@Override
	public native String toString();
}
