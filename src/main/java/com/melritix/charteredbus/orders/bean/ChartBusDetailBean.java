/*
 * A plain data holder for the detail response. The top level holds one DetailBean, which holds two
 * lists: picture entries and brand/type pairs. Every value, prices and counts included, is kept as
 * a String exactly as received, so any parsing or formatting is left to the reader. There is no
 * logic and no checking, and a field the response leaves out stays null.
 */
package com.melritix.charteredbus.orders.bean;

import com.melritix.trip.utils.BaseResponseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Response of the charter-bus (commodity) detail query: pictures, price, selling point, vendor and
 * the bus types offered. Not the order detail (that is buslist.bean.ChartBusDetailBean).
 */
public class ChartBusDetailBean extends BaseResponseBean implements Serializable {
    /**
     * Fixed at 1 so that a serialized copy still reads after compatible field changes; changing it
     * makes earlier serialized forms fail to load with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Null until setDetail or deserialization fills it, so callers must check it before reading
     * any nested value.
     */
    private DetailBean detail;

    public DetailBean getDetail() {
        return detail;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    /**
     * Serializable on its own because serializing the outer bean reaches it through detail;
     * without it, writing the outer bean throws NotSerializableException.
     */
    public static class DetailBean implements Serializable {
        private static final long serialVersionUID = 1L;
        /**
         * May be null or empty, so a reader must not assume a first element exists.
         */
        private List<BusTypeBean> busType;
        /**
         * busPrice and busPriceCalculate are both held as text, and nothing here relates one to
         * the other or checks that either is a number.
         */
        private String busPrice;
        private String busPriceCalculate;
        private String buyingPoint;
        /**
         * Each element carries one picture address in cbshireImgUrl; the list, like busType, may
         * be null.
         */
        private List<CommodityImgUrlBean> commodityImgUrl;
        private String commodityName;
        private String presbyopia;
        private String runMileag;
        private String seatNumber;
        private String vendorName;

        public List<BusTypeBean> getBusType() {
            return busType;
        }

        public void setBusType(List<BusTypeBean> busType) {
            this.busType = busType;
        }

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

        public String getBuyingPoint() {
            return buyingPoint;
        }

        public void setBuyingPoint(String buyingPoint) {
            this.buyingPoint = buyingPoint;
        }

        public List<CommodityImgUrlBean> getCommodityImgUrl() {
            return commodityImgUrl;
        }

        public void setCommodityImgUrl(List<CommodityImgUrlBean> commodityImgUrl) {
            this.commodityImgUrl = commodityImgUrl;
        }

        public String getCommodityName() {
            return commodityName;
        }

        public void setCommodityName(String commodityName) {
            this.commodityName = commodityName;
        }

        public String getPresbyopia() {
            return presbyopia;
        }

        public void setPresbyopia(String presbyopia) {
            this.presbyopia = presbyopia;
        }

        public String getRunMileag() {
            return runMileag;
        }

        public void setRunMileag(String runMileag) {
            this.runMileag = runMileag;
        }

        public String getSeatNumber() {
            return seatNumber;
        }

        public void setSeatNumber(String seatNumber) {
            this.seatNumber = seatNumber;
        }

        public String getVendorName() {
            return vendorName;
        }

        public void setVendorName(String vendorName) {
            this.vendorName = vendorName;
        }

        /**
         * Must stay Serializable, because the list in commodityImgUrl is written with the bean and
         * every element has to serialize.
         */
        public static class CommodityImgUrlBean implements Serializable {
            private static final long serialVersionUID = 1L;
            private String cbshireImgUrl;

            public String getCbshireImgUrl() {
                return cbshireImgUrl;
            }

            public void setCbshireImgUrl(String cbshireImgUrl) {
                this.cbshireImgUrl = cbshireImgUrl;
            }
        }

        /**
         * Must stay Serializable for the same reason as the picture entries, since busType is
         * written with the bean.
         */
        public static class BusTypeBean implements Serializable {
            private static final long serialVersionUID = 1L;
            private String brandName;
            private String typeName;

            public String getBrandName() {
                return brandName;
            }

            public void setBrandName(String brandName) {
                this.brandName = brandName;
            }

            public String getTypeName() {
                return typeName;
            }

            public void setTypeName(String typeName) {
                this.typeName = typeName;
            }
        }
    }
}
