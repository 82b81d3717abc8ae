package com.melritix.hotel.search.bean;

import com.melritix.trip.utils.BaseResponseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Response of the place query (areas, metro stations, landmarks) of a hotel city. Places are the
 * selectable rows; Labels are the groups shown on the left of the place picker.
 */
public class PlacesBean extends BaseResponseBean implements Serializable {
	private static final long serialVersionUID = 1L;

	private List<Places> place;
	private List<Label> label;

	public List<Places> getPlace() {
		return place;
	}

	public void setPlace(List<Places> place) {
		this.place = place;
	}

	public List<Label> getLabel() {
		return label;
	}

	public void setLabel(List<Label> label) {
		this.label = label;
	}

	public static class Places implements Serializable {
		private static final long serialVersionUID = 1L;
		private String place;
		/**
		 * Name of the label group the place belongs to; also the statistics key (DataItem).
		 */
		private String labelName;

		public String getPlace() {
			return place;
		}

		public void setPlace(String place) {
			this.place = place;
		}

		public String getLabelName() {
			return labelName;
		}

		public void setLabelName(String labelName) {
			this.labelName = labelName;
		}
	}

	public static class Label implements Serializable {
		private static final long serialVersionUID = 1L;
		/**
		 * "1" marks the label selected first.
		 */
		private String labelClass;
		private String labelName;

		public String getLabelClass() {
			return labelClass;
		}

		public void setLabelClass(String labelClass) {
			this.labelClass = labelClass;
		}

		public String getLabelName() {
			return labelName;
		}

		public void setLabelName(String labelName) {
			this.labelName = labelName;
		}
	}
}
