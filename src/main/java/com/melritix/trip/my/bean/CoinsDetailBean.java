/*
 * Response for a coin account. detail holds available, expiring and total counts, an expiry date
 * and a list of IntDetailsBean entries. Counts and dates are kept as strings, so callers must
 * parse them before doing arithmetic or comparing. Only an entry's type is an int. The two nested
 * classes are static, so each can be created on its own.
 */
package com.melritix.trip.my.bean;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.BaseResponseBean;

import java.util.List;

public class CoinsDetailBean extends BaseResponseBean{


	/**
	 * availableIntCount : 10
	 * expiringIntCount : 0
	 * expiringDate : 2003-11-30
	 * intStreamCount : 1854
	 * intDetails : [{"intStDate":"2014-09-09","intNum":"100","intSubjectName":"**旅行网网站注册","type":1},{"intStDate":"2015-07-28","intNum":"-20","intSubjectName":"12312","type":-1},{"intStDate":"2015-07-28","intNum":"20","intSubjectName":"5353","type":1},{"intStDate":"2015-07-28","intNum":"-20","intSubjectName":"636","type":-1},{"intStDate":"2015-07-28","intNum":"20","intSubjectName":"Re:","type":1}]
	 */

	private DetailBean detail;


	public DetailBean getDetail() {
		return detail;
	}

	public void setDetail(DetailBean detail) {
		this.detail = detail;
	}

	public static class DetailBean {
		private String availableIntCount;//可用金币
		private String expiringIntCount; //即将过期
		private String expiringDate; //过期时间
		private String intStreamCount; //总获取
		/**
		 * intStDate : 2014-09-09
		 * intNum : 100
		 * intSubjectName : **旅行网网站注册
		 * type : 1
		 */

		private List<IntDetailsBean> intDetails;

		static {
			fixHelper.fixfunc(new int[]{11910, 11911, 11912, 11913, 11914, 11915, 11916, 11917, 11918, 11919, 11920});
			if (Build.VERSION.SDK_INT <= 0) {
				Exists0.class.toString();
			}
		}

		public String getAvailableIntCount() {
			return availableIntCount;
		}

		public void setAvailableIntCount(String availableIntCount) {
			this.availableIntCount = availableIntCount;
		}

		public String getExpiringIntCount() {
			return expiringIntCount;
		}

		public void setExpiringIntCount(String expiringIntCount) {
			this.expiringIntCount = expiringIntCount;
		}

		public String getExpiringDate() {
			return expiringDate;
		}

		public void setExpiringDate(String expiringDate) {
			this.expiringDate = expiringDate;
		}

		public String getIntStreamCount() {
			return intStreamCount;
		}

		public void setIntStreamCount(String intStreamCount) {
			this.intStreamCount = intStreamCount;
		}

		/**
		 * Returns the stored list itself, which stays null until setIntDetails is called.
		 */
		public List<IntDetailsBean> getIntDetails() {
			return intDetails;
		}

		public void setIntDetails(List<IntDetailsBean> intDetails) {
			this.intDetails = intDetails;
		}

		public static class IntDetailsBean {
			/**
			 * A plain string; nothing here parses or checks it.
			 */
			private String intStDate;
			/**
			 * A signed string. The sample has both "100" and "-20", so parse it before summing and
			 * keep the sign.
			 */
			private String intNum;
			private String intSubjectName;
			/**
			 * In the sample, 1 goes with a positive intNum and -1 with a negative one, so the
			 * direction of a change appears both here and in intNum's sign.
			 */
			private int type;

			static {
				fixHelper.fixfunc(new int[]{11162, 11163, 11164, 11165, 11166, 11167, 11168, 11169, 11170});
				if (Build.VERSION.SDK_INT <= 0) {
					Exists0.class.toString();
				}
			}

			public String getIntStDate() {
				return intStDate;
			}

			public void setIntStDate(String intStDate) {
				this.intStDate = intStDate;
			}

			public String getIntNum() {
				return intNum;
			}

			public void setIntNum(String intNum) {
				this.intNum = intNum;
			}

			public String getIntSubjectName() {
				return intSubjectName;
			}

			public void setIntSubjectName(String intSubjectName) {
				this.intSubjectName = intSubjectName;
			}

			public int getType() {
				return type;
			}

			public void setType(int type) {
				this.type = type;
			}
		}
	}
}
