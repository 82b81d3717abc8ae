package com.melritix.scenery.search.bean;

import java.io.Serializable;

/**
 * One hot keyword of the scenic-spot search: the spot's name, shown as a tag.
 */
public class OneHotSceneryKeyWordBean implements Serializable {

    /**
     * Spot name; also the statistics key (DataItem).
     */
    private String touristName;

    public String getTouristName() {
        return touristName;
    }

    public void setTouristName(String touristName) {
        this.touristName = touristName;
    }
}
