package com.melritix.trip.authlogin.bean;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.authlogin.social.LoginHelper;

/**
 * UserInfo extends Serializable, so every field here must stay serializable; all are String or
 * Boolean.
 */
public class SinaUserInfoBean implements UserInfo {
	/**
	 * A fixed UID lets stored copies still be read after compatible field changes; changing it
	 * makes older copies fail to deserialize.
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
	private String openUserId;
	/**
	 * Boolean object, so it can be null when unset, which is distinct from false; unboxing a null
	 * throws NullPointerException.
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

	/**
	 * Returns the literal 1L, not the field, so keep both equal if the UID ever changes.
	 */
	public static long getSerialversionuid() {
		return 1L;
	}
	
	public SinaUserInfoBean(){}
	public native String getId();

	public native void setId(String id);

	public native String getCreated_at();

	public native void setCreated_at(String created_at);

	public native String getDescription();

	public native void setDescription(String description);

	public native String getFollowers_count();

	public native void setFollowers_count(String followers_count);

	public native String getGender();

	public native void setGender(String gender);

	public native String getLocation();

	public native void setLocation(String location);

	public native String getName();

	public native void setName(String name);

	public native String getProvince();

	public native void setProvince(String province);

	public native String getCity();

	public native void setCity(String city);

	public native String getProfile_image_url();

	public native void setProfile_image_url(String profile_image_url);

	public native String getScreen_name();

	public native void setScreen_name(String screen_name);

	public native String getUrl();

	public native void setUrl(String url);

	@Override
	public native String getOpenUserId();

	public native void setOpenUserId(String openUserId);

	public native Boolean getVerified();

	public native void setVerified(Boolean verified);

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
