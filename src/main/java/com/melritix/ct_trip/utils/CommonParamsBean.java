/*
 * Collects the parameters of a server request in one mutable object of String fields and turns
 * them into form pairs. The constructor fills version, device, user, endpoint and timestamp values
 * from Constant, plus two fixed literals. Callers then set whatever a given request needs.
 * createNameValuePair wraps the bean in CommonRequestBean and sends its JSON under reqStr, while
 * createNameValuePairBySelf reads every declared field by reflection and sends each non-empty one
 * under its field name. The static helpers send an object's toString, or a fresh bean's JSON,
 * under reqStr. On the reflection path, renaming or adding a field changes what the server
 * receives.
 */
package com.melritix.ct_trip.utils;

import android.text.TextUtils;

import com.melritix.ct_trip.TTSActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * Fields default to null and are stored exactly as given. No setter validates, trims or converts,
 * and no field is computed from another, so every amount, flag or date travels in whatever text
 * form the caller chose. No member synchronizes, so filling one instance from several threads at
 * once gives no ordering guarantee.
 */
public class CommonParamsBean {
    /**
     * The five final fields are assigned only in the constructor and have no setters, so their
     * values are fixed for the life of the bean. appVersionName and versionSeq are read from
     * Constant once per new instance.
     */
    private final String appVersionName;
    private final String versionSeq;
    /**
     * A fixed literal, identical in every instance. Because it is a non-empty String, it is among
     * the pairs createNameValuePairBySelf emits unless that loop stops early.
     */
    private final String orderSourceId;
    /**
     * A fixed literal like orderSourceId. It cannot vary per request, because the field is final
     * and has no setter.
     */
    private final String orderChannel;
    /**
     * Read from Constant.getPhoneIMEI at construction. If that returns null or an empty string,
     * the reflection-based pair list omits the key entirely rather than sending it blank.
     */
    private final String phoneIMEI;
    private String systemTypeId;
    /**
     * Prefilled from Constant.getUserId when the bean is built. A bean created before the stored
     * user changes keeps the old id until setUserId overwrites it.
     */
    private String userId;
    /**
     * Prefilled from Constant.getUniqueIdMD5 at construction and replaceable through setUniqueId.
     * It is a separate key from mobileIdentifier and phoneIMEI, and filling one never touches the
     * others.
     */
    private String uniqueId;
    /**
     * Prefilled from Constant.getEndPointCodeBak. endpointCode further down is a different field
     * with its own key and starts as null, so setting one never affects the other.
     */
    private String endpointCodeBak;
    /**
     * createNameValuePairBySelf sends this under the key spelled exactly as the field name, with
     * the lower-case t.
     */
    private String messagetype;
    private String page;
    /**
     * One of the few per-request fields with both a getter and a setter. Like the rest, it is sent
     * on the reflection path only when non-empty.
     */
    private String orderBy;

    public String getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    /**
     * Most fields from here down have only setters. Once set, they are observable only through the
     * pair lists, the JSON built for createNameValuePair, or toString.
     */
    private String mobile;
    private String openUserId;
    private String openTypeId;
    private String type;
    private String captcha;
    private String verifyCode;
    private String openHead;
    private String openLevel;
    private String openVipFlag;
    private String openUserSex;
    private String openNickName;
    private String timeFlag;
    private String retBankId;
    private String endpointCode;
    private String deviceTypeName;
    private String deviceSystemName;

    private String province;
    private String city;
    private String district;
    private String township;
    private String street;
    private String doorplate;
    /**
     * Coordinates are kept as text. The reflection path sends the stored String unchanged, so
     * precision and decimal format are whatever the caller passed.
     */
    private String lng;
    private String lat;
    private String allAddress;
    /**
     * pushid and pushId differ only in letter case. They are separate fields, each setter fills
     * only its own one, and both keys are sent when both are set.
     */
    private String pushid;
    private String pushId;
    private String orderId;
    private String stationId;
    private String cityId;
    private String objectFlag;
    private String endTypeId;
    private String endId;
    private String focusType;
    private String stationMapIds;
    private String startCityName;
    private String routeName;
    private String endName;
    private String cbStatus;
    private String defaultFlag;
    private String pkmemberContactId;
    private String name;
    private String memberContactId;
    private String cardType;
    private String activeCode;
    private String pageId;
    private String pageTypeId;
    private String statusStr;
    private String detailIds;
    private String refundReason;
    private String refundDirection;
    private String orderTypeCode;
    private String requestId;
    private String busyRange;
    private String formatIp;
    private String logType;
    private String startCityId;
    private String endBlurStr;
    private String startBlurStr;
    private String queryFlag;
    private String provinceName;
    private String cityName;
    private String mobileVerifyCode;
    private String isLoginPwd;
    private String payPwd;
    private String useSum;
    private String action;
    private String otherPayModel;
    private String useBalance;
    private String useBalanceFlag;
    private String body;
    private String ip;
    private String subject;
    /**
     * The underscore is part of the key that createNameValuePairBySelf sends, since its keys are
     * taken verbatim from field names.
     */
    private String total_fee;
    private String phone;
    private String cardCode;
    private String userName;
    private String planId;
    private String stationMapId;
    private String getModel;
    private String ticketType;
    private String childRelationId;
    private String ticketPrice;
    private String localCarrayStaId;
    private String planDate;
    private String endCityId;
    private String startCity;
    private String endCity;
    private String startCityPinyinUrl;
    private String localStartStations;
    private String localYess;
    private String stopNames;
    private String planTimes;
    private String sort;
    private String querySch;
    private String noticeClass;
    private String breakId;
    private String noticeTypeId;
    private String receiveCode;
    private String startStationId;
    private String endStationId;
    private String localStartStationId;
    private String promptClassId;
    private String rewardModelId;
    private String noPremiumsOrderMoney;
    private String paidOrderMoney;
    private String orderMoney;
    private String premiumMoney;
    private String otherMoney;
    private String ticketOrderMoney;
    private String orderCount;
    private String cbFlag;
    private String cbMoney;
    private String yhqId;
    private String yhqMoney;
    private String reduceActionId;
    private String reduceMoney;
    private String adviceType;
    private String pkAdviceId;
    private String adviceTypeDetailId;
    private String content;
    private String telphone;
    private String userStr;
    private String password;
    private String pwd;
    private String pwdSecurity;
    private String mobilePhoneModel;
    private String imageName;
    /**
     * Whatever the caller stores here goes into a single form value on the reflection path. The
     * bean imposes no size limit on it.
     */
    private String imageBody;
    private String retMoney;
    private String nickName;
    private String cardName;
    private String newCode;
    private String oldCode;
    private String modifyType;
    private String modifyCode;
    private String surePwd;
    private String pkTouristId;
    /**
     * timeStamp also has a getter and setter near the end of the class, so callers can read or
     * replace the value the constructor put here.
     */
    private String timeStamp;
    private String gradeId;
    private String priceRange;
    private String pkStationCheckId;
    /**
     * secLng and secLat are independent of lng and lat. Filling one pair never copies into the
     * other, and each is sent under its own key.
     */
    private String secLng;
    private String secLat;
    private String startStationName;
    private String endStationName;
    //所属频道id
    private String themeId;
    //旅游票的产品来源
    private String touristProductVenderId;

    public String getGradeId() {
        return gradeId;
    }

    public void setGradeId(String gradeId) {
        this.gradeId = gradeId;
    }

    public String getPriceRange() {
        return priceRange;
    }

    public void setPriceRange(String priceRange) {
        this.priceRange = priceRange;
    }

    /**
     * year has a setter but no getter. Its value leaves the object only through serialization or
     * the reflection path.
     */
    private String year;

    public void setYear(String year) {
        this.year = year;
    }

    private String focusLocation;

    public String getFocusLocation() {
        return focusLocation;
    }

    public void setFocusLocation(String focusLocation) {
        this.focusLocation = focusLocation;
    }

    public void setEndStationName(String endStationName) {
        this.endStationName = endStationName;
    }

    public void setStartStationName(String startStationName) {
        this.startStationName = startStationName;
    }

    /**
     * This setter and the next fill fields declared further down. Java lets methods use fields
     * declared anywhere in the class, so their textual position has no effect on behavior.
     */
    public void setFeeMoneyGo(String feeMoneyGo) {
        this.feeMoneyGo = feeMoneyGo;
    }

    public void setFeeMoneyBack(String feeMoneyBack) {
        this.feeMoneyBack = feeMoneyBack;
    }

    //关键字
    private String keyWord;
    /**
     * transportReduceFlag is one of the few fields with a getter. Like the others, it is sent only
     * when it holds a non-empty string.
     */
    private String transportReduceFlag;
    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public String getTransportReduceFlag() {
        return transportReduceFlag;
    }

    public void setTransportReduceFlag(String transportReduceFlag) {
        this.transportReduceFlag = transportReduceFlag;
    }

    /**
     * carryStaId, carrayStaId and localCarrayStaId are three distinct fields with distinct keys. A
     * request carries only the ones whose setters the caller used.
     */
    public void setCarryStaId(String carryStaId) {
        this.carryStaId = carryStaId;
    }

    private String carryStaId;

    public String getPkTouristId() {
        return pkTouristId;
    }

