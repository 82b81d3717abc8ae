/*
 * Holds one order's detail as flat strings: ids for the order, site, product and vendor, the count
 * and prices, the play and order dates, and the contact person's name, mobile, card and email. It
 * also keeps status codes next to their display names. Each field has only a plain getter and
 * setter, with no parsing, validation or defaults. Every value is therefore null until set, and
 * money, counts and dates reach callers as text.
 */
package com.melritix.scenery.common.bean;

import java.io.Serializable;

/**
 * Holds only String fields, so an instance can be written with Java serialization as a whole.
 */
public class OneContactOrderDetailBean implements Serializable {
	private String orderCode;
	private String cityId;
	private String isNeedIdCard;
	private String contactPersonMobile;
	/**
	 * Kept as a display string; nothing in this class combines it with arMoney or arPayMoney.
	 */
	private String yhqMoneyDisplay;
	/**
	 * payModelGroups and payMoneyGroups are single strings; any structure inside them is not
	 * parsed here.
	 */
	private String payModelGroups;
	/**
	 * The count is text, so a caller multiplying it by ctPrice must parse both values and handle
	 * null.
	 */
	private String orderCount;
	private String touristName;
	private String ctPrice;
	private String pkTouristProductVendorId;
	private String contactPersonCard;
	private String pkTouristOrderId;
	private String arPayMoney;
	private String contactPersonName;
	private String isRealName;
	/**
	 * The accessors keep this spelling, getProductNmae and setProductNmae, so any code or mapping
	 * that reads the product name must use it too.
	 */
	private String productNmae;
	private String payMoneyGroups;
	/**
	 * orderStatus and orderStatusName are held separately and never derived from each other, so
	 * setting the code alone leaves the old name in place; the same holds for payStatus and
	 * payStatusName.
	 */
	private String orderStatusName;
	private String orderDate;
	private String payStatusName;
	private String contactPersonEmail;
	private String playDate;
	private String orderStatus;
	/**
	 * Note the plural Products in this name; it is a different field from pkTouristProductVendorId
	 * and pkTouristId.
	 */
	private String pkTouristProductsId;
	/**
	 * arMoney and arPayMoney are separate strings, and no relation between them is computed or
	 * checked.
	 */
	private String arMoney;
	private String payStatus;
	/**
	 * othOrderId and othOrderStatus form a second id and status pair, kept apart from
	 * pkTouristOrderId, orderCode and orderStatus.
	 */
	private String othOrderStatus;
	private String pkTouristId;
	private String othOrderId;
	/**
	 * A further status string, independent of orderStatus, payStatus and othOrderStatus.
	 */
	private String dealStatus;

	public String getOrderCode() {
		return orderCode;
	}

	public void setOrderCode(String orderCode) {
		this.orderCode = orderCode;
	}

	public String getCityId() {
		return cityId;
	}

	public void setCityId(String cityId) {
		this.cityId = cityId;
	}

	public String getIsNeedIdCard() {
		return isNeedIdCard;
	}

	public void setIsNeedIdCard(String isNeedIdCard) {
		this.isNeedIdCard = isNeedIdCard;
	}

	public String getContactPersonMobile() {
		return contactPersonMobile;
	}

	public void setContactPersonMobile(String contactPersonMobile) {
		this.contactPersonMobile = contactPersonMobile;
	}

	public String getYhqMoneyDisplay() {
		return yhqMoneyDisplay;
	}

	public void setYhqMoneyDisplay(String yhqMoneyDisplay) {
		this.yhqMoneyDisplay = yhqMoneyDisplay;
	}

	public String getPayModelGroups() {
		return payModelGroups;
	}

	public void setPayModelGroups(String payModelGroups) {
		this.payModelGroups = payModelGroups;
	}

	public String getOrderCount() {
		return orderCount;
	}

	public void setOrderCount(String orderCount) {
		this.orderCount = orderCount;
	}

	public String getTouristName() {
		return touristName;
	}

