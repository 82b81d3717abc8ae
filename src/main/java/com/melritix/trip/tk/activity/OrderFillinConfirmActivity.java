/*
 * Confirms a one-way or round-trip ticket order before payment and works out what the buyer still
 * has to pay after coupons, red packets and coins. onCreate reads the order and its legs from the
 * intent, shows a loading view, registers the countdown receiver and asks for the pay info.
 * showOrderDetail then builds the line, price bar and deduction fragments from that pay info. Each
 * coupon choice or red packet or coin toggle goes through refreshPriceBar. It runs applyDeduction
 * per leg, first leg before second, and then calculatePayable for the shown total. Per-leg
 * deduction fields, both coupons and both attribute lists are the state these methods share.
 */
package com.melritix.trip.tk.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.support.v4.app.FragmentTransaction;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melritix.hybird.R;
import com.melritix.trip.TTSActivity;
import com.melritix.trip.common.fragment.LoadingFragment;
import com.melritix.trip.common.fragment.PercentDeductionFragment;
import com.melritix.trip.common.fragment.RegularDeductionFragment;
import com.melritix.trip.my.MycouponsSelectActivity;
import com.melritix.trip.orders.bean.AttributeList;
import com.melritix.trip.statistics.bean.ViewEvent;
import com.melritix.trip.tk.bean.CityBean;
import com.melritix.trip.tk.bean.OrderFillingPriceBarState;
import com.melritix.trip.tk.bean.OrderLineDetailBean;
import com.melritix.trip.tk.bean.OrderLineDetailBean.LineType;
import com.melritix.trip.tk.bean.OrderPriceBarOrderDetailBean;
import com.melritix.trip.tk.bean.PremiumFormatBean;
import com.melritix.trip.tk.bean.PriceBarKeyValueBean;
import com.melritix.trip.tk.bean.fillin.CouponListBean;
import com.melritix.trip.tk.bean.fillin.FilterOneSchBean;
import com.melritix.trip.tk.bean.fillin.SubmitOrderSuccessBean.Detail.MoneyChange;
import com.melritix.trip.tk.bean.line.LineItemBean;
import com.melritix.trip.tk.bean.pay.new_pay_bean.NewOrderPayInfoBean;
import com.melritix.trip.tk.bean.pay.new_pay_bean.NewOrderPayInfoBean.DetailEntity.OrderDetailMapListEntity;
import com.melritix.trip.tk.bean.pay.new_pay_bean.NewOrderPayInfoBean.DetailEntity.OrderDetailMapListEntity.OrderDetailListEntity;
import com.melritix.trip.tk.bean.pay.new_pay_bean.NewOrderPayInfoBean.DetailEntity.OrderDetailMapListEntity.RequestDetailEntity;
import com.melritix.trip.tk.fragment.orderdetail.OrderConfirmLineItemFragment;
import com.melritix.trip.tk.fragment.orderdetail.OrderDetailPriceBarFragment;
import com.melritix.trip.tk.utils.OrderFillinUtil;
import com.melritix.trip.tk.utils.OrderSubmitLoader;
import com.melritix.trip.utils.CalculateUtil;
import com.melritix.trip.utils.HandlerCASE;
import com.melritix.trip.utils.StringUtil;
import com.melritix.trip.utils.net.CttripNetExcutor;

import java.util.ArrayList;
import java.util.List;

public class OrderFillinConfirmActivity extends TTSActivity implements PercentDeductionFragment.DeductionListener, RegularDeductionFragment.DeductionListener{

	/**
	 * Set in onCreate: true when orderId has no comma, so one order id means one leg and a
	 * comma-joined pair means a round trip.
	 */
	boolean isSingleTrip;
	
	/**
	 * Kept as a string and parsed with Double.parseDouble in calculateTicketTotal and
	 * calculatePayable, so a non-numeric value throws there.
	 */
	private String passengerCount;
	/**
	 * Index 0 is the single or first leg and index 1 the second leg. calculatePayable skips a null
	 * entry, which is how a one-way trip shows its missing second leg.
	 */
	List<MoneyChange> moneyChanges;
	
	/**
	 * The broadcast action CountdownReceiver is registered for in onCreate.
	 */
	private final String confirmOrderAction = "confirmOrder";
	String orderId;
	CityBean startCity;
	CityBean endCity; //just for double-way-trip
	LineItemBean lineItem;
	LineItemBean returnLineItem;
	FilterOneSchBean filterSchedule;
	FilterOneSchBean returnFilterSchedule;
	
	/**
	 * Per-leg deductions that applyDeduction writes and calculatePayable and submitDeduction read.
	 * payableAmount and coinTotal are the red packet and coin balances that both legs share.
	 * premiumFirstLeg and premiumSecondLeg are each leg's 立减, what its order has off its tickets
	 * and insurance besides the deductions chosen here.
	 */
	double redPacketFirstLeg;
	double redPacketSecondLeg;
	double coinTotal;
	double coinFirstLeg;
	double coinSecondLeg;
	double premiumFirstLeg;
	double premiumSecondLeg;
	/**
	 * Read from each order's getOrderVo().getFeeMoney() in showOrderDetail. Added to a leg's total
	 * in applyDeduction and to the whole total in calculatePayable; the feeSecondLeg stays 0 on a
	 * one-way trip.
	 */
	double feeFirstLeg;
	double feeSecondLeg;
	
	/**
	 * Share of what is left after coupon and red packet that coins may cover on the first leg;
	 * returnCoinRate does the same for the second leg. With 0.1 and 55.00 left, at most 5.50 in
	 * coins is allowed.
	 */
	double coinRate = 0.1;
	double returnCoinRate = 0.1;
	
	/**
	 * index picks the moneyChanges entry: SINGLE and INBOUND both use 0 and OUTBOUND uses 1.
	 * applyDeduction uses the constant to choose which leg fields and attribute list it writes.
	 */
	public enum LineDirection{
		INBOUND(0), OUTBOUND(1), SINGLE(0);
		
		final int index;
		
		private LineDirection(int index){
			this.index = index;
		}
	}
	
