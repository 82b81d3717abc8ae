/*
 * Describes one listed item with price, type, image, name, seat and vendor strings, plus a list of
 * CbsBrand entries that each hold one brand-name string. Every value is stored and returned
 * exactly as set; busPriceCalculate is stored text like the rest, and nothing here computes it.
 * CharterListBean holds a list of these in its hirelist.
 */
package com.melritix.charteredbus.buslist.bean;

import java.io.Serializable;
import java.util.List;

public class CharterBusListBean implements Serializable{

    /**
     * busPrice, fullPrice, halfPrice, superMileagePrice and superTimePrice are all Strings, so
     * callers must compute any total after parsing and must handle null or non-numeric text there.
     */
    private String busPrice;
    private String busPriceCalculate;
    private String busTypeId;
    /**
     * Kept as a plain string; this class does no URL parsing or checking.
     */
    private String cbshireImgUrl;
    private String commodityName; //商品名
    private String fullPrice; //全价单价
    private String halfPrice; // 折扣单价
    private String pkCommodityId; //商品id
    private String seatNumber ;
    private String superMileagePrice;
    private String superTimePrice;
    private String vendorName;

    /**
     * May be null or empty; nothing here requires at least one brand.
     */
    private List<CbsBrand> cbsBrand;

    public String getBusPrice() {
        return busPrice;
    }

    public void setBusPrice(String busPrice) {
        this.busPrice = busPrice;
    }

    public String getBusPriceCalculate() {
        return busPriceCalculate;
    }

    public void setBusPriceCalculate(String busPriceCalculate) {
        this.busPriceCalculate = busPriceCalculate;
    }

    public String getBusTypeId() {
        return busTypeId;
    }

    public void setBusTypeId(String busTypeId) {
        this.busTypeId = busTypeId;
    }

    public String getCbshireImgUrl() {
        return cbshireImgUrl;
    }

    public void setCbshireImgUrl(String cbshireImgUrl) {
        this.cbshireImgUrl = cbshireImgUrl;
    }

    public String getCommodityName() {
        return commodityName;
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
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

    public String getPkCommodityId() {
        return pkCommodityId;
    }

    public void setPkCommodityId(String pkCommodityId) {
        this.pkCommodityId = pkCommodityId;
    }

    public String getSeatNumber() {
        return seatNumber;
    }

    public void setSeatNumber(String seatNumber) {
        this.seatNumber = seatNumber;
    }

    public String getSuperMileagePrice() {
        return superMileagePrice;
    }

    public void setSuperMileagePrice(String superMileagePrice) {
        this.superMileagePrice = superMileagePrice;
    }

    public String getSuperTimePrice() {
        return superTimePrice;
    }

    public void setSuperTimePrice(String superTimePrice) {
        this.superTimePrice = superTimePrice;
    }

    public String getVendorName() {
        return vendorName;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

    /**
     * Returns the stored brand list itself, or null if none was set.
     */
    public List<CbsBrand> getCbsBrand() {
        return cbsBrand;
    }

    public void setCbsBrand(List<CbsBrand> cbsBrand) {
        this.cbsBrand = cbsBrand;
    }

    /**
     * Inner, not static: each CbsBrand holds a hidden reference to a CharterBusListBean and must
     * be created as outer.new CbsBrand(). Java serialization of a CbsBrand also writes that
     * enclosing bean.
     */
    public class CbsBrand implements Serializable {

        /**
         * The upper-case name is used as it stands, and the accessors repeat it as getBRAND_NAME
         * and setBRAND_NAME.
         */
        private String BRAND_NAME;

        public String getBRAND_NAME() {
            return BRAND_NAME;
        }

        public void setBRAND_NAME(String BRAND_NAME) {
            this.BRAND_NAME = BRAND_NAME;
        }
    }
}
