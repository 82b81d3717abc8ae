/*
 * Holds one ticket-detail row of a refund as a serializable bean. Every field is a String,
 * including ids, amounts, counts, status codes and dates. Each getter returns its field and each
 * setter overwrites it, with no parsing, checking or defaulting, and unset fields stay null.
 * Nothing ties fields to one another, so whoever fills the object must keep the amounts, statuses
 * and ids consistent.
 */
package com.melritix.trip.orders.bean.refunddetail;

import java.io.Serializable;

/**
 * 类描述：退票详情
 */
public class DetailList implements Serializable {

	/**
	 * Fixed at 1 so a serialized instance can still be read after fields are added or removed.
	 * Changing this value makes streams written under the old value fail with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * Amounts are kept as text and never rounded or added here. "12.5" and "12.50" are unequal
	 * under String.equals even though they name the same sum, so compare them only after parsing.
	 */
	private String actTicketMoney;//实收金额 
	private String childFlag;//是否儿童 
	private String createdBy;//创建者 
	private String createdDate;//创建日期 
	private String detailStatus;//退票明细状态 
	/**
	 * Note the spelling fkTicet. The accessors use it too, so the bean property is fkTicetOrderId,
	 * while RequestList spells its order key fkTicketOrderId. Copying between the two by property
	 * name will not match unless the names are mapped by hand.
	 */
	private String fkTicetOrderId;//订单Id 
	private String fkTicketRequestId;//行程信息编号 
	private String getTicketCode;//取票号 
	private String getTicketPwd;//取票密码 
	private String getUserCardCode;//乘车人证件号码 
	private String getUserName;//乘车人姓名 
	private String getUserTel;//乘车人电话 
	/**
	 * Stored as text although described as an integer id. A caller that needs a number must parse
	 * it, and Integer.parseInt throws NumberFormatException on null or an empty string.
	 */
	private String lastDetailId;// ( integer, optional): 重新订票后，对应的新的明细id,
	private String lastUpdatedBy;//最后修改者 
	private String lastUpdatedDate;//最后修改日期 
	private String outTicketTime;// ( string, optional): 出票时间,
	/**
	 * Status codes here are strings, so a paid check compares against "2", not the int 2. A value
	 * such as " 2" with a space fails equals.
	 */
	private String payDetailStatus;// ( integer, optional): 用户支付状态：1，待支付；2，用户已支付；,
	private String pkTicketDetailId;// ( integer, optional): 主键Id,
	private String premium;//保险费用 
	private String refundFlag;// ( integer, optional): 退票状态，1，退票;  ,
	private String releaseTicketDate;//可退票时间
	private String returnMoney;//退票金额 
	private String seatCode;//座位号 
	private String specialFlag;//是否特权 
	private String specialMoney;//特权费用 
	private String ticketCode;//票代码 
	private String ticketPrice;//票价 
	private String ticketQuantity;//票数量 
	/**
	 * Any string is accepted, including codes outside the listed set. A check for an issued ticket
	 * must compare with "5" as text, and equals is case- and whitespace-sensitive.
	 */
	private String ticketStatus;// ( integer, optional): 票状态：1：新入；2：出票中；3：特价票申请；4：申请取消；5：已出票；6：已退票；7：新入；8：已改签  ,
	private String ticketType;//票种
	private String ticketValidFlag;// ( integer, optional): 1，有效；2，无效,
	private String vticketCode;// ( VTicketCode, optional): 虚拟票代码 ,
	private String fee;
	private String reason;//原因 

