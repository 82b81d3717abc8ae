/*
 * Wraps the route-list response: the base response fields come from BaseResponseBean, and the
 * payload sits in one nested Detail. Detail carries the LineItemBean rows in planList along with
 * the start and stop station lists, break and notice information, and a set of String flags. Its
 * getters and setters store and return these values exactly as given.
 */
package com.melritix.trip.tk.bean.line;

import com.melritix.trip.utils.BaseResponseBean;

import java.io.Serializable;
import java.util.List;

/**
 * When an instance is serialized, BaseResponseBean's fields are written only if that class is
 * itself serializable; otherwise its no-argument constructor rebuilds them on reading. Writing
 * detail requires Detail and everything it holds to be serializable.
 */
public class LineTotalBean extends BaseResponseBean implements Serializable {

    /**
     * Null until set, so callers must check it before reading any list or flag.
     */
    private Detail detail;

    public Detail getDetail() {
        return detail;
    }

    public void setDetail(Detail detail) {
        this.detail = detail;
    }

    /**
     * Static, so a Detail can be built and serialized without an outer LineTotalBean. It declares
     * no serialVersionUID, so its stream id follows its class shape.
     */
    public static class Detail implements Serializable {
        private String availablePlanDate; //可提前下单日期
        private String agencyPopupFlag;
        private String autoResumeFlag;
        private String baiseExist;
        private String bookFlag;
        private String breakFalg;
        private String breakId;
        private String breakReason;
        private String breakTimeStr;
        private String breakTimeType;
        private String confirmFlag;
        /**
         * Kept as text like the other numbers here, so callers must parse it; nothing in this
         * class ties it to the size of planList.
         */
        private String count;
        private String minMoney;
        private String orderFlag;
        /**
         * The notice object is passed by reference through its getter and setter, so changes made
         * to it after setting show here.
         */
        private InterruptNoticeBean tipVo;
        /**
         * The getter returns this same list, so edits by callers change the response in place; the
         * list is null until set.
         */
        private List<LineItemBean> planList;
        private List<StartStaBean> startStationList;
        private List<StopStaBean> stopList;
        private String recoveryFlag;
        private String regainFlag;
        private String tipDesc;//票务接口异常时提示信息
        private String promptOptimizeFlag; //强提示标识， 0：无强提示， 1：有强提示
        private String promptOptimizeType; //强提示方式 0：弹窗强提示 1：文字强提示

        public String getPromptOptimizeFlag() {
            return promptOptimizeFlag;
        }

        public void setPromptOptimizeFlag(String promptOptimizeFlag) {
            this.promptOptimizeFlag = promptOptimizeFlag;
        }

        public String getPromptOptimizeType() {
            return promptOptimizeType;
        }

        public void setPromptOptimizeType(String promptOptimizeType) {
            this.promptOptimizeType = promptOptimizeType;
        }

        public String getAvailablePlanDate() {
            return availablePlanDate;
        }

        public void setAvailablePlanDate(String availablePlanDate) {
            this.availablePlanDate = availablePlanDate;
        }

        public String getAgencyPopupFlag() {
            return agencyPopupFlag;
        }

        public void setAgencyPopupFlag(String agencyPopupFlag) {
            this.agencyPopupFlag = agencyPopupFlag;
        }

        public String getAutoResumeFlag() {
            return autoResumeFlag;
        }

        public void setAutoResumeFlag(String autoResumeFlag) {
            this.autoResumeFlag = autoResumeFlag;
        }

        public String getTipDesc() {
            return tipDesc;
        }

        public void setTipDesc(String tipDesc) {
            this.tipDesc = tipDesc;
        }

        public String getRecoveryFlag() {
            return recoveryFlag;
        }

        public void setRecoveryFlag(String recoveryFlag) {
            this.recoveryFlag = recoveryFlag;
        }

        public String getRegainFlag() {
            return regainFlag;
        }

        public void setRegainFlag(String regainFlag) {
            this.regainFlag = regainFlag;
        }

        public String getBaiseExist() {
            return baiseExist;
        }

        public void setBaiseExist(String baiseExist) {
            this.baiseExist = baiseExist;
        }

        public String getBookFlag() {
            return bookFlag;
        }

        public void setBookFlag(String bookFlag) {
            this.bookFlag = bookFlag;
        }

        public String getBreakFalg() {
            return breakFalg;
        }

        public void setBreakFalg(String breakFalg) {
            this.breakFalg = breakFalg;
        }

        public String getBreakId() {
            return breakId;
        }

        public void setBreakId(String breakId) {
            this.breakId = breakId;
        }

        public String getBreakReason() {
            return breakReason;
        }

        public void setBreakReason(String breakReason) {
            this.breakReason = breakReason;
        }

        public String getBreakTimeStr() {
            return breakTimeStr;
        }

        public void setBreakTimeStr(String breakTimeStr) {
            this.breakTimeStr = breakTimeStr;
        }

        public String getBreakTimeType() {
            return breakTimeType;
        }

        public void setBreakTimeType(String breakTimeType) {
            this.breakTimeType = breakTimeType;
        }

        public String getConfirmFlag() {
            return confirmFlag;
        }

        public void setConfirmFlag(String confirmFlag) {
            this.confirmFlag = confirmFlag;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }

        public String getMinMoney() {
            return minMoney;
        }

        public void setMinMoney(String minMoney) {
            this.minMoney = minMoney;
        }

        public List<LineItemBean> getPlanList() {
            return planList;
        }

        public void setPlanList(List<LineItemBean> planList) {
            this.planList = planList;
        }

        public List<StartStaBean> getStartStationList() {
            return startStationList;
        }

        public void setStartStationList(List<StartStaBean> startStationList) {
            this.startStationList = startStationList;
        }

        public List<StopStaBean> getStopList() {
            return stopList;
        }

        public void setStopList(List<StopStaBean> stopList) {
            this.stopList = stopList;
        }

        public String getOrderFlag() {
            return orderFlag;
        }

        public void setOrderFlag(String orderFlag) {
            this.orderFlag = orderFlag;
        }

        public InterruptNoticeBean getTipVo() {
            return tipVo;
        }

        public void setTipVo(InterruptNoticeBean tipVo) {
            this.tipVo = tipVo;
        }
    }


}