	public void setTouristName(String touristName) {
		this.touristName = touristName;
	}

	public String getCtPrice() {
		return ctPrice;
	}

	public void setCtPrice(String ctPrice) {
		this.ctPrice = ctPrice;
	}

	public String getPkTouristProductVendorId() {
		return pkTouristProductVendorId;
	}

	public void setPkTouristProductVendorId(String pkTouristProductVendorId) {
		this.pkTouristProductVendorId = pkTouristProductVendorId;
	}

	public String getContactPersonCard() {
		return contactPersonCard;
	}

	public void setContactPersonCard(String contactPersonCard) {
		this.contactPersonCard = contactPersonCard;
	}

	public String getPkTouristOrderId() {
		return pkTouristOrderId;
	}

	public void setPkTouristOrderId(String pkTouristOrderId) {
		this.pkTouristOrderId = pkTouristOrderId;
	}

	public String getArPayMoney() {
		return arPayMoney;
	}

	public void setArPayMoney(String arPayMoney) {
		this.arPayMoney = arPayMoney;
	}

	public String getContactPersonName() {
		return contactPersonName;
	}

	public void setContactPersonName(String contactPersonName) {
		this.contactPersonName = contactPersonName;
	}

	public String getIsRealName() {
		return isRealName;
	}

	public void setIsRealName(String isRealName) {
		this.isRealName = isRealName;
	}

	public String getProductNmae() {
		return productNmae;
	}

	public void setProductNmae(String productNmae) {
		this.productNmae = productNmae;
	}

	public String getPayMoneyGroups() {
		return payMoneyGroups;
	}

	public void setPayMoneyGroups(String payMoneyGroups) {
		this.payMoneyGroups = payMoneyGroups;
	}

	public String getOrderStatusName() {
		return orderStatusName;
	}

	public void setOrderStatusName(String orderStatusName) {
		this.orderStatusName = orderStatusName;
	}

	public String getOrderDate() {
		return orderDate;
	}

	public void setOrderDate(String orderDate) {
		this.orderDate = orderDate;
	}

	public String getPayStatusName() {
		return payStatusName;
	}

	public void setPayStatusName(String payStatusName) {
		this.payStatusName = payStatusName;
	}

	public String getContactPersonEmail() {
		return contactPersonEmail;
	}

	public void setContactPersonEmail(String contactPersonEmail) {
		this.contactPersonEmail = contactPersonEmail;
	}

	public String getPlayDate() {
		return playDate;
	}

	public void setPlayDate(String playDate) {
		this.playDate = playDate;
	}

	public String getOrderStatus() {
		return orderStatus;
	}

	public void setOrderStatus(String orderStatus) {
		this.orderStatus = orderStatus;
	}

	public String getPkTouristProductsId() {
		return pkTouristProductsId;
	}

	public void setPkTouristProductsId(String pkTouristProductsId) {
		this.pkTouristProductsId = pkTouristProductsId;
	}

	public String getArMoney() {
		return arMoney;
	}

	public void setArMoney(String arMoney) {
		this.arMoney = arMoney;
	}

	public String getPayStatus() {
		return payStatus;
	}

	public void setPayStatus(String payStatus) {
		this.payStatus = payStatus;
	}

	public String getOthOrderStatus() {
		return othOrderStatus;
	}

	public void setOthOrderStatus(String othOrderStatus) {
		this.othOrderStatus = othOrderStatus;
	}

	public String getPkTouristId() {
		return pkTouristId;
	}

	public void setPkTouristId(String pkTouristId) {
		this.pkTouristId = pkTouristId;
	}

	public String getOthOrderId() {
		return othOrderId;
	}

	public void setOthOrderId(String othOrderId) {
		this.othOrderId = othOrderId;
	}

	public String getDealStatus() {
		return dealStatus;
	}

	public void setDealStatus(String dealStatus) {
		this.dealStatus = dealStatus;
	}

}
