/*
 * Response wrapper for invitation data; its inner Detail holds a title, a description and a link.
 */
package com.melritix.ct_trip.my.bean;

import com.melritix.trip.utils.BaseResponseBean;

/**
 * 我的邀请
 */
public class MyInviteResponseBean extends BaseResponseBean {

    private static final long serialVersionUID = 1L;
    private Detail detail;

    public Detail getDetail() {
        return detail;
    }

    public void setDetail(Detail detail) {
        this.detail = detail;
    }

    public class Detail {

        private String inviteDesc;// 邀请描述
        private String inviteTitle;// 邀请标题
        private String inviteUrl;// 邀请链接

        /**
         * The accessors are named share* but read and write the invite* fields: getShareUrl
         * returns inviteUrl, getShareTitle returns inviteTitle and getShareDesc returns
         * inviteDesc.
         */
        public String getShareUrl() {
            return inviteUrl;
        }

        public void setShareUrl(String shareUrl) {
            this.inviteUrl = shareUrl;
        }

        public String getShareTitle() {
            return inviteTitle;
        }

        public void setShareTitle(String shareTitle) {
            this.inviteTitle = shareTitle;
        }

        public String getShareDesc() {
            return inviteDesc;
        }

        public void setShareDesc(String shareDesc) {
            this.inviteDesc = shareDesc;
        }

    }

}
