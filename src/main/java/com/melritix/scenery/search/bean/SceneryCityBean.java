package com.melritix.scenery.search.bean;

import java.io.Serializable;

/**
 * One city of the scenic-spot city lists. Passed between screens as the "cicty" extra, so it is
 * Serializable. cityId is a number here, unlike the String id of the bus CityBean.
 */
public class SceneryCityBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private Integer cityId;
    /**
     * City name; also the statistics key (DataItem).
     */
    private String cityName;
    private String provinceName;
    /**
     * Upper-case initial of the pinyin, or "#" for the rest; the lists are sorted and grouped by it.
     */
    private String firstLetter;

    public Integer getCityId() {
        return cityId;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getFirstLetter() {
        return firstLetter;
    }

    public void setFirstLetter(String firstLetter) {
        this.firstLetter = firstLetter;
    }
}
