/*
 * Describes one boarding station with plain accessors and no checks: ids and names for the carray
 * station and its local counterpart, a localYes marker and a checked state.
 */
package com.melritix.trip.tk.bean.line;

import java.io.Serializable;

/**
 * 上车站点bean
 */
public class StartStaBean implements Serializable {
	private String carrayStaId, carrayStaName, localYes, localCarrayStaId,
			localCarrayStaName;
	/**
	 * Boxed Boolean, so it can be null as well as true or false; unboxing a null returned by
	 * getIsChecked throws NullPointerException.
	 */
	private Boolean isChecked;

	public String getLocalCarrayStaId() {
		return localCarrayStaId;
	}

	public void setLocalCarrayStaId(String localCarrayStaId) {
		this.localCarrayStaId = localCarrayStaId;
	}

	public String getLocalCarrayStaName() {
		return localCarrayStaName;
	}

	public void setLocalCarrayStaName(String localCarrayStaName) {
		this.localCarrayStaName = localCarrayStaName;
	}

	public String getCarrayStaId() {
		return carrayStaId;
	}

	public void setCarrayStaId(String carrayStaId) {
		this.carrayStaId = carrayStaId;
	}

	public String getCarrayStaName() {
		return carrayStaName;
	}

	public void setCarrayStaName(String carrayStaName) {
		this.carrayStaName = carrayStaName;
	}

	public String getLocalYes() {
		return localYes;
	}

	public void setLocalYes(String localYes) {
		this.localYes = localYes;
	}

	public Boolean getIsChecked() {
		return isChecked;
	}

	public void setIsChecked(Boolean isChecked) {
		this.isChecked = isChecked;
	}
	
}
