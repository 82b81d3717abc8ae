/*
 * Models a response extending BaseResponseBean whose detail holds a showFlag string and an
 * ActionDetailBean with the fields of one focus item: titles, image and target URLs, sharing text,
 * date and sequence strings, and mobile type fields. Callers reach the item through
 * getDetail().getActionDetail(), and either step can return null when the source left it out.
 * Every field is a String with a plain getter and setter, and no class here checks or converts a
 * value.
 */
package com.melritix.trip.tk.bean;

import com.melritix.trip.utils.BaseResponseBean;

public class QMBean extends BaseResponseBean {

    /**
     * Null until set; check it before calling getActionDetail().
     */
    private DetailBean detail;

    public DetailBean getDetail() {
        return detail;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    public static class DetailBean {
        /**
         * Kept as text; this class attaches no meaning to its values, so callers decide which
         * strings count as shown.
         */
        private String showFlag;

        /**
         * May be null even when showFlag is set, because the two fields are assigned
         * independently.
         */
        private ActionDetailBean actionDetail;

        public String getShowFlag() {
            return showFlag;
        }

        public void setShowFlag(String showFlag) {
            this.showFlag = showFlag;
        }

        public ActionDetailBean getActionDetail() {
            return actionDetail;
        }

        public void setActionDetail(ActionDetailBean actionDetail) {
            this.actionDetail = actionDetail;
        }

        /**
         * Flat holder for one focus item; the fields fall into focus, share, date and mobile
         * groups, but the class ties none of them together.
         */
        public static class ActionDetailBean {
            private String focusTitle;
            private String focusType;
            /**
             * focusUrl and focusImgUrl are unvalidated strings; a null or empty value passes
             * through unchanged.
             */
            private String focusUrl;
            private String sharePicture;
            private String focusForwardId;
            private String newsFocusId;
            /**
             * shareFlag is stored beside shareTitle, shareDesc, shareUrl and sharePicture, but
             * setting one never fills or clears the others.
             */
            private String shareFlag;
            /**
             * postDate, startDate and endDate are plain text with no fixed format, so any date
             * check must parse them first; nothing here ensures startDate comes before endDate.
             */
            private String postDate;
            private String focusImgUrl;
            private String startDate;
            /**
             * focusSeq is a String, so comparing raw values is textual: "10" sorts before "9"
             * unless both are parsed to numbers.
             */
            private String focusSeq;
            private String timeTypeId;
            private String endDate;
            /**
             * repeatFlag and timeTypeId are opaque strings; no logic in this class reads them.
             */
            private String repeatFlag;
            private String newsChannel;
            private String shareTitle;
            private String shareDesc;
            private String shareUrl;
            /**
             * mobileTypeName and mobileCodeType are separate fields, and nothing keeps them
             * consistent with each other.
             */
            private String mobileTypeName;
            private String mobileCodeType;

            public String getFocusTitle() {
                return focusTitle;
            }

            public void setFocusTitle(String focusTitle) {
                this.focusTitle = focusTitle;
            }

            public String getFocusType() {
                return focusType;
            }

            public void setFocusType(String focusType) {
                this.focusType = focusType;
            }

            public String getFocusUrl() {
                return focusUrl;
            }

            public void setFocusUrl(String focusUrl) {
                this.focusUrl = focusUrl;
            }

            public String getSharePicture() {
                return sharePicture;
            }

            public void setSharePicture(String sharePicture) {
                this.sharePicture = sharePicture;
            }

            public String getFocusForwardId() {
                return focusForwardId;
            }

            public void setFocusForwardId(String focusForwardId) {
                this.focusForwardId = focusForwardId;
            }

            public String getNewsFocusId() {
                return newsFocusId;
            }

            public void setNewsFocusId(String newsFocusId) {
                this.newsFocusId = newsFocusId;
            }

            public String getShareFlag() {
                return shareFlag;
            }

            public void setShareFlag(String shareFlag) {
                this.shareFlag = shareFlag;
            }

            public String getPostDate() {
                return postDate;
            }

            public void setPostDate(String postDate) {
                this.postDate = postDate;
            }

            public String getFocusImgUrl() {
                return focusImgUrl;
            }

            public void setFocusImgUrl(String focusImgUrl) {
                this.focusImgUrl = focusImgUrl;
            }

            public String getStartDate() {
                return startDate;
            }

            public void setStartDate(String startDate) {
                this.startDate = startDate;
            }

            public String getFocusSeq() {
                return focusSeq;
            }

            public void setFocusSeq(String focusSeq) {
                this.focusSeq = focusSeq;
            }

            public String getTimeTypeId() {
                return timeTypeId;
            }

            public void setTimeTypeId(String timeTypeId) {
                this.timeTypeId = timeTypeId;
            }

            public String getEndDate() {
                return endDate;
            }

            public void setEndDate(String endDate) {
                this.endDate = endDate;
            }

            public String getRepeatFlag() {
                return repeatFlag;
            }

            public void setRepeatFlag(String repeatFlag) {
                this.repeatFlag = repeatFlag;
            }

            public String getNewsChannel() {
                return newsChannel;
            }

            public void setNewsChannel(String newsChannel) {
                this.newsChannel = newsChannel;
            }

            public String getShareTitle() {
                return shareTitle;
            }

            public void setShareTitle(String shareTitle) {
                this.shareTitle = shareTitle;
            }

            public String getShareDesc() {
                return shareDesc;
            }

            public void setShareDesc(String shareDesc) {
                this.shareDesc = shareDesc;
            }

            public String getShareUrl() {
                return shareUrl;
            }

            public void setShareUrl(String shareUrl) {
                this.shareUrl = shareUrl;
            }

            public String getMobileTypeName() {
                return mobileTypeName;
            }

            public void setMobileTypeName(String mobileTypeName) {
                this.mobileTypeName = mobileTypeName;
            }

            public String getMobileCodeType() {
                return mobileCodeType;
            }

            public void setMobileCodeType(String mobileCodeType) {
                this.mobileCodeType = mobileCodeType;
            }

        }
    }
}
