/*
 * Holds the timetable response for a line as plain data: the inherited response fields plus one
 * Detail. Detail carries the available plan date, status flags, a count, the list of PlanList
 * entries, and the boarding and stop station lists. Each value is stored and returned as given,
 * with no checks or conversions, so every field stays null (or 0 for count) until its setter runs.
 * The nested types are static, so a Detail or PlanList can be created on its own without an
 * enclosing instance.
 */
package com.melritix.trip.tk.bean.line;

import com.melritix.trip.utils.BaseResponseBean;

import java.io.Serializable;
import java.util.List;

public class LineTotalTimeTableBean extends BaseResponseBean implements
		Serializable {

	/**
	 * Null until setDetail is called, so callers must check it before reading any nested field.
	 */
	private Detail detail;

	public Detail getDetail() {
		return detail;
	}

	public void setDetail(Detail detail) {
		this.detail = detail;
	}

	/**
	 * Static nested, so it needs no outer LineTotalTimeTableBean instance and serializes without
	 * one.
	 */
	public static class Detail implements Serializable {

		private String availablePlanDate, confirmFlag, orderFlag;// 可用班次日期
		private List<PlanList> planList;
		/**
		 * Primitive, so an unset count reads as 0 rather than null; PlanList keeps its own count
		 * as a String.
		 */
		private int count;
		private List<StartStaBean> startStationList;// 上车点列表
		private List<StopStaBean> stopList;
		private String promptOptimizeFlag;// 是否提示
		private String promptOptimizeType;// 班车优化提示类型

		public String getAvailablePlanDate() {
			return availablePlanDate;
		}

		public void setAvailablePlanDate(String availablePlanDate) {
			this.availablePlanDate = availablePlanDate;
		}

		public String getPromptOptimizeFlag() {
			return promptOptimizeFlag;
		}

		public void setPromptOptimizeFlag(String promptOptimizeFlag) {
			this.promptOptimizeFlag = promptOptimizeFlag;
		}

		public String getPromptOptimizeType() {
			return promptOptimizeType;
		}

		public void setPromptOptimizeType(String promptOptimizeType) {
			this.promptOptimizeType = promptOptimizeType;
		}

		public String getConfirmFlag() {
			return confirmFlag;
		}

		public void setConfirmFlag(String confirmFlag) {
			this.confirmFlag = confirmFlag;
		}

		public int getCount() {
			return count;
		}

		public void setCount(int count) {
			this.count = count;
		}

		public String getOrderFlag() {
			return orderFlag;
		}

		public void setOrderFlag(String orderFlag) {
			this.orderFlag = orderFlag;
		}

		/**
		 * Returns the stored list itself, not a copy, so changes made through the returned
		 * reference show up in this Detail.
		 */
		public List<PlanList> getPlanList() {
			return planList;
		}

		public void setPlanList(List<PlanList> planList) {
			this.planList = planList;
		}

		public List<StartStaBean> getStartStationList() {
			return startStationList;
		}

		public void setStartStationList(List<StartStaBean> startStationList) {
			this.startStationList = startStationList;
		}

		public List<StopStaBean> getStopList() {
			return stopList;
		}

		public void setStopList(List<StopStaBean> stopList) {
			this.stopList = stopList;
		}

		/**
		 * One entry of planList. Every field is held as text, including numeric-looking ones such
		 * as mile, runTime and ticketPrice, so callers must parse them and handle null values
		 * themselves.
		 */
		public static class PlanList implements Serializable {

			private String	 busTypeName, count, drvTime, id, mile,
					routeLineId, runTime, stopName, ticketPrice,carryStaId;
			private String carryStaName;//上车点名称
			
			
			public String getCarryStaName() {
				return carryStaName;
			}

			public void setCarryStaName(String carryStaName) {
				this.carryStaName = carryStaName;
			}

			public String getCarryStaId() {
				return carryStaId;
			}

			public void setCarryStaId(String carryStaId) {
				this.carryStaId = carryStaId;
			}
			
			
			public String getBusTypeName() {
				return busTypeName;
			}

			public void setBusTypeName(String busTypeName) {
				this.busTypeName = busTypeName;
			}

			public String getCount() {
				return count;
			}

			public void setCount(String count) {
				this.count = count;
			}

			public String getDrvTime() {
				return drvTime;
			}

			public void setDrvTime(String drvTime) {
				this.drvTime = drvTime;
			}

			public String getId() {
				return id;
			}

			public void setId(String id) {
				this.id = id;
			}

			public String getMile() {
				return mile;
			}

			public void setMile(String mile) {
				this.mile = mile;
			}

			public String getRouteLineId() {
				return routeLineId;
			}

			public void setRouteLineId(String routeLineId) {
				this.routeLineId = routeLineId;
			}

			public String getRunTime() {
				return runTime;
			}

			public void setRunTime(String runTime) {
				this.runTime = runTime;
			}

			public String getStopName() {
				return stopName;
			}

			public void setStopName(String stopName) {
				this.stopName = stopName;
			}

			public String getTicketPrice() {
				return ticketPrice;
			}

			public void setTicketPrice(String ticketPrice) {
				this.ticketPrice = ticketPrice;
			}
		}
	}
}
