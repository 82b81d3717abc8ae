/*
 * Holds one sortable entry as a name, a first-letter string and an int type; each setter stores
 * its value as given, so firstLetter is never derived from elementName.
 */
package com.melritix.trip.tk.bean.bank;

public class CustomSortBean {
	private String elementName;
	private String firstLetter;
	private int type;
	public String getElementName() {
		return elementName;
	}
	public void setElementName(String elementName) {
		this.elementName = elementName;
	}
	public String getFirstLetter() {
		return firstLetter;
	}
	public void setFirstLetter(String firstLetter) {
		this.firstLetter = firstLetter;
	}
	public int getType() {
		return type;
	}
	public void setType(int type) {
		this.type = type;
	}
}
