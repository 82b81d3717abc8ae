/*
 * Holds a keyword-search response as a list of DetailSearch hits, each with a hotel flag, type,
 * name and id, all strings. getKeyword is a second reader of name. Fields are null until set and
 * are stored as given.
 */
package com.melritix.hotel.home.bean;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.BaseResponseBean;

import java.util.List;

/**
 * Description：酒店查询关键字返回实体类<br>
 */
public class HotelSearchKeyBean extends BaseResponseBean {
    /**
     * 查询的关键字
     */
    private List<DetailSearch> detail;

    public List<DetailSearch> getDetail() {
        return detail;
    }

    public void setDetail(List<DetailSearch> detail) {
        this.detail = detail;
    }

    public static class DetailSearch{
        private String hotelFlag;
        private String type;
        private String name;
        private String id;

        static {
            // Runs once when DetailSearch is first loaded, before any accessor is used.
            fixHelper.fixfunc(new int[]{18551, 18552, 18553, 18554, 18555, 18556, 18557, 18558, 18559});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        public String getHotelFlag() {
            return hotelFlag;
        }

        public void setHotelFlag(String hotelFlag) {
            this.hotelFlag = hotelFlag;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * The hit's text (name), shown with the typed keyword in bold.
         */
        public String getKeyword() {
            // Same value as getName, so setName also changes what this returns.
            return name;
        }
    }
}
