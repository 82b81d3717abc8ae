/*
 * Response wrapper for a coin statement. DetailBean holds the available and expiring counts, an
 * expiry date, a stream count and the list of IntDetailsBean rows. Every count arrives as a
 * string; only each row's type is an int.
 */
package com.melritix.ct_trip.my.bean;

import com.melritix.ct_trip.utils.BaseResponseBean;

import java.util.List;

/**
 * 易币明细
 */
public class CoinsDetailBean extends BaseResponseBean {

    /**
     * Null until setDetail is called, since no default object is created; check it before reading
     * the counts.
     */
    private DetailBean detail;


    public DetailBean getDetail() {
        return detail;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    /**
     * Static nested, so it can be created without an outer CoinsDetailBean instance.
     */
    public static class DetailBean {

        private String expiringDate;
        /**
         * The counts are strings, so callers must parse them before doing arithmetic and must
         * handle null or non-numeric values.
         */
        private String availableIntCount;
        private String expiringIntCount;
        private String intStreamCount;
        /**
         * Left null until set, so callers should check it before iterating.
         */
        private List<IntDetailsBean> intDetails;

        public String getExpiringDate() {
            return expiringDate;
        }

        public void setExpiringDate(String expiringDate) {
            this.expiringDate = expiringDate;
        }

        public String getAvailableIntCount() {
            return availableIntCount;
        }

        public void setAvailableIntCount(String availableIntCount) {
            this.availableIntCount = availableIntCount;
        }

        public String getExpiringIntCount() {
            return expiringIntCount;
        }

        public void setExpiringIntCount(String expiringIntCount) {
            this.expiringIntCount = expiringIntCount;
        }

        public String getIntStreamCount() {
            return intStreamCount;
        }

        public void setIntStreamCount(String intStreamCount) {
            this.intStreamCount = intStreamCount;
        }

        public List<IntDetailsBean> getIntDetails() {
            return intDetails;
        }

        public void setIntDetails(List<IntDetailsBean> intDetails) {
            this.intDetails = intDetails;
        }

        /**
         * One row of the statement, with its amount, date and subject name kept as strings.
         */
        public static class IntDetailsBean {

            private String intNum;
            private String intStDate;
            private String intSubjectName;
            /**
             * An int that is 0 when never set; the meaning of its values is not defined in this
             * class.
             */
            private int type;

            public String getIntNum() {
                return intNum;
            }

            public void setIntNum(String intNum) {
                this.intNum = intNum;
            }

            public String getIntStDate() {
                return intStDate;
            }

            public void setIntStDate(String intStDate) {
                this.intStDate = intStDate;
            }

            public String getIntSubjectName() {
                return intSubjectName;
            }

            public void setIntSubjectName(String intSubjectName) {
                this.intSubjectName = intSubjectName;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }
        }
    }
}
