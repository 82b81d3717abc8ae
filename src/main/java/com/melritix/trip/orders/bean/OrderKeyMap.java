/*
 * Carries five text fields plus two lists: each TypeOneList pairs a keyName with a keyValue, and
 * each TypeTwoList holds one SHOWVALUE string; every accessor reads or replaces one field and
 * nothing is validated.
 */
package com.melritix.trip.orders.bean;

import java.io.Serializable;
import java.util.List;

public class OrderKeyMap implements Serializable {
	private static final long serialVersionUID = 1L;
	
	private String eqCodeFlag;
	/**
	 * These four fields have package access, so code in this package can assign them without the
	 * setters.
	 */
	String ticketAddress;
	String ticketTime;
	String upPlace;
	String upPlaceAddress;
	
	public String getEqCodeFlag() {
		return eqCodeFlag;
	}

	public void setEqCodeFlag(String eqCodeFlag) {
		this.eqCodeFlag = eqCodeFlag;
	}

	public String getTicketAddress() {
		return ticketAddress;
	}

	public void setTicketAddress(String ticketAddress) {
		this.ticketAddress = ticketAddress;
	}

	public String getTicketTime() {
		return ticketTime;
	}

	public void setTicketTime(String ticketTime) {
		this.ticketTime = ticketTime;
	}

	public String getUpPlace() {
		return upPlace;
	}

	public void setUpPlace(String upPlace) {
		this.upPlace = upPlace;
	}

	public String getUpPlaceAddress() {
		return upPlaceAddress;
	}

	public void setUpPlaceAddress(String upPlaceAddress) {
		this.upPlaceAddress = upPlaceAddress;
	}

	public List<TypeOneList> getTypeOneList() {
		return typeOneList;
	}

	public void setTypeOneList(List<TypeOneList> typeOneList) {
		this.typeOneList = typeOneList;
	}

	public List<TypeTwoList> getTypeTwoList() {
		return typeTwoList;
	}

	public void setTypeTwoList(List<TypeTwoList> typeTwoList) {
		this.typeTwoList = typeTwoList;
	}

	private List<TypeOneList> typeOneList;
	private List<TypeTwoList> typeTwoList;

	/**
	 * Non-static inner class: creating one needs an OrderKeyMap (map.new TypeOneList()), and
	 * serializing it also writes that enclosing map.
	 */
	public class TypeOneList  implements Serializable{
		private static final long serialVersionUID = 1L;
		private String keyName;
		private String keyValue;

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
	}

	public class TypeTwoList  implements Serializable{
		private static final long serialVersionUID = 1L;
		String SHOWVALUE;

		/**
		 * JavaBeans introspection keeps the property name SHOWVALUE, since a name whose first two
		 * letters are capitals is not decapitalized.
		 */
		public String getSHOWVALUE() {
			return SHOWVALUE;
		}

		/**
		 * The parameter differs from the field only in case, so the bare SHOWVALUE on the left is
		 * the field and needs no this.
		 */
		public void setSHOWVALUE(String sHOWVALUE) {
			SHOWVALUE = sHOWVALUE;
		}

	}
}
