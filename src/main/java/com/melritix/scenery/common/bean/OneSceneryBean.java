/*
 * Carries one scenic spot as a mutable, serializable record: names, place text, coordinates,
 * prices, two image address lists and a list of nested TouristProductListEntity product records.
 * Values enter through the setters and leave through the matching getters, and no method derives,
 * checks or converts anything. Every scalar, including prices, coordinates, counts and dates, is a
 * String that starts as null, so callers parse and validate it themselves.
 */
package com.melritix.scenery.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * With no serialVersionUID declared, Java derives one from the class shape, so adding, removing or
 * retyping a field makes older serialized copies unreadable. No equals or hashCode is defined, so
 * two beans with the same touristId are distinct keys in a HashMap.
 */
public class OneSceneryBean implements Serializable {

    private String provinceId;
    private String touristGrade;
    /**
     * Prices are text, and String.compareTo orders "100" before "20", so parse them to numbers
     * before comparing or sorting.
     */
    private String marketPrice;
    private String cityId;
    private String cityName;
    private String cityPinyin;
    private String provinceName;
    private String touristName;
    private String touristId;
    private String touristSummary;
    private String touristAddress;
    /**
     * Double.parseDouble throws on a null or empty coordinate, and nothing here checks ranges or
     * that both coordinates are set together.
     */
    private String touristLng;
    private String touristLat;
    /**
     * Set independently of touristProductList; nothing here computes it from the product prices or
     * keeps the two in step.
     */
    private String minPrice;
    private List<TouristProductListEntity> touristProductList;
    /**
     * Both image lists start as null, and no length or order relation between them is enforced.
     */
    private List<String> touristSmallUrlList;
    private List<String> touristUrlList;

    public String getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public String getTouristGrade() {
        return touristGrade;
    }

    public void setTouristGrade(String touristGrade) {
        this.touristGrade = touristGrade;
    }

    public String getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(String marketPrice) {
        this.marketPrice = marketPrice;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCityPinyin() {
        return cityPinyin;
    }

    public void setCityPinyin(String cityPinyin) {
        this.cityPinyin = cityPinyin;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getTouristName() {
        return touristName;
    }

    public void setTouristName(String touristName) {
        this.touristName = touristName;
    }

    public String getTouristId() {
        return touristId;
    }

    public void setTouristId(String touristId) {
        this.touristId = touristId;
    }

    public String getTouristSummary() {
        return touristSummary;
    }

    public void setTouristSummary(String touristSummary) {
        this.touristSummary = touristSummary;
    }

    public String getTouristAddress() {
        return touristAddress;
    }

    public void setTouristAddress(String touristAddress) {
        this.touristAddress = touristAddress;
    }

    public String getTouristLng() {
        return touristLng;
    }

    public void setTouristLng(String touristLng) {
        this.touristLng = touristLng;
    }

    public String getTouristLat() {
        return touristLat;
    }

    public void setTouristLat(String touristLat) {
        this.touristLat = touristLat;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    public List<TouristProductListEntity> getTouristProductList() {
        return touristProductList;
    }

    /**
     * Stores the caller's list, not a copy, and the getter hands the same reference back, so
     * changes through either side show in both. Serialization also needs the list implementation
     * itself to be serializable.
     */
    public void setTouristProductList(List<TouristProductListEntity> touristProductList) {
        this.touristProductList = touristProductList;
    }

    public List<String> getTouristSmallUrlList() {
        return touristSmallUrlList;
    }

    public void setTouristSmallUrlList(List<String> touristSmallUrlList) {
        this.touristSmallUrlList = touristSmallUrlList;
    }

    public List<String> getTouristUrlList() {
        return touristUrlList;
    }

    public void setTouristUrlList(List<String> touristUrlList) {
        this.touristUrlList = touristUrlList;
    }

    /**
     * Static and Serializable, so each product record exists without an enclosing OneSceneryBean
     * and can be serialized inside the outer bean's list.
     */
    public static class TouristProductListEntity implements Serializable {

        private String pkTouristProductId;
        private String productId;
        private String productName;
        private String vendorId;
        private String marketPrice;
        private String containItem;
        /**
         * Sale limits are text: Integer.parseInt throws on null, empty or non-digit values, and no
         * rule here keeps minSaleCount at or below maxSaleCount.
         */
        private String maxSaleCount;
        private String favourableCount;
        /**
         * A second price beside marketPrice; the class defines no relation between the two.
         */
        private String ctPrice;
        private String minSaleCount;
        /**
         * Sell window dates are text in a format this class does not fix. Comparing them as
         * Strings follows date order only for fixed-width, year-first forms.
         */
        private String startSellDate;
        private String stopSellDate;
        /**
         * Because the property is named getTicketPlace, JavaBean naming gives it the accessors
         * getGetTicketPlace and setGetTicketPlace. Renaming the field or the accessors changes the
         * property name seen by introspection.
         */
        private String getTicketPlace;
        private String isScreen;
        /**
         * These flags are Strings, not booleans, so their getters use the get prefix, and their
         * meaning is tested with an exact, case-sensitive String.equals.
         */
        private String isNeedIdCard;
        private String isRealName;

        public String getPkTouristProductId() {
            return pkTouristProductId;
        }

        public void setPkTouristProductId(String pkTouristProductId) {
            this.pkTouristProductId = pkTouristProductId;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getVendorId() {
            return vendorId;
        }

        public void setVendorId(String vendorId) {
            this.vendorId = vendorId;
        }

        public String getMarketPrice() {
            return marketPrice;
        }

        public void setMarketPrice(String marketPrice) {
            this.marketPrice = marketPrice;
        }

        public String getContainItem() {
            return containItem;
        }

        public void setContainItem(String containItem) {
            this.containItem = containItem;
        }

        public String getMaxSaleCount() {
            return maxSaleCount;
        }

        public void setMaxSaleCount(String maxSaleCount) {
            this.maxSaleCount = maxSaleCount;
        }

        public String getFavourableCount() {
            return favourableCount;
        }

        public void setFavourableCount(String favourableCount) {
            this.favourableCount = favourableCount;
        }

        public String getCtPrice() {
            return ctPrice;
        }

        public void setCtPrice(String ctPrice) {
            this.ctPrice = ctPrice;
        }

        public String getMinSaleCount() {
            return minSaleCount;
        }

        public void setMinSaleCount(String minSaleCount) {
            this.minSaleCount = minSaleCount;
        }

        public String getStartSellDate() {
            return startSellDate;
        }

        public void setStartSellDate(String startSellDate) {
            this.startSellDate = startSellDate;
        }

        public String getStopSellDate() {
            return stopSellDate;
        }

        public void setStopSellDate(String stopSellDate) {
            this.stopSellDate = stopSellDate;
        }

        public String getGetTicketPlace() {
            return getTicketPlace;
        }

        public void setGetTicketPlace(String getTicketPlace) {
            this.getTicketPlace = getTicketPlace;
        }

        public String getIsScreen() {
            return isScreen;
        }

        public void setIsScreen(String isScreen) {
            this.isScreen = isScreen;
        }

        public String getIsNeedIdCard() {
            return isNeedIdCard;
        }

        public void setIsNeedIdCard(String isNeedIdCard) {
            this.isNeedIdCard = isNeedIdCard;
        }

        public String getIsRealName() {
            return isRealName;
        }

        public void setIsRealName(String isRealName) {
            this.isRealName = isRealName;
        }
    }
}