	public String getActTicketMoney() {
		return actTicketMoney;
	}
	public void setActTicketMoney(String actTicketMoney) {
		this.actTicketMoney = actTicketMoney;
	}
	public String getChildFlag() {
		return childFlag;
	}
	public void setChildFlag(String childFlag) {
		this.childFlag = childFlag;
	}
	public String getCreatedBy() {
		return createdBy;
	}
	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}
	public String getCreatedDate() {
		return createdDate;
	}
	public void setCreatedDate(String createdDate) {
		this.createdDate = createdDate;
	}
	public String getDetailStatus() {
		return detailStatus;
	}
	public void setDetailStatus(String detailStatus) {
		this.detailStatus = detailStatus;
	}
	public String getFkTicetOrderId() {
		return fkTicetOrderId;
	}
	public void setFkTicetOrderId(String fkTicetOrderId) {
		this.fkTicetOrderId = fkTicetOrderId;
	}
	public String getFkTicketRequestId() {
		return fkTicketRequestId;
	}
	public void setFkTicketRequestId(String fkTicketRequestId) {
		this.fkTicketRequestId = fkTicketRequestId;
	}
	/**
	 * Because the field itself starts with get, the accessor is getGetTicketCode. JavaBeans
	 * introspection therefore exposes a property named getTicketCode, and renaming either the
	 * field or the accessor changes that property name.
	 */
	public String getGetTicketCode() {
		return getTicketCode;
	}
	public void setGetTicketCode(String getTicketCode) {
		this.getTicketCode = getTicketCode;
	}
	/**
	 * Returns the stored pickup password exactly as set; no masking or encoding happens here.
	 */
	public String getGetTicketPwd() {
		return getTicketPwd;
	}
	public void setGetTicketPwd(String getTicketPwd) {
		this.getTicketPwd = getTicketPwd;
	}
	public String getGetUserCardCode() {
		return getUserCardCode;
	}
	public void setGetUserCardCode(String getUserCardCode) {
		this.getUserCardCode = getUserCardCode;
	}
	public String getGetUserName() {
		return getUserName;
	}
	public void setGetUserName(String getUserName) {
		this.getUserName = getUserName;
	}
	public String getGetUserTel() {
		return getUserTel;
	}
	public void setGetUserTel(String getUserTel) {
		this.getUserTel = getUserTel;
	}
	public String getLastDetailId() {
		return lastDetailId;
	}
	public void setLastDetailId(String lastDetailId) {
		this.lastDetailId = lastDetailId;
	}
	public String getLastUpdatedBy() {
		return lastUpdatedBy;
	}
	public void setLastUpdatedBy(String lastUpdatedBy) {
		this.lastUpdatedBy = lastUpdatedBy;
	}
	public String getLastUpdatedDate() {
		return lastUpdatedDate;
	}
	public void setLastUpdatedDate(String lastUpdatedDate) {
		this.lastUpdatedDate = lastUpdatedDate;
	}
	public String getOutTicketTime() {
		return outTicketTime;
	}
	public void setOutTicketTime(String outTicketTime) {
		this.outTicketTime = outTicketTime;
	}
	public String getPayDetailStatus() {
		return payDetailStatus;
	}
	public void setPayDetailStatus(String payDetailStatus) {
		this.payDetailStatus = payDetailStatus;
	}
	public String getPkTicketDetailId() {
		return pkTicketDetailId;
	}
	public void setPkTicketDetailId(String pkTicketDetailId) {
		this.pkTicketDetailId = pkTicketDetailId;
	}
	public String getPremium() {
		return premium;
	}
	public void setPremium(String premium) {
		this.premium = premium;
	}
	public String getRefundFlag() {
		return refundFlag;
	}
	public void setRefundFlag(String refundFlag) {
		this.refundFlag = refundFlag;
	}
	public String getReleaseTicketDate() {
		return releaseTicketDate;
	}
	public void setReleaseTicketDate(String releaseTicketDate) {
		this.releaseTicketDate = releaseTicketDate;
	}
	public String getReturnMoney() {
		return returnMoney;
	}
	public void setReturnMoney(String returnMoney) {
		this.returnMoney = returnMoney;
	}
	public String getSeatCode() {
		return seatCode;
	}
	public void setSeatCode(String seatCode) {
		this.seatCode = seatCode;
	}
	public String getSpecialFlag() {
		return specialFlag;
	}
	public void setSpecialFlag(String specialFlag) {
		this.specialFlag = specialFlag;
	}
	public String getSpecialMoney() {
		return specialMoney;
	}
	public void setSpecialMoney(String specialMoney) {
		this.specialMoney = specialMoney;
	}
	public String getTicketCode() {
		return ticketCode;
	}
	public void setTicketCode(String ticketCode) {
		this.ticketCode = ticketCode;
	}
	public String getTicketPrice() {
		return ticketPrice;
	}
	public void setTicketPrice(String ticketPrice) {
		this.ticketPrice = ticketPrice;
	}
	public String getTicketQuantity() {
		return ticketQuantity;
	}
	public void setTicketQuantity(String ticketQuantity) {
		this.ticketQuantity = ticketQuantity;
	}
	public String getTicketStatus() {
		return ticketStatus;
	}
	public void setTicketStatus(String ticketStatus) {
		this.ticketStatus = ticketStatus;
	}
	public String getTicketType() {
		return ticketType;
	}
	public void setTicketType(String ticketType) {
		this.ticketType = ticketType;
	}
	public String getTicketValidFlag() {
		return ticketValidFlag;
	}
	public void setTicketValidFlag(String ticketValidFlag) {
		this.ticketValidFlag = ticketValidFlag;
	}
	public String getVticketCode() {
		return vticketCode;
	}
	public void setVticketCode(String vticketCode) {
		this.vticketCode = vticketCode;
	}
	public String getFee() {
		return fee;
	}
	public void setFee(String fee) {
		this.fee = fee;
	}
	public String getReason() {
		return reason;
	}
	public void setReason(String reason) {
		this.reason = reason;
	}
}
