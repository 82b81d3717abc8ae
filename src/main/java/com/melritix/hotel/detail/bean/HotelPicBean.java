/*
 * Serializable response bean for hotel pictures. It holds a Detail with two PicType lists, reqdata
 * and headPics; each PicType carries pic500 and pic160 image addresses and a title.
 * HotelPicAdapter reads tittle as a cell caption and pic160 as its thumbnail.
 */
package com.melritix.hotel.detail.bean;

import com.melritix.trip.utils.BaseResponseBean;

import java.io.Serializable;
import java.util.List;

public class HotelPicBean extends BaseResponseBean implements Serializable{
	/**
	 * Fixed at 1 so serialized instances stay readable while the fields stay compatible.
	 */
	private static final long serialVersionUID = 1L;
	
	private Detail detail;

	public Detail getDetail() {
		return detail;
	}
	public void setDetail(Detail detail) {
		this.detail = detail;
	}

	public static class Detail implements Serializable {
		private static final long serialVersionUID = 1L;
		private List<PicType> reqdata;
		private List<PicType> headPics;
		public List<PicType> getHeadPics() {
			return headPics;
		}
		public void setHeadPics(List<PicType> headPics) {
			this.headPics = headPics;
		}
		public List<PicType> getReqdata() {
			return reqdata;
		}
		public void setReqdata(List<PicType> reqdata) {
			this.reqdata = reqdata;
		}
	}

	public static class PicType implements Serializable {
		private static final long serialVersionUID = 1L;
		/**
		 * tittle is read by HotelPicAdapter as the caption of each cell.
		 */
		private String	pic500, tittle;
		private String pic160;
		public String getPic160() {
			return pic160;
		}
		public void setPic160(String pic160) {
			this.pic160 = pic160;
		}
		public String getPic500() {
			return pic500;
		}
		public void setPic500(String pic500) {
			this.pic500 = pic500;
		}
		public String getTittle() {
			return tittle;
		}
		public void setTittle(String tittle) {
			this.tittle = tittle;
		}
	}
}
