/*
 * Response bean whose detail is a list of lists of DetailBean: outer entries are groups and inner
 * entries are quick-entry items. DetailBean is a static nested class, so its instances exist on
 * their own, and HomePageQuickEntryListBean collects them in a flat list. An entry can carry
 * server-style data (image link, parameter code and value, a params map) or a local drawable id
 * given to the constructor. Every field is settable afterwards, so any mix is possible.
 */
package com.melritix.trip.home.bean;

import com.melritix.trip.utils.BaseResponseBean;

import java.util.List;
import java.util.Map;

public class QuickEntryAndTabNameBean extends BaseResponseBean {
   /**
    * Nothing initializes either level, so the outer list and any inner list may be null.
    */
   private List<List<DetailBean>> detail;

    public List<List<DetailBean>> getDetail() {
        return detail;
    }

    public void setDetail(List<List<DetailBean>> detail) {
        this.detail = detail;

    }

    /**
     * The only constructor takes three arguments, so no no-argument constructor exists for this
     * class.
     */
    public static class DetailBean{
            /**标签类型*/
            private String entryTag;
            /**快捷入口名称*/
            private String entryName;
            /**入口业务标志*/
            private int typeId;
            /**跳转页面类型*/
            private String toPageTypeId;
            /**展示页面标志*/
            private String pageValue;
            /**参数编号code*/
            private String parameterCode;
            /**参数value*/
            private String parameterValue;
            /**图片链接*/
            private String imageUrl;
            /**渠道id*/
            private int channelTypeId;
            /**渠道名称*/
            private String bkgTitle;

            /**
             * Has no description; it is stored and returned unchanged, and nothing here ties it to
             * bkgTitle.
             */
            private String bkgValue;
            /**入口状态*/
            private String entryStatus;
            /**携带参数*/
            private Map<String,String> params;
            /**快捷入口图片id*/
            private int drawableRes;

        /**
         * Sets only name, drawable and target page type. Every other reference field stays null,
         * and typeId and channelTypeId stay 0, until their setters run.
         */
        public DetailBean(String entryName, int drawableRes, String toPageTypeId) {
            this.entryName = entryName;
            this.drawableRes = drawableRes;
            this.toPageTypeId = toPageTypeId;
        }

        public String getParameterValue() {
            return parameterValue;
        }

        public void setParameterValue(String parameterValue) {
            this.parameterValue = parameterValue;
        }

        public String getPageValue() {
            return pageValue;
        }

        public void setPageValue(String pageValue) {
            this.pageValue = pageValue;
        }

        public String getParameterCode() {
            return parameterCode;
        }

        public void setParameterCode(String parameterCode) {
            this.parameterCode = parameterCode;
        }

        public String getEntryStatus() {
            return entryStatus;
        }

        public void setEntryStatus(String entryStatus) {
            this.entryStatus = entryStatus;
        }

        public String getBkgValue() {
            return bkgValue;
        }

        public void setBkgValue(String bkgValue) {
            this.bkgValue = bkgValue;
        }


        public String getBkgTitle() {
            return bkgTitle;
        }

        public void setBkgTitle(String bkgTitle) {
            this.bkgTitle = bkgTitle;
        }

        public int getChannelTypeId() {
            return channelTypeId;
        }

        public void setChannelTypeId(int channelTypeId) {
            this.channelTypeId = channelTypeId;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getToPageTypeId() {
            return toPageTypeId;
        }

        public void setToPageTypeId(String toPageTypeId) {
            this.toPageTypeId = toPageTypeId;
        }

        /**
         * Returns the stored map itself, or null if setParams was never called.
         */
        public Map<String, String> getParams() {
            return params;
        }

        public void setParams(Map<String, String> params) {
            this.params = params;
        }

        /**
         * A primitive int, so an entry whose typeId was never set reads as 0, the same as an
         * explicit 0.
         */
        public int getTypeId() {
            return typeId;
        }

        public void setTypeId(int typeId) {
            this.typeId = typeId;
        }

        public String getEntryName() {
            return entryName;
        }

        public void setEntryName(String entryName) {
            this.entryName = entryName;
        }

        public String getEntryTag() {
            return entryTag;
        }

        public void setEntryTag(String entryTag) {
            this.entryTag = entryTag;
        }

        /**
         * Holds whatever int the constructor or setter received; no resource lookup happens here.
         */
        public int getDrawableRes() {
            return drawableRes;
        }

        public void setDrawableRes(int drawableRes) {
            this.drawableRes = drawableRes;
        }
    }
}
