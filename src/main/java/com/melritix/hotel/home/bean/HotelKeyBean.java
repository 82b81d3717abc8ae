/*
 * Holds a keyword response as groups. Each KeyList has a title (arrayFlag), a class, a code, a
 * sequence, an open flag and a list of KeyEntity labels. Every level implements Serializable, so
 * the whole tree can be written with Java serialization in one piece. getKeyString reads arrayFlag
 * and getFlag reads labelName, giving each a second accessor. Nothing is validated or copied; the
 * getters return the stored references.
 */
package com.melritix.hotel.home.bean;

import com.melritix.trip.utils.BaseResponseBean;

import java.io.Serializable;
import java.util.List;

/**
 * Description：酒店首页关键字实体类<br>
 */
public class HotelKeyBean extends BaseResponseBean implements Serializable {

    private List<KeyList> detail;

    public List<KeyList> getDetail() {
        return detail;
    }

    /**
     * Stores the list reference as given; a null list is accepted and getDetail then returns null.
     */
    public void setDetail(List<KeyList> detail) {
        this.detail = detail;

    }

    public static class KeyList implements Serializable {
        private String arrayFlag;
        private String arrayClasses;
        private String arrayCode;
        /**
         * Stored as text, so a plain String comparison on it would put "10" before "9".
         */
        private String arraySeq;
        private List<KeyEntity> list;

        /**
         * Returns a Boolean object that is null until set; unboxing it into a boolean while it is
         * null throws NullPointerException.
         */
        public Boolean getArrayOpen() {
            return arrayOpen;
        }

        public void setArrayOpen(Boolean arrayOpen) {
            this.arrayOpen = arrayOpen;
        }

        /**
         * Boxed, so it has three states: true, false and unset (null).
         */
        private Boolean arrayOpen;

        public String getArrayFlag() {
            return arrayFlag;
        }

        public void setArrayFlag(String arrayFlag) {
            this.arrayFlag = arrayFlag;
        }

        public String getArrayClasses() {
            return arrayClasses;
        }

        public void setArrayClasses(String arrayClasses) {
            this.arrayClasses = arrayClasses;
        }

        public String getArrayCode() {
            return arrayCode;
        }

        public void setArrayCode(String arrayCode) {
            this.arrayCode = arrayCode;
        }

        public String getArraySeq() {
            return arraySeq;
        }

        public void setArraySeq(String arraySeq) {
            this.arraySeq = arraySeq;
        }

        /**
         * The group's title (arrayFlag); groups are looked up by it.
         */
        public String getKeyString() {
            return arrayFlag;
        }

        /**
         * Returns the group's own list, not a copy; it is null when the group was built without
         * labels.
         */
        public List<KeyEntity> getList() {
            return list;
        }

        public void setList(List<KeyEntity> list) {
            this.list = list;
        }

        public static class KeyEntity implements Serializable{
            private String labelName;//标签名称
            private String type;//标签类型
            private String labelId;

            public String getLabelId() {
                return labelId;
            }

            public void setLabelId(String labelId) {
                this.labelId = labelId;
            }

            public String getLabelName() {
                return labelName;
            }

            public void setLabelName(String labelName) {
                this.labelName = labelName;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            /**
             * The text shown for the label (labelName); keyword filtering matches against it.
             */
            public String getFlag() {
                // Returns labelName, the same value as getLabelName; type and labelId play no part
                // in it.
                return labelName;
            }
        }


    }

}
