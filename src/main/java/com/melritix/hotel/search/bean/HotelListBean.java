package com.melritix.hotel.search.bean;

import com.melritix.trip.utils.BaseResponseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Response of the hotel search: one Detail per hotel found.
 */
public class HotelListBean extends BaseResponseBean implements Serializable {
	private static final long serialVersionUID = 1L;

	private List<Detail> detail;

	public List<Detail> getDetail() {
		return detail;
	}

	public void setDetail(List<Detail> detail) {
		this.detail = detail;
	}

	public static class Detail implements Serializable {
		private static final long serialVersionUID = 1L;
		/**
		 * Hotel name; also the statistics key (DataItem).
		 */
		private String hotelname;

		public String getHotelname() {
			return hotelname;
		}

		public void setHotelname(String hotelname) {
			this.hotelname = hotelname;
		}
	}
}