	LinearLayout loadingLayout;
	TextView timeTextView;
	OrderConfirmLineItemFragment lineItemFragment;
	OrderConfirmLineItemFragment returnLineItemFragment;
	RegularDeductionFragment couponFragment;
	RegularDeductionFragment returnCouponFragment;
	PercentDeductionFragment redPacketFragment;
	PercentDeductionFragment coinFragment;
	OrderDetailPriceBarFragment priceBarFragment;
	/**
	 * Four price bar rows built in onCreate: 0 立减, 1 coupon, 2 red packet, 3 coin. applyDeduction
	 * and onCouponChosen write rows 1 to 3. This list serves the single or first leg and
	 * returnAttributeList serves the second leg.
	 */
	ArrayList<PriceBarKeyValueBean> singleAttributeList;
	ArrayList<PriceBarKeyValueBean> returnAttributeList;
	/**
	 * Attached to the confirm button in onCreate; built once per activity because the field is
	 * final.
	 */
	private final View.OnClickListener confirmClickListener = new OrderFillinConfirmActivity$3(this, this, ViewEvent.FROM_ACTIVITY);
	
	/**
	 * Unboxed in applyDeduction, so it must hold a value before the first refreshPriceBar.
	 */
	Double payableAmount;
	NewOrderPayInfoBean payInfo;
	
	/**
	 * Passed to both OrderSubmitLoader and OrderFillinUtil in onCreate, so their results come back
	 * through it. CountdownReceiver also posts MSG_LASTTIME_SHOW to it when time runs out.
	 */
	@SuppressLint("HandlerLeak") 
	final Handler handler = new OrderFillinConfirmActivity$1(this);
	
	/**
	 * Recomputes every deduction and redraws the total. applyDeduction must run first, since
	 * calculatePayable reads the leg fields and coupon canUseMoney values it rewrites. On a round
	 * trip INBOUND runs before OUTBOUND, because the second leg only gets the balance the first
	 * leg left.
	 */
	final void refreshPriceBar(){
		if(isSingleTrip){
			applyDeduction(LineDirection.SINGLE);
			
		}else{
			applyDeduction(LineDirection.INBOUND);
			applyDeduction(LineDirection.OUTBOUND);
		}
		
		if(priceBarFragment != null){
			// Uses the checkbox states as they are now. The leg fields hold the usable amounts
			// even when a box is unchecked, and calculatePayable only subtracts them when the
			// matching flag is true.
			String payable = StringUtil.appendFloat(String.valueOf(calculatePayable(redPacketFragment.isUseChecked(), coinFragment.isUseChecked())), 2);
			if(!TextUtils.isEmpty(payable)){
				priceBarFragment.totalPriceText.setText("¥" + StringUtil.appendFloat(payable, 2));
			}
		}
		
		// Sum over both legs of the usable red packet and coin. This is what the two fragments
		// show as available, whether or not their boxes are checked.
		double redPacket = CalculateUtil.sum(redPacketFirstLeg, redPacketSecondLeg);
		double coin = CalculateUtil.sum(coinFirstLeg, coinSecondLeg);
		
		redPacketFragment.applyRedPacket(PercentDeductionFragment.DeductionState.RED_PACKET_USE, redPacket);
		coinFragment.applyCoin(PercentDeductionFragment.DeductionState.COIN_CT_USE, coin);
		
		// With nothing usable the box is cleared, so a checked state never stands for a zero
		// deduction.
		if(0d == redPacket){
			redPacketFragment.setUseChecked(false);
		}
		if(0d == coin){
			coinFragment.setUseChecked(false);
		}
	}
	
