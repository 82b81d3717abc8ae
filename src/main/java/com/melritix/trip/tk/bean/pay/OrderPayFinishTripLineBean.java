/*
 * Carries what a screen shown after payment needs about a trip: drive date, time and place,
 * pick-up details, cities, order total, two lists of order entities, an insurance-tip flag and an
 * order status. The trip type is a LineType, and its name and background resource are read through
 * it. So setTripType must run before getTripTypeName or getTripTypeBackgroundResource. The nested
 * status enum supplies the notice text for each payment outcome.
 */
package com.melritix.trip.tk.bean.pay;

import com.melritix.trip.orders.bean.NewOrderDetailBean.DetailEntity.OrderKeyMapEntity.TypeOneListEntity;
import com.melritix.trip.orders.bean.NewOrderDetailBean.DetailEntity.OrderKeyMapEntity.TypeTwoListEntity;
import com.melritix.trip.tk.bean.OrderLineDetailBean.LineType;

import java.io.Serializable;
import java.util.List;

/**
 * 支付后包车单程和包天上车地点信息
 */
public class OrderPayFinishTripLineBean implements Serializable {
	private String drvDate;
	
	private String drvTime;
	
	private String drvPlace;
	
	private LineType tripType;
	private String orderSum;
	
	private String endCityName;
	
	private String pickUpPlace;
	
	private String pickUpTime;
	private String startCityName;

	private List<TypeOneListEntity> mTypeOneLists;

	private List<TypeTwoListEntity> mTypeTwoLists;

	/**
	 * Defaults to false, so the tip stays hidden unless setShowInsuranceTip(true) is called.
	 */
	private boolean isShowInsuranceTip = false;

    public List<TypeTwoListEntity> getTypeTwoLists()
    {
        return mTypeTwoLists;
    }

    public void setTypeTwoLists(List<TypeTwoListEntity> typeTwoLists)
    {
        mTypeTwoLists = typeTwoLists;
    }

    public boolean isShowInsuranceTip()
    {
        return isShowInsuranceTip;
    }

    public void setShowInsuranceTip(boolean isShowInsuranceTip)
    {
        this.isShowInsuranceTip = isShowInsuranceTip;
    }

    public String getDrvDate() {
		return drvDate;
	}

	public void setDrvDate(String drvDate) {
		this.drvDate = drvDate;
	}

	public String getDrvTime() {
		return drvTime;
	}

	public void setDrvTime(String drvTime) {
		this.drvTime = drvTime;
	}

	public String getDrvPlace() {
		return drvPlace;
	}

	public void setDrvPlace(String drvPlace) {
		this.drvPlace = drvPlace;
	}

	/**
	 * Declared among the methods but an ordinary field; it is null until setOrderStatus is called.
	 */
	private OrderPayFinishOrderStatus orderStatus;
	
	public LineType getTripType() {
		return tripType;
	}

	public String getOrderSum() {
		return orderSum;
	}

	public void setOrderSum(String orderSum) {
		this.orderSum = orderSum;
	}

	public OrderPayFinishOrderStatus getOrderStatus() {
		return orderStatus;
	}

	public void setOrderStatus(OrderPayFinishOrderStatus orderStatus) {
		this.orderStatus = orderStatus;
	}

	public String getTripTypeName() {
        return tripType.getLineTypeName();
	}
	
	public int getTripTypeBackgroundResource(){
        return tripType.getBackgroundResource();
	}

	public void setTripType(LineType tripType) {
		this.tripType = tripType;
	}
	
	public String getEndCityName() {
		return endCityName;
	}

	public void setEndCityName(String endCityName) {
		this.endCityName = endCityName;
	}

    public List<TypeOneListEntity> getTypeOneLists()
    {
        return mTypeOneLists;
    }

    public void setTypeOneLists(List<TypeOneListEntity> typeOneLists)
    {
        mTypeOneLists = typeOneLists;
    }

    public String getPickUpPlace() {
		return pickUpPlace;
	}

	public void setPickUpPlace(String pickUpPlace) {
		this.pickUpPlace = pickUpPlace;
	}

	public String getPickUpTime() {
		return pickUpTime;
	}

	public void setPickUpTime(String pickUpTime) {
		this.pickUpTime = pickUpTime;
	}
	
	public String getStartCityName() {
		return startCityName;
	}

	public void setStartCityName(String startCityName) {
		this.startCityName = startCityName;
	}

	/**
	 * Each constant holds the notice text for one outcome, which is read through getNotic.
	 */
	public static enum OrderPayFinishOrderStatus {
		STATUS_SUCCESS(""),
		STATUS_IN_HAND("您的订单已经成功支付，系统正在处理中，请稍等，您可以到订单中心查询出票情况。"),
		/**
		 * The %s marks where an amount goes. For example, String.format(getNotic(), "120") yields
		 * the text with 120 in its place; unformatted, the text still contains %s.
		 */
		STATUS_OUTBOUND_NOT_BUY("去程票尚未购买成功，您可以选择是否继续购买返程票。返程票金额%s元已退回您的个人账户，您还可以选择退还至原账户"),
		STATUS_TICKETING_FAIL("出票失败！票款已退至您的个人账户，您可以选择重新购票，或退还至原支付账户。");

        private String notic;
		private OrderPayFinishOrderStatus(
                String notic) {
			this.notic = notic;
		}

		public final String getNotic() {
			return notic;
		}

		/**
		 * Enum constants are single shared instances, so a change here alters the text that every
		 * later user of that constant sees for the rest of the process.
		 */
		public final void setNotic(String notic) {
			this.notic = notic;
		}
	}
	
}
