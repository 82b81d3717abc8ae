/*
 * Models a paged reply that does not extend BaseResponseBean and carries its own status fields
 * (result, resultNote, failFlag, busyFlag, flowCode) plus paging values. Its DetailBean holds an
 * ActionDetailBean with display, share and date text, a showFlag, and a List of SubActInfoBean,
 * each pointing at a CityInfoBean. Every class is a plain holder with getters and setters and no
 * checks; unset objects and strings read null, and the one boolean reads false. A caller walks
 * getDetail() and then getActionDetail() or getSubActInfo(), testing for null at each level.
 */
package com.melritix.trip.tk.bean;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import java.util.List;

public class DWBean {

    /**
     * busyFlag is a string, so callers compare its text and must allow for null.
     */
    private String busyFlag;
    /**
     * result and resultNote are independent strings, and neither setter updates failFlag, so the
     * three can disagree unless whoever fills the bean keeps them in step.
     */
    private String result;
    /**
     * pages, totalRecordNum and pageNo are text, so paging math needs parsing. Compared as text,
     * "9" sorts after "10".
     */
    private String pages;
    private String resultNote;
    private String flowCode;
    /**
     * The only primitive field: a reply that never sets it reports false, which is
     * indistinguishable from an explicit false.
     */
    private boolean failFlag;
    private String totalRecordNum;

    /**
     * Null until setDetail is called; getDetail does not build a default.
     */
    private DetailBean detail;
    private String pageNo;

