/*
 * Renders the price section of an order detail screen for two order types read from the fragment
 * arguments, 201 and 202. onCreate unpacks the beans from the arguments and builds an
 * OrderFillinUtil around this fragment's handler. onCreateView inflates and binds the views, then
 * either applies the orange highlighted style (201) or fills the ticket, child, attribute,
 * insurance, price-change, coupon and red packet rows from OrderPayInfoBean (202). A shared click
 * listener opens and closes a detail panel through toggleDetail, where isHighlighted decides
 * between detailLayout with a background overlay and detailPayLayout. buildInsuranceList groups
 * the premiums of all order details by class id for the insurance list.
 */
package com.melritix.ct_trip.tk.fragment.orderdetail;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.melritix.ct_trip.TTSFragment;
import com.melritix.ct_trip.orders.adapter.AttributeAdapter;
import com.melritix.ct_trip.orders.helper.AttributeHelper;
import com.melritix.ct_trip.tk.adapter.InsuranceAdapter;
import com.melritix.ct_trip.tk.bean.CityBean;
import com.melritix.ct_trip.tk.bean.fillin.CouponListBean;
import com.melritix.ct_trip.tk.bean.fillin.FilterOneSchBean;
import com.melritix.ct_trip.tk.bean.fillin.InsuranceForDisplayBean;
import com.melritix.ct_trip.tk.bean.fillin.RedPacketPayBean;
import com.melritix.ct_trip.tk.bean.fillin.SubmitOrderSuccessBean;
import com.melritix.ct_trip.tk.bean.line.LineItemBean;
import com.melritix.ct_trip.tk.bean.pay.MemberActionsInfoBean;
import com.melritix.ct_trip.tk.bean.pay.OrderPayInfoBean;
import com.melritix.ct_trip.tk.utils.OrderFillinUtil;
import com.melritix.ct_trip.utils.Constant;
import com.melritix.ct_trip.utils.StringUtil;
import com.melritix.hybird.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单详情价格组件
 *
 */
public class PriceFragment extends TTSFragment{
	
	// used in onCreate
	private int orderType;
	/**
	 * Filled from the arguments in onCreate. In the 201 path lineItemBean must be non-null because
	 * its full price is read there, and the 202 price-change query also passes it on.
	 */
	private LineItemBean lineItemBean;
	private CityBean startCityBean;
	private CityBean endCityBean;
	private FilterOneSchBean filterOneSchBean;
	OrderFillinUtil fillinUtil;
	private OrderPayInfoBean orderPayInfoBean;
	private SubmitOrderSuccessBean.Detail.MoneyChange moneyChange;
	
	/**
	 * Never assigned in the code shown here.
	 */
	MemberActionsInfoBean memberActionsInfo;
	/**
	 * Read from the arguments only when a moneyChange bean is present; the 202 path parses it with
	 * Double.parseDouble, so it must then be a numeric string.
	 */
	String currentTotalPrice;
	
	private String passengersNum;
	/**
	 * Set in onAttach when the host activity implements PriceCallback; otherwise it stays null.
	 */
	PriceCallback callback;
	/**
	 * Set only in the 202 path, and only when a "coupon" Parcelable argument exists.
	 */
	private CouponListBean.Detail.Data couponData = null;	// 优惠券信息
	/**
	 * Set only in the 202 path, and only when a "redpacket" Serializable argument exists.
	 */
	private RedPacketPayBean redPacketBean;	// 红包信息
	
	
	
	public LinearLayout couponLayout;
	public LinearLayout redPacketLayout;
	public LinearLayout oldNewTicketLayout;
	public LinearLayout downLayout;
	public TextView downValueText;
	public TextView downKeyText;
	
