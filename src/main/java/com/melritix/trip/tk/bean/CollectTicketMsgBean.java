/*
 * Exposes a single message string through a getter; it has no setter.
 */
package com.melritix.trip.tk.bean;

import com.melritix.trip.utils.BaseResponseBean;

public class CollectTicketMsgBean extends BaseResponseBean{

	private String CollectTicketMsg;
	public String getCollectTicketMsg() {
		return CollectTicketMsg;
	}
}
