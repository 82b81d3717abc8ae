/*
 * Extends the shared response type with a detail object that carries two separate lists of
 * ChartCityBean: one for all cities and one for hot cities. Both lists stay null until set.
 */
package com.melritix.charteredbus.home.bean;

import com.melritix.trip.utils.BaseResponseBean;

import java.util.List;

/**
 * 包车城市
 */
public class ChartCityListBean extends BaseResponseBean{

    private ChartCityListBeanDetailEntity detail;

    public ChartCityListBeanDetailEntity getDetail() {
        return detail;
    }

    public void setDetail(ChartCityListBeanDetailEntity detail) {
        this.detail = detail;
    }

    /**
     * This is an inner, non-static class, so each instance is tied to an enclosing
     * ChartCityListBean and cannot be constructed on its own.
     */
    public class ChartCityListBeanDetailEntity {
        private List<ChartCityBean> cities;
        /**
         * Kept separate from cities, so a city may appear in both lists.
         */
        private List<ChartCityBean> hotCities;

        public List<ChartCityBean> getCities() {
            return cities;
        }

        public void setCities(List<ChartCityBean> cities) {
            this.cities = cities;
        }

        public List<ChartCityBean> getHotCities() {
            return hotCities;
        }

        public void setHotCities(List<ChartCityBean> hotCities) {
            this.hotCities = hotCities;
        }
    }
}