	/**
	 * Becomes true only in the 201 path. It chooses which panel, arrow drawables and overlay
	 * toggleDetail and the click listener work with.
	 */
	private boolean isHighlighted = false;
	ImageView arrowIcon;
	View divider;
	LinearLayout toggleLayout;
	LinearLayout contentLayout;
	LinearLayout contentLayout2;
	LinearLayout submitLayout;
	LinearLayout detailLayout;
	LinearLayout detailPayLayout;
	LinearLayout couponContainer;
	LinearLayout redPacketContainer;
	LinearLayout withChildrenLayout;
	LinearLayout withChildrenInpayLayout;
	LinearLayout orderDownLayout;
	FrameLayout backgroundLayout;
	LinearLayout fullTicketKeyLayout;
	LinearLayout couponKeyLayout;
	LinearLayout redPacketKeyLayout;
	
	
	TextView titleBarRightText;
	TextView attributeValueText;
	TextView ticketTitleText;
	TextView priceLabel;
	TextView ticketCountText;
	TextView fullTicketText;
	TextView priceLabel2;
	TextView redTextD;
	// 优惠券减价
	TextView couponValueText;
	// 红包减价
	TextView redPacketValueText;
	TextView oldTicketText;
	TextView newTicketText;
	
	TextView orderDownValue;
	TextView orderDownLabel;
	TextView totalPriceText;
	TextView withChildrenValue;
	TextView withChildrenInpay;
	
	ListView attributeList;
	ListView insuranceList;
	ListView insuranceList2;
	AttributeAdapter attributeAdapter;
	
	// 促销信息
	private LinearLayout promotionLayout;
	private ListView promotionList;
	/**
	 * Created with this fragment and handed to OrderFillinUtil in onCreate, so results of the
	 * queries it starts arrive through this handler.
	 */
	private Handler handler = new PriceHandler(this) ;
	
	

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		
		// getArguments() must be non-null. Bundle.getInt returns 0 for a missing "id", and then
		// neither type branch in onCreateView fills any data.
		orderType = getArguments().getInt("id");
		lineItemBean = (LineItemBean)getArguments().getSerializable("lineitem");
		startCityBean = (CityBean)getArguments().getSerializable("startcity");
		endCityBean = (CityBean)getArguments().getSerializable("endcity");
		filterOneSchBean = (FilterOneSchBean)getArguments().getSerializable("onesch");
		orderPayInfoBean = (OrderPayInfoBean) this.getArguments().get("orderpayinfo");
		// The price-change bean and its two companion strings are read together; without
		// moneyChange they stay null, and the 202 path only touches them when moneyChange != null.
		if( getArguments().getSerializable("moneyChange") != null ){
			moneyChange = (SubmitOrderSuccessBean.Detail.MoneyChange)getArguments().getSerializable("moneyChange") ;
			currentTotalPrice = getArguments().getString("currentTotalPrice");
			passengersNum = getArguments().getString("passengersNum");
		}
		
