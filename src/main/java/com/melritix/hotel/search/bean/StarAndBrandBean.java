/*
 * Holds a star-and-brand response: a Detail with two lists of XingJi levels and a map from string
 * keys to lists of HotelInfo entries. XingJi names fill StarBrandAdapter rows and HotelInfo names
 * fill HotelInfoAdapter rows. Every class here is Serializable, so the whole tree can be
 * serialized, and the setters store the given map and lists without copying them.
 */
package com.melritix.hotel.search.bean;

import com.melritix.trip.utils.BaseResponseBean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class StarAndBrandBean extends BaseResponseBean implements Serializable {
	private static final long serialVersionUID = 1L;

	private Detail detail;

	public Detail getDetail() {
		return detail;
	}

	public void setDetail(Detail detail) {
		this.detail = detail;
	}

	/** 品牌对象 */
	public static class HotelInfo implements Serializable {
		private static final long serialVersionUID = 1L;

		private String jibie;
		private String lsName; 
		private String lsid;
		private String LIANSUOID;
		
		/**
		 * Serialized with each entry; HotelInfoAdapter tracks its checks by row position and does
		 * not read this flag.
		 */
		private boolean checked;		//是否被选中
		
		public boolean isChecked() {
			return checked;
		}
		public void setChecked(boolean checked) {
			this.checked = checked;
		}
		public String getLIANSUOID() {
			return LIANSUOID;
		}
		public void setLIANSUOID(String lIANSUOID) {
			LIANSUOID = lIANSUOID;
		}
		public String getJibie() {
			return jibie;
		}
		public void setJibie(String jibie) {
			this.jibie = jibie;
		}
		public String getLsName() {
			return lsName;
		}
		public void setLsName(String lsName) {
			this.lsName = lsName;
		}
		public String getLsid() {
			return lsid;
		}
		public void setLsid(String lsid) {
			this.lsid = lsid;
		}

		/**
		 * The hotel chain's name (lsName) as the brand list shows it.
		 */
		public String getHotelname() {
			return lsName;
		}
	}
	
	public static class XingJi implements Serializable {
		private static final long serialVersionUID = 1L;

		private String xingjiName;
		private String xingjiClass; 
		
		public String getXingjiName() {
			return xingjiName;
		}
		public void setXingjiName(String xingjiName) {
			this.xingjiName = xingjiName;
		}
		public String getXingjiClass() {
			return xingjiClass;
		}
		public void setXingjiClass(String xingjiClass) {
			this.xingjiClass = xingjiClass;
		}

		/**
		 * The star level's name (xingjiName) as the star list shows it.
		 */
		public String getXingji() {
			return xingjiName;
		}
	}
	
	public static class Detail implements Serializable {
		private static final long serialVersionUID = 1L;

		private List<XingJi> xingjiList;
		private List<XingJi> jibieList;
		/**
		 * A key with no entry gives null from Map.get, not an empty list.
		 */
		private Map<String, List<HotelInfo>> jibieDetailMap;
		
		public Map<String, List<HotelInfo>> getJibieDetailMap() {
			return jibieDetailMap;
		}
		public void setJibieDetailMap(Map<String, List<HotelInfo>> jibieDetailMap) {
			this.jibieDetailMap = jibieDetailMap;
		}
		/**
		 * The accessors are named getXingji and setXingji while the field is xingjiList; both
		 * refer to the same list.
		 */
		public List<XingJi> getXingji() {
			return xingjiList;
		}
		public void setXingji(List<XingJi> xingji) {
			this.xingjiList = xingji;
		}
		public List<XingJi> getJibieList() {
			return jibieList;
		}
		public void setJibieList(List<XingJi> jibieList) {
			this.jibieList = jibieList;
		}
	}
}
