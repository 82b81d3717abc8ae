/*
 * Holds a list of discounted route entries, each giving prices, a nearby route id, a route type, a
 * parent id, and the start and end cities both as ids and names and as CityBean objects. There is
 * no setter for detail, and the inner class has no setter except setOriginalPrice, so the other
 * values can only be filled by code that writes the fields directly. Both toString methods build a
 * readable dump, and the inner one puts each field on its own line.
 */
package com.melritix.trip.tk.bean.line;

import com.melritix.trip.tk.bean.CityBean;
import com.melritix.trip.utils.BaseResponseBean;

import java.util.List;

public class PreferentialRouteBean extends BaseResponseBean {
	private static final long serialVersionUID = 1L;

	private List<PrefrenialRouteDetail> detail;

	public List<PrefrenialRouteDetail> getDetail() {
		return detail;
	}

	/**
	 * Inner, not static, so each instance holds a reference to its enclosing bean and must be
	 * created through one.
	 */
	public class PrefrenialRouteDetail {
		/**
		 * 原价
		 */
		private String originalPrice;
		/**
		 * 返还金额
		 */
		private String returnMoney;
		/**
		 * 参考价
		 */
		private String referMoney;
		/**
		 * 附近班车ID
		 */
		private String pkNearbyRouteId;

		/**
		 * 班车类型
		 */
		private String routeType;
		/**
		 * 最上层id
		 */
		private String parentId;
		/**
		 * 始发地id
		 */
		private String startCityId;
		/**
		 * 出发地名字
		 */
		private String startCityName;
		/**
		 * 目的地id
		 */
		private String endCityId;
		/**
		 * 目的地名字
		 */
		private String endCityName;
		/**
		 * 始发地
		 */
		private CityBean startCity;
		/**
		 * 目的地
		 */
		private CityBean endCity;

		// get/set

		public String getOriginalPrice() {
			return originalPrice;
		}

		public void setOriginalPrice(String originalPrice) {
			this.originalPrice = originalPrice;
		}

		public String getReturnMoney() {
			return returnMoney;
		}

		public String getReferMoney() {
			return referMoney;
		}

		public String getPkNearbyRouteId() {
			return pkNearbyRouteId;
		}

		public String getRouteType() {
			return routeType;
		}

		public String getParentId() {
			return parentId;
		}

		public String getStartCityId() {
			return startCityId;
		}

		public String getStartCityName() {
			return startCityName;
		}

		public String getEndCityId() {
			return endCityId;
		}

		public String getEndCityName() {
			return endCityName;
		}

		public CityBean getStartCity() {
			return startCity;
		}

		public CityBean getEndCity() {
			return endCity;
		}

		@Override
		public String toString() {
			// Lists every field except startCityId and endCityId; CityBean values print through
			// their own toString, and null fields print as the text null.
			return "PrefrenialRouteDetail [\noriginalPrice=" + originalPrice
					+ ",\n returnMoney=" + returnMoney + ",\n referMoney="
					+ referMoney + ",\n pkNearbyRouteId=" + pkNearbyRouteId
					+ ",\n routeType=" + routeType + ",\n parentId=" + parentId
					+ ",\n startCityName=" + startCityName + ",\n endCityName="
					+ endCityName + ",\n startCity=" + startCity
					+ ",\n endCity=" + endCity + "]";
		}

	}

	@Override
	public String toString() {
		// Concatenating the list calls each entry's toString, so the multi-line entry format nests
		// inside this one; a null list prints as null.
		return "PreferentialRouteBean [detail=" + detail + "]";
	}

}
