/*
 * Holds one entry of a route list as a serializable bean: String fields for schedule, station,
 * price, seat and display flags, a nested TransPort holding price and discount text, and a few
 * non-String members (a list, a Boolean, a boolean and a promotion detail). Every accessor only
 * reads or writes its own field, with no checks and no copies, so lists and nested objects stay
 * shared with whoever set them. Two public constants give a "0" code and the separator character
 * for order data. toString lays most fields out in one string in a fixed order.
 */
package com.melritix.trip.tk.bean.line;

import java.io.Serializable;
import java.util.List;

/**
 * 线路列表item bean
 */
public class LineItemBean implements Serializable {

    /**
     * Kept as the String "0", so a match must use equals on String values; an int 0 never equals
     * it, and == can fail on strings built at run time.
     */
    public static final String PURCHASING_IN_CHANTU = "0";
    //提交下单的数据，分隔符
    public static final String COMMOND_SEPARATOR = "♂";
    /**
     * Fixed at 1, so Java serialization still reads a stream written by a build with other fields;
     * added fields then read as null or false, and fields absent from the class are dropped.
     */
    private static final long serialVersionUID = 1L;
    private String childType;//儿童类型
    private String cityId;//城市id
    private String discountFlag;//折扣标志
    private String interval;
    private String halfPrice;//半票价格
    private String otherPrice;//其他票价格
    /**
     * Boxed Boolean, so it has three states; getBaise can return null, and unboxing that null in a
     * condition throws NullPointerException.
     */
    private Boolean baise;
    private List<String> startAndEndTimeArr; //是否为夕发朝至的车次，若是，数组中则为开始时间和到达时间
    /**
     * Nothing in this class assigns this field and it has no setter, so it stays null unless
     * filled reflectively, for example by deserialization.
     */
    private TransPort transPort;
    //是否支持对应座位显示余票的：不支持，则不显示票数，0：不支持，1：支持
    private String displayTicketNumFlag;
    private String isFlow;// 是否拦截标识  1：拦截  0:不拦截;
    private String flowDesc;  // 拦截提示描述
    private String actionId;
    private String bookFlag;
    private String bus;
    private String busTypeName;
    private String carryStaId;
    private String carryStaName;
    private String childRelationId;
    private String childseatAmount;
    private String commond;
    private String displayStopFlag; //是否显示所有经停站
    /**
     * Dates, times and distances are stored as text with no format check on set, so whatever
     * string arrives is kept as is.
     */
    private String drvDate;
    private String drvTime;
    private String endName;
    private String extraReturnFlag;
    private String extraSchFlag;
    /**
     * Prices are text, so any arithmetic needs parsing first, and a null or empty price has to be
     * handled by the caller.
     */
    private String fullPrice;
    private String fullTypeId;
    private String getModel;
    private String halfTypeId;
    private String id;
    private String localCarrayStaId;
    private String localCarrayStaName;
    private String mile;
    private String motName;
    private String oldTicketTypeStr;
    private String otherInfo;
    private String otherInfoDesc;
    private String passId;
    /**
     * routeDetails and routeDetailFlag are set independently; nothing here clears or hides the
     * details when the flag is "0", which is left to whoever reads the flag.
     */
    private String routeDetails;
    private String routeDetailFlag; //路线详情按钮标识 0：隐藏，1：显示
    private String routeName;
    private String runTime;
    private String schCanSellFlag;
    private String schId;
    private String schTypeNameFlag; //车次类型的余票标识 0：隐藏，1：显示标识
    private String schTypeName;
    private String scheduleId;
    /**
     * Seat counts are text, so a plain string comparison misorders them: "10".compareTo("9") is
     * negative. Parse both values before comparing counts.
     */
    private String seatAmount;
    private String seatTypeId;
    private String seatTypeName;
    private String seats;
    private String sellTicketTypes;
    private String showEndFlag; //0-失效，1-有效。为0时，端显示"起售时间未到"/"停售时间已过"，且不能点击
    private String splidChar;
    private String stationMapId;
    private String stopId;
    private String stopName;
    private String ticketTypeStr;
    private String upbusPlace;
    private String fkReserveSchId;
    /**
     * Primitive, so it defaults to false and, unlike baise, can never be null.
     */
    private boolean autoChange; //是否是余票不足自动更换的车次
    /**
     * When this is not null, Java serialization of an item also writes this object, so its class
     * must then be serializable or writing fails with NotSerializableException.
     */
    private SchPromotionBean.Detail schPromotionBean; //车次活动信息
    private String schSource;//车次来源 0:数据平台  1:自由行
    /**
     * The seats chosen on the order page, seat numbers comma separated; null when none.
     */
    private String chooseSeatNos;

