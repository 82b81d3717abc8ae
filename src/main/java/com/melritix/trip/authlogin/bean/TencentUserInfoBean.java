/*
 * Maps a user profile from the TENCENT platform onto UserInfo. The bean carries the response's
 * status fields (ret and msg), profile text, several avatar URLs and VIP values, all as strings
 * filled through setters. The UserInfo getters pick from these fields. The avatar prefers
 * figureurl_qq_2 and falls back to figureurl_qq_1, the level comes from level, and the VIP flag is
 * the raw vip string passed through unchanged. openUserId is set separately and is never taken
 * from the profile fields.
 */
package com.melritix.trip.authlogin.bean;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.authlogin.social.LoginHelper;

public class TencentUserInfoBean implements UserInfo {
	private static final long serialVersionUID = 1L;
	/**
	 * ret and msg are stored but never checked here. A response with an error status still yields
	 * a bean, and its profile getters may all return null.
	 */
	private String ret;
	private String msg;
	private String is_lost;
	private String nickname;
	private String gender;
	private String province;
	private String city;
	private String figureurl;
	private String figureurl_1;
	private String figureurl_2;
	private String figureurl_qq_1;
	private String figureurl_qq_2;
	private String is_yellow_vip;
	private String vip;
	private String yellow_vip_level;
	private String level;
	private String is_yellow_year_vip;
	/**
	 * The only source for getOpenUserId, so it stays null until setOpenUserId is called.
	 */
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
	public String getRet() {
		return ret;
	}

	public void setRet(String ret) {
		this.ret = ret;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public String getIs_lost() {
		return is_lost;
	}

	public void setIs_lost(String is_lost) {
		this.is_lost = is_lost;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public String getGender() {
		return gender;
	}

	public void setGender(String gender) {
		this.gender = gender;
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

	public String getFigureurl() {
		return figureurl;
	}

	public void setFigureurl(String figureurl) {
		this.figureurl = figureurl;
	}

	public String getFigureurl_1() {
		return figureurl_1;
	}

	public void setFigureurl_1(String figureurl_1) {
		this.figureurl_1 = figureurl_1;
	}

	public String getFigureurl_2() {
		return figureurl_2;
	}

	public void setFigureurl_2(String figureurl_2) {
		this.figureurl_2 = figureurl_2;
	}

	public String getFigureurl_qq_1() {
		return figureurl_qq_1;
	}

	public void setFigureurl_qq_1(String figureurl_qq_1) {
		this.figureurl_qq_1 = figureurl_qq_1;
	}

	public String getFigureurl_qq_2() {
		return figureurl_qq_2;
	}

	public void setFigureurl_qq_2(String figureurl_qq_2) {
		this.figureurl_qq_2 = figureurl_qq_2;
	}

	public String getIs_yellow_vip() {
		return is_yellow_vip;
	}

	public void setIs_yellow_vip(String is_yellow_vip) {
		this.is_yellow_vip = is_yellow_vip;
	}

	public String getVip() {
		return vip;
	}

	public void setVip(String vip) {
		this.vip = vip;
	}

	public String getYellow_vip_level() {
		return yellow_vip_level;
	}

	public void setYellow_vip_level(String yellow_vip_level) {
		this.yellow_vip_level = yellow_vip_level;
	}

	public String getLevel() {
		return level;
	}

	public void setLevel(String level) {
		this.level = level;
	}

	public String getIs_yellow_year_vip() {
		return is_yellow_year_vip;
	}

	public void setIs_yellow_year_vip(String is_yellow_year_vip) {
		this.is_yellow_year_vip = is_yellow_year_vip;
	}

	@Override
	public String getOpenUserId() {
		return openUserId;
	}

	public void setOpenUserId(String openUserId) {
		this.openUserId = openUserId;
	}

	@Override
	public String getOpenHead() {
		// A null or zero-length figureurl_qq_2 counts as missing. If figureurl_qq_2 is "b" and
		// figureurl_qq_1 is "a", the result is "b". If figureurl_qq_2 is null, the result is "a",
		// and it is null when both are missing.
		return figureurl_qq_2 != null && figureurl_qq_2.length() > 0 ? figureurl_qq_2 : figureurl_qq_1;
	}

	@Override
	public String getOpenLevel() {
		// The plain level field is reported here, not yellow_vip_level.
		return level;
	}

	@Override
	public String getOpenNickName() {
		return nickname;
	}

	@Override
	public LoginHelper.PlatformType getOpenType() {
		return LoginHelper.PlatformType.TENCENT;
	}

	@Override
	public String getOpenUserSex() {
		return gender;
	}

	@Override
	public String getOpenVipFlag() {
		// Unlike the Sina bean, the vip value is not normalised to "1" or "0". Callers see
		// whatever the profile held, including null.
		return vip;
	}

	@Override
	public String toString() {
		// Shows only figureurl_qq_2 among the avatar URLs, so a bean whose avatar comes from
		// figureurl_qq_1 prints figureurl_qq_2=null.
		return "TencentUserInfoBean [ret=" + ret + ", msg=" + msg + ", nickname=" + nickname + ", gender=" + gender
				+ ", figureurl_qq_2=" + figureurl_qq_2 + ", vip=" + vip + ", level=" + level + "]";
	}
}
