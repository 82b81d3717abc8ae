package com.melritix.trip.orders.bean.refunddetail;

import com.melritix.trip.utils.BaseResponseBean;

import java.io.Serializable;
import java.util.List;

/**
 * 类描述：退票详情返回
 */
public class RefundDetailBean extends BaseResponseBean {
	private static final long serialVersionUID = 1L;

	private List<Detail> detail;

	public List<Detail> getDetail() {
		return detail;
	}

	public void setDetail(List<Detail> detail) {
		this.detail = detail;
	}

	/**
	 * One refund of the order.
	 */
	public static class Detail implements Serializable {
		private static final long serialVersionUID = 1L;
	}
}
