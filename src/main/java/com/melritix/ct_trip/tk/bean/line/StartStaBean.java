/*
 * Describes one departure station, keeping a local station id and name alongside a second id and
 * name, plus the localYes value and a selection mark; it has no logic beyond accessors.
 */
package com.melritix.ct_trip.tk.bean.line;

import java.io.Serializable;

/**
 * 出发站对象
 */
public class StartStaBean implements Serializable {

	private String localCarrayStaId;// 本地车站ID
	private String localCarrayStaName;// 本地车站名称
	
	private String carrayStaId;// 车站ID
	private String carrayStaName;// 车站名称
	
	private String localYes;
	/**
	 * A Boolean object rather than a primitive, so it starts as null; unboxing it into a boolean
	 * while null throws NullPointerException, so callers must handle null explicitly.
	 */
	private Boolean isChecked;// 是否选中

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
