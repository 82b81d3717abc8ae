/*
 * Maps a fully qualified class name of a list item to the name of the field used as that item's
 * default key. The lookup is one static string switch with no shared state, so calls can come in
 * any order. A class not listed yields null. The result is only a field name; nothing here reads
 * or checks that field on the class.
 */
package com.melritix.trip.annotation;

/**
 * 列表数据项的缺省主键字段
 */

public final class DataItem {
    /**
     * 初始化的缺省主键
     * @param className 类名
     * @return 主键
     */
    public static String getField(String className) {
        // Stays null unless a case below matches, and that null is what callers get for any class
        // not listed.
        String strDataKey = null;
        // A String switch compares with equals, so matching is exact and case-sensitive. A null
        // className throws NullPointerException before any case is tried.
        switch(className){
            // Nested types are written with dots between outer and inner class. A name in the
            // binary form with '$', such as one from Class.getName, would not match and would fall
            // through to null.
            case "com.melritix.hotel.detail.bean.HotelPicBean.PicType":
                strDataKey = "tittle";
                break;
            case "com.melritix.hotel.detail.bean.RoomPriceBean.Rooms":
                strDataKey = "title";
                break;
            case "com.melritix.hotel.home.bean.HotelCitySortBean.SortDetail":
                strDataKey = "cityNameDesc";
                break;
            // Field names are returned exactly as spelled here, including all-caps forms such as
            // this one. They must match the declared field name character for character.
            case "com.melritix.hotel.home.bean.HotelHistoryBean.HistoryDetail":
                strDataKey = "DESNAME";
                break;
            case "com.melritix.hotel.home.bean.HotelSearchKeyBean.DetailSearch":
                strDataKey = "name";
                break;
            case "com.melritix.hotel.orders.bean.HotelOrderListBean.Orders":
                strDataKey = "hotelName";
                break;
            case "com.melritix.hotel.search.bean.HotelListBean.Detail":
                strDataKey = "hotelname";
                break;
            case "com.melritix.hotel.search.bean.PlacesBean.Places":
                strDataKey = "labelName";
                break;
            case "com.melritix.hotel.search.bean.SortBean":
                strDataKey = "sortName";
                break;
            case "com.melritix.hotel.search.bean.StarAndBrandBean.XingJi":
                strDataKey = "xingjiName";
                break;
            case "com.melritix.hotel.search.bean.StarAndBrandBean.HotelInfo":
                strDataKey = "lsName";
                break;
            case "com.melritix.scenery.common.bean.DetailInfoBean.DetailEntity.DpTouristProductListEntity.TouristProductListEntity":
                strDataKey = "productName";
                break;
            case "com.melritix.scenery.common.bean.OneHotThemeBean":
                strDataKey = "themeName";
                break;
            // Several scenery classes below also return touristName. Each still needs its own case
            // because the lookup is by class, not by field.
            case "com.melritix.scenery.common.bean.OneNearByTripBean":
                strDataKey = "touristName";
                break;
            case "com.melritix.scenery.common.bean.OneSceneryBean":
                strDataKey = "touristName";
                break;
            case "com.melritix.scenery.common.bean.OneSpecialSaleScenery":
                strDataKey = "touristName";
                break;
            case "com.melritix.scenery.common.bean.ProvinceBean.DetailEntity":
                strDataKey = "name";
                break;
            case "com.melritix.scenery.common.bean.ScenerySearchDetail.DetailEntity":
                strDataKey = "touristName";
                break;
            // Case labels are compared as whole strings, so the lower-case inner type name here
            // must be passed in that same case.
            case "com.melritix.scenery.orders.bean.SceneryOrderListBean.orderData":
                strDataKey = "touristName";
                break;
            case "com.melritix.scenery.search.bean.OneHotSceneryKeyWordBean":
                strDataKey = "touristName";
                break;
            case "com.melritix.scenery.search.bean.SceneryCityBean":
                strDataKey = "cityName";
                break;
            case "com.melritix.trip.home.bean.AdsBean.ImgUrlList":
                strDataKey = "focusTitle";
                break;
            case "com.melritix.trip.home.bean.HomeFloorBean.Detail":
                strDataKey = "contentTitle";
                break;
            case "com.melritix.trip.home.bean.QuickEntryAndTabNameBean.DetailBean":
                strDataKey = "entryName";
                break;
            case "com.melritix.trip.orders.bean.OrderStatusClasses.OrderStatusClassedDetail":
                strDataKey = "orderStatusName";
                break;
            case "com.melritix.trip.tk.bean.bank.CustomSortBean":
                strDataKey = "elementName";
                break;
            case "com.melritix.trip.tk.bean.fillin.PromotionOrderFillinBean":
                strDataKey = "content";
                break;
            // The two history city inner types under the same Detail class get different key
            // fields. Only the last segment of the class name decides which one is returned.
            case "com.melritix.trip.tk.bean.HistoryCityBean.Detail.EndCity":
                strDataKey = "endName";
                break;
            case "com.melritix.trip.tk.bean.HistoryCityBean.Detail.StartCity":
                strDataKey = "startCityName";
                break;
            case "com.melritix.trip.tk.bean.HotCityStartBean.Detail.HotData":
                strDataKey = "CITY_NAME_DESC";
                break;
            case "com.melritix.trip.tk.bean.line.SeatSelectBean":
                strDataKey = "seatNum";
                break;
            case "com.melritix.trip.tk.bean.MemberFunctionsBean.DetailEntry":
                strDataKey = "focusTitle";
                break;
            // Package segments with underscores are part of the literal and must appear unchanged
            // in the passed name.
            case "com.melritix.trip.tk.bean.pay.new_pay_bean.PayModelDetailBean":
                strDataKey = "showName";
                break;
            case "com.melritix.trip.tk.bean.PaySuccessTextBean":
                strDataKey = "key";
                break;
            case "com.melritix.trip.tk.bean.PremiumListBean.DetailBean.InsureListBean":
                strDataKey = "showName";
                break;
            case "com.melritix.trip.tk.bean.PriceBarKeyValueBean":
                strDataKey = "key";
                break;
            case "com.melritix.trip.utils.SortModel":
                strDataKey = "name";
                break;
            case "com.melritix.trip.widget.ads.Advertising":
                strDataKey = "title";
                break;

            // Any other class name, including the empty string, leaves the key null.
            default:
                break;
        }
        // Callers must handle null, which means no default key is defined for the class.
        return strDataKey;
    }
}
