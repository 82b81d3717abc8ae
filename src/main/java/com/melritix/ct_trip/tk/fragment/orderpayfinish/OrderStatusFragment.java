/*
 * Renders an order's payment result in a WebView that ignores input, and for the success tag also
 * a list of order key/value pairs. The host's fragment tag picks the case: onCreate stores that
 * tag and the "orderdetail" argument. initViews then either builds the success banner, list and
 * premium hint, or asks buildStatusHtml for a full page that matches the tag. buildStatusHtml also
 * fills ticketNumber and ticketPassword and can grow the web layout through adjustLayoutHeight, so
 * the layout must be inflated before it runs.
 */
package com.melritix.ct_trip.tk.fragment.orderpayfinish;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melritix.ct_trip.orders.bean.OrderDetailBean;
import com.melritix.ct_trip.orders.bean.OrderKeyMap.TypeOneList;
import com.melritix.ct_trip.orders.bean.OrderZxBean;
import com.melritix.ct_trip.tk.adapter.PaySuccessTextAdapter;
import com.melritix.ct_trip.tk.activity.OrderPayFinishActivity;
import com.melritix.ct_trip.tk.bean.PaySuccessTextBean;
import com.melritix.ct_trip.utils.Constant;
import com.melritix.ct_trip.widget.ListViewInScroll;
import com.melritix.ct_trip.widget.WebViewNoTouch;
import com.melritix.hybird.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 支付完成-订单状态Fragment
 * 
 */
public class OrderStatusFragment extends Fragment {
	
	LinearLayout webLayout;
	WebViewNoTouch webView;
	ListViewInScroll successList;
	LinearLayout successTextLayout;
	/**
	 * Holds the fragment tag, set in onCreate, which buildStatusHtml compares against the
	 * OrderPayFinishActivity tag constants.
	 */
	private String statusTag ="";
	private OrderDetailBean orderDetail;
	private OrderZxBean zxDetail;
	LinearLayout noticeLayout;
	LinearLayout pickupLayout;
	ImageView checkCodeImage;
	TextView titleRightText;
	TextView tipText;
	TextView detailText;
	private void initViews(View view) {
		noticeLayout = (LinearLayout) view.findViewById(R.id.layout_notice);
		pickupLayout = (LinearLayout) view.findViewById(R.id.layout_pickuptk);
		successTextLayout = (LinearLayout) view.findViewById(R.id.layout_success_text);
		webLayout = (LinearLayout) view.findViewById(R.id.layout_wv);
		successList = (ListViewInScroll) view.findViewById(R.id.lv_successtext);
		checkCodeImage = (ImageView) view.findViewById(R.id.checkcodeWv);
		titleRightText = (TextView) view.findViewById(R.id.tv_TitleBarRightText);
		
		tipText = (TextView) view.findViewById(R.id.textView3);
		detailText = (TextView) view.findViewById(R.id.textView4);
		webView = (WebViewNoTouch) view.findViewById(R.id.webView2);
		// Disabled so the status page only displays content and does not react to touches.
		webView.setEnabled(false);
		// 订票成功：以列表展示订单信息
		if (OrderPayFinishActivity.TAG_SUCCESS.equals(getTag())) {
			// Sizes the banner area to one sixteenth of the screen height, e.g. 1920 gives 120
			// pixels, or to 100 pixels when Constant.screenHeight is not positive.
			LinearLayout.LayoutParams params = (android.widget.LinearLayout.LayoutParams) webLayout.getLayoutParams();
			if (Constant.screenHeight > 0) {
				params.height = Constant.screenHeight / 16;
			}else {
				params.height = 100;
			}
			webLayout.setLayoutParams(params);
			String statusHtml = "<body align=\"center\"><p style='color:#44bb00'><span><img src='file:///android_asset/icon/correct.png'></img></span><font size='5'>恭喜您，订票成功</font></p></body>";
			webView.loadDataWithBaseURL("",statusHtml, "text/html", "UTF-8","");
			zxDetail = (OrderZxBean) getArguments().get("ordezxdetail");
			ArrayList<PaySuccessTextBean> infoBeans = new ArrayList<PaySuccessTextBean>();
			// Each key/value pair of the order key map becomes one list row, with both name and
			// value trimmed; a null name or value throws here.
			List<TypeOneList> typeOneList = orderDetail.getDetail().getOrderKeyMap().getTypeOneList();
			for (int i = 0; i < typeOneList.size(); i++) {
				PaySuccessTextBean bean = new PaySuccessTextBean();
				bean.setKey(typeOneList.get(i).getKeyName().trim());
				bean.setValue(typeOneList.get(i).getKeyValue().trim());
				infoBeans.add(bean);
				
				
			}
			PaySuccessTextAdapter adapter = new PaySuccessTextAdapter(getActivity(), infoBeans);
			successList.setAdapter(adapter);
			successTextLayout.setVisibility(View.VISIBLE);
			
			// The premium hint appears only when the premium flag equals "Y" exactly.
			if("Y".equals(orderDetail.getDetail().getPremuimFlag())){
			    view.findViewById(R.id.tv_show_premium_hint).setVisibility(View.VISIBLE);
			}
		}else {
			String statusHtml = buildStatusHtml(orderDetail);
			webView.loadDataWithBaseURL("",statusHtml, "text/html", "UTF-8","");
		}
	}
	
	
	/**
	 * buildStatusHtml fills these from rows whose key name contains 号 or 密码, keeping the last
	 * non-empty value it sees.
	 */
	private String ticketNumber ="";
	private String ticketPassword ="";
	
