/*
 * Models a payment-detail response as a tree of plain objects: a top-level envelope with status
 * and paging text, one DetailEntity, and under it an account balance, display rows, order rows and
 * payment rows. Values go in through setters and come out through getters with no validation,
 * conversion or cross-field logic, so the meaning of each value is left to callers. ProvinceBean
 * has the same envelope fields, but nothing here implements Serializable, and detail is a single
 * object rather than a list. Every scalar except failFlag and balance is a String, and objects and
 * lists start as null.
 */
package com.melritix.scenery.common.bean;

import java.util.List;

/**
 * Without Serializable, writing this object with ObjectOutputStream fails with
 * NotSerializableException. Writing any Serializable object that holds it in a non-transient field
 * fails the same way.
 */
public class OrderPayDetailBean {
    /**
     * busyFlag, flowCode, result and resultNote are status text kept verbatim; nothing here
     * derives failFlag from result or the reverse.
     */
    private String busyFlag;
    /**
     * A primitive boolean, so an unset value reads as false and cannot be told apart from an
     * explicit false. JavaBean naming gives its getter the is prefix.
     */
    private boolean failFlag;
    private String flowCode;
    /**
     * Paging values are text, so arithmetic needs parsing first: a pageNo of "1" plus 1 gives the
     * String "11", while Integer.parseInt("1") + 1 gives 2. parseInt throws on null or non-digit
     * input.
     */
    private String pageNo;
    private String pages;
    private String result;
    private String resultNote;
    /**
     * Kept apart from any list length; nothing here ties it to the size of orderList.
     */
    private String totalRecordNum;
    /**
     * A single DetailEntity, where ProvinceBean holds a list. It stays null until setDetail is
     * called, so check getDetail() before chaining calls on it.
     */
    private DetailEntity detail;

