/*
 * Holds a smaller scenery record than OneSceneryBean: name, id, two price strings and two image
 * address lists. Each value is set and read through plain accessors with no checks or conversion,
 * and every field starts as null.
 */
package com.melritix.scenery.common.bean;

import java.io.Serializable;
import java.util.List;

public class OneSpecialSaleScenery implements Serializable {

    private String touristName;
    private String touristId;
    /**
     * Prices are Strings, so compare them only after parsing; "100" sorts before "20" as text.
     */
    private String marketPrice;
    private String minPrice;
    private List<String> touristUrlList;
    /**
     * Named smallImgList here but touristSmallUrlList in OneSceneryBean, so copying between the
     * two types must map this field by hand.
     */
    private List<String> smallImgList;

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

    public String getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(String marketPrice) {
        this.marketPrice = marketPrice;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(String minPrice) {
        this.minPrice = minPrice;
    }

    public List<String> getTouristUrlList() {
        return touristUrlList;
    }

    public void setTouristUrlList(List<String> touristUrlList) {
        this.touristUrlList = touristUrlList;
    }

    public List<String> getSmallImgList() {
        return smallImgList;
    }

    public void setSmallImgList(List<String> smallImgList) {
        this.smallImgList = smallImgList;
    }
}