	/**
	 * Splits one leg's amount among coupon, red packet and coin. For OUTBOUND, the red packet and
	 * coin balances start from what the first leg has not taken.
	 */
	private void applyDeduction(LineDirection tripType){
		boolean useRedPacket = redPacketFragment.isUseChecked();
		boolean useCoin = coinFragment.isUseChecked();
		double payable;
		if(LineDirection.OUTBOUND == tripType){
			payable = CalculateUtil.sub(payableAmount, redPacketFirstLeg);
		}else{
			payable = payableAmount;
		}
		
		double coinTotal;
		if(LineDirection.OUTBOUND == tripType){
			coinTotal = CalculateUtil.sub(this.coinTotal, coinFirstLeg);
		}else{
			coinTotal = this.coinTotal;
		}
		
		double premium;
		double fee;
		double coinRate;

		if(LineDirection.OUTBOUND == tripType){
			premium = this.premiumSecondLeg;
			fee = this.feeSecondLeg;
			coinRate = this.returnCoinRate;
		}else{
			premium = this.premiumFirstLeg;
			fee = this.feeFirstLeg;
			coinRate = this.coinRate;
			
		}
		
		// Tickets times passengers plus insurance, minus the leg's 立减. Fees are then added for
		// oTotal, while the coupon is capped at ticketNet and so never covers fees.
		double ticketPayable = calculateTicketTotal(tripType);
		double ticketNet = CalculateUtil.sub(ticketPayable, premium);
		
		double oTotal = CalculateUtil.sum(ticketNet, fee);
		// Red packet can pay at most the leg's whole amount, fees included, or the available
		// balance, whichever is smaller.
		double cappedTotal = oTotal > payable ? payable : oTotal;
		
		double oCoupon = 0;
		if(tripType != LineDirection.OUTBOUND){
			if(coupon != null){
				// canUseMoney may already be the capped amount a previous run wrote back, so
				// repeated refreshes keep the capped value.
				oCoupon = CalculateUtil.sum(Double.parseDouble(coupon.getCanUseMoney()), oCoupon);
			}
		}else{
			if(returnCoupon != null){
				oCoupon = CalculateUtil.sum(Double.parseDouble(returnCoupon.getCanUseMoney()), oCoupon);
			}
		}
		if(oCoupon > ticketNet){
			oCoupon = ticketNet;
		}
		
		double oRedPacket;
		double oCoin;
		// Example: ticket 50.00 for 2 passengers with 4.00 insurance gives 104.00. Less 4.00 立减
		// that is 100.00, plus 5.00 fee gives oTotal 105.00. With a 20.00 coupon and a 30.00 red
		// packet balance, 50.00 is less than 105.00, so the else branch runs.
		if(oTotal <= CalculateUtil.sum(useRedPacket ? cappedTotal : 0, oCoupon)){//coupon and red packet cover the whole amount
			if(oTotal < oCoupon){
				oRedPacket = 0;
				coinTotal = 0;
				payable = 0;
				oCoin = 0;
			}else{//red packet pays what the coupon leaves
				// The red packet takes everything the coupon leaves, and no coin is needed. This
				// is assigned even when the red packet is unchecked, but then the test above only
				// passed with oTotal equal to oCoupon, so the result is 0.
				oRedPacket = CalculateUtil.sub(oTotal, oCoupon);
				oCoin = 0;
				oTotal = oCoupon;
				payable = oRedPacket;
				coinTotal = 0;
			}
		}else{//red packet and coin pay part of the rest
			// Continuing the example: rest is 85.00 and payable becomes min(85.00, 30.00) = 30.00.
			// This usable amount is stored for the leg even when the red packet box is unchecked.
			double rest = CalculateUtil.sub(oTotal, oCoupon);
			if(!(rest > payable)){
				payable = rest;
			}
			if(useRedPacket){
				oRedPacket = payable;
			}else{
				oRedPacket = 0;
			}
			
			// Coins are limited to coinRate of what the red packet leaves, rounded down to cents
			// by mulWithDown. For the example that is 55.00 × 0.1 = 5.50, then cut to the coin
			// balance if it is lower. Unchecking the red packet makes this 85.00 × 0.1 = 8.50.
			double oCoinPayable = CalculateUtil.mulWithDown(CalculateUtil.sub(rest, oRedPacket), coinRate, 2);
			if(!(oCoinPayable > coinTotal)){
				coinTotal = oCoinPayable;
			}
			oTotal = oCoupon;
			oCoin = useCoin ? coinTotal : 0;
		}
		// from here on oTotal holds the coupon deduction
		
		String coupon;
		// Zero amounts become null so the price bar rows stay empty instead of showing -¥0.00.
		if(oTotal == 0){
			coupon = null;
		}else{
			coupon = "-¥"+StringUtil.appendFloat(String.valueOf(oTotal), 2);
		}
		String redPacket;
		if(oRedPacket == 0){
			redPacket = null;
		}else{
			redPacket = "-¥"+StringUtil.appendFloat(String.valueOf(oRedPacket), 2);
		}
		String coin;
		if(oCoin == 0){
			coin = null;
		}else{
			coin = "-¥"+StringUtil.appendFloat(String.valueOf(oCoin), 2);
		}
		
		switch (tripType) {
		case SINGLE:
			// Stores this leg's usable red packet and coin. refreshPriceBar sums these and
			// calculatePayable subtracts them when checked.
			redPacketFirstLeg = payable;
			coinFirstLeg = coinTotal;
			singleAttributeList.get(1).setValue(coupon);
			singleAttributeList.get(2).setValue(redPacket);
			singleAttributeList.get(3).setValue(coin);
			// Writes the capped coupon amount back into the coupon itself, so calculatePayable
			// subtracts no more than the leg allows.
			if(this.coupon != null){
				this.coupon.setCanUseMoney(String.valueOf(oTotal));
			}
			// A zero coupon deduction drops the coupon. The row then shows 正在获取优惠券 while
			// OrderFillinUtil asks again which coupons fit this ticket total.
			if(coupon == null){
				this.coupon = null;
				couponFragment.setDeduction("正在获取优惠券", 0);
				orderFillinUtil.doGetCanUseFlag(startCity, lineItem, String.valueOf(calculateTicketTotal(LineDirection.SINGLE)), null, true);
			}else{
				couponFragment.setDeduction(coupon, R.color.red);
				this.coupon.setCanUseMoney(String.valueOf(oTotal));
			}
			
			if(priceBarFragment != null){
				priceBarFragment.setAttributeItems(singleAttributeList);
			}
			break;
			
		case INBOUND:
			redPacketFirstLeg = payable;
			coinFirstLeg = coinTotal;
			singleAttributeList.get(1).setValue(coupon);
			singleAttributeList.get(2).setValue(redPacket);
			singleAttributeList.get(3).setValue(coin);
			if(this.coupon != null){
				this.coupon.setCanUseMoney(String.valueOf(oTotal));
			}
			if(coupon == null){
				this.coupon = null;
				couponFragment.setDeduction("正在获取优惠券", 0);
				// The other leg's coupon id goes along, so that query knows which coupon the
				// return trip already holds.
				orderFillinUtil.doGetCanUseFlag(startCity, lineItem, String.valueOf(calculateTicketTotal(LineDirection.INBOUND)), returnCoupon == null ? null : returnCoupon.getPkCouponId(), true);
			}else{
				couponFragment.setDeduction(coupon, R.color.red);
				this.coupon.setCanUseMoney(String.valueOf(oTotal));
			}
			
			// Trims the second leg's stored red packet so both legs together never use more than
			// the shared balance. Example: balance 30.00, first leg uses 25.00, so the second leg
			// keeps at most 5.00. Coins are trimmed the same way below.
			double redPacketLeg = CalculateUtil.sub(payableAmount, oRedPacket);
			redPacketSecondLeg = redPacketLeg > redPacketSecondLeg ? redPacketSecondLeg : redPacketLeg;
			
			double coinLeg = CalculateUtil.sub(this.coinTotal, coinTotal);
			coinSecondLeg = coinLeg > coinSecondLeg ? coinSecondLeg : coinLeg;
			
			if(priceBarFragment != null){
				priceBarFragment.setInboundAttributeItems(singleAttributeList);
			}
			break;
			
		case OUTBOUND:
			// Here payable and coinTotal were computed from the balances minus the first leg's
			// share, read from redPacketFirstLeg and coinFirstLeg set in the INBOUND pass.
			redPacketSecondLeg = payable;
			coinSecondLeg = coinTotal;
			returnAttributeList.get(1).setValue(coupon);
			returnAttributeList.get(2).setValue(redPacket);
			returnAttributeList.get(3).setValue(coin);
			if(returnCoupon != null){
				returnCoupon.setCanUseMoney(String.valueOf(oTotal));
			}
			if(coupon == null){
				returnCoupon = null;
				returnCouponFragment.setDeduction("正在获取优惠券", 0);
				orderFillinUtil.doGetCanUseFlag(endCity, returnLineItem, String.valueOf(calculateTicketTotal(LineDirection.OUTBOUND)), this.coupon == null ? null : this.coupon.getPkCouponId(), false);
			}else{
				returnCouponFragment.setDeduction(coupon, R.color.red);
				returnCoupon.setCanUseMoney(String.valueOf(oTotal));
			}
			
			// The same trim in the other direction keeps the first leg's stored amounts within
			// what this leg left of the shared balances.
			redPacketLeg = CalculateUtil.sub(payableAmount, oRedPacket);
			redPacketFirstLeg = redPacketLeg > redPacketFirstLeg ? redPacketFirstLeg : redPacketLeg;
			
			coinLeg = CalculateUtil.sub(this.coinTotal, coinTotal);
			coinFirstLeg = coinLeg > coinFirstLeg ? coinFirstLeg : coinLeg;
			
			if(priceBarFragment != null){
				priceBarFragment.setAttributeItems(returnAttributeList);
			}
			break;

		default:
			break;
		}
	}
	
