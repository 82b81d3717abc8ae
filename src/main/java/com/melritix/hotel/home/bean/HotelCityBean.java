/*
 * Holds a city-list response: the bean wraps one DetailEntity, and that wraps a list of
 * AllBookCityListEntity rows. Each row is a flat record of city name, description, ids, initials
 * and pinyin forms. Data goes in only through the setters and comes out through the getters, with
 * no checks or conversion on either side. getQuanpin and getCityName read the same fields as
 * getCITY_PINYIN and getCTW_CITY_NAME, so each pair always agrees. Every reference field is null
 * until set.
 */
package com.melritix.hotel.home.bean;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.BaseResponseBean;

import java.util.List;

public class HotelCityBean extends BaseResponseBean{

    /**
     * Null until setDetail is called; getDetail returns this same object, not a copy, so changes
     * made through it show here.
     */
    private DetailEntity detail;

    public DetailEntity getDetail() {
        return detail;
    }

    public void setDetail(DetailEntity detail) {
        this.detail = detail;
    }

    public static class DetailEntity {

        /**
         * The list reference is kept as given. It is null when unset, and getAllBookCityList hands
         * back that same list.
         */
        private List<AllBookCityListEntity> allBookCityList;

        static {
            // Runs once when DetailEntity is first loaded, before any of its members is used.
            fixHelper.fixfunc(new int[]{14243, 14244, 14245});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        public List<AllBookCityListEntity> getAllBookCityList() {
            return allBookCityList;
        }

        public void setAllBookCityList(List<AllBookCityListEntity> allBookCityList) {
            this.allBookCityList = allBookCityList;
        }

        /**
         * One city row; every String field is null and every int field is 0 until its setter is
         * called.
         */
        public static class AllBookCityListEntity {
            private String CTW_CITY_NAME;
            /**
             * A primitive int, so an entry whose id was never set reads 0 rather than null;
             * FK_PROVINCE_ID behaves the same.
             */
            private int FK_CTW_CITY_ID;
            private String CITY_NAME_DESC;
            private String CITY_FIRST_LETTER;
            private String CITY_PINYIN;
            private int FK_PROVINCE_ID;
            private String CITY_PINYIN_URL;
            private String CITY_FIRST_LETTER_ALL;

            static {
                // Runs once when AllBookCityListEntity is first loaded, ahead of any getter or
                // setter.
                fixHelper.fixfunc(new int[]{11336, 11337, 11338, 11339, 11340, 11341, 11342, 11343, 11344, 11345, 11346,
                        11347, 11348, 11349, 11350, 11351, 11352});
                if (Build.VERSION.SDK_INT <= 0) {
                    Exists0.class.toString();
                }
            }

            public String getCTW_CITY_NAME() {
                return CTW_CITY_NAME;
            }

            public void setCTW_CITY_NAME(String CTW_CITY_NAME) {
                this.CTW_CITY_NAME = CTW_CITY_NAME;
            }

            public int getFK_CTW_CITY_ID() {
                return FK_CTW_CITY_ID;
            }

            public void setFK_CTW_CITY_ID(int FK_CTW_CITY_ID) {
                this.FK_CTW_CITY_ID = FK_CTW_CITY_ID;
            }

            public String getCITY_NAME_DESC() {
                return CITY_NAME_DESC;
            }

            public void setCITY_NAME_DESC(String CITY_NAME_DESC) {
                this.CITY_NAME_DESC = CITY_NAME_DESC;
            }

            public String getCITY_FIRST_LETTER() {
                return CITY_FIRST_LETTER;
            }

            public void setCITY_FIRST_LETTER(String CITY_FIRST_LETTER) {
                this.CITY_FIRST_LETTER = CITY_FIRST_LETTER;
            }

            public String getCITY_PINYIN() {
                return CITY_PINYIN;
            }

            public void setCITY_PINYIN(String CITY_PINYIN) {
                this.CITY_PINYIN = CITY_PINYIN;
            }

            public int getFK_PROVINCE_ID() {
                return FK_PROVINCE_ID;
            }

            public void setFK_PROVINCE_ID(int FK_PROVINCE_ID) {
                this.FK_PROVINCE_ID = FK_PROVINCE_ID;
            }

            public String getCITY_PINYIN_URL() {
                return CITY_PINYIN_URL;
            }

            public void setCITY_PINYIN_URL(String CITY_PINYIN_URL) {
                this.CITY_PINYIN_URL = CITY_PINYIN_URL;
            }

            public String getCITY_FIRST_LETTER_ALL() {
                return CITY_FIRST_LETTER_ALL;
            }

            public void setCITY_FIRST_LETTER_ALL(String CITY_FIRST_LETTER_ALL) {
                this.CITY_FIRST_LETTER_ALL = CITY_FIRST_LETTER_ALL;
            }

            /**
             * The city's full pinyin (CITY_PINYIN), which the index list sorts and groups by.
             */
            public String getQuanpin() {
                // Reads CITY_PINYIN, so setCITY_PINYIN changes this result too; null when the
                // pinyin was never set.
                return CITY_PINYIN;
            }

            /**
             * The city's name (CTW_CITY_NAME).
             */
            public String getCityName() {
                // Reads CTW_CITY_NAME, the same value getCTW_CITY_NAME returns; CITY_NAME_DESC is
                // a separate field and plays no part here.
                return CTW_CITY_NAME;
            }
        }
    }
}
