/*
 * Holds a response made of a list of image and link entries in detail and one invite entry in
 * inviteDetail, on top of whatever BaseResponseBean carries. Each ImgUrlList entry keeps its raw
 * values as Strings and derives an EventType from mobileCodeType when asked. Detail exposes its
 * invite fields through share-named accessors. Every type here is Serializable, so a whole
 * response can go through Java serialization. Nothing is validated or defaulted, so any field the
 * source leaves out stays null.
 */
package com.melritix.trip.home.bean;

import com.melritix.trip.events.b.EventType;
import com.melritix.trip.utils.BaseResponseBean;

import java.io.Serializable;
import java.util.List;

public class AdsBean extends BaseResponseBean implements Serializable {

    /**
     * Fixed at 1, so compatible field changes keep the same stream id; Java serialization rejects
     * a stream whose stored id differs.
     */
    private static final long serialVersionUID = 1L;
    /**
     * These codes are String values, so matching one against another String needs equals, since ==
     * only tests identity.
     */
    public static final String INVITE = "3";//跳转邀请
    public static final String ACTIVITY = "2";//活动
    public static final String FOCUS = "1";//焦点

    /**
     * Null until set; the getter returns the stored list itself, so changes made through it change
     * this bean.
     */
    private List<ImgUrlList> detail;

    /**
     * A single object rather than a list, kept apart from detail and also null until set.
     */
    private Detail inviteDetail;

    public Detail getInviteDetail() {
        return inviteDetail;
    }

    public void setInviteDetail(Detail inviteDetail) {
        this.inviteDetail = inviteDetail;
    }

    public List<ImgUrlList> getDetail() {
        return detail;
    }

    public void setDetail(List<ImgUrlList> detail) {
        this.detail = detail;
    }

    /**
     * Static nested, so an entry needs no AdsBean instance and serializes on its own. Only
     * focusTitle, focusForwardId, productId, forwardPageId and pageParams have setters. The
     * remaining fields have getters only, so code outside this class cannot assign them through
     * accessors.
     */
    public static class ImgUrlList implements Serializable {

        private static final long serialVersionUID = 1L;

        private String rn;
        private String focusForwardId;
        private String productId;
        private String forwardPageId;
        private String focusSeq;
        /**
         * Raw code that getEventType maps to an EventType; getMobileCodeType still returns the
         * unmapped string.
         */
        private String mobileCodeType;
        private String focusSummary;
        private String newsPrice;
        private String mobileTypeName;
        private String shareUrl;
        private String postDate;
        private String shareFlag;
        private String sharePicture;
        private String pkNewsFocusId;
        private String focusUrl;
        private String mobileShareFlag;
        private String couponDesc;
        private String focusTitle;
        private String shareDesc;
        private String shareTitle;
        private String focusImgUrl;
        private String pageParams;

        public void setFocusTitle(String focusTitle) {
            this.focusTitle = focusTitle;
        }

        public String getFocusForwardId() {
            return focusForwardId;
        }

        public void setFocusForwardId(String focusForwardId) {
            this.focusForwardId = focusForwardId;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getForwardPageId() {
            return forwardPageId;
        }

        public void setForwardPageId(String forwardPageId) {
            this.forwardPageId = forwardPageId;
        }

        public String getPageParams() {
            return pageParams;
        }

        public void setPageParams(String pageParams) {
            this.pageParams = pageParams;
        }

        /**
         * Passes mobileCodeType to EventType.fromCode unchanged, null included. Nothing is cached, so
         * the mapping runs again on each call.
         */
        public EventType getEventType(){
            return EventType.fromCode(mobileCodeType);
        }

        public String getFocusImgUrl() {
            return focusImgUrl;
        }

        public String getFocusSeq() {
            return focusSeq;
        }

        public String getFocusSummary() {
            return focusSummary;
        }

        public String getFocusTitle() {
            return focusTitle;
        }

        public String getFocusUrl() {
            return focusUrl;
        }

        public String getPkNewsFocusId() {
            return pkNewsFocusId;
        }

        public String getPostDate() {
            return postDate;
        }

        public String getRn() {
            return rn;
        }

        public String getShareFlag() {
            return shareFlag;
        }

        public String getMobileShareFlag() {
            return mobileShareFlag;
        }

        public String getSharePicture() {
            return sharePicture;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public String getShareTitle() {
            return shareTitle;
        }

        public String getShareDesc() {
            return shareDesc;
        }

        public String getNewsPrice() {
            return newsPrice;
        }


        public String getMobileTypeName() {
            return mobileTypeName;
        }

        public String getMobileCodeType() {
            return mobileCodeType;
        }

        public String getCouponDesc() {
            return couponDesc;
        }

    }

    /**
     * Inner, non-static class: creating one needs an enclosing AdsBean, each instance keeps a
     * reference to it, and Java serialization writes that AdsBean along with it. Its accessors are
     * named after share fields but read and write the invite fields. getShareUrl uses inviteUrl,
     * getShareTitle uses inviteTitle, and getShareDesc uses inviteDesc.
     */
    public class Detail implements Serializable {
        private String inviteUrl;
        private String picutureUrl;
        private String inviteTitle;
        private String inviteDesc;

        public String getPicutureUrl() {
            return picutureUrl;
        }

        public void setPicutureUrl(String picutureUrl) {
            this.picutureUrl = picutureUrl;
        }

        /**
         * Returns inviteDesc, the same field setShareDesc writes, so a set followed by a get
         * returns the same value.
         */
        public String getShareDesc() {
            return inviteDesc;
        }

        public void setShareDesc(String shareDesc) {
            this.inviteDesc = shareDesc;
        }

        public String getShareTitle() {
            return inviteTitle;
        }

        public void setShareTitle(String shareTitle) {
            this.inviteTitle = shareTitle;
        }

        public String getShareUrl() {
            return inviteUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.inviteUrl = shareUrl;
        }
    }
}