    public String getChildType() {
        return childType;
    }

    public void setChildType(String childType) {
        this.childType = childType;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that edits it changes this item.
     */
    public List<String> getStartAndEndTimeArr() {
        return startAndEndTimeArr;
    }

    public void setStartAndEndTimeArr(List<String> startAndEndTimeArr) {
        // Keeps the caller's list reference, so later changes the caller makes to that list show
        // through this item.
        this.startAndEndTimeArr = startAndEndTimeArr;
    }

    public String getDiscountFlag() {
        return discountFlag;
    }

    public void setDiscountFlag(String discountFlag) {
        this.discountFlag = discountFlag;
    }

    public String getInterval() {
        return interval;
    }

    public void setInterval(String interval) {
        this.interval = interval;
    }

    public String getHalfPrice() {
        return halfPrice;
    }

    public void setHalfPrice(String halfPrice) {
        this.halfPrice = halfPrice;
    }

    public String getOtherPrice() {
        return otherPrice;
    }

    public void setOtherPrice(String otherPrice) {
        this.otherPrice = otherPrice;
    }

    /**
     * Callers that branch on this can use Boolean.TRUE.equals(getBaise()) so that null counts as
     * false instead of throwing.
     */
    public Boolean getBaise() {
        return baise;
    }

    public void setBaise(Boolean baise) {
        this.baise = baise;
    }

    public TransPort getTransPort() {
        return transPort;
    }

    /**
     * There is no setter, so this value only arrives through deserialization or reflection; null
     * matches neither of the two codes noted on the field.
     */
    public String getDisplayTicketNumFlag() {
        return displayTicketNumFlag;
    }

    /**
     * Only "1" and "0" carry the meanings noted on the field; null or any other text matches
     * neither when compared with equals.
     */
    public String getIsFlow() {
        return isFlow;
    }

    public void setIsFlow(String isFlow) {
        this.isFlow = isFlow;
    }

    public String getFlowDesc() {
        return flowDesc;
    }

    public void setFlowDesc(String flowDesc) {
        this.flowDesc = flowDesc;
    }

    public String getActionId() {
        return actionId;
    }

    public void setActionId(String actionId) {
        this.actionId = actionId;
    }

    public String getBookFlag() {
        return bookFlag;
    }

    public void setBookFlag(String bookFlag) {
        this.bookFlag = bookFlag;
    }

    public String getBus() {
        return bus;
    }

    public void setBus(String bus) {
        this.bus = bus;
    }

    public String getBusTypeName() {
        return busTypeName;
    }

    public void setBusTypeName(String busTypeName) {
        this.busTypeName = busTypeName;
    }

    public String getCarryStaId() {
        return carryStaId;
    }

    public void setCarryStaId(String carryStaId) {
        this.carryStaId = carryStaId;
    }

    public String getCarryStaName() {
        return carryStaName;
    }

    public void setCarryStaName(String carryStaName) {
        this.carryStaName = carryStaName;
    }

    public String getChildRelationId() {
        return childRelationId;
    }

    public void setChildRelationId(String childRelationId) {
        this.childRelationId = childRelationId;
    }

    public String getChildseatAmount() {
        return childseatAmount;
    }

    public void setChildseatAmount(String childseatAmount) {
        this.childseatAmount = childseatAmount;
    }

    public String getCommond() {
        return commond;
    }

    public void setCommond(String commond) {
        this.commond = commond;
    }

    public String getDrvDate() {
        return drvDate;
    }

    public void setDrvDate(String drvDate) {
        this.drvDate = drvDate;
    }

    public String getDrvTime() {
        return drvTime;
    }

    public void setDrvTime(String drvTime) {
        this.drvTime = drvTime;
    }

    public String getEndName() {
        return endName;
    }

    public void setEndName(String endName) {
        this.endName = endName;
    }

    public String getExtraReturnFlag() {
        return extraReturnFlag;
    }

    public void setExtraReturnFlag(String extraReturnFlag) {
        this.extraReturnFlag = extraReturnFlag;
    }

    public String getExtraSchFlag() {
        return extraSchFlag;
    }

    public void setExtraSchFlag(String extraSchFlag) {
        this.extraSchFlag = extraSchFlag;
    }

    public String getFullPrice() {
        return fullPrice;
    }

    public void setFullPrice(String fullPrice) {
        this.fullPrice = fullPrice;
    }

    public String getFullTypeId() {
        return fullTypeId;
    }

    public void setFullTypeId(String fullTypeId) {
        this.fullTypeId = fullTypeId;
    }

    public String getGetModel() {
        return getModel;
    }

    public void setGetModel(String getModel) {
        this.getModel = getModel;
    }

    public String getHalfTypeId() {
        return halfTypeId;
    }

    public void setHalfTypeId(String halfTypeId) {
        this.halfTypeId = halfTypeId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLocalCarrayStaId() {
        return localCarrayStaId;
    }

    public void setLocalCarrayStaId(String localCarrayStaId) {
        this.localCarrayStaId = localCarrayStaId;
    }

    public String getLocalCarrayStaName() {
        return localCarrayStaName;
    }

    public void setLocalCarrayStaName(String localCarrayStaName) {
        this.localCarrayStaName = localCarrayStaName;
    }

    public String getMile() {
        return mile;
    }

    public void setMile(String mile) {
        this.mile = mile;
    }

    public String getMotName() {
        return motName;
    }

    public void setMotName(String motName) {
        this.motName = motName;
    }

    public String getOldTicketTypeStr() {
        return oldTicketTypeStr;
    }

    public void setOldTicketTypeStr(String oldTicketTypeStr) {
        this.oldTicketTypeStr = oldTicketTypeStr;
    }

    public String getOtherInfo() {
        return otherInfo;
    }

    public void setOtherInfo(String otherInfo) {
        this.otherInfo = otherInfo;
    }

    public String getOtherInfoDesc() {
        return otherInfoDesc;
    }

    public void setOtherInfoDesc(String otherInfoDesc) {
        this.otherInfoDesc = otherInfoDesc;
    }

    public String getPassId() {
        return passId;
    }

    public void setPassId(String passId) {
        this.passId = passId;
    }

    public String getRouteDetails() {
        return routeDetails;
    }

    public void setRouteDetails(String routeDetails) {
        this.routeDetails = routeDetails;
    }

    public void setRouteDetailFlag(String routeDetailFlag) {
        this.routeDetailFlag = routeDetailFlag;
    }

    public String getRouteDetailFlag() {
        return routeDetailFlag;
    }

    public String getRouteName() {
        return routeName;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }

    public String getRunTime() {
        return runTime;
    }

    public void setRunTime(String runTime) {
        this.runTime = runTime;
    }

    public String getSchCanSellFlag() {
        return schCanSellFlag;
    }

    public void setSchCanSellFlag(String schCanSellFlag) {
        this.schCanSellFlag = schCanSellFlag;
    }

    public String getSchId() {
        return schId;
    }

    public void setSchId(String schId) {
        this.schId = schId;
    }

    public String getSchTypeName() {
        return schTypeName;
    }

    public void setSchTypeName(String schTypeName) {
        this.schTypeName = schTypeName;
    }

    public String getScheduleId() {
        return scheduleId;
    }

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }

    public String getSeatAmount() {
        return seatAmount;
    }

    public void setSeatAmount(String seatAmount) {
        this.seatAmount = seatAmount;
    }

    public String getSeatTypeId() {
        return seatTypeId;
    }

    public void setSeatTypeId(String seatTypeId) {
        this.seatTypeId = seatTypeId;
    }

    public String getSeatTypeName() {
        return seatTypeName;
    }

    public void setSeatTypeName(String seatTypeName) {
        this.seatTypeName = seatTypeName;
    }

    public String getSeats() {
        return seats;
    }

    public void setSeats(String seats) {
        this.seats = seats;
    }

    public String getSellTicketTypes() {
        return sellTicketTypes;
    }

    public void setSellTicketTypes(String sellTicketTypes) {
        this.sellTicketTypes = sellTicketTypes;
    }

    /**
     * Compare with "0".equals(...) rather than calling equals on the returned value, because the
     * field may be null.
     */
    public String getShowEndFlag() {
        return showEndFlag;
    }

    public void setShowEndFlag(String showEndFlag) {
        this.showEndFlag = showEndFlag;
    }

    public String getSplidChar() {
        return splidChar;
    }

    public void setSplidChar(String splidChar) {
        this.splidChar = splidChar;
    }

    public String getStationMapId() {
        return stationMapId;
    }

    public void setStationMapId(String stationMapId) {
        this.stationMapId = stationMapId;
    }

    public String getStopId() {
        return stopId;
    }

    public void setStopId(String stopId) {
        this.stopId = stopId;
    }

    public String getStopName() {
        return stopName;
    }

    public void setStopName(String stopName) {
        this.stopName = stopName;
    }

    public String getTicketTypeStr() {
        return ticketTypeStr;
    }

    public void setTicketTypeStr(String ticketTypeStr) {
        this.ticketTypeStr = ticketTypeStr;
    }

    public String getUpbusPlace() {
        return upbusPlace;
    }

    public void setUpbusPlace(String upbusPlace) {
        this.upbusPlace = upbusPlace;
    }

    public SchPromotionBean.Detail getSchPromotionBean() {
        return schPromotionBean;
    }

    public void setSchPromotionBean(SchPromotionBean.Detail schPromotionBean) {
        this.schPromotionBean = schPromotionBean;
    }

    public String getFkReserveSchId() {
        return fkReserveSchId;
    }

    public void setFkReserveSchId(String fkReserveSchId) {
        this.fkReserveSchId = fkReserveSchId;
    }

    /**
     * Uses the is prefix because the field is a primitive boolean, so bean tools expose the
     * property as autoChange.
     */
    public boolean isAutoChange() {
        return autoChange;
    }

    public void setAutoChange(boolean autoChange) {
        this.autoChange = autoChange;
    }

    public String getSchTypeNameFlag() {
        return schTypeNameFlag;
    }

    public void setSchTypeNameFlag(String schTypeNameFlag) {
        this.schTypeNameFlag = schTypeNameFlag;
    }

    public String getDisplayStopFlag() {
        return displayStopFlag;
    }

    public void setDisplayStopFlag(String displayStopFlag) {
        this.displayStopFlag = displayStopFlag;
    }

    public String getSchSource() {
        return schSource;
    }

    public void setSchSource(String schSource) {
        this.schSource = schSource;
    }

    /**
     * Check for null before splitting; otherwise a value such as "3,5" splits on "," into "3" and
     * "5". An empty string is kept as is and is not turned into null.
     */
    public String getChooseSeatNos() {
        return chooseSeatNos;
    }

    public void setChooseSeatNos(String chooseSeatNos) {
        this.chooseSeatNos = chooseSeatNos;
    }

    /**
     * Static, so an instance holds no reference to an enclosing LineItemBean and serializes on its
     * own. It declares no serialVersionUID, so its stream id is computed from the class shape and
     * changes when its members change.
     */
    public static class TransPort implements Serializable {

        private String originalPrice;
        private String presentPrice;
        private List<String> discountDetailList;

        /**
         * The six fields from reduceMoney on have getters but no setters, so they are filled only
         * by deserialization or reflection and read null otherwise.
         */
        private String reduceMoney; //优惠金额
        private String pkTransportId;
        private String returnMoneyDetail;
        private String actionMoney;
        private String actionTips;
        private String pictureTips;

        public String getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(String originalPrice) {
            this.originalPrice = originalPrice;
        }

        public String getPresentPrice() {
            return presentPrice;
        }

        public void setPresentPrice(String presentPrice) {
            this.presentPrice = presentPrice;
        }

        /**
         * Returns the stored list, not a copy; it is null until something sets it.
         */
        public List<String> getDiscountDetailList() {
            return discountDetailList;
        }

        public void setDiscountDetailList(List<String> discountDetailList) {
            this.discountDetailList = discountDetailList;
        }

        public String getReduceMoney() {
            return reduceMoney;
        }

        public String getPkTransportId() {
            return pkTransportId;
        }

        public String getReturnMoneyDetail() {
            return returnMoneyDetail;
        }

        public String getActionMoney() {
            return actionMoney;
        }

        public String getActionTips() {
            return actionTips;
        }

        public String getPictureTips() {
            return pictureTips;
        }
    }

    @Override
    public String toString() {
        // Fields print in this fixed order rather than declaration order. String fields are
        // quoted, so a null shows as 'null'; autoChange, baise, transPort and schPromotionBean
        // print without quotes, and a non-null transPort uses Object's default form because
        // TransPort declares no toString. childType, discountFlag, interval, startAndEndTimeArr
        // and chooseSeatNos do not appear in the result.
        return "LineItemBean{" +
                "actionId='" + actionId + '\'' +
                ", bookFlag='" + bookFlag + '\'' +
                ", bus='" + bus + '\'' +
                ", busTypeName='" + busTypeName + '\'' +
                ", carryStaId='" + carryStaId + '\'' +
                ", carryStaName='" + carryStaName + '\'' +
                ", childRelationId='" + childRelationId + '\'' +
                ", childseatAmount='" + childseatAmount + '\'' +
                ", commond='" + commond + '\'' +
                ", displayStopFlag='" + displayStopFlag + '\'' +
                ", drvDate='" + drvDate + '\'' +
                ", drvTime='" + drvTime + '\'' +
                ", endName='" + endName + '\'' +
                ", extraReturnFlag='" + extraReturnFlag + '\'' +
                ", extraSchFlag='" + extraSchFlag + '\'' +
                ", fullPrice='" + fullPrice + '\'' +
                ", fullTypeId='" + fullTypeId + '\'' +
                ", getModel='" + getModel + '\'' +
                ", halfTypeId='" + halfTypeId + '\'' +
                ", id='" + id + '\'' +
                ", localCarrayStaId='" + localCarrayStaId + '\'' +
                ", localCarrayStaName='" + localCarrayStaName + '\'' +
                ", mile='" + mile + '\'' +
                ", motName='" + motName + '\'' +
                ", oldTicketTypeStr='" + oldTicketTypeStr + '\'' +
                ", otherInfo='" + otherInfo + '\'' +
                ", otherInfoDesc='" + otherInfoDesc + '\'' +
                ", passId='" + passId + '\'' +
                ", routeDetails='" + routeDetails + '\'' +
                ", routeDetailFlag='" + routeDetailFlag + '\'' +
                ", routeName='" + routeName + '\'' +
                ", runTime='" + runTime + '\'' +
                ", schCanSellFlag='" + schCanSellFlag + '\'' +
                ", schId='" + schId + '\'' +
                ", schTypeNameFlag='" + schTypeNameFlag + '\'' +
                ", schTypeName='" + schTypeName + '\'' +
                ", schSource='" + schSource + '\'' +
                ", cityId='" + cityId + '\'' +
                ", scheduleId='" + scheduleId + '\'' +
                ", seatAmount='" + seatAmount + '\'' +
                ", seatTypeId='" + seatTypeId + '\'' +
                ", seatTypeName='" + seatTypeName + '\'' +
                ", seats='" + seats + '\'' +
                ", sellTicketTypes='" + sellTicketTypes + '\'' +
                ", showEndFlag='" + showEndFlag + '\'' +
                ", splidChar='" + splidChar + '\'' +
                ", stationMapId='" + stationMapId + '\'' +
                ", stopId='" + stopId + '\'' +
                ", stopName='" + stopName + '\'' +
                ", ticketTypeStr='" + ticketTypeStr + '\'' +
                ", upbusPlace='" + upbusPlace + '\'' +
                ", fkReserveSchId='" + fkReserveSchId + '\'' +
                ", autoChange=" + autoChange +
                ", schPromotionBean=" + schPromotionBean +
                ", displayTicketNumFlag='" + displayTicketNumFlag + '\'' +
                ", isFlow='" + isFlow + '\'' +
                ", flowDesc='" + flowDesc + '\'' +
                ", transPort=" + transPort +
                ", baise=" + baise +
                ", halfPrice='" + halfPrice + '\'' +
                ", otherPrice='" + otherPrice + '\'' +
                '}';
    }
}
