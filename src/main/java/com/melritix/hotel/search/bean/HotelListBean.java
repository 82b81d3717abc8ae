package com.melritix.hotel.search.bean;

import com.melritix.trip.utils.BaseResponseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Response of the hotel search: one Detail per hotel found (a page of them), and the price ranges
 * the city's price filter offers.
 */
public class HotelListBean extends BaseResponseBean implements Serializable {
	private static final long serialVersionUID = 1L;

	private List<Detail> detail;
	private List<StarAndBrandBean.XingJi> priceList;

	public List<StarAndBrandBean.XingJi> getPriceList() {
		return priceList;
	}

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
		private String hotelId;
		private String cityId;
		private String address;
		/**
		 * Distance from the city centre, e.g. "1.2km".
		 */
		private String juli;
		/**
		 * Lowest nightly price of the stay asked for, in yuan.
		 */
		private String lowPrice;
		private String xingji;
		private String xingjiName;
		private String pic;

		public String getHotelId() {
			return hotelId;
		}

		public String getCityId() {
			return cityId;
		}

		public String getAddress() {
			return address;
		}

		public String getJuli() {
			return juli;
		}

		public String getLowPrice() {
			return lowPrice;
		}

		public String getXingji() {
			return xingji;
		}

		public String getXingjiName() {
			return xingjiName;
		}

		public String getPic() {
			return pic;
		}

		public String getHotelname() {
			return hotelname;
		}

		public void setHotelname(String hotelname) {
			this.hotelname = hotelname;
		}
	}
}
