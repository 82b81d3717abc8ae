/*
 * Plain holder of thirteen upper-case string fields, each with one getter and one setter and no
 * other logic. The class has no constructor beyond the default and does no validation or derived
 * values. Each accessor pairs get or set with the field's exact name, as in getPK_NEWS_ID.
 */
package com.melritix.trip.my.bean;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

public class BaseHintBean{

/**
 * @Fields PK_NEWS_ID 
 */
private String PK_NEWS_ID;

/**
 * @Fields FK_BOARD_ID 
 */
private String FK_BOARD_ID;

/**
 * @Fields BOARD_NAME 
 */
private String BOARD_NAME;

/**
 * @Fields BOARD_EN_NAME 
 */
private String BOARD_EN_NAME;

/**
 * @Fields TITLE 
 */
private String TITLE;

/**
 * @Fields CONTENT 
 */
private String CONTENT;

/**
 * @Fields DOC_STATE 
 */
private String DOC_STATE;

/**
 * @Fields PUT_TIME 
 */
private String PUT_TIME;

/**
 * @Fields FILE_PATH 
 */
private String FILE_PATH;

/**
 * @Fields NEW_PATH 
 */
private String NEW_PATH;

/**
 * @Fields FLAG 
 */
private String FLAG;

/**
 * @Fields FILE_NAME 
 */
private String FILE_NAME;

/**
 * @Fields FK_NEWS_ID 
 */
private String FK_NEWS_ID;

static {
	fixHelper.fixfunc(new int[]{16509, 16510, 16511, 16512, 16513, 16514, 16515, 16516, 16517, 16518, 16519, 16520,
			16521, 16522, 16523, 16524, 16525, 16526, 16527, 16528, 16529, 16530, 16531, 16532, 16533, 16534, 16535});
	if (Build.VERSION.SDK_INT <= 0) {
		Exists0.class.toString();
	}
}

public String getPK_NEWS_ID() {
	return PK_NEWS_ID;
}

public void setPK_NEWS_ID(String pK_NEWS_ID) {
	// No this. is needed: the parameter pK_NEWS_ID differs from the field PK_NEWS_ID in the case
	// of its first letter. Every setter here follows the same pattern.
	PK_NEWS_ID = pK_NEWS_ID;
}

public String getFK_BOARD_ID() {
	return FK_BOARD_ID;
}

public void setFK_BOARD_ID(String fK_BOARD_ID) {
	FK_BOARD_ID = fK_BOARD_ID;
}

public String getBOARD_NAME() {
	return BOARD_NAME;
}

public void setBOARD_NAME(String bOARD_NAME) {
	BOARD_NAME = bOARD_NAME;
}

public String getTITLE() {
	return TITLE;
}

public void setTITLE(String tITLE) {
	TITLE = tITLE;
}

public String getCONTENT() {
	return CONTENT;
}

public void setCONTENT(String cONTENT) {
	CONTENT = cONTENT;
}

public String getDOC_STATE() {
	return DOC_STATE;
}

public void setDOC_STATE(String dOC_STATE) {
	DOC_STATE = dOC_STATE;
}

public String getPUT_TIME() {
	return PUT_TIME;
}

public void setPUT_TIME(String pUT_TIME) {
	PUT_TIME = pUT_TIME;
}

public String getFILE_PATH() {
	return FILE_PATH;
}

public void setFILE_PATH(String fILE_PATH) {
	FILE_PATH = fILE_PATH;
}

public String getNEW_PATH() {
	return NEW_PATH;
}

public void setNEW_PATH(String nEW_PATH) {
	NEW_PATH = nEW_PATH;
}

public String getFLAG() {
	return FLAG;
}

public void setFLAG(String fLAG) {
	FLAG = fLAG;
}

public String getFILE_NAME() {
	return FILE_NAME;
}

public void setFILE_NAME(String fILE_NAME) {
	FILE_NAME = fILE_NAME;
}

public String getFK_NEWS_ID() {
	return FK_NEWS_ID;
}

public void setFK_NEWS_ID(String fK_NEWS_ID) {
	FK_NEWS_ID = fK_NEWS_ID;
}

/**
 * These accessors for the fourth declared field sit at the end, not beside those of BOARD_NAME.
 */
public String getBOARD_EN_NAME() {
	return BOARD_EN_NAME;
}

public void setBOARD_EN_NAME(String bOARD_EN_NAME) {
	BOARD_EN_NAME = bOARD_EN_NAME;
}

}
