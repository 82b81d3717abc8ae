/*
 * Maps an incoming deep link to an Android Intent for one of the app's screens, or to a side
 * effect with no Intent; the link is given as a type string, an optional code and a map of string
 * parameters. resolveIntent dispatches on type. Type 5 goes through resolveCodeIntent, which picks
 * one of four per-letter resolvers by the code's first character, and each resolver then switches
 * on the full code. Routes that need parameters check them for emptiness and return null when any
 * is missing, so callers must treat null as nothing to open. Type 2 and code A00012 start a bus
 * line search directly and return null. Four order-list codes write an order_type value into the
 * application singleton before returning a HomeActivity intent.
 */
package com.melritix.trip.home.deeplink;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.melritix.charteredbus.buslist.activity.ChartBusListActivity;
import com.melritix.charteredbus.home.activity.BusHomeActivity;
import com.melritix.charteredbus.home.bean.ChartCityBean;
import com.melritix.charteredbus.orders.ChartOrderDetailActivity;
import com.melritix.charteredbus.orders.activity.ChartBusDetailActivity;
import com.melritix.hotel.detail.HotelDetailActivity;
import com.melritix.hotel.home.HotelHomeActivity;
import com.melritix.hotel.home.bean.HotelKeyBean;
import com.melritix.hotel.home.bean.HotelLocalCityBean;
import com.melritix.hotel.orders.activity.HotelOrderDetailsActivity;
import com.melritix.hotel.search.HotelSearchResultActivity;
import com.melritix.scenery.SceneryHomeActivity;
import com.melritix.scenery.detail.AttractionDetailActivity;
import com.melritix.scenery.detail.SearchDetailActivity;
import com.melritix.scenery.orders.SceneryOrderDetailActivity;
import com.melritix.scenery.recommend.activity.HotSurroundActivity;
import com.melritix.scenery.recommend.activity.PreferentActivity;
import com.melritix.scenery.recommend.activity.SpecialSelectActivity;
import com.melritix.scenery.search.ScenerySearchActivity;
import com.melritix.scenery.search.bean.SceneryCityBean;
import com.melritix.trip.CtTripApplication;
import com.melritix.trip.HomeActivity;
import com.melritix.trip.home.BusStationDetailActivity;
import com.melritix.trip.home.BusStationListActivity;
import com.melritix.trip.home.MipcaActivityCapture;
import com.melritix.trip.home.SignActivity;
import com.melritix.trip.home.data.BusLineSearcher;
import com.melritix.trip.my.CollectActivity;
import com.melritix.trip.my.CommonVisitorsAddActivity;
import com.melritix.trip.my.CommonVisitorsListActivity;
import com.melritix.trip.my.MyAccountBindingAcitivty;
import com.melritix.trip.my.MyActivateCodingActivity;
import com.melritix.trip.my.MyCouponsInfoActivity;
import com.melritix.trip.my.MyInviteActivity;
import com.melritix.trip.my.bonusaccount.CoinCtDetailActivity;
import com.melritix.trip.my.bonusaccount.MyBounsActivity;
import com.melritix.trip.my.clock.ClockDetailActivity;
import com.melritix.trip.my.clock.MyClockActivity;
import com.melritix.trip.my.clock.MyClockRecordActivity;
import com.melritix.trip.orders.MyOrderDetailActivity;
import com.melritix.trip.push.bean.PushMsg;
import com.melritix.trip.tk.activity.LinesSearchResultMapActivity;
import com.melritix.trip.tk.bean.CityBean;
import com.melritix.trip.utils.Constant;
import com.melritix.trip.utils.StringUtil;
import com.melritix.trip.widget.ads.WebViewActivity;

import java.util.Map;

