/*
 * Data holder for one system announcement record, with a getter and a setter for each of its
 * thirteen string fields; the accessors keep the fields' upper-case names.
 */
package com.melritix.ct_trip.my.bean;

/**
 * 系统公告
 */
public class BaseHintBean {
	/**
	 * Every field, including PUT_TIME and DOC_STATE, is a plain string, so any parsing or
	 * conversion is left to callers.
	 */
	private String BOARD_EN_NAME;
	private String BOARD_NAME;
	private String CONTENT;
	private String DOC_STATE;
	private String FILE_NAME;
	private String FILE_PATH;
	private String FK_BOARD_ID;
	private String FK_NEWS_ID;
	private String FLAG;
	private String NEW_PATH;
	private String PK_NEWS_ID;
	private String PUT_TIME;
	private String TITLE;

	/**
	 * The no-argument constructor leaves every field null until its setter is called.
	 */
	public BaseHintBean() {
		super();
	}

	public String getBOARD_EN_NAME() {
		return BOARD_EN_NAME;
	}

	/**
	 * Each setter stores its argument unchanged, with no trimming or null check, and the same
	 * holds for the twelve setters below; parameter names differ from the fields only in the case
	 * of their first letter.
	 */
	public void setBOARD_EN_NAME(String bOARD_EN_NAME) {
		this.BOARD_EN_NAME = bOARD_EN_NAME;
	}

	public String getBOARD_NAME() {
		return BOARD_NAME;
	}

	public void setBOARD_NAME(String bOARD_NAME) {
		this.BOARD_NAME = bOARD_NAME;
	}

	public String getCONTENT() {
		return CONTENT;
	}

	public void setCONTENT(String cONTENT) {
		this.CONTENT = cONTENT;
	}

	public String getDOC_STATE() {
		return DOC_STATE;
	}

	public void setDOC_STATE(String dOC_STATE) {
		this.DOC_STATE = dOC_STATE;
	}

	public String getFILE_NAME() {
		return FILE_NAME;
	}

	public void setFILE_NAME(String fILE_NAME) {
		this.FILE_NAME = fILE_NAME;
	}

	public String getFILE_PATH() {
		return FILE_PATH;
	}

	public void setFILE_PATH(String fILE_PATH) {
		this.FILE_PATH = fILE_PATH;
	}

	public String getFK_BOARD_ID() {
		return FK_BOARD_ID;
	}

	public void setFK_BOARD_ID(String fK_BOARD_ID) {
		this.FK_BOARD_ID = fK_BOARD_ID;
	}

	public String getFK_NEWS_ID() {
		return FK_NEWS_ID;
	}

	public void setFK_NEWS_ID(String fK_NEWS_ID) {
		this.FK_NEWS_ID = fK_NEWS_ID;
	}

	public String getFLAG() {
		return FLAG;
	}

	public void setFLAG(String fLAG) {
		this.FLAG = fLAG;
	}

	public String getNEW_PATH() {
		return NEW_PATH;
	}

	public void setNEW_PATH(String nEW_PATH) {
		this.NEW_PATH = nEW_PATH;
	}

	public String getPK_NEWS_ID() {
		return PK_NEWS_ID;
	}

	public void setPK_NEWS_ID(String pK_NEWS_ID) {
		this.PK_NEWS_ID = pK_NEWS_ID;
	}

	public String getPUT_TIME() {
		return PUT_TIME;
	}

	public void setPUT_TIME(String pUT_TIME) {
		this.PUT_TIME = pUT_TIME;
	}

	public String getTITLE() {
		return TITLE;
	}

	public void setTITLE(String tITLE) {
		this.TITLE = tITLE;
	}

}
