/*
 * Holds one message string from a response; with no setter, it stays null unless written directly.
 */
package com.melritix.ct_trip.tk.bean;

import com.melritix.ct_trip.utils.BaseResponseBean;

public class CollectTicketMsgBean extends BaseResponseBean {
	private String CollectTicketMsg;

	public String getCollectTicketMsg() {
		return CollectTicketMsg;
	}

}
