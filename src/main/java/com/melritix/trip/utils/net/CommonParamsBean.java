/*
 * Holds the request parameters the app sends to its servers as one mutable bag of mostly nullable
 * String fields. A few of those fields are filled at construction from fixed literals,
 * PhoneInfoManager, UserInfoManger and Constant. Callers create an instance, set the fields a
 * given request needs, and then turn it into a list of NameValuePair in one of three ways.
 * createNameValuePair wraps it with an action name in a CommonRequestBean and sends that under the
 * key reqStr; createNameValuePairBySelf sends each non-empty field under its own field name; and
 * the two static helpers build a reqStr pair from any object or from a fresh default instance.
 * addParam and addPageName return this, so those calls can be chained. The bean also crosses
 * Android component boundaries as a Parcelable, so writeToParcel and the Parcel constructor must
 * list the same fields in the same order.
 */
package com.melritix.trip.utils.net;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.melritix.trip.tk.bean.line.GetDiscountBean;
import com.melritix.trip.utils.Constant;
import com.melritix.trip.utils.GsonUtil;
import com.melritix.trip.utils.info.PhoneInfoManager;
import com.melritix.trip.utils.info.UserInfoManger;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 公共参数封装类
 */
public class CommonParamsBean implements Parcelable, Serializable {

    /**
     * appVersionName, versionSeq, orderSourceId and orderChannel start as these fixed literals on
     * every instance, whichever constructor runs, because Java runs field initializers before any
     * constructor body. The Parcel constructor then overwrites them with the parcelled values.
     * They are non-empty, so createNameValuePairBySelf sends them for a bean built with the
     * no-argument or two-argument constructor. toString prints them first, and writeToParcel gives
     * them the first four slots in this order.
     */
    private String                     appVersionName       = "5.0.5";

    private String                     versionSeq           = "140";

    private String                     orderSourceId        = "4033";

    private String                     orderChannel         = "7";

    /**
     * Read from PhoneInfoManager.getDeviceId() while each instance is being constructed, so the
     * value is a snapshot taken at that moment rather than when the request is sent. The Parcel
     * constructor also triggers this call before its own readString replaces the result.
     * createNameValuePairBySelf sends it under the key phoneIMEI only when it is non-null and
     * non-empty. writeToParcel stores it in the fifth slot.
     */
    private String                     phoneIMEI            = PhoneInfoManager
            .getDeviceId();

    /**
     * Captures UserInfoManger.getUserId() when the bean is built. A bean created before the user
     * id changes keeps the earlier id until setUserId is called, so when the current id matters,
     * create the bean just before converting it. Parcel slot six, right after phoneIMEI.
     */
    private String                     userId               = UserInfoManger
            .getUserId();

    /**
     * Snapshot of PhoneInfoManager.getCreatedPhoneUniqueId() taken at construction. setUniqueId
     * replaces it, writeToParcel carries it in slot seven, and toString does not print it.
     */
    private String                     uniqueId             = PhoneInfoManager
            .getCreatedPhoneUniqueId();

    /**
     * Stamped from Constant.getCurrentTimestamp() when the instance is built, not when it is
     * serialized. For example, a bean that is built, kept while a form is filled in, and only then
     * converted still carries the construction time; call setTimeStamp with a fresh value if the
     * request should show the send time. A parcel round trip keeps the sender's stamp, because the
     * Parcel constructor's read in slot eight replaces the fresh value its initializer produced.
     */
    private String                     timeStamp            = Constant
            .getCurrentTimestamp();

    /**
     * Initialized per instance from PhoneInfoManager.getEndPointCodeBak(), and separate from
     * endpointCode, which starts null and changes only through setEndpointCode. In the parcel it
     * comes after systemTypeId and priceOrderFlag rather than with the other initialized fields,
     * which puts it in the eleventh slot.
     */
    private String                     endpointCodeBak      = PhoneInfoManager
            .getEndPointCodeBak();

    /**
     * From here on, most fields have no initializer: they start null and stay null until a setter
     * or the Parcel constructor fills them. createNameValuePairBySelf leaves out any field that is
     * still null or empty. writeToParcel writes a null as its own slot instead of skipping it, so
     * the number of slots does not depend on which fields are set.
     */
    private String                     systemTypeId;

    private String                     priceOrderFlag;

    private String                     messagetype;

    private String                     page;

    private String                     orderClass;

    private String                     mobile;

    private String                     openUserId;

    private String                     uuid;

    private String                     openTypeId;

    private String                     openId;

    private String                     canUseFlag;

    private String                     captcha;

    private String                     otherPayFlag;

    private String                     verifyCode;

    private String                     funcCode;

    private String                     openHead;

    private String                     openLevel;

    private String                     openVipFlag;

    private String                     openUserSex;

    private String                     productId;

    private String                     commodityId;

    private String                     openNickName;

    private String                     timeFlag;

    private String                     retBankId;

    /**
     * Independent of endpointCodeBak, which is filled at construction. This one stays null unless
     * setEndpointCode is called, and the two are sent under separate keys.
     */
    private String                     endpointCode;

    private String                     desNameUrl;

    private String                     userFlag;

    private String                     deviceTypeName;

    private String                     deviceSystemName;

    private String                     noPremiumsOrderMoneyGo;

    private String                     noPremiumsOrderMoneyBack;

    /** 省份,省ID */
    private String                     province, provinceId;

    private String                     ruleValue;

    private String                     city;

    private String                     gradeId;

    private String                     priceRange;

    private String                     orderBy;

    private String                     district;

    private String                     township;

    private String                     street;

    private String                     doorplate;

    private String                     allAddress;

    /**
     * pushid and the next field pushId are two separate fields whose names differ only in the case
     * of one letter. Each has its own setter, parcel slot and toString label.
     * createNameValuePairBySelf sends them under the two distinct keys pushid and pushId, so
     * setting one does not fill the other.
     */
    private String                     pushid;

    private String                     pushId;

    private String                     orderId;

    private String                     orderIdGo;

    private String                     orderIdBack;

    private String                     stationId;

    /**
     * cityId and startOrEndId share one declaration but are independent fields. In writeToParcel
     * and the Parcel constructor they occupy adjacent slots in this same order, between stationId
     * and cityIdGo.
     */
    private String                     cityId, startOrEndId;

    private String                     cityIdGo;

    private String                     cityIdBack;

    private String                     objectFlag;

    private String                     endTypeId;

    private String                     endTypeIdGo;

    private String                     endTypeIdBack;

    private String                     endId;

    private String                     endIdGo;

    private String                     endIdBack;

    private String                     focusType;

    private String                     stationMapIds;

    private String                     startCityName;

    private String                     routeName;

    private String                     endName;

    private String                     cbStatus;

    private String                     defaultFlag;

    private String                     pkmemberContactId;

    private String                     name;

    private String                     memberContactId, cardType;

    private String                     activeCode;

    private String                     pageTypeId;

    private String                     mobileFlag;

    private String                     orderStatusStr;

    private String                     statusStr;

    private String                     detailIds;

    private String                     refundReason;

    private String                     refundDirection;

    private String                     orderTypeCode;

    private String                     requestId;

    private String                     busyRange;

    private String                     formatIp;

    private String                     logType;

    private String                     startCityId;

    private String                     endBlurStr, startBlurStr;

    private String                     queryFlag;

    private String                     provinceName;

    private String                     cityName;

    private String                     mobileVerifyCode;

    private String                     isLoginPwd;

    private String                     payPwd;

    /**
     * payPwdGo and payPwdBack are written to the parcel right after payPwd, so the three stay
     * together in both writeToParcel and the Parcel constructor.
     */
    private String                     payPwdGo;

    private String                     payPwdBack;

    /**
     * Nine independent fields in one declaration. total_fee keeps its underscore, and because
     * createNameValuePairBySelf uses Java field names as keys, that underscore spelling is the key
     * a request built that way carries. Renaming the field would change the key.
     */
    private String                     useSum, action, otherPayModel, useBalance,
            useBalanceFlag, body, ip, subject, total_fee;

    private String                     phone, cardCode, userName;

    private String                     pkPayShowId;

    private String                     controlPosition;

    private String                     planId;

    private String                     planIdGo;

    private String                     planIdBack;

    private String                     stationMapId;

    private String                     stationMapIdGo;

    private String                     stationMapIdBack;

    private String                     getModel;

    private String                     getModelGo;

    private String                     getModelBack;

    private String                     ticketType;

    private String                     ticketTypeGo;

    private String                     ticketTypeBack;

    private String                     childRelationId;

    private String                     childRelationIdGo;

    private String                     childRelationIdBack;

    private String                     ticketPrice;

    private String                     localCarrayStaId;

    private String                     planDate;

    private String                     planDateGo;

    private String                     planDateBack;

    private String                     endCityId, startCity, endCity,
            startCityPinyinUrl, endCityPinyinUrl, localStartStations,
            localYess, stopNames;

    private String                     planTimes, sort, querySch;

    private String                     noticeClass;

    private String                     breakId;

    private String                     noticeTypeId;

    private String                     receiveCode;

    private String                     startStationId;

    private String                     endStationId;

    private String                     localStartStationId;

    private String                     promptClassId;

    private String                     couponState;

    private String                     operateType;

    private String                     minMoney;

    private String                     pkCouponId;

    private String                     desId;

    private String                     desName;

    private String                     pkCommodityId;

    private String                     transportReduceFlag;

    private String                     rewardModelId;

    private String                     noPremiumsOrderMoney;

    /**
     * paidOrderMoney, paidOrderMoneyGo and paidOrderMoneyBack are three separate values. Setting
     * the plain one does not fill the Go or Back variant, and each has its own parcel slot,
     * written in this order after noPremiumsOrderMoney.
     */
    private String                     paidOrderMoney, paidOrderMoneyGo,
            paidOrderMoneyBack;

    private String                     orderMoney;

    private String                     orderMoneyGo;

    private String                     orderMoneyBack;

    private String                     premiumMoney;

    private String                     premiumMoneyGo;

    private String                     premiumMoneyBack;

    private String                     otherMoney;

    private String                     otherMoneyGo;

    private String                     otherMoneyBack;

    private String                     ticketOrderMoney;

    private String                     ticketOrderMoneyGo;

    private String                     ticketOrderMoneyBack;

    private String                     orderCount;

    private String                     orderCountGo;

    private String                     orderCountBack;

    private String                     planTime;

    private String                     orderStatus;

    private String                     orderCode;

    private String                     payStatus;

    private String                     fkReserveSchId;

    private String                     fkReserveSchIdGo;

    private String                     fkReserveSchIdBack;

    private String                     driveDate;

    private String                     driveTime;

    private String                     carcode;

    private String                     insureItemId;

    private String                     receUserContact;

    private String                     receUserName;

    private String                     receUserContent;

    private String                     receUserMobile;

    private String                     receUserRemark;

    private String                     fkSendCityId;

    private String                     fkEndCityId;

    /**
     * Starts with a capital letter, unlike its neighbours. The key createNameValuePairBySelf emits
     * is exactly StUseDate, and setStUseDate assigns the field without this. because its parameter
     * is spelled stUseDate and does not shadow it.
     */
    private String                     StUseDate;

    private String                     receUserCardCode;

    private String                     pkRetbankId;

    private String                     orderModelId;

    private String                     saveCodisFlag;

    private String                     orderModelIdGo;

    private String                     useType;

    /**
     * Six fields declared together: a plain value plus Go and Back variants of cbFlag and cbMoney.
     * Each variant has its own parcel slot, written and read in the declared order cbFlag,
     * cbFlagGo, cbFlagBack, cbMoney, cbMoneyGo, cbMoneyBack.
     */
    private String                     cbFlag, cbFlagGo, cbFlagBack, cbMoney,
            cbMoneyGo, cbMoneyBack;

    /**
     * Only Go and Back variants, with no plain field of these names. writeToParcel writes these
     * six right after cbMoneyBack, in the declared order.
     */
    private String                     intFlagGo, intFlagBack, intAmountGo,
            intAmountBack, feeMoneyGo, feeMoneyBack;

    /**
     * The plain yhqId and yhqMoney sit beside their Go and Back variants. The six are parcelled in
     * the declared order, directly after feeMoneyBack.
     */
    private String                     yhqId, yhqIdGo, yhqIdBack, yhqMoney,
            yhqMoneyGo, yhqMoneyBack;

    /**
     * reduceMoneyBack here and reducemoneyBack, declared further down with a lower-case m, are two
     * distinct fields with their own setters and parcel slots; a value set through one is not
     * visible through the other. These five are written in declared order and are followed in the
     * parcel by fraudUserVer and fraudReceVer.
     */
    private String     reduceActionId, reduceActionIdGo, reduceMoney,
            reduceMoneyGo, reduceMoneyBack;
    /**
     * Parcelled immediately after reduceMoneyBack and before reduceActionCode, with one slot each.
     */
    private String fraudUserVer, fraudReceVer;

    private String     reduceActionCode, reduceActionCodeGo, reduceActionCodeBack;

    private String                     actionFlag,actionFlagGo,actionFlagBack;

    private String                     saveReceUserFlag;

    private String                     childNum, childNumGo, childNumBack;

    private String                     reserveNearbyFlag, reserveNearbyFlagGo,
            reserveNearbyFlagBack;

    /**
     * arMoney and its Go and Back variants are written as three consecutive slots, just before
     * orderUserId.
     */
    private String                     arMoney, arMoneyGo, arMoneyBack;

    private String                     orderUserId;

    private String                     newsId;

    private String                     importFlag;

    private String                     schSearchType;

    /**
     * Five independent fields in one declaration. They are parcelled in this order after
     * schSearchType, and toString lists them in the same order.
     */
    private String                     adviceType, pkAdviceId, adviceTypeDetailId, content,
            telphone;

    private String                     userStr;

    /**
     * password, passwd and pwd (declared below) are three distinct fields.
     * createNameValuePairBySelf sends each under its own name, each has its own parcel slot, and
     * setting one leaves the others null.
     */
    private String                     password;

    private String                     passwd;

    private String                     mergeFlag;

    private String                     pwd;

    private String                     pwdSecurity;

    private String                     mobilePhoneModel;

    private String                     imageName;

    private String                     imageBody;

    private String                     retMoney;

    private String                     nickName;

    private String                     cardName;

    /**
     * Five independent fields, parcelled and printed by toString in this order, right after
     * cardName.
     */
    private String                     newCode, oldCode, modifyType, modifyCode, surePwd;

    private String                     endCityName;

