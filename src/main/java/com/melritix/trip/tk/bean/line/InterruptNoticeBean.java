/*
 * Holds four strings about a break notice: a notice flag, a description, a break id and an element
 * type, each read and written through plain accessors.
 */
package com.melritix.trip.tk.bean.line;

import java.io.Serializable;

/**
 * 中断通知bean
 */

public class InterruptNoticeBean implements Serializable {
  /**
   * All four fields default to null, so a new instance returns null from every getter until the
   * matching setter runs.
   */
  private String noticeFlag;
  private String breakDesc;
  private String breakId;
  private String breakEleType;

  public String getNoticeFlag() {
    return noticeFlag;
  }

  public void setNoticeFlag(String noticeFlag) {
    this.noticeFlag = noticeFlag;
  }

  public String getBreakDesc() {
    return breakDesc;
  }

  public void setBreakDesc(String breakDesc) {
    this.breakDesc = breakDesc;
  }

  public String getBreakId() {
    return breakId;
  }

  public void setBreakId(String breakId) {
    this.breakId = breakId;
  }

  public String getBreakEleType() {
    return breakEleType;
  }

  public void setBreakEleType(String breakEleType) {
    this.breakEleType = breakEleType;
  }
}
