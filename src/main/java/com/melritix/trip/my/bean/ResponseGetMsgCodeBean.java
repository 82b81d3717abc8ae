/*
 * Carries the response to an SMS verification request: detail holds the day's sent count, the
 * member ID and how many more messages may be sent, all as strings.
 */
package com.melritix.trip.my.bean;

import com.melritix.trip.utils.BaseResponseBean;

/**
 * 手机验证短信发送
 */
public class ResponseGetMsgCodeBean extends BaseResponseBean {

    private static final long serialVersionUID = 1L;

    private GetMsgBean detail;

    public GetMsgBean getDetail() {
        return detail;
    }

    public void setDetail(GetMsgBean detail) {
        this.detail = detail;
    }

    /**
     * Non-static inner class. The counts are text, so parse them before comparing;
     * Integer.parseInt throws on a null or empty value.
     */
    public class GetMsgBean {
        /** 今天已层短信总数 */
        private String sendNum;
        /** 会员id */
        private String userId;
        /** 还可以发送条数 */
        private String canSendCount;

        public String getSendNum() {
            return sendNum;
        }

        public void setSendNum(String sendNum) {
            this.sendNum = sendNum;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getCanSendCount() {
            return canSendCount;
        }

        public void setCanSendCount(String canSendCount) {
            this.canSendCount = canSendCount;
        }

    }
}