    public void setPkTouristId(String pkTouristId) {
        this.pkTouristId = pkTouristId;
    }

    private String transportIdGo;
    private String transportIdBack;

    public void setTransportIdGo(String transportIdGo) {
        this.transportIdGo = transportIdGo;
    }

    public void setTransportIdBack(String transportIdBack) {
        this.transportIdBack = transportIdBack;
    }

    /**
     * reducemoneyBack, with a lower-case m, is separate from reduceMoneyBack further down. The two
     * are stored and sent independently.
     */
    public void setReducemoneyBack(String reducemoneyBack) {
        this.reducemoneyBack = reducemoneyBack;
    }

    private String reducemoneyBack;

    /**
     * imgName1/imgName2 and imgPath1/imgPath2 are separate field pairs. None of them is derived
     * from another.
     */
    private String imgName1;
    private String imgName2;

    public void setImgName1(String imgName1) {
        this.imgName1 = imgName1;
    }

    public void setImgName2(String imgName2) {
        this.imgName2 = imgName2;
    }
    private String carrayStaId;

    public void setCarrayStaId(String carrayStaId) {
        this.carrayStaId = carrayStaId;
    }
    private String startTime;

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
    public void setPraiseType(String praiseType) {
        this.praiseType = praiseType;
    }

    public void setPraiseNumOnly(String praiseNumOnly) {
        this.praiseNumOnly = praiseNumOnly;
    }

    /**
     * 赞的类型(添加:1，取消:0)
     */
    private String praiseType;
    /**
     * 是否只显示赞数(只显示:1，显示详细:0)
     */
    private String praiseNumOnly;
    /**
     * 用户对留言操作状态（添加：1，取消：0）
     */
    private String appreStatus;
    /**
     * 是否匿名 0:不匿名,实名(显示用户名称, 头像) 1:匿名（不显示用户名称， 头像）;一般实名显示用户名称或头像，匿名不显示
     */
    private String anonymousFlag;
    /**
     * Like appreStatus and appreType, appreId has only a setter. The three are sent together only
     * if the caller sets each of them.
     */
    private String appreId;
    public void setAppreStatus(String appreStatus) {
        this.appreStatus = appreStatus;
    }

    public void setAnonymousFlag(String anonymousFlag) {
        this.anonymousFlag = anonymousFlag;
    }

    public void setAppreId(String appreId) {
        this.appreId = appreId;
    }

    public void setImgPath1(String imgPath1) {
        this.imgPath1 = imgPath1;
    }

    /**
     * 合影照片1
     */
    private String imgPath1;
    /**
     * 答案
     */
    private String answers;

    public void setAnswers(String answers) {
        this.answers = answers;
    }

    public void setImgPath2(String imgPath2) {
        this.imgPath2 = imgPath2;
    }

    /**
     * 合影照片2
     */
    private String imgPath2;

    public void setAppreType(String appreType) {
        this.appreType = appreType;
    }

    /**
     * 类型(1:游戏:2:留言)
     */
    private String appreType;
    /**
     * 返程是否选择预约就近
     */
    private String reserveNearbyFlagBack;
    /**
     * 返程是否查询人工预留
     */
    private String fkReserveSchIdBack;
    /**
     * 免检标志(0 非免检,1免检)
     */
    private String intFlagGo;
    /**
     * 免检标志(0 非免检,1免检)
     */
    private String intFlagBack;
    /**
     * 免检费用
     */
    private String intAmountGo;
    /**
     * 免检费用
     */
    private String intAmountBack;
    /**
     * 无优惠订单金额
     */
    private String noPremiumsOrderMoneyGo;
    /**
     * 无优惠订单金额
     */
    private String noPremiumsOrderMoneyBack;

    /**
     * 已优惠订单金额
     */
    private String paidOrderMoneyGo;
    /**
     * 已优惠订单金额
     */
    private String paidOrderMoneyBack;

    /**
     * 订单金额
     */
    private String orderMoneyGo;
    /**
     * 订单金额
     */
    private String orderMoneyBack;

    /**
     * 保险费用
     */
    private String premiumMoneyGo;
    /**
     * 保险费用
     */
    private String premiumMoneyBack;

    /**
     * 其他费用
     */
    private String otherMoneyGo;
    /**
     * 其他费用
     */
    private String otherMoneyBack;

    /**
     * 票面费用
     */
    private String ticketOrderMoneyGo;
    /**
     * 票面费用
     */
    private String ticketOrderMoneyBack;

    /**
     * 折扣率
     */
    private String feeMoneyGo;
    /**
     * 折扣率
     */
    private String feeMoneyBack;

    /**
     * The getters and setters from here onward mostly come in Go/Back pairs for the outbound and
     * return leg. Setting a Go field never fills its Back counterpart. For a one-way request the
     * Back fields stay null, and createNameValuePairBySelf leaves their keys out.
     */
    public String getReserveNearbyFlagBack() {
        return reserveNearbyFlagBack;
    }

    public void setReserveNearbyFlagBack(String reserveNearbyFlagBack) {
        this.reserveNearbyFlagBack = reserveNearbyFlagBack;
    }

    public String getFkReserveSchIdBack() {
        return fkReserveSchIdBack;
    }

    public void setFkReserveSchIdBack(String fkReserveSchIdBack) {
        this.fkReserveSchIdBack = fkReserveSchIdBack;
    }

    public String getIntFlagGo() {
        return intFlagGo;
    }

    public void setIntFlagGo(String intFlagGo) {
        this.intFlagGo = intFlagGo;
    }

    public String getIntFlagBack() {
        return intFlagBack;
    }

    public void setIntFlagBack(String intFlagBack) {
        this.intFlagBack = intFlagBack;
    }

    public String getIntAmountGo() {
        return intAmountGo;
    }

    public void setIntAmountGo(String intAmountGo) {
        this.intAmountGo = intAmountGo;
    }

    public String getIntAmountBack() {
        return intAmountBack;
    }

    public void setIntAmountBack(String intAmountBack) {
        this.intAmountBack = intAmountBack;
    }

    public String getNoPremiumsOrderMoneyGo() {
        return noPremiumsOrderMoneyGo;
    }

    public void setNoPremiumsOrderMoneyGo(String noPremiumsOrderMoneyGo) {
        this.noPremiumsOrderMoneyGo = noPremiumsOrderMoneyGo;
    }

    public String getNoPremiumsOrderMoneyBack() {
        return noPremiumsOrderMoneyBack;
    }

    public void setNoPremiumsOrderMoneyBack(String noPremiumsOrderMoneyBack) {
        this.noPremiumsOrderMoneyBack = noPremiumsOrderMoneyBack;
    }

    public String getPaidOrderMoneyGo() {
        return paidOrderMoneyGo;
    }

    public void setPaidOrderMoneyGo(String paidOrderMoneyGo) {
        this.paidOrderMoneyGo = paidOrderMoneyGo;
    }

    public String getPaidOrderMoneyBack() {
        return paidOrderMoneyBack;
    }

    public void setPaidOrderMoneyBack(String paidOrderMoneyBack) {
        this.paidOrderMoneyBack = paidOrderMoneyBack;
    }

    public String getOrderMoneyGo() {
        return orderMoneyGo;
    }

    public void setOrderMoneyGo(String orderMoneyGo) {
        this.orderMoneyGo = orderMoneyGo;
    }

    public String getOrderMoneyBack() {
        return orderMoneyBack;
    }

    public void setOrderMoneyBack(String orderMoneyBack) {
        this.orderMoneyBack = orderMoneyBack;
    }

    public String getPremiumMoneyGo() {
        return premiumMoneyGo;
    }

    public void setPremiumMoneyGo(String premiumMoneyGo) {
        this.premiumMoneyGo = premiumMoneyGo;
    }

    public String getPremiumMoneyBack() {
        return premiumMoneyBack;
    }

    public void setPremiumMoneyBack(String premiumMoneyBack) {
        this.premiumMoneyBack = premiumMoneyBack;
    }

    public String getOtherMoneyGo() {
        return otherMoneyGo;
    }

    public void setOtherMoneyGo(String otherMoneyGo) {
        this.otherMoneyGo = otherMoneyGo;
    }

    public String getOtherMoneyBack() {
        return otherMoneyBack;
    }

    public void setOtherMoneyBack(String otherMoneyBack) {
        this.otherMoneyBack = otherMoneyBack;
    }

    public String getTicketOrderMoneyGo() {
        return ticketOrderMoneyGo;
    }

    public void setTicketOrderMoneyGo(String ticketOrderMoneyGo) {
        this.ticketOrderMoneyGo = ticketOrderMoneyGo;
    }

    public String getTicketOrderMoneyBack() {
        return ticketOrderMoneyBack;
    }

    public void setTicketOrderMoneyBack(String ticketOrderMoneyBack) {
        this.ticketOrderMoneyBack = ticketOrderMoneyBack;
    }

    /**
     * 去程站点减免ID
     */
    private String reduceActionIdGo;
    private String schSearchType;
    private String minActionId;
    /**
     * orderIdGo and orderIdBack are distinct from the single-leg orderId field. Each key is sent
     * only when its own setter received a non-empty value.
     */
    private String orderIdGo;
    /**
     * 出发地省id
     */
    private String provinceId;
    private String orderIdBack;
    /**
     * 去程优惠活动id
     */
    private String orderModelIdGo;
    /**
     * 去程票额减免ID
     */
    private String fkReserveSchIdGo;
    /**
     * 去程是否选择预约就近
     */
    private String reserveNearbyFlagGo;
    /**
     * 去程支付密码
     */
    private String payPwdGo;
    /**
     * 返程支付密码
     */
    private String payPwdBack;
    /**
     * 订单来源
     */
    private String orderClass;