	/**
	 * Total still to pay for the whole order, clamped at 0. Both coupons' canUseMoney are always
	 * subtracted. Red packets and coins are subtracted only when their flag is true, and both
	 * legs' 立减 always are. onIndexStateChanged calls it with a flag flipped to test a state the
	 * boxes do not yet show.
	 */
	private double calculatePayable(boolean useRedPacket, boolean useCoin){
		Double couponDeduct = 0.0d;
		if(coupon != null){
			couponDeduct = CalculateUtil.sum(Double.parseDouble(coupon.getCanUseMoney()), couponDeduct);
		}
		if(returnCoupon != null){
			couponDeduct = CalculateUtil.sum(Double.parseDouble(returnCoupon.getCanUseMoney()), couponDeduct);
		}
		
		Double redPacketDeduct = couponDeduct;
		if(redPacketFragment != null && useRedPacket){
			redPacketDeduct = CalculateUtil.sum(redPacketFirstLeg, CalculateUtil.sum(redPacketSecondLeg, redPacketDeduct));
		}
		
		Double coinDeduct = redPacketDeduct;
		if(coinFragment != null && useCoin){
			coinDeduct = CalculateUtil.sum(coinFirstLeg, CalculateUtil.sum(coinSecondLeg, coinDeduct));
		}
		
		Double premiumDeduct = CalculateUtil.sum(premiumFirstLeg, coinDeduct);
		premiumDeduct = CalculateUtil.sum(premiumSecondLeg, premiumDeduct);
		
		double ticketTotal = 0;
		for(MoneyChange moneyChange : moneyChanges){
			// a single trip has no second leg
			if(moneyChange == null){
				continue;
			}
			// A leg's ticket total is nowTicketMoney × passengerCount + pressSumMoney, the same
			// formula as calculateTicketTotal. Example: 50.00 × 2 + 4.00 = 104.00.
			ticketTotal = CalculateUtil.sum(CalculateUtil.sum(CalculateUtil.mul(Double.parseDouble(moneyChange.getNowTicketMoney()), Double.parseDouble(passengerCount)), Double.parseDouble(moneyChange.getPressSumMoney())), ticketTotal);
		}
		// Fees are added after the deductions, so with no deductions the result is ticket totals
		// plus both fees.
		double total = CalculateUtil.sum(CalculateUtil.sub(ticketTotal, premiumDeduct), feeFirstLeg);
		total = CalculateUtil.sum(total, feeSecondLeg);
		if(total < 0){
			total = 0;
		}
		
		return total;
	}
	
	/** fills in money changes without a price from the pay info, otherwise takes the changed price for the line */
	List<MoneyChange> completeMoneyChanges(List<MoneyChange> changes, NewOrderPayInfoBean payInfoBean){
		List<MoneyChange> result = new ArrayList<MoneyChange>();
		// Expects at least two entries, index 0 for the first leg and 1 for the second, which may
		// be null. The returned list holds the same objects in the same order.
		MoneyChange change = changes.get(0);
		if(change != null){
			if(TextUtils.isEmpty(change.getNowTicketMoney())){
				// A leg without a changed price takes its ticket price as both old and new price,
				// plus its order count and insurance sum, from the pay info order at the same
				// index.
				OrderDetailMapListEntity entity = payInfoBean.getDetail().getOrderDetailMapList().get(0);
				String ticketMoney = entity.getRequestDetail().getTicketMoney();
				change.setOldTicketMoney(ticketMoney);
				change.setNowTicketMoney(ticketMoney);
				change.setOrderCount(String.valueOf(entity.getOrderVo().getOrderCount()));
				change.setPressSumMoney(entity.getRequestDetail().getAllPremiumMoney());
			}else{
				// A changed price is copied onto the line item as its full price instead.
				lineItem.setFullPrice(change.getNowTicketMoney());
			}
		}
		MoneyChange returnChange = changes.get(1);
		if(returnChange != null){
			if(TextUtils.isEmpty(returnChange.getNowTicketMoney())){
				OrderDetailMapListEntity entity = payInfoBean.getDetail().getOrderDetailMapList().get(1);
				String ticketMoney = entity.getRequestDetail().getTicketMoney();
				returnChange.setOldTicketMoney(ticketMoney);
				returnChange.setNowTicketMoney(ticketMoney);
				returnChange.setOrderCount(String.valueOf(entity.getOrderVo().getOrderCount()));
				returnChange.setPressSumMoney(entity.getRequestDetail().getAllPremiumMoney());
			}else{
				returnLineItem.setFullPrice(returnChange.getNowTicketMoney());
			}
		}
		result.add(change);
		result.add(returnChange);
		return result;
	}
	
	void submitDeduction(){
		// OrderFillinConfirmActivity$2 builds the request from each leg's coupon, red packet (when
		// checked, as a plain number string) and coin (when checked, in hundredths: 4.50 is 450).
		CttripNetExcutor.executor(this, "batchSaveOrderPrivilege", new OrderFillinConfirmActivity$2(this));
	}
	
	void hideLoading(){
		loadingLayout.setVisibility(View.GONE);
	}
	