/**
 * 静态路由表：type → Intent 构建逻辑。
 * <p>
 * 新增路由目标时，只需在对应 case 中添加新页面。<br>
 * 当 type=5 时，按 code 区分目标页面。<br>
 * <pre>
 * code=A00012, 跳转常规车次
 * code=A00013, 跳转线路地图
 * code=A00016, 跳转全部车票订单
 * code=A00017, 跳转车票订单详情
 * code=A00009, 跳转城市站点列表
 * code=A00010, 跳转公交站点详情
 * code=A00027, 跳转账户绑定页
 * code=A00034, 跳转优惠券
 * code=A00037, 跳转奖励金币
 * code=A00041, 跳转出行人列表
 * code=A00043, 跳转我的收藏
 * code=A00044, 跳转邀请好友
 * code=A00045, 跳转邀请双方获优惠券
 * code=A00050, 跳转我的打卡
 * code=A00051, 跳转我的打卡纪录
 * code=A00052, 跳转打卡获得
 * code=A00014, 跳转首页
 * code=B00001, 跳转景点首页
 * code=B00007, 跳转热门周边景点
 * code=B00008, 跳转特色精选
 * code=B00009, 跳转景点列表/搜索
 * code=B00012, 跳转景点特惠
 * code=B00003, 跳转景点详情
 * code=B00010, 跳转搜索中间页
 * code=B00014, 跳转我的出游
 * code=B00004, 跳转景点订单详情
 * code=C00012, 跳转酒店首页
 * code=C00006, 跳转酒店列表
 * code=C00002, 跳转酒店详情
 * code=C00013, 跳转我的住宿
 * code=C00001, 跳转酒店订单详情
 * code=D00001, 跳转包车车次列表
 * code=D00003, 跳转包车首页
 * code=D00005, 跳转包车车次详情
 * code=D00007, 跳转我的用车
 * code=D00008, 跳转包车订单详情
 * </pre>
 */
public final class DeepLinkRouter {

    /**
     * 根据 type 和可选的 code，构建目标 Intent。
     *
     * @return 构建好的 Intent（携带参数），或 null（如 type=2 静默搜索）。
     */
    public static Intent resolveIntent(Context context, String type, String code, Map<String, String> params) {
        // Type 5 needs a code to choose its screen, so an empty or null code there yields null
        // before the switch. This guard also guarantees the code has at least one character when
        // resolveCodeIntent reads charAt(0). For other types the code may be empty: for type 1 it
        // is the URL, and buildWebViewIntent rejects an empty one itself.
        if (TextUtils.isEmpty(type) || (TextUtils.isEmpty(code) && "5".equals(type))) {
            return null;
        }
        // Matching is exact string equality, so unknown values such as "6" or "05" fall to default
        // and give null.
        switch (type) {
            case "1":
                // For type 1 the code argument carries the URL itself, not a route code.
                return buildWebViewIntent(context, code, params);
            case "2":
                // Type 2 runs the search immediately through doCtList and returns null, so the
                // caller has nothing to start.
                doCtList(context, params);
                return null;
            case "3":
                return hotelDetails(context, params);
            case "4":
                return startAttractionDetail(context, params);
            case "5":
                return resolveCodeIntent(context, code, params);
            default:
                return null;
        }
    }

    /**
     * 根据 code 构建目标 Intent。
     */
    private static Intent resolveCodeIntent(Context context, String code, Map<String, String> params) {
        // Only the first character is examined here. For example, "B00003" goes to resolveCodeB,
        // which then matches the whole string. A code starting with any other character, including
        // a lowercase 'a', returns null.
        switch (code.charAt(0)) {
            case 'A':
                return resolveCodeA(context, code, params);
            case 'B':
                return resolveCodeB(context, code, params);
            case 'C':
                return resolveCodeC(context, code, params);
            case 'D':
                return resolveCodeD(context, code, params);
            default:
                return null;
        }
    }