		// Uses getActivity(), so it relies on onCreate running after the fragment is attached.
		fillinUtil = new OrderFillinUtil(handler, getActivity());
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){

		// attachToRoot is false because the fragment framework adds the returned view to the
		// container itself.
		View view = inflater.inflate(R.layout.fragment_orderdetail_price, container, false);
		promotionLayout = (LinearLayout)view.findViewById(R.id.layout_promotion);
		promotionList = (ListView)view.findViewById(R.id.lv_promotions);
		
		couponLayout = (LinearLayout) view.findViewById(R.id.layout_yhq_inconfirm);
		redPacketLayout = (LinearLayout) view.findViewById(R.id.layout_hb_inconfirm);
		oldNewTicketLayout = (LinearLayout) view.findViewById(R.id.layout_old_new_ticket_inconfirm);
		downLayout = (LinearLayout) view.findViewById(R.id.layout_down_inconfirm);
				
		// 初始化组件
		this.contentLayout = (LinearLayout)view.findViewById(R.id.layout_content);
		// The same listener class serves content, background, toggle and submit views and
		// dispatches on the clicked view's id.
		contentLayout.setOnClickListener(new PriceClickListener());
		
		this.contentLayout2 = (LinearLayout)view.findViewById(R.id.layout_content2);
		this.submitLayout = (LinearLayout)view.findViewById(R.id.layout_submit);
		this.detailLayout = (LinearLayout)view.findViewById(R.id.layout_detail);
		this.detailPayLayout = (LinearLayout)view.findViewById(R.id.layout_detail_orderpay);
		this.backgroundLayout = (FrameLayout)view.findViewById(R.id.layout_bg);
		this.backgroundLayout.setOnClickListener(new PriceClickListener());
		this.fullTicketKeyLayout = (LinearLayout)view.findViewById(R.id.layout_fulltk_key);
		this.couponKeyLayout = (LinearLayout)view.findViewById(R.id.layout_coupon_key);
		this.redPacketKeyLayout = (LinearLayout)view.findViewById(R.id.layout_redpacket_key);
		this.couponContainer = (LinearLayout)view.findViewById(R.id.layout_coupon);
		// The coupon, red packet and children containers start hidden. The coupon and red packet
		// rows that updateCouponValue and updateRedPacketValue show are different views.
		this.couponContainer.setVisibility(View.GONE);
		this.redPacketContainer = (LinearLayout)view.findViewById(R.id.layout_redpacket);
		this.redPacketContainer.setVisibility(View.GONE);
		this.withChildrenLayout = (LinearLayout)view.findViewById(R.id.layout_with_children);
		this.withChildrenLayout.setVisibility(View.GONE);
		this.withChildrenInpayLayout =(LinearLayout)view.findViewById(R.id.layout_with_children_inpay);
		this.orderDownLayout = (LinearLayout)view.findViewById(R.id.layout_orderdown);
		this.couponValueText = (TextView)view.findViewById(R.id.tv_yhq_value_inpay);
		this.redPacketValueText = (TextView)view.findViewById(R.id.tv_hb_value_inpay);
		this.oldTicketText = (TextView)view.findViewById(R.id.tv_old_ticket);
		this.newTicketText = (TextView)view.findViewById(R.id.tv_new_ticket);
		this.downValueText = (TextView)view.findViewById(R.id.tv_down_value_inpay);
		this.downKeyText = (TextView)view.findViewById(R.id.tv_down_key_inpay);
		this.attributeList = (ListView)view.findViewById(R.id.lv_attributelist);
		this.insuranceList = (ListView)view.findViewById(R.id.lv_insurance);
		this.insuranceList2 = (ListView)view.findViewById(R.id.lv_insurance2);
		this.arrowIcon = (ImageView)view.findViewById(R.id.checkcodeWv);
		this.titleBarRightText = (TextView)view.findViewById(R.id.tv_TitleBarRightText);
		this.attributeValueText = (TextView)view.findViewById(R.id.textView2);
		this.ticketTitleText = (TextView)view.findViewById(R.id.textView9);
		this.priceLabel = (TextView)view.findViewById(R.id.textView3);
		this.ticketCountText = (TextView)view.findViewById(R.id.textView4);
		this.fullTicketText = (TextView)view.findViewById(R.id.tv_fullticket);
		this.priceLabel2 = (TextView)view.findViewById(R.id.textView5);
		this.redTextD = (TextView)view.findViewById(R.id.textView6);
		this.orderDownValue = (TextView)view.findViewById(R.id.tv_orderdownvalue);
		this.orderDownLabel = (TextView)view.findViewById(R.id.tv_orderdown);
		this.totalPriceText = (TextView)view.findViewById(R.id.TextView01);
		this.withChildrenValue = (TextView)view.findViewById(R.id.tv_with_children_value);
		this.withChildrenInpay = (TextView)view.findViewById(R.id.tv_with_children_inpay);
		this.divider = view.findViewById(R.id.view_sp);
		this.toggleLayout = (LinearLayout)view.findViewById(R.id.layout_d);
		this.toggleLayout.setOnClickListener(new PriceClickListener());
		
		this.submitLayout.setOnClickListener(new PriceClickListener());
		
		
		// 填充数据
		if(201 == orderType){
			// Type 201 switches to the orange highlighted colour scheme and shows the submit bar
			// and the second content strip.
			this.toggleLayout.setBackgroundColor(this.getResources().getColor(R.color.orange_light));
			this.submitLayout.setVisibility(View.VISIBLE);
			this.contentLayout2.setVisibility(View.VISIBLE);
			this.contentLayout2.setBackgroundColor(this.getResources().getColor(R.color.orange_main));
			this.contentLayout.setBackgroundColor(this.getResources().getColor(R.color.orange_light));
			this.titleBarRightText.setTextColor(this.getResources().getColor(R.color.white));
			this.attributeValueText.setTextColor(this.getResources().getColor(R.color.white));
			this.ticketTitleText.setTextColor(this.getResources().getColor(R.color.white));
			this.ticketCountText.setTextColor(this.getResources().getColor(R.color.black));
			this.redTextD.setTextColor(this.getResources().getColor(R.color.red));
			this.totalPriceText.setTextColor(this.getResources().getColor(R.color.red));
			this.orderDownValue.setTextColor(this.getResources().getColor(R.color.red));
			arrowIcon.setImageDrawable(getResources().getDrawable(R.drawable.ico_arrow_white_down));
			// From here on, toggleDetail works with detailLayout plus the background overlay and
			// the white arrows.
			isHighlighted = true;
			// The ticket count is fixed at zero here; only the full price from lineItemBean
			// varies.
			this.ticketCountText.setText("+\u00A5" + StringUtil.appendFloat(lineItemBean.getFullPrice(), 2) + "x0张");
		}else if(202 == orderType){
			// Type 202 needs orderPayInfoBean with its detail, request detail and order objects.
			// All of them are dereferenced without checks.
			String ticketPrice = orderPayInfoBean.getDetail().getRequestDetail().getTicketMoney();
			// With ticket money "120" and an order count of 2, this builds "+¥", then what
			// StringUtil.appendFloat("120", 2) returns, then "x2张".
			this.fullTicketText.setText("+\u00A5" + StringUtil.appendFloat(ticketPrice, 2) + "x" + orderPayInfoBean.getDetail().getOrderVo().getOrderCount() + "张");
			// The attribute price comes from AttributeHelper, computed from the order's attribute2
			// value and the attribute list, and is shown with a ¥ prefix.
			this.attributeValueText.setText("\u00A5" + new AttributeHelper().calcAttributePrice(orderPayInfoBean.getDetail().getOrderVo().getAttribute2(), orderPayInfoBean.getDetail().getAttributeList()));
			// 同行小孩
			if(orderPayInfoBean.getDetail().getOrderVo().getChildCount() > 0){
				int count = orderPayInfoBean.getDetail().getOrderVo().getChildCount();
				this.setWithChildrenVisibility(View.VISIBLE);
				// Child tickets are shown at a fixed 0.00 price; for 2 children the text is
				// "+¥0.00x2张".
				String withChildrenValueText = "+\u00A5" + "0.00" + "x" + count + "张" ;
				this.withChildrenInpay.setText(withChildrenValueText);
			}else{
				this.setWithChildrenVisibility(View.GONE);
			}
			/****************************** 填充仓位属性 *****************************/
			attributeAdapter = new AttributeAdapter(getHostActivity(), orderPayInfoBean.getDetail().getAttributeList());
			// The order-pay flag is set before the adapter is attached to the list.
			attributeAdapter.isOrderPay = true;
			attributeList.setDividerHeight(0);
			attributeList.setAdapter(attributeAdapter);
			/****************************** 保险渲染 *****************************/
			InsuranceAdapter adapter2 = new InsuranceAdapter(getHostActivity(), buildInsuranceList(orderPayInfoBean), 202);
			insuranceList2.setAdapter(adapter2);
			
			// Both detail panels start closed. isHighlighted is false for 202, so later toggles
			// use detailPayLayout and the grey arrows.
			this.detailLayout.setVisibility(View.GONE);
			this.detailPayLayout.setVisibility(View.GONE);
			
			if( moneyChange != null ){
				oldNewTicketLayout.setVisibility(View.VISIBLE);
				oldTicketText.setText("\u00A5" + StringUtil.appendFloat(moneyChange.getOldTicketMoney(), 2));
				newTicketText.setText("\u00A5" + StringUtil.appendFloat(moneyChange.getNowTicketMoney(), 2));
				// The attribute list is cleared first and the adapter is notified afterwards, so
				// the attribute rows are emptied once the old and new ticket prices are shown.
				this.orderPayInfoBean.getDetail().getAttributeList().clear();
				attributeAdapter.notifyDataSetChanged();
				// Both city beans must be non-null. currentTotalPrice and the press-sum money must
				// parse as doubles, otherwise Double.parseDouble throws. The remaining flag,
				// strings and 3 are passed through unchanged.
				fillinUtil.doQueryNewMemberActions(lineItemBean, startCityBean.getCityId(), endCityBean.getCityId(), passengersNum, 
						Double.parseDouble(currentTotalPrice), Double.parseDouble(moneyChange.getPressSumMoney()), Constant.GET_DUEVALUE_FLAG,"1","5", 3, null);
			}
			
			// 优惠券
			if(getArguments().getParcelable("coupon") != null){
				couponData = (CouponListBean.Detail.Data)getArguments().getParcelable("coupon");
				updateCouponValue("-\u00A5" + StringUtil.appendFloat(couponData.getCanUseMoney(), 2));
			}else{
				updateCouponValue(null);
			}
			// 红包
			if(getArguments().getSerializable("redpacket") != null){
				redPacketBean = (RedPacketPayBean)getArguments().getSerializable("redpacket") ;
				updateRedPacketValue("-\u00A5" + StringUtil.appendFloat(redPacketBean.getRedPacketValue(), 2));
			}else{
				updateRedPacketValue(null);
			}
		}
		
		return view;
	}
		
	public final class PriceClickListener implements View.OnClickListener {

		@Override
		public final void onClick(View v) {
			// The click is reported to the tracing agent before the id switch runs.
			NBSEventTrace.onClickEvent(v);
			switch (v.getId()) {
			case R.id.layout_submit:	//提交订单
				break;
			case R.id.layout_d:			//显示/隐藏明细条
				// Opening or closing depends on the current visibility of the panel that matches
				// the style, detailLayout when highlighted and detailPayLayout otherwise.
				if(isHighlighted){
					if(detailLayout.getVisibility() == View.GONE){
						toggleDetail(View.VISIBLE);
						if(202 == orderType){
							divider.setVisibility(View.VISIBLE);
						}
					}else if(detailLayout.getVisibility() == View.VISIBLE){
						toggleDetail(View.GONE);
						if(202 == orderType){
							divider.setVisibility(View.GONE);
						}
					}
				}else{
					if(detailPayLayout.getVisibility() == View.GONE){
						toggleDetail(View.VISIBLE);
					}else if(detailPayLayout.getVisibility() == View.VISIBLE){
						toggleDetail(View.GONE);
					}
				}
				break;
			case R.id.layout_bg:
				// A tap on the background overlay, which is only shown in the highlighted style,
				// always closes the panel.
				toggleDetail(View.GONE);
				break;
			case R.id.layout_content:
				
				// This branch checks the same panel that toggleDetail changes for the current style.
				if((isHighlighted ? detailLayout : detailPayLayout).getVisibility() == View.VISIBLE){
					// For type 202 the divider is hidden and shown together with the panel.
					toggleDetail(View.GONE);
					if(202 == orderType){
						divider.setVisibility(View.GONE);
					}
				}else{
					toggleDetail(View.VISIBLE);
					if(202 == orderType){
						divider.setVisibility(View.VISIBLE);
					}
				}
				break;
			default:break;
			}
		}
	}
	
	/**
	 * 切换订单页面下方明细
	 * @param visibility
	 */
	public final void toggleDetail(int visibility){
		// Loads the rotation animation resource on each toggle.
		AnimationUtils.loadAnimation(getActivity(), R.anim.rotate_half);
		
		// Only VISIBLE and GONE are handled; any other value, such as INVISIBLE, changes nothing.
		switch(visibility){
		case View.VISIBLE:
			// In the highlighted style the full-screen background overlay opens together with the
			// panel, so a tap outside reaches layout_bg and closes it.
			if(isHighlighted){
				this.detailLayout.setVisibility(View.VISIBLE);
				backgroundLayout.setVisibility(View.VISIBLE);
				arrowIcon.setImageDrawable(getResources().getDrawable(R.drawable.ico_arrow_white_up));
			}else{
				this.detailPayLayout.setVisibility(View.VISIBLE);
				arrowIcon.setImageDrawable(getResources().getDrawable(R.drawable.ico_arrow_grey_up));
			}
			break;
		case View.GONE:
			if(isHighlighted){
				this.detailLayout.setVisibility(View.GONE);
				backgroundLayout.setVisibility(View.GONE);
				arrowIcon.setImageDrawable(getResources().getDrawable(R.drawable.ico_arrow_white_down));
			}else{
				this.detailPayLayout.setVisibility(View.GONE);
				arrowIcon.setImageDrawable(getResources().getDrawable(R.drawable.ico_arrow_grey_down));
			}
			
			break;
		default:break;
		}
	}
	
	/**
	 * 更新优惠代金券价格
	 * @param value
	 */
	private void updateCouponValue(String value){
		// A null or empty value clears the text and hides the coupon row; any other string is
		// shown as given.
		if(value != null && !"".equals(value)){
			this.couponValueText.setText(value);
			this.couponLayout.setVisibility(View.VISIBLE);
		}else{
			this.couponValueText.setText("");
			this.couponLayout.setVisibility(View.GONE);
		}
	}
	
	/**
	 * 更新红包价格
	 * @param value
	 */
	private void updateRedPacketValue(String value){
		// Same rule as for coupons: a null or empty value clears the text and hides the red packet
		// row.
		if(value != null && !"".equals(value)){
			this.redPacketValueText.setText(value);
			this.redPacketLayout.setVisibility(View.VISIBLE);
		}else{
			this.redPacketValueText.setText("");
			this.redPacketLayout.setVisibility(View.GONE);
		}
	}
	
	/**
	 * 设置是否含有小孩
	 * @param visibility
	 */
	private void setWithChildrenVisibility(int visibility){
		// Affects only the in-pay children row. withChildrenLayout is a separate view hidden in
		// onCreateView.
		this.withChildrenInpayLayout.setVisibility(visibility);
	}
	
	/**
	 * 初始化保险信息面板
	 */
	private static ArrayList<InsuranceForDisplayBean> buildInsuranceList(OrderPayInfoBean orderPayInfoBean) {
		// A null bean or a null order detail list gives null, not an empty list. Each order detail
		// is expected to have a non-null premium list.
		if (orderPayInfoBean == null || orderPayInfoBean.getDetail().getOrderDetailList() == null) {
			return null;
		}
		ArrayList<InsuranceForDisplayBean> list = new ArrayList<InsuranceForDisplayBean>();
		List<OrderPayInfoBean.Detail.OrderDetailList> orderDetailList = orderPayInfoBean.getDetail().getOrderDetailList();
		ArrayList<String> premiumTypes = new ArrayList<String>();
		// First pass: collects the distinct premium class ids in the order they first appear,
		// using a linear search through premiumTypes.
		for (int i = 0; i < orderDetailList.size(); i++) {
			List<OrderPayInfoBean.Detail.OrderDetailList.PremiumList> premiumLists = orderDetailList.get(i).getPremiumList();
			for (int j = 0; j < premiumLists.size(); j++) {
				boolean flag = false;
				for (int k = 0; k < premiumTypes.size(); k++) {
					if (premiumLists.get(j).getFkItemClassId().equals(premiumTypes.get(k)))
						flag = true;
				}
				if (!flag)
					premiumTypes.add(premiumLists.get(j).getFkItemClassId());
			}
		}

		// Second pass: builds one display bean per class id and counts its premiums across all
		// order details. Example: passengers with types [A,B], [A,B] and [A] give A with count 3
		// and B with count 2.
		for (int i = 0; i < premiumTypes.size(); i++) {
			InsuranceForDisplayBean insurance = new InsuranceForDisplayBean();
			int insuranceCount = 0;
			for (int j = 0; j < orderDetailList.size(); j++) {
				for (int k = 0; k < orderDetailList.get(j).getPremiumList().size(); k++) {
					if (orderDetailList.get(j).getPremiumList().get(k).getFkItemClassId().equals(premiumTypes.get(i))) {
						// The name and premium are overwritten on each match, so the bean keeps
						// the values of the last matching entry.
						insurance.setKey(orderDetailList.get(j).getPremiumList().get(k).getInsureClassName());
						insuranceCount++;
						insurance.setValue(orderDetailList.get(j).getPremiumList().get(k).getPremium());
					}
				}
			}
			// The count is never zero, because every class id in premiumTypes came from at least
			// one premium entry.
			insurance.setCount(insuranceCount);
			list.add(insurance);
		}
		return list;
	}	
	
	/**********************************************************************************************************************************************
	 *
	 *                                                                 回调接口
	 *
	 **********************************************************************************************************************************************/
	
	public interface PriceCallback {
	}
	
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		
		try {
			// The cast fails when the activity does not implement PriceCallback. The exception is
			// swallowed and callback stays null.
			callback = (PriceCallback) activity;
		} catch (Exception e) {
		}
	}

}
