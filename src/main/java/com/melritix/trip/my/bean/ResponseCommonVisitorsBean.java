/*
 * Carries the frequent-contacts response: detail wraps a list of VisitorsListItem entries, and
 * mType records a PassengerFragmentAdapterType set on the client side. Each item mixes server
 * fields with local-only state (deletion and check marks, child details, an insurance bean). Items
 * implement Checkable, so views can set and flip their selection. ChildInfo can join its name and
 * ID number into one delimited string for upload.
 */
package com.melritix.trip.my.bean;

import android.widget.Checkable;

import com.melritix.trip.tk.bean.fillin.CityCanSellInsuranceBean;
import com.melritix.trip.utils.BaseResponseBean;

import java.io.Serializable;
import java.util.List;

public class ResponseCommonVisitorsBean extends BaseResponseBean {
    private static final long serialVersionUID = 1L;

    private VisitorsList detail;

    /**
     * Only setType writes it here, so it is null until that call.
     */
    private PassengerFragmentAdapterType mType;

    public void setType(PassengerFragmentAdapterType type) {
        this.mType = type;
    }

    public PassengerFragmentAdapterType getType() {
        return mType;
    }

    public VisitorsList getDetail() {
        return detail;
    }

    public void setDetail(VisitorsList detail) {
        this.detail = detail;
    }

    /**
     * Non-static inner class holding the contact list; both accessors, though named for stations,
     * read and write oftenContact.
     */
    public class VisitorsList {
        private List<VisitorsListItem> oftenContact;

        public List<VisitorsListItem> getStationList() {
            return oftenContact;
        }

        public void setStationList(List<VisitorsListItem> stationList) {
            this.oftenContact = stationList;
        }
    }

    /**
     * Static nested, so it can be created without a response instance. Java serialization of an
     * item also writes any non-null childInfo and cityCanSellInsuranceBean, so their types must be
     * serializable for that to succeed.
     */
    public static class VisitorsListItem implements Checkable, Serializable {

        /**
         * The fixed UID lets serialized items read back after compatible field changes; changing
         * it makes earlier serialized items unreadable.
         */
        private static final long serialVersionUID = -1598734996966972106L;
        /***
         * 用户名字
         */
        private String name;
        /***
         * 手机号
         */
        private String mobile;

        /***
         * 邮箱
         */
        private String email;
        /***
         * 身份证号
         */
        private String cardCode;
        /***
         * 是否是默认 1:是 0:不是
         */
        private String defaultFlag;
        /***
         * id
         */
        private String pkmemberContactId;
        /***
         * 是否被删除 (不会服务器传回，只是为了方便本地进行操作的)
         */
        private boolean isDeleted;
        /***
         * 是否被选择 (不会服务器传回，只是为了方便本地进行操作的)
         */
        private boolean isChecked;

        /***
         * 儿童信息 (不会服务器传回，只是为了方便本地进行操作的)
         */
        private ChildInfo childInfo;

        /***
         * 免费航空险标识 1:免费，0：付费
         */
        private int freePremiumFlag;

        /***
         * 有给乘客扣税,需要对乘客说明，以下是提示文字
         */
        private String insureTips;

        /***
         * 存储指定目的地可以出的保险
         */
        private CityCanSellInsuranceBean cityCanSellInsuranceBean;

        public ChildInfo getChildInfo() {
            return childInfo;
        }

        public void setChildInfo(ChildInfo childInfo) {
            this.childInfo = childInfo;
        }

        /**
         * An item whose flag was never set keeps Java's default 0, which is the paid value in the
         * field's note.
         */
        public int getFreePremiumFlag() {
            return freePremiumFlag;
        }

        public void setFreePremiumFlag(int freePremiumFlag) {
            this.freePremiumFlag = freePremiumFlag;
        }

        public String getInsureTips() {
            return insureTips;
        }

        public void setInsureTips(String insureTips) {
            this.insureTips = insureTips;
        }

        public String getCardCode() {
            return cardCode;
        }

        public void setCardCode(String cardCode) {
            this.cardCode = cardCode;
        }

        public String getDefaultFlag() {
            return defaultFlag;
        }

        public void setDefaultFlag(String defaultFlag) {
            this.defaultFlag = defaultFlag;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPkmemberContactId() {
            return pkmemberContactId;
        }

        public void setPkmemberContactId(String pkmemberContactId) {
            this.pkmemberContactId = pkmemberContactId;
        }

        /**
         * Starts false, and only setDeleted changes it.
         */
        public boolean isDeleted() {
            return isDeleted;
        }

        public void setDeleted(boolean isDeleted) {
            this.isDeleted = isDeleted;
        }

        /**
         * isChecked, setChecked and toggle all work on the same local flag, which starts false.
         */
        @Override
        public boolean isChecked() {
            return isChecked;
        }

        @Override
        public void setChecked(boolean checked) {
            isChecked = checked;

        }

        /**
         * Flips the flag, so two calls in a row leave it where it began.
         */
        @Override
        public void toggle() {

            isChecked = !isChecked;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public CityCanSellInsuranceBean getCityCanSellInsuranceBean() {
            return cityCanSellInsuranceBean;
        }

        public void setCityCanSellInsuranceBean(CityCanSellInsuranceBean cityCanSellInsuranceBean) {
            this.cityCanSellInsuranceBean = cityCanSellInsuranceBean;
        }
    }

    /**
     * Holds local child passenger details for an item; with the no-argument constructor both
     * fields start null.
     */
    public static class ChildInfo implements Serializable {
        private String name;
        private String idCard;

        /**
         * Joins name, the separator, "1", the separator, idCard, the separator and "Y", using the
         * same escaped separator character each time. For name "A" and idCard "B" the parts are A,
         * sep, 1, sep, B, sep, Y. StringBuilder appends a null field as the text "null".
         */
        public String createUploadString() {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(name);
            stringBuilder.append("\u26421\u2642");
            stringBuilder.append(idCard);
            stringBuilder.append("\u2642Y");
            return stringBuilder.toString();
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIdCard() {
            return idCard;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public ChildInfo(String name, String idCard) {
            super();
            this.name = name;
            this.idCard = idCard;
        }

        public ChildInfo() {
            super();
        }
    }

}
