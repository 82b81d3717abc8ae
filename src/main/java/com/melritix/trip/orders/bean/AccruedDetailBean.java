/*
 * Holds one accrued line item as five String values. The fields are public and have getters but no
 * setters, so values are filled by writing the fields directly.
 */
package com.melritix.trip.orders.bean;

import java.io.Serializable;

public class AccruedDetailBean implements Serializable{

	private static final long serialVersionUID = 1L;
	public String unit;
	public String name;
	public String deductionStatus;
	public String price;
	public String count;
	public String getUnit() {
		return unit;
	}
	public String getName() {
		return name;
	}
	public String getDeductionStatus() {
		return deductionStatus;
	}
	public String getPrice() {
		return price;
	}
	public String getCount() {
		return count;
	}
	@Override
	public String toString() {
		// The unit field is left out of this text, and a null field prints as the word null.
		return "AccruedDetailBean [name=" + name + ", deductionStatus="
				+ deductionStatus + ", price=" + price + ", count=" + count
				+ "]";
	}

}
