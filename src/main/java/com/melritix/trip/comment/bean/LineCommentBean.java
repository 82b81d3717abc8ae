/*
 * Holds a parsed comment response: LineCommentBean extends BaseResponseBean with one Detail,
 * Detail carries summary totals plus an ArrayList of EvaluateMapVo, and each EvaluateMapVo carries
 * the user, order, reply, image and follow-up fields of one list entry. Apart from the list and
 * the isLight flag, every value is a String kept as received, and the classes hold no logic, so
 * parsing numbers, flags or times is left to callers.
 */
package com.melritix.trip.comment.bean;

import com.melritix.trip.utils.BaseResponseBean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * detail is null until set, so callers check getDetail before reading totals or the list.
 */
public class LineCommentBean extends BaseResponseBean {
    private Detail detail;

    public Detail getDetail() {
        return detail;
    }

    public void setDetail(Detail detail) {
        this.detail = detail;
    }

    /**
     * Implements Serializable, and every field it holds is a String or an ArrayList of
     * serializable EvaluateMapVo, so a whole Detail can go through Java serialization.
     */
    public static class Detail implements Serializable {
        /**
         * Totals are kept as Strings exactly as received; none is parsed or checked here.
         */
        private String totalEvaluNum;
        private String totalServeScore;
        private String totalStationEn;
        private String totalTrianStatus;
        /**
         * May be null; the getter returns this same list, so changes made by callers change this
         * Detail.
         */
        private ArrayList<EvaluateMapVo> evaluationlist;
        public String getTotalEvaluNum() {
            return totalEvaluNum;
        }
        public void setTotalEvaluNum(String totalEvaluNum) {
            this.totalEvaluNum = totalEvaluNum;
        }
        public String getTotalServeScore() {
            return totalServeScore;
        }
        public void setTotalServeScore(String totalServeScore) {
            this.totalServeScore = totalServeScore;
        }
        public String getTotalStationEn() {
            return totalStationEn;
        }
        public void setTotalStationEn(String totalStationEn) {
            this.totalStationEn = totalStationEn;
        }
        public String getTotalTrianStatus() {
            return totalTrianStatus;
        }
        public void setTotalTrianStatus(String totalTrianStatus) {
            this.totalTrianStatus = totalTrianStatus;
        }

        public ArrayList<EvaluateMapVo> getEvaluationlist() {
            return evaluationlist;
        }

        public void setEvaluationlist(ArrayList<EvaluateMapVo> evaluationlist) {
            this.evaluationlist = evaluationlist;
        }
    }

    /**
     * One entry of evaluationlist; all fields are Strings except isLight, and all are plain
     * storage.
     */
    public static class EvaluateMapVo implements Serializable {
        private String  orderId;
        private String status;
        private String startTime;
        private String startStation;
        private String endStation;
        private String addFlag;

        /**
         * The initializer runs in the implicit no-arg constructor, so every new instance starts
         * with isLight true until setLight changes it.
         */
        private boolean isLight = true;

        /**
         * The accessors are named isLight and setLight, so JavaBean-style tools see a property
         * named light while the field itself is isLight.
         */
        public boolean isLight() {
            return isLight;
        }

        public void setLight(boolean light) {
            isLight = light;
        }

        /**
         * orderId and status have getters but no setters here, so within this class they are only
         * read.
         */
        public String getOrderId() {
            return orderId;
        }

        public String getAddFlag() {
            return addFlag;
        }
        public void setAddFlag(String addFlag) {
            this.addFlag = addFlag;
        }
        public String getStatus() {
            return status;
        }
        public String getStartTime() {
            return startTime;
        }
        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }
        public String getStartStation() {
            return startStation;
        }
        public void setStartStation(String startStation) {
            this.startStation = startStation;
        }
        public String getEndStation() {
            return endStation;
        }
        public void setEndStation(String endStation) {
            this.endStation = endStation;
        }
        private String userGrade;
        private String userHead;
        private String additionalEvaluationReplay;