	/**
	 * Builds every fragment from payInfo in one transaction, so payInfo must already be set. It
	 * also fills feeFirstLeg and feeSecondLeg, which the later deduction math reads.
	 */
	void showOrderDetail(){
		FragmentTransaction ft = fragmentManager.beginTransaction();
		if(isSingleTrip){
			lineItemFragment = new OrderConfirmLineItemFragment();
			RequestDetailEntity requestDetail = payInfo.getDetail().getOrderDetailMapList().get(0).getRequestDetail();
			Bundle args = new Bundle();
			args.putSerializable("argumentLineItemDetail", buildLineDetail(requestDetail, null, LineDirection.SINGLE));
			// Single trips use tag 110. Round trips use 111 for the first leg and 112 for the
			// second, and layout_line2 is hidden when there is only one leg.
			args.putInt("fragmentTag", 110);
			lineItemFragment.setArguments(args);
			ft.replace(R.id.layout_line1, lineItemFragment);
			findViewById(R.id.layout_line2).setVisibility(View.GONE);
		}else{
			lineItemFragment = new OrderConfirmLineItemFragment();
			returnLineItemFragment = new OrderConfirmLineItemFragment();
			RequestDetailEntity requestDetail = payInfo.getDetail().getOrderDetailMapList().get(0).getRequestDetail();
			RequestDetailEntity returnRequestDetail = payInfo.getDetail().getOrderDetailMapList().get(1).getRequestDetail();
			Bundle args = new Bundle();
			args.putSerializable("argumentLineItemDetail", buildLineDetail(requestDetail, LineType.LINE_TYPE_INBOUND, LineDirection.INBOUND));
			args.putInt("fragmentTag", 111);
			lineItemFragment.setArguments(args);
			Bundle returnArgs = new Bundle();
			returnArgs.putSerializable("argumentLineItemDetail", buildLineDetail(returnRequestDetail, LineType.LINE_TYPE_OUTBOUND, LineDirection.OUTBOUND));
			returnArgs.putInt("fragmentTag", 112);
			returnLineItemFragment.setArguments(returnArgs);
			ft.replace(R.id.layout_line1, lineItemFragment);
			ft.replace(R.id.layout_line2, returnLineItemFragment);
		}
		if(payInfo == null || payInfo.getDetail() == null
				|| payInfo.getDetail().getOrderDetailMapList() == null
				|| payInfo.getDetail().getOrderDetailMapList().isEmpty()){
			tip("支付信息有误");
		}
		OrderFillingPriceBarState state = new OrderFillingPriceBarState();
		if(isSingleTrip){
			OrderPriceBarOrderDetailBean detail = buildPriceBarDetail(payInfo.getDetail().getOrderDetailMapList().get(0), LineDirection.SINGLE);
			feeFirstLeg = Double.valueOf(payInfo.getDetail().getOrderDetailMapList().get(0).getOrderVo().getFeeMoney());
			state.setSingleOrOutBoundDetail(detail);
			// The price total shown has each leg's 立减 off.
			state.setPriceTotal(String.valueOf(CalculateUtil.sub(Double.valueOf(detail.getTotalPriceStr()).doubleValue(), premiumFirstLeg)));
			state.setSingleOrOutboundAttributeList(singleAttributeList);
		}else{
			OrderPriceBarOrderDetailBean detail = buildPriceBarDetail(payInfo.getDetail().getOrderDetailMapList().get(0), LineDirection.INBOUND);
			OrderPriceBarOrderDetailBean returnDetail = buildPriceBarDetail(payInfo.getDetail().getOrderDetailMapList().get(1), LineDirection.OUTBOUND);
			feeFirstLeg = Double.valueOf(payInfo.getDetail().getOrderDetailMapList().get(0).getOrderVo().getFeeMoney());
			feeSecondLeg = Double.valueOf(payInfo.getDetail().getOrderDetailMapList().get(1).getOrderVo().getFeeMoney());
			state.setInboundDetail(detail);
			state.setSingleOrOutBoundDetail(returnDetail);
			state.setPriceTotal(String.valueOf(CalculateUtil.sub(CalculateUtil.sum(Double.valueOf(detail.getTotalPriceStr()).doubleValue(), Double.valueOf(returnDetail.getTotalPriceStr()).doubleValue()),
					CalculateUtil.sum(premiumFirstLeg, premiumSecondLeg))));
			state.setInboundAttributeList(singleAttributeList);
			state.setSingleOrOutboundAttributeList(returnAttributeList);
		}
		priceBarFragment = new OrderDetailPriceBarFragment();
		Bundle priceArgs = new Bundle();
		priceArgs.putBoolean("isTripSingle", isSingleTrip);
		priceArgs.putSerializable("priceBarState", state);
		priceBarFragment.setArguments(priceArgs);
		ft.replace(R.id.layout_price, priceBarFragment);
		if(isSingleTrip){
			couponFragment = new RegularDeductionFragment();
			Bundle couponArgs = new Bundle();
			// Coupon fragments get 2001 for one-way, 2003 for the first leg and 2004 for the
			// second. onSelected switches on these same values to pick the leg.
			couponArgs.putInt("fragmentType", 2001);
			couponFragment.setArguments(couponArgs);
			ft.replace(R.id.frame_coupon_single_or_inbound, couponFragment);
		}else{
			couponFragment = new RegularDeductionFragment();
			Bundle couponArgs = new Bundle();
			couponArgs.putInt("fragmentType", 2003);
			couponFragment.setArguments(couponArgs);
			returnCouponFragment = new RegularDeductionFragment();
			Bundle returnCouponArgs = new Bundle();
			returnCouponArgs.putInt("fragmentType", 2004);
			returnCouponFragment.setArguments(returnCouponArgs);
			ft.replace(R.id.frame_coupon_single_or_inbound, couponFragment);
			ft.replace(R.id.frame_coupon_outbound, returnCouponFragment);
		}
		redPacketFragment = new PercentDeductionFragment();
		Bundle redPacketArgs = new Bundle();
		// The red packet gets 2003 and coins get 2004. These are the ids onIndexStateChanged tells
		// apart.
		redPacketArgs.putInt("fragmentType", 2003);
		redPacketFragment.setArguments(redPacketArgs);
		ft.replace(R.id.frame_red_packet, redPacketFragment);
		coinFragment = new PercentDeductionFragment();
		Bundle coinArgs = new Bundle();
		coinArgs.putInt("fragmentType", 2004);
		coinFragment.setArguments(coinArgs);
		ft.replace(R.id.frame_coin_ct, coinFragment);
		try{
			// Allows the commit after the state is saved; any exception from it is ignored.
			ft.commitAllowingStateLoss();
		}catch (Exception e) {
		}
		// payLimitTime is divided by 60 and shown as whole minutes, so 900 shows 15.
		// CountdownReceiver later replaces this text with minutes and seconds.
		timeTextView.setText("请在" + payInfo.getDetail().getPayRemainTimeMap().getPayLimitTime() / 60
				+ "分钟内完成订单确认并支付");
		// Fee queries run after the fragments are built, one per leg: a single one for one-way and
		// a second one on a round trip.
		CttripNetExcutor.executor(this, "queryFee", new OrderFillinConfirmActivity$5(this));
		if(!isSingleTrip){
			CttripNetExcutor.executor(this, "queryFee", new OrderFillinConfirmActivity$6(this));
		}
	}
	
