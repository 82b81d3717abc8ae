/*
 * Holds a nested response as a tree of plain mutable objects: the top level keeps status and
 * paging strings plus one DetailEntity, which keeps two timing strings, one OrderDetailEntity, one
 * AccountBalanceEntity and a list of PayModelDetailBean. Each OrderDetailEntity keeps its own list
 * of DetailListEntity rows, and each row keeps a list of DriverListEntity entries. Nothing is
 * computed, validated or converted: setters store what they are given and getters return the
 * stored reference. A fresh instance holds nulls, false and zeros, so a chain such as
 * getDetail().getOrderDetail().getDetailList() throws NullPointerException at the first level that
 * was never set.
 */
package com.melritix.charteredbus.buslist.bean;

import com.melritix.trip.tk.bean.pay.new_pay_bean.PayModelDetailBean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable, as are DetailEntity, OrderDetailEntity, DetailListEntity, DriverListEntity and
 * AccountBalanceEntity. Default Java serialization writes the whole reachable tree, so any object
 * placed in these fields must itself be serializable, or writeObject throws
 * NotSerializableException. No serialVersionUID is declared, so the JVM derives one from the class
 * shape; adding, removing or retyping a field stops copies written before the change from being
 * read back.
 */
public class ChartBusDetailBean implements Serializable {

    /**
     * busyFlag, result, resultNote and flowCode are kept as the raw strings they were set with;
     * this class gives them no meaning and checks no values.
     */
    private String busyFlag;
    /**
     * A single nested object, not a list; ChartBusListBean uses the same field name for a List, so
     * the two top-level types cannot stand in for each other.
     */
    private DetailEntity detail;
    /**
     * A primitive, so a bean that never had it set reads false, and callers cannot tell a missing
     * flag from a false one.
     */
    private boolean failFlag;
    private String flowCode;
    /**
     * pageNo, pages and totalRecordNum are Strings, so any paging arithmetic needs a parse first,
     * and nothing here ensures they hold digits; an unset value is null.
     */
    private String pageNo;
    private String pages;
    private String result;
    private String resultNote;
    private String totalRecordNum;

    public String getBusyFlag() {
        return busyFlag;
    }

    public void setBusyFlag(String busyFlag) {
        this.busyFlag = busyFlag;
    }

    /**
     * Returns the same DetailEntity that was set, not a copy, so changes made through it show in
     * this bean; it is null until setDetail is called.
     */
    public DetailEntity getDetail() {
        return detail;
    }