	/**
	 * 根据不同状况，构建不同的html内容到WebView展示
	 * @param orderDetail 
	 */
	private String buildStatusHtml(OrderDetailBean orderDetail) {
		// Only the body differs per tag; htmlStart and htmlEnd wrap every case, so a tag that
		// matches no branch yields an empty centred page.
		String statusHtml ="";//html主要内容 
		String htmlStart ="<!DOCTYPE html><html><head><meta charset=\"UTF-8\"><title>Insert title here</title></head><body align=\"center\" style=\"line-height:10px\">";
		String htmlEnd = "</body></html>";
		
		if (OrderPayFinishActivity.TAG_SUCCESS.equals(statusTag)) {
			statusHtml += "<p style='color:#44bb00'><span><img src='file:///android_asset/icon/correct.png'></img></span><font size='5'>恭喜您，订票成功</font></p>";
			List<TypeOneList> typeOneList = orderDetail.getDetail().getOrderKeyMap().getTypeOneList();
			// Each row renders the key name followed by its value in an orange span, one paragraph
			// per row.
			for (int i = 0; i < typeOneList.size(); i++) {
				statusHtml += "<p style='font-size:90%;LINE-HEIGHT:20px'>"+typeOneList.get(i).getKeyName()+"<span style=\"color:#FF7600\">"+typeOneList.get(i).getKeyValue() +"</span></p>";
			if (typeOneList.get(i).getKeyName().contains("号")) {
			if (!TextUtils.isEmpty(typeOneList.get(i).getKeyValue())) {
				ticketNumber = typeOneList.get(i).getKeyValue();
			}
				
			}
			if (typeOneList.get(i).getKeyName().contains("密码")) {
			if (!TextUtils.isEmpty(typeOneList.get(i).getKeyValue())) {
				ticketPassword = typeOneList.get(i).getKeyValue();
			}
				
			}
			}
			// The layout fits two rows by default; each extra row adds height, e.g. five rows call
			// adjustLayoutHeight(3).
			if (typeOneList.size() > 2) {
				adjustLayoutHeight(typeOneList.size() -2);
				
			}
			
		}else if (OrderPayFinishActivity.TAG_RESERVED.equals(statusTag)) {
			statusHtml += "<p style='color:#44bb00'><span><img src='file:///android_asset/icon/correct.png'></img></span><font size='5'>预约购票完成</font></p>"
					+ "<p style='font-size:90%;LINE-HEIGHT:20px'>你的预约购票订单已支付成功，</p>"
					+ "<p style='font-size:90%;LINE-HEIGHT:20px'>我们将在第一时间为您购票。</p>";
			
		}else if (OrderPayFinishActivity.TAG_PROCESSING.equals(statusTag)) {
			statusHtml += "<p style='color:#FF7600'><span><img src='file:///android_asset/icon/wait.png'></img></span><font size='5'>订单处理中…</font></p>"
					+ "<p style='font-size:90%;LINE-HEIGHT:20px'>你的订单已成功支付，系统正在处理中，</p>"
					+ "<p style='font-size:90%;LINE-HEIGHT:20px'>请稍等，您可到订单中心查询出票情况。</p>";
			
		}else if (OrderPayFinishActivity.TAG_WAITING.equals(statusTag)) {
			statusHtml += "<p style='color:#FF7600'><span><img src='file:///android_asset/icon/wait.png'></img></span><font size='5'>订单等待处理中…</font></p>"
					+ "<p style='font-size:90%;LINE-HEIGHT:20px'>订单处理可能有延迟，请注意查收取票短信，</p>"
					+ "<p style='font-size:90%;LINE-HEIGHT:20px'>也可查看订单详情。</p>";
		
		}else if (OrderPayFinishActivity.TAG_FAILED.equals(statusTag)) {
			statusHtml += "<p style='color:#FE0000'><span><img src='file:///android_asset/icon/wrong.png'></img></span><font size='5'>很抱歉,出票失败</font></p>"
					+ "<p style='font-size:90%;LINE-HEIGHT:20px'>您支付的款项已退至个人账户，</p>"
					+ "<p style='font-size:90%;LINE-HEIGHT:20px'>您可以到我的易行-个人账户查看或进行退款操作。</p>";
		}
		String resultHtml= htmlStart+statusHtml+htmlEnd;
		
		return resultHtml;
	}

	private void adjustLayoutHeight(int lineNum) {
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)webLayout.getLayoutParams();
		// Adds 40 pixels per extra line to the current height, so lineNum 3 adds 120; repeated
		// calls add up.
		layoutParams.height +=  lineNum*40;
		webLayout.setLayoutParams(layoutParams);
		
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// getTag returns the tag the host gave when it added this fragment, so it is known before
		// the views are built.
		statusTag = getTag();
		orderDetail = (OrderDetailBean) getArguments().get("orderdetail");
	}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_orderpayfinish_orderstatus, container, false);
		initViews(view);
		return view;
	}


	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}
	
}