    // Registers this class's method ids with the fix helper; the branch never runs
    static {
        fixHelper.fixfunc(new int[]{15189, 15190, 15191, 15192, 15193, 15194, 15195, 15196, 15197, 15198, 15199, 15200,
                15201, 15202, 15203, 15204, 15205, 15206, 15207});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public String getBusyFlag() {
        return busyFlag;
    }

    public void setBusyFlag(String busyFlag) {
        this.busyFlag = busyFlag;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getPages() {
        return pages;
    }

    public void setPages(String pages) {
        this.pages = pages;
    }

    public String getResultNote() {
        return resultNote;
    }

    public void setResultNote(String resultNote) {
        this.resultNote = resultNote;
    }

    public String getFlowCode() {
        return flowCode;
    }

    public void setFlowCode(String flowCode) {
        this.flowCode = flowCode;
    }

    /**
     * Named isFailFlag rather than getFailFlag, following the bean convention for boolean getters,
     * so introspection sees a property called failFlag.
     */
    public boolean isFailFlag() {
        return failFlag;
    }

    public void setFailFlag(boolean failFlag) {
        this.failFlag = failFlag;
    }

    public String getTotalRecordNum() {
        return totalRecordNum;
    }

    public void setTotalRecordNum(String totalRecordNum) {
        this.totalRecordNum = totalRecordNum;
    }

    /**
     * Returns the stored DetailBean itself, so edits through it change this reply.
     */
    public DetailBean getDetail() {
        return detail;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    public String getPageNo() {
        return pageNo;
    }

    public void setPageNo(String pageNo) {
        this.pageNo = pageNo;
    }

    /**
     * Static nested, so a DetailBean can be built without a DWBean instance.
     */
    public static class DetailBean {

        private ActionDetailBean actionDetail;
        /**
         * showFlag is a string, not a boolean; nothing here interprets its value.
         */
        private String showFlag;

        /**
         * getSubActInfo returns this reference itself, not a copy, and may return null, so a
         * caller must null-check before iterating.
         */
        private List<SubActInfoBean> subActInfo;

        // Registers this class's method ids with the fix helper; the branch never runs
        static {
            fixHelper.fixfunc(new int[]{20109, 20110, 20111, 20112, 20113, 20114, 20115});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        public ActionDetailBean getActionDetail() {
            return actionDetail;
        }

        public void setActionDetail(ActionDetailBean actionDetail) {
            this.actionDetail = actionDetail;
        }

        public String getShowFlag() {
            return showFlag;
        }

        public void setShowFlag(String showFlag) {
            this.showFlag = showFlag;
        }

        public List<SubActInfoBean> getSubActInfo() {
            return subActInfo;
        }

        public void setSubActInfo(List<SubActInfoBean> subActInfo) {
            this.subActInfo = subActInfo;
        }

        /**
         * Holds the text shown and shared for one item. Every field is an independent string with
         * no cross-checks; for example, shareFlag does not gate the other share fields here.
         */
        public static class ActionDetailBean {
            private String repeatFlag;
            private String shareTitle;
            private String shareFlag;
            /**
             * postDate, startDate and endDate are raw strings. Checking, for example, that a date
             * falls between startDate and endDate needs the caller to parse them first.
             */
            private String postDate;
            /**
             * mobileTypeName and mobileCodeType are stored separately, and setting one does not
             * change the other.
             */
            private String mobileTypeName;
            private String mobileCodeType;
            /**
             * focusSeq is text, so sorting by it as text puts "10" before "2"; parse it first for
             * numeric order.
             */
            private String focusSeq;
            private String focusTitle;
            private String sharePicture;
            private String newsChannel;
            /**
             * The URL fields are stored as given; nothing here checks that they are well-formed or
             * non-empty.
             */
            private String focusImgUrl;
            private String startDate;
            private String shareUrl;
            private String endDate;
            private String shareDesc;
            /**
             * timeTypeId and focusType are strings; any decision based on them happens outside
             * this class, which only stores them.
             */
            private String timeTypeId;
            private String focusType;
            private String focusUrl;
            private String focusForwardId;
            /**
             * newsFocusId and focusForwardId are distinct strings with no link enforced between
             * them here.
             */
            private String newsFocusId;

            // Registers this class's method ids with the fix helper; the branch never runs
            static {
                fixHelper.fixfunc(new int[]{15031, 15032, 15033, 15034, 15035, 15036, 15037, 15038, 15039, 15040, 15041,
                        15042, 15043, 15044, 15045, 15046, 15047, 15048, 15049, 15050, 15051, 15052, 15053, 15054,
                        15055, 15056, 15057, 15058, 15059, 15060, 15061, 15062, 15063, 15064, 15065, 15066, 15067,
                        15068, 15069, 15070, 15071});
                if (Build.VERSION.SDK_INT <= 0) {
                    Exists0.class.toString();
                }
            }

            public String getRepeatFlag() {
                return repeatFlag;
            }

            public void setRepeatFlag(String repeatFlag) {
                this.repeatFlag = repeatFlag;
            }

            public String getShareTitle() {
                return shareTitle;
            }

            public void setShareTitle(String shareTitle) {
                this.shareTitle = shareTitle;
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

            public String getFocusSeq() {
                return focusSeq;
            }

            public void setFocusSeq(String focusSeq) {
                this.focusSeq = focusSeq;
            }

            public String getFocusTitle() {
                return focusTitle;
            }

            public void setFocusTitle(String focusTitle) {
                this.focusTitle = focusTitle;
            }

            public String getSharePicture() {
                return sharePicture;
            }

            public void setSharePicture(String sharePicture) {
                this.sharePicture = sharePicture;
            }

            public String getNewsChannel() {
                return newsChannel;
            }

            public void setNewsChannel(String newsChannel) {
                this.newsChannel = newsChannel;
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

            public String getShareUrl() {
                return shareUrl;
            }

            public void setShareUrl(String shareUrl) {
                this.shareUrl = shareUrl;
            }

            public String getEndDate() {
                return endDate;
            }

            public void setEndDate(String endDate) {
                this.endDate = endDate;
            }

            public String getShareDesc() {
                return shareDesc;
            }

            public void setShareDesc(String shareDesc) {
                this.shareDesc = shareDesc;
            }

            public String getTimeTypeId() {
                return timeTypeId;
            }

            public void setTimeTypeId(String timeTypeId) {
                this.timeTypeId = timeTypeId;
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
        }

        /**
         * One entry in the subActInfo list. Its cityInfo may be null, so callers should check it
         * before reading city fields.
         */
        public static class SubActInfoBean {
            /**
             * subActionStatus and subActionType are strings compared by text; no set of allowed
             * values is enforced here.
             */
            private String subActionStatus;
            private String promotionInfo;
            private String subActionType;

            private CityInfoBean cityInfo;
            /**
             * subActionId and subActionCode are set independently, and nothing keeps them matched.
             */
            private String subActionId;
            private String subActionCode;

            // Registers this class's method ids with the fix helper; the branch never runs
            static {
                fixHelper.fixfunc(new int[]{13782, 13783, 13784, 13785, 13786, 13787, 13788, 13789, 13790, 13791, 13792,
                        13793, 13794});
                if (Build.VERSION.SDK_INT <= 0) {
                    Exists0.class.toString();
                }
            }

            public String getSubActionStatus() {
                return subActionStatus;
            }

            public void setSubActionStatus(String subActionStatus) {
                this.subActionStatus = subActionStatus;
            }

            public String getPromotionInfo() {
                return promotionInfo;
            }

            public void setPromotionInfo(String promotionInfo) {
                this.promotionInfo = promotionInfo;
            }

            public String getSubActionType() {
                return subActionType;
            }

            public void setSubActionType(String subActionType) {
                this.subActionType = subActionType;
            }

            /**
             * Returns the stored CityInfoBean itself, so changes through it affect this entry.
             */
            public CityInfoBean getCityInfo() {
                return cityInfo;
            }

            public void setCityInfo(CityInfoBean cityInfo) {
                this.cityInfo = cityInfo;
            }

            public String getSubActionId() {
                return subActionId;
            }

            public void setSubActionId(String subActionId) {
                this.subActionId = subActionId;
            }

            public String getSubActionCode() {
                return subActionCode;
            }

            public void setSubActionCode(String subActionCode) {
                this.subActionCode = subActionCode;
            }

            /**
             * City reference for one entry. Its three strings have no link to CityBean and are not
             * validated.
             */
            public static class CityInfoBean {
                private String cityId;
                /**
                 * cityPinyinUrl is kept verbatim; building a full address from it is left to the
                 * caller.
                 */
                private String cityPinyinUrl;
                private String cityName;

                // Registers this class's method ids with the fix helper; the branch never runs
                static {
                    fixHelper.fixfunc(new int[]{23056, 23057, 23058, 23059, 23060, 23061, 23062});
                    if (Build.VERSION.SDK_INT <= 0) {
                        Exists0.class.toString();
                    }
                }

                public String getCityId() {
                    return cityId;
                }

                public void setCityId(String cityId) {
                    this.cityId = cityId;
                }

                public String getCityPinyinUrl() {
                    return cityPinyinUrl;
                }

                public void setCityPinyinUrl(String cityPinyinUrl) {
                    this.cityPinyinUrl = cityPinyinUrl;
                }

                public String getCityName() {
                    return cityName;
                }

                public void setCityName(String cityName) {
                    this.cityName = cityName;
                }
            }
        }
    }
}
