/*
 * Shows and maintains one of two lists on the order fill-in screen, chosen by the fragment tag:
 * travelling passengers ("tag_passenger") or the single contact/ticket collector ("tag_pickup").
 * Passengers are held in two lists, those picked from a signed-in user's saved visitors and those
 * added without sign-in, which are merged, signed-in entries first, into allPassengers for display
 * and pricing. Picks and edits come back through onActivityResult under request code 51; that
 * handler replaces list contents, unticks insurance for uninsurable ages, sends per-insurance
 * eligibility checks and refreshes the list. In the passenger role every list refresh recomputes
 * ticket, insurance, red packet, usable money and due amounts, then pushes them to the price
 * fragment and to the host activity's callback.
 */
package com.melritix.ct_trip.tk.fragment.orderfillin;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.melritix.ct_trip.TTSActivity;
import com.melritix.ct_trip.TTSFragment;
import com.melritix.ct_trip.my.CommonVisitorsAddActivity;
import com.melritix.ct_trip.my.CommonVisitorsListActivity;
import com.melritix.ct_trip.my.bean.ResponseCommonVisitorsBean;
import com.melritix.ct_trip.my.bean.ResponseCommonVisitorsBean.VisitorsListItem;
import com.melritix.ct_trip.my.utils.PassengerDataLoader;
import com.melritix.ct_trip.tk.adapter.VisitorsAdapter;
import com.melritix.ct_trip.tk.adapter.VisitorListener;
import com.melritix.ct_trip.tk.activity.OrderFillinActivity;
import com.melritix.ct_trip.tk.bean.CheckSchReserveBean;
import com.melritix.ct_trip.tk.bean.CityBean;
import com.melritix.ct_trip.tk.bean.fillin.CheckMemberInsuranceBean;
import com.melritix.ct_trip.tk.bean.fillin.CityCanSellInsuranceBean;
import com.melritix.ct_trip.tk.bean.fillin.CityCanSellInsuranceBean.Detail.InsureClassList;
import com.melritix.ct_trip.tk.bean.fillin.CityCanSellInsuranceBean.Detail.InsureList;
import com.melritix.ct_trip.tk.bean.fillin.FilterOneSchBean;
import com.melritix.ct_trip.tk.bean.fillin.InsuranceForDisplayBean;
import com.melritix.ct_trip.tk.bean.fillin.PassengerListBean;
import com.melritix.ct_trip.tk.bean.line.LineItemBean;
import com.melritix.ct_trip.tk.utils.OrderFillinUtil;
import com.melritix.ct_trip.utils.CalculateUtil;
import com.melritix.ct_trip.utils.Constant;
import com.melritix.ct_trip.utils.PreferencesUtil;
import com.melritix.ct_trip.utils.StringUtil;
import com.melritix.ct_trip.widget.ads.WebViewActivity;
import com.melritix.hybird.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 填写页 乘机人/联系人信息列表的fragment
 */
@SuppressLint("HandlerLeak")
public class PassengerListFragment extends TTSFragment implements VisitorListener {

	/**
	 * Looked up by the tag "totalprice" in onCreate. recalcPrice, updatePriceDisplay and
	 * resetPrice all write to it, so that fragment must already be added when this one is created.
	 */
	private com.melritix.ct_trip.tk.fragment.orderdetail.PriceFragment priceFragment;
	/**
	 * Schedule data. When it is present, it sets maxPassengers, and it also decides whether
	 * insurance eligibility checks and contact age checks are run after a pick.
	 */
	private FilterOneSchBean oneSchBean;
	/**
	 * Fallback source for maxPassengers, used only when oneSchBean is absent.
	 */
	private CheckSchReserveBean reserveBean;
	
	LinearLayout passengerTitleLayout, ageLimitLayout;
	
	LinearLayout phoneLayout;
	
	/**
	 * 可售保险信息
	 */
	private CityCanSellInsuranceBean canSellInsurance;

	/**
	 * 乘机人/联系人列表
	 */
	PassengerListBean passengers; 
	/**
	 * 非登录用户新增的乘机人
	 */
	private PassengerListBean unloginPassengers; 
	/**
	 * 合并后的全部乘机人列表
	 */
	private PassengerListBean allPassengers; 

	ListView listView;

	/**
	 * 乘机人列表的适配器
	 */
	VisitorsAdapter passengerAdapter; 

	TextView titleRightText; 

	/**
	 * 手机号填写框
	 */
	EditText mobileEdit; 
	/**
	 * 提示信息显示框：phone-联系人	passenger-最大乘机人数
	 */
	TextView hintText; 

	/**
	 * Both images get the same kind of click listener as the passenger title row.
	 */
	private ImageView checkCodeView, imageView;

	/**
	 * Host activity cast in onAttach. It stays null if the activity does not implement
	 * OrderFillinCallback, and every later callback call depends on it.
	 */
	private OrderFillinCallback callback;

	private int fragmentId;
	private LineItemBean lineItem;
	private CityBean startCity, endCity;

	PassengerDataLoader dataLoader;
	OrderFillinUtil orderFillinUtil;
	ResponseCommonVisitorsBean visitorsResponse;

	/**
	 * Set to true at the end of initContactView, whether or not a saved mobile number was found.
	 */
	boolean mobileFilled = false;
	/**
	 * Chooses the notice id when an eligibility reply rejects an insurance. It is true after a
	 * list result (notice 0) and false after the user ticks a box by hand (notice 2).
	 */
	boolean insuranceChanged = true;

	private int selectedCount = 0;
	
	/**
	 * Called from onCreateView, which runs after onCreate, so the passenger lists already exist
	 * when the first adapter is built here.
	 */
	private void initViews(View parentView) {
		
		listView = (ListView) parentView.findViewById(R.id.listView1);

		checkCodeView = (ImageView) parentView
				.findViewById(R.id.checkcodeWv);
		checkCodeView.setOnClickListener(new ImageClickListener(this));
		imageView = (ImageView) parentView
				.findViewById(R.id.imageView2);
		imageView.setOnClickListener(new ImageClickListener(this));

		phoneLayout = (LinearLayout) parentView.findViewById(R.id.layout_phone);
		
		passengerTitleLayout = (LinearLayout) parentView.findViewById(R.id.layout_passengertitle);
		passengerTitleLayout.setOnClickListener(new ImageClickListener(this));
		
		// 取票人未成年时的提示
		ageLimitLayout = (LinearLayout) parentView.findViewById(R.id.layout_pickup_agelimit);
		
		titleRightText = (TextView) parentView.findViewById(R.id.tv_TitleBarRightText);
		hintText = (TextView) parentView.findViewById(R.id.textView2);
		mobileEdit = (EditText) parentView.findViewById(R.id.editText1);

		passengerAdapter = new VisitorsAdapter(getActivity(), this,
				passengers.getPassengers());
		listView.setAdapter(passengerAdapter);

		// The same layout serves both roles. The passenger role hides the phone row and shows the
		// seat limit, e.g. "最多3人". The contact role shows the phone row and fills it from saved
		// data.
		if ("tag_passenger".equals(tag)) {
			phoneLayout.setVisibility(View.GONE);
			hintText.setText("最多" + maxPassengers + "人");
		} else if ("tag_pickup".equals(tag)) {
			phoneLayout.setVisibility(View.VISIBLE);
			// 初始化联系人和取票人信息
			initContactView();
			// A non-empty user id means signed in, so the host activity loads the saved visitors.
			if (!"".equals(Constant.userId)) {
				((OrderFillinActivity) getActivity()).loadCommonVisitors(true);
			}
		}
	}
	