    public String getPkCouponId() {
        return pkCouponId;
    }

    public void setPkCouponId(String pkCouponId) {
        this.pkCouponId = pkCouponId;
    }

    /**
     * 限用活动标识
     */
    private String pkCouponId;
    /**
     * 返程父订单数量
     */
    private String orderCountBack;
    /**
     * 去程父订单数量
     */
    private String orderCountGo;
    /**
     * 返程孩子老年子关系ID
     */
    private String childRelationIdBack;
    /**
     * 去程孩子老年子关系ID
     */
    private String childRelationIdGo;
    /**
     * 去程出票方式
     */
    private String getModelGo;
    /**
     * 去程操作标识
     */
    private String actionFlagGo;
    /**
     * 返程操作标识
     */
    private String actionFlagBack;
    /**
     * 去程地市id
     */
    private String cityIdGo;
    /**
     * 返程地市id
     */
    private String cityIdBack;
    /**
     * 去程终点id
     */
    private String endIdGo;
    /**
     * 返程终点id
     */
    private String endIdBack;
    /**
     * 去程终点code
     */
    private String endTypeIdGo;
    /**
     * 返程终点code
     */
    private String endTypeIdBack;
    /**
     * 返程取票方式
     */
    private String getModelBack;
    /**
     * 去程乘车日期
     */
    private String planDateGo;
    /**
     * 返程乘车日期
     */
    private String planDateBack;
    /**
     * 返程班次id
     */
    private String planIdBack;
    /**
     * 去程班次id
     */
    private String planIdGo;
    /**
     * 返程站点减免规则Code
     */
    private String reduceActionCodeBack;
    /**
     * 去程站点减免规则Code
     */
    private String reduceActionCodeGo;
    /**
     * 返程站点减免优惠金额
     */
    private String reduceMoneyBack;
    /**
     * 去程站点减免优惠金额
     */
    private String reduceMoneyGo;
    /**
     * 返程查询来源
     */
    private String schSourceBack;
    /**
     * 去程查询来源
     */
    private String schSourceGo;
    /**
     * 去程上车站点id
     */
    private String stationMapIdGo;
    /**
     * 返程上车站点id
     */
    private String stationMapIdBack;
    /**
     * 返程保险金额
     */
    private String cbMoneyBack;
    /**
     * 去程保险金额
     */
    private String cbMoneyGo;
    /**
     * 去程是否购买保险 1:购买
     */
    private String cbFlagGo;
    /**
     * 返程是否购买保险 1:购买
     */
    private String cbFlagBack;
    /**
     * 去程航意险金额(无则代表无险)
     */
    private String arMoneyGo;
    /**
     * 返程航意险金额(无则代表无险)
     */
    private String arMoneyBack;
    /**
     * 小孩数量
     */
    private String childNumGo;
    /**
     * 小孩数量
     */
    private String childNumBack;
    /**
     * 去程优惠券id
     */
    private String yhqIdGo;
    /**
     * 返程优惠券id
     */
    private String yhqIdBack;
    /**
     * 去程优惠券金额
     */
    private String yhqMoneyGo;
    /**
     * 返程优惠券金额
     */
    private String yhqMoneyBack;

    /**
     * reduceActionIdGo pairs with the single-leg reduceActionId filled by setReduceActionId.
     * Neither setter copies into the other.
     */
    public String getReduceActionIdGo() {
        return reduceActionIdGo;
    }

    public void setReduceActionIdGo(String reduceActionIdGo) {
        this.reduceActionIdGo = reduceActionIdGo;
    }

    public void setSchSearchType(String schSearchType) {
        this.schSearchType = schSearchType;
    }

    public String getSchSearchType() {
        return schSearchType;
    }

    public String getMinActionId() {
        return minActionId;
    }

    public void setMinActionId(String minActionId) {
        this.minActionId = minActionId;
    }

    public String getOrderIdGo() {
        return orderIdGo;
    }

