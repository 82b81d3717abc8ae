package com.melritix.hotel.detail.bean;

import com.melritix.trip.utils.BaseResponseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Response of queryHotelInfo: the hotel's name, address, decoration date, facility icons, telephone,
 * introduction, policies, rating and lowest price.
 */
public class HotelInfoBean extends BaseResponseBean implements Serializable {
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
		private String hotelname;
		private String address;
		/**
		 * yyyy-MM-dd; the detail screen shows only the year.
		 */
		private String zhuangxiuDate;
		/**
		 * Facility codes "1".."7" (wifi, parking, restaurant, meeting room, pool, gym, other).
		 */
		private List<String> serviceImage;
		private String tel;
		private String intro;
		private String policy;
		/**
		 * Guests' rating out of 5, e.g. "4.6".
		 */
		private String score;
		private String lowPrice;

		public String getTel() {
			return tel;
		}

		public String getIntro() {
			return intro;
		}

		public String getPolicy() {
			return policy;
		}

		public String getScore() {
			return score;
		}

		public String getLowPrice() {
			return lowPrice;
		}

		public String getHotelname() {
			return hotelname;
		}

		public void setHotelname(String hotelname) {
			this.hotelname = hotelname;
		}

		public String getAddress() {
			return address;
		}

		public void setAddress(String address) {
			this.address = address;
		}

		public String getZhuangxiuDate() {
			return zhuangxiuDate;
		}

		public void setZhuangxiuDate(String zhuangxiuDate) {
			this.zhuangxiuDate = zhuangxiuDate;
		}

		public List<String> getServiceImage() {
			return serviceImage;
		}

		public void setServiceImage(List<String> serviceImage) {
			this.serviceImage = serviceImage;
		}
	}
}
