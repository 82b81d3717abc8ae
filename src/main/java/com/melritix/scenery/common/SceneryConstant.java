/*
 * Groups fixed string values shared by the scenery code: a few region id strings and the request
 * names it sends for list, detail, order, collection and city lookups. As static final String
 * constants they are inlined into every class that uses them, so changing a value needs those
 * classes to be rebuilt.
 */
package com.melritix.scenery.common;

public interface SceneryConstant {
	/**
	 * Ids are kept as strings, matching the String id fields in the beans, such as cityId.
	 */
	public static final String BEIJING_ID = "1";
	public static final String NANJING_ID = "390073";
	public static final String JIANGSU_ID = "4";
	/**
	 * Holds the same value as GET_FOCUS, so both names send the same request name; changing one
	 * leaves the other as it was.
	 */
	public static final String GET_SCENERY_HOME_ICONS = "getNewsFocus";
	public static final String GET_SCENERY_CITY = "touristStartCity";
	public static final String GET_SCENERY_LIST = "touristList";
	/**
	 * The V1 names are separate values beside their plain counterparts, so a caller picks one
	 * explicitly and nothing here links the two.
	 */
	public static final String GET_SCENERY_LIST_V1 = "touristListV1";
	public static final String GET_SCENERY_SPECIAL_SALE = "preferentialTourist";
	public static final String GET_HOT_THEMES = "hotThemes";
	public static final String GET_KEYWORK = "hotKeyword";
	public static final String GET_KEYWORD_MATCH = "keywordSearch";
	public static final String GET_TOURIST_DETAIL = "touristDetail";
	public static final String GET_FOCUS = "getNewsFocus";
	public static final String SAVE_ORDER = "saveTouristOrder";
	public static final String QUERYHASPASS = "queryHavePass";
	public static final String GET_BETTERTOURIST = "getBetterTourist";
	public static final String GETCOLLECTIONLIST = "queryCollectionList";
	public static final String SAVECOLLECTION = "saveOrCancelCollections";

	public static final String GET_ORDER_DETAIL = "touristOrderDetail";
	public static final String GET_ORDER_LIST = "touristOrderList";
	public static final String GET_KEYWORD_MATCH_CITY = "touristBlurCity";//获取关键字匹配的出发城市
	public static final String GET_MAPPING_CITY = "mappingCityInfo";//获取城市映射信息
	public static final String GET_PRICE_CALENDAR = "priceCalendar";//获取价格日历
	public static final String GET_NEARBY_TRIP = "nearByTrip";//获取大家还在逛
	public static final String GET_SCREEN = "touristProductScreen";//获取票价筛选信息
	public static final String GET_KEYWORD_V1 = "keywordSearchV1";
	public static final String RELEASE_TOURIST_ORDER = "releaseTouristOrder";//下单支付不成功接口
	public static final String GET_TOURISTPROVINCECITY = "touristProvinceCity";//获取省份下的所有城市
}