    public void setOrderIdGo(String orderIdGo) {
        this.orderIdGo = orderIdGo;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public String getOrderIdBack() {
        return orderIdBack;
    }

    /**
     * Returns the constructor's Constant.getUserId value unless setUserId has replaced it,
     * including replacement with null.
     */
    public String getUserId() {
        return userId;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public void setOrderIdBack(String orderIdBack) {
        this.orderIdBack = orderIdBack;
    }

    public String getOrderModelIdGo() {
        return orderModelIdGo;
    }

    public void setOrderModelIdGo(String orderModelIdGo) {
        this.orderModelIdGo = orderModelIdGo;
    }

    public String getFkReserveSchIdGo() {
        return fkReserveSchIdGo;
    }

    public void setFkReserveSchIdGo(String fkReserveSchIdGo) {
        this.fkReserveSchIdGo = fkReserveSchIdGo;
    }

    public String getReserveNearbyFlagGo() {
        return reserveNearbyFlagGo;
    }

    public void setReserveNearbyFlagGo(String reserveNearbyFlagGo) {
        this.reserveNearbyFlagGo = reserveNearbyFlagGo;
    }

    public String getPayPwdGo() {
        return payPwdGo;
    }

    public void setPayPwdGo(String payPwdGo) {
        this.payPwdGo = payPwdGo;
    }

    public String getPayPwdBack() {
        return payPwdBack;
    }

    public void setPayPwdBack(String payPwdBack) {
        this.payPwdBack = payPwdBack;
    }

    public String getOrderClass() {
        return orderClass;
    }

    public void setOrderClass(String orderClass) {
        this.orderClass = orderClass;
    }

    public String getOrderCountBack() {
        return orderCountBack;
    }

    public void setOrderCountBack(String orderCountBack) {
        this.orderCountBack = orderCountBack;
    }

    public String getOrderCountGo() {
        return orderCountGo;
    }

    public void setOrderCountGo(String orderCountGo) {
        this.orderCountGo = orderCountGo;
    }

    public String getChildRelationIdBack() {
        return childRelationIdBack;
    }

    public void setChildRelationIdBack(String childRelationIdBack) {
        this.childRelationIdBack = childRelationIdBack;
    }

    public String getChildRelationIdGo() {
        return childRelationIdGo;
    }

    public void setChildRelationIdGo(String childRelationIdGo) {
        this.childRelationIdGo = childRelationIdGo;
    }

    public String getGetModelGo() {
        return getModelGo;
    }

    public void setGetModelGo(String getModelGo) {
        this.getModelGo = getModelGo;
    }

    public String getActionFlagGo() {
        return actionFlagGo;
    }

    public void setActionFlagGo(String actionFlagGo) {
        this.actionFlagGo = actionFlagGo;
    }

    public String getActionFlagBack() {
        return actionFlagBack;
    }

    public void setActionFlagBack(String actionFlagBack) {
        this.actionFlagBack = actionFlagBack;
    }

    public String getCityIdGo() {
        return cityIdGo;
    }

    public void setCityIdGo(String cityIdGo) {
        this.cityIdGo = cityIdGo;
    }

    public String getCityIdBack() {
        return cityIdBack;
    }

    public void setCityIdBack(String cityIdBack) {
        this.cityIdBack = cityIdBack;
    }

    public String getEndIdGo() {
        return endIdGo;
    }

    public void setEndIdGo(String endIdGo) {
        this.endIdGo = endIdGo;
    }

    public String getEndIdBack() {
        return endIdBack;
    }

    public void setEndIdBack(String endIdBack) {
        this.endIdBack = endIdBack;
    }

    public String getEndTypeIdGo() {
        return endTypeIdGo;
    }

    public void setEndTypeIdGo(String endTypeIdGo) {
        this.endTypeIdGo = endTypeIdGo;
    }

    public String getEndTypeIdBack() {
        return endTypeIdBack;
    }

    public void setEndTypeIdBack(String endTypeIdBack) {
        this.endTypeIdBack = endTypeIdBack;
    }

    public String getGetModelBack() {
        return getModelBack;
    }

    public void setGetModelBack(String getModelBack) {
        this.getModelBack = getModelBack;
    }

    public String getPlanDateGo() {
        return planDateGo;
    }

    public void setPlanDateGo(String planDateGo) {
        this.planDateGo = planDateGo;
    }

    public String getPlanDateBack() {
        return planDateBack;
    }

    public void setPlanDateBack(String planDateBack) {
        this.planDateBack = planDateBack;
    }

    public String getPlanIdBack() {
        return planIdBack;
    }

    public void setPlanIdBack(String planIdBack) {
        this.planIdBack = planIdBack;
    }

    public String getPlanIdGo() {
        return planIdGo;
    }

    public void setPlanIdGo(String planIdGo) {
        this.planIdGo = planIdGo;
    }

    public String getReduceActionCodeBack() {
        return reduceActionCodeBack;
    }

    public void setReduceActionCodeBack(String reduceActionCodeBack) {
        this.reduceActionCodeBack = reduceActionCodeBack;
    }

    public String getReduceActionCodeGo() {
        return reduceActionCodeGo;
    }

    public void setReduceActionCodeGo(String reduceActionCodeGo) {
        this.reduceActionCodeGo = reduceActionCodeGo;
    }

    /**
     * Returns reduceMoneyBack with an upper-case M. This is not the reducemoneyBack field filled
     * by setReducemoneyBack.
     */
    public String getReduceMoneyBack() {
        return reduceMoneyBack;
    }

    public void setReduceMoneyBack(String reduceMoneyBack) {
        this.reduceMoneyBack = reduceMoneyBack;
    }

    public String getReduceMoneyGo() {
        return reduceMoneyGo;
    }

    public void setReduceMoneyGo(String reduceMoneyGo) {
        this.reduceMoneyGo = reduceMoneyGo;
    }

    public String getSchSourceBack() {
        return schSourceBack;
    }

    public void setSchSourceBack(String schSourceBack) {
        this.schSourceBack = schSourceBack;
    }

    public String getSchSourceGo() {
        return schSourceGo;
    }

    public void setSchSourceGo(String schSourceGo) {
        this.schSourceGo = schSourceGo;
    }

    public String getStationMapIdGo() {
        return stationMapIdGo;
    }

    public void setStationMapIdGo(String stationMapIdGo) {
        this.stationMapIdGo = stationMapIdGo;
    }

    public String getStationMapIdBack() {
        return stationMapIdBack;
    }

    public void setStationMapIdBack(String stationMapIdBack) {
        this.stationMapIdBack = stationMapIdBack;
    }

    public String getCbMoneyBack() {
        return cbMoneyBack;
    }

    public void setCbMoneyBack(String cbMoneyBack) {
        this.cbMoneyBack = cbMoneyBack;
    }

    public String getCbMoneyGo() {
        return cbMoneyGo;
    }

    public void setCbMoneyGo(String cbMoneyGo) {
        this.cbMoneyGo = cbMoneyGo;
    }

    public String getCbFlagGo() {
        return cbFlagGo;
    }

    public void setCbFlagGo(String cbFlagGo) {
        this.cbFlagGo = cbFlagGo;
    }

    public String getCbFlagBack() {
        return cbFlagBack;
    }

    public void setCbFlagBack(String cbFlagBack) {
        this.cbFlagBack = cbFlagBack;
    }

    /**
     * arMoneyGo and arMoneyBack sit alongside the single-leg arMoney. A null value here is simply
     * omitted by the reflection path rather than sent as empty.
     */
    public String getArMoneyGo() {
        return arMoneyGo;
    }

    public void setArMoneyGo(String arMoneyGo) {
        this.arMoneyGo = arMoneyGo;
    }

    public String getArMoneyBack() {
        return arMoneyBack;
    }

    public void setArMoneyBack(String arMoneyBack) {
        this.arMoneyBack = arMoneyBack;
    }

    public String getChildNumGo() {
        return childNumGo;
    }

    public void setChildNumGo(String childNumGo) {
        this.childNumGo = childNumGo;
    }

    public String getChildNumBack() {
        return childNumBack;
    }

    public void setChildNumBack(String childNumBack) {
        this.childNumBack = childNumBack;
    }

    public String getYhqIdBack() {
        return yhqIdBack;
    }

    public void setYhqIdBack(String yhqIdBack) {
        this.yhqIdBack = yhqIdBack;
    }

    public String getYhqIdGo() {
        return yhqIdGo;
    }

    public void setYhqIdGo(String yhqIdGo) {
        this.yhqIdGo = yhqIdGo;
    }

    public String getYhqMoneyBack() {
        return yhqMoneyBack;
    }

    public void setYhqMoneyBack(String yhqMoneyBack) {
        this.yhqMoneyBack = yhqMoneyBack;
    }

    public String getYhqMoneyGo() {
        return yhqMoneyGo;
    }

    public void setYhqMoneyGo(String yhqMoneyGo) {
        this.yhqMoneyGo = yhqMoneyGo;
    }

    /**
     * orderType is separate from orderTypeCode and orderClass. Each is sent under its own key, and
     * none is filled from another.
     */
    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    /**
     * This setter and the three after it fill fields declared just below. None of those fields has
     * a getter.
     */
    public void setDataTraffic(String dataTraffic) {
        this.dataTraffic = dataTraffic;
    }

    public void setResoulutionRate(String resoulutionRate) {
        this.resoulutionRate = resoulutionRate;
    }

    public void setLogUrl(String logUrl) {
        this.logUrl = logUrl;
    }

    public void setClientIp(String clientIp) {
        this.clientIp = clientIp;
    }

    /**
     * schSource is the single-leg counterpart of schSourceGo and schSourceBack. Which one a
     * request carries depends only on which setter was called.
     */
    private String schSource;

    public String getSchSource() {
        return schSource;
    }

    public void setSchSource(String schSource) {
        this.schSource = schSource;
    }

    /**
     * 订单类型
     */
    private String orderType;
    /**
     * 流量
     */
    private String dataTraffic;
    /**
     * 分辨率
     */
    private String resoulutionRate;
    /**
     * 日志的跳转链接
     */
    private String logUrl;
    /**
     *  设备IP
     */
    private String clientIp;
    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    /**
     * Fills ct_schType, which is declared near the end of the class. Its key keeps the underscore.
     */
    public void setCt_schType(String ct_schType) {
        this.ct_schType = ct_schType;
    }
    /**
     * 目的站点的汉字信息
     */
    private String endCityName;

    public void setEndCityName(String endCityName) {
        this.endCityName = endCityName;
    }

    /**
     * canUseFlag is plain text. The bean does not check it against the values listed in its field
     * comment.
     */
    public String getCanUseFlag() {
        return canUseFlag;
    }

    public void setCanUseFlag(String canUseFlag) {
        this.canUseFlag = canUseFlag;
    }

    /**
     * 该班次是否可用标志(0可用，1不可用)
     */
    private String canUseFlag;



    public void setNewsId(String newsId) {
        this.newsId = newsId;
    }
    /**
     * 文章id
     */
    private String newsId;
    public void setImportFlag(String importFlag) {
        this.importFlag = importFlag;
    }

    /**
     * 是否导入过导航
     */
    private String importFlag;
    private String orderUserId;

    public void setOrderUserId(String orderUserId) {
        this.orderUserId = orderUserId;
    }

    private String arMoney;

    public void setArMoney(String arMoney) {
        this.arMoney = arMoney;
    }

    /**
     * reserveNearbyFlag is separate from reserveNearbyFlagGo and reserveNearbyFlagBack. Setting it
     * fills neither leg field.
     */
    private String reserveNearbyFlag;
    public void setReserveNearbyFlag(String reserveNearbyFlag) {
        this.reserveNearbyFlag = reserveNearbyFlag;
    }
    public String getQueryFlag() {
        return queryFlag;
    }

    /**
     * 历史查询的标识
     * @param queryFlag
     */
    public void setQueryFlag(String queryFlag) {
        this.queryFlag = queryFlag;
    }
    /**
     * childNum is the single-leg field. childNumGo and childNumBack are separate keys with their
     * own setters.
     */
    public void setChildNum(String childNum) {
        this.childNum = childNum;
    }

    /**
     * 小孩数量
     */
    private String childNum;
    /**
     *  自定义添加乘客标志
     */
    private String saveReceUserFlag;
    public void setSaveReceUserFlag(String saveReceUserFlag) {
        this.saveReceUserFlag = saveReceUserFlag;
    }

    /**
     * 操作标识
     */
    private String actionFlag;

    /**
     * 无详情的，设为空
     * @param actionFlag
     */
    public void setActionFlag(String actionFlag) {
        // Both null and an empty string make createNameValuePairBySelf drop the actionFlag key, so
        // the two are equivalent on that path. A single space would still be sent.
        this.actionFlag = actionFlag;
    }

    private String reduceActionCode;

    /**
     * 优惠编号，
     * @param reduceActionCode
     */
    public void setReduceActionCode(String reduceActionCode) {
        // reduceActionCode is separate from reduceActionCodeGo and reduceActionCodeBack. Only this
        // single-leg field is filled here.
        this.reduceActionCode = reduceActionCode;
    }

    /**
     * 免检信息版本
     */
    private String fraudUserVer;

    /**
     * fraudUserVer and fraudReceVer are set independently. Neither has a getter.
     */
    public void setFraudUserVer(String fraudUserVer) {
        this.fraudUserVer = fraudUserVer;
    }

    public void setFraudReceVer(String fraudReceVer) {
        this.fraudReceVer = fraudReceVer;
    }

    /**
     * 车站优惠信息
     */
    private String fraudReceVer;
    public void setUseType(String useType) {
        this.useType = useType;
    }

    /**
     * 使用次数
     */
    private String useType;
    /**
     * orderModelId is distinct from orderModelIdGo. A round-trip request that sets only this one
     * leaves the Go field null and unsent.
     */
    public void setOrderModelId(String orderModelId) {
        this.orderModelId = orderModelId;
    }

    /**
     * 活动id
     */
    private String orderModelId;
    /**
     * 实名制联系方式[ReceUser]
     */
    private String receUserContact;
    /**
     * 实名制姓名ReceUser
     */
    private String receUserName;
    /**
     * 实名制身份证Code
     */
    private String receUserCardCode;
    /**
     * 退款Id
     */
    private String pkRetbankId;
    /**
     * Each of the three ReceUser setters fills one field. The bean does not require them to be set
     * together.
     */
    public void setReceUserContact(String receUserContact) {
        this.receUserContact = receUserContact;
    }

    public void setReceUserName(String receUserName) {
        this.receUserName = receUserName;
    }

    public void setReceUserCardCode(String receUserCardCode) {
        this.receUserCardCode = receUserCardCode;
    }

    public void setPkRetbankId(String pkRetbankId) {
        this.pkRetbankId = pkRetbankId;
    }

    public void setCarcode(String carcode) {
        this.carcode = carcode;
    }

    public void setInsureItemId(String insureItemId) {
        this.insureItemId = insureItemId;
    }
    /**
     * 车票保险产品编码
     */
    private String insureItemId;
    /**
     * 车辆座位预留校验ID
     */
    private String fkReserveSchId;
    /**
     * fkReserveSchId is separate from fkReserveSchIdGo and fkReserveSchIdBack, which have their
     * own setters.
     */
    public void setFkReserveSchId(String fkReserveSchId) {
        this.fkReserveSchId = fkReserveSchId;
    }

    public String getEndCityPinyinUrl() {
        return endCityPinyinUrl;
    }

    public void setEndCityPinyinUrl(String endCityPinyinUrl) {
        this.endCityPinyinUrl = endCityPinyinUrl;
    }

    /**
     * 终点站拼写
     */
    private String endCityPinyinUrl;
    /**
     * driveDate and driveTime are stored separately from planDate and planTime. Nothing here
     * combines, parses or formats them.
     */
    public void setDriveDate(String driveDate) {
        this.driveDate = driveDate;
    }

    public void setDriveTime(String driveTime) {
        this.driveTime = driveTime;
    }

    /**
     * 订单状态
     */
    private String orderStatus;
    /**
     * 支付状态
     */
    private String payStatus;
    /**
     * 发车时间
     */
    private String planTime;
    /**
     * 发车时间
     */
    private String driveTime;
    /**
     * 出发时间
     */
    private String driveDate;
    /**
     * 车牌号
     */
    private String carcode;
    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public void setPlanTime(String planTime) {
        this.planTime = planTime;
    }

    /**
     * 操作类型
     */
    private String operateType;
    public void setOperateType(String operateType) {
        this.operateType = operateType;
    }

    /**
     * 优惠活动id
     * @param rewardModelId
     */
    public void setRewardModelId(String rewardModelId) {
        this.rewardModelId = rewardModelId;
    }

    /**
     * 无优惠金额，即原票价，退款时为退票金额
     * @param noPremiumsOrderMoney
     */
    public void setNoPremiumsOrderMoney(String noPremiumsOrderMoney) {
        this.noPremiumsOrderMoney = noPremiumsOrderMoney;
    }

    /**
     *  已优惠的金额
     * @param paidOrderMoney
     */
    public void setPaidOrderMoney(String paidOrderMoney) {
        this.paidOrderMoney = paidOrderMoney;
    }

    /**
     * 订单金额，原票价-优惠
     * @param orderMoney
     */
    public void setOrderMoney(String orderMoney) {
        this.orderMoney = orderMoney;
    }

    /**
     * 保险费用
     * @param premiumMoney
     */
    public void setPremiumMoney(String premiumMoney) {
        this.premiumMoney = premiumMoney;
    }

    /**
     * 其他费用，退票手续费
     * @param otherMoney
     */
    public void setOtherMoney(String otherMoney) {
        this.otherMoney = otherMoney;
    }

    /**
     * 票面费用，（保险费用+订单金额+其他费用）
     * @param ticketOrderMoney
     */
    public void setTicketOrderMoney(String ticketOrderMoney) {
        // The money setters in this block store text exactly as passed and never derive one amount
        // from another. If ticketOrderMoney must match the sum in its comment, the caller computes
        // it. For example, after orderMoney "30", premiumMoney "2" and otherMoney "0" are set,
        // ticketOrderMoney is still null until setTicketOrderMoney("32") is called.
        this.ticketOrderMoney = ticketOrderMoney;
    }

    /**
     * 订单数量
     * @param orderCount
     */
    public void setOrderCount(String orderCount) {
        // orderCount is text and is never parsed here. orderCountGo and orderCountBack are
        // separate keys.
        this.orderCount = orderCount;
    }
    /**
     * 优惠券状态
     */
    private String couponState;

    /**
     * 优惠券状态
     */
    public void setCouponState(String couponState) {
        // couponState has only this setter. It appears in toString, and in the reflection pairs
        // when it is non-empty.
        this.couponState = couponState;
    }

    public void setPromptClassId(String promptClassId) {
        this.promptClassId = promptClassId;
    }

    /**
     * 出发站点ID
     * @param startStationId
     */
    public void setStartStationId(String startStationId) {
        this.startStationId = startStationId;
    }

    /**
     * 到达站点ID
     * @param endStationId
     */
    public void setEndStationId(String endStationId) {
        this.endStationId = endStationId;
    }

    /**
     * 本地首站
     * @param localStartStationId
     */
    public void setLocalStartStationId(String localStartStationId) {
        this.localStartStationId = localStartStationId;
    }

    /**
     * 领用码
     * @param receiveCode
     */
    public void setReceiveCode(String receiveCode) {
        this.receiveCode = receiveCode;
    }

    /**
     * 出发城市简拼
     * @param startCityPinyinUrl
     */
    public void setStartCityPinyinUrl(String startCityPinyinUrl) {
        this.startCityPinyinUrl = startCityPinyinUrl;
    }

    public void setNoticeClass(String noticeClass) {
        this.noticeClass = noticeClass;
    }

    /**
     * 公告ID
     * @param breakId
     */
    public void setBreakId(String breakId) {
        this.breakId = breakId;
    }

    public void setNoticeTypeId(String noticeTypeId) {
        this.noticeTypeId = noticeTypeId;
    }

    /**
     * localStartStations, stopNames and planTimes each hold one String. If several values are
     * packed into it, the separator is chosen by the caller and sent as is.
     */
    public void setLocalStartStations(String localStartStations) {
        this.localStartStations = localStartStations;
    }

    public void setLocalYess(String localYess) {
        this.localYess = localYess;
    }

    public void setStopNames(String stopNames) {
        this.stopNames = stopNames;
    }

    public void setPlanTimes(String planTimes) {
        this.planTimes = planTimes;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setQuerySch(String querySch) {
        this.querySch = querySch;
    }

    public void setStartCity(String startCity) {
        this.startCity = startCity;
    }

    public void setEndCity(String endCity) {
        this.endCity = endCity;
    }

    public void setEndCityId(String endCityId) {
        this.endCityId = endCityId;
    }

    /**
     * planId here is the single-leg field. planIdGo and planIdBack are separate.
     */
    public void setPlanId(String planId) {
        this.planId = planId;
    }

    public void setStationMapId(String stationMapId) {
        this.stationMapId = stationMapId;
    }

    public void setGetModel(String getModel) {
        this.getModel = getModel;
    }

    public void setTicketType(String ticketType) {
        this.ticketType = ticketType;
    }

    public void setChildRelationId(String childRelationId) {
        this.childRelationId = childRelationId;
    }

    public void setTicketPrice(String ticketPrice) {
        this.ticketPrice = ticketPrice;
    }

    public void setLocalCarrayStaId(String localCarrayStaId) {
        this.localCarrayStaId = localCarrayStaId;
    }

    public void setPlanDate(String planDate) {
        this.planDate = planDate;
    }

    /**
     * 控制的位置，1表示在首页的大标签页，2表示更多里的小功能
     */
    private String controlPosition;

    /**
     * The value is stored as text without checking that it is one of the two positions listed in
     * the field comment.
     */
    public void setControlPosition(String controlPosition) {
        this.controlPosition = controlPosition;
    }

    /**
     * 享啾部分
     */
    private String pkPayShowId;

    public void setPkPayShowId(String pkPayShowId) {
        this.pkPayShowId = pkPayShowId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCardCode(String cardCode) {
        this.cardCode = cardCode;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    /**
     * Stores total_fee. On the reflection path its key is total_fee, underscore included.
     */
    public void setTotal_fee(String total_fee) {
        this.total_fee = total_fee;
    }

    public void setAction(String action) {
        this.action = action;
    }

    /**
     * 立即订票部分
     */
    public void setOtherPayModel(String otherPayModel) {
        // otherPayModel, useBalance, useBalanceFlag and useSum are independent fields. The bean
        // does not reconcile useBalanceFlag with useBalance.
        this.otherPayModel = otherPayModel;
    }

    public void setUseBalance(String useBalance) {
        this.useBalance = useBalance;
    }

    public void setUseBalanceFlag(String useBalanceFlag) {
        this.useBalanceFlag = useBalanceFlag;
    }

    public void setUseSum(String useSum) {
        this.useSum = useSum;
    }

    /**
     * 免密支付部分
     */
    public void setMobileVerifyCode(String mobileVerifyCode) {
        this.mobileVerifyCode = mobileVerifyCode;
    }

    public void setIsLoginPwd(String isLoginPwd) {
        this.isLoginPwd = isLoginPwd;
    }

    /**
     * payPwd is distinct from payPwdGo and payPwdBack. A request carries whichever of them the
     * caller set.
     */
    public void setPayPwd(String payPwd) {
        this.payPwd = payPwd;
    }

    public void setPwdSecurity(String pwdSecurity) {
        this.pwdSecurity = pwdSecurity;
    }

    /**
     * 修改目的地
     */
    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    /**
     * 车票总览查询
     * @param startBlurStr
     */
    public void setStartBlurStr(String startBlurStr) {
        // startBlurStr and endBlurStr are stored without trimming. A string of spaces is therefore
        // not treated as empty by the reflection path and is sent.
        this.startBlurStr = startBlurStr;
    }

    public void setStartCityId(String startCityId) {
        this.startCityId = startCityId;
    }

    /**
     * 车票总览查询
     * @param endBlurStr
     */
    public void setEndBlurStr(String endBlurStr) {
        this.endBlurStr = endBlurStr;
    }


    public void setLogType(String logType) {
        this.logType = logType;
    }

    public void setFormatIp(String formatIp) {
        this.formatIp = formatIp;
    }

    public void setBusyRange(String busyRange) {
        this.busyRange = busyRange;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setDetailIds(String detailIds) {
        this.detailIds = detailIds;
    }

    public void setRefundReason(String refundReason) {
        this.refundReason = refundReason;
    }

    public void setRefundDirection(String refundDirection) {
        this.refundDirection = refundDirection;
    }

    public void setOrderTypeCode(String orderTypeCode) {
        this.orderTypeCode = orderTypeCode;
    }

    /**
     * Returns minMoney, a field declared just after its setter.
     */
    public String getMinMoney() {
        return minMoney;
    }

    public void setMinMoney(String minMoney) {
        this.minMoney = minMoney;
    }

    private String minMoney;

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public void setPageTypeId(String pageTypeId) {
        this.pageTypeId = pageTypeId;
    }

    /**
     * Builds a one-element list whose only pair is named reqStr. The caller's params string and
     * this bean are handed to CommonRequestBean, and GsonUtil.fromObjectToJsonString turns that
     * wrapper into the pair's value. Unlike createNameValuePairBySelf, no field filtering happens
     * in this method, so what reaches the JSON depends on the wrapper and GsonUtil.
     */
    public List<NameValuePair> createNameValuePair(String params) {
        List<NameValuePair> params1 = new ArrayList<>();
        // The bean passes itself, so the wrapper sees the values set before this call. Setters
        // called afterwards cannot change the String already placed in the returned list, because
        // Java strings are immutable.
        CommonRequestBean commonRequestBean = new CommonRequestBean(params, this);
        String str = GsonUtil.fromObjectToJsonString(commonRequestBean);
        // Each call returns a new list of exactly one pair keyed reqStr, whatever params contains.
        params1.add(new BasicNameValuePair("reqStr", str));
        return params1;
    }

    /**
     * Returns one pair per declared field whose value is non-null and whose toString is non-empty,
     * named exactly as the field. For example, a bean with setCityId("12") and setPage("") yields
     * cityId=12 but no page pair. It also yields orderSourceId=4033 and orderChannel=7, which are
     * non-empty in every instance, and the Constant-filled fields when those returned text. Pair
     * order follows getDeclaredFields, which Java does not promise matches source order.
     */
    public List<NameValuePair> createNameValuePairBySelf() {
        List<NameValuePair> params1 = new ArrayList<>();
        try {
            // getClass returns the runtime class, and getDeclaredFields excludes inherited fields.
            // For an instance of a subclass, only the subclass's own fields would be read, not the
            // ones declared here.
            Field[] fields = this.getClass().getDeclaredFields();
            for (Field field : fields) {
                // All fields are private, so access must be enabled before field.get can read
                // them. This also lets the loop read the final fields set in the constructor.
                field.setAccessible(true);
                Object object = field.get(this);
                // Unset fields are skipped before toString is called, so null values never reach
                // the string conversion.
                if (object != null) {
                    String value = object.toString();
                    // TextUtils.isEmpty is true for a zero-length string, so a field set to "" is
                    // left out. A value of " " has length one and is kept.
                    if (!TextUtils.isEmpty(value)) {
                        params1.add(new BasicNameValuePair(field.getName(), value));
                    }
                }
            }
        } catch (Exception e) {
            // the first unreadable field ends the collection; pairs gathered so far are kept
        }
        // The list is empty only if the loop stops before reaching any non-empty field. Otherwise
        // it holds at least the two literal fields.
        return params1;
    }

    /**
     * endTypeId and endId are the single-leg fields. Their Go and Back versions are filled through
     * separate setters.
     */
    public void setEndTypeId(String endTypeId) {
        this.endTypeId = endTypeId;
    }

    public void setEndId(String endId) {
        this.endId = endId;
    }

    public void setObjectFlag(String objectFlag) {
        this.objectFlag = objectFlag;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setSystemTypeId(String systemTypeId) {
        this.systemTypeId = systemTypeId;
    }

    /**
     * Fills messagetype. Its key keeps the lower-case t.
     */
    public void setMessagetype(String messagetype) {
        this.messagetype = messagetype;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOpenUserId(String openUserId) {
        this.openUserId = openUserId;
    }

    public void setOpenTypeId(String openTypeId) {
        this.openTypeId = openTypeId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public void setOpenHead(String openHead) {
        this.openHead = openHead;
    }

    public void setOpenLevel(String openLevel) {
        this.openLevel = openLevel;
    }

    public void setOpenVipFlag(String openVipFlag) {
        this.openVipFlag = openVipFlag;
    }

    public void setOpenUserSex(String openUserSex) {
        this.openUserSex = openUserSex;
    }

    public void setOpenNickName(String openNickName) {
        this.openNickName = openNickName;
    }

    public void setTimeFlag(String timeFlag) {
        this.timeFlag = timeFlag;
    }

    public void setRetBankId(String retBankId) {
        this.retBankId = retBankId;
    }

    public void setEndpointCode(String endpointCode) {
        this.endpointCode = endpointCode;
    }

    public void setDeviceTypeName(String deviceTypeName) {
        this.deviceTypeName = deviceTypeName;
    }

    public void setDeviceSystemName(String deviceSystemName) {
        this.deviceSystemName = deviceSystemName;
    }

    /**
     * The address setters from here to setAllAddress fill independent fields. allAddress is never
     * assembled from province, city, district, township, street and doorplate, so the caller sets
     * it separately when a request needs it.
     */
    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setTownship(String township) {
        this.township = township;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setDoorplate(String doorplate) {
        this.doorplate = doorplate;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setAllAddress(String allAddress) {
        this.allAddress = allAddress;
    }

    /**
     * Fills pushid. setPushId just below fills the differently cased pushId instead.
     */
    public void setPushid(String pushid) {
        this.pushid = pushid;
    }

    public void setPushId(String pushId) {
        this.pushId = pushId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setStationId(String stationId) {
        this.stationId = stationId;
    }

    public void setFocusType(String focusType) {
        this.focusType = focusType;
    }

    public void setStationMapIds(String stationMapIds) {
        this.stationMapIds = stationMapIds;
    }

    public void setStartCityName(String startCityName) {
        this.startCityName = startCityName;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    public void setEndName(String endName) {
        this.endName = endName;
    }

    public void setCbStatus(String cbStatus) {
        this.cbStatus = cbStatus;
    }

    public void setDefaultFlag(String defaultFlag) {
        this.defaultFlag = defaultFlag;
    }

    public void setPkmemberContactId(String pkmemberContactId) {
        this.pkmemberContactId = pkmemberContactId;
    }

    /**
     * name is a general field distinct from userName, nickName, cardName and the contact and
     * ReceUser names. Each is sent under its own key.
     */
    public void setName(String name) {
        this.name = name;
    }

    public void setMemberContactId(String memberContactId) {
        this.memberContactId = memberContactId;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setActiveCode(String activeCode) {
        this.activeCode = activeCode;
    }

    /**
     * Filled by setCt_schType. It has no getter, and its reflection key keeps the underscore.
     */
    private String ct_schType;

    /**
     * 投诉部分
     */
    public void setAdviceType(String adviceType) {
        // The advice fields set here and below are independent. The bean does not check that
        // adviceTypeDetailId belongs to adviceType.
        this.adviceType = adviceType;
    }

    public void setPkAdviceId(String pkAdviceId) {
        this.pkAdviceId = pkAdviceId;
    }

    public void setAdviceTypeDetailId(String adviceTypeDetailId) {
        this.adviceTypeDetailId = adviceTypeDetailId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTelphone(String telphone) {
        this.telphone = telphone;
    }

    public void setUserStr(String userStr) {
        this.userStr = userStr;
    }

    /**
     * password and pwd are separate fields, and surePwd, payPwd and the Go/Back pay passwords are
     * separate again. The bean never compares them.
     */
    public void setPassword(String password) {
        this.password = password;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public void setMobilePhoneModel(String mobilePhoneModel) {
        this.mobilePhoneModel = mobilePhoneModel;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    /**
     * imageBody is stored as one String and, on the reflection path, sent as one form value under
     * the key imageBody.
     */
    public void setImageBody(String imageBody) {
        this.imageBody = imageBody;
    }

    public void setRetMoney(String retMoney) {
        this.retMoney = retMoney;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setNewCode(String newCode) {
        this.newCode = newCode;
    }

    public void setOldCode(String oldCode) {
        this.oldCode = oldCode;
    }

    public void setModifyType(String modifyType) {
        this.modifyType = modifyType;
    }

    public void setModifyCode(String modifyCode) {
        this.modifyCode = modifyCode;
    }

    public void setSurePwd(String surePwd) {
        this.surePwd = surePwd;
    }

    /**
     * cbFlag and cbMoney, together with yhqId, yhqMoney, reduceActionId and reduceMoney below, are
     * the single-leg forms of the Go/Back fields. Setting them fills no leg-specific field.
     */
    public void setCbFlag(String cbFlag) {
        this.cbFlag = cbFlag;
    }

    public void setCbMoney(String cbMoney) {
        this.cbMoney = cbMoney;
    }

    public void setYhqId(String yhqId) {
        this.yhqId = yhqId;
    }

    public void setYhqMoney(String yhqMoney) {
        this.yhqMoney = yhqMoney;
    }

    public void setReduceActionId(String reduceActionId) {
        this.reduceActionId = reduceActionId;
    }

    public void setReduceMoney(String reduceMoney) {
        this.reduceMoney = reduceMoney;
    }

    /**
     * Snapshots device, version, user and endpoint values from Constant and stamps the current
     * time, so each new instance reflects Constant's state at the moment it is built. Every other
     * field starts as null. Java requires each final field to be assigned exactly once in every
     * constructor, which is why the five final fields are set here.
     */
    public CommonParamsBean() {
        appVersionName = Constant.getAppVersionName();
        versionSeq = Constant.getAppVersionCode();
        // These two literals are the same for every instance. Changing them changes every request
        // built from this class, through all of its pair-building methods.
        orderSourceId = "4033";
        orderChannel = "7";
        phoneIMEI = Constant.getPhoneIMEI();
        userId = Constant.getUserId();
        uniqueId = Constant.getUniqueIdMD5();
        // Because the timestamp is taken at construction, a bean built long before it is sent
        // carries its creation time, not its send time. Reusing one bean for several requests
        // repeats the same value unless setTimeStamp is called.
        timeStamp = Constant.getCurrentTimestamp();
        endpointCodeBak = Constant.getEndPointCodeBak();
    }

    /**
     * Overrides the value taken from Constant.getEndPointCodeBak in the constructor.
     * endpointCodeBak is not final, so it can be replaced at any time before the pairs are built.
     */
    public void setEndpointCodeBak(String endpointCodeBak) {
        this.endpointCodeBak = endpointCodeBak;
    }

    @Override
    public String toString() {
        // Builds a fixed text listing a subset of fields. Many fields, including every Go/Back
        // one, are not part of it, so this output is not a full view of what
        // createNameValuePairBySelf sends. Null fields print as the text null, because string
        // concatenation renders a null reference that way.
        return "CommonParamsBean [appVersionName=" + appVersionName + ", versionSeq=" + versionSeq + ", orderSourceId=" + orderSourceId + ", orderChannel=" + orderChannel + ", phoneIMEI=" + phoneIMEI + ", systemTypeId=" + systemTypeId + ", userId=" + userId + ", endpointCodeBak=" + endpointCodeBak + ", messagetype=" + messagetype + ", page=" + page + ", mobile=" + mobile + ", openUserId=" + openUserId
                + ", openTypeId=" + openTypeId + ", type=" + type + ", captcha=" + captcha + ", verifyCode=" + verifyCode + ", openHead=" + openHead + ", openLevel=" + openLevel + ", openVipFlag=" + openVipFlag + ", openUserSex=" + openUserSex + ", openNickName=" + openNickName + ", timeFlag=" + timeFlag + ", retBankId=" + retBankId + ", endpointCode=" + endpointCode + ", deviceTypeName=" + deviceTypeName + ", deviceSystemName=" + deviceSystemName + ", province="
                + province + ", city=" + city + ", district=" + district + ", township=" + township + ", street=" + street + ", doorplate=" + doorplate + ", lng=" + lng + ", lat=" + lat + ", allAddress=" + allAddress + ", pushid=" + pushid + ", pushId=" + pushId + ", orderId=" + orderId + ", stationId=" + stationId + ", cityId=" + cityId + ", objectFlag=" + objectFlag + ", endTypeId=" + endTypeId + ", endId=" + endId + ", focusType=" + focusType
                + ", stationMapIds=" + stationMapIds + ", startCityName=" + startCityName + ", routeName=" + routeName + ", endName=" + endName + ", cbStatus=" + cbStatus + ", defaultFlag=" + defaultFlag + ", pkmemberContactId=" + pkmemberContactId + ", name=" + name + ", memberContactId=" + memberContactId + ", cardType=" + cardType + ", activeCode=" + activeCode + ", pageTypeId=" + pageTypeId + ", statusStr=" + statusStr + ", detailIds=" + detailIds
                + ", refundReason=" + refundReason + ", refundDirection=" + refundDirection + ", orderTypeCode=" + orderTypeCode + ", requestId=" + requestId + ", busyRange=" + busyRange + ", formatIp=" + formatIp + ", logType=" + logType + ", startCityId=" + startCityId + ", endBlurStr=" + endBlurStr + ", startBlurStr=" + startBlurStr + ", queryFlag=" + queryFlag
                + ", provinceName=" + provinceName + ", cityName=" + cityName + ", mobileVerifyCode=" + mobileVerifyCode + ", isLoginPwd=" + isLoginPwd + ", payPwd=" + payPwd + ", useSum=" + useSum + ", action=" + action + ", otherPayModel=" + otherPayModel + ", useBalance=" + useBalance + ", useBalanceFlag=" + useBalanceFlag + ", body=" + body + ", ip=" + ip + ", subject=" + subject + ", total_fee="
                + total_fee + ", phone=" + phone + ", cardCode=" + cardCode + ", userName=" + userName + ", pkPayShowId=" + pkPayShowId + ", controlPosition=" + controlPosition + ", planId=" + planId + ", stationMapId=" + stationMapId + ", getModel=" + getModel + ", ticketType=" + ticketType + ", childRelationId=" + childRelationId + ", ticketPrice=" + ticketPrice + ", localCarrayStaId=" + localCarrayStaId
                + ", planDate=" + planDate + ", endCityId=" + endCityId + ", startCity=" + startCity + ", endCity=" + endCity + ", startCityPinyinUrl=" + startCityPinyinUrl + ", localStartStations=" + localStartStations + ", localYess=" + localYess + ", stopNames=" + stopNames + ", planTimes=" + planTimes + ", sort=" + sort + ", querySch=" + querySch + ", noticeClass=" + noticeClass + ", breakId=" + breakId
                + ", noticeTypeId=" + noticeTypeId + ", receiveCode=" + receiveCode + ", startStationId=" + startStationId + ", endStationId=" + endStationId + ", localStartStationId=" + localStartStationId + ", promptClassId=" + promptClassId + ", couponState=" + couponState + ", operateType=" + operateType + ", rewardModelId=" + rewardModelId + ", noPremiumsOrderMoney=" + noPremiumsOrderMoney + ", paidOrderMoney="
                + paidOrderMoney + ", orderMoney=" + orderMoney + ", premiumMoney=" + premiumMoney + ", otherMoney=" + otherMoney + ", ticketOrderMoney=" + ticketOrderMoney + ", orderCount=" + orderCount + ", planTime=" + planTime + ", orderStatus=" + orderStatus + ", payStatus=" + payStatus + ", fkReserveSchId=" + fkReserveSchId + ", driveDate=" + driveDate + ", driveTime=" + driveTime + ", carcode=" + carcode
                + ", insureItemId=" + insureItemId + ", receUserContact=" + receUserContact + ", receUserName=" + receUserName + ", receUserCardCode=" + receUserCardCode + ", pkRetbankId=" + pkRetbankId + ", orderModelId=" + orderModelId + ", useType=" + useType + ", cbFlag=" + cbFlag + ", cbMoney=" + cbMoney + ", yhqId=" + yhqId + ", yhqMoney=" + yhqMoney + ", reduceActionId=" + reduceActionId + ", reduceMoney="
                + reduceMoney + ", adviceType=" + adviceType + ", pkAdviceId=" + pkAdviceId + ", adviceTypeDetailId=" + adviceTypeDetailId + ", content=" + content + ", telphone=" + telphone + ", userStr=" + userStr + ", password=" + password + ", pwd=" + pwd + ", pwdSecurity=" + pwdSecurity + ", mobilePhoneModel=" + mobilePhoneModel + ", imageName=" + imageName + ", imageBody=" + imageBody + ", retMoney="
                + retMoney + ", nickName=" + nickName + ", cardName=" + cardName + ", newCode=" + newCode + ", oldCode=" + oldCode + ", modifyType=" + modifyType + ", modifyCode=" + modifyCode + ", surePwd=" + surePwd + ",pkTouristId="+pkTouristId+",provinceId="+provinceId+",pkTouristOrderId="+pkTouristOrderId+",pkTouristOrderId="+pkTouristOrderId+"]";
    }

    /**
     * 产品管理字段
     */
    private String imgSize;

    /**
     * imgSize and imgType have both getters and setters. Both are text, and the bean does not
     * check imgType against the value named in its comment.
     */
    public String getImgSize() {
        return imgSize;
    }

    public void setImgSize(String imgSize) {
        this.imgSize = imgSize;
    }

    public String getImgType() {
        return imgType;
    }

    public void setImgType(String imgType) {
        this.imgType = imgType;
    }

    /**
     * 图片的类型，1：产品首图
     */
    private String imgType;

    /**
     * 返回条数
     */
    private String returnNum;

    /**
     * returnNum and rowNum are separate count fields with their own keys. Neither is parsed here.
     */
    public String getReturnNum() {
        return returnNum;
    }

    public void setReturnNum(String returnNum) {
        this.returnNum = returnNum;
    }

    /**
     * 替换保险，是否需要替换全部
     */
    private String isNeedAll;

    /**
     * isNeedAll is a text flag. The bean stores whatever the caller passes and sends it only when
     * non-empty.
     */
    public String getIsNeedAll() {
        return isNeedAll;
    }

    public void setIsNeedAll(String isNeedAll) {
        this.isNeedAll = isNeedAll;
    }

    /**
     * touristId is separate from pkTouristId, pkTouristProductId and pkTouristOrderId. Each has
     * its own setter and key.
     */
    public String getTouristId() {
        return touristId;
    }

    public void setTouristId(String touristId) {
        this.touristId = touristId;
    }

    /**
     * 地市表主键
     */
    private String fkCityId;

    /**
     * 产品id
     */
    private String touristId;

    /**
     * fkCityId, cityCode and cityId are three separate fields. The bean copies none into another.
     */
    public String getFkCityId() {
        return fkCityId;
    }

    public void setFkCityId(String fkCityId) {
        this.fkCityId = fkCityId;
    }

    /**
     * themeId is declared near the top of the class, with its comment. This getter and setter are
     * its only accessors.
     */
    public String getThemeId() {
        return themeId;
    }

    public void setThemeId(String themeId) {
        this.themeId = themeId;
    }

    /**
     * 关键字
     */
    private String keyName;

    public String getKeyName() {
        return keyName;
    }

    public void setKeyName(String keyName) {
        this.keyName = keyName;
    }

    public String getRowNum() {
        return rowNum;
    }

    public void setRowNum(String rowNum) {
        this.rowNum = rowNum;
    }

    /**
     * 条数
     */
    private String rowNum;

    /**
     * keyword here and keyWord earlier differ only in case. Each has its own getter, setter and
     * key, and keyName is a third, separate field.
     */
    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    /**
     * 关键字
     */
    private String keyword;

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    /**
     * 地市表主键
     */
    private String cityCode;
    /**
     * 县
     */
    private String districtName;

    /**
     * districtName is separate from district, which setDistrict fills. Setting one leaves the
     * other unchanged.
     */
    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public String getTouristProductVenderId() {
        return touristProductVenderId;
    }

    public void setTouristProductVenderId(String touristProductVenderId) {
        this.touristProductVenderId = touristProductVenderId;
    }

    /**
     * 支付方式
     */
    private String paymentType;

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    /**
     * 联系人姓名
     */
    private String contactUserName;
    /**
     * 手机号
     */
    private String contactUserMobile;
    /**
     * 游玩时间
     */
    private String playDate;

    /**
     * contactUserName, contactUserMobile and contactUserCard are independent. The bean does not
     * require them to be set together.
     */
    public String getContactUserName() {
        return contactUserName;
    }

    public void setContactUserName(String contactUserName) {
        this.contactUserName = contactUserName;
    }

    public String getContactUserMobile() {
        return contactUserMobile;
    }

    public void setContactUserMobile(String contactUserMobile) {
        this.contactUserMobile = contactUserMobile;
    }

    public String getPlayDate() {
        return playDate;
    }

    public void setPlayDate(String playDate) {
        this.playDate = playDate;
    }

    public String getContactUserCard() {
        return contactUserCard;
    }

    public void setContactUserCard(String contactUserCard) {
        this.contactUserCard = contactUserCard;
    }

    /**
     * 游玩人身份证
     */
    private String contactUserCard;

    /**
     * ticketInfo is one String. Any structure inside it is up to the caller, and it is sent
     * unchanged.
     */
    public String getTicketInfo() {
        return ticketInfo;
    }

    public void setTicketInfo(String ticketInfo) {
        this.ticketInfo = ticketInfo;
    }
    /**
     * 旅游票的票类型编码
     */
    private String ticketInfo;

    public String getScreeningId() {
        return screeningId;
    }

    public void setScreeningId(String screeningId) {
        this.screeningId = screeningId;
    }
    /**
     * 影院场次编号
     */
    private String screeningId;

    /**
     * beginTime and endTime are stored as given. The bean does not check that beginTime comes
     * before endTime.
     */
    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * 开始时间
     */
    private String beginTime;
    /**
     * 结束时间
     */
    private String endTime;

    /**
     * mobileIdentifier starts as null, unlike phoneIMEI and uniqueId, which the constructor fills.
     */
    public String getMobileIdentifier() {
        return mobileIdentifier;
    }

    public void setMobileIdentifier(String mobileIdentifier) {
        this.mobileIdentifier = mobileIdentifier;
    }

    /**
     * 设备唯一标识id
     */
    private String mobileIdentifier;

    public String getTouristOrderCode() {
        return touristOrderCode;
    }

    public void setTouristOrderCode(String touristOrderCode) {
        this.touristOrderCode = touristOrderCode;
    }

    private String touristOrderCode;

    /**
     * pkTouristOrderId is one of the few late fields included in toString. touristOrderCode is a
     * separate field with its own key.
     */
    public String getPkTouristOrderId() {
        return pkTouristOrderId;
    }

    public void setPkTouristOrderId(String pkTouristOrderId) {
        this.pkTouristOrderId = pkTouristOrderId;
    }

    private String pkTouristOrderId;

    public String getTravelDate() {
        return travelDate;
    }

    public void setTravelDate(String travelDate) {
        this.travelDate = travelDate;
    }

    private String travelDate;

    /**
     * pkTouristProductId is separate from touristId and pkTouristId. Each reaches the server under
     * its own key.
     */
    public String getPkTouristProductId() {
        return pkTouristProductId;
    }

    public void setPkTouristProductId(String pkTouristProductId) {
        this.pkTouristProductId = pkTouristProductId;
    }
    /**
     * 旅游票范畴
     */
    private String pkTouristProductId;

    /**
     * Returns monthNumber, a field declared a few lines further down.
     */
    public String getMonthNumber() {
        return monthNumber;
    }

    /**
     * pkStationCheckId, secLat, secLng and placeName have setters only.
     */
    public void setPkStationCheckId(String pkStationCheckId) {
        this.pkStationCheckId = pkStationCheckId;
    }

    public void setSecLat(String secLat) {
        this.secLat = secLat;
    }

    public void setSecLng(String secLng) {
        this.secLng = secLng;
    }

    public void setPlaceName(String placeName) {
        this.placeName = placeName;
    }

    private String monthNumber;

    public void setMonthNumber(String monthNumber) {
        this.monthNumber = monthNumber;
    }
    private String placeName;

    public String getTimeStamp() {
        return timeStamp;
    }

    /**
     * Replaces the constructor's Constant.getCurrentTimestamp value. Call it before building the
     * pair list, so the new value is the one serialized.
     */
    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }
    /**
     * Stores the fully qualified runtime class name of the given activity as pageId and returns
     * this bean for chaining. For an activity of class com.example.HomeActivity, pageId becomes
     * com.example.HomeActivity. A null activity leaves pageId as it was. The call replaces any
     * earlier setPageId value, and a later setPageId replaces this one.
     */
    public CommonParamsBean addActivityName(TTSActivity activity){
        if(activity != null){
            // getClass returns the class actually passed, so the name is the concrete activity's
            // name rather than TTSActivity's.
            setPageId(activity.getClass().getName());
        }
        return this;
    }

    /**
     * Wraps any object's toString text as the single reqStr pair, with no JSON conversion here. A
     * null argument throws NullPointerException at the toString call. Passing a CommonParamsBean
     * would send its toString format rather than JSON.
     */
    public static List<NameValuePair> createNameValuePairByJsonObject(Object tripNewGoData) {
        List<NameValuePair> params1 = new ArrayList<>();
        String str = tripNewGoData.toString();
        params1.add(new BasicNameValuePair("reqStr", str));
        return params1;
    }
    /**
     * Sends a freshly built bean holding only the constructor-filled values. The bean is
     * serialized directly through GsonUtil, so the JSON is the bean itself rather than a
     * CommonRequestBean wrapper as in createNameValuePair.
     */
    public static List<NameValuePair> createNameValuePairByNewCommonParams() {
        List<NameValuePair> params1 = new ArrayList<>();
        // Each call builds a new instance, so the timestamp and the Constant values are read at
        // call time, not reused from any earlier bean.
        CommonParamsBean commonRequestBean = new CommonParamsBean();
        String str = GsonUtil.fromObjectToJsonString(commonRequestBean);
        params1.add(new BasicNameValuePair("reqStr", str));
        return params1;
    }
}