	OrderFillinUtil orderFillinUtil;
	OrderSubmitLoader orderQueryHelper;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_order_fillin_confirm);
		// Both helpers get the same handler, so their replies are handled in one place.
		orderQueryHelper = new OrderSubmitLoader(this, handler);
		orderFillinUtil = new OrderFillinUtil(handler, this);
		
		orderId = getIntent().getStringExtra("orderid");
		isSingleTrip = orderId.contains(",") ? false : true;
		
		startCity = (CityBean) getIntent().getSerializableExtra("startcity");
		// null on a one-way trip. Only the OUTBOUND coupon lookups and onSelected's 2004 case read
		// it.
		endCity = (CityBean) getIntent().getSerializableExtra("endcity");//maybe null
		
		lineItem = (LineItemBean) getIntent().getSerializableExtra("lineitem");
		returnLineItem = (LineItemBean) getIntent().getSerializableExtra("lineitem2");
		
		filterSchedule = (FilterOneSchBean) getIntent().getSerializableExtra("filteronesch");
		returnFilterSchedule = (FilterOneSchBean) getIntent().getSerializableExtra("filteronesch2");
		// The cast is unchecked. The list's layout is the one described at the moneyChanges field.
		moneyChanges = (List<MoneyChange>) getIntent().getSerializableExtra("moneyChange");
		
		passengerCount = getIntent().getStringExtra("passengersNum");
		
		singleAttributeList = new ArrayList<PriceBarKeyValueBean>();
		// Row positions are fixed here because applyDeduction and onCouponChosen write rows by
		// index 1, 2 and 3.
		singleAttributeList.add(0, new PriceBarKeyValueBean("立减", null));
		singleAttributeList.add(1, new PriceBarKeyValueBean("优惠券", null));
		singleAttributeList.add(2, new PriceBarKeyValueBean("红包", null));
		singleAttributeList.add(3, new PriceBarKeyValueBean("畅币", null));
		
		returnAttributeList = new ArrayList<PriceBarKeyValueBean>();
		returnAttributeList.add(0, new PriceBarKeyValueBean("立减", null));
		returnAttributeList.add(1, new PriceBarKeyValueBean("优惠券", null));
		returnAttributeList.add(2, new PriceBarKeyValueBean("红包", null));
		returnAttributeList.add(3, new PriceBarKeyValueBean("畅币", null));
		
		/** titlebar setup */
		initTitleBarBack();
		setTitleBarText(getResources().getString(R.string.confirm_order));
		
		loadingLayout = (LinearLayout) findViewById(R.id.layout_loading);
		timeTextView = (TextView) findViewById(R.id.tv_time);
		
		Button confirm = (Button) findViewById(R.id.btn_confirm);
		confirm.setOnClickListener(confirmClickListener);
		
		LoadingFragment loading = new LoadingFragment();
		Bundle args = new Bundle();
		args.putString("msg", "努力加载中，请稍等...");
		
		loading.setArguments(args);
		FragmentTransaction ft = fragmentManager.beginTransaction();
		ft.replace(R.id.layout_loading, loading);
		
		try{
			ft.commit();
		}catch (Exception e) {
		}
		
		
		// The loading view stays visible until hideLoading is called.
		loadingLayout.setVisibility(View.VISIBLE);
		
		CountdownReceiver receiver = new CountdownReceiver(this);
		IntentFilter filter = new IntentFilter();
		
		filter.addAction(confirmOrderAction);
		// Highest priority so this receiver gets the ordered broadcast before other receivers of
		// the same action.
		filter.setPriority(Integer.MAX_VALUE);
		// Only the app's own countdown service sends it. From API 33 RECEIVER_NOT_EXPORTED keeps
		// other apps' broadcasts out; older versions only have the two-argument form.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
		} else {
			registerReceiver(receiver, filter);
		}
		
		// startCity must be in the intent, since its city id is read here without a check.
		orderQueryHelper.queryPayInfo(orderId, startCity.getCityId());
	}
	
	/**
	 * The "返回" choice sets Constant.ORDERREFRESH, finishes this page and hides chooseDialog;
	 * "继续支付" stays.
	 */
	@Override
	public void finishView() {
		showChooseDoubleDialog(
				2, 
				"该订单还未支付，是否确定返回", 
				"返回", 
				new OrderFillinConfirmActivity$4(this, this, ViewEvent.FROM_DIALOG), 
				"继续支付", 
				new OrderFillinConfirmActivity$7(this, this, ViewEvent.FROM_DIALOG), 
				true);
	}
	
	public static final class CountdownReceiver extends BroadcastReceiver{
		final OrderFillinConfirmActivity activity;

		/**
		 * Holds the activity to reach its handler, timeTextView and resources.
		 */
		CountdownReceiver(OrderFillinConfirmActivity activity){
			this.activity = activity;
		}

		@Override
		public void onReceive(Context context, Intent intent) {
			// The time extra is remaining seconds as a string; a missing or non-numeric value
			// makes parseInt throw.
			String ss = intent.getStringExtra("time");
			int seconds = Integer.parseInt(ss);
			
			if(seconds <= 0){
				// At zero or below no text is drawn and the handler gets MSG_LASTTIME_SHOW
				// instead.
				activity.handler.sendEmptyMessage(HandlerCASE.MSG_LASTTIME_SHOW);
			}else{
				// Example: 125 seconds gives 2 minutes and 5 seconds, shown with both numbers in
				// the orange_main color through Html.fromHtml.
				int minutes = seconds / 60;
				seconds = seconds % 60;

				String text = 
				"请在<font color=\""+activity.getResources().getColor(R.color.orange_main)+"\">"+minutes+"</font>分<font color=\""+activity.getResources().getColor(R.color.orange_main)+"\">"+seconds+"</font>秒内完成订单确认并支付";
				activity.timeTextView.setText(Html.fromHtml(text));
			}
		}
	}
	
	/**
	 * Old and new ticket prices come from moneyChanges at tripType.index, so a one-way order needs
	 * entry 0 and a round trip needs entries 0 and 1. singleLine is null for a one-way order.
	 */
	final OrderLineDetailBean buildLineDetail(
			RequestDetailEntity requestDetailEntity, LineType singleLine, LineDirection tripType) {
		OrderLineDetailBean lineDetail = new OrderLineDetailBean(
				requestDetailEntity.getStartCity(),
				requestDetailEntity.getStartStation(),
				requestDetailEntity.getEndCity(),
				requestDetailEntity.getEndStation(),
				requestDetailEntity.getBusType(),
				singleLine,
				requestDetailEntity.getStartDate()+" "+requestDetailEntity.getStartTime()+"发车",
				"¥"+requestDetailEntity.getTicketMoney(),
				moneyChanges.get(tripType.index).getOldTicketMoney(),
				moneyChanges.get(tripType.index).getNowTicketMoney());
		return lineDetail;
	}
	
	private OrderPriceBarOrderDetailBean buildPriceBarDetail(OrderDetailMapListEntity orderDetail, LineDirection tripType) {
		OrderPriceBarOrderDetailBean bean = new OrderPriceBarOrderDetailBean();
		List<AttributeList> attributeList = orderDetail.getAttributeList();
		// Example: price 50 and order count 2 give +¥50.00×2张 after appendFloat pads to two
		// decimals.
		bean.setTicketSumStr("+¥"+StringUtil.appendFloat(moneyChanges.get(tripType.index).getNowTicketMoney(), 2)+"×"+orderDetail.getOrderVo().getOrderCount()+"张");
		String ticketFeeStr = orderDetail.getOrderVo().getFeeMoney();
		try {
			// Total is the leg's ticket total plus fee. If the fee or ticket money does not parse,
			// the trace is printed and the total string stays unset.
			double feeDouble = Double.valueOf(ticketFeeStr);
			bean.setTotalPriceStr(String.valueOf(CalculateUtil.sum(calculateTicketTotal(tripType), feeDouble)));
		} catch (Exception e) {
			e.printStackTrace();
		}
		if(orderDetail.getOrderVo().getChildCount()!=0){
			bean.setWithChildrenStr("+¥0.00x"+orderDetail.getOrderVo().getChildCount()+"张");
		}
		if(orderDetail.getOrderDetailList()!=null&&!orderDetail.getOrderDetailList().isEmpty()){
			List<PremiumFormatBean> premiumLists = new ArrayList<PremiumFormatBean>();
			for(OrderDetailListEntity premiumList : orderDetail.getOrderDetailList()){
				List<OrderDetailListEntity.PremiumList> premiumList2 = premiumList.getPremiumList();
				// Groups insurance across all passengers by item id, counting repeats. Example:
				// two passengers with the same item give one entry with a count of 2. The match
				// uses endsWith on the stored id.
				for(OrderDetailListEntity.PremiumList premium : premiumList2){
					boolean isPremium = false;
					for(PremiumFormatBean premiumformat : premiumLists){
						if(premiumformat.getPremiumId().endsWith(premium.getFkInsureItimId())){
							premiumformat.setPremiumNum(premiumformat.getPremiumNum()+1);
							isPremium = true;
							break;
						}	
					}
					if(!isPremium){
						PremiumFormatBean premiumformat = new PremiumFormatBean();
						premiumformat.setPremiumNum(1);
						premiumformat.setPremiumId(premium.getFkInsureItimId());
						premiumformat.setPremiumName(premium.getItemName());
						premiumformat.setPremiumPrice(premium.getPremium());
						premiumLists.add(premiumformat);
					}
				}
			}
			bean.setPremiumLists(premiumLists);
		}
		bean.setAttributeLists(attributeList);
		bean.setTicketFeeStr(ticketFeeStr);
		return bean;
	}
	
	
	CouponListBean.Detail.Data coupon;
	CouponListBean.Detail.Data returnCoupon;
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// With no result data no coupon choice is changed; a null parcelable inside the data still
		// goes on as clearing the coupon.
		if(data == null){
			return;
		}
		CouponListBean.Detail.Data bean;
		switch (requestCode) {
		case 500: //single trip
			// Only result code 45 from the coupon picker counts as a choice. Request codes 500,
			// 501 and 502 are the ones onSelected sends for one-way, first and second leg.
			if(45 == resultCode){
				bean = (CouponListBean.Detail.Data) data.getParcelableExtra("data");
				onCouponChosen(LineDirection.SINGLE, bean);
			}
			break;
			
		case 501: //inbound trip
			if(45 == resultCode){
				bean = (CouponListBean.Detail.Data) data.getParcelableExtra("data");
				onCouponChosen(LineDirection.INBOUND, bean);
				
			}
			break;
			
		case 502:
			if(45 == resultCode){
				bean = (CouponListBean.Detail.Data) data.getParcelableExtra("data");
				onCouponChosen(LineDirection.OUTBOUND, bean);
				
			}
			break;

		default:
			break;
		}
	}
	
	/**
	 * A non-null bean becomes the leg's coupon; null clears it and queries coupons again. Either
	 * way both red packet and coin are unchecked and refreshPriceBar recomputes, so picking a
	 * coupon resets those choices.
	 */
	private void onCouponChosen(LineDirection type, CouponListBean.Detail.Data bean){
		if(bean != null){
			String canUseMoney = bean.getCanUseMoney();
			if(LineDirection.SINGLE == type){
				coupon = bean;
				couponFragment.setDeduction("-¥" + canUseMoney, R.color.red);
				// The row first gets the raw canUseMoney. refreshPriceBar at the end rewrites it
				// as the capped, formatted amount.
				singleAttributeList.get(1).setValue(canUseMoney);
				priceBarFragment.setAttributeItems(singleAttributeList);
			}else if(LineDirection.INBOUND == type){
				coupon = bean;
				couponFragment.setDeduction("-¥" + canUseMoney, R.color.red);
				singleAttributeList.get(1).setValue(canUseMoney);
				priceBarFragment.setInboundAttributeItems(singleAttributeList);
				// When the other leg has no coupon yet, its coupon list is queried again with this
				// coupon's id, so that query knows which coupon is now taken.
				if(returnCoupon == null){
					orderFillinUtil.doGetCanUseFlag(endCity, returnLineItem, String.valueOf(calculateTicketTotal(LineDirection.OUTBOUND)), bean.getPkCouponId(), false);
				}
			}else{
				returnCoupon = bean;
				returnCouponFragment.setDeduction("-¥" + canUseMoney, R.color.red);
				returnAttributeList.get(1).setValue(canUseMoney);
				priceBarFragment.setAttributeItems(returnAttributeList);
				if(coupon == null){
					orderFillinUtil.doGetCanUseFlag(startCity, lineItem, String.valueOf(calculateTicketTotal(LineDirection.INBOUND)), bean.getPkCouponId(), true);
				}
			}
		}else{
			if(LineDirection.SINGLE == type){
				coupon = null;
				singleAttributeList.get(1).setValue(null);
				priceBarFragment.setAttributeItems(singleAttributeList);
				
				if(couponFragment != null){
					couponFragment.setDeduction("正在获取优惠券", 0);
					orderFillinUtil.doGetCanUseFlag(startCity, lineItem, String.valueOf(calculateTicketTotal(LineDirection.SINGLE)), null, true);
				}
			}else if(LineDirection.INBOUND == type){
				coupon = null;
				singleAttributeList.get(1).setValue(null);
				priceBarFragment.setInboundAttributeItems(singleAttributeList);
				
				if(couponFragment != null){
					if(returnCoupon != null){
						couponFragment.setDeduction("正在获取优惠券", 0);
						orderFillinUtil.doGetCanUseFlag(startCity, lineItem, String.valueOf(calculateTicketTotal(LineDirection.INBOUND)), returnCoupon.getPkCouponId(), true);
					}else{
						orderFillinUtil.doGetCanUseFlag(startCity, lineItem, String.valueOf(calculateTicketTotal(LineDirection.INBOUND)), null, true);
					}
				}
			}else{
				returnCoupon = null;
				returnAttributeList.get(1).setValue(null);
				priceBarFragment.setAttributeItems(returnAttributeList);
				
				if(returnCouponFragment != null){
					if(coupon != null){
						returnCouponFragment.setDeduction("正在获取优惠券", 0);
						orderFillinUtil.doGetCanUseFlag(endCity, returnLineItem, String.valueOf(calculateTicketTotal(LineDirection.OUTBOUND)), coupon.getPkCouponId(), false);
					}else{
						orderFillinUtil.doGetCanUseFlag(endCity, returnLineItem, String.valueOf(calculateTicketTotal(LineDirection.OUTBOUND)), null, false);
					}
				}
			}
			// Also runs for a cleared coupon, before the boxes are unchecked, then runs again
			// below.
			refreshPriceBar();
		}
		redPacketFragment.setUseChecked(false);
		coinFragment.setUseChecked(false);
		refreshPriceBar();
	}
	
	/**
	 * nowTicketMoney × passengerCount + pressSumMoney for one leg. Example: 50 × 2 + 4 = 104.
	 * Throws NumberFormatException when either value is empty or not a number.
	 */
	double calculateTicketTotal(LineDirection tripType){
		MoneyChange moneyChange = moneyChanges.get(tripType.index);
		return CalculateUtil.sum(CalculateUtil.mul(Double.parseDouble(moneyChange.getNowTicketMoney()), Double.parseDouble(passengerCount)), Double.parseDouble(moneyChange.getPressSumMoney()));
	}
	
	@Override
	public void onItemChanged(int id) {
		// Any item change just asks OrderFillinUtil for the coin balance again, whatever the id.
		orderFillinUtil.doGetCoinCt();
	}
	
	@Override
	public void onIndexStateChanged(int id, boolean isChecked) {
		// When a box turns on, the total is computed with that box's current state inverted. If
		// that total is 0 there is nothing left to cover, so a tip shows and the box is turned
		// off. Unchecking always just recomputes.
		if(isChecked){
			switch (id) {
			case 2003: //red packet
				if(calculatePayable(!redPacketFragment.isUseChecked(), coinFragment.isUseChecked()) == 0){
					tip("订单需要支付的价格为0，不需要使用红包");
					redPacketFragment.setUseChecked(false);
				}else{
					refreshPriceBar();
				}
				break;
				
			case 2004: //coin
				if(calculatePayable(redPacketFragment.isUseChecked(), !coinFragment.isUseChecked()) == 0){
					tip("订单需要支付的价格为0，不需要使用畅币");
					coinFragment.setUseChecked(false);
				}else{
					refreshPriceBar();
				}
				break;

			default:
				break;
			}
		}else{
			refreshPriceBar();
		}
	}
	
	@Override
	public void onSelected(int id) {
		double couponValue;
		LineDirection type;
		Double ticketTotal;
		CouponListBean.Detail.Data coupon = null;
		String couponUsed = null;
		CityBean cityBean = null;
		LineItemBean lineItemBean = null;
		int requestCode;
		switch (id) {
		case 2001:
			couponValue = redPacketFirstLeg;
			type = LineDirection.SINGLE;
			coupon = this.coupon; //single trip
			cityBean  = startCity;
			lineItemBean = lineItem;
			requestCode = 500;
			break;
			
		case 2003:
			couponValue = redPacketFirstLeg;
			type = LineDirection.INBOUND;
			coupon = this.coupon;
			// The other leg's coupon id goes to the picker as couponUsed, so the picker sees which
			// coupon is already taken.
			couponUsed = returnCoupon == null ? null : returnCoupon.getPkCouponId();
			cityBean  = startCity;
			lineItemBean = lineItem;
			requestCode = 501;
			break;
			
		case 2004:
			couponValue = redPacketSecondLeg;
			type = LineDirection.OUTBOUND;
			coupon = returnCoupon;
			couponUsed = this.coupon == null ? null : this.coupon.getPkCouponId(); //inbound
			cityBean  = endCity;
			lineItemBean = returnLineItem;
			requestCode = 502;
			break;

		default:
			couponValue = redPacketFirstLeg;
			type = LineDirection.SINGLE;
			coupon = this.coupon;
			cityBean  = startCity;
			lineItemBean = lineItem;
			requestCode = 500;
			break;
		}
		
		Intent intent = new Intent(OrderFillinConfirmActivity.this, MycouponsSelectActivity.class);
		intent.putExtra("startcity",cityBean);
		intent.putExtra("lineitembean",lineItemBean);
		
		try {
			// A ticket price that fails to parse sends 0 as the order money instead of stopping
			// the picker from opening.
			ticketTotal = calculateTicketTotal(type);
		} catch (Exception e) {
			e.printStackTrace();
			ticketTotal = 0d;
		}
		
		if(couponValue != 0){
			intent.putExtra("ordermoney", String.valueOf(CalculateUtil.sub(ticketTotal, 0)));
		}else{
			intent.putExtra("ordermoney", String.valueOf(ticketTotal));
		}
		if(coupon != null){
			intent.putExtra("coupon", (Parcelable)coupon);
		}
		if(!TextUtils.isEmpty(couponUsed)){
			intent.putExtra("couponUsed", couponUsed);
		}
		
		startActivityForResult(intent, requestCode);
	}

	/**
	 * The deduction argument is not read; every call shows the same fixed message.
	 */
	@Override
	public void onCancelled(int deduction) {
		// the icon of a coupon row: how coupons are used
		showIKnowDialog("\u6bcf\u4e2a\u8ba2\u5355\u53ef\u4f7f\u7528\u4e00\u5f20\u4f18\u60e0\u5238\uff0c\u4f18\u60e0\u5238\u62b5\u6263\u7968\u4ef7\u53ca\u4fdd\u9669\u8d39\uff0c\u4e0d\u53ef\u62b5\u6263\u670d\u52a1\u8d39");
	}
}
