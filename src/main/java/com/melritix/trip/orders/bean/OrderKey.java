/*
 * Holds order text values and a list of ModeDetailsList entries as a mutable bean whose accessors
 * only read or replace one field each, with no checks; every field stays null until its setter
 * runs.
 */
package com.melritix.trip.orders.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Declares no serialVersionUID, so Java serialization computes one from the class shape and any
 * member change alters it.
 */
public class OrderKey implements Serializable {
	private String upPlaceAddress;
	private String address;
	private String ticketAddress;
	private String ticketTime;
	private List<ModeDetailsList> modeDetailsList;

	public String getUpPlaceAddress() {
		return upPlaceAddress;
	}

	public void setUpPlaceAddress(String upPlaceAddress) {
		this.upPlaceAddress = upPlaceAddress;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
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

	public List<ModeDetailsList> getModeDetailsList() {
		return modeDetailsList;
	}

	/**
	 * Keeps the caller's list reference rather than a copy, so later edits to that list show
	 * through getModeDetailsList.
	 */
	public void setModeDetailsList(List<ModeDetailsList> modeDetailsList) {
		this.modeDetailsList = modeDetailsList;
	}

}
