/*
 * Read-only holder for one notice's body, id and publish time. The constructor sets all three
 * fields and only getters follow, so values cannot change after construction.
 */
package com.melritix.trip.home.bean;

public class NoticeDetailBean {
    /** 正文（html格式） */
    private String noticeStr;
    /** 公告id */
    private String pkNoticeId;
    /** 发布时间 */
    private String putDate;

    /**
     * No argument is checked, so null is stored and later returned as is.
     */
    public NoticeDetailBean(String noticeStr, String pkNoticeId, String putDate) {
        this.noticeStr = noticeStr;
        this.pkNoticeId = pkNoticeId;
        this.putDate = putDate;
    }

    public String getNoticeStr() {
        return noticeStr;
    }

    public String getPkNoticeId() {
        return pkNoticeId;
    }

    public String getPutDate() {
        return putDate;
    }
}
