/*
 * Holds one selectable state as a code, a name and two Boolean flags. The flags are wrapper
 * objects that start null, so unboxing getCheck or getHasInfo into a boolean throws until they are
 * set.
 */
package com.melritix.trip.orders.bean;

public class CollectStateBean {

	private Boolean isCheck;

	private Boolean hasInfo;

	private String stateCode;

	private String stateName;

	public String getStateName() {
		return stateName;
	}

	public void setStateName(String stateName) {
		this.stateName = stateName;
	}

	public Boolean getCheck() {
		return isCheck;
	}

	public void setCheck(Boolean check) {
		this.isCheck = check;
	}

	public Boolean getHasInfo() {
		return hasInfo;
	}

	public void setHasInfo(Boolean hasInfo) {
		this.hasInfo = hasInfo;
	}

	public String getStateCode() {
		return stateCode;
	}

	public void setStateCode(String stateCode) {
		this.stateCode = stateCode;
	}

}
