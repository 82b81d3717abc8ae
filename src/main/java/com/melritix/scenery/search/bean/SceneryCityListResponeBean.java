/*
 * Wraps a city-list reply: the base response fields come from BaseResponseBean and the payload
 * sits in detail. The nested bean keeps two lists of SceneryCityBean, one of hot cities and one of
 * all cities.
 */
package com.melritix.scenery.search.bean;

import com.melritix.trip.utils.BaseResponseBean;

import java.io.Serializable;
import java.util.List;

public class SceneryCityListResponeBean extends BaseResponseBean implements Serializable {

    /**
     * Stays null until setDetail is called, so getDetail may return null.
     */
    private SceneryCityListBean detail;

    public SceneryCityListBean getDetail() {
        return detail;
    }

    public void setDetail(SceneryCityListBean detail) {
        this.detail = detail;
    }

    public static class SceneryCityListBean implements Serializable {

        /**
         * hot city list
         */
        private List<SceneryCityBean> allHotCityDisplay;

        /**
         * all city list
         */
        private List<SceneryCityBean> allCityDisplay;

        public List<SceneryCityBean> getAllCityDisplay() {
            return allCityDisplay;
        }

        /**
         * Keeps the caller's list reference itself, so later changes to that list show up here.
         */
        public void setAllCityDisplay(List<SceneryCityBean> allCityDisplay) {
            this.allCityDisplay = allCityDisplay;
        }

        public List<SceneryCityBean> getAllHotCityDisplay() {
            return allHotCityDisplay;
        }

        public void setAllHotCityDisplay(List<SceneryCityBean> allHotCityDisplay) {
            this.allHotCityDisplay = allHotCityDisplay;
        }
    }
}
