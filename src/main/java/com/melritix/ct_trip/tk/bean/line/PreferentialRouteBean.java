/*
 * Holds a list of route entries, each with start and end city ids and names, money amounts as
 * strings, a route type and two CityBean objects, and builds a readable string of them through
 * toString. Only originalPrice has a setter, so the other entry values and the list itself are
 * filled by means other than these methods.
 */
package com.melritix.ct_trip.tk.bean.line;

import com.melritix.ct_trip.tk.bean.CityBean;
import com.melritix.ct_trip.utils.BaseResponseBean;

import java.util.List;

/**
 * 低价优惠路线
 */
public class PreferentialRouteBean extends BaseResponseBean {
	
	private static final long serialVersionUID = 1L;

	private List<PrefrenialRouteDetail> detail;

	public List<PrefrenialRouteDetail> getDetail() {
		return detail;
	}
	
	public class PrefrenialRouteDetail{
		
		/**
		 * Amounts such as originalPrice, referMoney and returnMoney are strings; a caller doing
		 * arithmetic has to parse them and handle null or non-numeric text.
		 */
		private String originalPrice;

		private String endCityId;
		private String endCityName;
		private String parentId;
		private String pkNearbyRouteId;
		private String referMoney;
		private String returnMoney;
		private String startCityId;
		private String startCityName;
		private String routeType;
		private CityBean startCity;
		private CityBean endCity;

		public String getOriginalPrice() {
			return originalPrice;
		}

		public void setOriginalPrice(String originalPrice) {
			this.originalPrice = originalPrice;
		}

		public CityBean getEndCity() {
			return endCity;
		}

		public CityBean getStartCity() {
			return startCity;
		}

		public String getEndCityId() {
			return endCityId;
		}

		public String getEndCityName() {
			return endCityName;
		}

		public String getParentId() {
			return parentId;
		}

		public String getPkNearbyRouteId() {
			return pkNearbyRouteId;
		}

		public String getReferMoney() {
			return referMoney;
		}

		public String getReturnMoney() {
			return returnMoney;
		}

		public String getStartCityId() {
			return startCityId;
		}

		public String getStartCityName() {
			return startCityName;
		}

		public String getRouteType() {
			return routeType;
		}

		@Override
		public String toString() {
			// Lists nine fields under the label PrefrenialBean, leaving out originalPrice,
			// startCity and endCity; a null field prints as null.
			return "PrefrenialBean [startCityId=" + startCityId + ", startCityName=" + startCityName + ", endCityId=" + endCityId + ", endCityName=" + endCityName + ", parentId=" + parentId + ", pkNearbyRouteId="
					+ pkNearbyRouteId + ", referMoney=" + referMoney + ", returnMoney=" + returnMoney + ", routeType=" + routeType + "]";
		}
	}

	@Override
	public String toString() {
		// A null list prints as null; otherwise the list's own text includes each entry's
		// toString.
		return "PreferentialRouteBean [detail=" + detail + "]";
	}
	
}
