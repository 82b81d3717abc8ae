/*
 * Holds a search-history response as a list of HistoryDetail records, each carrying ids, names,
 * times, log type and a URL form of the name as strings. Both the outer bean and each record
 * implement Serializable, so a history can be written with Java serialization as one value.
 * getKeyword and getKeywordtype are second readers of DESNAME and LOGTYPE. CITYNAME has a getter
 * but no setter in this class.
 */
package com.melritix.hotel.home.bean;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.melritix.trip.utils.BaseResponseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Description：搜索记录实体类<br>
 */
public class HotelHistoryBean extends BaseResponseBean implements Serializable {

    /**
     * 搜索记录
     */
    private List<HistoryDetail> detail;

    /**
     * Returns the stored list itself; null until setDetail is called.
     */
    public List<HistoryDetail> getDetail() {
        return detail;
    }

    public void setDetail(List<HistoryDetail> detail) {
        this.detail = detail;
    }

    /**
     * One history record. It implements Serializable, so Java serialization of the outer
     * bean works whatever detail holds.
     */
    public static class HistoryDetail implements Serializable {
        private String DESID;
        private String DESNAME;
        /**
         * Kept as a String exactly as given; no date or number parsing happens here.
         */
        private String TIMES;
        private String HOTELID;
        private String HOTELNAME;
        private String LOGTYPE;
        private String DESNAMEURL;
        /**
         * City of the search, shown for the city kinds of record.
         */
        private String CITYNAME;

        static {
            fixHelper.fixfunc(new int[]{13728, 13729, 13730, 13731, 13732, 13733, 13734, 13735, 13736, 13737, 13738,
                    13739, 13740, 13741, 13742});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        public String getDESID() {
            return DESID;
        }

        public void setDESID(String DESID) {
            this.DESID = DESID;
        }

        public String getDESNAME() {
            return DESNAME;
        }

        public void setDESNAME(String DESNAME) {
            this.DESNAME = DESNAME;
        }

        public String getTIMES() {
            return TIMES;
        }

        public void setTIMES(String TIMES) {
            this.TIMES = TIMES;
        }

        public String getHOTELID() {
            return HOTELID;
        }

        public void setHOTELID(String HOTELID) {
            this.HOTELID = HOTELID;
        }

        public String getHOTELNAME() {
            return HOTELNAME;
        }

        public void setHOTELNAME(String HOTELNAME) {
            this.HOTELNAME = HOTELNAME;
        }

        public String getLOGTYPE() {
            return LOGTYPE;
        }

        public void setLOGTYPE(String LOGTYPE) {
            this.LOGTYPE = LOGTYPE;
        }

        public String getDESNAMEURL() {
            return DESNAMEURL;
        }

        public void setDESNAMEURL(String DESNAMEURL) {
            this.DESNAMEURL = DESNAMEURL;
        }

        /**
         * The searched word (DESNAME).
         */
        public String getKeyword() {
            // Same value as getDESNAME, so setDESNAME also changes what this returns.
            return DESNAME;
        }

        /**
         * The record kind (LOGTYPE): "41" a city, "71" a keyword within a city.
         */
        public String getKeywordtype() {
            // Same value as getLOGTYPE; the kinds are string codes, so compare them with equals
            // rather than ==.
            return LOGTYPE;
        }

        /**
         * No setter for CITYNAME exists here, so code that fills the bean through setters leaves
         * this null.
         */
        public String getCityname() {
            return CITYNAME;
        }
    }
}