    /**
     * intent stays null for unlisted codes, for A00012 (which searches instead), and for cases
     * whose required parameters are missing, and that null is what the final return gives back.
     */
    private static Intent resolveCodeA(Context context, String code, Map<String, String> params) {
        Intent intent = null;
        switch (code) {
            case "A00041"://跳转出行人列表
                intent = new Intent(context, CommonVisitorsListActivity.class);
                break;
            case "A00042"://跳转添加出行人
                intent = new Intent(context, CommonVisitorsAddActivity.class);
                break;
            case "A00004"://打开app指定链接页
                // Unlike type 1, the URL here comes from the url parameter, and only that one
                // value is copied into the intent.
                String url = params.get("url");
                if (!TextUtils.isEmpty(url)) {
                    intent = new Intent(context, WebViewActivity.class);
                    intent.putExtra("url", url);
                }
                break;
            case "A00009"://城市站点列表
                String cityId = params.get("cityId");
                if (!TextUtils.isEmpty(cityId)) {
                    intent = new Intent(context, BusStationListActivity.class);
                    intent.putExtra("cityId", cityId);
                }
                break;
            case "A00010"://公交站点详情
                String stationId = params.get("stationId");
                if (!TextUtils.isEmpty(stationId)) {
                    intent = new Intent(context, BusStationDetailActivity.class);
                    // The parameter is read as stationId but stored under the lowercase extra key
                    // stationid; keep the key as written when changing either side.
                    intent.putExtra("stationid", stationId);
                }
                break;
            case "A00003"://扫一扫
                intent = new Intent(context, MipcaActivityCapture.class);
                break;
            case "A00012"://常规车次
                String startName = params.get("startName");
                String startCityId = params.get("startCityId");
                String endName = params.get("endName");
                String endCityId = params.get("endCityId");
                String endTypeId = params.get("endTypeId");
                String planDate = params.get("planDate");
                String backDate = params.get("backDate");
                String maxGoBckSellDay = params.get("maxGoBckSellDay");
                String lineType = params.get("lineType");
                boolean isSingle;
                if (TextUtils.isEmpty(lineType)) {
                    // 没传 lineType 默认单程
                    isSingle = true;
                } else {
                    // Any non-empty value other than exactly "N", such as "Y" or "n", is treated
                    // as a round trip.
                    isSingle = "N".equals(lineType);
                }
                // Round trips also require backDate and maxGoBckSellDay, while one-way searches
                // ignore them. If any check fails, nothing happens and the route returns null
                // without feedback.
                if (!TextUtils.isEmpty(startName) && !TextUtils.isEmpty(startCityId)
                        && !TextUtils.isEmpty(endName) && !TextUtils.isEmpty(endCityId)
                        && !TextUtils.isEmpty(endTypeId) && !TextUtils.isEmpty(planDate)
                        && (isSingle || (!TextUtils.isEmpty(backDate) && !TextUtils.isEmpty(maxGoBckSellDay)))) {
                    BusLineSearcher searcher = new BusLineSearcher(context);
                    // The start city always gets the type "2", while the end city takes its type
                    // from endTypeId.
                    CityBean startCity = new CityBean(startCityId, startName, "2");
                    CityBean endCity = new CityBean(endCityId, endName, endTypeId);
                    if (isSingle) {
                        // The search is given its criteria first and execute is called afterwards,
                        // the same sequence as doCtList. This case never assigns intent, so the
                        // search is its whole effect.
                        searcher.search(startCity, endCity, planDate, null, null, "single");
                    } else {
                        searcher.search(startCity, endCity, planDate, backDate, maxGoBckSellDay, "multireturn");
                    }
                    searcher.execute();
                }
                break;
            case "A00013"://跳转线路地图
                String startCityName = params.get("startCityName");
                String point = params.get("point");
                if (!TextUtils.isEmpty(startCityName) && !TextUtils.isEmpty(point)) {
                    intent = new Intent(context, LinesSearchResultMapActivity.class);
                    intent.putExtra("startCityName", startCityName);
                    // The point parameter is forwarded under the key stationIdStr.
                    intent.putExtra("stationIdStr", point);
                }
                break;
            case "A00014"://出行首页
                // A00014 and A00018 both target HomeActivity with want_go_home set and differ only
                // in want_go_home_page: 1 here, 3 for A00018. Per the Android flag rules,
                // CLEAR_TOP with SINGLE_TOP removes activities above an existing HomeActivity and
                // hands the intent to that instance rather than creating a new one.
                intent = new Intent(context, com.melritix.trip.HomeActivity.class);
                intent.putExtra("want_go_home", true);
                intent.putExtra("want_go_home_page", 1);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                break;
            case "A00018"://我的出行
                intent = new Intent(context, com.melritix.trip.HomeActivity.class);
                intent.putExtra("want_go_home", true);
                intent.putExtra("want_go_home_page", 3);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                break;
            case "A00015":    //跳转action链接
                intent = new Intent(context, WebViewActivity.class);
                // Every parameter is copied as a string extra under its own key, so the page's url
                // and any other values must arrive in params. Nothing is checked here, and an
                // empty map yields a WebViewActivity intent with no extras.
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    intent.putExtra(entry.getKey(), entry.getValue());
                }
                break;
            case "A00016"://跳转车票订单
                // The four order routes differ only in the order_type stored on the application
                // singleton rather than on the intent: 0 here, 1 for B00014, 2 for C00013 and 3
                // for D00007. The value is written as soon as the route resolves, before the
                // caller starts the intent.
                CtTripApplication.getInstance().putData("order_type", 0);
                PushMsg ctMessage = new PushMsg();
                // Each of the four order routes passes a PushMsg of type "2" as
                // PUSH_MESSAGE_EXTRA.
                ctMessage.setType("2");
                intent = new Intent(context, HomeActivity.class);
                intent.putExtra("PUSH_MESSAGE_EXTRA", ctMessage);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                break;
            case "A00017"://跳转车票订单详情
                // The orderId parameter is held in a local named orderNum and passed on under the
                // key orderId.
                String orderNum = params.get("orderId");
                if (!TextUtils.isEmpty(orderNum)) {
                    intent = new Intent(context, MyOrderDetailActivity.class);
                    intent.putExtra("orderId", orderNum);
                }
                break;
            case "A00027":
                intent = new Intent(context, MyAccountBindingAcitivty.class);
                break;
            case "A00034":
                intent = new Intent(context, MyCouponsInfoActivity.class);
                break;
            case "A00036":
                intent = new Intent(context, MyActivateCodingActivity.class);
                break;
            case "A00037":
                intent = new Intent(context, MyBounsActivity.class);
                break;
            case "A00039":
                intent = new Intent(context, CoinCtDetailActivity.class);
                break;
            case "A00043":
                intent = new Intent(context, CollectActivity.class);
                break;
            case "A00044":
                intent = new Intent(context, MyInviteActivity.class);
                break;
            case "A00045":
                intent = new Intent(context, WebViewActivity.class);
                // This route ignores params entirely: the title, share text and flags are fixed,
                // and Constant.TTS_INVITATION supplies both url and shareUrl.
                intent.putExtra("title", "邀请双方获优惠券");
                intent.putExtra("url", Constant.TTS_INVITATION);
                intent.putExtra("content_flag", 9);
                // The share title is Constant.year followed by a fixed suffix, so it follows that
                // constant.
                intent.putExtra("shareTitle", Constant.year + "老带新活动");
                intent.putExtra("shareDesc",
                        "推荐好友成为示例出行平台注册会员，" +
                                "送Ta 5元优惠券及100经验值，" +
                                "好友首次购票后再返您5元优惠券。" +
                                "快来邀请吧!");
                intent.putExtra("shareUrl", Constant.TTS_INVITATION);
                intent.putExtra("isShare", "Y");
                break;
            case "A00050"://跳转我的打卡
                intent = new Intent(context, MyClockActivity.class);
                break;
            case "A00051"://跳转我的打卡纪录
                intent = new Intent(context, MyClockRecordActivity.class);
                break;
            case "A00052"://跳转打卡获得
                intent = new Intent(context, ClockDetailActivity.class);
                break;
            case "A00075"://签到列表页
                intent = new Intent(context, SignActivity.class);
                break;
        }
        return intent;
    }

    /**
     * Each successful case returns directly. A failed parameter check breaks out and reaches the
     * final null, as do unknown codes.
     */
    private static Intent resolveCodeB(Context context, String code, Map<String, String> params) {
        Intent intent;
        switch (code) {
            case "B00001"://跳转景点首页
                String endCityName = params.get("endCityName");
                String endCityId = params.get("endCityId");
                if (!TextUtils.isEmpty(endCityId) && !TextUtils.isEmpty(endCityName)) {
                    CityBean endCity = new CityBean();
                    endCity.setCityId(endCityId);
                    endCity.setCityName(endCityName);
                    // The scenery home city always gets end type "2", whatever the input.
                    endCity.setEndTypeId("2");
                    intent = new Intent(context, SceneryHomeActivity.class);
                    intent.putExtra("end_city", endCity);
                    return intent;
                }
                break;
            case "B00003"://跳转景点详情
                String touristId = params.get("touristId");
                if (!TextUtils.isEmpty(touristId)) {
                    intent = new Intent(context, AttractionDetailActivity.class);
                    intent.putExtra("touristId", touristId);
                    return intent;
                }
                break;
            case "B00004"://跳转景点订单详情
                String orderId = params.get("orderId");
                if (!TextUtils.isEmpty(orderId)) {
                    intent = new Intent(context, SceneryOrderDetailActivity.class);
                    // The orderId parameter is passed on as pkTouristOrderId.
                    intent.putExtra("pkTouristOrderId", orderId);
                    return intent;
                }
                break;
            case "B00007"://跳转热门周边景点
                String cityId = params.get("cityId");
                // cityId must parse as an int before Integer.valueOf runs. For example, "101"
                // passes, while "10a" or a value beyond the int range fails isInteger, and the
                // route returns null instead of throwing.
                if (!TextUtils.isEmpty(cityId) && isInteger(cityId)) {
                    SceneryCityBean city = new SceneryCityBean();
                    city.setCityId(Integer.valueOf(cityId));
                    intent = new Intent(context, HotSurroundActivity.class);
                    // The extra key is spelled cicty, and B00008, B00009 and B00012 use the same
                    // key; keep it as written.
                    intent.putExtra("cicty", city);
                    return intent;
                }
                break;
            case "B00008"://跳转特色精选
                String cityId1 = params.get("cityId");
                String cityName1 = params.get("cityName");
                String provinceName1 = params.get("provinceName");
                // This route requires cityId, cityName and provinceName, while B00007, B00009 and
                // B00012 need only cityId.
                if (!TextUtils.isEmpty(cityId1)
                        && !TextUtils.isEmpty(cityName1)
                        && !TextUtils.isEmpty(provinceName1) && isInteger(cityId1)) {
                    SceneryCityBean sceneryCityBean = new SceneryCityBean();
                    sceneryCityBean.setCityId(Integer.valueOf(cityId1));
                    sceneryCityBean.setCityName(cityName1);
                    sceneryCityBean.setProvinceName(provinceName1);
                    intent = new Intent(context, SpecialSelectActivity.class);
                    intent.putExtra("cicty", sceneryCityBean);
                    return intent;
                }
                break;
            case "B00009"://跳转景点列表/筛选页
                String cityId2 = params.get("cityId");
                if (!TextUtils.isEmpty(cityId2) && isInteger(cityId2)) {
                    SceneryCityBean sceneryCity = new SceneryCityBean();
                    sceneryCity.setCityId(Integer.valueOf(cityId2));
                    intent = new Intent(context, ScenerySearchActivity.class);
                    intent.putExtra("cicty", sceneryCity);
                    return intent;
                }
                break;
            case "B00010"://跳转搜索中间页
                String keyWord = params.get("keyWord");
                if (!TextUtils.isEmpty(keyWord)) {
                    intent = new Intent(context, SearchDetailActivity.class);
                    // The keyWord parameter is forwarded under the lowercase key keyword.
                    intent.putExtra("keyword", keyWord);
                    return intent;
                }
                break;
            case "B00012"://跳转景点特惠
                String cityId3 = params.get("cityId");
                if (!TextUtils.isEmpty(cityId3) && isInteger(cityId3)) {
                    SceneryCityBean preferentCity = new SceneryCityBean();
                    preferentCity.setCityId(Integer.valueOf(cityId3));
                    intent = new Intent(context, PreferentActivity.class);
                    intent.putExtra("cicty", preferentCity);
                    return intent;
                }
                break;
            case "B00014"://跳转我的出游
                // Same shape as A00016, with order_type 1.
                CtTripApplication.getInstance().putData("order_type", 1);
                PushMsg ctMessage2 = new PushMsg();
                ctMessage2.setType("2");
                intent = new Intent(context, HomeActivity.class);
                intent.putExtra("PUSH_MESSAGE_EXTRA", ctMessage2);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                return intent;
        }
        return null;
    }

    /**
     * Uses the same return-or-break pattern as resolveCodeB, so missing parameters and unknown
     * codes both end in null.
     */
    private static Intent resolveCodeC(Context context, String code, Map<String, String> params) {
        Intent intent;
        switch (code) {
            case "C00001"://跳转酒店订单详情
                String orderId = params.get("orderId");
                if (!TextUtils.isEmpty(orderId)) {
                    intent = new Intent(context, HotelOrderDetailsActivity.class);
                    intent.putExtra("hotelOrderCode", orderId);
                    return intent;
                }
                break;
            case "C00002"://酒店详情页
                // Builds the same intent as type 3 in hotelDetails: cityId and hotelId are both
                // required, and hotelId travels as pkHotelId.
                String cityId = params.get("cityId");
                String hotelId = params.get("hotelId");
                if (!TextUtils.isEmpty(cityId) && !TextUtils.isEmpty(hotelId)) {
                    intent = new Intent(context, HotelDetailActivity.class);
                    intent.putExtra("cityId", cityId);
                    intent.putExtra("pkHotelId", hotelId);
                    return intent;
                }
                break;
            case "C00006"://搜索列表页
                String keyName = params.get("keyName");
                String keyType = params.get("keyType");
                String keyId = params.get("keyId");
                String cityId2 = params.get("cityId");
                String cityName = params.get("cityName");
                String cityNamePinYin = params.get("cityNamePinYin");
                String checkInDate = params.get("checkInDate");
                String checkOutDate = params.get("checkOutDate");
                // All eight parameters must be present. The keyword values fill a HotelKeyBean key
                // entry and the city values a HotelLocalCityBean city detail. The check-in and
                // check-out strings are passed through unparsed and uncompared.
                if (!TextUtils.isEmpty(keyName) && !TextUtils.isEmpty(keyType) && !TextUtils.isEmpty(keyId)
                        && !TextUtils.isEmpty(cityId2) && !TextUtils.isEmpty(cityName) && !TextUtils.isEmpty(cityNamePinYin)
                        && !TextUtils.isEmpty(checkInDate) && !TextUtils.isEmpty(checkOutDate)) {
                    intent = new Intent(context, HotelSearchResultActivity.class);
                    HotelKeyBean.KeyList.KeyEntity key = new HotelKeyBean.KeyList.KeyEntity();
                    key.setLabelId(keyId);
                    key.setLabelName(keyName);
                    key.setType(keyType);
                    HotelLocalCityBean.CityDetail config = new HotelLocalCityBean.CityDetail();
                    config.setCityId(cityId2);
                    config.setCityName(cityName);
                    config.setCityPinyin(cityNamePinYin);
                    intent.putExtra("key", key);
                    intent.putExtra("selectcity", config);
                    intent.putExtra("checkInDate", checkInDate);
                    intent.putExtra("checkOutDate", checkOutDate);
                    return intent;
                }
                break;
            case "C00012"://跳转酒店首页
                // The hotel home page needs no parameters.
                intent = new Intent(context, HotelHomeActivity.class);
                return intent;
            case "C00013":
                // Same shape as A00016, with order_type 2.
                CtTripApplication.getInstance().putData("order_type", 2);
                PushMsg ctMessage3 = new PushMsg();
                ctMessage3.setType("2");
                intent = new Intent(context, HomeActivity.class);
                intent.putExtra("PUSH_MESSAGE_EXTRA", ctMessage3);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                return intent;
        }
        return null;
    }

    /**
     * intent starts null and is assigned only just before a return, so every break path and every
     * unknown code returns null.
     */
    private static Intent resolveCodeD(Context context, String code, Map<String, String> params) {
        Intent intent = null;
        switch (code) {
            case "D00001"://跳转包车车次列表
                String provinceName = params.get("provinceName");
                String cityName = params.get("cityName");
                String pkCityId = params.get("cityId");
                // The parameter names differ from the extra names: searchDate, searchTime and
                // useDay are sent as startDate, startTime and usedDay.
                String startDate = params.get("searchDate");
                String startTime = params.get("searchTime");
                String usedDay = params.get("useDay");
                // useDay is converted with Double.valueOf only after StringUtil.isNumeric has
                // accepted it; for example, "2" is sent as 2.0.
                if (!TextUtils.isEmpty(provinceName) && !TextUtils.isEmpty(cityName)
                        && !TextUtils.isEmpty(pkCityId) && !TextUtils.isEmpty(startDate)
                        && !TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(usedDay) && StringUtil.isNumeric(usedDay)) {
                    intent = new Intent(context, ChartBusListActivity.class);
                    ChartCityBean startCityInfo = new ChartCityBean();
                    // Only the province, the city name and the city id are set on the start city
                    // bean.
                    startCityInfo.setPROVINCES_NAME(provinceName);
                    startCityInfo.setCITY_NAME(cityName);
                    startCityInfo.setPK_CITY_ID(pkCityId);
                    intent.putExtra("startCityInfo", startCityInfo);
                    intent.putExtra("startDate", startDate);
                    intent.putExtra("startTime", startTime);
                    intent.putExtra("usedDay", Double.valueOf(usedDay));
                    return intent;
                }
                break;
            case "D00003"://包车首页
                intent = new Intent(context, BusHomeActivity.class);
                return intent;
            case "D00005":
                String endCity = params.get("cityName");
                String pkEndCityId = params.get("cityId");
                String usedDay2 = params.get("dayUsed");
                String startDate2 = params.get("startDate");
                String startTime2 = params.get("startTime");
                String busDetailBeanId = params.get("busDetailBeanId");
                // The day count here comes from dayUsed, not useDay as in D00001. It must also
                // pass StringUtil.isNumeric and is sent as a double.
                if (!TextUtils.isEmpty(endCity) && !TextUtils.isEmpty(pkEndCityId)
                        && !TextUtils.isEmpty(usedDay2) && !TextUtils.isEmpty(startDate2)
                        && !TextUtils.isEmpty(startTime2) && !TextUtils.isEmpty(busDetailBeanId) && StringUtil.isNumeric(usedDay2)) {
                    intent = new Intent(context, ChartBusDetailActivity.class);
                    ChartCityBean endCityInfo = new ChartCityBean();
                    endCityInfo.setCITY_NAME(endCity);
                    endCityInfo.setPK_CITY_ID(pkEndCityId);
                    intent.putExtra("cityBean", endCityInfo);
                    // Date and time are joined with one space into a single startDate extra; for
                    // example, a date D and the time "08:30" give "D 08:30".
                    intent.putExtra("startDate", startDate2 + " " + startTime2);
                    intent.putExtra("busDetailBeanId", busDetailBeanId);
                    intent.putExtra("dayUsed", Double.valueOf(usedDay2));
                    return intent;
                }
                break;
            case "D00007"://我的用车
                // Same shape as A00016, with order_type 3.
                CtTripApplication.getInstance().putData("order_type", 3);
                PushMsg ctMessage4 = new PushMsg();
                ctMessage4.setType("2");
                intent = new Intent(context, HomeActivity.class);
                intent.putExtra("PUSH_MESSAGE_EXTRA", ctMessage4);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                return intent;
            case "D00008":
                String orderId = params.get("orderId");
                if (!TextUtils.isEmpty(orderId)) {
                    intent = new Intent(context, ChartOrderDetailActivity.class);
                    intent.putExtra("orderId", orderId);
                    return intent;
                }
                break;
        }
        return intent;
    }

    /**
     * Returns true only when Integer.parseInt accepts the whole string. "42" and "-7" pass, while
     * "4.2", " 42", "" and "2147483648" (beyond the int range) throw NumberFormatException and
     * give false. Callers check emptiness before calling this.
     */
    private static boolean isInteger(String value) {
        try {
            Integer.parseInt(value);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    // ── type=1：跳转url指定的页面
    private static Intent buildWebViewIntent(Context context, String url, Map<String, String> params) {
        // An empty URL gives null even when params were supplied.
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        Intent intent = new Intent(context, WebViewActivity.class);
        // The url is set before params are copied, so a params entry keyed url replaces it.
        intent.putExtra("url", url);
        // Only this path accepts null params; the other branches call params.get directly and need
        // a non-null map.
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                intent.putExtra(entry.getKey(), entry.getValue());
            }
        }
        return intent;
    }

    // ── type=2：常规搜索（直接搜索出结果）
    private static void doCtList(Context context, Map<String, String> params) {
        // Uses the same parameter names and validation as code A00012, written as early returns,
        // and a failed check returns silently.
        String startCityName = params.get("startName");
        String startCityId = params.get("startCityId");
        String endCityName = params.get("endName");
        String endCityId = params.get("endCityId");
        String endTypeId = params.get("endTypeId");
        String startDate = params.get("planDate");
        String returnDate = params.get("backDate");
        String selldays = params.get("maxGoBckSellDay");
        String lineType = params.get("lineType");
        // 未传 lineType 或为 N 时按单程搜索
        boolean isSingle = TextUtils.isEmpty(lineType) || "N".equals(lineType);

        if (TextUtils.isEmpty(startCityName) || TextUtils.isEmpty(startCityId)
                || TextUtils.isEmpty(endCityName) || TextUtils.isEmpty(endCityId)
                || TextUtils.isEmpty(endTypeId) || TextUtils.isEmpty(startDate)) {
            return;
        }
        // Round trips also need a return date and a sell-day value. For example, lineType "Y" with
        // no backDate returns without searching.
        if (!isSingle && (TextUtils.isEmpty(returnDate) || TextUtils.isEmpty(selldays))) {
            return;
        }

        BusLineSearcher searcher = new BusLineSearcher(context);
        // The start city type is fixed to "2", as in A00012.
        CityBean startCity = new CityBean(startCityId, startCityName, "2");
        CityBean endCity = new CityBean(endCityId, endCityName, endTypeId);
        if (isSingle) {
            searcher.search(startCity, endCity, startDate, null, null, "single");
        } else {
            searcher.search(startCity, endCity, startDate, returnDate, selldays, "multireturn");
        }
        // The criteria are set first and execute follows. Nothing is returned, so the caller gets
        // no signal of whether a search ran.
        searcher.execute();
    }

    // ── type=3：跳转酒店详情
    private static Intent hotelDetails(Context context, Map<String, String> params) {
        String cityId = params.get("cityId");
        String pkHotelId = params.get("hotelId");
        // Both cityId and hotelId must be non-empty, and hotelId is forwarded as pkHotelId,
        // matching code C00002.
        if (TextUtils.isEmpty(cityId) || TextUtils.isEmpty(pkHotelId)) {
            return null;
        }
        Intent intent = new Intent(context, HotelDetailActivity.class);
        intent.putExtra("cityId", cityId);
        intent.putExtra("pkHotelId", pkHotelId);
        return intent;
    }

    // ── type=4：跳转景点详情
    private static Intent startAttractionDetail(Context context, Map<String, String> params) {
        // Uses the same target activity and extra key as code B00003.
        String touristId = params.get("touristId");
        if (TextUtils.isEmpty(touristId)) {
            return null;
        }
        Intent intent = new Intent(context, AttractionDetailActivity.class);
        intent.putExtra("touristId", touristId);
        return intent;
    }
}