    public void setBusyFlag(String busyFlag) {
        this.busyFlag = busyFlag;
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

    /**
     * Stores the given reference, so later changes to that DetailEntity show through getDetail.
     */
    public void setDetail(DetailEntity detail) {
        this.detail = detail;
    }

    public String getBusyFlag() {
        return busyFlag;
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

    public DetailEntity getDetail() {
        return detail;
    }

    /**
     * Static nested, so a DetailEntity is built without an outer OrderPayDetailBean and attached
     * through setDetail, which stores the reference without copying.
     */
    public static class DetailEntity {
        /**
         * Both time values are text with no unit or format fixed here. Nothing relates
         * countDownTime to allTime or updates either over time.
         */
        private String allTime;
        private String countDownTime;
        /**
         * A flag held as a String: test it with equals against the exact text the data uses. Put
         * the literal first so a null value does not throw NullPointerException.
         */
        private String hasOtherPayModel;
        /**
         * Null until set, so getAccountBalance().getBalance() throws NullPointerException without
         * a null check.
         */
        private AccountBalanceEntity accountBalance;
        /**
         * Each of these three lists starts as null and is kept by reference. No index or length
         * relation among them is enforced here.
         */
        private List<OrderBalanceDisplayEntity> orderBalanceDisplay;
        private List<OrderListEntity> orderList;
        private List<PayModelListEntity> payModelList;

        public void setAllTime(String allTime) {
            this.allTime = allTime;
        }

        public void setCountDownTime(String countDownTime) {
            this.countDownTime = countDownTime;
        }

        public void setHasOtherPayModel(String hasOtherPayModel) {
            this.hasOtherPayModel = hasOtherPayModel;
        }

        public void setAccountBalance(AccountBalanceEntity accountBalance) {
            this.accountBalance = accountBalance;
        }

        public void setOrderBalanceDisplay(List<OrderBalanceDisplayEntity> orderBalanceDisplay) {
            this.orderBalanceDisplay = orderBalanceDisplay;
        }

        public void setOrderList(List<OrderListEntity> orderList) {
            this.orderList = orderList;
        }

        public void setPayModelList(List<PayModelListEntity> payModelList) {
            this.payModelList = payModelList;
        }

        public String getAllTime() {
            return allTime;
        }

        public String getCountDownTime() {
            return countDownTime;
        }

        public String getHasOtherPayModel() {
            return hasOtherPayModel;
        }

        public AccountBalanceEntity getAccountBalance() {
            return accountBalance;
        }

        public List<OrderBalanceDisplayEntity> getOrderBalanceDisplay() {
            return orderBalanceDisplay;
        }

        public List<OrderListEntity> getOrderList() {
            return orderList;
        }

        public List<PayModelListEntity> getPayModelList() {
            return payModelList;
        }

        /**
         * The only type in this file that stores an amount as a number rather than as text.
         */
        public static class AccountBalanceEntity {
            /**
             * An unset balance reads as 0.0, which cannot be told apart from a real zero. Binary
             * doubles also hold most decimal fractions inexactly: 0.1 + 0.2 gives
             * 0.30000000000000004, so round amounts before display or comparison.
             */
            private double balance;
            /**
             * Status text beside the number; nothing here checks that the two agree.
             */
            private String balanceStatus;

            /**
             * Accepts any double, including negative values, NaN and infinity; no range check is
             * made.
             */
            public void setBalance(double balance) {
                this.balance = balance;
            }

            public void setBalanceStatus(String balanceStatus) {
                this.balanceStatus = balanceStatus;
            }

            public double getBalance() {
                return balance;
            }

            public String getBalanceStatus() {
                return balanceStatus;
            }
        }

        /**
         * Display rows of name, count, unit and price text. No total or product of count and price
         * is computed here.
         */
        public static class OrderBalanceDisplayEntity {
            private String count;
            /**
             * Has a getter but no setter in this class, so it reads null unless something writes
             * the field directly, for example through reflection.
             */
            private String deductionStatus;
            private String name;
            private String price;
            private String unit;

            public void setCount(String count) {
                this.count = count;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public void setUnit(String unit) {
                this.unit = unit;
            }

            public String getCount() {
                return count;
            }

            public String getDeductionStatus() {
                return deductionStatus;
            }

            public String getName() {
                return name;
            }

            public String getPrice() {
                return price;
            }

            public String getUnit() {
                return unit;
            }
        }

        /**
         * One order row of money, contact, status, identifier and date values, all Strings, with
         * no checks or relations enforced between them.
         */
        public static class OrderListEntity {
            /**
             * Amounts such as arMoney, arPayMoney and ctPrice are text. new BigDecimal(text) keeps
             * decimal values exact, while Double.parseDouble brings the rounding described for
             * balance.
             */
            private String arMoney;
            private String arMoneyAddRMB;
            private String arPayMoney;
            private String cityId;
            /**
             * Contact details are stored and returned exactly as given; nothing here masks, trims
             * or checks them.
             */
            private String contactPersonCard;
            private String contactPersonEmail;
            private String contactPersonMobile;
            private String contactPersonName;
            private String ctPrice;
            private String ctPriceAddRMB;
            /**
             * orderStatus and payStatus each have a separate name field, and nothing here keeps a
             * code and its name consistent when only one is set.
             */
            private String dealStatus;
            /**
             * The same JavaBean naming applies here: the property getTicketPlace has the accessors
             * getGetTicketPlace and setGetTicketPlace.
             */
            private String getTicketPlace;
            private String isNeedIdCard;
            private String isRealName;
            private String orderCode;
            /**
             * A count held as text; parse it before multiplying it by a price.
             */
            private String orderCount;
            /**
             * orderDate and playDate are text whose format this class does not fix.
             */
            private String orderDate;
            private String orderStatus;
            private String orderStatusName;
            private String othOrderId;
            private String othOrderStatus;
            /**
             * Each group is one String, not a list. Any separator inside it comes from whatever
             * produces the data, not from this class.
             */
            private String payModelGroups;
            private String payMoneyGroups;
            private String payStatus;
            private String payStatusName;
            private String pkTouristId;
            private String pkTouristOrderId;
            private String pkTouristProductVendorId;
            private String pkTouristProductsId;
            private String playDate;
            /**
             * The property name is productNmae, matching getProductNmae and setProductNmae, so any
             * mapper that pairs keys to bean properties by name needs that exact name.
             */
            private String productNmae;
            private String touristName;
            private String yhqPay;

            public void setArMoney(String arMoney) {
                this.arMoney = arMoney;
            }

            public void setArMoneyAddRMB(String arMoneyAddRMB) {
                this.arMoneyAddRMB = arMoneyAddRMB;
            }

            public void setArPayMoney(String arPayMoney) {
                this.arPayMoney = arPayMoney;
            }

            public void setCityId(String cityId) {
                this.cityId = cityId;
            }

            public void setContactPersonCard(String contactPersonCard) {
                this.contactPersonCard = contactPersonCard;
            }

            public void setContactPersonEmail(String contactPersonEmail) {
                this.contactPersonEmail = contactPersonEmail;
            }

            public void setContactPersonMobile(String contactPersonMobile) {
                this.contactPersonMobile = contactPersonMobile;
            }

            public void setContactPersonName(String contactPersonName) {
                this.contactPersonName = contactPersonName;
            }

            public void setCtPrice(String ctPrice) {
                this.ctPrice = ctPrice;
            }

            public void setCtPriceAddRMB(String ctPriceAddRMB) {
                this.ctPriceAddRMB = ctPriceAddRMB;
            }

            public void setDealStatus(String dealStatus) {
                this.dealStatus = dealStatus;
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

            public void setOrderCode(String orderCode) {
                this.orderCode = orderCode;
            }

            public void setOrderCount(String orderCount) {
                this.orderCount = orderCount;
            }

            public void setOrderDate(String orderDate) {
                this.orderDate = orderDate;
            }

            public void setOrderStatus(String orderStatus) {
                this.orderStatus = orderStatus;
            }

            public void setOrderStatusName(String orderStatusName) {
                this.orderStatusName = orderStatusName;
            }

            public void setOthOrderId(String othOrderId) {
                this.othOrderId = othOrderId;
            }

            public void setOthOrderStatus(String othOrderStatus) {
                this.othOrderStatus = othOrderStatus;
            }

            public void setPayModelGroups(String payModelGroups) {
                this.payModelGroups = payModelGroups;
            }

            public void setPayMoneyGroups(String payMoneyGroups) {
                this.payMoneyGroups = payMoneyGroups;
            }

            public void setPayStatus(String payStatus) {
                this.payStatus = payStatus;
            }

            public void setPayStatusName(String payStatusName) {
                this.payStatusName = payStatusName;
            }

            public void setPkTouristId(String pkTouristId) {
                this.pkTouristId = pkTouristId;
            }

            public void setPkTouristOrderId(String pkTouristOrderId) {
                this.pkTouristOrderId = pkTouristOrderId;
            }

            public void setPkTouristProductVendorId(String pkTouristProductVendorId) {
                this.pkTouristProductVendorId = pkTouristProductVendorId;
            }

            public void setPkTouristProductsId(String pkTouristProductsId) {
                this.pkTouristProductsId = pkTouristProductsId;
            }

            public void setPlayDate(String playDate) {
                this.playDate = playDate;
            }

            public void setProductNmae(String productNmae) {
                this.productNmae = productNmae;
            }

            public void setTouristName(String touristName) {
                this.touristName = touristName;
            }

            public void setYhqPay(String yhqPay) {
                this.yhqPay = yhqPay;
            }

            public String getArMoney() {
                return arMoney;
            }

            public String getArMoneyAddRMB() {
                return arMoneyAddRMB;
            }

            public String getArPayMoney() {
                return arPayMoney;
            }

            public String getCityId() {
                return cityId;
            }

            public String getContactPersonCard() {
                return contactPersonCard;
            }

            public String getContactPersonEmail() {
                return contactPersonEmail;
            }

            public String getContactPersonMobile() {
                return contactPersonMobile;
            }

            public String getContactPersonName() {
                return contactPersonName;
            }

            public String getCtPrice() {
                return ctPrice;
            }

            public String getCtPriceAddRMB() {
                return ctPriceAddRMB;
            }

            public String getDealStatus() {
                return dealStatus;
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

            public String getOrderCode() {
                return orderCode;
            }

            public String getOrderCount() {
                return orderCount;
            }

            public String getOrderDate() {
                return orderDate;
            }

            public String getOrderStatus() {
                return orderStatus;
            }

            public String getOrderStatusName() {
                return orderStatusName;
            }

            public String getOthOrderId() {
                return othOrderId;
            }

            public String getOthOrderStatus() {
                return othOrderStatus;
            }

            public String getPayModelGroups() {
                return payModelGroups;
            }

            public String getPayMoneyGroups() {
                return payMoneyGroups;
            }

            public String getPayStatus() {
                return payStatus;
            }

            public String getPayStatusName() {
                return payStatusName;
            }

            public String getPkTouristId() {
                return pkTouristId;
            }

            public String getPkTouristOrderId() {
                return pkTouristOrderId;
            }

            public String getPkTouristProductVendorId() {
                return pkTouristProductVendorId;
            }

            public String getPkTouristProductsId() {
                return pkTouristProductsId;
            }

            public String getPlayDate() {
                return playDate;
            }

            public String getProductNmae() {
                return productNmae;
            }

            public String getTouristName() {
                return touristName;
            }

            public String getYhqPay() {
                return yhqPay;
            }
        }

        /**
         * One PayModelListEntity row of six String fields, each set and read unchanged.
         */
        public static class PayModelListEntity {
            /**
             * modelState is text, and nothing here filters rows by it, so each caller chooses
             * which rows to show.
             */
            private String modelState;
            private String payModelId;
            private String pkPayShowId;
            private String showName;
            /**
             * Held as text, so sorting rows by it with String.compareTo puts "10" before "9";
             * parse it first when it holds digits.
             */
            private String showSn;
            private String showType;

            public void setModelState(String modelState) {
                this.modelState = modelState;
            }

            public void setPayModelId(String payModelId) {
                this.payModelId = payModelId;
            }

            public void setPkPayShowId(String pkPayShowId) {
                this.pkPayShowId = pkPayShowId;
            }

            public void setShowName(String showName) {
                this.showName = showName;
            }

            public void setShowSn(String showSn) {
                this.showSn = showSn;
            }

            public void setShowType(String showType) {
                this.showType = showType;
            }

            public String getModelState() {
                return modelState;
            }

            public String getPayModelId() {
                return payModelId;
            }

            public String getPkPayShowId() {
                return pkPayShowId;
            }

            public String getShowName() {
                return showName;
            }

            public String getShowSn() {
                return showSn;
            }

            public String getShowType() {
                return showType;
            }
        }
    }
}
