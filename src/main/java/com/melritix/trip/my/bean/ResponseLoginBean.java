/*
 * Carries the login response: the member's profile and grade data sit in a LoginDetail under
 * detail, with funcCode alongside. Both classes implement Serializable. Because LoginDetail is an
 * inner class, serializing one also writes its enclosing ResponseLoginBean. Every LoginDetail
 * field is a String, so counts, percentages, flags and times all arrive as text, and callers parse
 * or compare them as needed.
 */
package com.melritix.trip.my.bean;

import com.melritix.trip.utils.BaseResponseBean;

import java.io.Serializable;

/**
 * 登录的时候返回的信息
 */
public class ResponseLoginBean extends BaseResponseBean implements Serializable {
    
    /** serialVersionUID */
    private static final long serialVersionUID = 1L;

    /**
     * Public as well as reachable through getDetail and setDetail, so code can replace it directly
     * without going through the setter.
     */
    public LoginDetail detail;
    /**
     * Stored and returned unchanged; nothing here reads or checks its value.
     */
    private String funcCode;
    
    /**
     * Returns null until detail is assigned, so callers check it before reading member fields.
     */
    public LoginDetail getDetail() {
        return detail;
    }

    public void setDetail(LoginDetail detail) {
        this.detail = detail;
    }
    public String getFuncCode() {
        return funcCode;
    }

    public void setFuncCode(String funcCode) {
        this.funcCode = funcCode;
    }

    /**
     * Inner, not static: creating one with new needs a ResponseLoginBean instance, and a
     * serialized LoginDetail carries that instance with it.
     */
    public class LoginDetail implements Serializable {
    
        /** serialVersionUID */
        private static final long serialVersionUID = 1L;
        /** 会员等级 */
        private String userGradId;
        /** 会员等级名称 */
        private String userGradName;
        /** 到达下一将等有效期时间 */
        private String userGradEnExp;
        /** 会员剩余的有效订单量 */
        private String leftOrders;
        /** 会员达到下一级别的有效期时间百分比(%) */
        private String expPercent;
        /** 会员达到下一级别的有效期时间剩余时间 */
        private String leftExp;
        /** 会员现持有经验值 */
        private String expBalance;
        /**
         * From here on the fields have no notes, so their names are all the code gives. Each is
         * plain text with no format check, and a value the server does not send stays null.
         */
        private String isVerifyMember;
        private String lastLoginTime;
        private String havePayPwd;
        private String failCount;
        private String mobileVerifyFlag;
        private String nickName;
        private String sendNum;
        private String userCode;
        private String nowTime;
        private String userId;
        private String userMobile;
        private String userName;
        private String userTypeId;
        private String picUrl;
        private String validFlag;
        private String smsMobile;
        
        public String getUserTypeId() {
            return userTypeId;
        }

        public void setUserTypeId(String userTypeId) {
            this.userTypeId = userTypeId;
        }
        /**
         * Returned exactly as stored; turning it into a progress value means parsing it and
         * handling null.
         */
        public String getExpPercent() {
            return expPercent;
        }
        public void setExpPercent(String expPercent) {
            this.expPercent = expPercent;
        }
        public String getLeftExp() {
            return leftExp;
        }
        public void setLeftExp(String leftExp) {
            this.leftExp = leftExp;
        }
        public String getLeftOrders() {
            return leftOrders;
        }
        public void setLeftOrders(String leftOrders) {
            this.leftOrders = leftOrders;
        }
        public String getUserGradEnExp() {
            return userGradEnExp;
        }
        public void setUserGradEnExp(String userGradEnExp) {
            this.userGradEnExp = userGradEnExp;
        }
        public String getUserGradId() {
            return userGradId;
        }
        public void setUserGradId(String userGradId) {
            this.userGradId = userGradId;
        }
        public String getUserGradName() {
            return userGradName;
        }
        public void setUserGradName(String userGradName) {
            this.userGradName = userGradName;
        }
        public String getExpBalance() {
            return expBalance;
        }
        public void setExpBalance(String expBalance) {
            this.expBalance = expBalance;
        }
        /**
         * A separate field from the sendNum in ResponseGetMsgCodeBean.GetMsgBean; nothing here
         * copies one to the other.
         */
        public String getSendNum() {
            return sendNum;
        }
        public void setSendNum(String sendNum) {
            this.sendNum = sendNum;
        }
        public String getIsVerifyMember() {
            return isVerifyMember;
        }
        public void setIsVerifyMember(String isVerifyMember) {
            this.isVerifyMember = isVerifyMember;
        }
        /**
         * nowTime and lastLoginTime are plain strings; no date parsing or time-zone handling
         * happens in this class.
         */
        public String getNowTime() {
            return nowTime;
        }
        public void setNowTime(String nowTime) {
            this.nowTime = nowTime;
        }
        public String getLastLoginTime() {
            return lastLoginTime;
        }
        public void setLastLoginTime(String lastLoginTime) {
            this.lastLoginTime = lastLoginTime;
        }
        /**
         * havePayPwd, mobileVerifyFlag, validFlag and isVerifyMember hold flags as text with no
         * default, so a missing flag is null; compare by calling equals on the literal rather than
         * on the field.
         */
        public String getHavePayPwd() {
            return havePayPwd;
        }
        public void setHavePayPwd(String havePayPwd) {
            this.havePayPwd = havePayPwd;
        }
        /**
         * Counting or comparing failures means parsing this text first; Integer.parseInt throws on
         * null or non-numeric values.
         */
        public String getFailCount() {
            return failCount;
        }
        public void setFailCount(String failCount) {
            this.failCount = failCount;
        }
        public String getMobileVerifyFlag() {
            return mobileVerifyFlag;
        }
        public void setMobileVerifyFlag(String mobileVerifyFlag) {
            this.mobileVerifyFlag = mobileVerifyFlag;
        }
        public String getNickName() {
            return nickName;
        }
        public void setNickName(String nickName) {
            this.nickName = nickName;
        }
        public String getUserCode() {
            return userCode;
        }
        public void setUserCode(String userCode) {
            this.userCode = userCode;
        }
        public String getUserId() {
            return userId;
        }
        public void setUserId(String userId) {
            this.userId = userId;
        }
        public String getUserMobile() {
            return userMobile;
        }
        public void setUserMobile(String userMobile) {
            this.userMobile = userMobile;
        }
        public String getUserName() {
            return userName;
        }
        public void setUserName(String userName) {
            this.userName = userName;
        }
        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public String getValidFlag() {
            return validFlag;
        }

        public void setValidFlag(String validFlag) {
            this.validFlag = validFlag;
        }

        /**
         * Kept apart from userMobile; each setter changes only its own field.
         */
        public String getSmsMobile() {
            return smsMobile;
        }

        public void setSmsMobile(String smsMobile) {
            this.smsMobile = smsMobile;
        }
    }
}
