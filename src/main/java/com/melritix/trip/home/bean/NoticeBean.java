/*
 * Response bean whose detail wraps a list of Notice records. Detail is a static nested class, but
 * Notice is an inner class, so every Notice needs an enclosing NoticeBean instance and carries it
 * when serialized. Each Notice keeps its values as uppercase-named package-private strings, with a
 * getter and setter for each.
 */
package com.melritix.trip.home.bean;

import com.melritix.trip.utils.BaseResponseBean;

import java.io.Serializable;
import java.util.List;

public class NoticeBean extends BaseResponseBean implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private Detail detail;

	public Detail getDetail() {
		return detail;
	}

	public void setDetail(Detail detail) {
		this.detail = detail;
	}
	
	public static class Detail implements Serializable{
		
		private static final long serialVersionUID = 1L;
		/**
		 * Notices in the order given. This is null until setData is called, and no copy is made on
		 * get or set.
		 */
		private List<Notice> data;

		public List<Notice> getData() {
			return data;
		}

		public void setData(List<Notice> data) {
			this.data = data;
		}
	}

	public class Notice implements Serializable{
		
		private static final long serialVersionUID = 1L;
		/**
		 * Package-private fields, so other classes in this package can read or change them
		 * directly without going through the accessors.
		 */
		String NOTICE_CLASS;
		String NOTICE_CONTENT;
		String NOTICE_NAME;
		String NOTICE_URL;
		String PK_NOTICE_ID;
		/**
		 * Kept as text; no date parsing or format check happens here.
		 */
		String PUTDATE;
		String RN;
		String USE_RANGE;
		
		public String getNOTICE_CLASS() {
			return NOTICE_CLASS;
		}
		public void setNOTICE_CLASS(String nOTICE_CLASS) {
			NOTICE_CLASS = nOTICE_CLASS;
		}
		public String getNOTICE_CONTENT() {
			return NOTICE_CONTENT;
		}
		public void setNOTICE_CONTENT(String nOTICE_CONTENT) {
			NOTICE_CONTENT = nOTICE_CONTENT;
		}
		public String getNOTICE_NAME() {
			return NOTICE_NAME;
		}
		public void setNOTICE_NAME(String nOTICE_NAME) {
			NOTICE_NAME = nOTICE_NAME;
		}
		public String getPK_NOTICE_ID() {
			return PK_NOTICE_ID;
		}
		public void setPK_NOTICE_ID(String pK_NOTICE_ID) {
			PK_NOTICE_ID = pK_NOTICE_ID;
		}
		public String getUSE_RANGE() {
			return USE_RANGE;
		}
		public void setUSE_RANGE(String uSE_RANGE) {
			USE_RANGE = uSE_RANGE;
		}
		public String getRN() {
			return RN;
		}
		public void setRN(String rN) {
			RN = rN;
		}
		public String getNOTICE_URL() {
			return NOTICE_URL;
		}
		public void setNOTICE_URL(String nOTICE_URL) {
			NOTICE_URL = nOTICE_URL;
		}
		public String getPUTDATE() {
			return PUTDATE;
		}
		public void setPUTDATE(String pUTDATE) {
			PUTDATE = pUTDATE;
		}
		
		
	}
}
