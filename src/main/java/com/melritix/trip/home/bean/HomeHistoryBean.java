/*
 * Holds a response whose detail is a list of route records. Each Detail carries start city id,
 * name and pinyin-url text, and end id, name, type and pinyin-url text. It also holds a route
 * name, a route line, and log and search-type codes. The outer bean only carries the list. Detail
 * is a plain String holder with a getter and setter for every field, and any field the source
 * omits stays null.
 */
package com.melritix.trip.home.bean;

import com.melritix.trip.utils.BaseResponseBean;

import java.io.Serializable;
import java.util.List;

public class HomeHistoryBean extends BaseResponseBean implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Null until set; getDetail hands back the stored list itself, so edits made through it change
	 * this bean.
	 */
	private List<Detail> detail;

	public List<Detail> getDetail() {
		return detail;
	}

	public void setDetail(List<Detail> detail) {
		this.detail = detail;
	}

/**
 * Static nested, so a Detail exists and serializes without an enclosing HomeHistoryBean.
 */
public static class Detail implements Serializable {

	private static final long serialVersionUID = 1L;
	private String endCityPinyinUrl;
	private String startCityPinyinUrl;
	private String schSearchType;
	private String endId;
	private String endName;
	/**
	 * endTypeId, logType and schSearchType are codes kept as raw Strings; no mapping or validation
	 * happens here.
	 */
	private String endTypeId;
	private String logType;
	private String routeLine;
	private String startCityId;
	private String startCityName;
	private String routeName;

	public String getRouteName() {
		return routeName;
	}
	public void setRouteName(String routeName) {
		this.routeName = routeName;
	}
	public String getSchSearchType() {
		return schSearchType;
	}
	public void setSchSearchType(String schSearchType) {
		this.schSearchType = schSearchType;
	}
	public String getEndId() {
		return endId;
	}
	public void setEndId(String endId) {
		this.endId = endId;
	}
	public String getEndTypeId() {
		return endTypeId;
	}
	public void setEndTypeId(String endTypeId) {
		this.endTypeId = endTypeId;
	}
	public String getLogType() {
		return logType;
	}
	public void setLogType(String logType) {
		this.logType = logType;
	}
	public String getRouteLine() {
		return routeLine;
	}
	public void setRouteLine(String routeLine) {
		this.routeLine = routeLine;
	}
	public String getStartCityId() {
		return startCityId;
	}
	public void setStartCityId(String startCityId) {
		this.startCityId = startCityId;
	}
	public String getStartCityName() {
		return startCityName;
	}
	public void setStartCityName(String startCityName) {
		this.startCityName = startCityName;
	}
	public String getEndName() {
		return endName;
	}
	public void setEndName(String endName) {
		this.endName = endName;
	}
	public String getEndCityPinyinUrl() {
		return endCityPinyinUrl;
	}
	public void setEndCityPinyinUrl(String endCityPinyinUrl) {
		this.endCityPinyinUrl = endCityPinyinUrl;
	}
	public String getStartCityPinyinUrl() {
		return startCityPinyinUrl;
	}
	public void setStartCityPinyinUrl(String startCityPinyinUrl) {
		this.startCityPinyinUrl = startCityPinyinUrl;
	}

}
}
