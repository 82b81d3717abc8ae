/*
 * Describes the home page floors: the outer list has one entry per floor and each inner list holds
 * that floor's items. Each Detail carries the floor's name and tag, the item's title and subtitle
 * kind with two attributes, a title image id, free params, and where a tap leads through
 * topageTypeId and topageValue.
 */
package com.melritix.trip.home.bean;

import com.melritix.trip.utils.BaseResponseBean;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Floors of the home page: one list of details per floor.
 */
public class HomeFloorBean extends BaseResponseBean implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * A list of lists: detail.get(0).get(1) is the second item of the first floor; null when the
     * response had none.
     */
    private List<List<Detail>> detail;

    public List<List<Detail>> getDetail() {
        return detail;
    }

    public static class Detail implements Serializable {

        private static final long serialVersionUID = 1L;
        private String floorName;
        /** 1 super benefits, 2 vip plus, 3 bus tickets, 4 hotels, 5 built by FloorItemBinder, 8 ads */
        private String floorTag;
        private String contentTitle;
        /** 1 text, 2 old and new price, 3 lowest price */
        private String subtitleTypeId;
        private String attribute1;
        private String attribute2;
        private String titleImageId;
        /**
         * A raw Map, so its keys and values come back as unchecked Objects and need casts by
         * whoever reads them.
         */
        private Map params;
        private String topageTypeId;
        private String topageValue;

        public String getFloorName() {
            return floorName;
        }

        public String getFloorTag() {
            return floorTag;
        }

        public String getContentTitle() {
            return contentTitle;
        }

        public String getSubtitleTypeId() {
            return subtitleTypeId;
        }

        public String getAttribute1() {
            return attribute1;
        }

        public String getAttribute2() {
            return attribute2;
        }

        public String getTitleImageId() {
            return titleImageId;
        }

        public Map getParams() {
            return params;
        }

        public String getTopageTypeId() {
            return topageTypeId;
        }

        public String getTopageValue() {
            return topageValue;
        }
    }
}