    /**
     * Contains an underscore. createNameValuePairBySelf uses the name verbatim, so the key sent is
     * ct_schType.
     */
    private String                     ct_schType;

    private String                     pageId;

    /**
     * schSource and its Go and Back variants are parcelled as three consecutive slots after
     * pageId.
     */
    private String                     schSource,schSourceGo,schSourceBack;

    /**
     * Four fields written to the parcel in this order after schSourceBack. None of them is printed
     * by toString.
     */
    private String                     logUrl, dataTraffic, clientIp, resoulutionRate;

    private String                     orderType;

    private String                     minActionId;

    private String                     returnNum;

    private String                     imgType, imgSize;

    private String                     isNeedAll;

    private String                     themeId;

    private String                     fkCityId;

    private String                     touristId;

    private String                     keyName;

    private String                     rowNum;

    private String                     keyword;

    private String                     districtName;

    private String                     cityCode;

    private String                     touristProductVenderId;

    private String                     paymentType;

    private String                     contactUserName;

    private String                     contactUserMobile;

    private String                     contactUserCard;

    /** 游玩日期 */
    private String                     playDate;

    /**
     * Five independent fields in one declaration. They are parcelled in this order directly after
     * playDate.
     */
    private String                     ticketInfo,screeningId,beginTime,endTime,mobileIdentifier;

    /**
     * Thirteen independent fields. writeToParcel writes them in exactly this declared order, which
     * the Parcel constructor mirrors.
     */
    private String touristOrderCode,pkTouristOrderId,appreId,answers,imgPath1,imgPath2,imgName1,imgName2,
                        appreType,anonymousFlag,appreStatus,praiseType,praiseNumOnly;

    /**
     * carrayStaId and carryStaId are separate fields with separate setters, and so are
     * reducemoneyBack here and reduceMoneyBack above. All six in this declaration are parcelled in
     * declared order after praiseNumOnly.
     */
    private String startTime,carrayStaId,carryStaId,transportIdGo,transportIdBack,reducemoneyBack;

    /**
     * keyWord here and keyword, declared earlier, are distinct fields that differ only in letter
     * case. getKeyWord and setKeyWord reach only keyWord, getKeyword and setKeyword reach only
     * keyword, and createNameValuePairBySelf sends them under two separate keys.
     */
    private String pkTouristId,keyWord;

    private String pkTouristProductId,travelDate;

    /**
     * Parcelled in the order monthNumber, then focusLocation, after travelDate. The accessors for
     * focusLocation follow this declaration directly.
     */
    private String monthNumber,focusLocation;

    public String getFocusLocation() {
        return focusLocation;
    }

    public void setFocusLocation(String focusLocation) {
        this.focusLocation = focusLocation;
    }

    private String startStationName,endStationName,pkStationCheckId;

    private String type;
    /** 经纬度 */
    private String lat, lng,secLat,secLng,placeName,year;


    /**
     * Both lists are parcelled with writeStringList and rebuilt with createStringArrayList, so a
     * null list comes back null and a non-null one comes back as a new ArrayList holding the same
     * strings. In createNameValuePairBySelf a list is sent as its toString form; for example, a
     * list holding a and b is sent as [a, b].
     */
    private ArrayList<String> uiActions,netActions;

    /**
     * Several of these names start with a capital letter, and createNameValuePairBySelf uses them
     * verbatim as keys, such as LableIds and BrandIds. Their setters assign without this. because
     * the lower-case parameter names do not shadow them.
     */
    private String LableIds,BrandIds,FlavodIds,vendorIds,useDay,stPlace,enPlace;

    /**
     * Thirteen independent single-value fields grouped in one declaration. Each has its own parcel
     * slot, and they are written in this declared order right after enPlace.
     */
    private String partner,orderSourceName,pg,priceSelec,lsid,pageSize,tm2,tm1,px,rank,keyType,keyId,labelClass;

    /**
     * Together with the next two declarations, these are written to the parcel in exactly their
     * declared order: sixteen slots running from routeId to price.
     */
    private String routeId,hid,hotelId,endDate,startDate,rid,pid,agentId,latetime,rm,guest;
    private String totalPrice,cid;
    private String pkHotelId,targetId,price;

    /**
     * These eight fields and the ten on the next declaration form one run of parcel slots after
     * price, written in declared order and ending with queryIds.
     */
    private String logHisRefer,title,modifiedDate,charset,logPlatform,cookieEnabled,osLanguage,sysLanguage;

    private String  sr,time,visitSource,visitPath,value,queryType,pkCollectionIds,queryId,productTypeAndId,queryIds;

    /**
     * Written to the parcel in this order after queryIds and just before the ticketInfo block.
     * Only setters are declared here for these four fields.
     */
    private String phoneSdkCode,phoneReleaseName,checkPath,phonebrand;

    /**
     * Sixty fields: ticketInfo_1Go through ticketInfo_30Go and ticketInfo_1Back through
     * ticketInfo_30Back. They are separate values, not an array, so code that fills them picks one
     * setter per index. The parcel stores all thirty Go values in ascending number, then all
     * thirty Back values, immediately after phonebrand. None of them appears in toString.
     */
    private String ticketInfo_1Go, ticketInfo_2Go, ticketInfo_3Go, ticketInfo_4Go, ticketInfo_5Go, ticketInfo_6Go, ticketInfo_7Go,
            ticketInfo_8Go, ticketInfo_9Go, ticketInfo_10Go, ticketInfo_11Go, ticketInfo_12Go, ticketInfo_13Go, ticketInfo_14Go,
            ticketInfo_15Go, ticketInfo_16Go, ticketInfo_17Go, ticketInfo_18Go, ticketInfo_19Go, ticketInfo_20Go, ticketInfo_21Go,
            ticketInfo_22Go, ticketInfo_23Go, ticketInfo_24Go, ticketInfo_25Go, ticketInfo_26Go,
            ticketInfo_27Go, ticketInfo_28Go, ticketInfo_29Go, ticketInfo_30Go, ticketInfo_1Back, ticketInfo_2Back, ticketInfo_3Back,
            ticketInfo_4Back, ticketInfo_5Back, ticketInfo_6Back, ticketInfo_7Back, ticketInfo_8Back, ticketInfo_9Back, ticketInfo_10Back,
            ticketInfo_11Back, ticketInfo_12Back, ticketInfo_13Back, ticketInfo_14Back, ticketInfo_15Back,
            ticketInfo_16Back, ticketInfo_17Back, ticketInfo_18Back, ticketInfo_19Back, ticketInfo_20Back,
            ticketInfo_21Back, ticketInfo_22Back, ticketInfo_23Back, ticketInfo_24Back,
            ticketInfo_25Back, ticketInfo_26Back, ticketInfo_27Back, ticketInfo_28Back,
            ticketInfo_29Back, ticketInfo_30Back;

