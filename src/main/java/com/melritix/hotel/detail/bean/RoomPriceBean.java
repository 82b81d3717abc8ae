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

		public String getTitle() {
			return title;
		}

		public void setTitle(String title) {
			this.title = title;
		}
	}
}
