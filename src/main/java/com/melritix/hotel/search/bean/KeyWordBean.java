/*
 * Describes one search keyword with six string fields and an int keyWorldType, alongside five
 * KEY_WORLD_TYPE constants. The constants are 1000 apart. keyWorldType defaults to 0, which
 * matches none of them until setKeyWorldType is called.
 */
package com.melritix.hotel.search.bean;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

/**
 * 关键字bean
 *
 */
public class KeyWordBean {
	/**
	 * Price kind; the five kinds are 1000, 2000, 3000, 4000 and 5000.
	 */
	public static final int KEY_WORLD_TYPE_PRICE = 1000;
	/** 星级  */
	public static final int KEY_WORLD_TYPE_STAR = 2000;
	/** 品牌 */
	public static final int KEY_WORLD_TYPE_BRAND = 3000;
	/** 位置 */
	public static final int KEY_WORLD_TYPE_PLACE = 4000;
	/** 输入的关键字 */
	public static final int KEY_WORLD_TYPE_KEYWORD = 5000;
	
	private String keyId;
	private String keyname;
	private String rank;
	/**
	 * keyType is a String and is separate from the int keyWorldType; setting one does not change
	 * the other.
	 */
	private String keyType;
	private String keyClass;
	private String lsid;
	private int keyWorldType;

	static {
		fixHelper.fixfunc(new int[]{10956, 10957, 10958, 10959, 10960, 10961, 10962, 10963, 10964, 10965, 10966, 10967,
				10968, 10969, 10970});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}
	
	public String getKeyId() {
		return keyId;
	}
	public void setKeyId(String keyId) {
		this.keyId = keyId;
	}
	public String getKeyname() {
		return keyname;
	}
	public void setKeyname(String keyname) {
		this.keyname = keyname;
	}
	public String getRank() {
		return rank;
	}
	public void setRank(String rank) {
		this.rank = rank;
	}
	public String getKeyType() {
		return keyType;
	}
	public void setKeyType(String keyType) {
		this.keyType = keyType;
	}
	public String getKeyClass() {
		return keyClass;
	}
	public void setKeyClass(String keyClass) {
		this.keyClass = keyClass;
	}
	public String getLsid() {
		return lsid;
	}
	public void setLsid(String lsid) {
		this.lsid = lsid;
	}
	public int getKeyWorldType() {
		return keyWorldType;
	}
	public void setKeyWorldType(int keyWorldType) {
		this.keyWorldType = keyWorldType;
	}

}