    public void setDetail(DetailEntity detail) {
        this.detail = detail;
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

    public String getTotalRecordNum() {
        return totalRecordNum;
    }

    public void setTotalRecordNum(String totalRecordNum) {
        this.totalRecordNum = totalRecordNum;
    }

    /**
     * Static nested, so it can be created without an enclosing ChartBusDetailBean; it groups the
     * timing strings, the single order, the balance and the payment list under one object.
     */
    public static class DetailEntity implements Serializable {

        /**
         * allTime is plain text like countDownTime; this class neither parses either value nor
         * relates one to the other.
         */
        private String allTime;
        private OrderDetailEntity orderDetail;
        /**
         * One balance object per detail; its balance is held as a double, while most other values
         * in this tree are Strings.
         */
        private AccountBalanceEntity accountBalance;
        /**
         * Elements are PayModelDetailBean, a type imported from the pay package.
         */
        private List<PayModelDetailBean> payModelList;

        //倒计时时间
        private String countDownTime;

        public String getCountDownTime() {
            return countDownTime;
        }

        public void setCountDownTime(String countDownTime) {
            this.countDownTime = countDownTime;
        }

        public String getAllTime() {
            return allTime;
        }

        public void setAllTime(String allTime) {
            this.allTime = allTime;
        }

        public OrderDetailEntity getOrderDetail() {
            return orderDetail;
        }

        public void setOrderDetail(OrderDetailEntity orderDetail) {
            this.orderDetail = orderDetail;
        }

        public AccountBalanceEntity getAccountBalance() {
            return accountBalance;
        }

        public void setAccountBalance(AccountBalanceEntity accountBalance) {
            this.accountBalance = accountBalance;
        }

        /**
         * Hands back the stored list itself, so adding to or clearing it changes what every other
         * holder of this DetailEntity sees; it is null until setPayModelList is called.
         */
        public List<PayModelDetailBean> getPayModelList() {
            return payModelList;
        }

        public void setPayModelList(List<PayModelDetailBean> payModelList) {
            this.payModelList = payModelList;
        }

        /**
         * Six string fields with plain accessors and no logic; unlike the other nested types here,
         * it does not implement Serializable.
         */
        public static class PayModelListEntity {
            private String modelState;
            private String payModelId;
            private String pkPayShowId;
            private String showName;
            private String showSn;
            private String showType;

            public String getModelState() {
                return modelState;
            }

            public void setModelState(String modelState) {
                this.modelState = modelState;
            }

            public String getPayModelId() {
                return payModelId;
            }

            public void setPayModelId(String payModelId) {
                this.payModelId = payModelId;
            }

            public String getPkPayShowId() {
                return pkPayShowId;
            }

            public void setPkPayShowId(String pkPayShowId) {
                this.pkPayShowId = pkPayShowId;
            }

            public String getShowName() {
                return showName;
            }

            public void setShowName(String showName) {
                this.showName = showName;
            }

            public String getShowSn() {
                return showSn;
            }

            public void setShowSn(String showSn) {
                this.showSn = showSn;
            }

            public String getShowType() {
                return showType;
            }

            public void setShowType(String showType) {
                this.showType = showType;
            }
        }

        /**
         * One order's values, nearly all as Strings, plus an int orderId and the list of
         * DetailListEntity rows. Fields such as arMoney, returnMoney, fullPrice and halfPrice are
         * text, so no rounding, currency or arithmetic handling happens here.
         */
        public static class OrderDetailEntity implements Serializable {

            private String orderUserId;
            /**
             * commondityId, commondityName and commonditySeatNumber use this spelling in both the
             * fields and their accessors, so a rename has to touch the field, getter and setter
             * together to keep each pair matching.
             */
            private String commondityId;
            private String orderCode;
            private String vendorName;
            private String commondityName;
            private String orderDate;
            private String orderRemark;
            private String commonditySeatNumber;
            private String stPlace;
            private String receUserName;
            private String receUserMobile;
            private String startUseDate;
            private String enPlace;
            /**
             * orderStatus, payStatus, dealStatus and othOrderStatus are opaque strings; no set of
             * allowed values is enforced, so any comparison against status codes lives in the
             * callers.
             */
            private String orderStatus;
            private String payStatus;
            /**
             * A primitive int: an order read without this value reports 0, and an id above
             * 2147483647 cannot be held, so ids must fit the signed 32-bit range.
             */
            private int orderId;
            //列表
            private List<DetailListEntity> detailList;

            /**
             * orderCount and useDay are Strings; any arithmetic on them needs a parse by the
             * caller, which must also handle null or non-numeric text.
             */
            private String orderCount;
            private String useDay;
            private String arMoney;
            private String returnMoney;
            private String orderSourceName;
            /**
             * fullPrice and halfPrice are set as received; no relation between the two is computed
             * or checked.
             */
            private String fullPrice;
            private String halfPrice;
            /**
             * distDriver and distBus are unchecked strings; the row and driver data sit in
             * detailList, and nothing here keeps these two values in line with that list.
             */
            private String distDriver;
            private String distBus;
            /**
             * stCityId is the only city id field; stCityName and enCityName are separate name
             * strings that are never checked against it.
             */
            private String stCityId;
            private String enCityName;
            private String stCityName;
            private String dealStatus;

            /**
             * othOrderId exists only on this detail type, while ChartBusListBean.DetailEntity
             * carries othOrderStatus alone.
             */
            private String othOrderId;
            private String othOrderStatus;

            public String getReturnMoney() {
                return returnMoney;
            }

            public void setReturnMoney(String returnMoney) {
                this.returnMoney = returnMoney;
            }

            public String getOrderRemark() {
                return orderRemark;
            }

            public void setOrderRemark(String orderRemark) {
                this.orderRemark = orderRemark;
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

            public String getDealStatus() {
                return dealStatus;
            }

            public void setDealStatus(String dealStatus) {
                this.dealStatus = dealStatus;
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

            public String getFullPrice() {
                return fullPrice;
            }

            public void setFullPrice(String fullPrice) {
                this.fullPrice = fullPrice;
            }

            public String getHalfPrice() {
                return halfPrice;
            }

            public void setHalfPrice(String halfPrice) {
                this.halfPrice = halfPrice;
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

            public String getOthOrderId() {
                return othOrderId;
            }

            public void setOthOrderId(String othOrderId) {
                this.othOrderId = othOrderId;
            }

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
             * Returns the stored list directly; null, empty and one-element lists all pass through
             * unchanged, so a caller iterating it must check for null first.
             */
            public List<DetailListEntity> getDetailList() {
                return detailList;
            }

            public void setDetailList(List<DetailListEntity> detailList) {
                this.detailList = detailList;
            }


            /**
             * One row under an order, with an int orderDetailId, several strings and a list of
             * DriverListEntity. It is static nested and Serializable like its parents, so it goes
             * along with the order when that order is serialized.
             */
            public static class DetailListEntity implements Serializable {

                private int orderDetailId;
                private String colour;
                private String typeName;
                private String seatNumber;
                private String busCard;

                /**
                 * This phone belongs to the row and is separate from the phone on each
                 * DriverListEntity; this code never syncs the two.
                 */
                private String phone;
                /**
                 * A primitive int that defaults to 0 when unset; there is no range check, so
                 * negative values are stored as given.
                 */
                private int driverAge;
                private List<DriverListEntity> driverList;


                public int getOrderDetailId() {
                    return orderDetailId;
                }

                public void setOrderDetailId(int orderDetailId) {
                    this.orderDetailId = orderDetailId;
                }

                public String getColour() {
                    return colour;
                }

                public void setColour(String colour) {
                    this.colour = colour;
                }

                public String getTypeName() {
                    return typeName;
                }

                public void setTypeName(String typeName) {
                    this.typeName = typeName;
                }

                public String getSeatNumber() {
                    return seatNumber;
                }

                public void setSeatNumber(String seatNumber) {
                    this.seatNumber = seatNumber;
                }

                public String getPhone() {
                    return phone;
                }

                public void setPhone(String phone) {
                    this.phone = phone;
                }

                public String getBusCard() {
                    return busCard;
                }

                public void setBusCard(String busCard) {
                    this.busCard = busCard;
                }

                public int getDriverAge() {
                    return driverAge;
                }

                public void setDriverAge(int driverAge) {
                    this.driverAge = driverAge;
                }

                /**
                 * Returns the stored list or null; nothing ensures its size matches any count held
                 * elsewhere in the tree.
                 */
                public List<DriverListEntity> getDriverList() {
                    return driverList;
                }

                public void setDriverList(List<DriverListEntity> driverList) {
                    this.driverList = driverList;
                }

                /**
                 * Four strings per entry with no validation; sex is free text rather than an enum,
                 * so any accepted codes are decided by the code that fills or reads it.
                 */
                public static class DriverListEntity implements Serializable {

                    private String sex;
                    private String phone;
                    private String lastName;
                    private String firstName;

                    public String getSex() {
                        return sex;
                    }

                    public void setSex(String sex) {
                        this.sex = sex;
                    }

                    public String getPhone() {
                        return phone;
                    }

                    public void setPhone(String phone) {
                        this.phone = phone;
                    }

                    public String getLastName() {
                        return lastName;
                    }

                    public void setLastName(String lastName) {
                        this.lastName = lastName;
                    }

                    public String getFirstName() {
                        return firstName;
                    }

                    public void setFirstName(String firstName) {
                        this.firstName = firstName;
                    }
                }
            }
        }

        /**
         * Static nested holder for a numeric balance and a status string, with no logic of its
         * own.
         */
        public static class AccountBalanceEntity implements Serializable {

            /**
             * A double, so decimal amounts are stored in binary floating point; for example, 0.1 +
             * 0.2 evaluates to 0.30000000000000004. Exact comparisons or sums therefore need
             * rounding or BigDecimal in the callers.
             */
            private double balance;
            private String balanceStatus;

            /**
             * Returns 0.0 when no balance was set, which cannot be told apart from a real zero
             * balance.
             */
            public double getBalance() {
                return balance;
            }

            public void setBalance(double balance) {
                this.balance = balance;
            }

            /**
             * Returns the unchecked status string as set, or null.
             */
            public String getBalanceStatus() {
                return balanceStatus;
            }

            public void setBalanceStatus(String balanceStatus) {
                this.balanceStatus = balanceStatus;
            }
        }


    }
}
