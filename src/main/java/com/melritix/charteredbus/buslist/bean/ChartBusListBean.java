/*
 * Holds a list-shaped response with the same top-level status and paging strings as
 * ChartBusDetailBean, except that detail is a List of flat DetailEntity summaries rather than one
 * nested object. Each DetailEntity keeps its order fields as Strings plus an int orderId, with no
 * nested rows, drivers, balance or payment list. Every member is a plain stored value with no
 * checks or conversions, so an unset list reads null and an unset orderId reads 0.
 */
package com.melritix.charteredbus.buslist.bean;

import java.util.List;

/**
 * Neither this class nor its DetailEntity implements Serializable, so Java object serialization
 * rejects an instance with NotSerializableException, unlike ChartBusDetailBean.
 */
public class ChartBusListBean {

    /**
     * busyFlag, result, resultNote, pageNo, pages, totalRecordNum and flowCode are raw strings
     * with no parsing; paging values need a parse before any arithmetic.
     */
    private String busyFlag;
    private String result;
    private String resultNote;
    private String pageNo;
    private String pages;
    private String totalRecordNum;
    /**
     * A primitive boolean, so false is reported both when the flag was false and when it was never
     * set.
     */
    private boolean failFlag;
    private String flowCode;
    /**
     * Holds zero, one or many summaries. The getter returns this same list, so edits made through
     * it change this bean, and null means it was never set.
     */
    private List<DetailEntity> detail;

    public String getBusyFlag() {
        return busyFlag;
    }

    public void setBusyFlag(String busyFlag) {
        this.busyFlag = busyFlag;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getResultNote() {
        return resultNote;
    }

    public void setResultNote(String resultNote) {
        this.resultNote = resultNote;
    }

    public String getPageNo() {
        return pageNo;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    public String getPages() {
        return pages;
    }

    public void setPages(String pages) {
        this.pages = pages;
    }

    public String getTotalRecordNum() {
        return totalRecordNum;
    }

    public void setTotalRecordNum(String totalRecordNum) {
        this.totalRecordNum = totalRecordNum;
    }

    public boolean isFailFlag() {
        return failFlag;
    }

    public void setFailFlag(boolean failFlag) {
        this.failFlag = failFlag;
    }

    public String getFlowCode() {
        return flowCode;
    }

    public void setFlowCode(String flowCode) {
        this.flowCode = flowCode;
    }

    public List<DetailEntity> getDetail() {
        return detail;
    }

    public void setDetail(List<DetailEntity> detail) {
        this.detail = detail;
    }

    /**
     * Static nested summary type. It shares most field names with
     * ChartBusDetailBean.DetailEntity.OrderDetailEntity but has no orderRemark, fullPrice,
     * halfPrice, dealStatus, othOrderId or detailList, so copying one into the other leaves those
     * fields out.
     */
    public static class DetailEntity {

        private String orderUserId;
        private String commondityId;
        private String orderCode;
        private String vendorName;
        private String commondityName;
        private String orderDate;
        private String commonditySeatNumber;
        private String stPlace;
        private String receUserName;
        private String receUserMobile;
        private String startUseDate;
        private String enPlace;
        private String orderStatus;
        private String payStatus;
        /**
         * An int, so an unset order id reads 0 and ids beyond 2147483647 do not fit.
         */
        private int orderId;


        private String orderCount;
        private String useDay;
        /**
         * arMoney and returnMoney are Strings; no arithmetic or formatting is applied to them
         * here.
         */
        private String arMoney;
        private String returnMoney;
        private String orderSourceName;
        private String distDriver;
        private String distBus;
        private String stCityId;
        private String enCityName;
        private String stCityName;


        public String getReturnMoney() {
            return returnMoney;
        }

        public void setReturnMoney(String returnMoney) {
            this.returnMoney = returnMoney;
        }

        public String getArMoney() {
            return arMoney;
        }

        public void setArMoney(String arMoney) {
            this.arMoney = arMoney;
        }

        public String getCommondityId() {
            return commondityId;
        }

        public void setCommondityId(String commondityId) {
            this.commondityId = commondityId;
        }

        public String getCommondityName() {
            return commondityName;
        }

        public void setCommondityName(String commondityName) {
            this.commondityName = commondityName;
        }

        public String getCommonditySeatNumber() {
            return commonditySeatNumber;
        }

        public void setCommonditySeatNumber(String commonditySeatNumber) {
            this.commonditySeatNumber = commonditySeatNumber;
        }

        public String getDistBus() {
            return distBus;
        }

        public void setDistBus(String distBus) {
            this.distBus = distBus;
        }

        public String getDistDriver() {
            return distDriver;
        }

        public void setDistDriver(String distDriver) {
            this.distDriver = distDriver;
        }

        public String getEnCityName() {
            return enCityName;
        }

        public void setEnCityName(String enCityName) {
            this.enCityName = enCityName;
        }

        public String getEnPlace() {
            return enPlace;
        }

        public void setEnPlace(String enPlace) {
            this.enPlace = enPlace;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public String getOrderCount() {
            return orderCount;
        }

        public void setOrderCount(String orderCount) {
            this.orderCount = orderCount;
        }

        public String getOrderDate() {
            return orderDate;
        }

        public void setOrderDate(String orderDate) {
            this.orderDate = orderDate;
        }

        public int getOrderId() {
            return orderId;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        public String getOrderSourceName() {
            return orderSourceName;
        }

        public void setOrderSourceName(String orderSourceName) {
            this.orderSourceName = orderSourceName;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getOrderUserId() {
            return orderUserId;
        }

        public void setOrderUserId(String orderUserId) {
            this.orderUserId = orderUserId;
        }

        /**
         * Reads the othOrderStatus field declared at the bottom of the class; field position in a
         * Java class has no effect on how this accessor behaves.
         */
        public String getOthOrderStatus() {
            return othOrderStatus;
        }

        public void setOthOrderStatus(String othOrderStatus) {
            this.othOrderStatus = othOrderStatus;
        }

        public String getPayStatus() {
            return payStatus;
        }

        public void setPayStatus(String payStatus) {
            this.payStatus = payStatus;
        }

        public String getReceUserMobile() {
            return receUserMobile;
        }

        public void setReceUserMobile(String receUserMobile) {
            this.receUserMobile = receUserMobile;
        }

        public String getReceUserName() {
            return receUserName;
        }

        public void setReceUserName(String receUserName) {
            this.receUserName = receUserName;
        }

        public String getStCityId() {
            return stCityId;
        }

        public void setStCityId(String stCityId) {
            this.stCityId = stCityId;
        }

        public String getStCityName() {
            return stCityName;
        }

        public void setStCityName(String stCityName) {
            this.stCityName = stCityName;
        }

        public String getStPlace() {
            return stPlace;
        }

        public void setStPlace(String stPlace) {
            this.stPlace = stPlace;
        }

        public String getStartUseDate() {
            return startUseDate;
        }

        public void setStartUseDate(String startUseDate) {
            this.startUseDate = startUseDate;
        }

        public String getUseDay() {
            return useDay;
        }

        public void setUseDay(String useDay) {
            this.useDay = useDay;
        }

        public String getVendorName() {
            return vendorName;
        }

        public void setVendorName(String vendorName) {
            this.vendorName = vendorName;
        }


        /**
         * Declared after the accessors but behaves like every other field here: it stays null
         * until setOthOrderStatus is called.
         */
        private String othOrderStatus;


    }
}
