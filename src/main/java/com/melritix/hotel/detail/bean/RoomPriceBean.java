package com.melritix.hotel.detail.bean;

import com.melritix.trip.utils.BaseResponseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Response of the room-price query of a hotel: one Rooms entry per room type.
 */
public class RoomPriceBean extends BaseResponseBean implements Serializable {
	private static final long serialVersionUID = 1L;

	private List<Rooms> detail;

	public List<Rooms> getDetail() {
		return detail;
	}

	public void setDetail(List<Rooms> detail) {
		this.detail = detail;
	}

	public static class Rooms implements Serializable {
		private static final long serialVersionUID = 1L;
		/**
		 * Room type name; also the statistics key (DataItem).
		 */
		private String title;
		private String roomId;
		private String ratePlanId;
		/**
		 * The rate plan, e.g. breakfast included.
		 */
		private String ratePlanName;
		private String bed;
		/**
		 * Average nightly price of the stay, in yuan.
		 */
		private String price;
		/**
		 * "1" when the room is full on one of the nights.
		 */
		private String fullFlag;
		private String pic;

		public String getRoomId() {
			return roomId;
		}

		public String getRatePlanId() {
			return ratePlanId;
		}

		public String getRatePlanName() {
			return ratePlanName;
		}

		public String getBed() {
			return bed;
		}

		public String getPrice() {
			return price;
		}

		public String getFullFlag() {
			return fullFlag;
		}

		public String getPic() {
			return pic;
		}

		public String getTitle() {
			return title;
		}

		public void setTitle(String title) {
			this.title = title;
		}
	}
}
