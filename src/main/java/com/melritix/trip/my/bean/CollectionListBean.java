/*
 * Response for the collection list. detail holds four integer counts and a list of
 * CurrentListEntity items. Each item names a product by type and id and carries a DataVOEntity
 * with display data such as name, prices, address and picture. Every value from the sample is kept
 * as a string. The only exceptions are the counts and a boolean isCheck on each item, which has no
 * counterpart in the sample. The three nested classes are static, so each can be created without
 * an enclosing object.
 */
package com.melritix.trip.my.bean;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.BaseResponseBean;

import java.util.List;

public class CollectionListBean extends BaseResponseBean{

	private DetailEntity detail;

	public DetailEntity getDetail() {
		return detail;
	}

	public void setDetail(DetailEntity detail) {
		this.detail = detail;
	}

	public static class DetailEntity {
		/**
		 * TTotalNum : 0
		 * ATotalNum : 0
		 * STotalNum : 0
		 * HTotalNum : 60
		 */


		private int TTotalNum;
		private int ATotalNum;
		private int STotalNum;
		private int HTotalNum;
		/**
		 * Null until setCurrentList is called. Unlike CheckCollectBean, whose list holds plain
		 * integers, each element here is a full CurrentListEntity.
		 */
		private List<CurrentListEntity> currentList;

		static {
			fixHelper.fixfunc(new int[]{12701, 12702, 12703, 12704, 12705, 12706, 12707, 12708, 12709, 12710, 12711});
			if (Build.VERSION.SDK_INT <= 0) {
				Exists0.class.toString();
			}
		}

		public void setTTotalNum(int TTotalNum) {
			this.TTotalNum = TTotalNum;
		}

		public void setATotalNum(int ATotalNum) {
			this.ATotalNum = ATotalNum;
		}

		public void setSTotalNum(int STotalNum) {
			this.STotalNum = STotalNum;
		}

		public void setHTotalNum(int HTotalNum) {
			this.HTotalNum = HTotalNum;
		}

		public void setCurrentList(List<CurrentListEntity> currentList) {
			this.currentList = currentList;
		}

		public int getATotalNum() {
			return ATotalNum;
		}

		public int getSTotalNum() {
			return STotalNum;
		}

		public int getHTotalNum() {
			return HTotalNum;
		}

		public List<CurrentListEntity> getCurrentList() {
			return currentList;
		}

		public int getTTotalNum() {
			return TTotalNum;
		}

		public static class CurrentListEntity {
			/**
			 * productType : H
			 * productId : 20440
			 * havePass : 0
			 * pkCollectionId : 10529
			 */
			private String productType;
			private String productId;
			/**
			 * A string flag, "0" in the sample, so test it with equals rather than as a boolean.
			 */
			private String havePass;
			private String pkCollectionId;
			/**
			 * Null until setDataVO is called, so reading an item's display data needs a null
			 * check.
			 */
			private DataVOEntity dataVO;
			/**
			 * Starts false on each new item and changes only through setCheck; isCheck() reads it.
			 */
			private boolean isCheck;

			static {
				fixHelper.fixfunc(new int[]{11592, 11593, 11594, 11595, 11596, 11597, 11598, 11599, 11600, 11601, 11602,
						11603, 11604});
				if (Build.VERSION.SDK_INT <= 0) {
					Exists0.class.toString();
				}
			}

			public boolean isCheck() {
				return isCheck;
			}

			public void setCheck(boolean isCheck) {
				this.isCheck = isCheck;
			}


			public void setProductType(String productType) {
				this.productType = productType;
			}

			public void setProductId(String productId) {
				this.productId = productId;
			}

			public void setHavePass(String havePass) {
				this.havePass = havePass;
			}

			public void setPkCollectionId(String pkCollectionId) {
				this.pkCollectionId = pkCollectionId;
			}

			public void setDataVO(DataVOEntity dataVO) {
				this.dataVO = dataVO;
			}

			public String getProductType() {
				return productType;
			}

			public String getProductId() {
				return productId;
			}

			public String getHavePass() {
				return havePass;
			}

			public String getPkCollectionId() {
				return pkCollectionId;
			}

			public DataVOEntity getDataVO() {
				return dataVO;
			}

			public static class DataVOEntity {
				/**
				 * markePrice : 785
				 * minPrice : 530
				 * pkCityId : 20440
				 * stationHaveOpen : (开业时间：2015-12-01)
				 * picture : HF_PIC/HP_20440_011.jpg
				 * pictureType : .jpg
				 * cityPinyinUrl : hechuan
				 */
				private String address;
				/**
				 * Both prices are strings, "785" and "530" in the sample. Compare them only after
				 * parsing, since string order puts "1000" before "530".
				 */
				private String markePrice;
				private String minPrice;
				/**
				 * name, like address above, is not in the sample answer.
				 */
				private String name;
				/**
				 * In the sample this equals the parent item's productId, 20440.
				 */
				private String pkCityId;
				private String stationHaveOpen;
				/**
				 * In the sample, picture already ends in the extension that pictureType holds, so
				 * appending pictureType would repeat ".jpg".
				 */
				private String picture;
				private String pictureType;
				private String cityPinyinUrl;

				static {
					fixHelper.fixfunc(new int[]{18465, 18466, 18467, 18468, 18469, 18470, 18471, 18472, 18473, 18474,
							18475, 18476, 18477, 18478, 18479, 18480, 18481, 18482, 18483});
					if (Build.VERSION.SDK_INT <= 0) {
						Exists0.class.toString();
					}
				}

				public void setAddress(String address) {
					this.address = address;
				}

				public void setMarkePrice(String markePrice) {
					this.markePrice = markePrice;
				}

				public void setMinPrice(String minPrice) {
					this.minPrice = minPrice;
				}

				public void setName(String name) {
					this.name = name;
				}

				public void setPkCityId(String pkCityId) {
					this.pkCityId = pkCityId;
				}

				public void setStationHaveOpen(String stationHaveOpen) {
					this.stationHaveOpen = stationHaveOpen;
				}

				public void setPicture(String picture) {
					this.picture = picture;
				}

				public void setPictureType(String pictureType) {
					this.pictureType = pictureType;
				}

				public void setCityPinyinUrl(String cityPinyinUrl) {
					this.cityPinyinUrl = cityPinyinUrl;
				}

				public String getAddress() {
					return address;
				}

				public String getMarkePrice() {
					return markePrice;
				}

				public String getMinPrice() {
					return minPrice;
				}

				public String getName() {
					return name;
				}

				public String getPkCityId() {
					return pkCityId;
				}

				public String getStationHaveOpen() {
					return stationHaveOpen;
				}

				public String getPicture() {
					return picture;
				}

				public String getPictureType() {
					return pictureType;
				}

				public String getCityPinyinUrl() {
					return cityPinyinUrl;
				}
			}
		}
	}
}
