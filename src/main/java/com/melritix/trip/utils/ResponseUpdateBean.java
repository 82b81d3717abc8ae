/*
 * Holds an update-check response. Besides what BaseResponseBean carries, detail wraps a list of
 * UpdateItem records, each a set of String fields with plain getters and setters. Nothing here
 * parses, checks or orders the items.
 */
package com.melritix.trip.utils;

import java.util.List;

public class ResponseUpdateBean extends BaseResponseBean {

	/**
	 * Null until setDetail is called; readers go from detail to getData to the items.
	 */
	private UpdateList detail;

	/**
	 * A non-static inner class, so creating one with new needs an enclosing ResponseUpdateBean
	 * instance; the same holds for UpdateItem.
	 */
	public class UpdateList {
		private List<UpdateItem> data;

		/**
		 * Returns the stored list itself, so changes made through it are seen by the holder.
		 */
		public List<UpdateItem> getData() {
			return data;
		}

		public void setData(List<UpdateItem> data) {
			this.data = data;
		}
	}

	public class UpdateItem {
		/**
		 * Every field is a String, including the version code, sequences and force flag, so
		 * callers convert and compare them themselves; any field may be null.
		 */
		private String MARKET_SOURCE;
		/**
		 * 局点名称
		 */
		private String MARKET_SOURCE_NAME;
		private String VERSION;
		/**
		 * 对外显示的版本号
		 */
		private String VERSION_NAME;
		/**
		 * 内部编译的版本代码
		 */
		private String VERSION_CODE;
		private String VERSION_SEQ;
		private String REQUIRED_SEQ;
		/**
		 * 升级描述
		 */
		private String UPDATE_DESC;
		private String DOWNLOAD_URL;
		/**
		 * 是否强制升级
		 */
		private String FORCE_UPDATE_FLAG;
		public String getMARKET_SOURCE() {
			return MARKET_SOURCE;
		}
		public void setMARKET_SOURCE(String mARKET_SOURCE) {
			MARKET_SOURCE = mARKET_SOURCE;
		}
		public String getMARKET_SOURCE_NAME() {
			return MARKET_SOURCE_NAME;
		}
		public void setMARKET_SOURCE_NAME(String mARKET_SOURCE_NAME) {
			MARKET_SOURCE_NAME = mARKET_SOURCE_NAME;
		}
		public String getVERSION() {
			return VERSION;
		}
		public void setVERSION(String vERSION) {
			VERSION = vERSION;
		}
		public String getVERSION_NAME() {
			return VERSION_NAME;
		}
		public void setVERSION_NAME(String vERSION_NAME) {
			VERSION_NAME = vERSION_NAME;
		}
		public String getVERSION_CODE() {
			return VERSION_CODE;
		}
		public void setVERSION_CODE(String vERSION_CODE) {
			VERSION_CODE = vERSION_CODE;
		}
		public String getVERSION_SEQ() {
			return VERSION_SEQ;
		}
		public void setVERSION_SEQ(String vERSION_SEQ) {
			VERSION_SEQ = vERSION_SEQ;
		}
		public String getREQUIRED_SEQ() {
			return REQUIRED_SEQ;
		}
		public void setREQUIRED_SEQ(String rEQUIRED_SEQ) {
			REQUIRED_SEQ = rEQUIRED_SEQ;
		}
		public String getUPDATE_DESC() {
			return UPDATE_DESC;
		}
		public void setUPDATE_DESC(String uPDATE_DESC) {
			UPDATE_DESC = uPDATE_DESC;
		}
		public String getDOWNLOAD_URL() {
			return DOWNLOAD_URL;
		}
		public void setDOWNLOAD_URL(String dOWNLOAD_URL) {
			DOWNLOAD_URL = dOWNLOAD_URL;
		}
		public String getFORCE_UPDATE_FLAG() {
			return FORCE_UPDATE_FLAG;
		}
		public void setFORCE_UPDATE_FLAG(String fORCE_UPDATE_FLAG) {
			FORCE_UPDATE_FLAG = fORCE_UPDATE_FLAG;
		}
		
		
	}

	public UpdateList getDetail() {
		return detail;
	}

	public void setDetail(UpdateList detail) {
		this.detail = detail;
	}
	
		
}