        public String getUserGrade() {
            return userGrade;
        }
        public void setUserGrade(String userGrade) {
            this.userGrade = userGrade;
        }
        public String getUserHead() {
            return userHead;
        }
        public void setUserHead(String userHead) {
            this.userHead = userHead;
        }

        public String getAdditionalEvaluationReplay() {
            return additionalEvaluationReplay;
        }

        public void setAdditionalEvaluationReplay(String additionalEvaluationReplay) {
            this.additionalEvaluationReplay = additionalEvaluationReplay;
        }

        /**
         * usefulNum and uselessNum are Strings too; a caller that shows or adds to them has to
         * parse them first.
         */
        private String usefulNum;
        private String uselessNum;

        /**
         * userId and userName are declared below their accessors; Java lets methods use a field
         * declared later in the class.
         */
        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        private String userId;
        private String userName;
        private String anonymousFlag;
        private String appreDes;
        /**
         * Two fixed image slots rather than a list, so at most two images per entry fit here; the
         * follow-up fields below use the same pair.
         */
        private String appreImg1;
        private String appreImg2;
        private String appreId;
        private String appreTime;
        private String appreType;
        private String appreVal;
        private String firstReplay;

        public String getAnonymousFlag() {
            return anonymousFlag;
        }
        public void setAnonymousFlag(String anonymousFlag) {
            this.anonymousFlag = anonymousFlag;
        }
        public String getAppreDes() {
            return appreDes;
        }
        public void setAppreDes(String appreDes) {
            this.appreDes = appreDes;
        }
        public String getAppreImg1() {
            return appreImg1;
        }
        public void setAppreImg1(String appreImg1) {
            this.appreImg1 = appreImg1;
        }
        public String getAppreImg2() {
            return appreImg2;
        }
        public void setAppreImg2(String appreImg2) {
            this.appreImg2 = appreImg2;
        }
        public String getAppreId() {
            return appreId;
        }
        public void setAppreId(String appreId) {
            this.appreId = appreId;
        }
        public String getAppreTime() {
            return appreTime;
        }
        public void setAppreTime(String appreTime) {
            this.appreTime = appreTime;
        }
        public String getAppreType() {
            return appreType;
        }
        public void setAppreType(String appreType) {
            this.appreType = appreType;
        }
        public String getAppreVal() {
            return appreVal;
        }
        public void setAppreVal(String appreVal) {
            this.appreVal = appreVal;
        }
        public String getFirstReplay() {
            return firstReplay;
        }
        public void setFirstReplay(String firstReplay) {
            this.firstReplay = firstReplay;
        }

        /**
         * 追评相关字段
         */
        private String additionalEvaluation;
        /**
         * additionalTime is kept as a String like appreTime; no format is checked here.
         */
        private String additionalTime;
        private String additionalImg1;
        private String additionalImg2;
        public String getAdditionalEvaluation() {
            return additionalEvaluation;
        }
        public void setAdditionalEvaluation(String additionalEvaluation) {
            this.additionalEvaluation = additionalEvaluation;
        }
        public String getAdditionalTime() {
            return additionalTime;
        }
        public void setAdditionalTime(String additionalTime) {
            this.additionalTime = additionalTime;
        }
        public String getAdditionalImg1() {
            return additionalImg1;
        }
        public void setAdditionalImg1(String additionalImg1) {
            this.additionalImg1 = additionalImg1;
        }
        public String getAdditionalImg2() {
            return additionalImg2;
        }
        public void setAdditionalImg2(String additionalImg2) {
            this.additionalImg2 = additionalImg2;
        }


        /**
         * Returns the stored string unchanged, or null when no value was set.
         */
        public String getUsefulNum() {
            return usefulNum;
        }

        public void setUsefulNum(String usefulNum) {
            this.usefulNum = usefulNum;
        }

        public String getUselessNum() {
            return uselessNum;
        }

        /**
         * Stores the value as given; null and empty strings are accepted.
         */
        public void setUselessNum(String uselessNum) {
            this.uselessNum = uselessNum;
        }

    }


}
