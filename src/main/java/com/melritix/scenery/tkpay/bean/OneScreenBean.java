/*
 * Describes one show session: its id, name, remaining amount, and begin and end times kept in two
 * forms, raw and display. All fields are Strings with plain accessors, and the bean is
 * Serializable so a list of sessions can travel inside a response object.
 */
package com.melritix.scenery.tkpay.bean;

import java.io.Serializable;

/**
 * 一场的Bean
 *
 */
public class OneScreenBean implements Serializable {

    /**
     * Session id as text; nothing here checks that it is unique within a list of sessions.
     */
    private String showId;
    /**
     * The raw begin and end times are stored separately from the display forms below; neither pair
     * is computed from the other, so a parser must fill both.
     */
    private String showBeginTime;
    /**
     * Kept as a String, so a caller that compares it with zero or with an order count must parse
     * it first; an empty or non-numeric value is not rejected here.
     */
    private String leftAmount;
    private String showName;
    private String showEndTime;
    /**
     *  场次开始日期时间
     */
    private String displayShowBeginTime;

    /**
     * 场次结束日期时间
     */
    private String displayShowEndTime;

    public String getShowId() {
        return showId;
    }

    public void setShowId(String showId) {
        this.showId = showId;
    }

    public String getShowBeginTime() {
        return showBeginTime;
    }

    public void setShowBeginTime(String showBeginTime) {
        this.showBeginTime = showBeginTime;
    }

    public String getLeftAmount() {
        return leftAmount;
    }

    public void setLeftAmount(String leftAmount) {
        this.leftAmount = leftAmount;
    }

    public String getShowName() {
        return showName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public String getShowEndTime() {
        return showEndTime;
    }

    public void setShowEndTime(String showEndTime) {
        this.showEndTime = showEndTime;
    }

    public String getDisplayShowBeginTime() {
        return displayShowBeginTime;
    }

    public void setDisplayShowBeginTime(String displayShowBeginTime) {
        this.displayShowBeginTime = displayShowBeginTime;
    }

    public String getDisplayShowEndTime() {
        return displayShowEndTime;
    }

    public void setDisplayShowEndTime(String displayShowEndTime) {
        this.displayShowEndTime = displayShowEndTime;
    }
}
