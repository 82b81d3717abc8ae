/*
 * Holds the parsed reply for one scenery detail request: a status envelope of result text, notes,
 * paging values and flags, wrapping a DetailEntity with the site's data. DetailEntity carries
 * address, prices, grade and coordinates as strings, plus three nested parts: a picture map of two
 * string lists, a tag list, and a two-level ticket list. In that ticket list, each
 * DpTouristProductListEntity groups TouristProductListEntity rows under one consumer name. Every
 * class in the tree implements Serializable, so a filled bean can be written with Java
 * serialization as a whole, as long as the lists put into it are serializable too. No class
 * validates or copies what is set, and fields stay null until assigned.
 */
package com.melritix.scenery.common.bean;

import java.io.Serializable;
import java.util.List;

public class DetailInfoBean implements Serializable {
	private String busyFlag;
	private DetailEntity detail;
	/**
	 * Only failFlag is a primitive boolean, so it reads false when the reply never set it;
	 * busyFlag and the other envelope values are strings that stay null.
	 */
	private boolean failFlag;
	private String flowCode;
	/**
	 * pageNo, pages and totalRecordNum look numeric but are kept as strings, so callers must parse
	 * them and handle null or non-numeric text themselves.
	 */
	private String pageNo;
	private String pages;
	private String result;
	private String resultNote;
	private String totalRecordNum;

	public void setBusyFlag(String busyFlag) {
		this.busyFlag = busyFlag;
	}

	public void setDetail(DetailEntity detail) {
		this.detail = detail;
	}

	public void setFailFlag(boolean failFlag) {
		this.failFlag = failFlag;
	}

	public void setFlowCode(String flowCode) {
		this.flowCode = flowCode;
	}

	public void setPageNo(String pageNo) {
		this.pageNo = pageNo;
	}

