/*
 * Holds one order's details as a flat mutable bean of text fields, covering order identifiers,
 * status fields, amounts, counts, receUser fields and flags. It has no logic: each getter returns
 * and each setter replaces a single field, with no validation, so unset fields are null.
 */
package com.melritix.trip.orders.bean;

import java.io.Serializable;

/**
 * serialVersionUID is pinned at 1, so the serialized form keeps the same identifier as fields are
 * added or moved.
 */
public class OrderVoMap  implements Serializable{
	private static final long serialVersionUID = 1L;
	/**
	 * Every field has package access, so classes in this package can read and assign them
	 * directly, bypassing the accessors.
	 */
	String orderDate;
	String orderId;	
	String orderStatus;
	String othOrderStatus;
	String othOrderStatusId;
	String payStatus;
	String receUserCardCode;
	String receUserContact;
	/**
	 * childCount is text here, unlike the int childCount in PassengersListBean; converting it to a
	 * number is up to the caller, and Integer.parseInt throws NumberFormatException on null or
	 * non-numeric text.
	 */
	String childCount;
	String feeMoney;
	String canSendSms;
	
	public String getOthOrderStatusId() {
		return othOrderStatusId;
	}

	public void setOthOrderStatusId(String othOrderStatusId) {
		this.othOrderStatusId = othOrderStatusId;
	}

	public String getFeeMoney() {
		return feeMoney;
	}

	public String getCanSendSms() {
		return canSendSms;
	}

	public void setCanSendSms(String canSendSms) {
		this.canSendSms = canSendSms;
	}

	public String getOutDrvDate() {
		return outDrvDate;
	}

	public void setOutDrvDate(String outDrvDate) {
		this.outDrvDate = outDrvDate;
	}
	/**
	 * Declared between accessors; where a field sits in the class body does not change how methods
	 * see it.
	 */
	String outDrvDate;
	public String getArMoney() {
		return arMoney;
	}

	public void setArMoney(String arMoney) {
		this.arMoney = arMoney;
	}

	public String getAttribute1() {
		return attribute1;
	}

	public void setAttribute1(String attribute1) {
		this.attribute1 = attribute1;
	}

	public String getAttribute2() {
		return attribute2;
	}

	public void setAttribute2(String attribute2) {
		this.attribute2 = attribute2;
	}

	public String getAttribute3() {
		return attribute3;
	}

	public void setAttribute3(String attribute3) {
		this.attribute3 = attribute3;
	}
	/**
	 * Amounts are kept as strings, so arMoney, extraMoney, feeMoney and orderPremiumMoney hold
	 * whatever text was set, and any arithmetic must first parse them and handle null.
	 */
	String arMoney ;
	String attribute1 ;
	String attribute2 ;
	String attribute3 ;
	public String getChildCount() {
		return childCount;
	}

	public void setChildCount(String childCount) {
		this.childCount = childCount;
	}

	public String getDisplayRefundFlag() {
		return displayRefundFlag;
	}

	public void setDisplayRefundFlag(String displayRefundFlag) {
		this.displayRefundFlag = displayRefundFlag;
	}

	public String getNotRefundReason() {
		return notRefundReason;
	}

	public void setNotRefundReason(String notRefundReason) {
		this.notRefundReason = notRefundReason;
	}

	public String getExtraMoney() {
		return extraMoney;
	}

	public void setExtraMoney(String extraMoney) {
		this.extraMoney = extraMoney;
	}

	public String getOrderCode() {
		return orderCode;
	}

	public void setOrderCode(String orderCode) {
		this.orderCode = orderCode;
	}

	public String getOrderCount() {
		return orderCount;
	}

	public void setOrderCount(String orderCount) {
		this.orderCount = orderCount;
	}

	public String getOrderDate() {
		return orderDate;
	}

	public void setOrderDate(String orderDate) {
		this.orderDate = orderDate;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}

	public String getOrderModelId() {
		return orderModelId;
	}

	public void setOrderModelId(String orderModelId) {
		this.orderModelId = orderModelId;
	}

	public String getOrderStatus() {
		return orderStatus;
	}

	public void setOrderStatus(String orderStatus) {
		this.orderStatus = orderStatus;
	}

	public String getOthOrderStatus() {
		return othOrderStatus;
	}

	public void setOthOrderStatus(String othOrderStatus) {
		this.othOrderStatus = othOrderStatus;
	}

	public String getOrderTypeCode() {
		return orderTypeCode;
	}

	public void setOrderTypeCode(String orderTypeCode) {
		this.orderTypeCode = orderTypeCode;
	}

	public String getPayStatus() {
		return payStatus;
	}

	public void setPayStatus(String payStatus) {
		this.payStatus = payStatus;
	}

	public String getReceUserCardCode() {
		return receUserCardCode;
	}

	public void setReceUserCardCode(String receUserCardCode) {
		this.receUserCardCode = receUserCardCode;
	}

	public String getReceUserContact() {
		return receUserContact;
	}

	public void setReceUserContact(String receUserContact) {
		this.receUserContact = receUserContact;
	}

	public String getReceUserName() {
		return receUserName;
	}

	public void setReceUserName(String receUserName) {
		this.receUserName = receUserName;
	}

	public String getRefundFlag() {
		return refundFlag;
	}

	public void setRefundFlag(String refundFlag) {
		this.refundFlag = refundFlag;
	}

	public String getRefundDetailNum() {
		return refundDetailNum;
	}

	public void setRefundDetailNum(String refundDetailNum) {
		this.refundDetailNum = refundDetailNum;
	}

	public String getOrderPremiumMoney() {
		return orderPremiumMoney;
	}

	public void setOrderPremiumMoney(String orderPremiumMoney) {
		this.orderPremiumMoney = orderPremiumMoney;
	}

	/**
	 * The remaining fields are grouped here after all accessors; like the rest they start as null
	 * and carry no default.
	 */
	String displayRefundFlag ;
	String notRefundReason ;
	String extraMoney;
	String orderCode ;
	/**
	 * orderCount, like the other counts and flags here, is a string, so a test such as
	 * "0".equals(orderCount) gives false for the text "00" or " 0" even though each reads as zero
	 * when parsed.
	 */
	String orderCount ;	
	String orderModelId ;				
	String orderTypeCode ;			
	String receUserName ;
	String refundFlag ;
	String refundDetailNum ;
	String orderPremiumMoney ;

}