	/**
	 * 合并登陆用户和非登陆用户
	 */
	private void mergePassengers() {
		// Passenger role only. The merged list is rebuilt from scratch, so its order is always
		// signed-in entries followed by unsigned entries, and list positions follow that order.
		if ("tag_passenger".equals(tag)) {
			allPassengers.getPassengers().clear();
			for (int i = 0; i < passengers.getPassengers().size(); i++) {
				allPassengers.getPassengers().add(passengers.getPassengers().get(i));
			}
			for (int i = 0; i < unloginPassengers.getPassengers().size(); i++) {
				allPassengers.getPassengers().add(unloginPassengers.getPassengers().get(i));
			}
		}
	}
	
	/**
	 * Unlike refreshList, this does not merge first. In the passenger role it shows only the
	 * unsigned passengers, after recalcPrice has merged and priced both lists. In the contact role
	 * it shows the contact list.
	 */
	private void refreshAdapter() {
		if ("tag_passenger".equals(tag)) {
			if ("tag_passenger".equals(tag)) {
				recalcPrice();
			}
			passengerAdapter = new VisitorsAdapter(getActivity(), this,
					unloginPassengers.getPassengers());
			listView.setAdapter(passengerAdapter);
		}else {
			passengerAdapter = new VisitorsAdapter(getActivity(), this,
					passengers.getPassengers());
			listView.setAdapter(passengerAdapter);
		}
	}
	
	/**
	 * 最多可选的乘机人数
	 */
	private int maxPassengers = 0;
	/**
	 * 此列表所属的fragment的tag
	 */
	private String tag="";

	/**
	 * Both branches use request code 51, so their results land in the case 51 branch of
	 * onActivityResult.
	 */
	final void startAddPassenger() {
		// Signed-in users go to the saved-visitor picker and pass the current selection. The 101
		// and 103 flags separate the passenger role from the contact role, and only the passenger
		// role sends the seat limit and the unsigned list.
		if (Constant.isUserIdExist()) {
			Intent intent_addPassenger = new Intent(getActivity(),
					CommonVisitorsListActivity.class);

			if ("tag_passenger".equals(tag)) {
				intent_addPassenger.putExtra("commonflag", 101);
				intent_addPassenger.setAction(tag);
				intent_addPassenger.putExtra("data_list", passengers);
				intent_addPassenger.putExtra("max", maxPassengers);
				intent_addPassenger.putExtra("unloginpassenger", unloginPassengers);
				startActivityForResult(intent_addPassenger, 51);
			} else {
				intent_addPassenger.putExtra("commonflag", 103);
				intent_addPassenger.putExtra("data_list", passengers);
				startActivityForResult(intent_addPassenger, 51);
			}

		} else {
			// Without sign-in, the limit is enforced here. For example, with maxPassengers 3 and 3
			// unsigned entries, a tip is shown and no screen opens.
			if (unloginPassengers.getPassengers().size() >= maxPassengers) {
				if (getTTSActivity() != null) {
					getTTSActivity().tip("乘客数已达到最大乘客数，请删除后添加");
				}
				
			} else {
				Intent intent_addPassenger2 = new Intent(getActivity(),
						CommonVisitorsAddActivity.class);
				intent_addPassenger2.setAction(tag);
				intent_addPassenger2.putExtra("existpassengers", unloginPassengers);
				startActivityForResult(intent_addPassenger2, 51);
			}
		}
	}
	
	@Override
	public void removePassenger(int position, View view, Fragment fragment) {
		
		// Size is taken before any removal, so it splits merged positions correctly. With 2
		// signed-in entries, position 3 removes unsigned index 1.
		int loginPassengersSize = passengers.getPassengers().size();
		
		// Rebuilds the merged list so that position indexes the same order the adapter displays.
		allPassengers = mergeAllPassengers();
		if ("tag_passenger".equals(tag)) {
			allPassengers.getPassengers().remove(position);
			if (position >= loginPassengersSize) {
				// 删除的是非登录用户的乘机人
				unloginPassengers.getPassengers().remove(position - loginPassengersSize);
			}else {
				// 删除的是登录用户的乘机人
				passengers.getPassengers().remove(position);
			}
			// Reprices before the new adapter is set, then tells the host through the callback
			// that a passenger was removed.
			recalcPrice();
			passengerAdapter = new VisitorsAdapter(getActivity(), this,
					allPassengers.getPassengers());
			listView.setAdapter(passengerAdapter);
			callback.onPassengerRemoved();
		} else if("tag_pickup".equals(tag)) {
			// The contact role holds at most one entry, so any removal empties the list.
			passengers.getPassengers().clear();
			passengerAdapter = new VisitorsAdapter(getActivity(), this,
					passengers.getPassengers());
			listView.setAdapter(passengerAdapter);
		}
	}

	/**
	 * 从列表中选定某一项
	 */
	@Override
	public void onVisitorSelected(int position, VisitorsListItem item) {
		// Every branch makes the same call. The callback receives the tag so it can tell the
		// passenger list from the contact list.
		if (!"".equals(Constant.userId)) {
			if ("tag_passenger".equals(tag)) {
				callback.editVisitor(position, item, tag);
			} else if ("tag_pickup".equals(tag)) {
				callback.editVisitor(position, item, tag);
			} 
		}else {
			callback.editVisitor(position, item, tag);
		}
		
	}

