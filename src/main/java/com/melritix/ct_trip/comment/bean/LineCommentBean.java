/*
 * Models a line's review response: the outer bean wraps one Detail, and Detail holds four
 * aggregate values plus a list of EvaluateMapVo entries, one per review. Each entry carries the
 * first review (the appre* fields, its two images and its reply) and an optional follow-up review
 * with its own text, time, two image slots and reply. It also holds the reviewer's identity, an
 * anonymity flag and useful/useless counts. Every value, scores and counts included, is held as a
 * String, so readers must parse it and handle null or non-numeric text themselves.
 */
package com.melritix.ct_trip.comment.bean;

import com.melritix.ct_trip.utils.BaseResponseBean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Response wrapper whose only own state is detail; any other response fields come from
 * BaseResponseBean.
 */
public class LineCommentBean extends BaseResponseBean {
    /**
     * Null until setDetail is called, so readers must check it before reaching the totals or the
     * review list.
     */
    private Detail detail;

    public Detail getDetail() {
        return detail;
    }

    public void setDetail(Detail detail) {
        this.detail = detail;
    }

    /**
     * 班次评价明细
     */
    public static class Detail implements Serializable {

        /**
         * The four totals are kept as the raw strings received; nothing in this class checks or
         * converts them.
         */
        private String totalEvaluNum;
        private String totalServeScore;
        private String totalStationEn;
        private String totalTrianStatus;
        /**
         * Declared as ArrayList, a Serializable type, so a Detail can be serialized whole; it is
         * null until set, not an empty list.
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

        /**
         * Returns the stored list itself, so changes the caller makes to it show up in this
         * Detail.
         */
        public ArrayList<EvaluateMapVo> getEvaluationlist() {
            return evaluationlist;
        }

        public void setEvaluationlist(ArrayList<EvaluateMapVo> evaluationlist) {
            this.evaluationlist = evaluationlist;
        }
    }

    /**
     * 评论信息
     */
    public static class EvaluateMapVo implements Serializable {

        /**追评类型*/
        private String addFlag;

        /**头像*/
        private String userHead;

        /**分数*/
        private String appreVal;

        /**出发时间*/
        private String startTime;

        /**出发地*/
        private String startStation;

        /**目的地*/
        private String endStation;

        /**无用数*/
        private String uselessNum;

        /**等级*/
        private String userGrade;

        /**追评回复*/
        private String additionalEvaluationReplay;

        /**追评内容*/
        private String additionalEvaluation;

        /**追评时间*/
        private String additionalTime;

        /**追评图片1*/
        private String additionalImg1;

        /**追评图片2*/
        private String additionalImg2;

        /**有用数*/
        private String usefulNum;

        /**首评回复*/
        private String firstReplay;

        /**状态*/
        private String status;

        /**
         * Reads the boolean flag, which starts as true for each new entry because of the
         * initializer below.
         */
        public boolean isLight() {
            return isLight;
        }

        public void setLight(boolean light) {
            isLight = light;
        }

        /**
         * Set to true at construction, so an entry reads false only after setLight(false) has been
         * called on it.
         */
        private boolean isLight =true;

        /**
         * orderId and status have getters but no setter in this class, so code that builds entries
         * by hand cannot assign them.
         */
        public String getOrderId() {
            return orderId;
        }

        private String orderId;
        public String getAddFlag() {
            return addFlag;
        }

        public void setAddFlag(String addFlag) {
            this.addFlag = addFlag;
        }
        /**
         * Unlike orderId just above, userId has both a getter and a setter.
         */
        private String userId;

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

        /**评论人*/
        private String userName;
        /**
         * The flag is an opaque string; this class does not interpret its values.
         */
        private String anonymousFlag;//匿名标识

        /**内容*/
        private String appreDes;
        /**
         * The first review has two fixed image slots rather than a list; a slot that was never set
         * stays null.
         */
        private String appreImg1;
        private String appreImg2;
        private String appreId;
        /**
         * appreTime, like the start and follow-up times, is kept as the raw string received.
         */
        private String appreTime;
        private String appreType;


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

        /**
         * This reply belongs to the follow-up review and is kept apart from firstReplay, which
         * belongs to the first review.
         */
        public String getAdditionalEvaluationReplay() {
            return additionalEvaluationReplay;
        }

        public void setAdditionalEvaluationReplay(String additionalEvaluationReplay) {
            this.additionalEvaluationReplay = additionalEvaluationReplay;
        }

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

        /**
         * The score is a string, so it must be parsed before comparing or averaging.
         */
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

        /**
         * Second of the two fixed follow-up image slots, matching appreImg1 and appreImg2 of the
         * first review.
         */
        public String getAdditionalImg2() {
            return additionalImg2;
        }

        public void setAdditionalImg2(String additionalImg2) {
            this.additionalImg2 = additionalImg2;
        }

        /**
         * The useful and useless counts are separate strings, and this class does not derive
         * either one from the other.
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

        public void setUselessNum(String uselessNum) {
            this.uselessNum = uselessNum;
        }


    }
}
