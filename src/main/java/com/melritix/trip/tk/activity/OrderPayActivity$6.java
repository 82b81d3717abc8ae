/*
 * Shared as timerHandler by the order loader, the Alipay, Tenpay and WeChat helpers, and the
 * countdown receiver. For loader messages it reads the results from the loader's fields, then
 * either shows the pay screen, the zero-amount path or the promotions, releases the order, or
 * reports an error. Pay messages open the cashier page, check Alipay's status, or close the
 * loading dialog.
 */
package com.melritix.trip.tk.activity;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Handler;
import android.os.Message;

import com.ali.fixHelper;
import android.content.Intent;
import android.text.TextUtils;
import com.melritix.trip.tk.bean.fillin.PromotionOrderFillinIconBean;
import com.melritix.trip.tk.utils.OrderSubmitLoader;
import com.melritix.trip.utils.Constant;
import com.melritix.trip.utils.HandlerCASE;
import com.melritix.trip.widget.ads.WebViewActivity;
import com.melritix.trip.orders.action.RemainingAmountCalculator;
import com.melritix.trip.tk.bean.pay.new_pay_bean.NewOrderPayInfoBean;
import com.melritix.trip.utils.CalculateUtil;

final class OrderPayActivity$6 extends Handler {
	OrderPayActivity activity;

	static {
		fixHelper.fixfunc(new int[]{12732, 12733});
		if (Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	OrderPayActivity$6(OrderPayActivity activity) {
		this.activity = activity;
	}
	
	/**
	 * Answers of the order loader (pay info, order state, promotions) and of the pay helpers
	 * (cashier page, Alipay, WeChat Pay); 99 is the end of the pay time.
	 */
	@Override
	public final void handleMessage(Message msg) {
		// The loader's results are read from its fields, not from msg.obj.
		OrderSubmitLoader loader = activity.priceBarHelper;
		switch (msg.what) {
		case HandlerCASE.MSG_DONE:
			OrderPayActivity.setOrderPayInfo(activity, loader.payInfo);
			double left = 0.0;
			// The remaining amounts of all legs are added, e.g. 50.5 and 30 give 80.5.
			for (NewOrderPayInfoBean.DetailEntity.OrderDetailMapListEntity entity : loader.payInfo.getDetail()
					.getOrderDetailMapList()) {
				left = CalculateUtil.sum(left, Double.valueOf(RemainingAmountCalculator.calculateRemaining(
						entity.getOrderVo().getAttribute2(), entity.getAttributeList())));
			}
			// Zero or less left: the loader is asked for the zero-amount page, and the loading
			// dialog stays until the MSG_DONE_SECOND answer.
			if (left <= 0) {
				// Nothing to pay: the page that completes the order is asked for.
				loader.queryNoNeedPay(OrderPayActivity.getOrderId(activity));
				break;
			}
			activity.cancelLoadingDialog();
			// The countdown runs first: through refreshOrderViews it sets the leg amounts that
			// showOrderPayInfo uses.
			OrderPayActivity.showPayCountdown(activity);
			OrderPayActivity.showOrderPayInfo(activity);
			break;
		case HandlerCASE.MSG_DONE_SECOND:
			// Nothing left to pay: the pay password completes the order.
			activity.cancelLoadingDialog();
			OrderPayActivity.setOrderPayInfo(activity, loader.payInfo);
			OrderPayActivity.setNoNeedPay(activity, loader.noNeedPay);
			OrderPayActivity.showNoNeedPay(activity);
			break;
		case HandlerCASE.MSG_DONE_THIRD:
			PromotionOrderFillinIconBean promotions = loader.promotionIcon;
			// The list is shown only for result "0" with a promotion list; showPromotions itself
			// hides an empty one.
			if (promotions != null && "0".equals(promotions.getResult()) && promotions.getDetail() != null
					&& promotions.getDetail().getPromList() != null) {
				OrderPayActivity.showPromotions(activity, promotions);
			}
			break;
		case HandlerCASE.MSG_LASTTIME_SHOW:
			activity.cancelLoadingDialog();
			OrderPayActivity.getStatusTextView(activity).setText("支付时间已到");
			// The order is released on the server; OrderPayActivity$11 handles the answer.
			OrderPayActivity.releaseOrder(activity);
			break;
		case HandlerCASE.MSG_TENPAY_DONE:
			activity.cancelLoadingDialog();
			String title = msg.getData().getString("payName");
			Intent intent = new Intent(activity, WebViewActivity.class);
			// msg.obj is the cashier page address; the title comes from "payName", or "订单支付" when
			// that is empty.
			intent.putExtra("url", (String) msg.obj);
			intent.putExtra("title", TextUtils.isEmpty(title) ? "订单支付" : title);
			intent.putExtra("content_flag", -1);
			activity.startActivity(intent);
			break;
		case HandlerCASE.MSG_ALIPAY_DONE:
			// The SDK answers "resultStatus={9000};memo={...};result={...}".
			String result = (String) msg.obj;
			// The status is the text between "resultStatus={" (14 characters) and the next "}":
			// "resultStatus={6001};memo={}" gives "6001". Without the key the status is null and
			// counts as unpaid.
			String resultStatus = result == null || !result.contains("resultStatus={") ? null
					: result.substring(result.indexOf("resultStatus={") + 14, result.indexOf('}', result.indexOf("resultStatus={")));
			// The server's state decides, through refreshPayInfo, and the loading dialog stays up
			// until OrderPayActivity$8 answers.
			if ("9000".equals(resultStatus) || "8000".equals(resultStatus)) {
				// Alipay says paid (or being confirmed): the server's state decides.
				OrderPayActivity.refreshPayInfo(activity);
			} else {
				activity.cancelLoadingDialog();
				activity.showChooseDoubleDialog(1, "支付未完成，订单仍待支付", "知道了",
						OrderPayActivity.getNegativeListener(activity), "", null, false);
			}
			break;
		case HandlerCASE.MSG_WXPAY_DONE:
			// WeChat's answer only closes the loading dialog here.
			activity.cancelLoadingDialog();
			break;
		case HandlerCASE.MSG_TENPAY_ERROR:
		case HandlerCASE.MSG_WXPAY_ERROR:
		case HandlerCASE.MSG_FAIL:
		case HandlerCASE.MSG_NET_ERROR:
		case HandlerCASE.MSG_ERROR:
			activity.cancelLoadingDialog();
			// A non-empty text in msg.obj is shown as the error; anything else gives the common
			// network error.
			String note = msg.obj instanceof String && !TextUtils.isEmpty((String) msg.obj) ? (String) msg.obj
					: Constant.responseNetError;
			// Before any pay info has loaded, the full error view with its retry replaces the
			// screen; after that, a tip keeps the filled screen.
			if (OrderPayActivity.getOrderPayInfo(activity) == null) {
				OrderPayActivity.showLoadingError(activity, note);
			} else {
				activity.tip(note);
			}
			break;
		default:
			break;
		}
	}
}
