/*
 * Shows the details of one trip order. onCreate binds the layout's views, reads the order id from
 * the launching intent, puts the four action buttons in a fixed order, hands the id to an
 * OrderDataManager built on the shared handler, and then starts the detail query. The static
 * helpers take the activity as a parameter so that handler and task classes can drive it.
 * showOrderStatus fills the status banner and wires each button to its operation, while the
 * request helpers each submit a named task through CttripNetExcutor. onClick handles going back,
 * saving a screenshot, toggling the receivables breakdown and the resend-SMS notice.
 */
package com.melritix.ct_trip.orders;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.format.Time;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTrace;
import com.melritix.ct_trip.my.utils.CardCodeUtils;
import com.melritix.ct_trip.orders.adapter.AccruedDetailAdapter;
import com.melritix.ct_trip.orders.adapter.CollectTicketInfoAdapter;
import com.melritix.ct_trip.orders.adapter.PassengerAdapter;
import com.melritix.ct_trip.orders.adapter.TripAdapter;
import com.melritix.ct_trip.orders.bean.OrderButtonOperation;
import com.melritix.ct_trip.orders.bean.OrderDetailBean;
import com.melritix.ct_trip.orders.bean.OrderKeyMap;
import com.melritix.ct_trip.orders.bean.OrderVoMap;
import com.melritix.ct_trip.orders.bean.OrderZxBean;
import com.melritix.ct_trip.orders.bean.RequestDetail;
import com.melritix.ct_trip.orders.manager.OrderDataManager;
import com.melritix.ct_trip.tk.bean.CityBean;
import com.melritix.ct_trip.tk.bean.PreSaleBean;
import com.melritix.ct_trip.utils.CttripNetExcutor;
import com.melritix.ct_trip.utils.StringUtil;
import com.melritix.hybird.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class MyOrderDetailActivity extends MyOrderDetailBaseActivity implements View.OnClickListener{

	public static final String TAG = MyOrderDetailActivity.class.getSimpleName();
	
	/*乘车时间*/
	TextView travelTime;
	
	/*车型*/
	TextView carModel;
	/*出发站*/
	TextView startStation;
	/*到达站*/
	TextView endStation;
	ScrollView scrollView;
	/*出发城市*/
	TextView startCity;
	/*到达城市*/
	TextView endCity;
	
	/*保存截图*/
	LinearLayout saveOrderLayout;
	
	/*重新发送*/
	LinearLayout resendLayout;
	
	Button resendButton;
	
	/*应收款明细*/
	private RelativeLayout accruedDetailLayout;
	
	private ListView accruedDetailList;
	
	/*应收总款*/
	private RelativeLayout amountPayableLayout;
	
	/*应收总款箭头*/
	private ImageView amountPayableArrow;
	
	/*应收总款*/
	TextView amountPayable;
	
	TextView refundAmount;
	
	RelativeLayout collectTicketInfoLayout;
	
	/*取票时间*/
	TextView collectTicketTime;
	/*取票地点*/
	TextView collectTicketAddress;
	/*车站地址*/
	TextView stationAddress;
	
	TextView collectTicketTimeHint;
	
	TextView collectTicketAddressHint;
	
	TextView stationAddressHint;
	
	/*取票信息列表*/
	ListView collectTicketInfoList;
	
	/*取票信息提示*/
	TextView collectTicketInfoHint;
	
	TextView offlineTicketPriceChange;
	
	/*取票人*/
	TextView collectTicketer;
	
	/*二维码*/
	RelativeLayout scanCodeLayout;
	
	TextView scanCodeText;
	
	/*取票凭证类型*/
	private TextView ticketType;
	
	/*身份证号*/
	TextView identificationCard;
	
	/*订单号*/
	TextView orderCode;
	/*乘客信息Container*/
	private ListView passengerList;
	
	TextView placeOrderTime;
	
	/*操作布局*/
	LinearLayout operationsLayout;
	private Button operationOneButton;
	
	/*操作按钮*/
	private Button operationTwoButton;
	
	/*操作按钮*/
	private Button operationThreeButton;
	
	/*操作按钮*/
	private Button operationFourButton;
	
	/**
	 * This bitmap and the two bitmap lists below are recycled in onDestroy when they are non-null.
	 */
	private Bitmap qrCodeBitmap;
	
	/*订单id*/
	String orderId;
	
	/*订单号*/
	String orderNumber;
	
	public AtomicBoolean isLoading = new AtomicBoolean(false);
	
	/**
	 * Starts false; markHandled sets it to true.
	 */
	boolean handled = false;
	
	private TripAdapter tripAdapter;
	
	/*取票信息Adapter*/
	CollectTicketInfoAdapter collectTicketInfoAdapter;
	
	/*乘客Adapter*/
	PassengerAdapter passengerAdapter;
	
	/*应收款明细Adapter*/
	AccruedDetailAdapter accruedDetailAdapter;
	
	/*订单详细信息*/
	OrderDetailBean.Detail orderDetail;
	
	List<OrderKeyMap.TypeOneList> typeOneLists;
	
	String payType;
	
	String refundStatus;
	
	String extraFlag;
	
	String ticketPrice;
	
	String priceNote;
	
	List<Bitmap> qrCodeBitmaps;
	
	List<Bitmap> shareBitmaps;
	
	String ticketCode;
	
	public OrderDataManager orderDataManager;
	
	public OrderZxBean zxOrder;
	
	RelativeLayout refundAmountLayout;
	
	TextView remainingMinuteText;
	
	TextView remainingSecondText;
	
	CountDownTimer countDownTimer;
	
	LinearLayout orderStatusLayout;
	
	TextView orderStatusText;
	
	RelativeLayout paymentCountdownLayout;
	
	TextView countDownHint;
	
	String  sendStatus;
	
	String extraOrderId;
	
	LinearLayout orderLayout;
	
	/**
	 * 接收重发短信的手机号
	 */
	String phoneNumber;
	
	RelativeLayout extraFlowHintLayout;
	
	private TextView extraVehicleHint;
	
	TextView flowVehicleHint;
	
	String orderType;
	
	/**
	 * 保存出发城市信息
	 */
	CityBean startCityBean = new CityBean();
	
	/**
	 * 保存到达城市信息
	 */
	CityBean endCityBean = new CityBean();
	
	/**
	 * 操作按钮集合
	 */
	ArrayList<Button> operationButtons = new ArrayList<Button>();

	private String queryType = "2";
	
	String defaultType = "1";
	
	PreSaleBean preSaleInfo;
	
	String selectedDate;
	
	int selectedIndex;
	
	
	/**
	 * Lint's handler-leak warning is suppressed. The handler is built around this activity, and
	 * onDestroy empties its queue before teardown.
	 */
	@SuppressLint("HandlerLeak")
	Handler handler = new OrderDetailHandler(this);
	
	/**
	 * 支付时间已到，隐藏倒计时并提示重新下单
	 */
	static void showTimeTerminated(MyOrderDetailActivity activity) {
		// The countdown is hidden before the dialog opens. The dialog gets an empty second label
		// and a null second listener, so only the confirm button carries a ReorderDialogListener.
		activity.paymentCountdownLayout.setVisibility(View.GONE);
		activity.showChooseDoubleDialog(1, activity.getString(R.string.time_terminated_please_reorder),
				activity.getString(R.string.i_know), new ReorderDialogListener(activity), "", null, false);
	}
	
	/**
	 * 根据订单状态显示状态文字、背景和操作按钮
	 */
	static void showOrderStatus(MyOrderDetailActivity activity, OrderStatusHelper.OrderStatus status) {
		// The refund-inquiry button stays visible unless refundDetailNum below parses to zero or
		// less.
		int refundInquiryVisibility = View.VISIBLE;
		activity.orderStatusText.setText(status.statusText);
		activity.orderStatusLayout.setBackgroundResource(status.backgroundRes);
		OrderButtonOperation[] operations = status.operations;
		// Each status operation is bound to the button at the same index in operationButtons,
		// which holds four buttons, so a status may list at most four operations. Buttons past
		// operations.length are cleared and hidden.
		for (int index = operations.length; index < activity.operationButtons.size(); index++) {
			Button unusedButton = activity.operationButtons.get(index);
			unusedButton.setText("");
			unusedButton.setOnClickListener(null);
			unusedButton.setVisibility(View.INVISIBLE);
		}
		for (int index = 0; index < operations.length; index++) {
			// The cancel check reads orderDetail, so orderDetail must be set before this runs. A
			// cancel button hidden here keeps the text and listener from any earlier call.
			Button button = activity.operationButtons.get(index);
			/*待出票且不可取消时隐藏取消按钮*/
			if (status == OrderStatusHelper.OrderStatus.TO_BE_ISSUED && !"Y".equals(activity.orderDetail.getCancelFlag())
					&& (OrderButtonOperation.CANCEL_APPOINT_ORDER == operations[index]
					|| OrderButtonOperation.CANCEL_ORDER == operations[index])) {
				button.setVisibility(View.INVISIBLE);
			} else {
				// Label, colours and visibility all come from the operation itself, so an
				// operation can set a visibility other than VISIBLE.
				button.setText(operations[index].getName());
				button.setBackgroundResource(operations[index].getBackgroundColorRes());
				button.setTextColor(activity.getResources().getColor(operations[index].getTextColorRes()));
				button.setVisibility(operations[index].getVisiable());
				button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0F);
				button.setGravity(Gravity.CENTER);
				// Each call attaches a fresh listener bound to the activity. NONE clears a
				// listener left over from an earlier status, but the default branch leaves the
				// previous listener in place.
				OrderButtonOperation operation = operations[index];
				switch (operation) {
				case REFUND_NOTE:
					button.setOnClickListener(new RefundNoteClickListener(activity));
					break;
				case CANCEL_APPOINT_ORDER:
					button.setOnClickListener(new CancelAppointOrderClickListener(activity));
					break;
				case CANCEL_ORDER:
					button.setOnClickListener(new CancelOrderClickListener(activity));
					break;
				case AGAIN_BUY:
					button.setOnClickListener(new AgainBuyClickListener(activity));
					break;
				case AFRESH_BUY:
					button.setOnClickListener(new AfreshBuyClickListener(activity));
					break;
				case TO_PAY_FOR:
					button.setOnClickListener(new PayClickListener(activity));
					break;
				case APPLY_FOR_REFUND:
					button.setOnClickListener(new ApplyRefundClickListener(activity));
					break;
				case REFUND_INQUIRY:
					button.setOnClickListener(new RefundInquiryClickListener(activity));
					break;
				case NONE:
					button.setOnClickListener(null);
					break;
				default:
					break;
				}
			}
		}
		// Both objects are used without null checks, so the order detail must carry a request
		// detail and an order map.
		RequestDetail requestDetail = activity.orderDetail.getRequestDetail();
		OrderVoMap orderVoMap = activity.orderDetail.getOrderVoMap();
		// Apply-refund is shown unless either refund flag is exactly "false"; any other value,
		// including null, allows it. For example, request flag "true" with map flag null gives
		// VISIBLE, while map flag "false" gives INVISIBLE.
		int applyRefundVisibility = !"false".equals(requestDetail.getRefundFlag()) && !"false".equals(orderVoMap.getRefundFlag()) ? View.VISIBLE : View.INVISIBLE;
		if ("1".equals(requestDetail.getExtraFlag())) {
			"N".equals(requestDetail.getExtraReturnFlag());
		}
		// isNumeric guards parseInt, so a count that isNumeric rejects leaves inquiry visible. For
		// example, "0" hides the button and "2" keeps it.
		String refundDetailNum = orderVoMap.getRefundDetailNum();
		if (StringUtil.isNumeric(refundDetailNum) && Integer.parseInt(refundDetailNum) <= 0) {
			refundInquiryVisibility = View.INVISIBLE;
		}
		// This pass runs after the loops above and matches buttons by label, so it overrides the
		// visibility taken from the operation. Unused buttons were cleared to empty text and never
		// match.
		for (Button button : activity.operationButtons) {
			if (OrderButtonOperation.APPLY_FOR_REFUND.getName().equals(button.getText())) {
				button.setVisibility(applyRefundVisibility);
			} else if (OrderButtonOperation.REFUND_INQUIRY.getName().equals(button.getText())) {
				button.setVisibility(refundInquiryVisibility);
			}
		}
	}
	
	/**
	 * Each request helper submits a task to CttripNetExcutor under a fixed name, and the task is
	 * given the activity to report back to.
	 */
	static void requestRefundRemark(MyOrderDetailActivity activity) {
		CttripNetExcutor.executor(activity, "refundRemark", new RefundRemarkTask(activity));
	}
	
	static void releaseReserveOrder(MyOrderDetailActivity activity) {
		CttripNetExcutor.executor(activity, "releaseReserverOrder", new ReleaseReserveOrderTask(activity));
	}
	
	static void releaseOrder(MyOrderDetailActivity activity) {
		CttripNetExcutor.executor(activity, "releaseOrder", new ReleaseOrderTask(activity));
	}
	
	static void bookFormula(MyOrderDetailActivity activity) {
		CttripNetExcutor.executor(activity, "bookFormula", new BookFormulaTask(activity));
	}
	
	static void checkOrderStatus(MyOrderDetailActivity activity) {
		CttripNetExcutor.executor(activity, "checkOrderStatus", new CheckOrderStatusTask(activity));
	}
	
	static void sendSms(MyOrderDetailActivity activity) {
		CttripNetExcutor.executor(activity, "sendSms", new SendSmsTask(activity));
	}
	
	/**
	 * Sets the flag and returns true in one call, so callers can use it as a boolean result.
	 */
	static boolean markHandled(MyOrderDetailActivity activity) {
		activity.handled = true;
		return true;
	}
	
	@Override
	protected void onCreate(final Bundle arg0) {
		super.onCreate(arg0);
		setContentView(R.layout.activity_myorder_detail);
		Intent intent = getIntent();
		if (null != intent) {
			// A missing intent or extra leaves orderId null, and that null is still passed to the
			// data manager below.
			orderId = intent.getStringExtra("orderId");
		}
		ImageView backView = (ImageView) this.findViewById(R.id.iv_TitleBarBack);
		// The back arrow is null-checked because the layout may lack it; the other views are used
		// unchecked.
		if (backView != null) {
			backView.setVisibility(View.VISIBLE);
			backView.setOnClickListener(this);
		}
		this.setTitleBarText(getString(R.string.order_detail_title));
		collectTicketTimeHint = (TextView)findViewById(R.id.collectTicketTimeHint);
		collectTicketAddressHint = (TextView)findViewById(R.id.collectTicketAddressHint);
		resendLayout = (LinearLayout)findViewById(R.id.layout_resend);
		saveOrderLayout = (LinearLayout)findViewById(R.id.save_order);
		saveOrderLayout.setOnClickListener(this);
		scanCodeText = (TextView) findViewById(R.id.scanTwoDimensionalCodeTV);
		scrollView = (ScrollView)findViewById(R.id.scrollView);
		resendButton = (Button)findViewById(R.id.bt_resend);
		resendButton.setOnClickListener(this);
		orderStatusLayout = (LinearLayout)findViewById(R.id.orderStatusLL);
		orderStatusText = (TextView)findViewById(R.id.orderStatusTV);
		stationAddressHint = (TextView)findViewById(R.id.stationAddressHint);
		paymentCountdownLayout = (RelativeLayout)findViewById(R.id.paymentCountdownRL);
		// The payment countdown starts hidden.
		paymentCountdownLayout.setVisibility(View.GONE);
		countDownHint = (TextView)findViewById(R.id.countDownHint);
		remainingMinuteText = (TextView)findViewById(R.id.remainingTimeMinuteTV);
		remainingSecondText = (TextView)findViewById(R.id.remainingTimeSeconedTV);
		extraFlowHintLayout = (RelativeLayout)findViewById(R.id.extraAndFlowVehicleHintRL);
		extraVehicleHint = (TextView)findViewById(R.id.extraVehicleHintTV);
		flowVehicleHint = (TextView)findViewById(R.id.flowVehicleHintTV);
		
		
		
		//乘车时间
		travelTime = (TextView)findViewById(R.id.travelTimeTV);
		//车型
		carModel = (TextView)findViewById(R.id.carModelTV);
		
		startCity = (TextView)findViewById(R.id.startCityTV);
		endCity = (TextView)findViewById(R.id.endCityTV);
		//出发站
		 startStation = (TextView)findViewById(R.id.startStationTV);
		//到达站
		 endStation = (TextView)findViewById(R.id.endStationTV);

		 orderLayout = (LinearLayout)findViewById(R.id.order_lin);
		 
		 /*应收款*/
		 accruedDetailLayout =(RelativeLayout)findViewById(R.id.accruedDetailRL);
		 accruedDetailList =(ListView)findViewById(R.id.accruedDetailLV);
		 accruedDetailAdapter = new AccruedDetailAdapter(this);
		 accruedDetailList.setAdapter(accruedDetailAdapter);
		 amountPayableLayout = (RelativeLayout)findViewById(R.id.amountPayableRL);
		 amountPayableArrow = (ImageView)findViewById(R.id.amountPayableArrowIV);
		 amountPayableLayout.setOnClickListener(this);
		 amountPayable = (TextView)findViewById(R.id.amountPayableTV);
		 
		 refundAmountLayout = (RelativeLayout)findViewById(R.id.refundAmountRL);
		 refundAmount = (TextView)findViewById(R.id.refundAmountTV);
		 
		 collectTicketInfoLayout = (RelativeLayout)findViewById(R.id.collectTicketInfoRL);
		 collectTicketInfoList = (ListView)findViewById(R.id.collectTicketInfoLV);
		 
		 collectTicketInfoHint = (TextView)findViewById(R.id.collectTicketInfoHintTV);
		 offlineTicketPriceChange = (TextView)findViewById(R.id.tv_offline_ticket_price_change);

		 collectTicketInfoAdapter = new CollectTicketInfoAdapter(this);
		 collectTicketInfoList.setAdapter(collectTicketInfoAdapter);
		 
		 
		 tripAdapter = new TripAdapter(this);
		 
		 /*取票时间*/
		 collectTicketTime = (TextView)findViewById(R.id.collectTicketTimeTV);
		 /*取票地点*/
		 collectTicketAddress = (TextView)findViewById(R.id.collectTicketAddressTV);
		 /*车站地址*/
		 stationAddress = (TextView)findViewById(R.id.stationAddressTV);
		 /*二维码*/
		 scanCodeLayout = (RelativeLayout)findViewById(R.id.scanTwoDimensionalCodeRL);
		 /*乘客列表*/
		 passengerList =(ListView)findViewById(R.id.passengerLV);
		 passengerAdapter = new PassengerAdapter(this);
		 passengerList.setAdapter(passengerAdapter);
		 /*取票人*/
		collectTicketer = (TextView)findViewById(R.id.collectTicketerTV);
		/*取票凭证类型*/
		ticketType = (TextView)findViewById(R.id.ticketTypeTV);
		ticketType.setVisibility(View.INVISIBLE);
		/*身份证号*/
		 identificationCard = (TextView)findViewById(R.id.identificationCardTV);
		 /*订单号*/
		 orderCode = (TextView)findViewById(R.id.orderCodeTV);
		 /*下单时间*/
		 placeOrderTime = (TextView)findViewById(R.id.placeOrderTimeTV);
		 /*操作布局*/
		 operationsLayout = (LinearLayout)findViewById(R.id.oprationsLL);
		 /*操作按钮*/
		 operationOneButton = (Button)findViewById(R.id.operationOneBT);
		 operationTwoButton = (Button)findViewById(R.id.operationTwoBT);
		 operationThreeButton = (Button)findViewById(R.id.operationThreeBT);
		 operationFourButton = (Button)findViewById(R.id.operationFourBT);
		 
		 
		 // The order of these adds fixes which button each operation index maps to in
		 // showOrderStatus. All four must be in the list before any status is shown.
		 operationButtons.add(operationOneButton);
		 operationButtons.add(operationTwoButton);
		 operationButtons.add(operationThreeButton);
		 operationButtons.add(operationFourButton);
		 // The manager receives the same handler whose queue onDestroy clears.
		 orderDataManager = new OrderDataManager(handler);
		 orderDataManager.setOrderId(orderId);
		 
		 // The query is started last, once every view, adapter and the manager exist.
		 loadOrderDetail();
	}
	/*
	* 收到刷新动作时重新加载订单详情
	*/
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Only an intent with action refresh_action reloads the detail; other intents are ignored.
		if("refresh_action".equals(intent.getAction())){
			loadOrderDetail();
		}
	}
	/**
	 * 请求订单详情
	 */
	private void loadOrderDetail(){
		// Unlike the other requests, this one goes through the caching variant of the executor.
		CttripNetExcutor.executorWithCache(this, "queryOrderDetail", new QueryOrderDetailTask(this));
	}

	@Override
	protected void onDestroy() {
		// Pending messages are removed first so that none is delivered while the activity is torn
		// down.
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
		// The bitmaps are recycled after super.onDestroy, and null entries in either list are
		// skipped.
		if(null!=qrCodeBitmap){
			qrCodeBitmap.recycle();
		}
		if (null != qrCodeBitmaps) {
			for (int i = 0; i < qrCodeBitmaps.size(); i++) {
				
				if (null != qrCodeBitmaps.get(i)) {
					qrCodeBitmaps.get(i).recycle();
				}
				
			}
			
		}
		if (null != shareBitmaps) {
			
			for (int i = 0; i < shareBitmaps.size(); i++) {
				
				if (null != shareBitmaps.get(i)) {
					shareBitmaps.get(i).recycle();
				}
			}
		}
	}
	
	@Override
	public void onClick(final View v) {
		NBSEventTrace.onClickEvent(v);
		switch (v.getId()) {
		case R.id.iv_TitleBarBack:
			/**返回*/
			finish();
			break;
		
		case R.id.save_order:
		{
			/*将订单详情截图保存到相册*/
			Time time = new Time();
			time.setToNow();
			String fileName = "" + time.year + time.month + time.monthDay + time.hour + time.minute + time.second;
			// Without mounted external storage nothing is written and the failure tip is shown.
			if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
				tip("保存图片失败");
				break;
			}
			// mkdir creates only the last path level and its result is not checked, so a failure
			// shows up when the stream is opened.
			File directory = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/cropphoto/");
			if (!directory.exists()) {
				directory.mkdir();
			}
			// Children's heights are summed so the bitmap covers the whole scrolled content, not
			// just the visible part. Each child gets a white background, which it keeps
			// afterwards, so the image is not transparent.
			int totalHeight = 0;
			for (int i = 0; i < scrollView.getChildCount(); i++) {
				totalHeight += scrollView.getChildAt(i).getHeight();
				scrollView.getChildAt(i).setBackgroundResource(R.color.white_main_v2);
			}
			// createBitmap throws IllegalArgumentException if the width or total height is 0, for
			// example before layout.
			Bitmap bitmap = Bitmap.createBitmap(scrollView.getWidth(), totalHeight, Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(bitmap);
			scrollView.draw(canvas);
			File imageFile = new File(directory + "/" + fileName + ".png");
			FileOutputStream outputStream;
			try {
				outputStream = new FileOutputStream(imageFile);
			} catch (FileNotFoundException e) {
				e.printStackTrace();
				outputStream = null;
				tip("保存图片失败");
				break;
			}
			// The stream is always non-null here, because the catch above breaks out of the case.
			if (outputStream != null) {
				// written ends true only if compress, flush and close all succeed. Otherwise the
				// error tip is shown and the gallery steps are skipped.
				boolean written = false;
				try {
					bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
					outputStream.flush();
					written = true;
				} catch (IOException e) {
					e.printStackTrace();
				} finally {
					try {
						outputStream.close();
					} catch (IOException e) {
						e.printStackTrace();
						written = false;
					}
				}
				if (!written) {
					tip("保存图片失败");
					break;
				}
			}
			// The success tip appears before the gallery insert. insertImage adds the file to the
			// media store, and the broadcast asks the media scanner to index the saved path.
			tip("已保存到图库");
			try {
				MediaStore.Images.Media.insertImage(context.getContentResolver(), imageFile.getAbsolutePath(), fileName, null);
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}
			context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + imageFile.getPath())));
			break;
		}
			
		case R.id.amountPayableRL:
				
			// The breakdown expands only when its adapter has rows. A collapsed, empty breakdown
			// stays collapsed and the arrow is left unchanged.
			if (accruedDetailLayout.getVisibility()==View.VISIBLE) {
				accruedDetailLayout.setVisibility(View.GONE);
				amountPayableArrow.setImageResource(R.drawable.icon_arrow_down);
			}else if ((accruedDetailLayout.getVisibility()==View.GONE)&&(!accruedDetailAdapter.isEmpty())) {
				accruedDetailLayout.setVisibility(View.VISIBLE);
				amountPayableArrow.setImageResource(R.drawable.icon_arrow_up);
			}
			
			break;	
		case R.id.bt_resend:
			
			// This click sends nothing itself. When sendStatus is "Y" it only shows a notice
			// naming the masked phone number and saying the SMS can be resent once.
			if ("Y".equals(sendStatus)) {
				
				showChooseSingleDialog("短信已重新发送到手机"+CardCodeUtils.maskCode(phoneNumber)+","+ "短信仅能重发1次,请谨慎保存.若没收到短信请联系客服400-000-0000.", "好的", new ResendDialogListener(this), false);
			}
			break;
		default:
			break;
		}
	}
}
