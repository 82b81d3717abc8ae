/*
 * Holds one record of seven independent String values: a key name and value, a show key and value,
 * and three ticket fields. Despite the class name, it contains no collection. It is Serializable
 * without a declared serialVersionUID, so the id is derived from the class structure and changes
 * whenever a field does.
 */
package com.melritix.trip.orders.bean;

import java.io.Serializable;

public class ModeDetailsList implements Serializable {

	private String keyName;
	private String keyValue;
	private String SHOWKEY;
	private String SHOWVALUE;
	private String TICKETSNAME;
	private String TICKETSTYPE;
	private String TICKETVALUETYPE;

	public String getKeyName() {
		return keyName;
	}

	public void setKeyName(String keyName) {
		this.keyName = keyName;
	}

	public String getKeyValue() {
		return keyValue;
	}

	public void setKeyValue(String keyValue) {
		this.keyValue = keyValue;
	}

	public String getSHOWKEY() {
		return SHOWKEY;
	}

	/**
	 * The parameter differs from the field only in case, so the plain assignment reaches the field
	 * without this. Renaming either one to match the other would make the assignment hit the
	 * parameter instead.
	 */
	public void setSHOWKEY(String sHOWKEY) {
		SHOWKEY = sHOWKEY;
	}

	public String getSHOWVALUE() {
		return SHOWVALUE;
	}

	public void setSHOWVALUE(String sHOWVALUE) {
		SHOWVALUE = sHOWVALUE;
	}

	public String getTICKETSNAME() {
		return TICKETSNAME;
	}

	public void setTICKETSNAME(String tICKETSNAME) {
		TICKETSNAME = tICKETSNAME;
	}

	public String getTICKETSTYPE() {
		return TICKETSTYPE;
	}

	public void setTICKETSTYPE(String tICKETSTYPE) {
		TICKETSTYPE = tICKETSTYPE;
	}

	public String getTICKETVALUETYPE() {
		return TICKETVALUETYPE;
	}

	public void setTICKETVALUETYPE(String tICKETVALUETYPE) {
		TICKETVALUETYPE = tICKETVALUETYPE;
	}

}
