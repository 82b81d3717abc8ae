/*
 * Models a response that extends BaseResponseBean and carries one detail object: a flag string
 * plus a list of lists of insurance items. Each inner list is one group of InsureListBean entries,
 * so callers walk two levels, group then item, to reach a single item's name, price, codes and
 * text. Every value, money and flags included, is held as a String and stays null until set, and
 * the outer bean and both nested classes implement Serializable.
 */
package com.melritix.trip.tk.bean;

import com.melritix.trip.utils.BaseResponseBean;

import java.io.Serializable;
import java.util.List;

public class PremiumListBean extends BaseResponseBean implements Serializable {


    /**
     * Null until setDetail is called or a deserializer fills it, so a caller reading
     * getDetail().getInsureList() must check both levels for null.
     */
    private DetailBean detail;

    public DetailBean getDetail() {
        return detail;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    public static class DetailBean implements Serializable {

        /**
         * A flag kept as a String; nothing in this class interprets it, so the rule for comparing
         * it lives with the callers.
         */
        private String isAllCodeSatisfy;
        /**
         * Two-level structure: for example insureList.get(1).get(0) is the first item of the
         * second group. The outer list, any inner list or any item may be null or empty, and
         * nothing here checks for duplicates.
         */
        private List<List<InsureListBean>> insureList;

        public String getIsAllCodeSatisfy() {
            return isAllCodeSatisfy;
        }

        public void setIsAllCodeSatisfy(String isAllCodeSatisfy) {
            this.isAllCodeSatisfy = isAllCodeSatisfy;
        }

        public List<List<InsureListBean>> getInsureList() {
            return insureList;
        }

        public void setInsureList(List<List<InsureListBean>> insureList) {
            this.insureList = insureList;
        }

        /**
         * One insurance option inside a group; every field has its own independent setter, so the
         * bean enforces no link between, say, insureId and pkInsureItemId.
         */
        public static class InsureListBean implements Serializable {
            /**
             * Holds a list of codes rather than one value; an empty list and a null list are
             * different states, and nothing here normalizes one into the other.
             */
            private List<String> canBuyCardCode;
            private String insureDesc;
            private String insureName;
            /**
             * insureMoney and premium are both text, so a value such as "20.00" must be parsed,
             * for example with BigDecimal, before it is added or compared.
             */
            private String insureMoney;
            private String insureId;
            private String showName;
            private String premium;
            private String pkInsureItemId;


            private String itemClassId;
            private String itemCode;
            private String itemClassName;
            private String itemName;
            private String defaultFlag;//是否默认投保

            /**
             * privilegeInfo, safeguardInfo and unselectedInfo are free text with no format
             * enforced here.
             */
            private String privilegeInfo;

            private String safeguardInfo;
            private String unselectedInfo;

            public String getSafeguardInfo() {
                return safeguardInfo;
            }

            public void setSafeguardInfo(String safeguardInfo) {
                this.safeguardInfo = safeguardInfo;
            }

            public String getUnselectedInfo() {
                return unselectedInfo;
            }

            public void setUnselectedInfo(String unselectedInfo) {
                this.unselectedInfo = unselectedInfo;
            }

            public String getShowName() {
                return showName;
            }

            public void setShowName(String showName) {
                this.showName = showName;
            }

            public String getPrivilegeInfo() {
                return privilegeInfo;
            }

            public void setPrivilegeInfo(String privilegeInfo) {
                this.privilegeInfo = privilegeInfo;
            }

            public String getDefaultFlag() {
                return defaultFlag;
            }

            public void setDefaultFlag(String defaultFlag) {
                this.defaultFlag = defaultFlag;
            }

            public String getInsureDesc() {
                return insureDesc;
            }

            public void setInsureDesc(String insureDesc) {
                this.insureDesc = insureDesc;
            }

            public String getInsureId() {
                return insureId;
            }

            public void setInsureId(String insureId) {
                this.insureId = insureId;
            }

            public String getInsureMoney() {
                return insureMoney;
            }

            public void setInsureMoney(String insureMoney) {
                this.insureMoney = insureMoney;
            }

            public String getInsureName() {
                return insureName;
            }

            public void setInsureName(String insureName) {
                this.insureName = insureName;
            }

            public String getItemClassId() {
                return itemClassId;
            }

            public void setItemClassId(String itemClassId) {
                this.itemClassId = itemClassId;
            }

            public String getItemClassName() {
                return itemClassName;
            }

            public void setItemClassName(String itemClassName) {
                this.itemClassName = itemClassName;
            }

            public String getItemCode() {
                return itemCode;
            }

            public void setItemCode(String itemCode) {
                this.itemCode = itemCode;
            }

            public String getItemName() {
                return itemName;
            }

            public void setItemName(String itemName) {
                this.itemName = itemName;
            }

            public String getPkInsureItemId() {
                return pkInsureItemId;
            }

            public void setPkInsureItemId(String pkInsureItemId) {
                this.pkInsureItemId = pkInsureItemId;
            }

            public String getPremium() {
                return premium;
            }

            public void setPremium(String premium) {
                this.premium = premium;
            }

            /**
             * Returns the stored list reference, not a copy, so changes made through it show up in
             * this bean.
             */
            public List<String> getCanBuyCardCode() {
                return canBuyCardCode;
            }

            public void setCanBuyCardCode(List<String> canBuyCardCode) {
                this.canBuyCardCode = canBuyCardCode;
            }
        }
    }
}