	/**
	 * 勾选保险之后 触发
	 * @param pkInsureClassId 保险分类id
	 */
	@Override
	public void setInsuranceChecked(int position, final String pkInsureClassId, String insureId,
			final boolean checked) {
		
		// Marks this check as user-driven, so a later rejection from onCheckInsuranceResult sets
		// notice id 2 rather than 0.
		insuranceChanged = false;
		
		// 先设置 再检测保险是否可选
		if (passengers.getPassengers().size() > position) {
			// 此时为 登录用户点击保险
			
			for (int i = 0; i < passengers.getPassengers().get(position).getCityCanSellInsuranceBean().getDetail().getInsureClassList().size(); i++) {
				// Positions below the signed-in count refer to signed-in passengers. The box is
				// ticked first, then either a server check is sent, with a loading dialog, or the
				// tick is undone with notice id 1 for an uninsurable age.
				if(passengers.getPassengers().get(position).getCityCanSellInsuranceBean().getDetail().getInsureClassList().get(i).getPkInsureClassId().equals(pkInsureClassId)) {
					passengers.getPassengers().get(position).getCityCanSellInsuranceBean().getDetail().getInsureClassList().get(i).setChecked(checked);
					if (isInsurableAge(passengers.getPassengers().get(position))) {
						// 如果是可保年龄
						orderFillinUtil.doGetCheckMemberInsurance(lineItem, passengers.getPassengers().get(position), insureId);
						getTTSActivity().showLoadingDialog();
					}else {
						// 年龄不可保险
						passengers.getPassengers().get(position).getCityCanSellInsuranceBean().getDetail().getInsureClassList().get(i).setChecked(false);
						passengers.getPassengers().get(position).getCityCanSellInsuranceBean().getDetail().getInsureClassList().get(i).setShowNoticeId(1);
					}
				}
			}
		}else {
			// 此时为 非登录用户点击保险
			position -= passengers.getPassengers().size();
			
			// Position rebased into the unsigned list. With 2 signed-in entries, position 2
			// becomes unsigned index 0.
			for (int i = 0; i < unloginPassengers.getPassengers().get(position).getCityCanSellInsuranceBean().getDetail().getInsureClassList().size(); i++) {
				if(unloginPassengers.getPassengers().get(position).getCityCanSellInsuranceBean().getDetail().getInsureClassList().get(i).getPkInsureClassId().equals(pkInsureClassId)) {
					unloginPassengers.getPassengers().get(position).getCityCanSellInsuranceBean().getDetail().getInsureClassList().get(i).setChecked(checked);
					if (isInsurableAge(unloginPassengers.getPassengers().get(position))) {
						// 如果是可保年龄
						orderFillinUtil.doGetCheckMemberInsurance(lineItem, unloginPassengers.getPassengers().get(position), insureId);
						getTTSActivity().showLoadingDialog();
					}else {
						// 年龄不可保险
						unloginPassengers.getPassengers().get(position).getCityCanSellInsuranceBean().getDetail().getInsureClassList().get(i).setChecked(false);
						unloginPassengers.getPassengers().get(position).getCityCanSellInsuranceBean().getDetail().getInsureClassList().get(i).setShowNoticeId(1);
					}
				}
			}
		}
		// Refreshes this list at once; any later server rejection unticks the box again through
		// onCheckInsuranceResult.
		refreshList();
		
		// 如果有乘机人勾选了保险
		// 那么判断取票人是不是成人
		PassengerListFragment contactFragment = ((PassengerListFragment)getTTSActivity().fragmentManager.findFragmentByTag("tag_pickup"));
		
		if ((hasCheckedInsurance(passengers) || hasCheckedInsurance(unloginPassengers))) {
			PassengerListBean contacts = contactFragment.getPassengers2();
			if (contacts.getPassengers().size() > 0) {
				if (!isAdultCardCode(contacts.getPassengers().get(0).getCardCode())) {
					contactFragment.getPassengers2().getPassengers().clear();
					if ("".equals(Constant.userId)) {
						// Without sign-in the contact fragment refreshes only its adapter; when
						// signed in it does a full refreshList.
						contactFragment.refreshAdapter();
					} else {
						contactFragment.refreshList();
					}
					
					// 提示 因为取票人未成年，所以取票人信息已被清空
					contactFragment.ageLimitLayout.setVisibility(View.VISIBLE);
				}
			}
		}
		
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		try {
			callback = (OrderFillinCallback) activity;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Arguments must be set, because getArguments() is read with no null check. The schedule
		// and reserve beans are optional.
		fragmentId = getArguments().getInt("id");
		lineItem = (LineItemBean) getArguments().getSerializable("lineitem");
		startCity = (CityBean) getArguments().getSerializable("startcity");
		endCity = (CityBean) getArguments().getSerializable("endcity");
		oneSchBean = (FilterOneSchBean) getArguments().getSerializable("onesch");
		reserveBean = (CheckSchReserveBean) getArguments().getSerializable("reserve");
		
		if (oneSchBean != null) {
			maxPassengers = oneSchBean.getDetail().getMaxTicketNum();
		}else if (reserveBean != null){
			// The limit is the smaller of seats and seat amount, further capped by a positive
			// maxSeatsCanBuy. For example, seats 5 and amount 3 give 3, then maxSeatsCanBuy 2
			// gives 2; a value of 0 leaves it at 3.
			int ticketNum = reserveBean.getDetail().getHotData().getSeats();
			int seatAmount = reserveBean.getDetail().getHotData().getSeatAmount();
			maxPassengers = (ticketNum <= seatAmount) ? ticketNum : seatAmount;
			
			int maxSeats = reserveBean.getDetail().getHotData().getMaxSeatsCanBuy();
			if (maxSeats > 0) {
				if (maxSeats < maxPassengers) {
					maxPassengers = maxSeats ;
				}
			}
		}
		// The tag given when the fragment was added sets the role for the life of the fragment.
		tag = getTag();
		
		// 初始化乘机人信息列表
		passengers = new PassengerListBean();
		unloginPassengers = new PassengerListBean();
		allPassengers = new PassengerListBean();
		
		List<VisitorsListItem> list1 = new ArrayList<ResponseCommonVisitorsBean.VisitorsListItem>();
		List<VisitorsListItem> list2 = new ArrayList<ResponseCommonVisitorsBean.VisitorsListItem>();
		// The merged list is copy-on-write, so its iterators work on a snapshot and do not throw
		// if the list changes while being iterated.
		List<VisitorsListItem> list3 = new CopyOnWriteArrayList<ResponseCommonVisitorsBean.VisitorsListItem>();
		
		passengers.setPassengers(list1);
		unloginPassengers.setPassengers(list2);
		allPassengers.setPassengers(list3);
		
		priceFragment = (com.melritix.ct_trip.tk.fragment.orderdetail.PriceFragment)getTTSActivity().fragmentManager.findFragmentByTag("totalprice");
		
		// loadHandler and orderHandler are field initializers, so they are already built, before
		// onCreate, when these helpers receive them.
		dataLoader = new PassengerDataLoader(loadHandler, getActivity());

		orderFillinUtil = new OrderFillinUtil(getTTSActivity(),
				orderHandler);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View parentView = inflater.inflate(
				R.layout.fragment_orderfillin_passenger_list, container, false);

		initViews(parentView);
		return parentView;
	}

	public void setPassengers(PassengerListBean passengers) {
		// Replaces the list object and refreshes the view at once. In the passenger role this also
		// reprices.
		this.passengers = passengers;
		refreshList();
	}

	/**
	 * 编辑完乘机人信息后，更新列表中对应的乘机人
	 */
	public void updatePassenger(VisitorsListItem passenger, int position) {
		
		// Negative positions, such as the -1 default from result 48, are ignored. Each entry in
		// either list whose trimmed card code matches is overwritten with the new card code, name
		// and mobile.
		if (position >= 0){
			boolean startFTStay=true;
			for (int i = 0; i < passengers.getPassengers().size() ; i++) {
				if(passenger.getCardCode().trim().equals(passengers.getPassengers().get(i).getCardCode().trim())){
					passengers.getPassengers().get(i).setCardCode(passenger.getCardCode());
					passengers.getPassengers().get(i).setName(passenger.getName());
					passengers.getPassengers().get(i).setMobile(passenger.getMobile());
					// startFTStay stays true only if every card-code match sits at the edited
					// position itself. A match elsewhere means the edit duplicates another
					// passenger.
					if (i!=position) {
						startFTStay=false;
					}
				}
			}
			for (int i = 0; i < unloginPassengers.getPassengers().size() ; i++) {
				if(passenger.getCardCode().trim().equals(unloginPassengers.getPassengers().get(i).getCardCode().trim())){
					unloginPassengers.getPassengers().get(i).setCardCode(passenger.getCardCode());
					unloginPassengers.getPassengers().get(i).setName(passenger.getName());
					unloginPassengers.getPassengers().get(i).setMobile(passenger.getMobile());
					if (passengers.getPassengers().size()+i!=position) {
						startFTStay=false;
					}
				}
			}
			// If there is no duplicate, the entry at position is updated; otherwise it is removed.
			// For example, with signed-in [A, B], editing position 1 to A's card code matches
			// index 0, so B's slot is dropped.
			if (position < passengers.getPassengers().size()) {
				if (startFTStay) {
				passengers.getPassengers().get(position).setCardCode(passenger.getCardCode());
				passengers.getPassengers().get(position).setMobile(passenger.getMobile());
				passengers.getPassengers().get(position).setName(passenger.getName());
				}else {
					passengers.getPassengers().remove(position);
				}
			}else if (position < allPassengers.getPassengers().size()) {
				if (startFTStay) {
				unloginPassengers.getPassengers().get(position-passengers.getPassengers().size()).setCardCode(passenger.getCardCode());
				unloginPassengers.getPassengers().get(position-passengers.getPassengers().size()).setMobile(passenger.getMobile());
				unloginPassengers.getPassengers().get(position-passengers.getPassengers().size()).setName(passenger.getName());
				}else {
					unloginPassengers.getPassengers().remove(position-passengers.getPassengers().size());
				}
			}
			// Edits can change a card code and so the age, which is why ticks that are no longer
			// allowed are cleared before the refresh.
			clearInsuranceChecks(unloginPassengers);
			clearInsuranceChecks(passengers);
			refreshList();
		}
	}
	
	/**
	 * 保险检测之后返回调用
	 * 
	 * @param bean
	 */
	public void onCheckInsuranceResult(CheckMemberInsuranceBean bean) {
		// Handles an eligibility reply. The passenger is found by trimmed card code and the
		// insurance class by insureId. Only a canBuy of "N" changes anything: the box is unticked,
		// a notice id is set, the list is refreshed, and the method returns at the first match.
		VisitorsListItem checkedPassenger = bean.getVisitorsListItem();
		VisitorsListItem matchedPassenger;
		
		// When signed in, the signed-in list is searched before the unsigned list, and classes
		// with a null insureId are skipped.
		if (!"".equals(Constant.userId)) {
			for (int i = 0; i < passengers.getPassengers().size(); i++) {
				if (passengers.getPassengers().get(i).getCardCode().trim().equals(checkedPassenger.getCardCode().trim())) {
					matchedPassenger = passengers.getPassengers().get(i);
					for (int j = 0; j < matchedPassenger.getCityCanSellInsuranceBean().getDetail().getInsureClassList().size(); j++) {
						InsureClassList insuranceClassBean = matchedPassenger.getCityCanSellInsuranceBean()
								.getDetail().getInsureClassList().get(j);
						if (insuranceClassBean.getInsureId() == null) {
							continue;
						}
						if (insuranceClassBean.getInsureId().equals(bean.getInsuranceId())) {
							if (bean.getDetail() != null) {
								if ("N".equals(bean.getDetail().getCanBuy())) {
									// 此保险不能购买
									passengers.getPassengers().get(i).getCityCanSellInsuranceBean()
											.getDetail().getInsureClassList().get(j).setChecked(false);
									
									if (insuranceChanged) {
										passengers.getPassengers().get(i).getCityCanSellInsuranceBean()
										.getDetail().getInsureClassList().get(j).setShowNoticeId(0);
									}else {
										passengers.getPassengers().get(i).getCityCanSellInsuranceBean()
										.getDetail().getInsureClassList().get(j).setShowNoticeId(2);
									}
									
									refreshList();
									return;
								}
							}
						}
					}
				}
			}
			for (int i = 0; i < unloginPassengers.getPassengers().size(); i++) {
				if (unloginPassengers.getPassengers().get(i).getCardCode().trim().equals(checkedPassenger.getCardCode().trim())) {
					matchedPassenger = unloginPassengers.getPassengers().get(i);
					for (int j = 0; j < matchedPassenger.getCityCanSellInsuranceBean().getDetail().getInsureClassList().size(); j++) {
						if (matchedPassenger.getCityCanSellInsuranceBean().getDetail().getInsureClassList().get(j).getInsureId() == null) {
							continue;
						}
						if (matchedPassenger.getCityCanSellInsuranceBean().getDetail().getInsureClassList().get(j).getInsureId()
								.equals(bean.getInsuranceId())) {
							if (bean.getDetail() != null) {
								if ("N".equals(bean.getDetail().getCanBuy())) {
									// 此保险不能购买
									unloginPassengers.getPassengers().get(i).getCityCanSellInsuranceBean()
											.getDetail().getInsureClassList().get(j).setChecked(false);
									
									if (insuranceChanged) {
										unloginPassengers.getPassengers().get(i).getCityCanSellInsuranceBean()
										.getDetail().getInsureClassList().get(j).setShowNoticeId(0);
									}else {
										unloginPassengers.getPassengers().get(i).getCityCanSellInsuranceBean()
										.getDetail().getInsureClassList().get(j).setShowNoticeId(2);
									}
									
									refreshList();
									return;
								}
							}
						}
					}
				}
			}
		}
		// Without sign-in, only the unsigned list can hold passengers, so only that list is
		// searched.
		if ("".equals(Constant.userId)) {
			for (int i = 0; i < unloginPassengers.getPassengers().size(); i++) {
				if (unloginPassengers.getPassengers().get(i).getCardCode().trim().equals(checkedPassenger.getCardCode().trim())) {
					matchedPassenger = unloginPassengers.getPassengers().get(i);
					for (int j = 0; j < matchedPassenger.getCityCanSellInsuranceBean().getDetail().getInsureClassList().size(); j++) {
						if (matchedPassenger.getCityCanSellInsuranceBean().getDetail().getInsureClassList().get(j).getInsureId()
								.equals(bean.getInsuranceId())) {
							if (bean.getDetail() != null) {
								if ("N".equals(bean.getDetail().getCanBuy())) {
									// 此保险不能购买
									unloginPassengers.getPassengers().get(i).getCityCanSellInsuranceBean()
											.getDetail().getInsureClassList().get(j).setChecked(false);
									
									if (insuranceChanged) {
										unloginPassengers.getPassengers().get(i).getCityCanSellInsuranceBean()
										.getDetail().getInsureClassList().get(j).setShowNoticeId(0);
									}else {
										unloginPassengers.getPassengers().get(i).getCityCanSellInsuranceBean()
										.getDetail().getInsureClassList().get(j).setShowNoticeId(2);
									}
									
									refreshList();
									return;
								}
							}
						}
					}
				}
			}
		}
	}

	/**
	 * 设置可选的保险列表 
	 * @param cityCanSellInsurance 可售保险信息
	 */
	public void setCanSellInsurance(CityCanSellInsuranceBean cityCanSellInsurance) {
		// Only stored here. It is applied to the lists by syncPassengersWithOrder and recalcPrice,
		// and read by showInsuranceDesc.
		this.canSellInsurance = cityCanSellInsurance;
	}

	/**
	 * 刷新优惠抵扣及最终价格的显示
	 */
	public void updatePriceDisplay(String amount, String redBag) {
		// redBag must be numeric text: "0" hides the discount row, and any other value is shown as
		// a discount formatted to 2 decimals.
		if (!redBag.equalsIgnoreCase("0")) {

			priceFragment.showDiscountRow();
			priceFragment.setDiscount(amount,
					"-￥" + StringUtil.appendFloat(redBag, 2));

		} else {
			priceFragment.hideDiscountRow();

		}

		// 最终价格
		double dzValue = 0;
		// Subtracts from the due value that recalcPrice saves in Constant.DUE_VALUE, with a floor
		// of 0. For example, due 90 with red bag 100 shows ￥0.00.
		double remainValue = CalculateUtil.sub(Constant.DUE_VALUE, Double.parseDouble(redBag));
		dzValue = (remainValue <= 0) ? 0 : remainValue;
		priceFragment.setDuePrice("￥"
				+ StringUtil.appendFloat(CalculateUtil
						.getFloatTail(new StringBuilder(String.valueOf(dzValue))
								.toString()), 2));
	}

	/**
	 * 判断这个人是否可保险（3个月到85周岁之间）
	 * @param item 要判断的乘机人
	 * @return
	 */
	public boolean isInsurableAge(VisitorsListItem item) {

		// A negative day count, meaning the card code gives no age, is not insurable. Months are
		// 30 days and years 365 days: 100 days gives 3 months and is insurable, 80 days gives 2
		// and is not, and 31025 days is 85 years and is not.
		String memCard = item.getCardCode();
		if (StringUtil.getAgeDayFromCardcode(memCard) >= 0) {
			if (StringUtil.getAgeDayFromCardcode(memCard) / 30 >= 3 && StringUtil.getAgeDayFromCardcode(memCard) / 365 < 85) {
				return true;
			}
		}

		return false;
	}

	/**
	 * 跳转到 保险说明
	 * @param itemClassId 保险类别id
	 */
	@Override
	public void showInsuranceDesc(String itemClassId) {
		// Opens the description of the first entry whose itemClassId matches. Nothing happens if
		// no sellable insurance is stored or nothing matches.
		if (canSellInsurance != null) {
			for (InsureList insureItem : canSellInsurance.getDetail().getInsureList()) {
				if (itemClassId.equals(insureItem.getItemClassId())) {
					Intent intent_InsuranceExplain = new Intent(getTTSActivity(),
							WebViewActivity.class);
					intent_InsuranceExplain.putExtra("url_data", insureItem.getInsureDesc());
					intent_InsuranceExplain.putExtra("content_flag", 11);
					intent_InsuranceExplain.putExtra("title", "保险说明");
					
					startActivity(intent_InsuranceExplain);
					return;
				}
			}
		}
				
	}

	public void initContactView() {
		phoneLayout.setVisibility(View.VISIBLE);
		titleRightText.setText("联系人/取票人");
		hintText.setText("用于联系您");
		// Without sign-in, a saved identity card or name means a visitor was saved before, so the
		// saved mobile number is written into the box.
		if ("".equals(Constant.userId)) {
			String idcardCode = PreferencesUtil.getSharedStringData(
					getActivity(), "common_visitor_idcard");
			String name = PreferencesUtil.getSharedStringData(getActivity(),
					"common_visitor_name");
			String phoneNum = PreferencesUtil.getSharedStringData(getActivity(),
					"common_visitor_mobile");
			if (!"".equals(idcardCode) || !"".equals(name)) {
				// 有添加过非登录的常用，此时将手机号写入到填写框中
				mobileEdit.setText(phoneNum);
				setMobile2(phoneNum);
			}
		}

		mobileFilled = true;
		
	}

	/**
	 * 联系人信息中 获取手机号的方法
	 * @return
	 */
	public String getMobile2() {
		return mobileEdit.getText().toString();
	}

	/**
	 * 判断传入的 联系人/乘机人 列表中是否有勾选了某个保险
	 * @param passengerList
	 * @return
	 */
	public boolean hasCheckedInsurance(PassengerListBean passengerList) {
		// False for an empty list. Otherwise true if any insurance class of any passenger is
		// ticked; the break leaves only the inner loop, which does not change the result.
		boolean result = false;
		List<VisitorsListItem> list = passengerList.getPassengers();
		List<InsureClassList> subList;
		
		for (int i = 0; i < list.size(); i++) {
			subList = list.get(i).getCityCanSellInsuranceBean().getDetail()
					.getInsureClassList();
			for (int j = 0; j < subList.size(); j++) {
				if (subList.get(j).isChecked()) {
					result = true;
					break;
				}
			}
		}
		
		return result;
	}

	/**
	 * Works in place and returns the same bean. Only passengers outside the insurable age have
	 * their ticks cleared; others keep their choices.
	 */
	public PassengerListBean clearInsuranceChecks(PassengerListBean list)  {
		
		List<VisitorsListItem> booList = list.getPassengers();
		
		for (int i = 0; i < booList.size(); i++) {	
			VisitorsListItem item = booList.get(i);

			if (!isInsurableAge(item)) {
				for (int j = 0; j < item.getCityCanSellInsuranceBean().getDetail().getInsureClassList().size(); j++) {
					item.getCityCanSellInsuranceBean().getDetail().getInsureClassList().get(j).setChecked(false);
				}
			}
		}
		
		return list;
	}

	/**
	 * 刷新列表显示
	 */
	public void refreshList() {
		// Passenger role: notifies the host activity, merges, and reprices (recalcPrice merges
		// again). Contact role: the merged field is made the same object as the contact list.
		if ("tag_passenger".equals(tag)) {
			((OrderFillinActivity) getTTSActivity()).onPassengerListChanged();
			mergePassengers();
			passengerAdapter = new VisitorsAdapter(getActivity(), this,
					allPassengers.getPassengers());
			recalcPrice();
			
		} else {
			allPassengers = passengers;
			passengerAdapter = new VisitorsAdapter(getActivity(), this,
					allPassengers.getPassengers());
		}
		
		listView.setAdapter(passengerAdapter);
	}
	
	/**
	 * 将可售保险信息应用到乘机人列表
	 */
	public void syncPassengersWithOrder() {
		// Both lists are replaced by what the host activity's applyInsurance returns. Without
		// sellable insurance they are left as they are.
		if (canSellInsurance != null) {
			passengers = ((OrderFillinActivity)getActivity()).applyInsurance(passengers, canSellInsurance);
			unloginPassengers = ((OrderFillinActivity)getActivity()).applyInsurance(unloginPassengers, canSellInsurance);
		}
		
	}

	/**
	 * 设置手机号码
	 */
	public void setMobile2(String mobile) {
		mobileEdit.setText(mobile);
	}

	/**
	 * 每次返回出现乘机人列表等操作时都会调用的计算价格方法
	 */
	public void recalcPrice() {
		
		// Merges first so that the insurance lines priced below reflect both lists; applyInsurance
		// then replaces both lists with the objects it returns.
		int passengerCount = 0;
		mergePassengers();
		if (canSellInsurance != null) {
			passengers = ((OrderFillinActivity)getActivity()).applyInsurance(passengers, canSellInsurance);
			unloginPassengers = ((OrderFillinActivity)getActivity()).applyInsurance(unloginPassengers, canSellInsurance);

		}
		passengerCount = passengers.getPassengers().size() + unloginPassengers.getPassengers().size();
		// The full price must be numeric text. For example, 50.00 with 2 passengers shows
		// "+￥50.00x2张" and a ticket sum of 100.
		double priceTicket = Double.parseDouble(lineItem.getFullPrice());
		new DecimalFormat("##0.00");
		
		// 票价
		priceFragment.setTicketPrice("+"
				+ "￥"
				+ StringUtil.appendFloat(CalculateUtil
						.getFloatTail(new StringBuilder(String.valueOf(priceTicket))
								.toString()), 2) + "x" + passengerCount + "张");
		
		
		// 票价总额
		double priceSum = CalculateUtil.mul(priceTicket, passengerCount);
		
		// 重新计算保险价格
		priceFragment.setInsurance(allPassengers);
		
		// Insurance is summed as value times count for each display line; lines with no value are
		// skipped. Two lines of 10 x 2 add 20, which makes a total of 120.
		double insuPrice = 0;
		for(InsuranceForDisplayBean insuBean : com.melritix.ct_trip.tk.fragment.orderdetail.PriceFragment.getInsuranceForDisplay(allPassengers.getPassengers())) {
			if (insuBean.getValue() != null) {
				insuPrice += CalculateUtil.mul(Double.parseDouble(insuBean.getValue()), insuBean.getCount());
			}
		}
		
		// 乘机总价（含保险）
		double priceTotalSum = CalculateUtil.sum(insuPrice, priceSum);
		
		callback.setTotalPrice(new StringBuilder(String.valueOf(priceTotalSum)).toString());
		
		// Usable money and the red packet each count as 0 when the host has none.
		double priceCanUseMoney = 0;
		if (((OrderFillinActivity) getActivity()).getUsableMoneyBean() != null) {
			priceCanUseMoney = Double.parseDouble(((OrderFillinActivity) getActivity()).getUsableMoneyBean().getCanUseMoney());
		}

		double priceHongbao = 0;
		if (((OrderFillinActivity)getTTSActivity()).getRedPacket() != null) {
			priceHongbao = Double.parseDouble(((OrderFillinActivity)getTTSActivity()).getRedPacket().getRedPacketValue());
		}
		
		// Red packet first, then usable money up to what is left. With total 120 and red packet
		// 30, usable 100 covers the 90, so 90 is deducted and 0 is due; usable 40 deducts 40 and
		// leaves 50 due.
		if (priceTotalSum - priceHongbao <= 0) {
			// 红包价格大于等于总价，不再抵扣可用金额
			priceFragment.setCashBackPrice("-￥0.00");
			callback.setCashBackValue("0");
		} else if (CalculateUtil.sub(priceTotalSum, priceHongbao) < priceCanUseMoney) {
			// 可用金额够抵消
			priceFragment.setCashBackPrice(
					"-￥"
							+ StringUtil
									.appendFloat(
											new StringBuilder(
													String.valueOf(CalculateUtil.sub(priceTotalSum, priceHongbao)))
													.toString(), 2));
			callback.setCashBackValue(new StringBuilder(String.valueOf(CalculateUtil.sub(priceTotalSum, priceHongbao))).toString());
		} else {
			// 不够抵消
			priceFragment
					.setCashBackPrice("-￥"
							+ StringUtil.appendFloat(
									new StringBuilder(String
											.valueOf(priceCanUseMoney)).toString(),
									2));
			callback.setCashBackValue(new StringBuilder(String.valueOf(priceCanUseMoney)).toString());
		}
		// The remaining price uses the same clamp at 0 as dueValue below.
		callback.setRemainPrice(new StringBuilder(String.valueOf(Math.max(0, CalculateUtil.sub(CalculateUtil.sub(priceTotalSum, priceHongbao), priceCanUseMoney))))
				.toString());

		priceFragment.setRedPacketPrice("-￥"
				+ StringUtil.appendFloat(
						new StringBuilder(String.valueOf(priceHongbao))
								.toString(), 2));
		callback.setRedPacketValue(new StringBuilder(String.valueOf(priceHongbao)).toString());
		
		double dueValue = 0;
		dueValue = (CalculateUtil.sub(
				CalculateUtil.sub(priceTotalSum, priceHongbao),
				priceCanUseMoney) <= 0) ? 0
				: CalculateUtil.sub(
						CalculateUtil.sub(priceTotalSum, priceHongbao),
						priceCanUseMoney);

		priceFragment.setDuePrice("￥"
				+ StringUtil.appendFloat(CalculateUtil
						.getFloatTail(new StringBuilder(String.valueOf(dueValue))
								.toString()), 2));
		((OrderFillinActivity) getActivity()).updatePayment(dueValue, insuPrice);
		// Stored globally so that updatePriceDisplay can later take the discount from it.
		Constant.DUE_VALUE = dueValue;
	}

	/**
	 * 判断传入的身份证号码是否是成人
	 * @param cardCode 传入的身份证号码
	 * @return 
	 * true 是成人<br />
	 * false 不是成人
	 */
	public boolean isAdultCardCode(String cardCode) {
		// A negative day count counts as not adult. Years are 365 days: 6570 days is 18 years and
		// adult, while 6500 days is 17 and not.
		if (StringUtil.getAgeDayFromCardcode(cardCode) >= 0) {
			if (StringUtil.getAgeDayFromCardcode(cardCode) / 365 >= 18)
				return true;
		}
		return false;
	}
	
	/**
	 * 重置总价
	 */
	public void resetPrice() {
		// Only hides the discount row. The amounts are recomputed by recalcPrice.
		priceFragment.hideDiscountRow();
	}

	// 获取后台数据的Handler
	private Handler loadHandler = new ListEventHandler(this);
	private Handler orderHandler = new OrderFillinHandler(this);

	public PassengerListBean getPassengers2() {
		return passengers;
	}
	public PassengerListBean getUnloginPassengers() {
		return unloginPassengers;
	}

	/**
	 * 合并 登录用户和非登录用户的 乘机人列表
	 * @return
	 */
	public PassengerListBean mergeAllPassengers() {
		allPassengers.getPassengers().clear();
		for (int i = 0; i < passengers.getPassengers().size(); i++) {
			allPassengers.getPassengers().add(passengers.getPassengers().get(i));
		}
		for (int i = 0; i < unloginPassengers.getPassengers().size(); i++) {
			allPassengers.getPassengers().add(unloginPassengers.getPassengers().get(i));
		}
		
		return allPassengers;
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		// Every pick and edit screen uses request 51. The result codes are tested one after
		// another, and each break leaves the whole switch.
		case 51:
			if (42 == resultCode) {
				insuranceChanged = true;
				
				// The picker returns both lists, which replace the current ones. Then insurance is
				// applied, ticks for uninsurable ages are cleared, and refreshList rebuilds the
				// merged list that the free-premium check reads.
				passengers = (PassengerListBean) data
						.getSerializableExtra("data_list");
				unloginPassengers = (PassengerListBean) data.getSerializableExtra("data_list2");
				
				syncPassengersWithOrder();
				
				// 清空 不可保年龄的乘机人的保险信息
				passengers = clearInsuranceChecks(passengers);
				unloginPassengers = clearInsuranceChecks(unloginPassengers);
				
				refreshList();
				
				orderFillinUtil.doVerifyFreePremium(allPassengers.getPassengers());
							
				// Without schedule data, no eligibility checks are sent, but the host is still
				// told that the passenger result arrived.
				if (oneSchBean == null)  {
					callback.onPassengersResult();
					break;
				}
				
				// One eligibility request is sent for each ticked insurance class of each
				// passenger; unticked classes are skipped.
				for (int i = 0; i < passengers.getPassengers().size(); i++) {
					CityCanSellInsuranceBean cityBean = passengers.getPassengers().get(i).getCityCanSellInsuranceBean();
					for (int j = 0; j < cityBean.getDetail().getInsureClassList().size(); j++) {
						// 对所有要购买的保险 分别做FT检测
						String insureId = cityBean.getDetail().getInsureClassList().get(j).getInsureId();
						VisitorsListItem passengerItem = passengers.getPassengers().get(i);

						if (cityBean.getDetail().getInsureClassList().get(j).isChecked()) {
							orderFillinUtil.doGetCheckMemberInsurance(lineItem, passengerItem, insureId);
						}
					}
				}
				
				for (int i = 0; i < unloginPassengers.getPassengers().size(); i++) {
					CityCanSellInsuranceBean cityBean = unloginPassengers.getPassengers().get(i).getCityCanSellInsuranceBean();
					for (int j = 0; j < cityBean.getDetail().getInsureClassList().size(); j++) {
						// 对所有要购买的保险 分别做FT检测
						String insureId = cityBean.getDetail().getInsureClassList().get(j).getInsureId();
						VisitorsListItem passengerItem = unloginPassengers.getPassengers().get(i);

						if (cityBean.getDetail().getInsureClassList().get(j).isChecked()) {
							orderFillinUtil.doGetCheckMemberInsurance(lineItem, passengerItem, insureId);
						}
					}
				}
				
				callback.onPassengersResult();
				
			}
			if (43 == resultCode) {
				// Returns the chosen contacts. The age rule applies only when schedule data exists
				// and some passenger in the passenger fragment has insurance.
				PassengerListBean contacts = (PassengerListBean) data
						.getSerializableExtra("data_list");

				boolean hasSelectedInsurance = false;
				if (oneSchBean != null) {
					hasSelectedInsurance = hasCheckedInsurance(((OrderFillinActivity) getTTSActivity()).passengerFragment
							.mergeAllPassengers());
				}
				
				ageLimitLayout.setVisibility(View.GONE);
				if (hasSelectedInsurance) {
					
					// With insurance selected, an empty pick leaves the current contact untouched.
					// A first contact under 18, counted in 365-day years, clears the current
					// contact and shows the banner instead.
					if (contacts.getPassengers().size() == 0) {
						break;
					}
					
					if (StringUtil.getAgeDayFromCardcode(contacts.getPassengers().get(0).getCardCode()) / 365 < 18) {
						ageLimitLayout.setVisibility(View.VISIBLE);
						passengers.getPassengers().clear();
						refreshList();
						break;
					}else {
						ageLimitLayout.setVisibility(View.GONE);
					}
				}
				passengers = contacts;
				refreshList();

				// Prefers the first contact's own mobile and falls back to the signed-in user's.
				// An empty contact list makes get(0) throw, and the catch leaves the box as it
				// was.
				try {
					if (!"".equals(contacts.getPassengers().get(0).getMobile())) {
						mobileEdit.setText(contacts.getPassengers().get(0)
								.getMobile());
					} else {
						mobileEdit.setText(Constant.userMobile);
					}

				} catch (Exception e) {

				}
			}
			if (46 == resultCode) {
				// Without sign-in the add screen returns one passenger. Entries with the same card
				// code are removed and the new one is appended at the end, so a re-added card code
				// moves to the last slot.
				insuranceChanged = true;
				// 乘客信息添加成功
				if (data.getSerializableExtra("data") != null) {
					VisitorsListItem item = ((VisitorsListItem) data
							.getSerializableExtra("data"));
					for (int i = 0; i < unloginPassengers.getPassengers().size(); i++) {
						if (unloginPassengers.getPassengers().get(i).getCardCode()
								.equals(item.getCardCode())) {
							unloginPassengers.getPassengers().remove(i);
						}
					}
					unloginPassengers.getPassengers().add(item);
					
					syncPassengersWithOrder();

					// Without the schedule bean, no checks are sent.
					if (oneSchBean == null) {
						refreshAdapter();
						break;
					}
					
					// After the schedule check, uninsurable ticks are cleared and the list
					// refreshed; then every ticked class of every unsigned passenger gets an
					// eligibility request.
					unloginPassengers = clearInsuranceChecks(unloginPassengers);
					refreshAdapter();
					
					for (int i = 0; i < unloginPassengers.getPassengers().size(); i++) {
						CityCanSellInsuranceBean cityBean = unloginPassengers.getPassengers().get(i).getCityCanSellInsuranceBean();
						for (int j = 0; j < cityBean.getDetail().getInsureClassList().size(); j++) {
							// 对所有要购买的保险 分别做FT检测
							String insureId = cityBean.getDetail().getInsureClassList().get(j).getInsureId();
							VisitorsListItem passengerItem = unloginPassengers.getPassengers().get(i);

							if (cityBean.getDetail().getInsureClassList().get(j).isChecked()) {
								orderFillinUtil.doGetCheckMemberInsurance(lineItem, passengerItem, insureId);
							}
						}
					}
					
				} else {
					((TTSActivity) getActivity()).tip("确认乘客信息正确");
				}
			}
			if (47 == resultCode) {
				// 取票人信息被编辑了
				if (data.getSerializableExtra("data") != null) {

					VisitorsListItem item = ((VisitorsListItem) data
							.getSerializableExtra("data"));
					
					// Same age rule as result 43, but the contact is a single item and replaces
					// the list only if it passes.
					boolean hasSelectedInsurance = false;
					if (oneSchBean != null) {
						hasSelectedInsurance = hasCheckedInsurance(((OrderFillinActivity) getTTSActivity()).passengerFragment.mergeAllPassengers());
					}
					
					//判断是否展开年龄限制的layout
					ageLimitLayout.setVisibility(View.GONE);
					if (hasSelectedInsurance) {
						// 选了保险，那么需要判断是不是18岁以上了
						// item只有一个，不用for循环
						if (item == null) {
							break;
						}
						
						if (StringUtil.getAgeDayFromCardcode(item.getCardCode()) / 365 < 18) {
							ageLimitLayout.setVisibility(View.VISIBLE);
							passengers.getPassengers().clear();
							refreshAdapter();
							break;
						}else {
							ageLimitLayout.setVisibility(View.GONE);
						}
					}
					
					passengers.getPassengers().clear();
					passengers.getPassengers().add(item);
					
					
					refreshAdapter();
					
				} else {
					((TTSActivity) getActivity()).tip("确认联系人/取票人信息正确");
				}
			}
			
			// Editing a passenger applies only in the passenger role. Without a "position" extra
			// the index is -1, which updatePassenger ignores.
			if (48 == resultCode && "tag_passenger".equals(getTag())) {
				// 此时为 编辑乘机人
				int passengerIndex = data.getIntExtra("position", -1);
				
				updatePassenger(
						((VisitorsListItem) data.getSerializableExtra("data")),
						passengerIndex);
			}
			
			// Contact role: the returned item is always added first, then removed again with the
			// banner shown if any passenger has insurance and the card code is under 18.
			if (49 == resultCode && "tag_pickup".equals(getTag())) {
				passengers.getPassengers().clear();
				passengers.getPassengers().add(((VisitorsListItem)data.getSerializableExtra("data")));
				
				PassengerListBean hasInsurance = ((OrderFillinActivity) getTTSActivity()).passengerFragment.getPassengers2();
				PassengerListBean hasInsurance2 = ((OrderFillinActivity) getTTSActivity()).passengerFragment.getUnloginPassengers();
				
				// 只要联系人不满足条件，且其中一个乘机人买有保险,那么就放到外面去验证取票人年龄显示红条的逻辑
				if ((hasCheckedInsurance(hasInsurance)
						|| hasCheckedInsurance(hasInsurance2))
								&& !isAdultCardCode(passengers.getPassengers().get(0).getCardCode())) {
					passengers.getPassengers().clear();
					ageLimitLayout.setVisibility(View.VISIBLE);
				}
				
				passengerAdapter = new VisitorsAdapter(getActivity(), this,
						passengers.getPassengers());
				listView.setAdapter(passengerAdapter);
				
			}
			
			// Here the role is taken from the returned intent's action rather than from this
			// fragment's tag.
			if (50 == resultCode && "tag_pickup".equals(data.getAction())) {
				setMobile2(data.getStringExtra("mobile"));
			}
			break;
		case 1024:
			// On RESULT_OK, every merged passenger's free-premium flag is reset to 0 before the
			// free-premium check is sent again.
			if (resultCode == Activity.RESULT_OK) {
				for (VisitorsListItem freepremiumVisitor : allPassengers.getPassengers()) {
					freepremiumVisitor.setFreePremiumFlag(0);
				}
				orderFillinUtil.doVerifyFreePremium(allPassengers.getPassengers());
			}
			break;
		default:
			break;
		}
	}

}
