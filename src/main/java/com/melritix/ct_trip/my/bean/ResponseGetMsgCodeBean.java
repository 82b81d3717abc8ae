/*
 * Response wrapper for a message-code request. Its GetMsgBean detail reports how many messages
 * were sent, how many more may be sent, and the user id.
 */
package com.melritix.ct_trip.my.bean;

import com.melritix.ct_trip.utils.BaseResponseBean;

public class ResponseGetMsgCodeBean extends BaseResponseBean {

    private static final long serialVersionUID = 1L;
    private GetMsgBean detail;

    public GetMsgBean getDetail() {
        return detail;
    }

    public void setDetail(GetMsgBean detail) {
        this.detail = detail;
    }

    public class GetMsgBean {

        private String sendNum; //已发送数量
        /**
         * Both counts are strings, so parse them before checking whether another send is allowed,
         * and allow for null or non-numeric values.
         */
        private String canSendCount;//还能发送的数量
        private String userId;//用户ID

        public String getSendNum() {
            return sendNum;
        }

        public void setSendNum(String sendNum) {
            this.sendNum = sendNum;
        }

        public String getCanSendCount() {
            return canSendCount;
        }

        public void setCanSendCount(String canSendCount) {
            this.canSendCount = canSendCount;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }

}
