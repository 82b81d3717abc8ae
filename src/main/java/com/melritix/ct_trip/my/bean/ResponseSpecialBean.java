/*
 * Carries a two-level response: detail holds a SpecialDetail with a bonus string and a nested
 * CountDetail of three count strings. At both levels the field is named detail while the accessors
 * are named getSpecialDetail and getCountDetail. Code that looks fields up by name therefore sees
 * detail, not those accessor names.
 */
package com.melritix.ct_trip.my.bean;

import com.melritix.ct_trip.utils.BaseResponseBean;

public class ResponseSpecialBean extends BaseResponseBean {
	private SpecialDetail detail;

	public SpecialDetail getSpecialDetail() {
		return detail;
	}

	public void setSpecialDetail(SpecialDetail specialDetail) {
		this.detail = specialDetail;
	}

	public class SpecialDetail {
		private CountDetail detail;
		private String bonus;

		public CountDetail getCountDetail() {
			return detail;
		}

		public void setCountDetail(CountDetail countDetail) {
			this.detail = countDetail;
		}

		public String getBonus() {
			return bonus;
		}

		public void setBonus(String bonus) {
			this.bonus = bonus;
		}

		/**
		 * Nested inside the inner SpecialDetail, so creating one needs a SpecialDetail instance,
		 * which in turn needs a ResponseSpecialBean.
		 */
		public class CountDetail {

			/**
			 * Counts are strings: compared as text, "10" sorts before "9", so parse them before
			 * comparing or adding.
			 */
			private String actionsCount;
			private String skakeCount;
			private String sumCount;

			public String getActionsCount() {
				return actionsCount;
			}

			public void setActionsCount(String actionsCount) {
				this.actionsCount = actionsCount;
			}

			public String getSumCount() {
				return sumCount;
			}

			public void setSumCount(String sumCount) {
				this.sumCount = sumCount;
			}

			public String getSkakeCount() {
				return skakeCount;
			}

			public void setSkakeCount(String skakeCount) {
				this.skakeCount = skakeCount;
			}
		}

	}
}