	public void setPages(String pages) {
		this.pages = pages;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public void setResultNote(String resultNote) {
		this.resultNote = resultNote;
	}

	public void setTotalRecordNum(String totalRecordNum) {
		this.totalRecordNum = totalRecordNum;
	}

	public String getBusyFlag() {
		return busyFlag;
	}

	public DetailEntity getDetail() {
		return detail;
	}

	public boolean isFailFlag() {
		return failFlag;
	}

	public String getFlowCode() {
		return flowCode;
	}

	public String getPageNo() {
		return pageNo;
	}

	public String getPages() {
		return pages;
	}

	public String getResult() {
		return result;
	}

	public String getResultNote() {
		return resultNote;
	}

	public String getTotalRecordNum() {
		return totalRecordNum;
	}

	/**
	 * Prices and coordinates are plain strings, so touristLat and touristLng need parsing before
	 * use as numbers, and marketPrice and minPrice are never compared or checked against each
	 * other here.
	 */
	public static class DetailEntity implements Serializable {
		private String businessHour;
		private String cityId;
		private String cityName;
		private String cityPinyin;
		private String favouredPolicy;
		private String marketPrice;
		private String minPrice;
		private String payType;
		/**
		 * Null until set, so readers must check it before reaching bigList or smallList.
		 */
		private PicListMapEntity picListMap;
		private String provinceId;
		private String provinceName;
		private String reminder;
		private String touristAddress;
		private String touristGrade;
		private String touristLat;
		private String touristLng;
		private String touristName;
		/**
		 * Outer level of the ticket list: each entry is a group, and each group holds its own
		 * touristProductList of individual products.
		 */
		private List<DpTouristProductListEntity> touristProductList;
		private String touristSummary;
		private String touristTraffic;
		/**
		 * Reached only through the accessors named TouristTagListEntityList below, so a mapper
		 * that works by property name sees that name, not touristTagsList.
		 */
		private List<TouristTagListEntity> touristTagsList;

		public List<TouristTagListEntity> getTouristTagListEntityList() {
			return touristTagsList;
		}

		public void setTouristTagListEntityList(
				List<TouristTagListEntity> touristTagsList) {
			this.touristTagsList = touristTagsList;
		}

		public void setBusinessHour(String businessHour) {
			this.businessHour = businessHour;
		}

		public void setCityId(String cityId) {
			this.cityId = cityId;
		}

		public void setCityName(String cityName) {
			this.cityName = cityName;
		}

		public void setCityPinyin(String cityPinyin) {
			this.cityPinyin = cityPinyin;
		}

		public void setFavouredPolicy(String favouredPolicy) {
			this.favouredPolicy = favouredPolicy;
		}

		public void setMarketPrice(String marketPrice) {
			this.marketPrice = marketPrice;
		}

		public void setMinPrice(String minPrice) {
			this.minPrice = minPrice;
		}

		public void setPayType(String payType) {
			this.payType = payType;
		}

		public void setPicListMap(PicListMapEntity picListMap) {
			this.picListMap = picListMap;
		}

		public void setProvinceId(String provinceId) {
			this.provinceId = provinceId;
		}

		public void setProvinceName(String provinceName) {
			this.provinceName = provinceName;
		}

		public void setReminder(String reminder) {
			this.reminder = reminder;
		}

		public void setTouristAddress(String touristAddress) {
			this.touristAddress = touristAddress;
		}

		public void setTouristGrade(String touristGrade) {
			this.touristGrade = touristGrade;
		}

		public void setTouristLat(String touristLat) {
			this.touristLat = touristLat;
		}

		public void setTouristLng(String touristLng) {
			this.touristLng = touristLng;
		}

		public void setTouristName(String touristName) {
			this.touristName = touristName;
		}

		public void setTouristSummary(String touristSummary) {
			this.touristSummary = touristSummary;
		}

		public void setTouristTraffic(String touristTraffic) {
			this.touristTraffic = touristTraffic;
		}

		public void setTouristProductList(
				List<DpTouristProductListEntity> touristProductList) {
			this.touristProductList = touristProductList;
		}

		public String getBusinessHour() {
			return businessHour;
		}

		public String getCityId() {
			return cityId;
		}

		public String getCityName() {
			return cityName;
		}

		public String getCityPinyin() {
			return cityPinyin;
		}

		public String getFavouredPolicy() {
			return favouredPolicy;
		}

		public String getMarketPrice() {
			return marketPrice;
		}

		public String getMinPrice() {
			return minPrice;
		}

		public String getPayType() {
			return payType;
		}

		public PicListMapEntity getPicListMap() {
			return picListMap;
		}

		public String getProvinceId() {
			return provinceId;
		}

		public String getProvinceName() {
			return provinceName;
		}

		public String getReminder() {
			return reminder;
		}

		public String getTouristAddress() {
			return touristAddress;
		}

		public String getTouristGrade() {
			return touristGrade;
		}

		public String getTouristLat() {
			return touristLat;
		}

		public String getTouristLng() {
			return touristLng;
		}

		public String getTouristName() {
			return touristName;
		}

		public String getTouristSummary() {
			return touristSummary;
		}

		public String getTouristTraffic() {
			return touristTraffic;
		}

		public List<DpTouristProductListEntity> getTouristProductList() {
			return touristProductList;
		}

		/**
		 * One group in the ticket list, pairing a consumersName with the products sold under it;
		 * the group's productName is a public field with no accessor, unlike every other field in
		 * this tree.
		 */
		public static class DpTouristProductListEntity implements Serializable {
			private String consumersName;
			/**
			 * Name shown for the row in the ticket list (AttractionInfoAdapter).
			 */
			public String productName;
			/**
			 * Has the same field name as the outer list but a different element type, so the two
			 * levels are told apart only by their enclosing class.
			 */
			private List<TouristProductListEntity> touristProductList;

			public void setConsumersName(String consumersName) {
				this.consumersName = consumersName;
			}

			public void setTouristProductList(
					List<TouristProductListEntity> touristProductList) {
				this.touristProductList = touristProductList;
			}

			public String getConsumersName() {
				return consumersName;
			}

			public List<TouristProductListEntity> getTouristProductList() {
				return touristProductList;
			}

			/**
			 * One product row; every value, including prices, sale counts, dates and the
			 * is-prefixed markers, is a string whose format comes from the sender and is not
			 * checked here.
			 */
			public static class TouristProductListEntity implements
					Serializable {
				private String containedItem;
				private String ctPrice;
				private String getTicketPlace;
				private String isNeedIdCard;
				private String isRealName;
				private String isScreen;
				private String marketPrice;
				/**
				 * No check keeps minSaleCount at or below maxSaleCount; a caller limiting a
				 * quantity must parse both and cope with null.
				 */
				private String maxSaleCount;
				private String minSaleCount;
				/**
				 * pkTouristProductId and productPkId are separate fields, and neither is derived
				 * from the other, so setting one leaves the other as it was.
				 */
				private String pkTouristProductId;
				private String productName;
				private String productPkId;
				/**
				 * The start and stop dates are strings in whatever format the reply uses, and no
				 * order between them is enforced.
				 */
				private String startSellDate;
				private String stopSellDate;
				/**
				 * Set independently of the enclosing DetailEntity; nothing here ties this id to
				 * the site that holds the row.
				 */
				private String touristId;
				private String vendorId;

				public void setTouristId(String touristId) {
					this.touristId = touristId;
				}

				public String getTouristId() {
					return touristId;
				}

				public void setContainedItem(String containedItem) {
					this.containedItem = containedItem;
				}

				public void setCtPrice(String ctPrice) {
					this.ctPrice = ctPrice;
				}

				public void setGetTicketPlace(String getTicketPlace) {
					this.getTicketPlace = getTicketPlace;
				}

				public void setIsNeedIdCard(String isNeedIdCard) {
					this.isNeedIdCard = isNeedIdCard;
				}

				public void setIsRealName(String isRealName) {
					this.isRealName = isRealName;
				}

				public void setIsScreen(String isScreen) {
					this.isScreen = isScreen;
				}

				public void setMarketPrice(String marketPrice) {
					this.marketPrice = marketPrice;
				}

				public void setMaxSaleCount(String maxSaleCount) {
					this.maxSaleCount = maxSaleCount;
				}

				public void setMinSaleCount(String minSaleCount) {
					this.minSaleCount = minSaleCount;
				}

				public void setPkTouristProductId(String pkTouristProductId) {
					this.pkTouristProductId = pkTouristProductId;
				}

				public void setProductName(String productName) {
					this.productName = productName;
				}

				public void setProductPkId(String productPkId) {
					this.productPkId = productPkId;
				}

				public void setStartSellDate(String startSellDate) {
					this.startSellDate = startSellDate;
				}

				public void setStopSellDate(String stopSellDate) {
					this.stopSellDate = stopSellDate;
				}

				public void setVendorId(String vendorId) {
					this.vendorId = vendorId;
				}

				public String getContainedItem() {
					return containedItem;
				}

				public String getCtPrice() {
					return ctPrice;
				}

				public String getGetTicketPlace() {
					return getTicketPlace;
				}

				public String getIsNeedIdCard() {
					return isNeedIdCard;
				}

				public String getIsRealName() {
					return isRealName;
				}

				public String getIsScreen() {
					return isScreen;
				}

				public String getMarketPrice() {
					return marketPrice;
				}

				public String getMaxSaleCount() {
					return maxSaleCount;
				}

				public String getMinSaleCount() {
					return minSaleCount;
				}

				public String getPkTouristProductId() {
					return pkTouristProductId;
				}

				public String getProductName() {
					return productName;
				}

				public String getProductPkId() {
					return productPkId;
				}

				public String getStartSellDate() {
					return startSellDate;
				}

				public String getStopSellDate() {
					return stopSellDate;
				}

				public String getVendorId() {
					return vendorId;
				}
			}
		}

		/**
		 * Pairs a display name with a separate string of URL parameters; the two are stored as
		 * given and never combined or encoded here.
		 */
		public static class TouristTagListEntity implements Serializable {
			private String tagsName;
			private String tagsUrlParams;

			public String getTagsName() {
				return tagsName;
			}

			public void setTagsName(String tagsName) {
				this.tagsName = tagsName;
			}

			public String getTagsUrlParams() {
				return tagsUrlParams;
			}

			public void setTagsUrlParams(String tagsUrlParams) {
				this.tagsUrlParams = tagsUrlParams;
			}
		}

		/**
		 * The two lists are independent: nothing keeps them the same length or in matching order,
		 * so index i in one need not match index i in the other.
		 */
		public static class PicListMapEntity implements Serializable {
			private List<String> bigList;
			private List<String> smallList;

			public List<String> getBigList() {
				return bigList;
			}

			public void setBigList(List<String> bigList) {
				this.bigList = bigList;
			}

			public void setSmallList(List<String> smallList) {
				this.smallList = smallList;
			}

			public List<String> getSmallList() {
				return smallList;
			}
		}
	}
}