    public String getActionType() {
        return actionType;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public String getActionCode() {
        return actionCode;
    }

    public void setActionCode(String actionCode) {
        this.actionCode = actionCode;
    }

    /**
     * actionType and actionCode are declared after the accessors above that use them, which Java
     * allows for fields. Both are parcelled directly after verifyQrCode, in this order.
     */
    private String actionType,actionCode;

    /**
     * Four fields parcelled in this declared order after actionCode; queryScene and ticketMoney
     * follow them.
     */
    private String childInfo, isRiskCode, planTimeGo, planTimeBack;

    public void setChildInfo(String childInfo) {
        this.childInfo = childInfo;
    }

    public void setIsRiskCode(String isRiskCode) {
        this.isRiskCode = isRiskCode;
    }

    public String getPlanTimeGo() {
        return planTimeGo;
    }

    public void setPlanTimeGo(String planTimeGo) {
        this.planTimeGo = planTimeGo;
    }

    public String getPlanTimeBack() {
        return planTimeBack;
    }

    public void setPlanTimeBack(String planTimeBack) {
        this.planTimeBack = planTimeBack;
    }

    public String getVerifyQrCode() {
        return verifyQrCode;
    }

    public void setVerifyQrCode(String verifyQrCode) {
        this.verifyQrCode = verifyQrCode;
    }

    /**
     * 核验二维码
     */
    private String verifyQrCode;

    public void setCheckPath(String checkPath) {
        this.checkPath = checkPath;
    }

    public void setUserFlag(String userFlag) {
        this.userFlag = userFlag;
    }

    public void setPhonebrand(String phonebrand) {
        this.phonebrand = phonebrand;
    }

    public void setPhoneSdkCode(String phoneSdkCode) {
        this.phoneSdkCode = phoneSdkCode;
    }

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public void setPhoneReleaseName(String phoneReleaseName) {
        this.phoneReleaseName = phoneReleaseName;
    }

    public List<GetDiscountBean> getDiscountParam(List<GetDiscountBean> detailBeans) {
        return discountParam;
    }

    public void setDiscountParam(List<GetDiscountBean> discountParam) {
        this.discountParam = discountParam;
    }

    /**
     * Holds the exact list object passed to setDiscountParam, since the setter only assigns the
     * reference, so later changes the caller makes to that list are visible through this field.
     */
    private List<GetDiscountBean> discountParam;

    public String getProductTypeAndId() {
        return productTypeAndId;
    }

    public void setProductTypeAndId(String productTypeAndId) {
        this.productTypeAndId = productTypeAndId;
    }

    public String getQueryIds() {
        return queryIds;
    }

    public void setQueryIds(String queryIds) {
        this.queryIds = queryIds;
    }

    public String getQueryType() {
        return queryType;
    }

    public void setQueryType(String queryType) {
        this.queryType = queryType;
    }

    public String getQueryScene() {
        return queryScene;
    }

    public void setQueryScene(String queryScene) {
        this.queryScene = queryScene;
    }

    /**
     * Declared after its accessors, like several fields here. Its parcel slot sits between
     * planTimeBack and ticketMoney.
     */
    private String queryScene;

    public String getQueryId() {
        return queryId;
    }

    public void setQueryId(String queryId) {
        this.queryId = queryId;
    }

    public String getPkCollectionIds() {
        return pkCollectionIds;
    }

    public void setPkCollectionIds(String pkCollectionIds) {
        this.pkCollectionIds = pkCollectionIds;
    }

    public String getFuncCode() {
        return funcCode;
    }

    public void setFuncCode(String funcCode) {
        this.funcCode = funcCode;
    }

    public String getRuleValue() {
        return ruleValue;
    }

    public void setRuleValue(String ruleValue) {
        this.ruleValue = ruleValue;
    }

    public String getMobileFlag() {
        return mobileFlag;
    }

    public void setMobileFlag(String mobileFlag) {
        this.mobileFlag = mobileFlag;
    }

    public String getOrderStatusStr() {
        return orderStatusStr;
    }

    public void setOrderStatusStr(String orderStatusStr) {
        this.orderStatusStr = orderStatusStr;
    }

    public String getDesName() {
        return desName;
    }

    public void setDesName(String desName) {
        this.desName = desName;
    }

    public String getDesId() {
        return desId;
    }

    public void setDesId(String desId) {
        this.desId = desId;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public String getPkHotelId() {
        return pkHotelId;
    }

    public void setPkHotelId(String pkHotelId) {
        this.pkHotelId = pkHotelId;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getOrderUserId() {
        return orderUserId;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }


    public String getAgentId() {
        return agentId;
    }

    public void setAgentId(String agentId) {
        this.agentId = agentId;
    }

    public String getLatetime() {
        return latetime;
    }

    public void setLatetime(String latetime) {
        this.latetime = latetime;
    }

    public String getRm() {
        return rm;
    }

    public void setRm(String rm) {
        this.rm = rm;
    }

    public String getGuest() {
        return guest;
    }

    public void setGuest(String guest) {
        this.guest = guest;
    }

    public String getMobile() {
        return mobile;
    }

    public String getRid() {
        return rid;
    }

    public void setRid(String rid) {
        this.rid = rid;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }


    public String getHotelId() {
        return hotelId;
    }

    public void setHotelId(String hotelId) {
        this.hotelId = hotelId;
    }

    public String getHid() {
        return hid;
    }

    public void setHid(String hid) {
        this.hid = hid;
    }

    public String getRouteId() {
        return routeId;
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;

    }

    public String getLabelClass() {
        return labelClass;
    }

    public void setLabelClass(String labelClass) {
        this.labelClass = labelClass;
    }

    public String getPg() {
        return pg;
    }

    public void setPg(String pg) {
        this.pg = pg;
    }

    public String getKeyId() {
        return keyId;
    }

    public void setKeyId(String keyId) {
        this.keyId = keyId;
    }

    public String getKeyType() {
        return keyType;
    }

    public void setKeyType(String keyType) {
        this.keyType = keyType;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getPx() {
        return px;
    }

    public void setPx(String px) {
        this.px = px;
    }

    public String getTm1() {
        return tm1;
    }

    public void setTm1(String tm1) {
        this.tm1 = tm1;
    }

    public String getTm2() {
        return tm2;
    }

    public void setTm2(String tm2) {
        this.tm2 = tm2;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public String getLsid() {
        return lsid;
    }

    public void setLsid(String lsid) {
        this.lsid = lsid;
    }

    public String getLogHisRefer() {
        return logHisRefer;
    }

    public void setLogHisRefer(String logHisRefer) {
        this.logHisRefer = logHisRefer;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getModifiedDate() {
        return modifiedDate;
    }

    public void setModifiedDate(String modifiedDate) {
        this.modifiedDate = modifiedDate;
    }

    public String getCharset() {
        return charset;
    }

    public void setCharset(String charset) {
        this.charset = charset;
    }

    public String getLogPlatform() {
        return logPlatform;
    }

    public void setLogPlatform(String logPlatform) {
        this.logPlatform = logPlatform;
    }

    public String getCookieEnabled() {
        return cookieEnabled;
    }

    public void setCookieEnabled(String cookieEnabled) {
        this.cookieEnabled = cookieEnabled;
    }

    public String getOsLanguage() {
        return osLanguage;
    }

    public void setOsLanguage(String osLanguage) {
        this.osLanguage = osLanguage;
    }

    public String getSysLanguage() {
        return sysLanguage;
    }

    public void setSysLanguage(String sysLanguage) {
        this.sysLanguage = sysLanguage;
    }

    public String getSr() {
        return sr;
    }

    public void setSr(String sr) {
        this.sr = sr;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getVisitSource() {
        return visitSource;
    }

    public void setVisitSource(String visitSource) {
        this.visitSource = visitSource;
    }

    public String getVisitPath() {
        return visitPath;
    }

    public void setVisitPath(String visitPath) {
        this.visitPath = visitPath;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }


    public String getPriceSelec() {
        return priceSelec;
    }

    public void setPriceSelec(String priceSelec) {
        this.priceSelec = priceSelec;
    }

    public void setOrderSourceName(String orderSourceName) {
        this.orderSourceName = orderSourceName;
    }

    public void setPartner(String partner) {
        this.partner = partner;
    }

    public String getPriceOrderFlag() {
        return priceOrderFlag;
    }

    public void setPriceOrderFlag(String priceOrderFlag) {
        this.priceOrderFlag = priceOrderFlag;
    }

    public String getPkCommodityId() {
        return pkCommodityId;
    }

    public void setPkCommodityId(String pkCommodityId) {
        this.pkCommodityId = pkCommodityId;
    }

    public String getReceUserContent() {
        return receUserContent;
    }

    public void setReceUserContent(String receUserContent) {
        this.receUserContent = receUserContent;
    }

    public String getReceUserMobile() {
        return receUserMobile;
    }

    public void setReceUserMobile(String receUserMobile) {
        this.receUserMobile = receUserMobile;
    }

    public String getReceUserRemark() {
        return receUserRemark;
    }

    public void setReceUserRemark(String receUserRemark) {
        this.receUserRemark = receUserRemark;
    }

    /**
     * Returns the capitalised StUseDate field; the getter and setter names follow the usual bean
     * spelling even though the field does not.
     */
    public String getStUseDate() {
        return StUseDate;
    }

    /**
     * Assigns without this. because the parameter stUseDate differs in case from the field
     * StUseDate, so there is no shadowing.
     */
    public void setStUseDate(String stUseDate) {
        StUseDate = stUseDate;
    }

    public String getFkEndCityId() {
        return fkEndCityId;
    }

    public void setFkEndCityId(String fkEndCityId) {
        this.fkEndCityId = fkEndCityId;
    }

    public String getFkSendCityId() {
        return fkSendCityId;
    }

    public void setFkSendCityId(String fkSendCityId) {
        this.fkSendCityId = fkSendCityId;
    }

    public String getEnPlace() {
        return enPlace;
    }

    public void setEnPlace(String enPlace) {
        this.enPlace = enPlace;
    }

    public String getStPlace() {
        return stPlace;
    }

    public void setStPlace(String stPlace) {
        this.stPlace = stPlace;
    }

    public String getCommodityId() {
        return commodityId;
    }

    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }

    public String getDesNameUrl() {
        return desNameUrl;
    }

    public void setDesNameUrl(String desNameUrl) {
        this.desNameUrl = desNameUrl;
    }

    public String getUseDay() {
        return useDay;
    }

    public void setUseDay(String useDay) {
        this.useDay = useDay;
    }

    public String getBrandIds() {
        return BrandIds;
    }

    /**
     * The parameter brandIds does not shadow the capitalised field BrandIds, so the bare
     * assignment reaches the field.
     */
    public void setBrandIds(String brandIds) {
        BrandIds = brandIds;
    }

    public String getFlavodIds() {
        return FlavodIds;
    }

    public void setFlavodIds(String flavodIds) {
        FlavodIds = flavodIds;
    }

    public String getLableIds() {
        return LableIds;
    }

    public void setLableIds(String lableIds) {
        LableIds = lableIds;
    }

    public String getVendorIds() {
        return vendorIds;
    }

    public void setVendorIds(String vendorIds) {
        this.vendorIds = vendorIds;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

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

    public String getStartOrEndId() {
        return startOrEndId;
    }

    public void setStartOrEndId(String startOrEndId) {
        this.startOrEndId = startOrEndId;
    }

    public String getTransportReduceFlag() {
        return transportReduceFlag;
    }

    public void setTransportReduceFlag(String transportReduceFlag) {
        this.transportReduceFlag = transportReduceFlag;
    }


    /**
     * 以对象的 toString() 结果作为 reqStr 请求参数
     */
    public static List<NameValuePair> createNameValuePairByJsonObject (Object bean) {
        // Builds a one-element list whose only pair maps reqStr to bean.toString(). A null bean
        // fails at the toString call with a NullPointerException. For a CommonParamsBean argument
        // the value is the bracketed label listing from toString below, starting CommonParamsBean
        // [appVersionName=5.0.5, versionSeq=140, and not the GsonUtil form that
        // createNameValuePair produces. For any other class it is whatever that class's toString
        // returns.
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        params.add(new BasicNameValuePair("reqStr", bean.toString()));
        return params;
    }

    public static List<NameValuePair> createNameValuePairByNewCommonParams () {
        // Creates a fresh bean, so only the initialized fields carry values: the four literals
        // plus the device, user, unique-id, timestamp and endpointCodeBak snapshots. It sends the
        // string GsonUtil.fromObjectToJsonString makes from that bean as the single reqStr pair.
        // Each call builds a new bean and therefore reads the current user id and timestamp again.
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        CommonParamsBean item = new CommonParamsBean();
        params.add(new BasicNameValuePair("reqStr", GsonUtil.fromObjectToJsonString(item)));
        return params;
    }

    /**
     * Stores the caller's list itself. writeToParcel later writes its contents as they are at that
     * time, so strings added after this call but before parcelling are included.
     */
    public void setUiActions(ArrayList<String> uiActions) {
        this.uiActions = uiActions;
    }

    public void setNetActions(ArrayList<String> netActions) {
        this.netActions = netActions;
    }

    /**
     * One-line setter for year, which writeToParcel places just before uiActions.
     */
    public void setYear(String year) {this.year=year; }

    public void setEndStationName(String endStationName) {
        this.endStationName = endStationName;
    }

    public void setStartStationName(String startStationName) {
        this.startStationName = startStationName;
    }

    public void setFeeMoneyGo(String feeMoneyGo) {
        this.feeMoneyGo = feeMoneyGo;
    }

    public void setFeeMoneyBack(String feeMoneyBack) {
        this.feeMoneyBack = feeMoneyBack;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    /**
     * Sets carryStaId only. The similarly named carrayStaId has its own setter further down and
     * its own parcel slot.
     */
    public void setCarryStaId(String carryStaId) {
        this.carryStaId = carryStaId;
    }

    public String getPkTouristId() {
        return pkTouristId;
    }

    public void setPkTouristId(String pkTouristId) {
        this.pkTouristId = pkTouristId;
    }

    public void setTransportIdGo(String transportIdGo) {
        this.transportIdGo = transportIdGo;
    }

    public void setTransportIdBack(String transportIdBack) {
        this.transportIdBack = transportIdBack;
    }

    /**
     * Sets reducemoneyBack, with a lower-case m, which is not the reduceMoneyBack field behind
     * setReduceMoneyBack.
     */
    public void setReducemoneyBack(String reducemoneyBack) {
        this.reducemoneyBack = reducemoneyBack;
    }

    public void setImgName1(String imgName1) {
        this.imgName1 = imgName1;
    }

    public void setImgName2(String imgName2) {
        this.imgName2 = imgName2;
    }

    /**
     * Sets carrayStaId, which is parcelled just before carryStaId; the two never share a value.
     */
    public void setCarrayStaId(String carrayStaId) {
        this.carrayStaId = carrayStaId;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setPraiseType(String praiseType) {
        this.praiseType = praiseType;
    }

    public void setPraiseNumOnly(String praiseNumOnly) {
        this.praiseNumOnly = praiseNumOnly;
    }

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

    public void setAnswers(String answers) {
        this.answers = answers;
    }

    public void setImgPath2(String imgPath2) {
        this.imgPath2 = imgPath2;
    }

    public void setAppreType(String appreType) {
        this.appreType = appreType;
    }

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

    public String getTicketTypeGo() {
        return ticketTypeGo;
    }

    public void setTicketTypeGo(String ticketTypeGo) {
        this.ticketTypeGo = ticketTypeGo;
    }

    public String getTicketTypeBack() {
        return ticketTypeBack;
    }

    public void setTicketTypeBack(String ticketTypeBack) {
        this.ticketTypeBack = ticketTypeBack;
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

    public String getUserId() {
        return userId;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    /**
     * Replaces the id captured from UserInfoManger at construction. Passing null removes userId
     * from the output of createNameValuePairBySelf, while writeToParcel still writes the null in
     * slot six.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Replaces the PhoneInfoManager snapshot taken at construction. The same null and empty rules
     * apply as for the other fields: skipped by createNameValuePairBySelf, still parcelled.
     */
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

    public String getPkCouponId() {
        return pkCouponId;
    }

    public void setPkCouponId(String pkCouponId) {
        this.pkCouponId = pkCouponId;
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

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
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

    public String getPasswd() {
        return passwd;
    }

    public void setPasswd(String passwd) {
        this.passwd = passwd;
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

    public String getOtherPayFlag() {
        return otherPayFlag;
    }

    public void setOtherPayFlag(String otherPayFlag) {
        this.otherPayFlag = otherPayFlag;
    }

    public String getCbFlagBack() {
        return cbFlagBack;
    }

    public void setCbFlagBack(String cbFlagBack) {
        this.cbFlagBack = cbFlagBack;
    }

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

    public String getMergeFlag() {
        return mergeFlag;
    }

    public void setMergeFlag(String mergeFlag) {
        this.mergeFlag = mergeFlag;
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

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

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

    public String getSchSource() {
        return schSource;
    }

    public void setSchSource(String schSource) {
        this.schSource = schSource;
    }

    /**
     * addPageName also writes this field, using a class name. When both are called, the later
     * call's value is the one that stays.
     */
    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    /**
     * Sets the underscore-named ct_schType, which createNameValuePairBySelf sends under that same
     * key.
     */
    public void setCt_schType(String ct_schType) {
        this.ct_schType = ct_schType;
    }

    /**
     * Sets endCityName, which is separate from endCity and cityName; each is its own field and
     * parcel slot.
     */
    public void setEndCityName(String endCityName) {
        this.endCityName = endCityName;
    }

    public String getCanUseFlag() {
        return canUseFlag;
    }

    public void setCanUseFlag(String canUseFlag) {
        this.canUseFlag = canUseFlag;
    }

    public void setNewsId(String newsId) {
        this.newsId = newsId;
    }

    public void setImportFlag(String importFlag) {
        this.importFlag = importFlag;
    }

    public void setOrderUserId(String orderUserId) {
        this.orderUserId = orderUserId;
    }

    public void setArMoney(String arMoney) {
        this.arMoney = arMoney;
    }

    public void setReserveNearbyFlag(String reserveNearbyFlag) {
        this.reserveNearbyFlag = reserveNearbyFlag;
    }

    public String getQueryFlag() {
        return queryFlag;
    }

    public void setQueryFlag(String queryFlag) {
        this.queryFlag = queryFlag;
    }

    public void setChildNum(String childNum) {
        this.childNum = childNum;
    }

    public void setSaveReceUserFlag(String saveReceUserFlag) {
        this.saveReceUserFlag = saveReceUserFlag;
    }

    public void setActionFlag(String actionFlag) {
        this.actionFlag = actionFlag;
    }

    public void setReduceActionCode(String reduceActionCode) {
        this.reduceActionCode = reduceActionCode;
    }

    public void setFraudUserVer(String fraudUserVer) {
        this.fraudUserVer = fraudUserVer;
    }

    public void setFraudReceVer(String fraudReceVer) {
        this.fraudReceVer = fraudReceVer;
    }
    public void setUseType(String useType) {
        this.useType = useType;
    }

    public void setOrderModelId(String orderModelId) {
        this.orderModelId = orderModelId;
    }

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

    public void setFkReserveSchId(String fkReserveSchId) {
        this.fkReserveSchId = fkReserveSchId;
    }

    public String getEndCityPinyinUrl() {
        return endCityPinyinUrl;
    }

    public void setEndCityPinyinUrl(String endCityPinyinUrl) {
        this.endCityPinyinUrl = endCityPinyinUrl;
    }

    public void setDriveDate(String driveDate) {
        this.driveDate = driveDate;
    }

    public void setDriveTime(String driveTime) {
        this.driveTime = driveTime;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public void setPlanTime(String planTime) {
        this.planTime = planTime;
    }

    public void setOperateType(String operateType) {
        this.operateType = operateType;
    }

    public void setRewardModelId(String rewardModelId) {
        this.rewardModelId = rewardModelId;
    }

    public void setNoPremiumsOrderMoney(String noPremiumsOrderMoney) {
        this.noPremiumsOrderMoney = noPremiumsOrderMoney;
    }

    public void setPaidOrderMoney(String paidOrderMoney) {
        this.paidOrderMoney = paidOrderMoney;
    }

    public void setOrderMoney(String orderMoney) {
        this.orderMoney = orderMoney;
    }

    public void setPremiumMoney(String premiumMoney) {
        this.premiumMoney = premiumMoney;
    }

    public void setOtherMoney(String otherMoney) {
        this.otherMoney = otherMoney;
    }

    public void setTicketOrderMoney(String ticketOrderMoney) {
        this.ticketOrderMoney = ticketOrderMoney;
    }

    public void setOrderCount(String orderCount) {
        this.orderCount = orderCount;
    }

    public void setCouponState(String couponState) {
        this.couponState = couponState;
    }

    public void setPromptClassId(String promptClassId) {
        this.promptClassId = promptClassId;
    }

    public void setStartStationId(String startStationId) {
        this.startStationId = startStationId;
    }

    public void setEndStationId(String endStationId) {
        this.endStationId = endStationId;
    }

    public void setLocalStartStationId(String localStartStationId) {
        this.localStartStationId = localStartStationId;
    }

    public void setReceiveCode(String receiveCode) {
        this.receiveCode = receiveCode;
    }

    public void setStartCityPinyinUrl(String startCityPinyinUrl) {
        this.startCityPinyinUrl = startCityPinyinUrl;
    }

    public void setNoticeClass(String noticeClass) {
        this.noticeClass = noticeClass;
    }

    public void setBreakId(String breakId) {
        this.breakId = breakId;
    }

    public void setNoticeTypeId(String noticeTypeId) {
        this.noticeTypeId = noticeTypeId;
    }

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

    public void setControlPosition(String controlPosition) {
        this.controlPosition = controlPosition;
    }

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
     * The underscore in total_fee is kept, because the setter name follows the field.
     */
    public void setTotal_fee(String total_fee) {
        this.total_fee = total_fee;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setOtherPayModel(String otherPayModel) {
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

    public void setMobileVerifyCode(String mobileVerifyCode) {
        this.mobileVerifyCode = mobileVerifyCode;
    }

    public void setIsLoginPwd(String isLoginPwd) {
        this.isLoginPwd = isLoginPwd;
    }

    public void setPayPwd(String payPwd) {
        this.payPwd = payPwd;
    }

    public void setPwdSecurity(String pwdSecurity) {
        this.pwdSecurity = pwdSecurity;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setStartBlurStr(String startBlurStr) {
        this.startBlurStr = startBlurStr;
    }

    public void setStartCityId(String startCityId) {
        this.startCityId = startCityId;
    }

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

    public String getMinMoney() {
        return minMoney;
    }

    public void setMinMoney(String minMoney) {
        this.minMoney = minMoney;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public void setPageTypeId(String pageTypeId) {
        this.pageTypeId = pageTypeId;
    }

    /**
     * Wraps this bean with requestAction in a new CommonRequestBean and places the string
     * GsonUtil.fromObjectToJsonString returns for that wrapper under the single key reqStr. The
     * bean is read when this method runs, so fields set after the call are not in the returned
     * list; make all setter calls first.
     */
    public List<NameValuePair> createNameValuePair (String requestAction) {
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        CommonRequestBean requestBean = new CommonRequestBean(requestAction, this);
        params.add(new BasicNameValuePair("reqStr", GsonUtil.fromObjectToJsonString(requestBean)));
        return params;
    }

    // 通过反射把所有非空字段作为请求参数
    public List<NameValuePair> createNameValuePairBySelf () {
        // Turns each instance field into a pair named after the field, keeping only values whose
        // string form is non-empty. For example, a bean from the no-argument constructor with
        // setPage("2") and setOrderId("") yields appVersionName=5.0.5, versionSeq=140,
        // orderSourceId=4033, orderChannel=7, whichever device, user and timestamp snapshots are
        // non-empty, and page=2, while orderId is skipped as empty. The list order follows
        // getDeclaredFields, which Java reflection does not promise to match declaration order.
        List<NameValuePair> params = new ArrayList<NameValuePair>();
        try {
            // getClass() is the runtime class, so on a subclass instance only that subclass's own
            // declared fields are read, not the ones declared in this class. getDeclaredFields
            // includes private fields but not inherited ones.
            Field[] fields = getClass().getDeclaredFields();
            for (Field field : fields) {
                // Static fields such as CREATOR are skipped, so only per-instance state becomes
                // pairs.
                if (Modifier.isStatic(field.getModifiers())) {
                    continue;
                }
                // setAccessible is what lets field.get read the private fields. Any exception
                // thrown in the loop ends it, and the pairs gathered up to that point are still
                // returned.
                field.setAccessible(true);
                Object obj = field.get(this);
                if (obj != null) {
                    // Non-String fields are converted with toString. uiActions and netActions give
                    // their bracketed list form, extParams gives a HashMap's {key=value} text as
                    // one single pair rather than one pair per entry, and head gives the default
                    // Object form of class name and hash code, since Head declares no toString.
                    String item = obj.toString();
                    // TextUtils.isEmpty is true for an empty string, so "" values are dropped just
                    // like nulls. A value made only of spaces is kept and sent as is.
                    if (!TextUtils.isEmpty(item)) {
                        params.add(new BasicNameValuePair(field.getName(), item));
                    }
                }
            }
        } catch (Exception e) {
        }
        // Returns a new list on every call; the caller may modify it without affecting this bean.
        return params;
    }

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

    /**
     * Sets the field named type, which toString prints right after openTypeId and writeToParcel
     * places after pkStationCheckId.
     */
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

    public String getSaveCodisFlag() {
        return saveCodisFlag;
    }

    public void setSaveCodisFlag(String saveCodisFlag) {
        this.saveCodisFlag = saveCodisFlag;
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

    public void setPushid(String pushid) {
        this.pushid = pushid;
    }

    /**
     * Sets pushId with a capital I. setPushid above fills the separate lower-case pushid field.
     */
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

    public void setAdviceType(String adviceType) {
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

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * Fills pwd only. password and passwd have their own setters and keep their own values.
     */
    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public void setMobilePhoneModel(String mobilePhoneModel) {
        this.mobilePhoneModel = mobilePhoneModel;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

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
     * Overrides the endpointCodeBak snapshot taken from PhoneInfoManager when the bean was built.
     */
    public void setEndpointCodeBak(String endpointCodeBak) {
        this.endpointCodeBak = endpointCodeBak;
    }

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

    public String getReturnNum() {
        return returnNum;
    }

    public void setReturnNum(String returnNum) {
        this.returnNum = returnNum;
    }

    public String getIsNeedAll() {
        return isNeedAll;
    }

    public void setIsNeedAll(String isNeedAll) {
        this.isNeedAll = isNeedAll;
    }

    public String getTouristId() {
        return touristId;
    }

    public void setTouristId(String touristId) {
        this.touristId = touristId;
    }

    public String getFkCityId() {
        return fkCityId;
    }

    public void setFkCityId(String fkCityId) {
        this.fkCityId = fkCityId;
    }

    public String getThemeId() {
        return themeId;
    }

    public void setThemeId(String themeId) {
        this.themeId = themeId;
    }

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

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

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

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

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

    public String getTicketInfo() {
        return ticketInfo;
    }

    public void setTicketInfo(String ticketInfo) {
        this.ticketInfo = ticketInfo;
    }
    

    public String getScreeningId() {
        return screeningId;
    }

    public void setScreeningId(String screeningId) {
        this.screeningId = screeningId;
    }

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

    public String getMobileIdentifier() {
        return mobileIdentifier;
    }

    public void setMobileIdentifier(String mobileIdentifier) {
        this.mobileIdentifier = mobileIdentifier;
    }

    public String getTouristOrderCode() {
        return touristOrderCode;
    }

    public void setTouristOrderCode(String touristOrderCode) {
        this.touristOrderCode = touristOrderCode;
    }

    public String getPkTouristOrderId() {
        return pkTouristOrderId;
    }

    public void setPkTouristOrderId(String pkTouristOrderId) {
        this.pkTouristOrderId = pkTouristOrderId;
    }

    public String getTravelDate() {
        return travelDate;
    }

    public void setTravelDate(String travelDate) {
        this.travelDate = travelDate;
    }

    public String getTicketMoney() {
        return ticketMoney;
    }

    public void setTicketMoney(String ticketMoney) {
        this.ticketMoney = ticketMoney;
    }

    public String getPkTouristProductId() {
        return pkTouristProductId;
    }

    public void setPkTouristProductId(String pkTouristProductId) {
        this.pkTouristProductId = pkTouristProductId;
    }

    public String getMonthNumber() {
        return monthNumber;
    }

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

    public void setMonthNumber(String monthNumber) {
        this.monthNumber = monthNumber;
    }

    private String ticketMoney;

    public String getTimeStamp() {
        return timeStamp;
    }

    /**
     * Replaces the construction-time stamp, for example with a fresh
     * Constant.getCurrentTimestamp() value just before the bean is converted, so the request shows
     * the send time.
     */
    public void setTimeStamp(String currentTimestamp) {
        this.timeStamp = currentTimestamp;
    }

    /**
     * Stores the fully qualified class name of the given object in pageId. For example, an
     * instance of a class a.b.OrderScreen gives a.b.OrderScreen, and an anonymous class inside it
     * gives its binary name a.b.OrderScreen$1. A null argument leaves pageId as it was. Returns
     * this so it can be chained with addParam.
     */
    public CommonParamsBean addPageName(Object object) {
        if (object != null) {
            setPageId(object.getClass().getName());
        }
        return this;
    }

    public void setTicketInfo_22Go(String ticketInfo_22Go) {
        this.ticketInfo_22Go = ticketInfo_22Go;
    }

    public void setTicketInfo_22Back(String ticketInfo_22Back) {
        this.ticketInfo_22Back = ticketInfo_22Back;
    }

    public void setTicketInfo_12Go(String ticketInfo_12Go) {
        this.ticketInfo_12Go = ticketInfo_12Go;
    }

    public void setTicketInfo_13Go(String ticketInfo_13Go) {
        this.ticketInfo_13Go = ticketInfo_13Go;
    }

    public void setTicketInfo_14Go(String ticketInfo_14Go) {
        this.ticketInfo_14Go = ticketInfo_14Go;
    }

    public void setTicketInfo_15Go(String ticketInfo_15Go) {
        this.ticketInfo_15Go = ticketInfo_15Go;
    }

    public void setTicketInfo_16Go(String ticketInfo_16Go) {
        this.ticketInfo_16Go = ticketInfo_16Go;
    }

    public void setTicketInfo_17Go(String ticketInfo_17Go) {
        this.ticketInfo_17Go = ticketInfo_17Go;
    }

    public void setTicketInfo_18Go(String ticketInfo_18Go) {
        this.ticketInfo_18Go = ticketInfo_18Go;
    }

    public void setTicketInfo_19Go(String ticketInfo_19Go) {
        this.ticketInfo_19Go = ticketInfo_19Go;
    }

    public void setTicketInfo_20Go(String ticketInfo_20Go) {
        this.ticketInfo_20Go = ticketInfo_20Go;
    }

    public void setTicketInfo_21Go(String ticketInfo_21Go) {
        this.ticketInfo_21Go = ticketInfo_21Go;
    }

    public void setTicketInfo_12Back(String ticketInfo_12Back) {
        this.ticketInfo_12Back = ticketInfo_12Back;
    }

    public void setTicketInfo_13Back(String ticketInfo_13Back) {
        this.ticketInfo_13Back = ticketInfo_13Back;
    }

    public void setTicketInfo_14Back(String ticketInfo_14Back) {
        this.ticketInfo_14Back = ticketInfo_14Back;
    }

    public void setTicketInfo_15Back(String ticketInfo_15Back) {
        this.ticketInfo_15Back = ticketInfo_15Back;
    }

    public void setTicketInfo_16Back(String ticketInfo_16Back) {
        this.ticketInfo_16Back = ticketInfo_16Back;
    }

    public void setTicketInfo_17Back(String ticketInfo_17Back) {
        this.ticketInfo_17Back = ticketInfo_17Back;
    }

    public void setTicketInfo_18Back(String ticketInfo_18Back) {
        this.ticketInfo_18Back = ticketInfo_18Back;
    }

    public void setTicketInfo_19Back(String ticketInfo_19Back) {
        this.ticketInfo_19Back = ticketInfo_19Back;
    }

    public void setTicketInfo_20Back(String ticketInfo_20Back) {
        this.ticketInfo_20Back = ticketInfo_20Back;
    }

    public void setTicketInfo_21Back(String ticketInfo_21Back) {
        this.ticketInfo_21Back = ticketInfo_21Back;
    }

    public void setTicketInfo_6Go(String ticketInfo_6Go) {
        this.ticketInfo_6Go = ticketInfo_6Go;
    }

    public void setTicketInfo_1Go(String ticketInfo_1Go) {
        this.ticketInfo_1Go = ticketInfo_1Go;
    }

    public void setTicketInfo_2Go(String ticketInfo_2Go) {
        this.ticketInfo_2Go = ticketInfo_2Go;
    }

    public void setTicketInfo_3Go(String ticketInfo_3Go) {
        this.ticketInfo_3Go = ticketInfo_3Go;
    }

    public void setTicketInfo_4Go(String ticketInfo_4Go) {
        this.ticketInfo_4Go = ticketInfo_4Go;
    }

    public void setTicketInfo_5Go(String ticketInfo_5Go) {
        this.ticketInfo_5Go = ticketInfo_5Go;
    }

    public void setTicketInfo_7Go(String ticketInfo_7Go) {
        this.ticketInfo_7Go = ticketInfo_7Go;
    }

    public void setTicketInfo_8Go(String ticketInfo_8Go) {
        this.ticketInfo_8Go = ticketInfo_8Go;
    }

    public void setTicketInfo_9Go(String ticketInfo_9Go) {
        this.ticketInfo_9Go = ticketInfo_9Go;
    }

    public void setTicketInfo_10Go(String ticketInfo_10Go) {
        this.ticketInfo_10Go = ticketInfo_10Go;
    }

    public void setTicketInfo_11Go(String ticketInfo_11Go) {
        this.ticketInfo_11Go = ticketInfo_11Go;
    }

    public void setTicketInfo_1Back(String ticketInfo_1Back) {
        this.ticketInfo_1Back = ticketInfo_1Back;
    }

    public void setTicketInfo_2Back(String ticketInfo_2Back) {
        this.ticketInfo_2Back = ticketInfo_2Back;
    }

    public void setTicketInfo_3Back(String ticketInfo_3Back) {
        this.ticketInfo_3Back = ticketInfo_3Back;
    }

    public void setTicketInfo_4Back(String ticketInfo_4Back) {
        this.ticketInfo_4Back = ticketInfo_4Back;
    }

    public void setTicketInfo_5Back(String ticketInfo_5Back) {
        this.ticketInfo_5Back = ticketInfo_5Back;
    }

    public void setTicketInfo_6Back(String ticketInfo_6Back) {
        this.ticketInfo_6Back = ticketInfo_6Back;
    }

    public void setTicketInfo_7Back(String ticketInfo_7Back) {
        this.ticketInfo_7Back = ticketInfo_7Back;
    }

    public void setTicketInfo_8Back(String ticketInfo_8Back) {
        this.ticketInfo_8Back = ticketInfo_8Back;
    }

    public void setTicketInfo_9Back(String ticketInfo_9Back) {
        this.ticketInfo_9Back = ticketInfo_9Back;
    }

    public void setTicketInfo_10Back(String ticketInfo_10Back) {
        this.ticketInfo_10Back = ticketInfo_10Back;
    }

    public void setTicketInfo_11Back(String ticketInfo_11Back) {
        this.ticketInfo_11Back = ticketInfo_11Back;
    }

    /**
     * Builds a bracketed label=value listing of a fixed subset of fields, with null fields printed
     * as null by StringBuilder.append. Fields outside that subset never appear: uniqueId,
     * timeStamp, the Go and Back variants other than ticketTypeGo and ticketTypeBack, the
     * ticketInfo block, the module head values and extParams. The result is not a full dump, and
     * it is the text createNameValuePairByJsonObject sends when given a CommonParamsBean.
     */
    @Override
    public String toString () {
        StringBuilder builder = new StringBuilder();
        builder.append("CommonParamsBean [appVersionName=");
        builder.append(appVersionName);
        builder.append(", versionSeq=");
        builder.append(versionSeq);
        builder.append(", orderSourceId=");
        builder.append(orderSourceId);
        builder.append(", orderChannel=");
        builder.append(orderChannel);
        builder.append(", phoneIMEI=");
        builder.append(phoneIMEI);
        builder.append(", systemTypeId=");
        builder.append(systemTypeId);
        builder.append(", userId=");
        builder.append(userId);
        builder.append(", endpointCodeBak=");
        builder.append(endpointCodeBak);
        builder.append(", messagetype=");
        builder.append(messagetype);
        builder.append(", page=");
        builder.append(page);
        builder.append(", mobile=");
        builder.append(mobile);
        builder.append(", openUserId=");
        builder.append(openUserId);
        builder.append(", openTypeId=");
        builder.append(openTypeId);
        builder.append(", type=");
        builder.append(type);
        builder.append(", captcha=");
        builder.append(captcha);
        builder.append(", verifyCode=");
        builder.append(verifyCode);
        builder.append(", openHead=");
        builder.append(openHead);
        builder.append(", openLevel=");
        builder.append(openLevel);
        builder.append(", openVipFlag=");
        builder.append(openVipFlag);
        builder.append(", openUserSex=");
        builder.append(openUserSex);
        builder.append(", openNickName=");
        builder.append(openNickName);
        builder.append(", timeFlag=");
        builder.append(timeFlag);
        builder.append(", retBankId=");
        builder.append(retBankId);
        builder.append(", endpointCode=");
        builder.append(endpointCode);
        builder.append(", deviceTypeName=");
        builder.append(deviceTypeName);
        builder.append(", deviceSystemName=");
        builder.append(deviceSystemName);
        builder.append(", province=");
        builder.append(province);
        builder.append(", city=");
        builder.append(city);
        builder.append(", district=");
        builder.append(district);
        builder.append(", township=");
        builder.append(township);
        builder.append(", street=");
        builder.append(street);
        builder.append(", doorplate=");
        builder.append(doorplate);
        builder.append(", lng=");
        builder.append(lng);
        builder.append(", lat=");
        builder.append(lat);
        builder.append(", allAddress=");
        builder.append(allAddress);
        builder.append(", pushid=");
        builder.append(pushid);
        builder.append(", pushId=");
        builder.append(pushId);
        builder.append(", orderId=");
        builder.append(orderId);
        builder.append(", stationId=");
        builder.append(stationId);
        builder.append(", cityId=");
        builder.append(cityId);
        builder.append(", objectFlag=");
        builder.append(objectFlag);
        builder.append(", endTypeId=");
        builder.append(endTypeId);
        builder.append(", endId=");
        builder.append(endId);
        builder.append(", focusType=");
        builder.append(focusType);
        builder.append(", stationMapIds=");
        builder.append(stationMapIds);
        builder.append(", startCityName=");
        builder.append(startCityName);
        builder.append(", routeName=");
        builder.append(routeName);
        builder.append(", endName=");
        builder.append(endName);
        builder.append(", cbStatus=");
        builder.append(cbStatus);
        builder.append(", defaultFlag=");
        builder.append(defaultFlag);
        builder.append(", pkmemberContactId=");
        builder.append(pkmemberContactId);
        builder.append(", name=");
        builder.append(name);
        builder.append(", memberContactId=");
        builder.append(memberContactId);
        builder.append(", cardType=");
        builder.append(cardType);
        builder.append(", activeCode=");
        builder.append(activeCode);
        builder.append(", pageTypeId=");
        builder.append(pageTypeId);
        builder.append(", statusStr=");
        builder.append(statusStr);
        builder.append(", detailIds=");
        builder.append(detailIds);
        builder.append(", refundReason=");
        builder.append(refundReason);
        builder.append(", refundDirection=");
        builder.append(refundDirection);
        builder.append(", orderTypeCode=");
        builder.append(orderTypeCode);
        builder.append(", requestId=");
        builder.append(requestId);
        builder.append(", busyRange=");
        builder.append(busyRange);
        builder.append(", formatIp=");
        builder.append(formatIp);
        builder.append(", logType=");
        builder.append(logType);
        builder.append(", startCityId=");
        builder.append(startCityId);
        builder.append(", endBlurStr=");
        builder.append(endBlurStr);
        builder.append(", startBlurStr=");
        builder.append(startBlurStr);
        builder.append(", queryFlag=");
        builder.append(queryFlag);
        builder.append(", provinceName=");
        builder.append(provinceName);
        builder.append(", cityName=");
        builder.append(cityName);
        builder.append(", mobileVerifyCode=");
        builder.append(mobileVerifyCode);
        builder.append(", isLoginPwd=");
        builder.append(isLoginPwd);
        builder.append(", payPwd=");
        builder.append(payPwd);
        builder.append(", useSum=");
        builder.append(useSum);
        builder.append(", action=");
        builder.append(action);
        builder.append(", otherPayModel=");
        builder.append(otherPayModel);
        builder.append(", useBalance=");
        builder.append(useBalance);
        builder.append(", useBalanceFlag=");
        builder.append(useBalanceFlag);
        builder.append(", body=");
        builder.append(body);
        builder.append(", ip=");
        builder.append(ip);
        builder.append(", subject=");
        builder.append(subject);
        builder.append(", total_fee=");
        builder.append(total_fee);
        builder.append(", phone=");
        builder.append(phone);
        builder.append(", cardCode=");
        builder.append(cardCode);
        builder.append(", userName=");
        builder.append(userName);
        builder.append(", pkPayShowId=");
        builder.append(pkPayShowId);
        builder.append(", controlPosition=");
        builder.append(controlPosition);
        builder.append(", planId=");
        builder.append(planId);
        builder.append(", stationMapId=");
        builder.append(stationMapId);
        builder.append(", getModel=");
        builder.append(getModel);
        builder.append(", ticketType=");
        builder.append(ticketType);
        builder.append(", childRelationId=");
        builder.append(childRelationId);
        builder.append(", ticketPrice=");
        builder.append(ticketPrice);
        builder.append(", localCarrayStaId=");
        builder.append(localCarrayStaId);
        builder.append(", planDate=");
        builder.append(planDate);
        builder.append(", endCityId=");
        builder.append(endCityId);
        builder.append(", startCity=");
        builder.append(startCity);
        builder.append(", endCity=");
        builder.append(endCity);
        builder.append(", startCityPinyinUrl=");
        builder.append(startCityPinyinUrl);
        builder.append(", localStartStations=");
        builder.append(localStartStations);
        builder.append(", localYess=");
        builder.append(localYess);
        builder.append(", stopNames=");
        builder.append(stopNames);
        builder.append(", planTimes=");
        builder.append(planTimes);
        builder.append(", sort=");
        builder.append(sort);
        builder.append(", querySch=");
        builder.append(querySch);
        builder.append(", noticeClass=");
        builder.append(noticeClass);
        builder.append(", breakId=");
        builder.append(breakId);
        builder.append(", noticeTypeId=");
        builder.append(noticeTypeId);
        builder.append(", receiveCode=");
        builder.append(receiveCode);
        builder.append(", startStationId=");
        builder.append(startStationId);
        builder.append(", endStationId=");
        builder.append(endStationId);
        builder.append(", localStartStationId=");
        builder.append(localStartStationId);
        builder.append(", promptClassId=");
        builder.append(promptClassId);
        builder.append(", couponState=");
        builder.append(couponState);
        builder.append(", operateType=");
        builder.append(operateType);
        builder.append(", rewardModelId=");
        builder.append(rewardModelId);
        builder.append(", noPremiumsOrderMoney=");
        builder.append(noPremiumsOrderMoney);
        builder.append(", paidOrderMoney=");
        builder.append(paidOrderMoney);
        builder.append(", orderMoney=");
        builder.append(orderMoney);
        builder.append(", premiumMoney=");
        builder.append(premiumMoney);
        builder.append(", otherMoney=");
        builder.append(otherMoney);
        builder.append(", ticketOrderMoney=");
        builder.append(ticketOrderMoney);
        builder.append(", orderCount=");
        builder.append(orderCount);
        builder.append(", planTime=");
        builder.append(planTime);
        builder.append(", orderStatus=");
        builder.append(orderStatus);
        builder.append(", payStatus=");
        builder.append(payStatus);
        builder.append(", fkReserveSchId=");
        builder.append(fkReserveSchId);
        builder.append(", driveDate=");
        builder.append(driveDate);
        builder.append(", driveTime=");
        builder.append(driveTime);
        builder.append(", carcode=");
        builder.append(carcode);
        builder.append(", insureItemId=");
        builder.append(insureItemId);
        builder.append(", receUserContact=");
        builder.append(receUserContact);
        builder.append(", receUserName=");
        builder.append(receUserName);
        builder.append(", receUserCardCode=");
        builder.append(receUserCardCode);
        builder.append(", pkRetbankId=");
        builder.append(pkRetbankId);
        builder.append(", orderModelId=");
        builder.append(orderModelId);
        builder.append(", useType=");
        builder.append(useType);
        builder.append(", cbFlag=");
        builder.append(cbFlag);
        builder.append(", cbMoney=");
        builder.append(cbMoney);
        builder.append(", yhqId=");
        builder.append(yhqId);
        builder.append(", yhqMoney=");
        builder.append(yhqMoney);
        builder.append(", reduceActionId=");
        builder.append(reduceActionId);
        builder.append(", reduceMoney=");
        builder.append(reduceMoney);
        builder.append(", adviceType=");
        builder.append(adviceType);
        builder.append(", pkAdviceId=");
        builder.append(pkAdviceId);
        builder.append(", adviceTypeDetailId=");
        builder.append(adviceTypeDetailId);
        builder.append(", content=");
        builder.append(content);
        builder.append(", telphone=");
        builder.append(telphone);
        builder.append(", userStr=");
        builder.append(userStr);
        builder.append(", password=");
        builder.append(password);
        builder.append(", pwd=");
        builder.append(pwd);
        builder.append(", pwdSecurity=");
        builder.append(pwdSecurity);
        builder.append(", mobilePhoneModel=");
        builder.append(mobilePhoneModel);
        builder.append(", imageName=");
        builder.append(imageName);
        builder.append(", imageBody=");
        builder.append(imageBody);
        builder.append(", retMoney=");
        builder.append(retMoney);
        builder.append(", nickName=");
        builder.append(nickName);
        builder.append(", cardName=");
        builder.append(cardName);
        builder.append(", newCode=");
        builder.append(newCode);
        builder.append(", oldCode=");
        builder.append(oldCode);
        builder.append(", modifyType=");
        builder.append(modifyType);
        builder.append(", modifyCode=");
        builder.append(modifyCode);
        builder.append(", surePwd=");
        builder.append(surePwd);
        // From this label on, each label is preceded by a comma with no following space, unlike
        // the ", " separators above.
        builder.append(",pkTouristId=");
        builder.append(pkTouristId);
        builder.append(",provinceId=");
        builder.append(provinceId);
        builder.append(",pkTouristOrderId=");
        builder.append(pkTouristOrderId);
        builder.append(",pkTouristOrderId=");
        builder.append(pkTouristOrderId);
        builder.append(",orderStatusStr=");
        builder.append(orderStatusStr);
        builder.append(",orderCode=");
        builder.append(orderCode);
        builder.append(",ruleValue=");
        builder.append(ruleValue);
        builder.append(",desNameUrl=");
        builder.append(desNameUrl);
        builder.append(",desId=");
        builder.append(desId);
        builder.append(",desName=");
        builder.append(desName);
        builder.append(",mobileFlag=");
        builder.append(mobileFlag);

        builder.append(",queryType=");
        builder.append(queryType);
        builder.append(",pkCollectionIds=");
        builder.append(pkCollectionIds);
        builder.append(",queryId=");
        builder.append(queryId);
        builder.append(",productTypeAndId=");
        builder.append(productTypeAndId);
        builder.append(",queryIds=");
        builder.append(queryIds);
        builder.append(",saveCodisFlag=");
        builder.append(saveCodisFlag);
        builder.append(",ticketTypeGo=");
        builder.append(ticketTypeGo);
        builder.append(",ticketTypeBack=");
        builder.append(ticketTypeBack);
        // The listing ends with ticketTypeBack followed by a closing bracket that matches the
        // opening bracket after the class name.
        builder.append("]");


        return builder.toString();
    }

    /**
     * Returns 0 because none of the parcelled values is a file descriptor, which is the only flag
     * Parcelable defines for this method.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every parcelled field as one string slot, with uiActions and netActions as string
     * lists, in a fixed sequence that the Parcel constructor reads back one for one. Parcels carry
     * no field names, so position alone decides which field gets a value. If a new field were
     * written after planDate but read after planDateGo, planDateGo would receive the new field's
     * value and every later field would shift by one, so add any new field at the same point in
     * both methods. flags is not used.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The four literal defaults and the construction-time snapshots go first, so the receiving
        // side gets the sender's values rather than the fresh ones its own initializers produce.
        dest.writeString(this.appVersionName);
        dest.writeString(this.versionSeq);
        dest.writeString(this.orderSourceId);
        dest.writeString(this.orderChannel);
        dest.writeString(this.phoneIMEI);
        dest.writeString(this.userId);
        dest.writeString(this.uniqueId);
        dest.writeString(this.timeStamp);
        dest.writeString(this.systemTypeId);
        dest.writeString(this.priceOrderFlag);
        dest.writeString(this.endpointCodeBak);
        dest.writeString(this.messagetype);
        dest.writeString(this.page);
        dest.writeString(this.orderClass);
        dest.writeString(this.mobile);
        dest.writeString(this.openUserId);
        dest.writeString(this.uuid);
        dest.writeString(this.openTypeId);
        dest.writeString(this.openId);
        dest.writeString(this.canUseFlag);
        dest.writeString(this.captcha);
        dest.writeString(this.otherPayFlag);
        dest.writeString(this.verifyCode);
        dest.writeString(this.funcCode);
        dest.writeString(this.openHead);
        dest.writeString(this.openLevel);
        dest.writeString(this.openVipFlag);
        dest.writeString(this.openUserSex);
        dest.writeString(this.productId);
        dest.writeString(this.commodityId);
        dest.writeString(this.openNickName);
        dest.writeString(this.timeFlag);
        dest.writeString(this.retBankId);
        dest.writeString(this.endpointCode);
        dest.writeString(this.desNameUrl);
        dest.writeString(this.userFlag);
        dest.writeString(this.deviceTypeName);
        dest.writeString(this.deviceSystemName);
        // noPremiumsOrderMoneyGo and noPremiumsOrderMoneyBack are written here, far from
        // noPremiumsOrderMoney, which comes after rewardModelId. The constructor reads them at the
        // same split positions, so reordering either method alone would misassign these values.
        dest.writeString(this.noPremiumsOrderMoneyGo);
        dest.writeString(this.noPremiumsOrderMoneyBack);
        dest.writeString(this.province);
        dest.writeString(this.provinceId);
        dest.writeString(this.ruleValue);
        dest.writeString(this.city);
        dest.writeString(this.gradeId);
        dest.writeString(this.priceRange);
        dest.writeString(this.orderBy);
        dest.writeString(this.district);
        dest.writeString(this.township);
        dest.writeString(this.street);
        dest.writeString(this.doorplate);
        dest.writeString(this.allAddress);
        dest.writeString(this.pushid);
        dest.writeString(this.pushId);
        dest.writeString(this.orderId);
        dest.writeString(this.orderIdGo);
        dest.writeString(this.orderIdBack);
        dest.writeString(this.stationId);
        dest.writeString(this.cityId);
        dest.writeString(this.startOrEndId);
        dest.writeString(this.cityIdGo);
        dest.writeString(this.cityIdBack);
        dest.writeString(this.objectFlag);
        dest.writeString(this.endTypeId);
        dest.writeString(this.endTypeIdGo);
        dest.writeString(this.endTypeIdBack);
        dest.writeString(this.endId);
        dest.writeString(this.endIdGo);
        dest.writeString(this.endIdBack);
        dest.writeString(this.focusType);
        dest.writeString(this.stationMapIds);
        dest.writeString(this.startCityName);
        dest.writeString(this.routeName);
        dest.writeString(this.endName);
        dest.writeString(this.cbStatus);
        dest.writeString(this.defaultFlag);
        dest.writeString(this.pkmemberContactId);
        dest.writeString(this.name);
        dest.writeString(this.memberContactId);
        dest.writeString(this.cardType);
        dest.writeString(this.activeCode);
        dest.writeString(this.pageTypeId);
        dest.writeString(this.mobileFlag);
        dest.writeString(this.orderStatusStr);
        dest.writeString(this.statusStr);
        dest.writeString(this.detailIds);
        dest.writeString(this.refundReason);
        dest.writeString(this.refundDirection);
        dest.writeString(this.orderTypeCode);
        dest.writeString(this.requestId);
        dest.writeString(this.busyRange);
        dest.writeString(this.formatIp);
        dest.writeString(this.logType);
        dest.writeString(this.startCityId);
        dest.writeString(this.endBlurStr);
        dest.writeString(this.startBlurStr);
        dest.writeString(this.queryFlag);
        dest.writeString(this.provinceName);
        dest.writeString(this.cityName);
        dest.writeString(this.mobileVerifyCode);
        dest.writeString(this.isLoginPwd);
        // payPwd, payPwdGo and payPwdBack occupy three consecutive slots. Removing one of them
        // here without removing the matching read would shift useSum and everything after it.
        dest.writeString(this.payPwd);
        dest.writeString(this.payPwdGo);
        dest.writeString(this.payPwdBack);
        dest.writeString(this.useSum);
        dest.writeString(this.action);
        dest.writeString(this.otherPayModel);
        dest.writeString(this.useBalance);
        dest.writeString(this.useBalanceFlag);
        dest.writeString(this.body);
        dest.writeString(this.ip);
        dest.writeString(this.subject);
        dest.writeString(this.total_fee);
        dest.writeString(this.phone);
        dest.writeString(this.cardCode);
        dest.writeString(this.userName);
        dest.writeString(this.pkPayShowId);
        dest.writeString(this.controlPosition);
        dest.writeString(this.planId);
        dest.writeString(this.planIdGo);
        dest.writeString(this.planIdBack);
        dest.writeString(this.stationMapId);
        dest.writeString(this.stationMapIdGo);
        dest.writeString(this.stationMapIdBack);
        dest.writeString(this.getModel);
        dest.writeString(this.getModelGo);
        dest.writeString(this.getModelBack);
        dest.writeString(this.ticketType);
        dest.writeString(this.ticketTypeGo);
        dest.writeString(this.ticketTypeBack);
        dest.writeString(this.childRelationId);
        dest.writeString(this.childRelationIdGo);
        dest.writeString(this.childRelationIdBack);
        dest.writeString(this.ticketPrice);
        dest.writeString(this.localCarrayStaId);
        dest.writeString(this.planDate);
        dest.writeString(this.planDateGo);
        dest.writeString(this.planDateBack);
        dest.writeString(this.endCityId);
        dest.writeString(this.startCity);
        dest.writeString(this.endCity);
        dest.writeString(this.startCityPinyinUrl);
        dest.writeString(this.endCityPinyinUrl);
        dest.writeString(this.localStartStations);
        dest.writeString(this.localYess);
        dest.writeString(this.stopNames);
        dest.writeString(this.planTimes);
        dest.writeString(this.sort);
        dest.writeString(this.querySch);
        dest.writeString(this.noticeClass);
        dest.writeString(this.breakId);
        dest.writeString(this.noticeTypeId);
        dest.writeString(this.receiveCode);
        dest.writeString(this.startStationId);
        dest.writeString(this.endStationId);
        dest.writeString(this.localStartStationId);
        dest.writeString(this.promptClassId);
        dest.writeString(this.couponState);
        dest.writeString(this.operateType);
        dest.writeString(this.minMoney);
        dest.writeString(this.pkCouponId);
        dest.writeString(this.desId);
        dest.writeString(this.desName);
        dest.writeString(this.pkCommodityId);
        dest.writeString(this.transportReduceFlag);
        dest.writeString(this.rewardModelId);
        dest.writeString(this.noPremiumsOrderMoney);
        dest.writeString(this.paidOrderMoney);
        dest.writeString(this.paidOrderMoneyGo);
        dest.writeString(this.paidOrderMoneyBack);
        dest.writeString(this.orderMoney);
        dest.writeString(this.orderMoneyGo);
        dest.writeString(this.orderMoneyBack);
        dest.writeString(this.premiumMoney);
        dest.writeString(this.premiumMoneyGo);
        dest.writeString(this.premiumMoneyBack);
        dest.writeString(this.otherMoney);
        dest.writeString(this.otherMoneyGo);
        dest.writeString(this.otherMoneyBack);
        dest.writeString(this.ticketOrderMoney);
        dest.writeString(this.ticketOrderMoneyGo);
        dest.writeString(this.ticketOrderMoneyBack);
        dest.writeString(this.orderCount);
        dest.writeString(this.orderCountGo);
        dest.writeString(this.orderCountBack);
        dest.writeString(this.planTime);
        dest.writeString(this.orderStatus);
        dest.writeString(this.orderCode);
        dest.writeString(this.payStatus);
        dest.writeString(this.fkReserveSchId);
        dest.writeString(this.fkReserveSchIdGo);
        dest.writeString(this.fkReserveSchIdBack);
        dest.writeString(this.driveDate);
        dest.writeString(this.driveTime);
        dest.writeString(this.carcode);
        dest.writeString(this.insureItemId);
        dest.writeString(this.receUserContact);
        dest.writeString(this.receUserName);
        dest.writeString(this.receUserContent);
        dest.writeString(this.receUserMobile);
        dest.writeString(this.receUserRemark);
        dest.writeString(this.fkSendCityId);
        dest.writeString(this.fkEndCityId);
        dest.writeString(this.StUseDate);
        dest.writeString(this.receUserCardCode);
        dest.writeString(this.pkRetbankId);
        dest.writeString(this.orderModelId);
        dest.writeString(this.saveCodisFlag);
        dest.writeString(this.orderModelIdGo);
        dest.writeString(this.useType);
        // The cb, int/fee, yhq and reduce groups run in declared order from here to
        // reduceMoneyBack, with fraudUserVer and fraudReceVer following them.
        dest.writeString(this.cbFlag);
        dest.writeString(this.cbFlagGo);
        dest.writeString(this.cbFlagBack);
        dest.writeString(this.cbMoney);
        dest.writeString(this.cbMoneyGo);
        dest.writeString(this.cbMoneyBack);
        dest.writeString(this.intFlagGo);
        dest.writeString(this.intFlagBack);
        dest.writeString(this.intAmountGo);
        dest.writeString(this.intAmountBack);
        dest.writeString(this.feeMoneyGo);
        dest.writeString(this.feeMoneyBack);
        dest.writeString(this.yhqId);
        dest.writeString(this.yhqIdGo);
        dest.writeString(this.yhqIdBack);
        dest.writeString(this.yhqMoney);
        dest.writeString(this.yhqMoneyGo);
        dest.writeString(this.yhqMoneyBack);
        dest.writeString(this.reduceActionId);
        dest.writeString(this.reduceActionIdGo);
        dest.writeString(this.reduceMoney);
        dest.writeString(this.reduceMoneyGo);
        dest.writeString(this.reduceMoneyBack);
        dest.writeString(this.fraudUserVer);
        dest.writeString(this.fraudReceVer);
        dest.writeString(this.reduceActionCode);
        dest.writeString(this.reduceActionCodeGo);
        dest.writeString(this.reduceActionCodeBack);
        dest.writeString(this.actionFlag);
        dest.writeString(this.actionFlagGo);
        dest.writeString(this.actionFlagBack);
        dest.writeString(this.saveReceUserFlag);
        dest.writeString(this.childNum);
        dest.writeString(this.childNumGo);
        dest.writeString(this.childNumBack);
        dest.writeString(this.reserveNearbyFlag);
        dest.writeString(this.reserveNearbyFlagGo);
        dest.writeString(this.reserveNearbyFlagBack);
        dest.writeString(this.arMoney);
        dest.writeString(this.arMoneyGo);
        dest.writeString(this.arMoneyBack);
        dest.writeString(this.orderUserId);
        dest.writeString(this.newsId);
        dest.writeString(this.importFlag);
        dest.writeString(this.schSearchType);
        dest.writeString(this.adviceType);
        dest.writeString(this.pkAdviceId);
        dest.writeString(this.adviceTypeDetailId);
        dest.writeString(this.content);
        dest.writeString(this.telphone);
        dest.writeString(this.userStr);
        // password, passwd and pwd are written as three separate slots with mergeFlag between
        // passwd and pwd, and the constructor reads them in that same order.
        dest.writeString(this.password);
        dest.writeString(this.passwd);
        dest.writeString(this.mergeFlag);
        dest.writeString(this.pwd);
        dest.writeString(this.pwdSecurity);
        dest.writeString(this.mobilePhoneModel);
        dest.writeString(this.imageName);
        dest.writeString(this.imageBody);
        dest.writeString(this.retMoney);
        dest.writeString(this.nickName);
        dest.writeString(this.cardName);
        dest.writeString(this.newCode);
        dest.writeString(this.oldCode);
        dest.writeString(this.modifyType);
        dest.writeString(this.modifyCode);
        dest.writeString(this.surePwd);
        dest.writeString(this.endCityName);
        dest.writeString(this.ct_schType);
        dest.writeString(this.pageId);
        dest.writeString(this.schSource);
        dest.writeString(this.schSourceGo);
        dest.writeString(this.schSourceBack);
        dest.writeString(this.logUrl);
        dest.writeString(this.dataTraffic);
        dest.writeString(this.clientIp);
        dest.writeString(this.resoulutionRate);
        dest.writeString(this.orderType);
        dest.writeString(this.minActionId);
        dest.writeString(this.returnNum);
        dest.writeString(this.imgType);
        dest.writeString(this.imgSize);
        dest.writeString(this.isNeedAll);
        dest.writeString(this.themeId);
        dest.writeString(this.fkCityId);
        dest.writeString(this.touristId);
        dest.writeString(this.keyName);
        dest.writeString(this.rowNum);
        dest.writeString(this.keyword);
        dest.writeString(this.districtName);
        dest.writeString(this.cityCode);
        dest.writeString(this.touristProductVenderId);
        dest.writeString(this.paymentType);
        dest.writeString(this.contactUserName);
        dest.writeString(this.contactUserMobile);
        dest.writeString(this.contactUserCard);
        dest.writeString(this.playDate);
        dest.writeString(this.ticketInfo);
        dest.writeString(this.screeningId);
        dest.writeString(this.beginTime);
        dest.writeString(this.endTime);
        dest.writeString(this.mobileIdentifier);
        dest.writeString(this.touristOrderCode);
        dest.writeString(this.pkTouristOrderId);
        dest.writeString(this.appreId);
        dest.writeString(this.answers);
        dest.writeString(this.imgPath1);
        dest.writeString(this.imgPath2);
        dest.writeString(this.imgName1);
        dest.writeString(this.imgName2);
        dest.writeString(this.appreType);
        dest.writeString(this.anonymousFlag);
        dest.writeString(this.appreStatus);
        dest.writeString(this.praiseType);
        dest.writeString(this.praiseNumOnly);
        dest.writeString(this.startTime);
        dest.writeString(this.carrayStaId);
        dest.writeString(this.carryStaId);
        dest.writeString(this.transportIdGo);
        dest.writeString(this.transportIdBack);
        dest.writeString(this.reducemoneyBack);
        dest.writeString(this.pkTouristId);
        dest.writeString(this.keyWord);
        dest.writeString(this.pkTouristProductId);
        dest.writeString(this.travelDate);
        dest.writeString(this.monthNumber);
        dest.writeString(this.focusLocation);
        dest.writeString(this.startStationName);
        dest.writeString(this.endStationName);
        dest.writeString(this.pkStationCheckId);
        dest.writeString(this.type);
        dest.writeString(this.lat);
        dest.writeString(this.lng);
        dest.writeString(this.secLat);
        dest.writeString(this.secLng);
        dest.writeString(this.placeName);
        dest.writeString(this.year);
        // writeStringList writes a count followed by each string, or a count of -1 for a null
        // list; createStringArrayList in the constructor turns that -1 back into null.
        dest.writeStringList(this.uiActions);
        dest.writeStringList(this.netActions);
        dest.writeString(this.LableIds);
        dest.writeString(this.BrandIds);
        dest.writeString(this.FlavodIds);
        dest.writeString(this.vendorIds);
        dest.writeString(this.useDay);
        dest.writeString(this.stPlace);
        dest.writeString(this.enPlace);
        dest.writeString(this.partner);
        dest.writeString(this.orderSourceName);
        dest.writeString(this.pg);
        dest.writeString(this.priceSelec);
        dest.writeString(this.lsid);
        dest.writeString(this.pageSize);
        dest.writeString(this.tm2);
        dest.writeString(this.tm1);
        dest.writeString(this.px);
        dest.writeString(this.rank);
        dest.writeString(this.keyType);
        dest.writeString(this.keyId);
        dest.writeString(this.labelClass);
        dest.writeString(this.routeId);
        dest.writeString(this.hid);
        dest.writeString(this.hotelId);
        dest.writeString(this.endDate);
        dest.writeString(this.startDate);
        dest.writeString(this.rid);
        dest.writeString(this.pid);
        dest.writeString(this.agentId);
        dest.writeString(this.latetime);
        dest.writeString(this.rm);
        dest.writeString(this.guest);
        dest.writeString(this.totalPrice);
        dest.writeString(this.cid);
        dest.writeString(this.pkHotelId);
        dest.writeString(this.targetId);
        dest.writeString(this.price);
        dest.writeString(this.logHisRefer);
        dest.writeString(this.title);
        dest.writeString(this.modifiedDate);
        dest.writeString(this.charset);
        dest.writeString(this.logPlatform);
        dest.writeString(this.cookieEnabled);
        dest.writeString(this.osLanguage);
        dest.writeString(this.sysLanguage);
        dest.writeString(this.sr);
        dest.writeString(this.time);
        dest.writeString(this.visitSource);
        dest.writeString(this.visitPath);
        dest.writeString(this.value);
        dest.writeString(this.queryType);
        dest.writeString(this.pkCollectionIds);
        dest.writeString(this.queryId);
        dest.writeString(this.productTypeAndId);
        dest.writeString(this.queryIds);
        dest.writeString(this.phoneSdkCode);
        dest.writeString(this.phoneReleaseName);
        dest.writeString(this.checkPath);
        dest.writeString(this.phonebrand);
        // The sixty ticketInfo slots run from 1Go to 30Go and then from 1Back to 30Back. The
        // constructor reads them in the same order, so inserting a field inside this block would
        // shift every later ticketInfo value.
        dest.writeString(this.ticketInfo_1Go);
        dest.writeString(this.ticketInfo_2Go);
        dest.writeString(this.ticketInfo_3Go);
        dest.writeString(this.ticketInfo_4Go);
        dest.writeString(this.ticketInfo_5Go);
        dest.writeString(this.ticketInfo_6Go);
        dest.writeString(this.ticketInfo_7Go);
        dest.writeString(this.ticketInfo_8Go);
        dest.writeString(this.ticketInfo_9Go);
        dest.writeString(this.ticketInfo_10Go);
        dest.writeString(this.ticketInfo_11Go);
        dest.writeString(this.ticketInfo_12Go);
        dest.writeString(this.ticketInfo_13Go);
        dest.writeString(this.ticketInfo_14Go);
        dest.writeString(this.ticketInfo_15Go);
        dest.writeString(this.ticketInfo_16Go);
        dest.writeString(this.ticketInfo_17Go);
        dest.writeString(this.ticketInfo_18Go);
        dest.writeString(this.ticketInfo_19Go);
        dest.writeString(this.ticketInfo_20Go);
        dest.writeString(this.ticketInfo_21Go);
        dest.writeString(this.ticketInfo_22Go);
        dest.writeString(this.ticketInfo_23Go);
        dest.writeString(this.ticketInfo_24Go);
        dest.writeString(this.ticketInfo_25Go);
        dest.writeString(this.ticketInfo_26Go);
        dest.writeString(this.ticketInfo_27Go);
        dest.writeString(this.ticketInfo_28Go);
        dest.writeString(this.ticketInfo_29Go);
        dest.writeString(this.ticketInfo_30Go);
        dest.writeString(this.ticketInfo_1Back);
        dest.writeString(this.ticketInfo_2Back);
        dest.writeString(this.ticketInfo_3Back);
        dest.writeString(this.ticketInfo_4Back);
        dest.writeString(this.ticketInfo_5Back);
        dest.writeString(this.ticketInfo_6Back);
        dest.writeString(this.ticketInfo_7Back);
        dest.writeString(this.ticketInfo_8Back);
        dest.writeString(this.ticketInfo_9Back);
        dest.writeString(this.ticketInfo_10Back);
        dest.writeString(this.ticketInfo_11Back);
        dest.writeString(this.ticketInfo_12Back);
        dest.writeString(this.ticketInfo_13Back);
        dest.writeString(this.ticketInfo_14Back);
        dest.writeString(this.ticketInfo_15Back);
        dest.writeString(this.ticketInfo_16Back);
        dest.writeString(this.ticketInfo_17Back);
        dest.writeString(this.ticketInfo_18Back);
        dest.writeString(this.ticketInfo_19Back);
        dest.writeString(this.ticketInfo_20Back);
        dest.writeString(this.ticketInfo_21Back);
        dest.writeString(this.ticketInfo_22Back);
        dest.writeString(this.ticketInfo_23Back);
        dest.writeString(this.ticketInfo_24Back);
        dest.writeString(this.ticketInfo_25Back);
        dest.writeString(this.ticketInfo_26Back);
        dest.writeString(this.ticketInfo_27Back);
        dest.writeString(this.ticketInfo_28Back);
        dest.writeString(this.ticketInfo_29Back);
        dest.writeString(this.ticketInfo_30Back);
        // verifyQrCode and the strings after it are read in this same order at the end of the
        // constructor.
        dest.writeString(this.verifyQrCode);
        dest.writeString(this.actionType);
        dest.writeString(this.actionCode);
        dest.writeString(this.childInfo);
        dest.writeString(this.isRiskCode);
        dest.writeString(this.planTimeGo);
        dest.writeString(this.planTimeBack);
        dest.writeString(this.queryScene);
        dest.writeString(this.ticketMoney);
        // The module head values authKey, language, platformType, productCode, versionCode and cmd
        // end the parcel. extParams, discountParam and head are not among the written values, so a
        // bean rebuilt from a Parcel has them at their defaults.
        dest.writeString(this.authKey);
        dest.writeString(this.language);
        dest.writeString(this.platformType);
        dest.writeString(this.productCode);
        dest.writeString(this.versionCode);
        dest.writeString(this.cmd);
    }

    /**
     * Leaves every field at its initializer: the four literals and the device, user, unique-id,
     * timestamp and endpointCodeBak snapshots are set, and all other fields are null.
     */
    public CommonParamsBean() {
    }

    /**
     * Rebuilds a bean from a Parcel filled by writeToParcel, reading slots in exactly the order
     * they were written. The field initializers run first and call PhoneInfoManager,
     * UserInfoManger and Constant; each read then replaces that fresh value with the one carried
     * in the parcel, so the receiver sees the sender's user id and timestamp. Being protected, it
     * can be called directly only from this package or a subclass.
     */
    protected CommonParamsBean(Parcel in) {
        // readString returns null for a slot written from a null field, so unset fields stay null
        // after unparcelling.
        this.appVersionName = in.readString();
        this.versionSeq = in.readString();
        this.orderSourceId = in.readString();
        this.orderChannel = in.readString();
        this.phoneIMEI = in.readString();
        this.userId = in.readString();
        this.uniqueId = in.readString();
        this.timeStamp = in.readString();
        this.systemTypeId = in.readString();
        this.priceOrderFlag = in.readString();
        this.endpointCodeBak = in.readString();
        this.messagetype = in.readString();
        this.page = in.readString();
        this.orderClass = in.readString();
        this.mobile = in.readString();
        this.openUserId = in.readString();
        this.uuid = in.readString();
        this.openTypeId = in.readString();
        this.openId = in.readString();
        this.canUseFlag = in.readString();
        this.captcha = in.readString();
        this.otherPayFlag = in.readString();
        this.verifyCode = in.readString();
        this.funcCode = in.readString();
        this.openHead = in.readString();
        this.openLevel = in.readString();
        this.openVipFlag = in.readString();
        this.openUserSex = in.readString();
        this.productId = in.readString();
        this.commodityId = in.readString();
        this.openNickName = in.readString();
        this.timeFlag = in.readString();
        this.retBankId = in.readString();
        this.endpointCode = in.readString();
        this.desNameUrl = in.readString();
        this.userFlag = in.readString();
        this.deviceTypeName = in.readString();
        this.deviceSystemName = in.readString();
        // These two reads match the early position of the Go and Back variants in writeToParcel;
        // noPremiumsOrderMoney itself is read much later, after rewardModelId.
        this.noPremiumsOrderMoneyGo = in.readString();
        this.noPremiumsOrderMoneyBack = in.readString();
        this.province = in.readString();
        this.provinceId = in.readString();
        this.ruleValue = in.readString();
        this.city = in.readString();
        this.gradeId = in.readString();
        this.priceRange = in.readString();
        this.orderBy = in.readString();
        this.district = in.readString();
        this.township = in.readString();
        this.street = in.readString();
        this.doorplate = in.readString();
        this.allAddress = in.readString();
        this.pushid = in.readString();
        this.pushId = in.readString();
        this.orderId = in.readString();
        this.orderIdGo = in.readString();
        this.orderIdBack = in.readString();
        this.stationId = in.readString();
        this.cityId = in.readString();
        this.startOrEndId = in.readString();
        this.cityIdGo = in.readString();
        this.cityIdBack = in.readString();
        this.objectFlag = in.readString();
        this.endTypeId = in.readString();
        this.endTypeIdGo = in.readString();
        this.endTypeIdBack = in.readString();
        this.endId = in.readString();
        this.endIdGo = in.readString();
        this.endIdBack = in.readString();
        this.focusType = in.readString();
        this.stationMapIds = in.readString();
        this.startCityName = in.readString();
        this.routeName = in.readString();
        this.endName = in.readString();
        this.cbStatus = in.readString();
        this.defaultFlag = in.readString();
        this.pkmemberContactId = in.readString();
        this.name = in.readString();
        this.memberContactId = in.readString();
        this.cardType = in.readString();
        this.activeCode = in.readString();
        this.pageTypeId = in.readString();
        this.mobileFlag = in.readString();
        this.orderStatusStr = in.readString();
        this.statusStr = in.readString();
        this.detailIds = in.readString();
        this.refundReason = in.readString();
        this.refundDirection = in.readString();
        this.orderTypeCode = in.readString();
        this.requestId = in.readString();
        this.busyRange = in.readString();
        this.formatIp = in.readString();
        this.logType = in.readString();
        this.startCityId = in.readString();
        this.endBlurStr = in.readString();
        this.startBlurStr = in.readString();
        this.queryFlag = in.readString();
        this.provinceName = in.readString();
        this.cityName = in.readString();
        this.mobileVerifyCode = in.readString();
        this.isLoginPwd = in.readString();
        this.payPwd = in.readString();
        this.payPwdGo = in.readString();
        this.payPwdBack = in.readString();
        this.useSum = in.readString();
        this.action = in.readString();
        this.otherPayModel = in.readString();
        this.useBalance = in.readString();
        this.useBalanceFlag = in.readString();
        this.body = in.readString();
        this.ip = in.readString();
        this.subject = in.readString();
        this.total_fee = in.readString();
        this.phone = in.readString();
        this.cardCode = in.readString();
        this.userName = in.readString();
        this.pkPayShowId = in.readString();
        this.controlPosition = in.readString();
        this.planId = in.readString();
        this.planIdGo = in.readString();
        this.planIdBack = in.readString();
        this.stationMapId = in.readString();
        this.stationMapIdGo = in.readString();
        this.stationMapIdBack = in.readString();
        this.getModel = in.readString();
        this.getModelGo = in.readString();
        this.getModelBack = in.readString();
        this.ticketType = in.readString();
        this.ticketTypeGo = in.readString();
        this.ticketTypeBack = in.readString();
        this.childRelationId = in.readString();
        this.childRelationIdGo = in.readString();
        this.childRelationIdBack = in.readString();
        this.ticketPrice = in.readString();
        this.localCarrayStaId = in.readString();
        this.planDate = in.readString();
        this.planDateGo = in.readString();
        this.planDateBack = in.readString();
        this.endCityId = in.readString();
        this.startCity = in.readString();
        this.endCity = in.readString();
        this.startCityPinyinUrl = in.readString();
        this.endCityPinyinUrl = in.readString();
        this.localStartStations = in.readString();
        this.localYess = in.readString();
        this.stopNames = in.readString();
        this.planTimes = in.readString();
        this.sort = in.readString();
        this.querySch = in.readString();
        this.noticeClass = in.readString();
        this.breakId = in.readString();
        this.noticeTypeId = in.readString();
        this.receiveCode = in.readString();
        this.startStationId = in.readString();
        this.endStationId = in.readString();
        this.localStartStationId = in.readString();
        this.promptClassId = in.readString();
        this.couponState = in.readString();
        this.operateType = in.readString();
        this.minMoney = in.readString();
        this.pkCouponId = in.readString();
        this.desId = in.readString();
        this.desName = in.readString();
        this.pkCommodityId = in.readString();
        this.transportReduceFlag = in.readString();
        this.rewardModelId = in.readString();
        this.noPremiumsOrderMoney = in.readString();
        this.paidOrderMoney = in.readString();
        this.paidOrderMoneyGo = in.readString();
        this.paidOrderMoneyBack = in.readString();
        this.orderMoney = in.readString();
        this.orderMoneyGo = in.readString();
        this.orderMoneyBack = in.readString();
        this.premiumMoney = in.readString();
        this.premiumMoneyGo = in.readString();
        this.premiumMoneyBack = in.readString();
        this.otherMoney = in.readString();
        this.otherMoneyGo = in.readString();
        this.otherMoneyBack = in.readString();
        this.ticketOrderMoney = in.readString();
        this.ticketOrderMoneyGo = in.readString();
        this.ticketOrderMoneyBack = in.readString();
        this.orderCount = in.readString();
        this.orderCountGo = in.readString();
        this.orderCountBack = in.readString();
        this.planTime = in.readString();
        this.orderStatus = in.readString();
        this.orderCode = in.readString();
        this.payStatus = in.readString();
        this.fkReserveSchId = in.readString();
        this.fkReserveSchIdGo = in.readString();
        this.fkReserveSchIdBack = in.readString();
        this.driveDate = in.readString();
        this.driveTime = in.readString();
        this.carcode = in.readString();
        this.insureItemId = in.readString();
        this.receUserContact = in.readString();
        this.receUserName = in.readString();
        this.receUserContent = in.readString();
        this.receUserMobile = in.readString();
        this.receUserRemark = in.readString();
        this.fkSendCityId = in.readString();
        this.fkEndCityId = in.readString();
        this.StUseDate = in.readString();
        this.receUserCardCode = in.readString();
        this.pkRetbankId = in.readString();
        this.orderModelId = in.readString();
        this.saveCodisFlag = in.readString();
        this.orderModelIdGo = in.readString();
        this.useType = in.readString();
        this.cbFlag = in.readString();
        this.cbFlagGo = in.readString();
        this.cbFlagBack = in.readString();
        this.cbMoney = in.readString();
        this.cbMoneyGo = in.readString();
        this.cbMoneyBack = in.readString();
        this.intFlagGo = in.readString();
        this.intFlagBack = in.readString();
        this.intAmountGo = in.readString();
        this.intAmountBack = in.readString();
        this.feeMoneyGo = in.readString();
        this.feeMoneyBack = in.readString();
        this.yhqId = in.readString();
        this.yhqIdGo = in.readString();
        this.yhqIdBack = in.readString();
        this.yhqMoney = in.readString();
        this.yhqMoneyGo = in.readString();
        this.yhqMoneyBack = in.readString();
        this.reduceActionId = in.readString();
        this.reduceActionIdGo = in.readString();
        this.reduceMoney = in.readString();
        this.reduceMoneyGo = in.readString();
        this.reduceMoneyBack = in.readString();
        this.fraudUserVer = in.readString();
        this.fraudReceVer = in.readString();
        this.reduceActionCode = in.readString();
        this.reduceActionCodeGo = in.readString();
        this.reduceActionCodeBack = in.readString();
        this.actionFlag = in.readString();
        this.actionFlagGo = in.readString();
        this.actionFlagBack = in.readString();
        this.saveReceUserFlag = in.readString();
        this.childNum = in.readString();
        this.childNumGo = in.readString();
        this.childNumBack = in.readString();
        this.reserveNearbyFlag = in.readString();
        this.reserveNearbyFlagGo = in.readString();
        this.reserveNearbyFlagBack = in.readString();
        this.arMoney = in.readString();
        this.arMoneyGo = in.readString();
        this.arMoneyBack = in.readString();
        this.orderUserId = in.readString();
        this.newsId = in.readString();
        this.importFlag = in.readString();
        this.schSearchType = in.readString();
        this.adviceType = in.readString();
        this.pkAdviceId = in.readString();
        this.adviceTypeDetailId = in.readString();
        this.content = in.readString();
        this.telphone = in.readString();
        this.userStr = in.readString();
        // Reads password, passwd, mergeFlag and pwd in the same interleaved order in which they
        // were written.
        this.password = in.readString();
        this.passwd = in.readString();
        this.mergeFlag = in.readString();
        this.pwd = in.readString();
        this.pwdSecurity = in.readString();
        this.mobilePhoneModel = in.readString();
        this.imageName = in.readString();
        this.imageBody = in.readString();
        this.retMoney = in.readString();
        this.nickName = in.readString();
        this.cardName = in.readString();
        this.newCode = in.readString();
        this.oldCode = in.readString();
        this.modifyType = in.readString();
        this.modifyCode = in.readString();
        this.surePwd = in.readString();
        this.endCityName = in.readString();
        this.ct_schType = in.readString();
        this.pageId = in.readString();
        this.schSource = in.readString();
        this.schSourceGo = in.readString();
        this.schSourceBack = in.readString();
        this.logUrl = in.readString();
        this.dataTraffic = in.readString();
        this.clientIp = in.readString();
        this.resoulutionRate = in.readString();
        this.orderType = in.readString();
        this.minActionId = in.readString();
        this.returnNum = in.readString();
        this.imgType = in.readString();
        this.imgSize = in.readString();
        this.isNeedAll = in.readString();
        this.themeId = in.readString();
        this.fkCityId = in.readString();
        this.touristId = in.readString();
        this.keyName = in.readString();
        this.rowNum = in.readString();
        this.keyword = in.readString();
        this.districtName = in.readString();
        this.cityCode = in.readString();
        this.touristProductVenderId = in.readString();
        this.paymentType = in.readString();
        this.contactUserName = in.readString();
        this.contactUserMobile = in.readString();
        this.contactUserCard = in.readString();
        this.playDate = in.readString();
        this.ticketInfo = in.readString();
        this.screeningId = in.readString();
        this.beginTime = in.readString();
        this.endTime = in.readString();
        this.mobileIdentifier = in.readString();
        this.touristOrderCode = in.readString();
        this.pkTouristOrderId = in.readString();
        this.appreId = in.readString();
        this.answers = in.readString();
        this.imgPath1 = in.readString();
        this.imgPath2 = in.readString();
        this.imgName1 = in.readString();
        this.imgName2 = in.readString();
        this.appreType = in.readString();
        this.anonymousFlag = in.readString();
        this.appreStatus = in.readString();
        this.praiseType = in.readString();
        this.praiseNumOnly = in.readString();
        this.startTime = in.readString();
        this.carrayStaId = in.readString();
        this.carryStaId = in.readString();
        this.transportIdGo = in.readString();
        this.transportIdBack = in.readString();
        this.reducemoneyBack = in.readString();
        this.pkTouristId = in.readString();
        this.keyWord = in.readString();
        this.pkTouristProductId = in.readString();
        this.travelDate = in.readString();
        this.monthNumber = in.readString();
        this.focusLocation = in.readString();
        this.startStationName = in.readString();
        this.endStationName = in.readString();
        this.pkStationCheckId = in.readString();
        this.type = in.readString();
        this.lat = in.readString();
        this.lng = in.readString();
        this.secLat = in.readString();
        this.secLng = in.readString();
        this.placeName = in.readString();
        this.year = in.readString();
        // createStringArrayList returns null when the writer stored a null list, so uiActions and
        // netActions stay null if the sender left them null, and otherwise come back as new lists
        // holding the same strings.
        this.uiActions = in.createStringArrayList();
        this.netActions = in.createStringArrayList();
        this.LableIds = in.readString();
        this.BrandIds = in.readString();
        this.FlavodIds = in.readString();
        this.vendorIds = in.readString();
        this.useDay = in.readString();
        this.stPlace = in.readString();
        this.enPlace = in.readString();
        this.partner = in.readString();
        this.orderSourceName = in.readString();
        this.pg = in.readString();
        this.priceSelec = in.readString();
        this.lsid = in.readString();
        this.pageSize = in.readString();
        this.tm2 = in.readString();
        this.tm1 = in.readString();
        this.px = in.readString();
        this.rank = in.readString();
        this.keyType = in.readString();
        this.keyId = in.readString();
        this.labelClass = in.readString();
        this.routeId = in.readString();
        this.hid = in.readString();
        this.hotelId = in.readString();
        this.endDate = in.readString();
        this.startDate = in.readString();
        this.rid = in.readString();
        this.pid = in.readString();
        this.agentId = in.readString();
        this.latetime = in.readString();
        this.rm = in.readString();
        this.guest = in.readString();
        this.totalPrice = in.readString();
        this.cid = in.readString();
        this.pkHotelId = in.readString();
        this.targetId = in.readString();
        this.price = in.readString();
        this.logHisRefer = in.readString();
        this.title = in.readString();
        this.modifiedDate = in.readString();
        this.charset = in.readString();
        this.logPlatform = in.readString();
        this.cookieEnabled = in.readString();
        this.osLanguage = in.readString();
        this.sysLanguage = in.readString();
        this.sr = in.readString();
        this.time = in.readString();
        this.visitSource = in.readString();
        this.visitPath = in.readString();
        this.value = in.readString();
        this.queryType = in.readString();
        this.pkCollectionIds = in.readString();
        this.queryId = in.readString();
        this.productTypeAndId = in.readString();
        this.queryIds = in.readString();
        this.phoneSdkCode = in.readString();
        this.phoneReleaseName = in.readString();
        this.checkPath = in.readString();
        this.phonebrand = in.readString();
        // Reads the sixty ticketInfo slots as thirty Go values in ascending number, then thirty
        // Back values, matching the writes.
        this.ticketInfo_1Go = in.readString();
        this.ticketInfo_2Go = in.readString();
        this.ticketInfo_3Go = in.readString();
        this.ticketInfo_4Go = in.readString();
        this.ticketInfo_5Go = in.readString();
        this.ticketInfo_6Go = in.readString();
        this.ticketInfo_7Go = in.readString();
        this.ticketInfo_8Go = in.readString();
        this.ticketInfo_9Go = in.readString();
        this.ticketInfo_10Go = in.readString();
        this.ticketInfo_11Go = in.readString();
        this.ticketInfo_12Go = in.readString();
        this.ticketInfo_13Go = in.readString();
        this.ticketInfo_14Go = in.readString();
        this.ticketInfo_15Go = in.readString();
        this.ticketInfo_16Go = in.readString();
        this.ticketInfo_17Go = in.readString();
        this.ticketInfo_18Go = in.readString();
        this.ticketInfo_19Go = in.readString();
        this.ticketInfo_20Go = in.readString();
        this.ticketInfo_21Go = in.readString();
        this.ticketInfo_22Go = in.readString();
        this.ticketInfo_23Go = in.readString();
        this.ticketInfo_24Go = in.readString();
        this.ticketInfo_25Go = in.readString();
        this.ticketInfo_26Go = in.readString();
        this.ticketInfo_27Go = in.readString();
        this.ticketInfo_28Go = in.readString();
        this.ticketInfo_29Go = in.readString();
        this.ticketInfo_30Go = in.readString();
        this.ticketInfo_1Back = in.readString();
        this.ticketInfo_2Back = in.readString();
        this.ticketInfo_3Back = in.readString();
        this.ticketInfo_4Back = in.readString();
        this.ticketInfo_5Back = in.readString();
        this.ticketInfo_6Back = in.readString();
        this.ticketInfo_7Back = in.readString();
        this.ticketInfo_8Back = in.readString();
        this.ticketInfo_9Back = in.readString();
        this.ticketInfo_10Back = in.readString();
        this.ticketInfo_11Back = in.readString();
        this.ticketInfo_12Back = in.readString();
        this.ticketInfo_13Back = in.readString();
        this.ticketInfo_14Back = in.readString();
        this.ticketInfo_15Back = in.readString();
        this.ticketInfo_16Back = in.readString();
        this.ticketInfo_17Back = in.readString();
        this.ticketInfo_18Back = in.readString();
        this.ticketInfo_19Back = in.readString();
        this.ticketInfo_20Back = in.readString();
        this.ticketInfo_21Back = in.readString();
        this.ticketInfo_22Back = in.readString();
        this.ticketInfo_23Back = in.readString();
        this.ticketInfo_24Back = in.readString();
        this.ticketInfo_25Back = in.readString();
        this.ticketInfo_26Back = in.readString();
        this.ticketInfo_27Back = in.readString();
        this.ticketInfo_28Back = in.readString();
        this.ticketInfo_29Back = in.readString();
        this.ticketInfo_30Back = in.readString();
        // These reads match the writes from verifyQrCode to the end of writeToParcel.
        this.verifyQrCode = in.readString();
        this.actionType = in.readString();
        this.actionCode = in.readString();
        this.childInfo = in.readString();
        this.isRiskCode = in.readString();
        this.planTimeGo = in.readString();
        this.planTimeBack = in.readString();
        this.queryScene = in.readString();
        this.ticketMoney = in.readString();
        // The module head values come last, as in writeToParcel. Nothing after cmd is read, so the
        // parcel's final slot is cmd.
        this.authKey = in.readString();
        this.language = in.readString();
        this.platformType = in.readString();
        this.productCode = in.readString();
        this.versionCode = in.readString();
        this.cmd = in.readString();
    }

    /**
     * Module request head: the service name a module server dispatches on.
     */
    public static class Head implements Serializable {

        /**
         * Set only by the constructor. Head declares no setter, so a Head's cmd does not change
         * after the Head is created.
         */
        private String cmd;

        /**
         * Accepts null, in which case getCmd returns null.
         */
        public Head(String cmd) {
            this.cmd = cmd;
        }

        public String getCmd() {
            return cmd;
        }
    }

    /**
     * Public, and null unless a caller assigns it; none of the three constructors here sets it.
     * Its cmd is independent of the bean's own cmd field, so setCmd does not change head.getCmd().
     * writeToParcel leaves it out, and createNameValuePairBySelf sends it under the key head when
     * it is non-null.
     */
    public Head head;

    /**
     * Head values of a module request (see CttripNetTask); null unless set.
     */
    private String authKey, language, platformType, productCode, versionCode, cmd;

    /**
     * Parameters added by name with addParam.
     */
    private HashMap<String, String> extParams;

    /**
     * For a module request: its product code and command.
     */
    public CommonParamsBean(String productCode, String cmd) {
        // The field initializers still run first, so the literal defaults and the device, user and
        // timestamp snapshots are present alongside productCode and cmd. head is not built from
        // cmd.
        this.productCode = productCode;
        this.cmd = cmd;
    }

    /**
     * Adds a parameter by name and returns this, so calls can be chained.
     */
    public CommonParamsBean addParam(String key, String value) {
        // The map is created on first use, so extParams stays null for beans that never call
        // addParam. HashMap.put replaces an earlier value for the same key; for example,
        // addParam("a", "1").addParam("a", "2") leaves a mapped to 2. Null keys and values are
        // accepted. In createNameValuePairBySelf the whole map becomes one pair under the key
        // extParams, holding its {key=value} text.
        if (extParams == null) {
            extParams = new HashMap<String, String>();
        }
        extParams.put(key, value);
        return this;
    }

    public String getBody() {
        return body;
    }

    public String getAuthKey() {
        return authKey;
    }

    public void setAuthKey(String authKey) {
        this.authKey = authKey;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getPlatformType() {
        return platformType;
    }

    public void setPlatformType(String platformType) {
        this.platformType = platformType;
    }

    /**
     * Returns the product code given to the two-argument constructor or to setProductCode, or the
     * value read from the parcel.
     */
    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public String getCmd() {
        return cmd;
    }

    /**
     * Changes only this bean's cmd, which the two-argument constructor also sets. head, if
     * assigned, keeps its own cmd.
     */
    public void setCmd(String cmd) {
        this.cmd = cmd;
    }

    /**
     * Android finds this field by name when reading a CommonParamsBean from a Parcel, so it must
     * keep the name CREATOR and stay public and static. The static check in
     * createNameValuePairBySelf keeps it out of the request pairs.
     */
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<CommonParamsBean> CREATOR = new CommonParamsBean$1();

}
