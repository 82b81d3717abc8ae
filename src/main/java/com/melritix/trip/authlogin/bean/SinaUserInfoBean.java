/*
 * Maps a user profile from the SINA platform onto the common UserInfo contract. Fields mirror the
 * profile's snake_case keys and are filled through setters after the no-argument constructor. The
 * UserInfo getters then translate them: the avatar comes from profile_image_url, the nickname from
 * screen_name, the sex from gender, and the VIP flag from the verified Boolean, while no level is
 * kept at all. openUserId is a field of its own, separate from id.
 */
package com.melritix.trip.authlogin.bean;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.authlogin.social.LoginHelper;

public class SinaUserInfoBean implements UserInfo {
	/**
	 * Fixed Java serialization version, needed because UserInfo extends Serializable. The static
	 * getter below returns the literal 1L rather than reading this field, so the two must be
	 * changed together.
	 */
	private static final long serialVersionUID = 1L;
	private String id;
	private String created_at;
	private String description;
	private String followers_count;
	private String gender;
	private String location;
	private String name;
	private String province;
	private String city;
	private String profile_image_url;
	private String screen_name;
	private String url;
	/**
	 * Not derived from id. getOpenUserId returns only this field, so it stays null until
	 * setOpenUserId is called.
	 */
	private String openUserId;
	/**
	 * A boxed Boolean, so a missing value stays null instead of turning into false.
	 */
	private Boolean verified;

	static {
		fixHelper.fixfunc(new int[]{22829, 22830, 22831, 22832, 22833, 22834, 22835, 22836, 22837, 22838, 22839, 22840,
				22841, 22842, 22843, 22844, 22845, 22846, 22847, 22848, 22849, 22850, 22851, 22852, 22853, 22854, 22855,
				22856, 22857, 22858, 22859, 22860, 22861, 22862, 22863, 22864});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	public static long getSerialversionuid() {
		return 1L;
	}
	
	public SinaUserInfoBean(){}
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getCreated_at() {
		return created_at;
	}

	public void setCreated_at(String created_at) {
		this.created_at = created_at;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getFollowers_count() {
		return followers_count;
	}

	public void setFollowers_count(String followers_count) {
		this.followers_count = followers_count;
	}

	public String getGender() {
		return gender;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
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

	public String getProfile_image_url() {
		return profile_image_url;
	}

	public void setProfile_image_url(String profile_image_url) {
		this.profile_image_url = profile_image_url;
	}

	public String getScreen_name() {
		return screen_name;
	}

	public void setScreen_name(String screen_name) {
		this.screen_name = screen_name;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	@Override
	public String getOpenUserId() {
		return openUserId;
	}

	public void setOpenUserId(String openUserId) {
		this.openUserId = openUserId;
	}

	public Boolean getVerified() {
		return verified;
	}

	public void setVerified(Boolean verified) {
		this.verified = verified;
	}

	@Override
	public String getOpenHead() {
		return profile_image_url;
	}

	@Override
	public String getOpenLevel() {
		// This bean keeps no level, so callers always get null here.
		return null;
	}

	@Override
	public String getOpenNickName() {
		return screen_name;
	}

	@Override
	public LoginHelper.PlatformType getOpenType() {
		return LoginHelper.PlatformType.SINA;
	}

	@Override
	public String getOpenUserSex() {
		return gender;
	}

	@Override
	public String getOpenVipFlag() {
		// Boolean.TRUE.equals also copes with null. A verified value of true gives "1", while
		// false and null both give "0", and no unboxing NullPointerException can occur.
		return Boolean.TRUE.equals(verified) ? "1" : "0";
	}

	@Override
	public String toString() {
		// Lists only some fields. description, followers_count, province, city, url, created_at,
		// name and openUserId are left out.
		return "SinaUserInfoBean [id=" + id + ", screen_name=" + screen_name + ", gender=" + gender
				+ ", location=" + location + ", profile_image_url=" + profile_image_url + ", verified=" + verified + "]";
	}
}
